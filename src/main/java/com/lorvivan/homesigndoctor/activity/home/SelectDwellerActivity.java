/*
 * Lets the user pick residents and send them a health-education item received in the intent.
 * Loading starts only from the search box: each non-empty text change and each search action fetch
 * page 1 of the current team's residents, filtered by name, through MainController. The result
 * comes back as a "get_dweller_list" DataEvent that replaces or extends mDwellers, and scrolling
 * to the end requests the next page until the reported page count is reached. Tapping rows toggles
 * their check flag and the send button shows the checked count. Sending joins the checked ids;
 * once "send_health_education" succeeds, it closes every open DwellerClassifyActivity and then
 * this screen.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.SelectDwellerAdapter;
import com.lorvivan.homesigndoctor.application.AppApplication;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.DwellerFilter;
import com.lorvivan.homesigndoctor.entity.HealthEducation;
import com.lorvivan.homesigndoctor.entity.Page;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.edittext.ClearEditText;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择居民界面
 */

public class SelectDwellerActivity extends BaseActivity implements OnLoadMoreListener,
        TextWatcher,TextView.OnEditorActionListener, BaseQuickAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.recycler_view)
    SuperRecyclerView mRvSuper;

    @BindView(R.id.btn_send)
    Button mBtnSend;

    @BindView(R.id.layout_search)
    ClearEditText mEdtSearch;

    private SelectDwellerAdapter mAdapter;

    private static final int DEFAULT_PAGE = 1;

    /**
     * Page to request next. onLoadMore raises it before asking for more, and a failed request
     * lowers it again so the same page is asked for next time.
     */
    private int mPageNo = DEFAULT_PAGE;

    private List<Dweller> mDwellers = new ArrayList<>();

    /**
     * Last page result received. onLoadMore reads its page numbers and does nothing while it is
     * null.
     */
    private Page<List<Dweller>> mPage;

    /**
     * Name filter sent with every request, including load-more pages.
     */
    private String mSearchText;

    private HealthEducation mHealthEducation;

    @Override
    public int getContentViewId() {
        return R.layout.activity_select_dweller;
    }

    @Override
    public void initData() {
        // Item to send. The send button dereferences it, so the intent must carry it under this
        // key.
        mHealthEducation = (HealthEducation) getIntent().getSerializableExtra("intent_health_education_item");
    }

    @Override
    public void initView() {
        mAdapter = new SelectDwellerAdapter(mDwellers);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this,R.drawable.line_solid));
        mRvSuper.setLoadMoreListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);
        // The list starts empty because getData() does nothing; the first results appear after the
        // user types or searches.
        mRvSuper.showEmpty();

        mEdtSearch.addTextChangedListener(this);
        mEdtSearch.setOnEditorActionListener(this);
    }

    @Override
    public void getData() {

    }

    /**
     * refresh resets to page 1 so the result replaces the list; otherwise mPageNo was already
     * advanced by onLoadMore. The request uses the team currently selected on the logged-in user.
     */
    private void getData(boolean refresh) {
        if(refresh){
            mPageNo = DEFAULT_PAGE;
        }

        String teamId = MainController.getInstance().getCurrentUser().getDrSelectedTeamId();
        DwellerFilter filter = new DwellerFilter();
        filter.setPageStartNo(String.valueOf(mPageNo));
        filter.setTeamId(teamId);
        filter.setPatientName(mSearchText);

        // The result arrives later as the "get_dweller_list" event handled in onEvent.
        MainController.getInstance().getDwellerList(filter, false,true);
    }

    @OnClick({R.id.tv_cancel, R.id.btn_send})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.tv_cancel://取消
                finish();
                break;
            case R.id.btn_send://发送
                List<Dweller> dwellers = mAdapter.getCheckList();
                if (dwellers != null && dwellers.size() > 0) {
                    showLoading();
                    // showLoading here is matched by hideLoading in the "send_health_education"
                    // branch of onEvent, on both success and failure.
                    MainController.getInstance().sendHealthEducation(mHealthEducation.getId(),jointSendId(dwellers));
                }else{
                    toast("请选择发送对象");
                }
                break;
        }
    }

    /**
     * 拼接住户Id，以";"分隔
     */
    private String jointSendId(List<Dweller> dwellers){
        // Example: ids 3, 8 and 12 give "3;8;12"; a single id gives no separator, and an empty
        // list gives "".
        StringBuilder sb = new StringBuilder();
        if(dwellers != null){
            for(int i=0,size =dwellers.size(); i < size; i++){
                sb.append(dwellers.get(i).getId());
                if(i != (size - 1)){
                    sb.append(";");
                }
            }
        }
        return sb.toString();
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_dweller_list":
                if (event.isSuccess()) {
                    // The event result is cast to a page of residents without a type check.
                    notifyDataSetChanged((Page<List<Dweller>>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                    mRvSuper.showEmpty();
                    // Undoes the increment made in onLoadMore, so the next scroll asks for the
                    // same page again; page 1 is never decremented.
                    if (mPageNo > DEFAULT_PAGE) {
                        mPageNo--;
                    }
                }
                // Runs after both success and failure so the load-more indicator stops either way.
                mRvSuper.setLoadingMore(false);
                break;
            case "send_health_education":
                if(event.isSuccess()){
                    toast("发送成功");
                    // Finishes each DwellerClassifyActivity still held in the application's
                    // activity list before finishing this screen.
                    List<Activity> activities = AppApplication.getInstance().getActivitys();
                    for (Activity activity : activities){
                        if(activity instanceof DwellerClassifyActivity){
                            activity.finish();
                        }
                    }
                    finish();
                }else{
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
        }
    }
    private void notifyDataSetChanged(Page<List<Dweller>> result) {
        if (result != null) {
            mPage = result;
            List<Dweller> dwellers = result.getList();
            if (dwellers != null) {
                // Page 1 replaces the list and later pages append to it; the send button text is
                // then recomputed from the adapter's checked count.
                if (mPageNo == DEFAULT_PAGE) {
                    mDwellers.clear();
                }
                mDwellers.addAll(dwellers);
                mAdapter.notifyDataSetChanged();
                mBtnSend.setText(String.format("发送(%1$s人)", mAdapter.getCheckCount()));
            }
        }
    }

    @Override
    public void onLoadMore() {
        if (mPage != null) {
            // Example: with page 2 of 3 loaded, mPageNo becomes 3 and another request goes out;
            // with page 3 of 3 loaded, only the "no more" toast shows.
            int currentPage = mPage.getPageStartNo();
            int pageCount = mPage.getPageCount();
            if (currentPage >= pageCount) {
                toast("没有更多了");
                mRvSuper.setLoadingMore(false);
            } else {
                mPageNo++;
                getData(false);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the box does not reload, so the list keeps its last results; any other edit
        // restarts at page 1 with the untrimmed text.
        if (s.length() > 0) {
            mSearchText = s.toString();
            getData(true);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The search key trims the text, unlike the text watcher; returning false lets the
            // editor's default action still run.
            mSearchText = mEdtSearch.getText().toString().trim();
            getData(true);
        }
        return false;
    }

    @Override
    public void onItemClick(View view, int position) {
        Dweller dweller = mDwellers.get(position);
        // Toggles one row in place, then refreshes only that row and the count on the send button.
        dweller.setCheck(!dweller.isCheck());
        mDwellers.set(position, dweller);
        mAdapter.notifyItemChanged(position);
        mBtnSend.setText(String.format("发送(%1$s人)", mAdapter.getCheckCount()));
    }
}
