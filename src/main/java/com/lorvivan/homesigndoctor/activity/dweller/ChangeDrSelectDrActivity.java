/*
 * Search screen for ChangeDrDoctor entries; tapping one passes the team id, change type, dweller
 * id and selected count this screen received on to ChangeDrTeamActivity. Each edit of the search
 * field, the search key and the cancel button sets mSearchText and calls getData, which sends that
 * text to changeDrFindDrList. onEvent puts the CHANGE_DR_FIND_CHANGE_DR_LIST reply into mDrList,
 * the list the adapter shows.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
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
import com.lorvivan.homesigndoctor.adapter.ChangeDrDoctorListAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.ChangeDrDoctor;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.edittext.ClearEditText;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择医生页面
 */
public class ChangeDrSelectDrActivity extends BaseActivity implements TextWatcher,
        TextView.OnEditorActionListener, BaseQuickAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.recycler_view)
    SuperRecyclerView mRvSuper;
    @BindView(R.id.layout_search)
    ClearEditText mEdtSearch;
    private int selectedCount;//已选居民人数
    private ChangeDrDoctorListAdapter mAdapter;
    private List<ChangeDrDoctor> mDrList = new ArrayList<>();
    /**
     * Stays null until the field is edited, searched or cancelled, so a getData call before then
     * passes null.
     */
    private String mSearchText;
    private String teamId;
    private String changeType;
    private String patientId;//传过来的居民id

    @Override
    public int getContentViewId() {
        return R.layout.activity_change_dr_select_dr;
    }

    @Override
    public void initData() {
        teamId = getIntent().getStringExtra("INTENT_CHANGE_DR_TEAM_ID");
        changeType = getIntent().getStringExtra("INTENT_CHANGE_DR_CHANGE_TYPE");
        patientId = getIntent().getStringExtra("INTENT_CHANGE_DR_DWELLER_ID");
        // Defaults to 0 when the extra is absent.
        selectedCount = getIntent().getIntExtra("INTENT_CHANGE_DR_DWELLER_COUNT", 0);
    }

    @Override
    public void initView() {
        mAdapter = new ChangeDrDoctorListAdapter(this, mDrList);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mRvSuper.setAdapterWithProgress(mAdapter);
        // The list starts in its empty state until a reply arrives.
        mRvSuper.showEmpty();
        mRvSuper.setLoadingMore(false);

        mEdtSearch.addTextChangedListener(this);
        mEdtSearch.setOnEditorActionListener(this);
    }

    @Override
    public void getData() {
        // Sends the search text as stored; after cancel it is the empty string.
        MainController.getInstance().changeDrFindDrList(mSearchText);
    }

    @OnClick({R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                mSearchText = "";
                // Clearing the field also triggers afterTextChanged through the TextWatcher, which
                // calls getData as well.
                mEdtSearch.setText("");
                getData();
                break;
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "CHANGE_DR_FIND_CHANGE_DR_LIST":
                // Hidden before the outcome is checked, so both branches clear the loading view.
                hideLoading();
                if (event.isSuccess()) notifyDataSetChanged((List<ChangeDrDoctor>) event.getResult());
                else {
                    toast(event.getErrMessage());
                    // On failure the empty state is shown, while mDrList keeps its previous rows.
                    mRvSuper.showEmpty();
                }
                break;
        }
    }

    private void notifyDataSetChanged(List<ChangeDrDoctor> result) {
        // A null result leaves the previous rows in place.
        if (result != null) {
            mDrList.clear();
            mDrList.addAll(result);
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
        // Both branches call getData and differ only in mSearchText; the text is not trimmed here,
        // unlike the search-key path. Typing "ab" sends "a" and then "ab".
        if (s.length() > 0) {
            mSearchText = s.toString();
            getData();
        } else {
            mSearchText = "";
            getData();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other editor actions are ignored; returning false leaves the event unconsumed, so the
        // default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mSearchText = mEdtSearch.getText().toString().trim();
            getData();
        }
        return false;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, ChangeDrTeamActivity.class);
        // The selected ChangeDrDoctor object itself is put into the intent, together with the four
        // values received in initData.
        intent.putExtra("INTENT_CHANGE_DR_DOCTOR", mDrList.get(position));
        intent.putExtra("INTENT_CHANGE_DR_CHANGE_TYPE", changeType);
        intent.putExtra("INTENT_CHANGE_DR_DWELLER_ID", patientId);
        intent.putExtra("INTENT_CHANGE_DR_DWELLER_COUNT", selectedCount);
        intent.putExtra("INTENT_CHANGE_DR_TEAM_ID", teamId);
        startActivity(intent);
    }
}
