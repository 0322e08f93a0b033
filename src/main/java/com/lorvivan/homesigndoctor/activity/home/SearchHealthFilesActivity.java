/*
 * Collects filter values for a health-record search and passes them on to the record list screen.
 * Four ThemeDatePicker instances each write into their own TextView, with the "all" string as the
 * reset text. startCitizenHealthFiles later reads those TextViews back and turns that exact text
 * into an empty bound. A community OptionPicker is built on the first tap from MainController's
 * community list, and picking an entry maps its name to an id kept in mCommunityId. The search
 * button checks a non-empty ID number before launching HealthFilesListActivity, and the title
 * bar's right button opens HealthFilesDetailsActivity with the "new_add" flag.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.content.Intent;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.SearchBaseActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Community;
import com.lorvivan.homesigndoctor.util.IdCheckUtil;
import com.lorvivan.homesigndoctor.widget.ThemeDatePicker;
import com.fenbetor.library.util.ToastUtil;
import com.fenbetor.library.widget.edittext.ClearEditText;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 筛选健康档案
 */
public class SearchHealthFilesActivity extends SearchBaseActivity {

    @BindView(R.id.titlebar)
    Titlebar mTitleBar;

    @BindView(R.id.edit_host_name)
    ClearEditText mEditHostName;

    @BindView(R.id.edit_id_card)
    ClearEditText mEditIdCard;

    @BindView(R.id.tv_followup_date)
    TextView mTvFollowupDate;

    @BindView(R.id.tv_followup_date_right)
    TextView mTvFollowupDateRight;

    @BindView(R.id.tv_birthday)
    TextView mTvBirthday;

    @BindView(R.id.tv_birthday_right)
    TextView mTvBirthdayRight;

    @BindView(R.id.tv_community)
    TextView mTvCommunity;

    /**
     * Each date picker owns one TextView. The picked date or the reset text lands there, and that
     * text is the only place the search reads the value from.
     */
    private ThemeDatePicker mFollowupDatePicker;
    private ThemeDatePicker mFollowupRightDatePicker;
    private ThemeDatePicker mBirthdayDatePicker;
    private ThemeDatePicker mBirthdayRightDatePicker;

