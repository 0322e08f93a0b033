/*
 * Shows a paged list of warning patients for the message passed in the intent, and lets the doctor
 * open a patient's vital-sign warning page or push a warning to that patient. Requests go through
 * MainController, and the answers come back as DataEvents in onEvent. The page answer fills mData,
 * which the adapter shares. Refresh resets the list to page 1, and load-more moves to the next
 * page while the last page says more exist. A push records its row in mPosition so that the
 * "send_message_warn" result can update that row.
 */
package com.lorvivan.homesigndoctor.activity.message;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.activity.base.CommonH5Activity;
import com.lorvivan.homesigndoctor.adapter.MessageWarnAdapter;
import com.lorvivan.homesigndoctor.constant.UrlH5;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.MessageBrief;
import com.lorvivan.homesigndoctor.entity.Page;
import com.lorvivan.homesigndoctor.entity.WarnPatient;
import com.lorvivan.homesigndoctor.listener.OnButtonClickListener;
import com.lorvivan.homesigndoctor.listener.OnOneKeySendListener;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 预警信息消息
 */

public class MessageWarnActivity extends BaseActivity
        implements BaseQuickAdapter.OnRecyclerViewItemClickListener,
        OnRefreshListener, OnLoadMoreListener,
        OnButtonClickListener, OnOneKeySendListener {

    /**
     * Page to request next. onLoadMore raises it before the request, and a failed later page
     * lowers it again so the same page is asked for on the next try.
     */
    private int mPageNo = 1;
    private static final int DEFAULT_PAGE = 1;

    /**
     * Last page object received; while it is still null, onLoadMore does nothing.
     */
    private Page<List<WarnPatient>> mPage;
    private ArrayList<WarnPatient> mData = new ArrayList<>();
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    private MessageWarnAdapter mAdapter;
    private MessageBrief mMb;

    @Override
    public int getContentViewId() {
        return R.layout.activity_message_warn;
    }

    @Override
    public void initData() {
        // getData reads mMb without a check, so the intent must carry an "intent_object" extra or
        // the first request throws NullPointerException.
        mMb = (MessageBrief) getIntent().getSerializableExtra("intent_object");
    }

    @Override
    public void initView() {
        mAdapter = new MessageWarnAdapter(mData);
        mAdapter.setOnButtonClickListener(this);
        mAdapter.setOnOneKeyListener(this);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.setLoadMoreListener(this);
        mRvSuper.setRefreshListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void getData() {
        getData(true);
    }

    /**
     * 获取列表
     *
     * @param needToShowLoading 是否需要显示请求框，第一次进入界面可显示，刷新或加载更多不显示请求框
     */
    private void getData(boolean needToShowLoading) {
        if (needToShowLoading) {
            showLoading();
        }
        // The result arrives asynchronously as the "get_warn_patient" event handled in onEvent.
        MainController.getInstance().getWarnPatient(mMb.getNoticeForEginKey(), String.valueOf(mPageNo));
    }

    /**
     * 消息事件
     *
     * @param event 事件消息
     */
    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_warn_patient"://获取预警患者
                if (event.isSuccess()) {
                    notifyDataSetChanged((Page<List<WarnPatient>>) event.getResult());
                } else {
                    // On page 1 the whole list is replaced by the error view. On a later page the
                    // current rows stay: for example, a failed page 3 rolls mPageNo back to 2, so
                    // the next load-more asks for page 3 again.
                    if (mPageNo == DEFAULT_PAGE) {//如果是第一页显示错误界面
                        mRvSuper.showError();
                    } else {
                        toast(event.getErrMessage());
                        mPageNo--;
                    }
                }
                // Runs on both success and failure so the load-more footer and the loading dialog
                // never stay visible.
                mRvSuper.setLoadingMore(false);
                hideLoading();
                break;
            case "send_message_warn"://发送预警
                if (event.isSuccess()) {
                    toast("推送成功");
                    // Marks the pushed row's state as "1" and redraws only that row.
                    mData.get(mPosition).setSrtState("1");
                    mAdapter.notifyItemChanged(mPosition);
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            default:
                break;
        }
    }

    /**
     * 刷新数据
     *
     * @param result 界面数据
     */
    private void notifyDataSetChanged(Page<List<WarnPatient>> result) {
        if (result != null) {
            mPage = result;
            List<WarnPatient> warnPatients = result.getList();
            if (warnPatients != null) {
                // Page 1 replaces the list and later pages append to it. A null page or a null
                // list leaves mData and the adapter untouched.
                if (mPageNo == DEFAULT_PAGE) {
                    mData.clear();
                }
                mData.addAll(warnPatients);
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onRefresh() {
        mPageNo = DEFAULT_PAGE;
        getData(false);
    }

    @Override
    public void onLoadMore() {
        if (mPage != null) {
            int pageStartNo = mPage.getPageStartNo();
            // Compares the page number the server reported against its page count. For example,
            // pageStartNo 2 of 3 requests the next page, while 3 of 3 shows "没有更多了" and stops the
            // footer.
            if (pageStartNo < mPage.getPageCount()) {
                mPageNo++;
                getData(false);
            } else {
                toast("没有更多了");
                mRvSuper.setLoadingMore(false);
            }
        }
    }

    /**
     * 预警查看
     */
    @Override
    public void onButtonClick(int position, Object data) {
        WarnPatient wp = (WarnPatient) data;
        Intent intent = new Intent(this, CommonH5Activity.class);
        intent.putExtra("intent_title_h5", "体征指标预警");
        // The URL carries the patient id and the device type from getDeviceType, with the warning
        // code added as an extra id parameter.
        intent.putExtra("intent_url_h5", UrlH5.bodyIndex(wp.getSrtPatientId(),
                getDeviceType(wp)) + "&id=" + wp.getSrtCode());
        startActivity(intent);
    }

    /**
     * Row of the most recent push. A second push started before the first result arrives
     * overwrites it.
     */
    private int mPosition;

    /**
     * 一键推送
     */
    @Override
    public void onOneKeySend(int position, Object data) {
        mPosition = position;
        WarnPatient wp = (WarnPatient) data;
        showLoading();
        MainController.getInstance().sendMessageWarn(wp.getSrtCode(), wp.getSrtPatientId());
    }

    /**
     * 获取 设备类型 (空 无，1 血压，2 血糖)
     * @param wp 预警患者
     */
    private String getDeviceType(WarnPatient wp) {
        // Disease type "201" maps to "1" and "202" maps to "2". Any other type, or a null patient,
        // gives "".
        if(wp!=null){
            if("201".equals(wp.getSrtDisType())){
                return "1";
            }else if("202".equals(wp.getSrtDisType())){
                return "2";
            }
        }
        return "";
    }
}
