/*
 * Shows a paged list of sign forms for the current user's selected team and appends each further
 * page as the user scrolls to the end. getData only starts a request through MainController; the
 * page comes back later as a FIND_SIGN_FORM event, and onEvent appends its rows to mData, the same
 * list the adapter draws from. onLoadMore moves mCurPage forward until it reaches mTotalPage from
 * the last accepted reply. A successful refuse or agree event clears the list and starts again
 * from page one. initView uses the adapter that initData creates, so initData has to run first.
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

public class SigningFragment extends BaseFragment implements OnLoadMoreListener {

    @BindView(R.id.srv_main)
    SuperRecyclerView mSrvMain;

    /**
     * Handed to SignManagerAdapter in initData, so it is changed in place with clear and addAll
     * rather than reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<SignForm> mData;

    private SignManagerAdapter mAdapter;

    /**
     * One-based page number sent with the next request; after an accepted reply it is overwritten
     * with that page's start number.
     */
    private int mCurPage;
    /**
     * Page count from the last accepted reply; it stays 0 until one arrives, so an early
     * onLoadMore sees mCurPage >= mTotalPage and stops.
     */
    private int mTotalPage;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_signing;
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
        // The current user is used without a null check, so a user must be logged in before data
        // is requested.
        LoginUser user = MainController.getInstance().getCurrentUser();

        // The page number goes out as a string; the rows arrive later through onEvent.
        MainController.getInstance().findSignForm(user.getDrSelectedTeamId(), "1", String.valueOf(mCurPage));
        showLoading();
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "FIND_SIGN_FORM":
                hideLoading();
                if(event.isSuccess()) {
                    // Unchecked cast: the result of this event must be a Page holding a list of
                    // SignForm.
                    Page<List<SignForm>> page = (Page<List<SignForm>>) event.getResult();
                    List<SignForm> signFormList = page.getList();

                    // 只处理"签约中"（signState 为 1）的服务单
                    // An empty page may answer another tab's request too, so it shows the empty view
                    // only while this list has no rows, and it keeps the paging values.
                    if (signFormList.size() < 1 || !"1".equals(signFormList.get(0).getSignState())) {
                        if (signFormList.size() < 1 && mData.size() < 1) {
                            mSrvMain.showEmpty();
                        }
                        // The break skips the setLoadingMore call after the if/else, so the footer
                        // is stopped here as well.
                        mSrvMain.setLoadingMore(false);
                        break;
                    }
                    // Example: a reply for page 2 of 3 sets mCurPage to 2 and mTotalPage to 3, so
                    // the next onLoadMore asks for page 3.
                    mCurPage = page.getPageStartNo();
                    mTotalPage = page.getPageCount();

                    notifyDataChange(signFormList);
                }else{
                    toast(event.getErrMessage());
                    // A failed request shows the error text and the empty view, whatever rows are
                    // already listed.
                    mSrvMain.showEmpty();
                }

                mSrvMain.setLoadingMore(false);
                break;
            case "REFUSE_SIGN_FORM":
                if (event.isSuccess()) {
                    // After a refuse or agree succeeds, the list is loaded again from the first page.
                    mCurPage = 1;
                    // The find handler only appends, so the old rows are cleared here to keep page
                    // one from landing after them.
                    mData.clear();
                    mAdapter.notifyDataSetChanged();
                    getData();
                }
                break;
            case "AGREE_SIGN_FORM":
                if (event.isSuccess()) {
                    mCurPage = 1;
                    mData.clear();
                    mAdapter.notifyDataSetChanged();
                    getData();
                }
                break;
        }
    }

    /**
     * Appends a page to the shown rows; null is ignored. An empty list cannot arrive here from
     * onEvent, which breaks out earlier on an empty page.
     */
    private void notifyDataChange(List<SignForm> list) {
        if (list != null) {
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
            if(list.size() == 0) {
                mSrvMain.showEmpty();
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Example: with mCurPage 3 and mTotalPage 3 the user gets the "all data loaded" toast and
        // no request is made.
        if (mCurPage >= mTotalPage) {
            toast("已加载全部数据");
            mSrvMain.setLoadingMore(false);
        } else {
            // Incremented before getData because getData reads mCurPage to pick the page.
            mCurPage++;
            getData();
        }
    }
}
