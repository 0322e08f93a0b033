/*
 * Lets the user choose one receiving institution, or one department of a given institution, from
 * tags in a flow layout with a search box, and hands the choice back to the caller. The "type"
 * extra selects the mode: "hosp" searches institutions by name, and any other value searches
 * departments of the institution id in the "id" extra. onEvent turns each result into a fresh tag
 * adapter and clears the previous choice. Tag clicks keep at most one item checked and store its
 * id and name. The title bar's right button returns them as "pId" and "pName" with RESULT_OK.
 */
package com.lorvivan.homesigndoctor.activity.home.referral;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.ReferralHosp;
import com.lorvivan.homesigndoctor.entity.ReferralHospDept;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.edittext.ClearEditText;
import com.fenbetor.library.widget.titlebar.Titlebar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择转诊接收机构或科室
 */
public class ReferralHospDeptActivity extends BaseActivity {
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.et_search)
    ClearEditText mEtSearch;

    /**
     * Search text sent with every query. It starts empty and follows the edit box on each change.
     */
    private String mQuery = "";
    private List<ReferralHosp> mReferralHosps = new ArrayList<>();//医院集合
    private List<ReferralHospDept> mReferralHospDepts = new ArrayList<>();//科室集合


    @Override
    public int getContentViewId() {
        return R.layout.activity_referral_hosp_dept;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击键盘搜索按钮发请求
                    hideInput();
                    getData(true);
                }
                // Returns false, so the editor action is not marked as handled.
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
                // Every edit, including clearing the box, sends a new query without the loading
                // dialog, so the results follow the typing.
                mQuery = s.toString();
                getData(false);
            }
        });
    }

    @Override
    public void getData() {
        getData(true);
    }

    private void getData(boolean isShowLoading) {
        if (isShowLoading) showLoading();
        // Hint and title are set on every query from the same "type" extra that onClick later
        // checks.
        String type = getIntent().getStringExtra("type");
        if ("hosp".equals(type)) {
            mEtSearch.setHint("机构名称");
            mTitleBar.setTitle("选择转诊接收机构");
            MainController.getInstance().findHospDeptList(mQuery);
        } else {
            mEtSearch.setHint("科室名称");
            mTitleBar.setTitle("选择转诊接收科室");
            // The "id" extra is the institution whose departments are listed.
            MainController.getInstance().findHospDept(getIntent().getStringExtra("id"), mQuery);
        }

    }

    @Override
    public void onEvent(DataEvent event) {
        // Runs the base handler before handling this screen's own event codes.
        super.onEvent(event);
        switch (event.getEventCode()) {
            case "FIND_REFERRAL_HOSP_DEPT_LIST"://查询转诊机构
                if (event.isSuccess()) { //查询成功
                    // New results replace all tags, so the previous choice is cleared and an old
                    // id cannot outlive a new search.
                    pHospId = "";
                    pHospName = "";
                    initHospData((List<ReferralHosp>) event.getResult());
                } else {//查询失败
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "FIND_REFERRAL_HOSP_DEPT"://查询转诊科室
                if (event.isSuccess()) { //查询成功
                    pDeptId = "";
                    pDeptName = "";
                    initDeptData((List<ReferralHospDept>) event.getResult());
                } else {//查询失败
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
        }

    }

    /**
     * Id and name of the checked institution, empty when none is checked. onClick refuses to
     * return while the id is empty.
     */
    private String pHospId = "";
    private String pHospName = "";

    /**
     * 初始化医院数据
     */
    private void initHospData(final List<ReferralHosp> list) {
        // Each result gets a new adapter over the result list itself, so the adapter and the click
        // listener below read the same objects and their check flags.
        mFlowLayout.setAdapter(new TagAdapter<ReferralHosp>(list) {

            @Override
            public View getView(FlowLayout parent, int position, ReferralHosp mVals) {
                CheckedTextView tv = (CheckedTextView) LayoutInflater.from(ReferralHospDeptActivity.this).inflate(R.layout.choose_team_flowlayout_tv_map,
                        mFlowLayout, false);
                tv.setText(mVals.getHospName());
                // The item's check flag decides the style on every redraw: solid blue with white
                // text when checked, outlined with black text otherwise.
                if (mVals.isCheck()) {
                    tv.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_corners_blue_solid));
                    tv.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_corners_blue));
                    tv.setTextColor(getResources().getColor(R.color.text_black));
                }
                return tv;
            }
        });
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                ReferralHosp hosp = list.get(position);
                CheckedTextView ctv = (CheckedTextView) view;
                // Tapping a checked tag unchecks it, clears the selection and restyles only that
                // view. Tapping an unchecked tag clears every flag, checks this one and redraws
                // all tags, so a previously checked tag loses its highlight.
                if (hosp.isCheck()) {
                    ctv.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_corners_blue));
                    ctv.setTextColor(getResources().getColor(R.color.text_black));
                    hosp.setCheck(false);
                    pHospId = "";
                    pHospName = "";
                } else {
                    ctv.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_corners_blue_solid));
                    ctv.setTextColor(getResources().getColor(R.color.white));
                    for (ReferralHosp item : list) {
                        item.setCheck(false);
                    }
                    hosp.setCheck(true);
                    pHospId = hosp.getHospId();
                    pHospName = hosp.getHospName();
                    mFlowLayout.getAdapter().notifyDataChanged();
                }
                // Returning true marks the tap as handled.
                return true;
            }
        });
    }

    /**
     * Id and name of the checked department, playing the same role as pHospId and pHospName.
     */
    private String pDeptId = "";
    private String pDeptName = "";

    /**
     * 初始化科室数据
     */
    private void initDeptData(final List<ReferralHospDept> list) {
        mFlowLayout.setAdapter(new TagAdapter<ReferralHospDept>(list) {

            @Override
            public View getView(FlowLayout parent, int position, ReferralHospDept mVals) {
                CheckedTextView tv = (CheckedTextView) LayoutInflater.from(ReferralHospDeptActivity.this).inflate(R.layout.choose_team_flowlayout_tv_map,
                        mFlowLayout, false);
                tv.setText(mVals.getDeptName());
                if (mVals.isCheck()) {
                    tv.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_corners_blue_solid));
                    tv.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_corners_blue));
                    tv.setTextColor(getResources().getColor(R.color.text_black));
                }
                return tv;
            }
        });
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // Same single-choice toggle as the institution tags, storing the department's id
                // and name instead.
                ReferralHospDept dept = list.get(position);
                CheckedTextView ctv = (CheckedTextView) view;
                if (dept.isCheck()) {
                    ctv.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_corners_blue));
                    ctv.setTextColor(getResources().getColor(R.color.text_black));
                    dept.setCheck(false);
                    pDeptId = "";
                    pDeptName = "";
                } else {
                    ctv.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_corners_blue_solid));
                    ctv.setTextColor(getResources().getColor(R.color.white));
                    for (ReferralHospDept item : list) {
                        item.setCheck(false);
                    }
                    dept.setCheck(true);
                    pDeptId = dept.getId();
                    pDeptName = dept.getDeptName();
                    mFlowLayout.getAdapter().notifyDataChanged();
                }
                return true;
            }
        });
    }

    @OnClick(R.id.ctv_titlebar_right)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_right://确定
                // The launching intent is reused as the result, so its original extras go back
                // along with "pId" and "pName".
                Intent intent = getIntent();
                if ("hosp".equals(intent.getStringExtra("type"))) {
                    // Validation follows the same "type" extra as the query, so it checks the kind
                    // of item shown on screen.
                    if (TextUtils.isEmpty(pHospId)) {
                        toast("请选择转诊接收机构");
                        return;
                    }
                    intent.putExtra("pId", pHospId);
                    intent.putExtra("pName", pHospName);
                } else {
                    if (TextUtils.isEmpty(pDeptId)) {
                        toast("请选择转诊接收科室");
                        return;
                    }
                    intent.putExtra("pId", pDeptId);
                    intent.putExtra("pName", pDeptName);
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