    private OptionPicker mCommitteePicker;
    /**
     * Option labels in picker order, filled by setCommunity and starting with the "all" entry.
     */
    private ArrayList<String> mCommunityName = new ArrayList<>();
    /**
     * Id of the picked community. It stays null until an option is picked, and that null is what
     * the vnum extra carries then.
     */
    private String mCommunityId;
    /**
     * Maps each option label to its community id; the "all" label maps to an empty string.
     */
    private Map<String,String> mMapCommunityId = new HashMap<>();
    private AppCompatCheckedTextView mRightCtv;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_search_health_files;
    }

    @Override
    public void initView() {
        super.initView();
        initPicker();
    }

    @Override
    public void getData() {
        loadData();
    }

    private void initPicker() {
        // The same "all" text is each picker's reset text, so startCitizenHealthFiles can
        // recognise an unset bound by string equality.
        String allTip = getString(R.string.all);
        mFollowupDatePicker = new ThemeDatePicker(this, mTvFollowupDate, true);
        mFollowupDatePicker.setResetTextTip(allTip);

        mFollowupRightDatePicker = new ThemeDatePicker(this, mTvFollowupDateRight, true);
        mFollowupRightDatePicker.setResetTextTip(allTip);

        mBirthdayDatePicker = new ThemeDatePicker(this, mTvBirthday, true);
        mBirthdayDatePicker.setResetTextTip(allTip);

        mBirthdayRightDatePicker = new ThemeDatePicker(this, mTvBirthdayRight, true);
        mBirthdayRightDatePicker.setResetTextTip(allTip);

        mRightCtv = mTitleBar.getRightCtv();
    }

    @OnClick({R.id.ll_replay,R.id.tv_followup_date,R.id.tv_followup_date_right,R.id.tv_birthday,
            R.id.tv_birthday_right,R.id.btn_search_online,R.id.tv_community,R.id.fl_community,R.id.ctv_titlebar_right})
    public void onClick(View view){
        // Each date view opens its own picker, preset with the view's current text; the two
        // community views share one case.
        switch (view.getId()){
            case R.id.ll_replay:
                loadData();
                break;
            case R.id.tv_followup_date:
                mFollowupDatePicker.show("随访日期", mTvFollowupDate.getText().toString());
                break;
            case R.id.tv_followup_date_right:
                mFollowupRightDatePicker.show("随访日期至", mTvFollowupDateRight.getText().toString());
                break;
            case R.id.tv_birthday:
                mBirthdayDatePicker.show("出生日期", mTvBirthday.getText().toString());
                break;
            case R.id.tv_birthday_right:
                mBirthdayRightDatePicker.show("出生日期至", mTvBirthdayRight.getText().toString());
                break;
            case R.id.btn_search_online:
                startCitizenHealthFiles();
                break;
            case R.id.tv_community:
            case R.id.fl_community:
                // The picker is built on the first tap and reused on later taps.
                initCommitteePicker();
                if (mCommitteePicker != null) {
                    mCommitteePicker.show();
                }
                break;
            case R.id.ctv_titlebar_right://弹出进入新增健康档案
                Intent intent=new Intent(this,HealthFilesDetailsActivity.class);
                intent.putExtra("flag", "new_add");
                startActivity(intent);
                break;
        }
    }

    /**
     * 健康档案
     */
    private void startCitizenHealthFiles(){
        String patientIdNo = mEditIdCard.getText().toString().trim();
        IdCheckUtil.ErrorMsg errorMsg = new IdCheckUtil.ErrorMsg();
        // An empty ID field skips validation and searches without it. A non-empty value that fails
        // checkIDCardValidate shows the message the check wrote into errorMsg and launches
        // nothing.
        if(!TextUtils.isEmpty(patientIdNo) && !IdCheckUtil.checkIDCardValidate(patientIdNo, errorMsg)){
            ToastUtil.showShort(errorMsg.getMsg());
        }else{
            String allTip = getString(R.string.all);
            String patientName = mEditHostName.getText().toString().trim();
            String xcsfrqfr = mTvFollowupDate.getText().toString();
            String xcsfrqto = mTvFollowupDateRight.getText().toString();
            String csrqfr = mTvBirthday.getText().toString();
            String csrqto = mTvBirthdayRight.getText().toString();

            Intent intent = new Intent(this, HealthFilesListActivity.class);
            intent.putExtra("patientName", patientName);
            intent.putExtra("patientIdNo", patientIdNo);
            // A bound still showing the "all" text is sent as an empty string. For example, a
            // from-date of "all" and a picked to-date send "" and that date.
            intent.putExtra("xcsfrqfr", allTip.equals(xcsfrqfr) ? "":xcsfrqfr);
            intent.putExtra("xcsfrqto", allTip.equals(xcsfrqto) ? "":xcsfrqto);
            intent.putExtra("csrqfr", allTip.equals(csrqfr) ? "":csrqfr);
            intent.putExtra("csrqto", allTip.equals(csrqto) ? "":csrqto);
            // Null until a community is picked; picking the "all" option sends "".
            intent.putExtra("vnum",mCommunityId);
            startActivity(intent);
        }
    }

    /**
     * Appends the "all" option with an empty id, then the communities sorted by Community's
     * natural order; the list passed in is sorted in place. Entries are appended without clearing,
     * and initCommitteePicker calls this only while no picker exists.
     */
    public void setCommunity(List<Community> result) {
        String allTip = getString(R.string.all);
        //第一项为"全部"，对应 id 为空
        mCommunityName.add(allTip);
        mMapCommunityId.put(allTip,"");
        if(result!=null && result.size()>0){
            Collections.sort(result);
            for (Community community: result){
                mCommunityName.add(community.getJname());
                // If two communities share a name, both labels appear, but the map keeps the id of
                // the later one in sorted order, so either label resolves to that id.
                mMapCommunityId.put(community.getJname(),community.getId());
            }
        }
    }

    public void initCommitteePicker() {
        // The guard makes the options a one-time snapshot of getCommunityList; later changes to
        // that list do not reach this picker.
        if (mCommitteePicker == null) {
            List<Community> communityList = MainController.getInstance().getCommunityList();
            setCommunity(communityList);
            mCommitteePicker = new OptionPicker(this,
                    mCommunityName.toArray(new String[mCommunityName.size()]));
            mCommitteePicker.setTitleText("选择社区");
            mCommitteePicker.setCancelTextColor(getResources().getColor(R.color.white));
            mCommitteePicker.setSubmitTextColor(getResources().getColor(R.color.white));
            mCommitteePicker.setTitleTextColor(getResources().getColor(R.color.white));
            mCommitteePicker.setTopBackgroundColor(getResources().getColor(R.color.bg_app));
            mCommitteePicker.setAnimationStyle(R.style.AnimBottom);
            mCommitteePicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPicked(String name){
                    mTvCommunity.setText(name);
                    // The label is looked up in mMapCommunityId, so the "all" option yields "".
                    mCommunityId= getCommunityIdFromCommunityName(name);
                }
            });
        }
    }

    private String getCommunityIdFromCommunityName(String name) {
        return mMapCommunityId.get(name);
    }
}
