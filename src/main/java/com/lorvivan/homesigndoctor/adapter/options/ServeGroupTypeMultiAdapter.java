/*
 * Multi-choice checkbox list of service group types that can both export and import the selection
 * as a ';'-separated string of label values. getCheckValues and getCheckTitles join the checked
 * items in list order. setCheckPosition(String) splits such a string, finds the index of each item
 * whose value matches a code, and passes those indexes to the base class, which checks them and
 * clears the rest.
 */
package com.lorvivan.homesigndoctor.adapter.options;

import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.util.TypedValue;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.ServeGroupType;

import java.util.Arrays;
import java.util.List;

/**
 * Title：ServeGroupTypeMultiAdapter
 */

public class ServeGroupTypeMultiAdapter extends BaseMultiOptionsAdapter<ServeGroupType> {
    public ServeGroupTypeMultiAdapter(List<ServeGroupType> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ServeGroupType item) {
        super.convert(baseViewHolder, item);
        String codeTitle = item.getLabelTitle();
        AppCompatCheckBox cbItem = baseViewHolder.getView(R.id.cb_item);
        cbItem.setText(codeTitle);
        // More than five characters switches to 12dip, otherwise 16dip; null and empty titles
        // count as short.
        if(!TextUtils.isEmpty(codeTitle) && codeTitle.length() > 5) {//多余5个字符开始缩小字体
            cbItem.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        } else {
            cbItem.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
    }

    /**
     * 获取已选人群分类编码字符串
     *
     * @return
     */
    public String getCheckValues() {
        // Returns an empty string when nothing is checked; two checked values A and B give "A;B"
        // with no trailing ';'.
        StringBuilder sb = new StringBuilder();
        List<ServeGroupType> checkList = getCheckList();
        if (checkList != null && checkList.size() > 0) {

            int count = 0;
            for (ServeGroupType sgt : checkList) {
                if (sgt.isCheck()) {
                    if (count == 0) {
                        sb.append(sgt.getLabelValue());
                    } else {
                        sb.append(";")
                                .append(sgt.getLabelValue());
                    }
                    count++;
                }
            }
        }

        return sb.toString();
    }

    /**
     * 获取已选人群分类标题字符串
     *
     * @return
     */
    public String getCheckTitles() {
        // Titles are joined in the same order as getCheckValues, so the Nth title belongs to the
        // Nth value.
        StringBuilder sb = new StringBuilder();
        List<ServeGroupType> checkList = getCheckList();
        if (checkList != null && checkList.size() > 0) {

            int count = 0;
            for (ServeGroupType sgt : checkList) {
                if (sgt.isCheck()) {
                    if (count == 0) {
                        sb.append(sgt.getLabelTitle());
                    } else {
                        sb.append(";")
                                .append(sgt.getLabelTitle());
                    }
                    count++;
                }
            }
        }

        return sb.toString();
    }

    /**
     * 根据人群分类编码列表设置选中状态
     *
     * @param value
     */
    public void setCheckPosition(String value) {
        // A null or empty string clears every check instead of matching anything.
        if (TextUtils.isEmpty(value)) {
            reset();
            return;
        }

        // The string is split on ';' alone, so spaces around a code stay part of it and stop that
        // code from matching.
        String[] split = value.split(";");
        List<ServeGroupType> data = getData();
        // One slot per code; indexes are stored in list order as matches are found, not in the
        // order of the codes.
        int[] positions = new int[split.length];
        //未匹配的编码不对应任何位置
        Arrays.fill(positions, -1);
        int index = 0;//选中位置下标
        // For the value "A;C" over items with values A, B and C, positions becomes {0, 2}. A code
        // matching no item leaves a -1 slot, which never equals an index, so the base class
        // ignores it. The int array then goes to the varargs overload.
        for (int i = 0; i < data.size(); i++) {
            //跟选中编码列表进行比对
            for (String splitValue : split) {
                // String.equals against each item's label value, so matching is exact and
                // case-sensitive.
                if (splitValue.equals(data.get(i).getLabelValue())) {
                    positions[index] = i;
                    index++;
                }
            }

        }

        //渲染选中状态
        setCheckPosition(positions);
    }
}
