/*
 * Binds each patient evaluation to a row showing the name, date, comment text and three star
 * ratings. Each rating arrives as a string and is turned into a float by StringUtil.toFloat before
 * it is applied to its RatingBar. Anonymous reviewers get the default round avatar for their
 * gender, and every other reviewer's avatar is loaded from the record's image URL.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.EvaluateItem;
import com.lorvivan.homesigndoctor.util.ImageUtil;
import com.fenbetor.library.util.StringUtil;

import java.util.List;

public class MyEvaluateAdapter extends BaseQuickAdapter<EvaluateItem> {
  public MyEvaluateAdapter(List<EvaluateItem> data) {
    super(R.layout.item_my_evaluate, data);
  }

  @Override protected void convert(BaseViewHolder helper, EvaluateItem item) {
    helper.setText(R.id.tv_name, item.getPatientName());
    helper.setText(R.id.tv_date, item.getDate());
    final RatingBar rbService = helper.getView(R.id.rating_bar_service);
    // The service attitude, professional ability and recovery speed scores are each converted
    // separately, one per RatingBar.
    rbService.setRating(StringUtil.toFloat(item.getServiceAttitude()));
    final RatingBar rbProfessional = helper.getView(R.id.rating_bar_professional);
    rbProfessional.setRating(StringUtil.toFloat(item.getProfessionalAbility()));
    final RatingBar rbSpeed = helper.getView(R.id.rating_bar_speed);
    rbSpeed.setRating(StringUtil.toFloat(item.getRecoverySpeed()));
    helper.setText(R.id.tv_evaluate_content, item.getContent());

    ImageView imageView = helper.getView(R.id.iv_avatar);
    // 匿名 is matched exactly. An anonymous row never loads an image URL, only the default avatar
    // chosen by gender.
    if ("匿名".equals(item.getPatientName())) {
      ImageUtil.setRoundDefaultPatientAvatar(mContext, imageView, item.getPatientGender());
    } else {
      ImageUtil.setRoundAvatar(mContext, imageView, item.getStrPatientImageUrl(), item.getPatientGender());
    }
  }
}
