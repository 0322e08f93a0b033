/*
 * Shows a deprecated list of follow-up messages. initData fills mList with five
 * default-constructed MessageBrief entries, and initView wraps that list in a
 * FollowupMessageAdapter with dividers. A button on any row opens SchedularFollowupActivity.
 */
package com.lorvivan.homesigndoctor.activity.followup;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.FollowupMessageAdapter;
import com.lorvivan.homesigndoctor.entity.MessageBrief;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class FollowupMessageActivity extends BaseActivity implements FollowupMessageAdapter.OnButtonClickListener {

    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    /**
     * 数据列表适配器
     */
    private FollowupMessageAdapter mAdapter;

    /**
     * The same list instance is handed to the adapter, so the entries added in initData are what
     * it displays.
     */
    private List<MessageBrief> mList = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_followup_message;
    }

    @Override
    public void initData() {
        // Five entries built with the no-argument constructor, so each row shows whatever that
        // constructor leaves in its fields.
        mList.add(new MessageBrief());
        mList.add(new MessageBrief());
        mList.add(new MessageBrief());
        mList.add(new MessageBrief());
        mList.add(new MessageBrief());
    }

    @Override
    public void initView() {
        mAdapter = new FollowupMessageAdapter(mList);
        mAdapter.setOnButtonClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        // Registered after the layout manager and divider are set on the same view.
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void onButtonClick(int position, MessageBrief item) {
        // Position and item are ignored; every row's button opens the same scheduling screen with
        // no extras.
        startActivity(SchedularFollowupActivity.class);
    }
}
