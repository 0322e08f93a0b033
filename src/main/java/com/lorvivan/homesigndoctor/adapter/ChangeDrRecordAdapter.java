/*
 * Shows doctor-to-doctor resident transfer requests (ChangeDrMsg) in two modes chosen by
 * checkOrRecord: "1" for requests awaiting review, anything else for the history list. For each
 * row, convert builds an HTML sentence worded from the current user's side, comparing the
 * logged-in user's id with the requesting doctor (drId) and the receiving doctor (changeDrId). It
 * then sets time, state text and button visibility. Agree and refuse buttons pass the request's
 * num to the listener with action "1" or "2". Tapping the sentence opens
 * ChangeDrDwellerListActivity for that num. setCheckOrRecord should be called before rows are
 * bound, since a null mode falls into history mode.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.dweller.ChangeDrDwellerListActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.ChangeDrMsg;

import java.util.List;

/**
 * 转诊签约Adapter 待审核 和 转诊记录 的adapter
 */
public class ChangeDrRecordAdapter extends BaseQuickAdapter<ChangeDrMsg> {

    /**
     * Optional; both button handlers check it for null before calling.
     */
    private OnAgreeOrRefuseListener mListener;
    private Context mContext;
    /**
     * "1" selects review mode; null or any other value selects history mode.
     */
    private String checkOrRecord;

    public ChangeDrRecordAdapter(Context context, List<ChangeDrMsg> list) {
        super(R.layout.change_dr_record_item, list);
        mContext = context;
    }

