/*
 * Lets the doctor pick one patient from a paged list for the chosen team, then continue to
 * ReferralInfoActivity to fill in the referral. initData reads the current user's teams into the
 * picker labels and takes the selected team id. getData(boolean) requests page mPageNo of that
 * team's people, and onEvent either replaces or appends rows depending on whether that was the
 * first page. Refresh, team change and load more each set mPageNo before requesting. Selection is
 * single: onMyCheckedChanged keeps at most one row checked and records it in mSelectedPosition,
 * which the next button needs.
 */
package com.lorvivan.homesigndoctor.activity.home.referral;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.ReferralPeopleAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.Page;
import com.lorvivan.homesigndoctor.entity.ReferralPeople;
import com.lorvivan.homesigndoctor.entity.Team;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增转诊
 */
public class ReferralAddActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener, OnRefreshListener, OnLoadMoreListener, ReferralPeopleAdapter.OnMyCheckedChangeListener {
    @BindView(R.id.recycler_view)
    SuperRecyclerView mRvSuper;
    @BindView(R.id.tv_team)
    TextView mTvTeam;//当前团队

    private ReferralPeopleAdapter mAdapter;
    private final int DEFAULT_PAGE = 1;
    /**
     * Page most recently requested. It goes back to 1 on refresh or team change, up by one on load
     * more, and down by one when a later page fails.
     */
    private int mPageNo = DEFAULT_PAGE;
    /**
     * Paging info from the last successful answer, used by onLoadMore to decide whether more pages
     * exist; null until then.
     */
    private Page<List<ReferralPeople>> mPage;
    private OptionsPickerView pvOptions;
    private LoginUser user;//用户对象
    /**
     * Team id sent with every people query; it stays empty when the user has no team list.
     */
    private String pTeamId = "";//当前团队
    private ArrayList<ReferralPeople> mData = new ArrayList<>();

    /**
     * Index into mData of the single checked row, or -1 when none is checked.
     */
    private int mSelectedPosition = -1;//上次选中的条目
    /**
     * Team names in the same order as user.getDrTeamId(), so one picker index selects both the
     * label and the team.
     */
    private List<String> optionsItems = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_referral_add;
    }

    @Override
    public void initData() {
        user = MainController.getInstance().getCurrentUser();
        // Guarded because the team list can be null. In that case the picker has no options and
        // pTeamId stays empty.
        if (user.getDrTeamId() != null) {
            pTeamId = user.getDrSelectedTeamId();
            mTvTeam.setText(user.getDrSelectedTeamName());
            for (Team team : user.getDrTeamId()) {
                optionsItems.add(team.getTeamName());
            }
        }
    }

    @Override
    public void initView() {
        mAdapter = new ReferralPeopleAdapter(mData);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mAdapter.setMyCheckedChangeListener(this);

        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, 30, getResources().getColor(R.color.bg_gray_f5f5f5)));
        mRvSuper.setRefreshListener(this); //设置刷新监听器
        mRvSuper.setLoadMoreListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);

    }

    @Override
    public void getData() {
        getData(true);
    }

    private void getData(boolean showLoading) {
        // onRefresh passes false and skips the loading dialog, while load more goes through
        // getData() and shows it.
        if (showLoading) showLoading();
        MainController.getInstance().findPeople(pTeamId, String.valueOf(mPageNo));
    }

    @OnClick({R.id.ll_team, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_team://团队筛选
                showOptionsPickerView();
                break;
            case R.id.btn_next://下一步
                // With no row checked, the step is refused with a toast.
                if (mSelectedPosition == -1) {
                    toast("请选择病人");
                } else {
                    Intent intent = new Intent(this, ReferralInfoActivity.class);
                    intent.putExtra("intent_dweller", mData.get(mSelectedPosition));
                    intent.putExtra("intent_team_id", pTeamId);
                    // Request code 1000 is not checked in onActivityResult, so any RESULT_OK
                    // coming back closes this screen.
                    startActivityForResult(intent, 1000);
                }
                break;

        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Tapping a row toggles its check the same way the row's own check control does.
        onMyCheckedChanged(position);
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "FIND_REFERRAL_PEOPLE":
                if (event.isSuccess()) { //查询成功
                    notifyDataSetChanged((Page<List<ReferralPeople>>) event.getResult());
                } else {//查询失败
                    // A failure on page 1 leaves nothing to show, so the error view appears. On a
                    // later page the loaded rows stay, and mPageNo steps back so the next load
                    // more asks for the same page again. For example, a failed page 3 leaves
                    // mPageNo at 2, and the retry requests 3.
                    if (mPageNo == DEFAULT_PAGE) {
                        mRvSuper.showError();
                    } else {
                        toast(event.getErrMessage());
                        mPageNo--;
                    }
                }
                // Stops the load-more indicator whatever the outcome.
                mRvSuper.setLoadingMore(false);
                hideLoading();
                break;
        }
    }

    private void notifyDataSetChanged(Page<List<ReferralPeople>> result) {
        if (result != null) {
            // Stored even when its list is null, so paging decisions use the newest counts.
            mPage = result;

            List<ReferralPeople> warnPatients = result.getList();
            if (warnPatients != null) {
                // Page 1 replaces the rows and drops the selection, because old indices no longer
                // point at the same people. Later pages are appended, so existing indices stay
                // valid.
                if (mPageNo == DEFAULT_PAGE) {//第一页
                    mData.clear();
                    mSelectedPosition = -1;
                }
                mData.addAll(warnPatients);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRefresh() {
        mPageNo = DEFAULT_PAGE;
        getData(false);
    }

    @Override
    public void onLoadMore() {
        // Before any successful load there is no paging info, and the call does nothing.
        if (mPage != null) {
            int pageStartNo = mPage.getPageStartNo();
            // When the returned page's start number has reached the page count, for example 3 of
            // 3, no request is made.
            if (pageStartNo >= mPage.getPageCount()) {
                toast("没有更多了");
                mRvSuper.setLoadingMore(false);//关闭加载更多
            } else {
                mPageNo++;
                getData();
            }
        }
    }

    /**
     * 选择团队
     */
    private void showOptionsPickerView() {
        // The picker is rebuilt on every open, and any previous one is dismissed first.
        if (pvOptions != null) {
            pvOptions.dismiss();
            pvOptions = null;
        }
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvTeam.setText(optionsItems.get(options1));
                // options1 indexes both optionsItems and the team list, which initData filled in
                // the same order.
                pTeamId = user.getDrTeamId().get(options1).getId();
                // A new team starts paging from page 1. When the result arrives, this also clears
                // the old rows and the selection.
                mPageNo = DEFAULT_PAGE;

                getData(true);
                pvOptions.setSelectOptions(options1);
            }
        }).isDialog(false).build();
        pvOptions.setPicker(optionsItems);//一级选择器
        pvOptions.show();
    }

    @Override
    public void onMyCheckedChanged(int position) {
        // Example: tapping unchecked row 2 checks it, unchecks every other row and sets
        // mSelectedPosition to 2. Tapping row 2 again unchecks it and sets -1.
        boolean isChecked = !mData.get(position).isChecked();
        if (isChecked) {
            mSelectedPosition = position;
            mData.get(position).setChecked(true);
            for (int i = 0; i < mData.size(); i++) {
                if (i != position) {
                    mData.get(i).setChecked(false);
                }
            }
        } else {
            mSelectedPosition = -1;
            mData.get(position).setChecked(false);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the started screen closes this one; any other result leaves the list
        // as it was.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }
}
