/*
 * Lists SignForm renewal reminders with avatar, name, age and sign date. Tapping the info area
 * opens SignInfoActivity with the renew flag true. The notify button passes the form id to
 * MainController.remindRenewWal. The notify label reads "成功" when the renew state is "1" and
 * otherwise shows its layout text, which is cached in the view's own tag.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.signmanager.SignInfoActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.SignForm;
import com.lorvivan.homesigndoctor.util.ImageUtil;

import java.util.List;

/**
 * 续约提醒列表
 */

public class SignRenewAdapter extends BaseQuickAdapter<SignForm> {

    private Context mContext;

    public SignRenewAdapter(Context context, List<SignForm> datas) {
        super(R.layout.item_sign_renew,datas);
        mContext = context;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, final SignForm data) {

        baseViewHolder.setText(R.id.tv_time, "(" + data.getSignDate() + ")");
        final ImageView iv = baseViewHolder.getView(R.id.iv_head);
        ImageUtil.setRoundAvatar(mContext,iv,data.getPatientImageurl(),data.getPatientGender());
        baseViewHolder.setText(R.id.tv_name,data.getPatientName());
        baseViewHolder.setText(R.id.tv_age,data.getPatientAge());


        baseViewHolder.setOnClickListener(R.id.rl_info, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, SignInfoActivity.class);
                i.putExtra("intent_sign_form", data);
                // True tells SignInfoActivity it was opened from the renewal list; the sign-up
                // list sends false.
                i.putExtra("intent_is_renew", true);
                mContext.startActivity(i);
            }
        });

        final TextView tvNotify = baseViewHolder.getView(R.id.tv_notify);
        // On a view's first bind, its layout text is saved under tag key R.id.tv_notify. Later
        // binds restore that text, so a recycled row that showed "成功" returns to its original
        // label. Without the cache, the original text would be lost after the first overwrite.
        if (tvNotify.getTag(R.id.tv_notify) == null) {
            tvNotify.setTag(R.id.tv_notify, tvNotify.getText());
        }
        if ("1".equals(data.getSignRenewState())) {
            baseViewHolder.setText(R.id.tv_notify, "成功");
        } else {
            tvNotify.setText((CharSequence) tvNotify.getTag(R.id.tv_notify));
        }
        //提醒续约
        baseViewHolder.setOnClickListener(R.id.ll_notify, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the form id is sent; the label changes only when the data changes and the
                // row is bound again.
                MainController.getInstance().remindRenewWal(data.getSignFormId());
            }
        });
    }
}
