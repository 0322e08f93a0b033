/*
 * Shows one health indicator template passed in the intent under intent_health_indicator_item: its
 * title, its two type names joined, the time formatted by DateUtils.cutDateNoSec, its content and
 * an optional image. initView reads the extra into mMould and fills the views, and tapping the
 * image hands its one URL to PhotoViewActivity for preview.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.activity.other.PhotoViewActivity;
import com.lorvivan.homesigndoctor.entity.HealthIndicator;
import com.lorvivan.homesigndoctor.util.ImageUtil;
import com.fenbetor.library.util.DateUtils;

import java.util.ArrayList;

/**
 * 健康指标明细
 *
 */
public class HealthIndicatorDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.iv_img)
    ImageView mIvImg;

    private HealthIndicator mMould;

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_indicator_details;
    }

    @Override
    public void initView() {
        // The cast needs a serializable HealthIndicator under this key, which is what
        // HealthIndicatorMouldActivity.onItemClick puts there.
        mMould = (HealthIndicator) getIntent().getSerializableExtra("intent_health_indicator_item");

        mTvTitle.setText(mMould.getTitle());
        // Positional format with the disease type first and the intervention type second, so
        // values A and B show as "A - B".
        mTvType.setText(String.format("%1$s - %2$s", mMould.getDisType(), mMould.getMeddleType()));
        mTvTime.setText(DateUtils.cutDateNoSec(mMould.getTime()));
        mTvContent.setText(mMould.getContent());
        // A null or empty URL hides the image with GONE, so it takes no layout space and cannot be
        // tapped.
        if (TextUtils.isEmpty(mMould.getImageUrl())) {
            mIvImg.setVisibility(View.GONE);

        } else {
            ImageUtil.loadImageUrl(this, mIvImg, mMould.getImageUrl());
        }

    }

    @OnClick(R.id.iv_img)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_img:
                photoPreview();
                break;
        }
    }

    /**
     * 图片点击查看
     *
     */
    private void photoPreview() {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        // PhotoViewActivity takes a list of URLs, so the single image is wrapped in a one-element
        // list.
        ArrayList<String> imgUrls = new ArrayList<>();
        imgUrls.add(mMould.getImageUrl());
        intent.putStringArrayListExtra("intent_photo_url", imgUrls);
        startActivity(intent);
    }

}
