/*
 * Binds statistics entries as tappable titled tiles, each with the background the entity supplies.
 * A tap routes by the entity's name to one of three activities, started from the activity passed
 * in. Two fixed names open dedicated native screens, and every other entry opens a web page
 * activity with the entity's name and URL.
 */
package com.lorvivan.homesigndoctor.manager.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.FilterH5Activity;
import com.lorvivan.homesigndoctor.activity.profile.AgreementCountManageActivity;
import com.lorvivan.homesigndoctor.entity.MultiStatisticsEntity;
import com.lorvivan.homesigndoctor.manager.activity.EvaluateAnalyseActivity;
import com.lorvivan.homesigndoctor.util.AppUtil;

import java.util.List;

public class MultiStatisticsManagerAdapter extends BaseQuickAdapter<MultiStatisticsEntity> {
    /**
     * Used both to build intents and to start them, so the adapter must be given a live activity.
     */
    private Activity mActivity;

    public MultiStatisticsManagerAdapter(Activity activity, List<MultiStatisticsEntity> list) {
        super(R.layout.item_multi_statistics, list);

        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MultiStatisticsEntity entity) {

        helper.setText(R.id.tv_name, entity.getTitle());
        helper.setBackgroundRes(R.id.tv_name, entity.getBackground());

        helper.setOnClickListener(R.id.tv_name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This branch needs both the matching name and isGpApp() returning false. When
                // isGpApp() is true, the same entry falls through to the web page branch.
                if ("履约统计".equals(entity.getName()) && !AppUtil.isGpApp()) {
                    Intent intent = new Intent(mActivity, AgreementCountManageActivity.class);
                    mActivity.startActivity(intent);
                } else if ("评价评分系统".equals(entity.getName())) {
                    Intent intent = new Intent(mActivity, EvaluateAnalyseActivity.class);
                    mActivity.startActivity(intent);
                } else {
                    // Default route: the web page activity reads its title and address from these
                    // two extras.
                    Intent intent = new Intent(mActivity, FilterH5Activity.class);
                    intent.putExtra("intent_title_h5", entity.getName());
                    intent.putExtra("intent_url_h5", entity.getUrl());
                    mActivity.startActivity(intent);
                }
            }
        });
    }

}
