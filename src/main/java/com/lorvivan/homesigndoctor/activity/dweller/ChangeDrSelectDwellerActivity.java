/*
 * Lets the user search a team's dwellers, check any number of them, and pass the checked ids on to
 * the doctor-selection screen. Typing in the search box or pressing the keyboard's search action
 * stores the query and calls getData, which asks MainController for matches. Results come back
 * later through onEvent under "CHANGE_DR_SEARCH_DWELLER_LIST" and replace the list shared with the
 * adapter. Check flags live on the ChangeDrDweller objects themselves, so a new result replaces
 * the objects that held earlier checks. Pressing send joins the checked ids with semicolons and
 * starts ChangeDrSelectDrActivity with the team id.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.ChangeDrChooseDwellerAdapter;
import com.lorvivan.homesigndoctor.constant.Constant;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.ChangeDrDweller;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.edittext.ClearEditText;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 变更医生-选择居民
 */

public class ChangeDrSelectDwellerActivity extends BaseActivity implements TextWatcher, TextView.OnEditorActionListener, BaseQuickAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.layout_search)
    ClearEditText mEdtSearch;
    @BindView(R.id.recycler_view)
    SuperRecyclerView mRvSuper;

    private static final int DEFAULT_PAGE = 1;
    private ChangeDrChooseDwellerAdapter mAdapter;
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place; reassigning it
     * would leave the adapter showing the old list.
     */
    private List<ChangeDrDweller> mDwellers = new ArrayList<>();

    /**
     * Read from the intent in initData, sent with every search and forwarded to the next screen.
     */
    private String teamId;
    /**
     * Null until the first text change or search action; emptying the box sets it to "", so a
     * search then runs with an empty query.
     */
    private String mSearchText;
    private String patientId;
    /**
     * Set by getCheckPatientId to the number of checked dwellers.
     */
    private int selectedCount;
    @Override
    public int getContentViewId() {
        return R.layout.activity_change_dr_select_dweller;
    }

    @Override
    public void initView() {
        mAdapter = new ChangeDrChooseDwellerAdapter(this, mDwellers);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mRvSuper.setAdapterWithProgress(mAdapter);
        // The empty view stays until the first search result arrives.
        mRvSuper.showEmpty();
        mEdtSearch.addTextChangedListener(this);
        mEdtSearch.setOnEditorActionListener(this);
    }

    @Override
    public void initData() {
        teamId = getIntent().getStringExtra("INTENT_CHANGE_DR_TEAM_ID");
    }

    @Override
    public void getData() {
        // Only starts the request; the list is updated later in onEvent.
        MainController.getInstance().changeDrSearchDweller(teamId, mSearchText);
    }

    @OnClick({R.id.btn_send, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_send:
                // For example, checked dwellers with ids a and c out of a, b and c give "a;c";
                // with none checked the result is "", so the toast shows instead of navigating.
                patientId = getCheckPatientId();
                if (TextUtils.isEmpty(patientId)) {
                    toast("请选择要变更的居民");
                }
                else{
                    // 跳转选择医生
                    Intent intent =new Intent(this, ChangeDrSelectDrActivity.class);
                    // The change type, the joined dweller ids and the team id travel to
                    // ChangeDrSelectDrActivity under these keys.
                    intent.putExtra("INTENT_CHANGE_DR_CHANGE_TYPE",Constant.CHANGE_TYPE_EACH_DWELLER);
                    intent.putExtra("INTENT_CHANGE_DR_DWELLER_ID",patientId);
                    intent.putExtra("INTENT_CHANGE_DR_TEAM_ID",teamId);
                    startActivity(intent);
                }
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            // 变更-查找变更居民列表
            case "CHANGE_DR_SEARCH_DWELLER_LIST":
                if (event.isSuccess()) {
                    // On success the list is replaced, but a null result changes nothing and the
                    // previous rows stay.
                    notifyDataSetChanged((List<ChangeDrDweller>)event.getResult());
                }else{
                    toast(event.getErrMessage());
                    // On failure mDwellers keeps its old contents while the empty view is shown.
                    mRvSuper.showEmpty();
                }
                break;
        }
    }

    private void notifyDataSetChanged(List<ChangeDrDweller> result) {
        if (result != null) {
            mDwellers.clear();
            mDwellers.addAll(result);
            mAdapter.notifyDataSetChanged();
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
        // Both branches search, so every keystroke sends a request; several can be in flight, and
        // results are applied in the order they arrive.
        if (s.length() > 0){
            mSearchText = s.toString();
            getData();
        }else {
            mSearchText = "";
            getData();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH){
            // Unlike afterTextChanged, this path trims the text first. Returning false leaves the
            // keyboard action's default handling in place.
            mSearchText = mEdtSearch.getText().toString().trim();
            getData();
        }
        return false;
    }

    @Override
    public void onItemClick(View view, int position) {
        // 判断选项选中与取消选中状态
        changeCheckStatus(mDwellers,position);
        // A full refresh redraws the row with its new check state.
        mAdapter.notifyDataSetChanged();
    }

    private void changeCheckStatus(List<ChangeDrDweller> list, int position) {
        // Guards against an empty list; position comes from a clicked row.
        if (list != null && list.size() > 0) {
            ChangeDrDweller changeDrDweller = list.get(position);
            // Toggles rather than sets, so clicking a checked row unchecks it and several rows can
            // be checked at once; the set call writes back the same object.
            changeDrDweller.setCheck(!changeDrDweller.isCheck());
            list.set(position, changeDrDweller);
        }
    }
    private String getCheckPatientId() {
        StringBuilder sb = new StringBuilder();
        if (mDwellers != null && mDwellers.size() > 0) {
            // 选中居民id以分号分隔拼接，同时记录选中人数
            selectedCount = 0;
            for (int i = 0; i < mDwellers.size(); i++) {
                ChangeDrDweller changeDrDweller = mDwellers.get(i);
                if (changeDrDweller.isCheck()) {
                    // The first id is written bare and each later one gets a ";" prefix, so the
                    // string has no leading or trailing separator.
                    if(selectedCount==0){
                        sb.append(changeDrDweller.getId());
                    }else{
                        sb.append(";").append(changeDrDweller.getId());
                    }
                    selectedCount++;
                }
            }
        }
        return sb.toString();
    }
}
