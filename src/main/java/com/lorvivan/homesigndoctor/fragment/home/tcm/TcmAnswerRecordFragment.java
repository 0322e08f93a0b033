/*
 * Shows the question-by-question answer record of one TCM constitution test as a list. initData
 * reads the TcmResult passed under "intent_tcm_record", and initView puts an adapter over the
 * mRecords list. getData then asks MainController for that result's answers, sending the question
 * texts from R.array.tcm_question with the request. onEvent handles the "get_tcm_answer" reply: on
 * success it refills mRecords and refreshes the adapter, on failure it shows a toast and the empty
 * view, and in both cases it hides the loading indicator.
 */
package com.lorvivan.homesigndoctor.fragment.home.tcm;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.adapter.TcmAnswerRecordAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.TcmAnswer;
import com.lorvivan.homesigndoctor.entity.TcmResult;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 中医体质-答题记录图层
 */

public class TcmAnswerRecordFragment extends BaseFragment {
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;
    private TcmResult mTcmResult;

    /**
     * The adapter holds this same list object, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<TcmAnswer> mRecords = new ArrayList<>();
    private TcmAnswerRecordAdapter mAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_tcm_answer_record;
    }

    @Override
    public void initData() {
        mTcmResult = (TcmResult) getArguments().getSerializable("intent_tcm_record");
    }

    @Override
    public void initView() {
        mAdapter = new TcmAnswerRecordAdapter(mRecords);
        mRvSuper.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSuper.addItemDecoration(new RecycleViewDivider(mActivity, R.drawable.line_solid));
        mRvSuper.setAdapterWithProgress(mAdapter);
    }


    @Override
    public void getData() {
        showLoading();
        String[] questions = getResources().getStringArray(R.array.tcm_question);
        // mTcmResult must already have been set by initData, or this dereference fails.
        MainController.getInstance().getTcmAnswer(mTcmResult.getId(), questions);
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_tcm_answer":
                if (event.isSuccess()) {
                    notifyDataSetChanged((List<TcmAnswer>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                    mRvSuper.showEmpty();
                }
                hideLoading();
                break;
        }
    }


    /**
     * A null result leaves the rows already shown untouched.
     */
    private void notifyDataSetChanged(List<TcmAnswer> result) {
        if (result != null) {
            mRecords.clear();
            mRecords.addAll(result);
            mAdapter.notifyDataSetChanged();
        }
    }

}
