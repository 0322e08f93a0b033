package com.lorvivan.homesigndoctor.manager;

import android.content.Context;
import android.text.TextUtils;

import com.lorvivan.homesigndoctor.R;

public class FuzhouCombineMarkView extends CombineMarkView {

    public FuzhouCombineMarkView(Context context) {
        super(context);
    }

    /**
     * 设置自定义内容
     *
     * @param content1   完成率
     * @param content2   签约率
     * @param content3   目标量
     * @param content4   签约量
     */
    @Override
    public void setContent(String content1, String content2, String content3, String content4) {
        if (!TextUtils.isEmpty(content1)) {
            mTvContent1.setText(String.format("完成率: %1$s", content1));
            mIvContent1.setImageResource(R.drawable.point_sign_rate_done);
        }

        if (!TextUtils.isEmpty(content2)) {
            mTvContent2.setText(String.format("签约率: %1$s", content2));
            mIvContent2.setImageResource(R.drawable.point_sign_rate);
        }

        if (!TextUtils.isEmpty(content3)) {
            mTvContent3.setText(String.format("目标量: %1$s", content3));
            mIvContent3.setImageResource(R.drawable.point_sign_count_target);
        }

        if (!TextUtils.isEmpty(content4)) {
            mTvContent4.setText(String.format("签约量: %1$s", content4));
            mIvContent4.setImageResource(R.drawable.point_sign_count);
        }
        refreshContent(null, null);
    }

}
