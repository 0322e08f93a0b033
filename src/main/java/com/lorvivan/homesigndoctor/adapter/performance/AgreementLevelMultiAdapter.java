/*
 * Shows agreement levels as a multi-select checkbox list for performance filters. The base
 * multi-options adapter does its row setup first; this class then sets each label with a size
 * chosen from the title length. The label values of checked items can be joined into one
 * comma-separated string.
 */
package com.lorvivan.homesigndoctor.adapter.performance;

import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.util.TypedValue;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.adapter.options.BaseMultiOptionsAdapter;
import com.lorvivan.homesigndoctor.entity.performance.AgreementLevelType;

import java.util.List;

/**
 * 绩效
 * ---选择服务团队
 * ---汇总表核查
 * 多选数据--协议等级
 */
public class AgreementLevelMultiAdapter extends BaseMultiOptionsAdapter<AgreementLevelType> {

    public AgreementLevelMultiAdapter(List<AgreementLevelType> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AgreementLevelType item) {
        super.convert(baseViewHolder, item);
        String codeTitle = item.getLabelTitle();
        AppCompatCheckBox checkBox = (AppCompatCheckBox) baseViewHolder.getView(R.id.cb_item);
        checkBox.setText(codeTitle);
        // Titles over five characters drop to 12dp; null, empty or up to five characters use 16dp.
        // E.g. a six-character title gets 12dp, a five-character one 16dp.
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
        // Values are joined in list order with a comma only between them, p counting those already
        // appended: checked values 1 and 3 give "1,3". Returns an empty string when nothing is
        // checked or getCheckList returns null.
        StringBuilder sb = new StringBuilder();
        List<AgreementLevelType> checks = getCheckList();
        if (checks != null && checks.size() > 0) {
            int p = 0;
            for (AgreementLevelType sgt : checks) {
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
