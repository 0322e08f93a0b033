/*
 * Hosts a web view of a resident's vital-sign indicators inside CommonH5Fragment, loaded from a
 * URL built from the resident id. The title-bar back button and the hardware back key first step
 * back through the page history and only finish the activity when there is nothing left to go back
 * to. The right title-bar button opens a popup for adding a blood-pressure or blood-sugar record.
 * A matching result from the add screen reloads the page.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.constant.Constant;
import com.lorvivan.homesigndoctor.constant.UrlH5;
import com.lorvivan.homesigndoctor.fragment.base.CommonH5Fragment;
import com.lorvivan.homesigndoctor.listener.OnSelectedListener;
import com.lorvivan.homesigndoctor.widget.popupview.BloodPressureSugarAddPopup;
import com.fenbetor.library.widget.titlebar.Titlebar;

/**
 * 体征指标
 */

public class BodyIndexActivity extends BaseActivity implements OnSelectedListener {

    @BindView(R.id.title_bar)
    Titlebar mTitlebar;

    /**
     * Resident id from the launching intent; it is used for the page URL and passed on to the add
     * screens.
     */
    private String mDwellerID;
    private CommonH5Fragment mCommonH5Fragment;
    /**
     * Popup label compared against the selected content to decide which add screen to open.
     */
    private static final String BLOOD_SUGAR_ADD = "新增血糖";

    @Override
    public int getContentViewId() {
        return R.layout.activity_body_index;
    }

    @Override
    public void initData() {
        mDwellerID = getIntent().getStringExtra("intent_dweller_id");
    }

    @Override
    public void initView() {
        initContent();
        // The right title-bar view is kept as the anchor the add popup drops down from.
        mRightCtv = mTitlebar.getRightCtv();
    }

    /**
     * Builds the page URL from mDwellerID with an empty second argument, so it relies on initData
     * having already set the id.
     */
    private void initContent() {
        mCommonH5Fragment = new CommonH5Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent_url_h5", UrlH5.bodyIndex(mDwellerID, ""));
        mCommonH5Fragment.setArguments(bundle);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, mCommonH5Fragment)
                .commit();
    }

    @OnClick({R.id.ctv_titlebar_left, R.id.ctv_titlebar_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ctv_titlebar_left:
                // Goes back inside the page's own history before leaving the activity, the same as
                // the back key below.
                if (mCommonH5Fragment.canBack()) {
                    mCommonH5Fragment.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.ctv_titlebar_right:
                BloodPressureSugarAddPopup popup = new BloodPressureSugarAddPopup(this);
                popup.setOnSelectedListener(this);
                popup.showAsDropDown(mRightCtv);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mCommonH5Fragment.canBack()) {
                mCommonH5Fragment.goBack();
            } else {
                finish();
            }
            // Returning true consumes the back key in both branches, so the default back handling
            // never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSelected(String content, int who) {
        switch (who) {
            case BloodPressureSugarAddPopup.BLOOD_PRESURESS_SUGAR_ADD_TYPE://新增血压、血糖
                // Only the exact blood-sugar label opens the sugar screen; any other content from
                // this popup opens the blood-pressure screen.
                if (BLOOD_SUGAR_ADD.equals(content)) {
                    Intent intent = new Intent(this, BloodSugarAddActivity.class);
                    intent.putExtra("intent_dweller_id", mDwellerID);
                    // The request codes for sugar and for pressure must stay paired with the
                    // result codes checked in onActivityResult.
                    startActivityForResult(intent, Constant.REQUEST_CODE_BOOLD_SUGAR_ADD);
                } else {
                    Intent intent = new Intent(this, BloodPressureAddActivity.class);
                    intent.putExtra("intent_dweller_id", mDwellerID);
                    startActivityForResult(intent, Constant.REQUEST_CODE_BOOLD_PRESSURE_ADD);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The page is refreshed only when both the request code and result code match and result
        // data is present; any other result is ignored.
        if (Constant.REQUEST_CODE_BOOLD_PRESSURE_ADD == requestCode && Constant.RESULT_CODE_BOOLD_PRESSURE_ADD == resultCode && data != null) {
            mCommonH5Fragment.refresh();
        } else if (Constant.REQUEST_CODE_BOOLD_SUGAR_ADD == requestCode && Constant.RESULT_CODE_BOOLD_SUGAR_ADD == resultCode && data != null) {
            mCommonH5Fragment.refresh();
        }
    }

    /**
     * Assigned in initView and used only as the popup anchor.
     */
    private AppCompatCheckedTextView mRightCtv;
}
