/*
 * Binds each constitution-identification record to a row showing its date, doctor and a one-line
 * summary of the result. convert hands the record's result items to jointLabel, which sorts item
 * names into three 、-joined strings by their classification ("是", "倾向是", "基本是"). convert then
 * chooses one of eight sentence forms depending on which of those three strings are non-empty.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.TcmResult;
import com.lorvivan.homesigndoctor.entity.TcmResultItem;

import java.util.List;

public class ChineseIdentityRecordAdapter extends BaseQuickAdapter<TcmResult> {
    public ChineseIdentityRecordAdapter(List<TcmResult> mData) {
        super(R.layout.chinese_identity_record_adapter, mData);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TcmResult item) {

        // Set on every bind, so a recycled row always carries this background.
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);

        baseViewHolder.setText(R.id.tv_date, item.getCreateTime());
        baseViewHolder.setText(R.id.tv_doctor, TextUtils.isEmpty(item.getDrName()) ? "" : item.getDrName());
        // Null when the record has no items; otherwise index 0 holds the "是" names, index 1 the
        // "倾向是" names and index 2 the "基本是" names.
        String[] result = jointLabel(item.getResulList());
        if (result == null){
            baseViewHolder.setText(R.id.tv_label,"");
        }else if (!TextUtils.isEmpty(result[0]) && !TextUtils.isEmpty(result[1]) && !TextUtils.isEmpty(result[2])){
            baseViewHolder.setText(R.id.tv_label, String.format("您本次体质辨识结果是%1$s,　倾向是%2$s,  基本是%3$s", result[0], result[1], result[2]));
        }else if (!TextUtils.isEmpty(result[0]) && !TextUtils.isEmpty(result[1])){
            baseViewHolder.setText(R.id.tv_label, String.format("您本次体质辨识结果是%1$s,　倾向是%2$s", result[0], result[1]));
        }else if (!TextUtils.isEmpty(result[0]) && !TextUtils.isEmpty(result[2])){
            baseViewHolder.setText(R.id.tv_label, String.format("您本次体质辨识结果是%1$s,　基本是%2$s", result[0], result[2]));
        }else if (!TextUtils.isEmpty(result[1]) && !TextUtils.isEmpty(result[2])){
            baseViewHolder.setText(R.id.tv_label, String.format("您本次体质辨识结果倾向%1$s,　基本是%2$s", result[1], result[2]));
        }else if (!TextUtils.isEmpty(result[0])) {
            baseViewHolder.setText(R.id.tv_label, String.format("您本次体质辨识结果是%1$s", result[0]));
        }else if (!TextUtils.isEmpty(result[1])) {
            baseViewHolder.setText(R.id.tv_label, String.format("您本次体质辨识结果倾向是%1$s", result[1]));
        }else if (!TextUtils.isEmpty(result[2])){
            baseViewHolder.setText(R.id.tv_label, String.format("您本次体质辨识结果基本是%1$s", result[2]));
        }else{
            baseViewHolder.setText(R.id.tv_label,"");
        }
    }

    /**
     * Walks the list once and appends each item's name to the builder matching its classification.
     * Items with any other classification are skipped. Returns null for a null or empty list.
     */
    private String[] jointLabel(List<TcmResultItem> list){

        String[] lables;
        StringBuilder lbYes = null;
        StringBuilder lbBaseYse = null;
        StringBuilder lbPretend = null;
        int yesPos = 0;
        int basePos = 0;
        int pretendPos = 0;

        if (list != null && list.size() > 0) {
            lbYes = new StringBuilder();
            lbBaseYse = new StringBuilder();
            lbPretend = new StringBuilder();
            for (TcmResultItem tc : list){
                if ("是".equals(tc.getTzbsName())){
                    // Each counter ensures 、 goes only between names, so names X then Y under "是"
                    // give "X、Y".
                    if (yesPos == 0) {
                        lbYes.append(tc.getTzName());
                    }else {
                        lbYes.append("、").append(tc.getTzName());
                    }
                    yesPos += 1;
                }else if ("倾向是".equals(tc.getTzbsName())){
                    if (pretendPos == 0) {
                        lbPretend.append(tc.getTzName());
                    }else {
                        lbPretend.append("、").append(tc.getTzName());
                    }
                    pretendPos += 1;
                }else if ("基本是".equals(tc.getTzbsName())){
                    if (basePos == 0){
                        lbBaseYse.append(tc.getTzName());
                    }else{
                        lbBaseYse.append("、").append(tc.getTzName());
                    }
                    basePos += 1;
                }
            }
            // Order is yes, tendency, base, which is not the order the builders are declared in;
            // convert depends on this index order.
            lables = new String[]{lbYes.toString(), lbPretend.toString(), lbBaseYse.toString()};
        }else {
            lables = null;
        }

        return lables;
    }

}
