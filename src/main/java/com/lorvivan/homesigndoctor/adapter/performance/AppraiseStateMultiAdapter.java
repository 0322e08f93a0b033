/*
 * Shows review states as checkbox options for performance filters, built on the base single-option
 * adapter, whose row setup runs first. Each label's text size follows its title length, and the
 * label values of checked items are joined into one comma-separated string.
 */
package com.lorvivan.homesigndoctor.adapter.performance;

import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.util.TypedValue;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.adapter.options.BaseSingleOptionAdapter;
import com.lorvivan.homesigndoctor.entity.performance.AppraiseStateType;

import java.util.List;

/**
 * 绩效
 * ---选择"协议审核状态"、"小组点评状态"
 * 多选数据--签约协议状态、点评签约状态
 */
public class AppraiseStateMultiAdapter extends BaseSingleOptionAdapter<AppraiseStateType> {

    public AppraiseStateMultiAdapter(List<AppraiseStateType> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AppraiseStateType item) {
        super.convert(baseViewHolder, item);
        String codeTitle = item.getLabelTitle();
        AppCompatCheckBox checkBox = (AppCompatCheckBox) baseViewHolder.getView(R.id.cb_item);
        checkBox.setText(codeTitle);
        // More than five characters gives 12dp, otherwise 16dp; a null or empty title also gets
        // 16dp. E.g. a seven-character title is drawn at 12dp.
        if (!TextUtils.isEmpty(codeTitle) && codeTitle.length() > 5) {
            checkBox.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        } else {
            checkBox.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
    }

    /**
     * 获取选中项的值，以逗号分隔
     */
    public String getCheckValues() {
        // The comma is written before every value except the first, tracked by p, so a single
        // checked value "2" yields just "2". Nothing checked, or a null list, gives an empty
        // string.
        StringBuilder sb = new StringBuilder();
        List<AppraiseStateType> checks = getCheckList();
        if (checks != null && checks.size() > 0) {
            int p = 0;
            for (AppraiseStateType sgt : checks) {
                if (sgt.isCheck()) {
                    if (p == 0) {
                        sb.append(sgt.getLabelValue());
                    } else {
                        sb.append(",").append(sgt.getLabelValue());
                    }
                    ++p;
                }
            }
        }
        return sb.toString();
    }
}
