/*
 * Shows one constitution record under two tabs: results and guidance, and the answered
 * questionnaire. The record comes from the intent and is handed to each fragment as its arguments.
 * The guidance fragment is added at startup; the questionnaire fragment is created only on the
 * first switch to the second tab, and after that the two fragments are shown and hidden in place
 * rather than rebuilt.
 */
package com.lorvivan.homesigndoctor.activity.home.tcm;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.entity.TcmResult;
import com.lorvivan.homesigndoctor.fragment.home.tcm.TcmAnswerRecordFragment;
import com.lorvivan.homesigndoctor.fragment.home.tcm.TcmResultGuideFragment;
import com.fenbetor.library.widget.multibutton.SwitchMultiButton;

import java.util.Arrays;

/**
 * 中医体质辨识记录详细
 */
public class ChineseIdentityRecordActivity extends BaseActivity implements SwitchMultiButton.OnSwitchListener {
    @BindView(R.id.smb_button)
    SwitchMultiButton mSmbButton;
    private String[] mIndicators = {"结果及指导", "中医体质辨识表"};
    private TcmResult mTcmResult;
    private TcmResultGuideFragment mTcmResultGuideFragment;
    private TcmAnswerRecordFragment mTcmAnswerRecordFragment;

    @Override
    public int getContentViewId() {
        return R.layout.activity_chinese_identity_record;
    }

    @Override
    public void initData() {
        // Uses the same key the list screen puts, and the same key passed on to both fragments.
        mTcmResult = (TcmResult) getIntent().getSerializableExtra("intent_tcm_record");
    }

    @Override
    public void initView() {
        mSmbButton.setText(Arrays.asList(mIndicators));
        mSmbButton.setOnSwitchListener(this);
        mTcmResultGuideFragment = new TcmResultGuideFragment();
        setArgument(mTcmResultGuideFragment, mTcmResult);
        addFragment(mTcmResultGuideFragment);
    }

    @Override
    public void onSwitch(int position, String tabText) {
        // Position 0 and 1 follow the order of mIndicators; any other position does nothing.
        switch (position) {
            case 0:
                showFragment(mTcmResultGuideFragment);
                // Before the second tab has been opened this field is null, so the hide is handed
                // a null fragment.
                hideFragment(mTcmAnswerRecordFragment);
                break;
            case 1:
                // Lazy creation: the questionnaire fragment is built and added only once, then
                // reused.
                if (mTcmAnswerRecordFragment == null) {
                    mTcmAnswerRecordFragment = new TcmAnswerRecordFragment();
                    setArgument(mTcmAnswerRecordFragment, mTcmResult);
                    addFragment(mTcmAnswerRecordFragment);
                } else {
                    showFragment(mTcmAnswerRecordFragment);
                }
                hideFragment(mTcmResultGuideFragment);
                break;
        }
    }

    /**
     * Each helper commits its own transaction, so a switch runs as two separate commits, in order.
     */
    private void addFragment(Fragment fragment) {
         getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
    }

    private void hideFragment(Fragment fragment) {
         getSupportFragmentManager().beginTransaction().hide(fragment).commit();
    }

    private void showFragment(Fragment fragment) {
         getSupportFragmentManager().beginTransaction().show(fragment).commit();
    }

    /**
     * 把中医体质对象设置为 Fragment 的参数
     */
    private void setArgument(Fragment fragment, TcmResult tcmResult) {
        // Each fragment gets its own Bundle holding the same TcmResult under "intent_tcm_record".
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_tcm_record", tcmResult);
        fragment.setArguments(bundle);
    }
}
