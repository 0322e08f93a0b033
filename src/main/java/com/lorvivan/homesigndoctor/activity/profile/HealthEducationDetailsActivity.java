/*
 * Shows one health education item passed in the intent under "intent_health_education_item":
 * title, type name, time without seconds, content and an optional image. Tapping the image opens
 * PhotoViewActivity with that single image URL.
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
import com.lorvivan.homesigndoctor.entity.HealthEducation;
import com.lorvivan.homesigndoctor.util.ImageUtil;
import com.fenbetor.library.util.DateUtils;

import java.util.ArrayList;

/**
 * 【我的】- 健康教育 -》 健康教育详情
 */

public class HealthEducationDetailsActivity extends BaseActivity {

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

  /**
   * Set in initView and read again by photoPreview for the image URL.
   */
  private HealthEducation mMould;

  @Override
  public int getContentViewId() {
    return R.layout.activity_health_education_details;
  }

  @Override
  public void initView() {
    // The caller must supply a HealthEducation under this key, because the lines below use it
    // directly.
    mMould = (HealthEducation) getIntent().getSerializableExtra("intent_health_education_item");
    mTvTitle.setText(mMould.getTitle());
    mTvType.setText(mMould.getTypeName());
    mTvTime.setText(DateUtils.cutDateNoSec(mMould.getTime()));
    mTvContent.setText(mMould.getContent());
    // With no URL the image is hidden, and a hidden view gets no taps, so photoPreview runs only
    // when a URL exists.
    if(TextUtils.isEmpty(mMould.getImageUrl())){
      mIvImg.setVisibility(View.GONE);
    }else {
      ImageUtil.loadImageUrl(this, mIvImg, mMould.getImageUrl());
    }
  }

  @OnClick({R.id.iv_img})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_img://图片预览
        photoPreview();
        break;
    }
  }

  private void photoPreview() {
    Intent intent = new Intent(this, PhotoViewActivity.class);
    ArrayList<String> imgUrls = new ArrayList<>();
    imgUrls.add(mMould.getImageUrl());
    // The preview receives a list holding exactly one URL.
    intent.putStringArrayListExtra("intent_photo_url", imgUrls);
    startActivity(intent);
  }
}
