/*
 * Displays two group counts from an AppIndexCount, each followed by "人". notifyDataSetChanged
 * needs a non-null result and must be called only after the views are bound. The fragment handles
 * no clicks.
 */
package com.lorvivan.homesigndoctor.fragment.home;

import android.widget.TextView;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.AppIndexCount;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;

public class TopCountTwoFragment extends BaseFragment {

    @BindView(R.id.tv_special_group)
    TextView mTvSpecialGroup;
    @BindView(R.id.tv_poor_group)
    TextView mTvPoorGroup;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_top_count_two;
    }

    public void notifyDataSetChanged(AppIndexCount result) {
        mTvSpecialGroup.setText(result.getJstsjtrq() + "人"); // 特殊人群人数
        mTvPoorGroup.setText(result.getJdlkrcpkrq() + "人"); // 建档立卡贫困人群人数
    }
}
