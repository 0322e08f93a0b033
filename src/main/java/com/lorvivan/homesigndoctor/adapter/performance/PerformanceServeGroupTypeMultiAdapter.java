/*
 * Shows signing service packages as a multi-select checkbox list for performance filters. After
 * the base multi-options adapter's row setup, each title is set with a size based on its length.
 * Checked items' label values can be read back as one comma-separated string.
 */
package com.lorvivan.homesigndoctor.adapter.performance;

import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.util.TypedValue;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.adapter.options.BaseMultiOptionsAdapter;
import com.lorvivan.homesigndoctor.entity.ServeGroupType;

import java.util.List;

/**
 * 绩效
 * ---选择服务团队
 * ---汇总表核查
 * 多选数据--签约服务包
 */
public class PerformanceServeGroupTypeMultiAdapter extends BaseMultiOptionsAdapter<ServeGroupType> {

    public PerformanceServeGroupTypeMultiAdapter(List<ServeGroupType> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ServeGroupType item) {
        super.convert(baseViewHolder, item);

        String codeTitle = item.getLabelTitle();
        AppCompatCheckBox checkBox = (AppCompatCheckBox) baseViewHolder.getView(R.id.cb_item);
        checkBox.setText(codeTitle);
        // Five characters is the cutoff: longer titles use 12dp and the rest, including null or
        // empty, use 16dp. E.g. a three-character title stays at 16dp.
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
        // Each checked item adds its label value, prefixed by a comma after the first one counted
        // in p; checked values A, B, C give "A,B,C". Returns "" when nothing is checked or the
        // list is null.
        StringBuilder sb = new StringBuilder();
        List<ServeGroupType> checks = getCheckList();
        if (checks != null && checks.size() > 0) {
            int p = 0;
            for (ServeGroupType sgt : checks) {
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
