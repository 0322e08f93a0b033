package com.lorvivan.homesigndoctor.activity.base;

import android.view.View;

import com.fenbetor.library.entity.DataEvent;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.controller.MainController;

/**
 * 筛选页基类: the subclass's layout (getContentLayoutId) holds the search fields and a reload bar
 * ll_replay. loadData fetches the signed communities that the fields offer; the reload bar shows
 * while that has failed.
 */
public abstract class SearchBaseActivity extends BaseActivity {

    private View mReplayView;

    /**
     * The layout of the search page.
     */
    public abstract int getContentLayoutId();

    @Override
    public int getContentViewId() {
        return getContentLayoutId();
    }

    @Override
    public void initView() {
        mReplayView = findViewById(R.id.ll_replay);
        mReplayView.setVisibility(View.GONE);
    }

    /**
     * Loads the community list; MainController keeps it for the pickers.
     */
    public void loadData() {
        showLoading();
        MainController.getInstance().getCommunity();
    }

    @Override
    public void onEvent(DataEvent event) {
        if ("GET_COMMUNITY".equals(event.getEventCode())) {
            hideLoading();
            if (event.isSuccess()) {
                mReplayView.setVisibility(View.GONE);
            } else {
                toast(event.getErrMessage());
                mReplayView.setVisibility(View.VISIBLE);
            }
        }
    }
}
