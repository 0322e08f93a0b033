/*
 * Loads stored call records as JSON from shared preferences, keeps only those whose chat id
 * matches the chat_id intent extra, and shows them in a recycler list. initView hands the
 * callRecords list to the adapter, so initData must have run first, or the adapter receives null.
 */
package com.lorvivan.homesigndoctor.yrtc;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.fasterxml.jackson.core.type.TypeReference;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.CallRecordAdapter;
import com.lorvivan.homesigndoctor.entity.CallRecord;
import com.lorvivan.homesigndoctor.util.JacksonUtil;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CallRecordActivity extends BaseActivity {
    @BindView(R.id.recycle_view_super)
    SuperRecyclerView mRvSuper;
    private CallRecordAdapter mAdapter;
    private List<CallRecord> callRecords;

    @Override
    public int getContentViewId() {
        return R.layout.activity_call_record;
    }

    @Override
    public void getData() {

    }

    @Override
    public void initData() {
        // A missing entry yields an empty string; if parsing gives null, the list starts empty.
        String json = SharedPreferencesUtil.getInstance().getString("call_record", "");
        callRecords = JacksonUtil.fromJson(json,
                new TypeReference<List<CallRecord>>() {
                });
        if (callRecords == null) {
            callRecords = new ArrayList<>();
        } else {
            List<CallRecord> tempCallRecords = new ArrayList<>();
            // The extra is required whenever records were loaded, because equals is called on it.
            String chatId = getIntent().getStringExtra("chat_id");
            for (CallRecord item : callRecords) {
                if (chatId.equals(item.getChatid())) {
                    tempCallRecords.add(item);
                }
            }
            // Filters in place so callRecords stays the same list object; for example, records
            // with chat ids A, B, A and a chat_id of A leave two entries.
            callRecords.clear();
            callRecords.addAll(tempCallRecords);
        }
    }

    @Override
    public void initView() {
        mAdapter = new CallRecordAdapter(callRecords);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mRvSuper.setAdapterWithProgress(mAdapter);
        mAdapter.notifyDataSetChanged();

    }
}
