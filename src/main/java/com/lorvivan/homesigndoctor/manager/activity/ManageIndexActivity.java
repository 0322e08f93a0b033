/*
 * Edits the area indicator settings and saves them: counts, sign rates, sign caps and the sign
 * ways for residents and key groups. getData asks ManagerController for the user's area. The
 * "FIND_INDEX_LIST" event fills the form. The right title button validates the form and saves
 * mIndex. A successful "SAVE_INDEX_LIST" sets the user's manage state to "1". Leaving by back
 * press or the left title button is blocked until isSave is true. Only hospital-role users see the
 * cap section and its sign-way radios, and must fill in the caps.
 */
package com.lorvivan.homesigndoctor.manager.activity;

import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.controller.ManagerController;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.manager.ManagerIndex;
import com.fenbetor.library.entity.DataEvent;

public class ManageIndexActivity extends BaseActivity {
    /**
     * Gates leaving the screen: true when the user's manage state is already "1", or after a
     * successful save.
     */
    private boolean isSave;
    @BindView(R.id.et_count_population)
    EditText mEtCountPopulation;
    @BindView(R.id.et_count_focus)
    EditText mEtCountFocus;
    @BindView(R.id.et_count_economic)
    EditText mEtCountEconomic;
    @BindView(R.id.tv_up_area_population)
    TextView mTvUpAreaPopulation;
    @BindView(R.id.tv_up_area_focus)
    TextView mTvUpAreaFocus;
    @BindView(R.id.tv_up_economic)
    TextView mTvUpEconomic;
    @BindView(R.id.et_rate_sign)
    EditText mEtRateSign;
    @BindView(R.id.et_rate_focus)
    EditText mEtRateFocus;
    @BindView(R.id.et_rate_economic)
    EditText mEtRateEconomic;
    @BindView(R.id.et_up_sign)
    EditText mEtUpSign;
    @BindView(R.id.et_up_sign_dis)
    EditText mEtUpSignDis;
    @BindView(R.id.ll_up)
    LinearLayout mLlUp;

    @BindView(R.id.rg_way_sign)
    RadioGroup mRgWaySign;
    @BindView(R.id.rg_way_sign_dis)
    RadioGroup mRgWaySignDis;
    @BindView(R.id.rb_qy_team)
    RadioButton mRbQyTeam;
    @BindView(R.id.rb_qy_doctor)
    RadioButton mRbQyDoctor;
    @BindView(R.id.rb_mbqy_team)
    RadioButton mRbZdTeam;
    @BindView(R.id.rb_mbqy_doctor)
    RadioButton mRbZdDoctor;

    /**
     * Collects the values that saveIndexList sends. The id comes from the loaded record, the two
     * sign ways come from the radio listeners, and every other field is copied from the inputs in
     * saveData.
     */
    private ManagerIndex mIndex;

    @Override
    public int getContentViewId() {
        return R.layout.activity_index_setting;
    }

    @Override
    public void initData() {
        LoginUser user = MainController.getInstance().getCurrentUser();
        if (user.getManageState().equals("1"))
            isSave = true;

        mIndex = new ManagerIndex();
        // Hospital users default both sign ways to "1", so a save without touching the radios
        // sends "1" (team).
        if (isShowUp()) {
            mIndex.setSignWay("1");
            mIndex.setDisSignWay("1");
        }
    }

