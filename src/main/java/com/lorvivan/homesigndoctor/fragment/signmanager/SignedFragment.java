/*
 * Shows a paged list of sign forms requested with state "2", built up one page at a time. Requests
 * go through MainController with the current user's selected team and mCurPage. Each
 * "FIND_SIGN_FORM" reply is checked, and if accepted its page counters are stored and its forms
 * appended. Load-more requests the next page until the server's page count is reached. A
 * successful "AGREE_SIGN_FORM" event clears the list and starts again from page 1.
 */
package com.lorvivan.homesigndoctor.fragment.signmanager;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.adapter.SignManagerAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.Page;
import com.lorvivan.homesigndoctor.entity.SignForm;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 已签约
 */
public class SignedFragment extends BaseFragment implements OnLoadMoreListener {
    @BindView(R.id.srv_main)
    SuperRecyclerView mSrvMain;

    private List<SignForm> mData;
    private SignManagerAdapter mAdapter;
    /**
     * Starts at 1 and is replaced by getPageStartNo() from each accepted reply; mTotalPage is 0
     * until the first accepted reply.
     */
    private int mCurPage;
    private int mTotalPage;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_signed;
    }

    @Override
    public void initData() {
        mData = new ArrayList<>();
        mAdapter = new SignManagerAdapter(getActivity(), mData);
        mCurPage = 1;
    }

    @Override
    public void initView() {
        mSrvMain.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSrvMain.addItemDecoration(new RecycleViewDivider(getActivity(), R.drawable.bg_divide));
        mSrvMain.setAdapter(mAdapter);
        mSrvMain.setLoadMoreListener(this);
    }

    @Override
    public void getData() {
        LoginUser user = MainController.getInstance().getCurrentUser();
        MainController.getInstance().findSignForm(user.getDrSelectedTeamId(), "2", String.valueOf(mCurPage));
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "FIND_SIGN_FORM":
                // Ends the load-more indicator for every reply, accepted or not.
                mSrvMain.setLoadingMore(false);
                if (event.isSuccess()) {
                    Page<List<SignForm>> page = (Page<List<SignForm>>) event.getResult();
                    List<SignForm> signFormList = page.getList();

                    if (signFormList.size() >= 1) {
                        String signState = signFormList.get(0).getSignState();
                        // The request asks for "2", but replies whose first form has state "0" or
                        // "2" are accepted. The first form's state separates this list's replies
                        // from the refused list's, which share the event code. An empty page is
                        // ignored.
                        if ("0".equals(signState) || "2".equals(signState)) {
                            mCurPage = page.getPageStartNo();
                            mTotalPage = page.getPageCount();
                            notifyDataChange(signFormList);
                        }
                    }
                } else {
                    toast(event.getErrMessage());
                }
                break;
            case "AGREE_SIGN_FORM":
                if (event.isSuccess()) {
                    // The list is loaded again from the first page.
                    mCurPage = 1;
                    // Clearing and notifying before the request empties the screen at once and
                    // stops the appended pages from duplicating the old rows.
                    mData.clear();
                    mAdapter.notifyDataSetChanged();
                    getData();
                }
                break;
        }
    }

    private void notifyDataChange(List<SignForm> data) {
        if (data != null) {
            mData.addAll(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore() {
        // After an accepted reply reporting page 1 of 4, a load-more raises mCurPage to 2 and
        // requests page 2. Once mCurPage reaches 4, the toast appears and the indicator stops
        // without a request.
        if (mCurPage >= mTotalPage) {
            toast("已加载全部数据");
            mSrvMain.setLoadingMore(false);
        } else {
            mCurPage++;
            getData();
        }
    }
}
