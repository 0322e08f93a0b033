/*
 * Shows each TcmAnswer question with its option code xx turned into display text through
 * OptionsMap. Which mapping is used depends on the row's position.
 */
package com.lorvivan.homesigndoctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.TcmAnswer;
import com.lorvivan.homesigndoctor.map.OptionsMap;

import java.util.List;

/**
 * 中医体质辩证-问卷回答记录适配器
 */
public class TcmAnswerRecordAdapter extends BaseQuickAdapter<TcmAnswer> {


    public TcmAnswerRecordAdapter(List<TcmAnswer> data) {
        super(R.layout.item_tcm_answer_record,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TcmAnswer item) {
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        baseViewHolder.setText(R.id.tv_question,item.getQuestion());
        // The mapping depends on order: rows at positions 8, 13, 16 and 27 use the BMI, cold,
        // allergy and perimeter lookups, and every other row uses the common one. Reordering or
        // inserting questions changes which answer text a row gets.
        int position = baseViewHolder.getAdapterPosition();
        String answer;
        if (position == 8){
            //比较特殊
            answer = OptionsMap.getTcmBMIAnswer(item.getXx());
        }else if (position == 13){
            //比较特殊
            answer = OptionsMap.getTcmColdAnswer(item.getXx());
        }
        else if (position == 16){
            //比较特殊
            answer = OptionsMap.getTcmAllergyAnswer(item.getXx());
        }else if (position == 27){
            answer = OptionsMap.getTcmPerimeterAnswer(item.getXx());
        }else {
            answer = OptionsMap.getTcmCommonAnswer(item.getXx());
        }
        baseViewHolder.setText(R.id.tv_answer,answer);
    }
}