    @Override
    public void initView() {
        if (isShowUp()) {
            mLlUp.setVisibility(View.VISIBLE);
        } else {
            mLlUp.setVisibility(View.GONE);
        }

        // Maps doctor to "0" and team to "1". RadioGroup also runs this listener when
        // initData(index) checks a button, so a loaded sign way is written back into mIndex.
        mRgWaySign.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_qy_doctor:
                        mIndex.setSignWay("0");
                        break;
                    case R.id.rb_qy_team:
                        mIndex.setSignWay("1");
                        break;
                }
            }
        });

        mRgWaySignDis.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_mbqy_doctor:
                        mIndex.setDisSignWay("0");
                        break;
                    case R.id.rb_mbqy_team:
                        mIndex.setDisSignWay("1");
                        break;
                }
            }
        });
    }

    @Override
    public void getData() {
        LoginUser user = MainController.getInstance().getCurrentUser();
        showLoading();
        // The result comes back as a "FIND_INDEX_LIST" event, which also hides the loading view.
        ManagerController.getInstance().findIndexList(user.getAreaCode());
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "FIND_INDEX_LIST":
                hideLoading();
                if (event.isSuccess()) {
                    initData((ManagerIndex) event.getResult());
                } else {
                    toast(event.getErrMessage());
                }
                break;
            case "SAVE_INDEX_LIST":
                hideLoading();
                if (event.isSuccess()) {
                    toast("保存成功");
                    // Marks the stored user as configured by calling setCurrentUser(user, null,
                    // true), so MainManagerActivity no longer opens this screen for a manage state
                    // of "0".
                    LoginUser user = MainController.getInstance().getCurrentUser();
                    user.setManageState("1");
                    MainController.getInstance().setCurrentUser(user, null, true);
                    isSave = true;
                } else {
                    toast(event.getErrMessage());
                }
                break;
        }
    }

    /**
     * Fills the inputs from the loaded record. The parent area's population, key-group and
     * economic values go into format strings, and an empty value becomes a single space.
     */
    private void initData(ManagerIndex index) {
        mIndex.setId(index.getId());
        mEtCountPopulation.setText(index.getAreaPopulation());
        mEtCountFocus.setText(index.getAreaFocus());
        mEtCountEconomic.setText(index.getEconomic());

        mTvUpAreaPopulation.setText(String.format(getString(R.string.str_area_population), TextUtils.isEmpty(index.getUpAreaPopulation()) ? " " : index.getUpAreaPopulation()));
        mTvUpAreaFocus.setText(String.format(getString(R.string.str_area_focus), TextUtils.isEmpty(index.getUpAreaFocus()) ? " " : index.getUpAreaFocus()));
        mTvUpEconomic.setText(String.format(getString(R.string.str_area_economic), TextUtils.isEmpty(index.getUpEconomic()) ? " " : index.getUpEconomic()));

        mEtRateSign.setText(index.getAreaRate());
        mEtRateFocus.setText(index.getAreaFocusRate());
        mEtRateEconomic.setText(index.getEconomicRate());

        mEtUpSign.setText(index.getSignTop());
        mEtUpSignDis.setText(index.getDisSignTop());


        // A sign way other than "0" or "1" leaves both radios and mIndex unchanged.
        if ("0".equals(index.getSignWay())) {
            mRbQyDoctor.setChecked(true);
        } else if ("1".equals(index.getSignWay())) {
            mRbQyTeam.setChecked(true);
        }

        if ("0".equals(index.getDisSignWay())) {
            mRbZdDoctor.setChecked(true);
        } else if ("1".equals(index.getDisSignWay())) {
            mRbZdTeam.setChecked(true);
        }

    }

    @OnClick({R.id.ctv_titlebar_right, R.id.ctv_titlebar_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ctv_titlebar_right:
                saveData();
                break;
            case R.id.ctv_titlebar_left:
                // Uses the same gate as onBackPressed, then calls super directly so the gate is
                // not checked twice.
                if (isSave) {
                    super.onBackPressed();
                } else {
                    toast("请先保存");
                }
                break;
        }
    }


    @Override
    public void onBackPressed() {
        if (isSave) {
            super.onBackPressed();
        } else {
            toast("请先保存");
        }
    }

    /**
     * Checks population count, key-group count, resident sign rate and key-group sign rate in that
     * order. The first empty one gets a toast and focus, and nothing is sent. Economic count and
     * rate may be empty. Hospital users must also fill both caps. For everyone else the caps are
     * still copied from the hidden inputs, which may be empty.
     */
    private void saveData() {
        if (TextUtils.isEmpty(mEtCountPopulation.getText().toString())) {
            toast("请输入户籍人口数");
            mEtCountPopulation.requestFocus();
        } else if (TextUtils.isEmpty(mEtCountFocus.getText().toString())) {
            toast("请输入重点人群数");
            mEtCountFocus.requestFocus();
        } else if (TextUtils.isEmpty(mEtRateSign.getText().toString())) {
            toast("请输入户籍人口签约率");
            mEtRateSign.requestFocus();
        } else if (TextUtils.isEmpty(mEtRateFocus.getText().toString())) {
            toast("请输入重点人群签约率");
            mEtRateFocus.requestFocus();
        } else {
            if (isShowUp()) {
                if (TextUtils.isEmpty(mEtUpSign.getText().toString())) {
                    toast("请输入签约人数上限值");
                    mEtUpSign.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(mEtUpSignDis.getText().toString())) {
                    toast("请输入重点人群人数上限值");
                    mEtUpSignDis.requestFocus();
                    return;
                }
            }

            mIndex.setAreaPopulation(mEtCountPopulation.getText().toString());
            mIndex.setAreaRate(mEtRateSign.getText().toString());
            mIndex.setAreaFocus(mEtCountFocus.getText().toString());
            mIndex.setAreaFocusRate(mEtRateFocus.getText().toString());
            mIndex.setSignTop(mEtUpSign.getText().toString());
            mIndex.setDisSignTop(mEtUpSignDis.getText().toString());
            mIndex.setEconomic(mEtCountEconomic.getText().toString());
            mIndex.setEconomicRate(mEtRateEconomic.getText().toString());
            showLoading();
            ManagerController.getInstance().saveIndexList(mIndex);
        }
    }

    /**
     * Reads the current user on every call, so the role is checked again at each use.
     */
    private boolean isShowUp() {
        LoginUser user = MainController.getInstance().getCurrentUser();
        return user.isRoleHospital();
    }
}
