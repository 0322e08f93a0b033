/*
 * Binds each RankCount to a ranking row that shows the team name, a progress bar, and a medal
 * label for the first three rows. convert parses the team value string, rounds it to an int and
 * passes that number both to the bar and to setOrderText. setOrderText chooses the label text and
 * color from the holder's adapter position, then shows the label only when progress is above 20.
 */
package com.lorvivan.homesigndoctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.RankCount;
import com.fenbetor.library.widget.progressbar.NumberProgressBar;

import java.util.List;

public class PerformanceAppraisalRankAdapter extends BaseQuickAdapter<RankCount> {
    public PerformanceAppraisalRankAdapter(List<RankCount> data) {
        super(R.layout.item_performance_appraisal_rank, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RankCount item) {
        baseViewHolder.setText(R.id.tv_team_name, item.getTeamName());
        // Math.round on the parsed double gives the bar value: "87.5" becomes 88, and "20.4"
        // becomes 20. A null string or a non-numeric string makes parseDouble throw, so binding
        // stops here.
        int progress = (int) Math.round(Double.parseDouble(item.getTeamYCount()));
        NumberProgressBar progressBar = (NumberProgressBar) baseViewHolder.getView(R.id.pb_percent);
        progressBar.setProgress(progress);
        setOrderText(baseViewHolder, progress);
    }

    private void setOrderText(BaseViewHolder baseViewHolder, int progress) {
        // The rank label comes from the row's place in the adapter, not from any field of
        // RankCount, so the list must already be sorted best first.
        int position = baseViewHolder.getAdapterPosition();
        if (position == 0) {
            if (progress > 20) {
                baseViewHolder.setText(R.id.tv_order, "NO.1");
                baseViewHolder.setTextColor(R.id.tv_order, mContext.getResources().getColor(R.color.gold_color));
            } else {
                // Clearing the text matters because holders are reused: a row at position 0 with
                // progress 15 must not keep an earlier "NO.1".
                baseViewHolder.setText(R.id.tv_order, "");
            }
        } else if (position == 1) {
            if (progress > 20) {
                baseViewHolder.setText(R.id.tv_order, "NO.2");
                baseViewHolder.setTextColor(R.id.tv_order, mContext.getResources().getColor(R.color.silver_color));
            } else {
                baseViewHolder.setText(R.id.tv_order, "");
            }
        } else if (position == 2) {
            if (progress > 20) {
                baseViewHolder.setText(R.id.tv_order, "NO.3");
                baseViewHolder.setTextColor(R.id.tv_order, mContext.getResources().getColor(R.color.copper_color));
            } else {
                baseViewHolder.setText(R.id.tv_order, "");
            }
        } else {
            baseViewHolder.setText(R.id.tv_order, "");
        }
        // Visibility depends only on progress, so a row at position 4 with progress 90 ends up
        // with a visible but empty label.
        if (progress > 20) {
            baseViewHolder.setVisible(R.id.tv_order, true);
        } else {
            baseViewHolder.setVisible(R.id.tv_order, false);
        }
    }
}
