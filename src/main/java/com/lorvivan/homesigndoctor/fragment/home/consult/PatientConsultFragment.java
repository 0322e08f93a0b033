/*
 * Lists the patients of the doctor's selected team one page at a time, filters them by the name
 * typed in the search box, and opens a one-to-one JMessage chat with a tapped patient. Every
 * request goes through getData(boolean), which sends the team id, pPatientName and mPageNo to
 * MainController. The reply arrives as a "find_patient_list_by_team" event carrying a Page.
 * notifyDataSetChanged keeps the Page only if its start number equals mPageNo. onLoadMore then
 * uses the last kept Page to decide whether another page exists.
 */
package com.lorvivan.homesigndoctor.fragment.home.consult;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.adapter.PatientConsultAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Page;
import com.lorvivan.homesigndoctor.entity.Patient;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.lorvivan.homesigndoctor.jmessage.ui.ChatActivity;
import com.lorvivan.homesigndoctor.util.AppUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.CommonUtility;
import com.fenbetor.library.widget.edittext.ClearEditText;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: PatientConsultFragment
 * @Description: 患者会诊
 */
public class PatientConsultFragment extends BaseFragment implements BaseQuickAdapter.OnRecyclerViewItemClickListener, OnLoadMoreListener, OnRefreshListener {
    /**
     * Page numbers start at 1. Reaching this value also means the rows are replaced rather than
     * appended.
     */
    private static final int DEFAULT_PAGE = 1;
    @BindView(R.id.recycler_view)
    SuperRecyclerView mRvSuper;
    @BindView(R.id.et_search)
    ClearEditText mEtSearch;
    /**
     * Name filter sent with each request. It stays empty until the search text changes.
     */
    private String pPatientName = "";
    private int mPageNo = DEFAULT_PAGE;

    private PatientConsultAdapter mAdapter;
    private List<Patient> mPatients = new ArrayList<>();
    /**
     * Last accepted page. While it is null, for example before the first reply, onLoadMore does
     * nothing.
     */
    private Page<List<Patient>> mPage;

    /**
     * JMessage app key read through AppUtil with a fallback string. It is used both to look up a
     * patient and as the chat target's key.
     */
    private String appKey;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_consult_patient;
    }

    @Override
    public void initData() {
        appKey = AppUtil.getAppMetaDataString("OPPOSITE_JPUSH_APPKEY","error occur");
    }

    @Override
    public void initView() {
        mAdapter = new PatientConsultAdapter(mPatients);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSuper.addItemDecoration(new RecycleViewDivider(mActivity, R.drawable.line_solid));
        mRvSuper.setRefreshListener(this);
        mRvSuper.setLoadMoreListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);

        //实现搜索框软键盘中搜索跟监听输入内容改变
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads. Returning false leaves the event
                // unconsumed, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtility.closeKeyBord(mActivity);
                    getData(true);
                }
                return false;
            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change, including clearing the box, stores the new filter and reloads from
                // page 1, so each keystroke sends a request.
                pPatientName = s.toString();
                getData(true);
            }
        });
    }

    @Override
    public void getData() {
        getData(true);
    }

    private void getData(boolean isRefresh) {
        if (isRefresh) {
            // A refresh restarts at page 1. Load-more has already advanced mPageNo before calling
            // with false.
            mPageNo = DEFAULT_PAGE;
        }
        //获取当前团队ID
        String teamId = MainController.getInstance().getCurrentUser().getDrSelectedTeamId();
        // The team id is read fresh on each call, and the page number is sent as a string.
        MainController.getInstance().findPatientListByTeamId(teamId, pPatientName, String.valueOf(mPageNo));
    }

    @Override
    public void onItemClick(View view, int position) {
        final Patient patient = mPatients.get(position);
        final String userName= patient.getPatientName();
        final String id = patient.getId();
        // Before the chat opens, the patient id is looked up as a JMessage user under appKey. A
        // responseCode of 0 means the lookup succeeded.
        JMessageClient.getUserInfo(id, appKey, new GetUserInfoCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, UserInfo userInfo) {
                if (responseCode == 0) {
                    //进入单聊会话
                    Intent chatIntent = new Intent(mActivity, ChatActivity.class);
                    // The chat title is the patient's name. The patient id together with appKey
                    // identifies the chat target.
                    chatIntent.putExtra("conv_title", userName);
                    chatIntent.putExtra("targetId", id);
                    chatIntent.putExtra("targetAppKey",appKey);
                    startActivity(chatIntent);
                } else {
                    // Any nonzero code only shows this toast and opens nothing.
                    toast("获取用户信息失败!");
                }
            }
        });
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()){
            //获取患者列表
            case "find_patient_list_by_team":
                findPatientListByTeam(event);
                break;
        }
    }

    private void findPatientListByTeam(DataEvent event) {
        if (event.isSuccess()) {
            // Unchecked cast: the result for this event code is expected to be a Page of patients.
            notifyDataSetChanged((Page<List<Patient>>) event.getResult());
        } else {
            mRvSuper.showError();
            toast(event.getErrMessage());
            // Undoes the increment made by onLoadMore, so a retry asks for the same page again.
            // For example, a failed request for page 3 leaves mPageNo at 2. Page 1 is never
            // decremented.
            if (mPageNo > DEFAULT_PAGE) {
                mPageNo--;
            }
        }
        // Stops the load-more indicator after success and failure alike.
        mRvSuper.setLoadingMore(false);
        hideLoading();
    }

    private void notifyDataSetChanged(Page<List<Patient>> result) {
        // A null or stale page changes nothing; a page with a null list still replaces mPage but
        // keeps the current rows.
        // A response for a page other than the latest request is stale and is dropped.
        if (result != null && result.getPageStartNo() == mPageNo) {
            mPage = result;
            List<Patient> dwellers = result.getList();
            if (dwellers != null) {
                // Page 1 replaces the rows, while later pages are appended. For example, page 2
                // with 10 patients after 10 shown gives 20 rows.
                if (mPageNo == DEFAULT_PAGE) {
                    mPatients.clear();
                }
                mPatients.addAll(dwellers);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLoadMore() {
        if (mPage != null) {
            int pageStartNo = mPage.getPageStartNo();
            // When the last accepted page has reached the page count, for example start 3 of 3, no
            // request is sent. The indicator is stopped here because no event will arrive to stop
            // it.
            if (pageStartNo >= mPage.getPageCount()) {
                toast("没有更多了");
                mRvSuper.setLoadingMore(false);
            } else {
                // Advanced before the request, so notifyDataSetChanged accepts only the reply
                // whose start number matches this new page.
                mPageNo++;
                getData(false);
            }
        }
    }

    @Override
    public void onRefresh() {
        getData(true);
    }
}
