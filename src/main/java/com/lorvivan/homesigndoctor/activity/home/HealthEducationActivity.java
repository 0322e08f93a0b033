/*
 * Shows health education templates under three tabs and lets the doctor filter them by category,
 * add a template, or send one. getData asks MainController for the category list and for the "my"
 * tab's templates, and the replies come back as DataEvents in onEvent. Those replies fill the
 * category list and map, and replace the adapter's rows in place. Every list request is built from
 * the current tab (mType) and the chosen category key (mHealthEducationResult), so switching tabs
 * keeps the category and picking a category keeps the tab. When a dweller is passed in, a send
 * goes straight to that dweller; otherwise it opens DwellerClassifyActivity with the template.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.HealthEducationAdapter;
import com.lorvivan.homesigndoctor.constant.Constant;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.HealthEducation;
import com.lorvivan.homesigndoctor.entity.HealthEducationType;
import com.lorvivan.homesigndoctor.entity.Result;
import com.lorvivan.homesigndoctor.widget.OptionPickerView;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.multibutton.SwitchMultiButton;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 健康教育
 */
public class HealthEducationActivity extends BaseActivity implements OptionPickerView.OnSelectedListener,
        HealthEducationAdapter.OnSendListener, SwitchMultiButton.OnSwitchListener {

    /**
     * Tab types; getHealthEducationMouldList(String) turns each one into the user id and mould
     * type of the request.
     */
    private static final String TYPE_MY = "my";
    private static final String TYPE_HOSPITAL = "hospital";
    private static final String TYPE_SYSTEM = "system";
    private HealthEducationAdapter mAdapter;

    /**
     * Tab labels, in the same order as the positions handled in onSwitch: 0 is my, 1 is hospital,
     * 2 is system.
     */
    private String[] mIndicators = {"我的", "医院", "系统"};
    @BindView(R.id.title_bar)
    Titlebar mTitlebar;
    @BindView(R.id.smb_button)
    SwitchMultiButton mSmbButton;
    @BindView(R.id.tv_sjdx)
    TextView mTvHealthEducationType;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * The categories as received, kept so they can be passed whole to the edit screen.
     */
    private ArrayList<HealthEducationType> mHealthEducationTypes = new ArrayList<>();
    private Dweller mDweller;
    /**
     * Category key to title map that backs the picker; initData seeds it with the empty-key entry
     * so the picker's initial selection has a matching entry.
     */
    private Map<String, String> mHealthEducationMap = new HashMap<>();
    /**
     * The category selection handed to the picker; its key goes into every list request.
     */
    private Result mHealthEducationResult = new Result("", "全部");
    private OptionPicker mOptionPicker;
    private List<HealthEducation> mHealthEducations = new ArrayList<>();
    private int mPositionSend;
    private String mType;
    /**
     * True when a dweller was passed in; the adapter is told so at construction.
     */
    private boolean mIsSinglePerson;


    @Override
    public int getContentViewId() {
        return R.layout.activity_health_education;
    }

    @Override
    public void initData() {
        // A dweller extra means the screen works for one dweller; without it, sending goes through
        // a recipient chooser.
        mDweller = getIntent().getParcelableExtra("intent_dweller");
        mIsSinglePerson = mDweller != null;
        mHealthEducationMap.put("", "全部");
    }

    @Override
    public void initView() {
        mTvHealthEducationType.setText(mHealthEducationResult.getValue());
        mAdapter = new HealthEducationAdapter(mHealthEducations, mIsSinglePerson);
        mAdapter.setOnSendListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mSmbButton.setText(Arrays.asList(mIndicators));
        mSmbButton.setOnSwitchListener(this);
    }

    @Override
    public void getData() {
        showLoading();
        // The category reply never hides loading; only the list reply does.
        MainController.getInstance().getHealthEducationType();
        mType = TYPE_MY;
        getHealthEducationMouldList(false, mType);
    }

    /**
     * isRefresh true skips the loading indicator; every caller here passes false.
     */
    public void getHealthEducationMouldList(boolean isRefresh, String type) {
        if (!isRefresh) {
            showLoading();
        }
        getHealthEducationMouldList(type);
    }

    /**
     * Maps the tab to request fields: "my" sends the current user's id with an empty mould type,
     * "hospital" sends both empty, "system" sends an empty id with mould type "1". An unknown type
     * leaves both empty.
     */
    private void getHealthEducationMouldList(String type) {
        String userId = "";
        String mouldType = "";
        switch (type) {
            case TYPE_MY:
                userId = MainController.getInstance().getCurrentUser().getId();
                mouldType = "";
                break;
            case TYPE_HOSPITAL:
                userId = "";
                mouldType = "";
                break;
            case TYPE_SYSTEM:
                userId = "";
                mouldType = "1";//1  系统
                break;
        }
        // The chosen category key rides along with the tab fields, so a category pick narrows
        // whichever tab is showing.
        MainController.getInstance().getHealthEducationMouldList(userId, mouldType, mHealthEducationResult.getKey());
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_health_education_type":
                if (event.isSuccess()) {
                    // The cast relies on the controller posting a List<HealthEducationType> for
                    // this code.
                    notifyDataSetChanged((List<HealthEducationType>) event.getResult());
                }
                break;
            case "get_health_education_mould_list":
                if (event.isSuccess()) {
                    notifyDataSetChangedList((List<HealthEducation>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "send_health_education":
                // Send replies are acted on only in single-dweller mode, the only mode in which
                // onSend showed loading and sent the request itself.
                if (mDweller != null) {
                    if (event.isSuccess()) {
                        toast("发送成功");
                    } else {
                        toast(event.getErrMessage());
                    }
                    hideLoading();
                }
                break;
        }
    }

    /**
     * Refills the same list object the adapter was built with, so notifyDataSetChanged is enough;
     * a null result keeps the old rows.
     */
    private void notifyDataSetChangedList(List<HealthEducation> result) {
        if (result != null) {
            mHealthEducations.clear();
            mHealthEducations.addAll(result);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the categories for the edit screen and merges them into the picker map.
     */
    private void notifyDataSetChanged(List<HealthEducationType> result) {
        if (result != null) {
            mHealthEducationTypes.clear();
            mHealthEducationTypes.addAll(result);
            toMap(result);
        }
    }

    @OnClick({R.id.ctv_titlebar_right, R.id.rl_info})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ctv_titlebar_right:
                // The edit screen opens only after the types have loaded, because it builds its
                // category choices from this list. Its result arrives under this request code.
                if (mHealthEducationTypes != null && mHealthEducationTypes.size() > 0) {
                    Intent intent = new Intent(this, HealthEducationEditActivity.class);
                    intent.putExtra("intent_health_education_type", mHealthEducationTypes);
                    startActivityForResult(intent, Constant.REQUEST_CODE_HEALTH_EDUCATION_ADD);
                }
                break;
            case R.id.rl_info:
                // The picker is built on the first tap and reused afterwards.
                if (mOptionPicker == null) {
                    initTypePicker();
                }
                if (mOptionPicker != null) {
                    mOptionPicker.show();
                }
                break;
        }
    }

    /**
     * put overwrites on a duplicate value, so the last title wins; a category whose value is empty
     * replaces the seeded label.
     */
    private void toMap(List<HealthEducationType> healthEducationTypes) {
        if (healthEducationTypes != null) {
            for (HealthEducationType healthEducationType : healthEducationTypes) {
                mHealthEducationMap.put(healthEducationType.getValue(), healthEducationType.getTitle());
            }
        }
    }

    private void initTypePicker() {
        if (mHealthEducationMap != null && !mHealthEducationMap.isEmpty()) {
            OptionPickerView pickerView = new OptionPickerView(this, "分类选择");
            pickerView.setOnSelectedListener(this);
            mOptionPicker = pickerView.create(mTvHealthEducationType, mHealthEducationMap, mHealthEducationResult, false);
        }
    }

    @Override
    public void onSelected(String key, String value) {
        // Ignores its arguments and reloads the current tab, reading the new key from
        // mHealthEducationResult.
        getHealthEducationMouldList(false, mType);
    }

    @Override
    public void onSend(int position, HealthEducation mould) {
        // With a dweller, the template is sent at once and the reply is handled in onEvent;
        // without one, DwellerClassifyActivity receives the template to choose recipients.
        if (mDweller != null) {
            showLoading();
            MainController.getInstance().sendHealthEducation(mould.getId(), mDweller.getId());
        } else {
            Intent intent = new Intent(this, DwellerClassifyActivity.class);
            intent.putExtra("intent_health_education_item", mould);
            startActivity(intent);
        }
        mPositionSend = position;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The add result is what the edit screen sets after a successful add. Its result after a
        // modify is not acted on here.
        if (Constant.REQUEST_CODE_HEALTH_EDUCATION_ADD == requestCode &&
                Constant.RESULT_CODE_HEALTH_EDUCATION_ADD == resultCode) {
            if (data != null) {
                // A new template is saved with the current user as author, so the view jumps to
                // the "my" tab to show it.
                mType = TYPE_MY;
                mSmbButton.setSelectedTab(0);
                getHealthEducationMouldList(false, mType);
            }
        }
    }

    @Override
    public void onSwitch(int position, String tabText) {
        // Positions other than 0 to 2 leave the tab and the list unchanged.
        switch (position) {
            case 0:
                mType = TYPE_MY;
                getHealthEducationMouldList(false, mType);
                break;
            case 1:
                mType = TYPE_HOSPITAL;
                getHealthEducationMouldList(false, mType);
                break;
            case 2:
                mType = TYPE_SYSTEM;
                getHealthEducationMouldList(false, mType);
                break;
        }
    }
}
