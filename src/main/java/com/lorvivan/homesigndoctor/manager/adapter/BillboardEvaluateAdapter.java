/*
 * Binds evaluation-score rows: each row shows a display name and a float progress bar on a 0–10
 * scale, with no suffix and the shared purple reached colour. The order label from the shared row
 * layout is always hidden.
 */
package com.lorvivan.homesigndoctor.manager.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.manager.Evaluate;
import com.fenbetor.library.widget.progressbar.FloatProgressBar;

import java.util.List;

public class BillboardEvaluateAdapter extends BaseQuickAdapter<Evaluate> {

    private Context mContext;
    private int mColor;

    public BillboardEvaluateAdapter(Context applicationContext, List<Evaluate> list) {
        super(R.layout.item_evaluation_analyse, list);
        mContext =  applicationContext;
        mColor = mContext.getResources().getColor(R.color.block_purple);

    }

    @Override
    protected void convert(BaseViewHolder helper, Evaluate item) {

        // The name falls back from area to team to hospital. If all three are empty, the text view
        // is left as it was.
        if (!TextUtils.isEmpty(item.getAreaName())) {
            helper.setText(R.id.tv_team_name, item.getAreaName());
        } else if (!TextUtils.isEmpty(item.getTeamName())) {
            helper.setText(R.id.tv_team_name, item.getTeamName());
        } else if (!TextUtils.isEmpty(item.getHospName())) {
            helper.setText(R.id.tv_team_name, item.getHospName());
        }

        FloatProgressBar progressBar = helper.getView(R.id.pb_percent);
        progressBar.setProgress(item.getScout());
        // The scale is fixed at 10, so a score of 7.5 fills three quarters of the bar.
        progressBar.setMax(10.0f);
        progressBar.setSuffix("");
        progressBar.setReachedBarColor(mColor);

        helper.setVisible(R.id.tv_order, false);
    }

}
