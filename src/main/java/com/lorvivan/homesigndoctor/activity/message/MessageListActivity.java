/*
 * Shows one type of message as a paged list; the type code comes from the launching intent and
 * also picks the title and what row actions do. Requests go through MainController, and their
 * results come back as DataEvents in onEvent. mPageNo tracks the page asked for, and mPage holds
 * the last page's metadata. Refresh resets to page 1 and replaces the rows; load-more requests the
 * next page and appends. mPosition remembers which row a one-key send was for, so the result can
 * update that row.
 */
package com.lorvivan.homesigndoctor.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.activity.base.CommonH5Activity;
import com.lorvivan.homesigndoctor.activity.dweller.ChangeDrRecordActivity;
import com.lorvivan.homesigndoctor.activity.followup.FollowupManageActivity;
import com.lorvivan.homesigndoctor.activity.home.HealthFilesDetailsActivity;
import com.lorvivan.homesigndoctor.activity.home.referral.ReferralInfoActivity;
import com.lorvivan.homesigndoctor.adapter.MessageListAdapter;
import com.lorvivan.homesigndoctor.application.AppApplication;
import com.lorvivan.homesigndoctor.constant.UrlH5;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.MessageBrief;
import com.lorvivan.homesigndoctor.entity.Page;
import com.lorvivan.homesigndoctor.entity.Referral;
import com.lorvivan.homesigndoctor.jpush.MessageManager;
import com.lorvivan.homesigndoctor.listener.OnButtonClickListener;
import com.lorvivan.homesigndoctor.listener.OnOneKeySendListener;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.EventBusUtil;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseActivity implements OnLoadMoreListener, OnButtonClickListener, OnRefreshListener, OnOneKeySendListener, BaseQuickAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.title_bar)
    Titlebar mTitlebar;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    /**
     * Page currently requested: reset to 1 on refresh, raised by onLoadMore, and lowered again
     * when a later page fails to load.
     */
    private int mPageNo = 1;// 页数
    private static final int DEFAULT_PAGE = 1;// 默认页数
    private String mMsgType; // 消息类型
    /**
     * Metadata of the last page received; onLoadMore reads it to decide whether another page
     * exists, and does nothing while it is still null.
     */
    private Page<List<MessageBrief>> mPage;// 分页信息
    private MessageListAdapter mAdapter;
    private ArrayList<MessageBrief> mMessageBriefs = new ArrayList<>();
    /**
     * Row of the last button or one-key click, read when the send result arrives in onEvent.
     */
    private int mPosition;

    @Override
    public int getContentViewId() {
        return R.layout.activity_message_list;
    }

    @Override
    public void initData() {
        // 接收传递过来的消息类型
        mMsgType = getIntent().getStringExtra("intent_message_type");
    }

    @Override
    public void initView() {
        //设置标题
        setTitle(mMsgType);
        // 设置适配器
        mAdapter = new MessageListAdapter(mMessageBriefs, mMsgType);
        // The activity itself handles row clicks, row button clicks and one-key sends.
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mAdapter.setOnButtonClickListener(this);
        mAdapter.setOnOneKeyListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.setRefreshListener(this);
        mRvSuper.setLoadMoreListener(this);
        // The adapter is attached through the progress variant, so a loading state can be shown
        // before data arrives.
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void getData() {
        showLoading();
        // The first load shows the loading dialog and requests page 1; pull-to-refresh goes
        // through onRefresh without the dialog.
        getData(true);
    }

    private void getData(boolean isRefresh) {
        if (isRefresh) {
            mPageNo = DEFAULT_PAGE;
        }
        // 获取消息列表
        String doctorId = MainController.getInstance().getCurrentUser().getId();
        // Page numbers are sent as strings; the result arrives later as the get_message_list
        // event.
        MainController.getInstance().getMessageList(doctorId, mMsgType, String.valueOf(mPageNo));
        // 获取社区卫生
        MainController.getInstance().getCommunity();
    }

    @OnClick({R.id.ctv_titlebar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only type "8" rows respond to a plain row click; every other type acts only through the
        // row button.
        if ("8".equals(mMsgType)) {
            // 是履约计划
            Intent intent = new Intent(MessageListActivity.this, WorkPlanNotifActivity.class);
            intent.putExtra("INTENT_WORK_PLAN_NUM", mMessageBriefs.get(position).getNoticeForEginKey());
            intent.putExtra("INTENT_WORK_PLAN_PER_TYPE", mMessageBriefs.get(position).getNoticeMtype());
            // The title passed on is the notice title with that substring replaced, so the next
            // screen shows a different title.
            intent.putExtra("INTENT_WORK_PLAN_TITLE", mMessageBriefs.get(position).getNoticeTitle().replace("履约提醒","名单"));
            startActivity(intent);
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        super.onEvent(event);
        switch (event.getEventCode()) {
            case "get_message_list": // 获取消息列表
                if (event.isSuccess()) {
                    notifyDataSetChanged((Page<List<MessageBrief>>) event.getResult());
                    // 标记已读消息
                    if (mPageNo == DEFAULT_PAGE) {
                        MessageManager.getInstance().clearMessageCount(mMsgType);
                        EventBusUtil.sendEvent("action_notification_received", mMsgType);
                    }
                } else {
                    toast(event.getErrMessage());
                    mRvSuper.showError();
                    // Undoing the increment lets the next load-more ask for the same page again:
                    // if page 3 fails, mPageNo goes back to 2 and the next onLoadMore raises it to
                    // 3 again.
                    if (mPageNo > DEFAULT_PAGE) {
                        mPageNo--;
                    }
                }
                // The load-more indicator and loading dialog are cleared on both success and
                // failure.
                mRvSuper.setLoadingMore(false);
                hideLoading();
                break;
            case "send_message_warn_one_key":
                if (event.isSuccess()) {
                    toast("推送成功");
                    // 刷新数据
                    mMessageBriefs.get(mPosition).setNoticeState("1");
                    mAdapter.notifyItemChanged(mPosition);
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "FIND_REFERRAL_DETAIL"://跳转转诊详情
                hideLoading();
                if (event.isSuccess()) {//查询成功
                    Referral ref = (Referral) event.getResult();
                    // A successful but null result only hides the loading dialog; no screen opens.
                    if (ref != null) {
                        Intent intent = new Intent(MessageListActivity.this, ReferralInfoActivity.class);
                        intent.putExtra("INTENT_REFERRAL", ref);
                        startActivity(intent);
                    }
                } else {
                    toast(event.getErrMessage());
                }
                break;
        }
    }

    /**
     * 分页方法
     */
    private void notifyDataSetChanged(Page<List<MessageBrief>> result) {
        if (result != null) {
            mPage = result;
            List<MessageBrief> briefs = result.getList();
            if (briefs != null) {
                // Clearing only on page 1 makes a refresh replace the rows while later pages
                // append; a null list leaves the rows as they are but still notifies the adapter.
                if (mPageNo == DEFAULT_PAGE) {
                    mMessageBriefs.clear();
                }
                mMessageBriefs.addAll(briefs);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置标题名
     */
    private void setTitle(String msgType) {
        // Type codes not listed here keep whatever title the layout already has.
        switch (msgType) {
            case "5":
                mTitlebar.setTitle(getString(R.string.health_consult));
                break;
            case "6":
                mTitlebar.setTitle(getString(R.string.sign_tip_msg));
                break;
            case "7":
                mTitlebar.setTitle(getString(R.string.body_index_msg));
                break;
            case "8":
                mTitlebar.setTitle(getString(R.string.work_plan_msg));
                break;
            case "9":
                mTitlebar.setTitle(getString(R.string.medicine_lack_msg));
                break;
            case "10":
                mTitlebar.setTitle(getString(R.string.home_care_msg));
                break;
            case "12":
                mTitlebar.setTitle(getString(R.string.call_msg));
                break;
            case "14":
                mTitlebar.setTitle(getString(R.string.followup_msg));
                break;
            case "4":
                mTitlebar.setTitle(getString(R.string.msg_system));
                break;
            case "19":
                mTitlebar.setTitle("建档消息");
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore() {
        if (mPage != null) {
            int pageStartNo = mPage.getPageStartNo();
            // No request is made once the start page reaches the page count: with pageStartNo 3
            // and pageCount 3 the toast shows and the loading spinner stops.
            if (pageStartNo >= mPage.getPageCount()) {
                toast("没有更多数据了");
                mRvSuper.setLoadingMore(false);
            } else {
                mPageNo++;
                getData(false);
            }
        }
    }

    @Override
    public void onButtonClick(int position, Object object) {
        mPosition = position;
        MessageBrief item = (MessageBrief) object;
        // The message type decides the action, and several types deliberately do nothing.
        switch (mMsgType) {
            case "5":
                // 健康咨询
                break;
            case "6":
                // 签约管理跳到签约管理H5页面
                Intent signManager = new Intent(MessageListActivity.this, CommonH5Activity.class);
                signManager.putExtra("intent_title_h5", "签约管理");
                signManager.putExtra("intent_url_h5", UrlH5.signManager());
                startActivity(signManager);
                break;
            case "7":
                // 跳到指标预警H5页面
                Intent bodyIdex = new Intent(MessageListActivity.this, CommonH5Activity.class);
                bodyIdex.putExtra("intent_title_h5", "体征指标预警");
                // The URL is built from the item's creator id and a device type taken from its
                // title, with the row's foreign key appended as an id parameter.
                bodyIdex.putExtra("intent_url_h5", UrlH5.bodyIndex(item.getCreateId(), getDeviceType(item)) + "&id="+mMessageBriefs.get(position).getNoticeForEginKey());
                startActivity(bodyIdex);
                break;
            case "8":
                // 履约计划
                break;
            case "9":
                // 用药服药提醒
                break;
            case "10":
                // 家庭关怀
                break;
            case "12":
                callPhone(item.getNoticeForEginKey());
                break;
            case "14"://随访
                startActivity(FollowupManageActivity.class);//跳往随访管理页面
                break;
            case "4":
                // A type "4" item with mtype "3" fetches the referral by key, and onEvent opens it
                // on FIND_REFERRAL_DETAIL; any other type "4" item opens the change-record screen.
                if(item!=null&&"3".equals(item.getNoticeMtype())){
                    showLoading();
                    MainController.getInstance().findOneByReferral(item.getNoticeForEginKey());//根据id查询转诊信息
                }else {//跳转签约变更
                    startActivity(ChangeDrRecordActivity.class);
                }
                break;
            case "19"://当消息类型为建档消息时
                //跳转居民详情页面
                Intent msgIntent = new Intent(MessageListActivity.this, HealthFilesDetailsActivity.class);
                msgIntent.putExtra("type", "local");
                msgIntent.putExtra("intent_dfid", mMessageBriefs.get(position).getNoticeForEginKey());
                startActivity(msgIntent);
                break;
            default:
                break;
        }

    }

    private void callPhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            toast("电话号码不存在");
        }
    }

    private boolean canBack() {
        List<Activity> activitys = AppApplication.getInstance().getActivitys();
        // True only when the application is tracking more than one activity.
        return activitys != null && activitys.size() > 1;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 1 without the loading dialog.
        getData(true);
    }

    /**
     * 获取devicetype
     */
    private String getDeviceType(MessageBrief messageBrief) {
        // The first keyword found wins: a title holding both keywords returns "1", one holding
        // only the second returns "2", and any other title returns "".
        if (messageBrief == null || TextUtils.isEmpty(messageBrief.getNoticeTitle())) {
            return "";
        }
        if (messageBrief.getNoticeTitle().contains("血压")) {
            return "1";
        }
        if (messageBrief.getNoticeTitle().contains("血糖")) {
            return "2";
        }
        return "";
    }

    @Override
    public void onOneKeySend(int position, Object object) {
        mPosition = position;
        MessageBrief item = (MessageBrief) object;
        showLoading();
        // The result comes back as send_message_warn_one_key, which uses mPosition to update the
        // row.
        MainController.getInstance().sendMessageWarn(item.getNoticeForEginKey(), null);
    }
}