    public void setCheckOrRecord(String checkOrRecord) {
        this.checkOrRecord = checkOrRecord;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ChangeDrMsg item) {
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        // Stays empty, giving a blank sentence, when the current user is neither party or no
        // branch below matches.
        String content = "";
        String teamApply = "";
        // Appends "团队" only when the name lacks it: "A" becomes "A团队的" and "A团队" becomes "A团队的".
        if (!TextUtils.isEmpty(item.getStrTeam())) {
            if (item.getStrTeam().contains("团队")) {
                teamApply = item.getStrTeam() + "的";
            } else {
                teamApply = item.getStrTeam() + "团队的";
            }
        }
        String teamChangeTo = "";
        // Same rule for the target team without the possessive: "B" becomes "B团队" and "B团队" stays
        // "B团队".
        if (!TextUtils.isEmpty(item.getStrChangeTeam())) {
            if (item.getStrChangeTeam().contains("团队")) {
                teamChangeTo = item.getStrChangeTeam();
            } else {
                teamChangeTo = item.getStrChangeTeam() + "团队";
            }
        }

        // Review mode: only state "1" requests change the buttons and sentence, split by whether
        // the user sent or received the request.
        if ("1".equals(checkOrRecord)) {

            // The time line is written only when a time is present.
            if (!TextUtils.isEmpty(item.getTime())) {
                baseViewHolder.setText(R.id.tv_time, "申请时间:" + item.getTime());

            }
            baseViewHolder.setText(R.id.tv_dr, "申请医生:" + item.getStrDr() + "医生");
            // The requester sees a grey "待审核" label and no buttons, because only the receiving
            // doctor may decide.
            if (MainController.getInstance().getCurrentUser().getId().equals(item.getDrId()) && "1".equals(item.getChangeState())) {
                baseViewHolder.setVisible(R.id.btn_agree, false);
                baseViewHolder.setVisible(R.id.btn_refuse, false);
                baseViewHolder.setVisible(R.id.tv_state, true);
                baseViewHolder.setText(R.id.tv_state, "待审核");
                baseViewHolder.setTextColor(R.id.tv_state, Color.parseColor("#585b59"));
                content = "由<font color='#5087ff'>您</font>发起，来自您" + teamApply +
                        "<font color='#5087ff'>" + item.getCount() + "位居民</font>将转移到" + item.getStrChangeDr() + "医生的"
                        + teamChangeTo;

            } else if (MainController.getInstance().getCurrentUser().getId().equals(item.getChangeDrId()) && "1".equals(item.getChangeState())) {
                baseViewHolder.setVisible(R.id.btn_agree, true);
                baseViewHolder.setVisible(R.id.btn_refuse, true);
                baseViewHolder.setVisible(R.id.tv_state, false);
                content = "由" + teamApply + "<font color='#5087ff'>" + item.getStrDr() + "医生</font>发起，<font color='#5087ff'>"
                        + item.getCount() + "位居民</font>" + "将转移到您的" + teamChangeTo + "，是否同意变更？";
            }
        } else {

            // Prefers the approval time, labelled 变更时间, and falls back to the application time.
            if (!TextUtils.isEmpty(item.getAgreeTime())) {
                baseViewHolder.setText(R.id.tv_time, "变更时间:" + item.getAgreeTime());
            } else if (!TextUtils.isEmpty(item.getTime())) {
                baseViewHolder.setText(R.id.tv_time, "申请时间:" + item.getTime());
            }
            // History rows never offer buttons; they always show a state label instead.
            baseViewHolder.setVisible(R.id.btn_agree, false);
            baseViewHolder.setVisible(R.id.btn_refuse, false);
            baseViewHolder.setVisible(R.id.tv_state, true);
            baseViewHolder.setText(R.id.tv_dr, "申请医生:" + item.getStrDr() + "医生");

            // Same sentence wording as review mode, chosen by whether the user is requester or
            // receiver.
            if (MainController.getInstance().getCurrentUser().getId().equals(item.getDrId())) {
                content = "由<font color='#5087ff'>您</font>发起，来自您" + teamApply +
                        "<font color='#5087ff'>" + item.getCount() + "位居民</font>将转移到" + item.getStrChangeDr() + "医生的"
                        + teamChangeTo;

            } else if (MainController.getInstance().getCurrentUser().getId().equals(item.getChangeDrId())) {
                content = "由" + teamApply + "<font color='#5087ff'>" + item.getStrDr() + "医生</font>发起，<font color='#5087ff'>"
                        + item.getCount() + "位居民</font>" + "将转移到您的" + teamChangeTo + ",是否同意变更？";
            }

            // The label prefix is "申请" for type "1" and "审核" otherwise. State "2" is green passed,
            // "3" red refused, "4" grey expired, "1" dark pending; for example type "1" with state
            // "3" shows "申请已拒绝" in red.
            String type = "1".equals(item.getType()) ? "申请" : "审核";
            if ("2".equals(item.getChangeState())) {
                baseViewHolder.setTextColor(R.id.tv_state, Color.parseColor("#34A853"));
                baseViewHolder.setText(R.id.tv_state, type + "已通过");
            } else if ("3".equals(item.getChangeState())) {
                baseViewHolder.setTextColor(R.id.tv_state, Color.parseColor("#EA4335"));
                baseViewHolder.setText(R.id.tv_state, type + "已拒绝");
            } else if ("4".equals(item.getChangeState())) {
                baseViewHolder.setText(R.id.tv_state, type + "已过期");
                baseViewHolder.setTextColor(R.id.tv_state, Color.parseColor("#585b59"));
            } else if ("1".equals(item.getChangeState())) {
                baseViewHolder.setText(R.id.tv_state, type + "待审核");
                baseViewHolder.setTextColor(R.id.tv_state, Color.parseColor("#333333"));
            }
        }
        TextView tvContent = baseViewHolder.getView(R.id.tv_content);
        // Html.fromHtml turns the font tags into coloured spans for "您", the doctor name and the
        // resident count.
        tvContent.setText(Html.fromHtml(content));

        // Listeners are reattached on every bind and capture this row's item, so a recycled view
        // reports the num of the request it now shows; agree sends "1".
        baseViewHolder.setOnClickListener(R.id.btn_agree, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.OnAgreeOrRefuse(item.getNum(), "1");
                }
            }
        });
        // Refuse sends action "2" for the same num.
        baseViewHolder.setOnClickListener(R.id.btn_refuse, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.OnAgreeOrRefuse(item.getNum(), "2");
                }
            }
        });

        // The request's num is passed as the "num" extra so the opened screen can list the
        // residents in that request.
        baseViewHolder.setOnClickListener(R.id.tv_content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ChangeDrDwellerListActivity.class);
                intent.putExtra("num", item.getNum());
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Stores the single listener for agree and refuse actions; calling again replaces it.
     */
    public void setOnAgreeOrRefuseListener(OnAgreeOrRefuseListener listener) {
        mListener = listener;
    }


    /**
     * num identifies the request; action is "1" for agree and "2" for refuse.
     */
    public interface OnAgreeOrRefuseListener {
        void OnAgreeOrRefuse(String num, String action);
    }
}
