/*
 * Shows statistics tiles, each a labelled, coloured TextView, and opens a screen when a tile is
 * tapped. A tile is routed by its name: the 履约统计 tile opens AgreementCountActivity outside the GP
 * app. Every other tile, and that tile inside the GP app, opens CommonH5Activity with the tile's
 * name as title and its URL.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.CommonH5Activity;
import com.lorvivan.homesigndoctor.activity.profile.AgreementCountActivity;
import com.lorvivan.homesigndoctor.entity.MultiStatisticsEntity;
import com.lorvivan.homesigndoctor.util.AppUtil;

import java.util.List;

public class MultiStatisticsAdapter extends BaseQuickAdapter<MultiStatisticsEntity> {
  /**
   * Used both as the Intent context and to start the chosen activity.
   */
  private Activity mActivity;

  public MultiStatisticsAdapter(Activity activity, List<MultiStatisticsEntity> data) {
    super(R.layout.item_multi_statistics, data);
    mActivity = activity;
  }

  @Override
  protected void convert(BaseViewHolder helper, final MultiStatisticsEntity item) {
    helper.setText(R.id.tv_name, item.getTitle());
    // getBackground is used as a drawable resource id, so it must name a valid resource.
    helper.setBackgroundRes(R.id.tv_name, item.getBackground());
    helper.setOnClickListener(R.id.tv_name, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The default target is the H5 page. The label shown is getTitle, but routing below tests
        // getName.
        Intent intent = new Intent(mActivity, CommonH5Activity.class);
        if ("履约统计".equals(item.getName())) {
          // In the GP app the intent stays CommonH5Activity and opens the tile's URL.
          if (!AppUtil.isGpApp()) {
            // The native statistics screen receives a boolean flag instead of a title and URL.
            intent = new Intent(mActivity, AgreementCountActivity.class);
            intent.putExtra("INTENT_SIGN_PERFORMANCE_DR", true);
          } else {
            intent.putExtra("intent_title_h5", item.getName());
            intent.putExtra("intent_url_h5", item.getUrl());
          }
        }else{
          intent.putExtra("intent_title_h5", item.getName());
          intent.putExtra("intent_url_h5", item.getUrl());
        }
        mActivity.startActivity(intent);
      }
    });
  }
}
