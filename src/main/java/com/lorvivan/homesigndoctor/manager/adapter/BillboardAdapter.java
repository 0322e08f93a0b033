/*
 * Binds ranking rows: each row shows an area name and a number progress bar whose value is the
 * area's rank figure. The bar's reached colour comes from one shared field, which setProgressColor
 * switches by indicator name, so all rows bound after a switch use the new colour. The first three
 * list positions also get a coloured "NO.x" label, but only when the row's value is above 20.
 */
package com.lorvivan.homesigndoctor.manager.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.manager.Rank;
import com.lorvivan.homesigndoctor.widget.BillboardIndicatorView;
import com.fenbetor.library.widget.progressbar.NumberProgressBar;

import java.util.List;

public class BillboardAdapter extends BaseQuickAdapter<Rank> {

    private Context mContext;
    /**
     * Reached-bar colour shared by every row; it starts as block purple and changes only through
     * setProgressColor.
     */
    private int mColor;

    public BillboardAdapter(Context applicationContext, List<Rank> list) {
        super(R.layout.item_performance_appraisal_rank, list);
        mContext =  applicationContext;
        mColor = mContext.getResources().getColor(R.color.block_purple);
    }

    @Override
    protected void convert(BaseViewHolder helper, Rank item) {
        helper.setText(R.id.tv_team_name, item.getAreaName());
        NumberProgressBar progressBar = helper.getView(R.id.pb_percent);
        // The same rank value drives both the bar length and the label rule in setOrderText.
        progressBar.setProgress(item.getAreaRank());
        progressBar.setReachedBarColor(mColor);

        setOrderText(helper, item.getAreaRank());
    }

    /**
     * Picks the label from the row's adapter position and its value. Position 0, 1 or 2 with a
     * value above 20 gets "NO.1", "NO.2" or "NO.3" in gold, silver or copper. For example,
     * position 1 with value 15 gets empty text, and position 4 with value 50 also gets empty text.
     */
    private void setOrderText(BaseViewHolder helper, int progress) {
        int pos = helper.getAdapterPosition();

        if (pos == 0) {
            if (progress > 20) {
                helper.setText(R.id.tv_order, "NO.1");
                helper.setTextColor(R.id.tv_order, mContext.getResources().getColor(R.color.gold_color));
            } else {
                helper.setText(R.id.tv_order, "");
            }
        } else if (pos == 1) {
            if (progress > 20) {
                helper.setText(R.id.tv_order, "NO.2");
                helper.setTextColor(R.id.tv_order, mContext.getResources().getColor(R.color.silver_color));
            } else {
                helper.setText(R.id.tv_order, "");
            }
        } else if (pos == 2) {
            if (progress > 20) {
                helper.setText(R.id.tv_order, "NO.3");
                helper.setTextColor(R.id.tv_order, mContext.getResources().getColor(R.color.copper_color));
            } else {
                helper.setText(R.id.tv_order, "");
            }
        } else {
            helper.setText(R.id.tv_order, "");
        }

        // Visibility depends only on the value and not on the position, so a row at position 4
        // with value 50 keeps a visible but empty label.
        if (progress > 20) {
            helper.setVisible(R.id.tv_order, true);
        } else {
            helper.setVisible(R.id.tv_order, false);
        }
    }

    /**
     * Null or empty input keeps the current colour, and an unmatched name falls back to purple.
     * The method does not refresh the list, so rows change colour only when they are bound again.
     */
    public void setProgressColor(String indicatorValue) {
        if (!TextUtils.isEmpty(indicatorValue)) {
            if (BillboardIndicatorView.BillboardIndicatorValue.WORK.name().equals(indicatorValue)) {
                mColor = mContext.getResources().getColor(R.color.block_blue);
            } else if (BillboardIndicatorView.BillboardIndicatorValue.FOLLOW.name().equals(indicatorValue)) {
                mColor = mContext.getResources().getColor(R.color.block_orange);
            } else if (BillboardIndicatorView.BillboardIndicatorValue.HEALTH.name().equals(indicatorValue)) {
                mColor = mContext.getResources().getColor(R.color.block_blue_sky);
            } else if (BillboardIndicatorView.BillboardIndicatorValue.REFUSE.name().equals(indicatorValue)) {
                mColor = mContext.getResources().getColor(R.color.block_pink);
            } else {
                mColor = mContext.getResources().getColor(R.color.block_purple);
            }
        }
    }
}
