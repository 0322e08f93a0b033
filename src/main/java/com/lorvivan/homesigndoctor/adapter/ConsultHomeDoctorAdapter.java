/*
 * Binds each consultation message to a row with the patient's name, sex, age, date and content, a
 * default avatar chosen by sex, and a reply button.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.ConsultMessage;
import com.lorvivan.homesigndoctor.util.ImageUtil;
import com.fenbetor.library.util.ToastUtil;

import java.util.List;

public class ConsultHomeDoctorAdapter extends BaseQuickAdapter<ConsultMessage> {

    public ConsultHomeDoctorAdapter(List<ConsultMessage> data) {
        super(R.layout.item_consult_home_doctor, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, ConsultMessage item) {

        baseViewHolder.setText(R.id.tv_name, item.getUserName());
        baseViewHolder.setText(R.id.tv_sex, item.getUserSex());
        baseViewHolder.setText(R.id.tv_old, item.getUserAge() + "岁");
        baseViewHolder.setText(R.id.tv_date, item.getTime());
        baseViewHolder.setText(R.id.tv_content, item.getContent());
        // Overwrites the full time set above with its first 10 characters; a time shorter than 10
        // characters throws here.
        baseViewHolder.setText(R.id.tv_date, item.getTime().substring(0, 10));

        ImageView ivAvatar = baseViewHolder.getView(R.id.iv_avatar);
        ImageUtil.setRoundDefaultPatientAvatar(mContext, ivAvatar, item.getUserSex());

        // A new listener is attached on every bind. The position is read at click time, so it
        // reflects the row's current place in the adapter.
        baseViewHolder.setOnClickListener(R.id.btn_reply, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showShort(baseViewHolder.getAdapterPosition() + "");
            }
        });


    }
}
