package com.lorvivan.homesigndoctor.manager;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.lorvivan.homesigndoctor.R;

/**
 * 最多显示4排的MarkView，每排一个值，只显示有内容的排
 */
public class CombineMarkView extends MarkerView {

    protected LinearLayout mLlContent1;
    protected LinearLayout mLlContent2;
    protected LinearLayout mLlContent3;
    protected LinearLayout mLlContent4;

    protected ImageView mIvContent1;
    protected ImageView mIvContent2;
    protected ImageView mIvContent3;
    protected ImageView mIvContent4;

    protected TextView mTvContent1;
    protected TextView mTvContent2;
    protected TextView mTvContent3;
    protected TextView mTvContent4;

    public CombineMarkView(Context context) {
        super(context, R.layout.bar_marker_view);

        mLlContent1 = (LinearLayout) findViewById(R.id.ll_content1);
        mLlContent2 = (LinearLayout) findViewById(R.id.ll_content2);
        mLlContent3 = (LinearLayout) findViewById(R.id.ll_content3);
        mLlContent4 = (LinearLayout) findViewById(R.id.ll_content4);

        mIvContent1 = (ImageView) findViewById(R.id.iv_content1);
        mIvContent2 = (ImageView) findViewById(R.id.iv_content2);
        mIvContent3 = (ImageView) findViewById(R.id.iv_content3);
        mIvContent4 = (ImageView) findViewById(R.id.iv_content4);

        mTvContent1 = (TextView) findViewById(R.id.tv_content1);
        mTvContent2 = (TextView) findViewById(R.id.tv_content2);
        mTvContent3 = (TextView) findViewById(R.id.tv_content3);
        mTvContent4 = (TextView) findViewById(R.id.tv_content4);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        super.refreshContent(e, highlight);
    }

    /**
     * 设置自定义内容
     *
     * @param content1
     * @param content2
     * @param content3
     * @param content4
     */
    public void setContent(String content1, String content2, String content3, String content4) {
        if (!TextUtils.isEmpty(content1)) {
            mLlContent1.setVisibility(View.VISIBLE);
        } else {
            mLlContent1.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(content2)) {
            mLlContent2.setVisibility(View.VISIBLE);
        } else {
            mLlContent2.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(content3)) {
            mLlContent3.setVisibility(View.VISIBLE);
        } else {
            mLlContent3.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(content4)) {
            mLlContent4.setVisibility(View.VISIBLE);
        } else {
            mLlContent4.setVisibility(View.GONE);
        }
        refreshContent(null, null);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
