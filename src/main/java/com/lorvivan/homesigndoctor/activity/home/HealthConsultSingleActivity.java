/*
 * Lists the members of the team whose name and id arrive in the intent, and opens a chat with a
 * tapped member. getData requests the members through ManagerController, and the "FIND_TEAM_MEM"
 * event replaces the list with those members, minus the signed-in doctor. Pull-to-refresh repeats
 * the request. A network error banner is shown or hidden on connectivity events, as in the other
 * consult screens.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.ConsultDoctorAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.controller.ManagerController;
import com.lorvivan.homesigndoctor.entity.manager.TeamMemberManage;
import com.lorvivan.homesigndoctor.jmessage.ui.ChatActivity;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.NetWorkUtil;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * desc：团队成员——》发起咨询
 */
public class HealthConsultSingleActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener, OnRefreshListener {
    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;
    @BindView(R.id.fl_error_item)
    FrameLayout errorItemContainer;
    private TextView errorText;

    private ConsultDoctorAdapter mAdapter;
    private static final int DEFAULT_PAGE = 1;
    private int mPageNo = DEFAULT_PAGE;
    /**
     * Backs the adapter directly; it is cleared and refilled in place so the adapter keeps the
     * same list instance.
     */
    private List<TeamMemberManage> mDoctors = new ArrayList<>();
    @Override
    public int getContentViewId() {
        return R.layout.activity_common_list;
    }

    @Override
    public void initData() {
        String title = getIntent().getStringExtra("intent_team_name");
        mTitleBar.setTitle(title);
    }

    @Override
    public void initView() {
        mAdapter = new ConsultDoctorAdapter(mDoctors);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mRvSuper.setRefreshListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);
        mRvSuper.setEmptyHint("暂无成员");
        // The banner is forced visible here only when there is no network at startup; later
        // changes arrive through onEvent.
        View errorView = View.inflate(this, R.layout.em_chat_neterror_item, null);
        errorItemContainer.addView(errorView);
        errorText = (TextView) errorView.findViewById(R.id.tv_connect_errormsg);
        if (!NetWorkUtil.isNetworkAvailable()) {
            errorItemContainer.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getData() {
        String id = getIntent().getStringExtra("intent_team_id");
        ManagerController.getInstance().findTeamMem(id);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The member's EaseId serves as the chat user name; it is final so the asynchronous
        // callback can capture it.
        final String id = mDoctors.get(position).getEaseId();
        JMessageClient.getUserInfo(id, null, new GetUserInfoCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, UserInfo userInfo) {
                // The chat opens only when the user lookup returns code 0, and receives the same
                // id as "targetId"; any other code only shows a toast.
                if (responseCode == 0) {
                    Intent chatIntent=new Intent(HealthConsultSingleActivity.this
                            , ChatActivity.class);
                    chatIntent.putExtra("targetId",id);
                    startActivity(chatIntent);
                } else {
                    toast("获取用户信息失败!");
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // The list is not cleared here; it is replaced when the "FIND_TEAM_MEM" result arrives.
        mPageNo = DEFAULT_PAGE;
        getData();
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "FIND_TEAM_MEM":
                if (event.isSuccess()) {
                    notifyDataSetChanged((List<TeamMemberManage>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "NETWORK_CONNECT_SUCCESS":
                errorItemContainer.setVisibility(View.GONE);
                break;
            case "NETWORK_CONNECT_FAIL":
                // errorText is set in initView, so a failure event must not arrive before initView
                // has run.
                errorText.setText(R.string.the_current_network);
                errorItemContainer.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void notifyDataSetChanged(List<TeamMemberManage> memberManages) {
        mDoctors.clear();
        // getCurrentUser must be non-null here even when the result is null, because it is read
        // before the null check.
        String userid = MainController.getInstance().getCurrentUser().getId();
        if (memberManages != null) {
            //先排除当前账户
            for (TeamMemberManage member : memberManages) {
                if (member.getDrId().equals(userid)) {
                    memberManages.remove(member);
                    break;
                }
            }
            mDoctors.addAll(memberManages);
        }
        // Runs even for a null result, so the adapter redraws the cleared list and can show its
        // empty hint.
        mAdapter.notifyDataSetChanged();
    }
}
