package com.lorvivan.homesigndoctor.manager;

import android.content.Context;
import android.text.TextUtils;

import com.lorvivan.homesigndoctor.R;

public class RenewGotoCombineMarkView extends CombineMarkView {

    public RenewGotoCombineMarkView(Context context) {
        super(context);
    }

    /**
     * 设置自定义内容
     *
     * @param content1   原样显示的文本
     * @param content2   续签率
     * @param content3   上年度签约量
     * @param content4   续签量
     */
    @Override
    public void setContent(String content1, String content2, String content3, String content4) {
        if (!TextUtils.isEmpty(content1)) {
            mTvContent1.setText(String.format("%1$s", content1));
            mIvContent1.setImageResource(R.drawable.point_referral_rate);
        }

        if (!TextUtils.isEmpty(content2)) {
            mTvContent2.setText(String.format("续签率:%1$s", content2));
            mIvContent2.setImageResource(R.drawable.point_referral_rate);
        }

        if (!TextUtils.isEmpty(content3)) {
            mTvContent3.setText(String.format("上年度签约量: %1$s", content3));
            mIvContent3.setImageResource(R.drawable.point_referral_in);
        }

        if (!TextUtils.isEmpty(content4)) {
            mTvContent4.setText(String.format("续签量: %1$s",content4));
            mIvContent4.setImageResource(R.drawable.point_referral_out);
        }
        refreshContent(null,null);
    }

}
