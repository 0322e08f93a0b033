/*
 * Lists SignForm sign-up requests, each with an avatar, name, age and the sign date in
 * parentheses. Tapping the content opens SignInfoActivity with the renew flag false. The operation
 * bar is visible only when signState is "1". Its refuse button opens a dialog with the form id,
 * and its agree button opens SignAgreeActivity with the patient id.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.signmanager.SignAgreeActivity;
import com.lorvivan.homesigndoctor.activity.signmanager.SignInfoActivity;
import com.lorvivan.homesigndoctor.entity.SignForm;
import com.lorvivan.homesigndoctor.util.DialogUtil;
import com.lorvivan.homesigndoctor.util.ImageUtil;

import java.util.List;

/**
 * 签约申请列表
 */

public class SignManagerAdapter extends BaseQuickAdapter<SignForm> {
    private Context mContext;

    public SignManagerAdapter(Context context, List<SignForm> datas) {
        super(R.layout.item_sign_info, datas);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final SignForm data) {
        // The sign date is wrapped in parentheses; a null date prints as "(null)".
        baseViewHolder.setText(R.id.tv_time, "(" + data.getSignDate() + ")");
        final ImageView iv = baseViewHolder.getView(R.id.iv_head);
        ImageUtil.setRoundAvatar(mContext, iv, data.getPatientImageurl(), data.getPatientGender());
        baseViewHolder.setText(R.id.tv_name, data.getPatientName());
        baseViewHolder.setText(R.id.tv_age, data.getPatientAge());

        baseViewHolder.setOnClickListener(R.id.rl_content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, SignInfoActivity.class);
                // The whole form goes into the intent, which requires SignForm to be Serializable
                // or Parcelable.
                i.putExtra("intent_sign_form", data);
                // False marks a plain view of the form; the renewal list opens the same activity
                // with true.
                i.putExtra("intent_is_renew", false);
                mContext.startActivity(i);
            }
        });

        // Any state other than "1", null included, hides the bar, so only those forms offer refuse
        // and agree.
        if ("1".equals(data.getSignState())) {
            baseViewHolder.setVisible(R.id.ll_operation, true);
            baseViewHolder.setOnClickListener(R.id.tv_refuse, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.showRefuseSignDialog(data.getSignFormId());
                }
            });
            baseViewHolder.setOnClickListener(R.id.tv_agree, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(mContext, SignAgreeActivity.class);
                    i.putExtra("intent_patient_id", data.getPatientId());
                    mContext.startActivity(i);
                }
            });
        } else {
            baseViewHolder.setVisible(R.id.ll_operation, false);
        }
    }
}
