/*
 * Shows the details of one sign form passed in through the intent and fills in its service
 * packages once they are loaded. initData reads the form and a renew flag from the intent and
 * works out whether the form counts as signed, initView fills the static fields from the form, and
 * getData asks MainController to load sign data for the patient. The INIT_SIGN_DATA event then
 * reaches onEvent, which passes the result to setServerInfo. The person-info button opens
 * DwellerInfoItemActivity, using the signed flag computed in initData to choose the sign type.
 */
package com.lorvivan.homesigndoctor.activity.signmanager;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.activity.dweller.DwellerInfoItemActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.ServerMeal;
import com.lorvivan.homesigndoctor.entity.ServerMealGroup;
import com.lorvivan.homesigndoctor.entity.SignData;
import com.lorvivan.homesigndoctor.entity.SignForm;
import com.fenbetor.library.entity.DataEvent;

import java.util.List;

public class SignInfoActivity extends BaseActivity {


    @BindView(R.id.tv_sign_hosp_name)
    TextView mTvHospNmae;
    @BindView(R.id.tv_sign_team_name)
    TextView mTvTeamName;
    @BindView(R.id.tv_sign_date)
    TextView mTvDate;
    @BindView(R.id.tv_sign_state)
    TextView mTvState;
    @BindView(R.id.tv_sign_patient_name)
    TextView mTvPatientName;
    @BindView(R.id.rl_date_range)
    RelativeLayout mRlDateRange;
    @BindView(R.id.tv_date_range)
    TextView mTvDateRange;
    @BindView(R.id.rl_refuse_reason)
    RelativeLayout mRlRefuseReason;
    @BindView(R.id.tv_refuse_reason)
    TextView mTvRefuseReason;
    @BindView(R.id.ll_server_info)
    LinearLayout mLlServerInfo;
    @BindView(R.id.tv_server_info)
    TextView mTvServerInfo;

    /**
     * Set only from the "intent_sign_form" extra in initData; every other method reads it and
     * assumes it is non-null.
     */
    private SignForm mSignForm;
    private boolean mIsRenew;
    /**
     * True only for sign states "0" and "2", the same two states initView shows as signed;
     * jump2DwellerInfo uses it to pick the sign type.
     */
    private boolean isSigned;

    @Override
    public int getContentViewId() {
        return R.layout.activity_sign_info;
    }

    @Override
    public void initData() {
        // If the "intent_sign_form" extra is missing, mSignForm is null and the getSignState call
        // below throws.
        mSignForm = (SignForm) getIntent().getSerializableExtra("intent_sign_form");
        mIsRenew = getIntent().getBooleanExtra("intent_is_renew", false);
        String signState = mSignForm.getSignState();
        if ("2".equals(signState) || "0".equals(signState)) {
            isSigned = true;
        }
    }

    @Override
    public void initView() {
        mTvHospNmae.setText(mSignForm.getTeamHospName());
        mTvTeamName.setText(mSignForm.getTeamName());
        mTvDate.setText(mSignForm.getSignDate());
        String signState = mSignForm.getSignState();
        // States "0" and "2" are both shown as signed, and pay state "0" adds the unpaid wording.
        // Any state other than 0, 1, 2 and 8 leaves the state text unchanged.
        if ("0".equals(signState) || "2".equals(signState)) {
            if ("0".equals(mSignForm.getPayState())) {
                mTvState.setText("已签约未缴费");
            } else {
                mTvState.setText("已签约");
            }
        } else if ("1".equals(signState)) {
            mTvState.setText("待签约");
        } else if ("8".equals(signState)) {
            mTvState.setText("拒签");
            // The refuse-reason row is only made visible for state "8"; other states leave it at
            // its layout default.
            mRlRefuseReason.setVisibility(View.VISIBLE);
            mTvRefuseReason.setText(mSignForm.getSignOthnerReason());
        }
        mTvPatientName.setText(mSignForm.getPatientName());

        // The range is shown only when both ends are non-empty. For example, "2020-01-01" and ""
        // gives just "~" rather than a half range.
        if (!TextUtils.isEmpty(mSignForm.getSignFromDate()) && !TextUtils.isEmpty(mSignForm.getSignToDate())) {
            mTvDateRange.setText(mSignForm.getSignFromDate() + " ~ " + mSignForm.getSignToDate());
        } else {
            mTvDateRange.setText("~");
        }
    }

    @Override
    public void getData() {
        // The loading indicator shown here is hidden in onEvent whether or not the request
        // succeeds.
        showLoading();
        LoginUser user = MainController.getInstance().getCurrentUser();
        // Passes the form's own sign state and the current user's city code, so getCurrentUser
        // must return a logged-in user or this throws.
        MainController.getInstance().initSignData(mSignForm.getPatientId(), mSignForm.getSignState(), user.getCityCode());
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "INIT_SIGN_DATA":
                hideLoading();
                // On failure the server-info text is left as it was.
                if (event.isSuccess()) {
                    SignData signData = (SignData) event.getResult();
                    setServerInfo(signData);
                }
                break;
        }
    }

    /**
     * Builds one text block listing every service package with its fee and numbered target groups,
     * or "暂无" when the list is null or empty.
     */
    private void setServerInfo(SignData data) {
        List<ServerMeal> serverMealList = data.getServeList();
        if (serverMealList != null && serverMealList.size() != 0) {
            StringBuilder builder = new StringBuilder();
            for (ServerMeal serverMeal : serverMealList) {
                // For example, a package "A" with fee 100 and groups X/P and Y/Q gives
                // "A;\n费用：100;\n服务人群类型：\n1、X：P\n2、Y：Q\n".
                builder.append(serverMeal.getServeName())
                        .append(";\n")
                        .append("费用：")
                        .append(serverMeal.getFee())
                        .append(";\n")
                        .append("服务人群类型：\n");
                List<ServerMealGroup> list = serverMeal.getGroupList();
                // Numbering restarts at 1 for each package. getGroupList must not return null
                // here, because it is not checked.
                for (int i = 0; i < list.size(); i++) {
                    ServerMealGroup group = list.get(i);
                    builder.append(i + 1)
                            .append("、")
                            .append(group.getObjectName())
                            .append("：")
                            .append(group.getPkName())
                            .append("\n");
                }
            }
            String info = builder.toString();
            mTvServerInfo.setText(info);
        } else {
            mTvServerInfo.setText("暂无");
        }
    }

    @OnClick({R.id.ctv_titlebar_left, R.id.tv_person_info})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ctv_titlebar_left:
                finish();
                break;
            case R.id.tv_person_info:
                jump2DwellerInfo();
                break;
        }
    }

    public void jump2DwellerInfo() {

        String id = mSignForm.getPatientId();
        String signType = "3";
        // Signed forms open with type "2" and all others with type "3". Only type "3" also sets
        // INTENT_IS_SHOW_MORE to false.
        if (isSigned){
            signType = "2";
        }
        Intent intent = new Intent(this, DwellerInfoItemActivity.class);
        intent.putExtra("intent_from_flag", "intent_from_h5");
        intent.putExtra("intent_dweller_id", id);
        intent.putExtra("intent_sign_type", signType);
        intent.putExtra("intent_sign_from_id", "");
        if ("3".equals(signType)) {
            intent.putExtra("INTENT_IS_SHOW_MORE", false);
        }
        startActivity(intent);

    }

}
