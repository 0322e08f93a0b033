/*
 * Multi-choice checkbox list of health group types built on the multi-choice base. Each row shows
 * the label title as the box text. The selected items can be read back as two ';'-joined strings,
 * one of label values and one of label titles, both in list order.
 */
package com.lorvivan.homesigndoctor.adapter.options;

import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.util.TypedValue;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.HealthGroupType;

import java.util.List;

/**
 * Title：HealthGroupMultiAdapter
 */

public class HealthGroupMultiAdapter extends BaseMultiOptionsAdapter<HealthGroupType> {


    public HealthGroupMultiAdapter(List<HealthGroupType> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HealthGroupType item) {
        super.convert(baseViewHolder, item);
        String codeTitle = item.getLabelTitle();
        // The title goes on the box itself, so tapping the text toggles the same box whose
        // listener the base class set.
        AppCompatCheckBox cbItem = baseViewHolder.getView(R.id.cb_item);
        cbItem.setText(codeTitle);
        // A six-character title gets 12dip, while a five-character, empty or null title gets
        // 16dip; both branches set a size so a recycled row never keeps the old one.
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
        // Joins values with ';' and no trailing separator: checked values A and C give "A;C", and
        // nothing checked gives an empty string.
        StringBuilder sb = new StringBuilder();
        List<HealthGroupType> checkList = getCheckList();
        if (checkList != null && checkList.size() > 0) {

            int count = 0;
            for (HealthGroupType sgt : checkList) {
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
        // Joins titles in the same order as getCheckValues, so the Nth title belongs to the Nth
        // value.
        StringBuilder sb = new StringBuilder();
        List<HealthGroupType> checkList = getCheckList();
        if (checkList != null && checkList.size() > 0) {

            int count = 0;
            for (HealthGroupType sgt : checkList) {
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
}
