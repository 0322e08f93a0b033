/*
 * Presents two ways to add a follow-up, plan and temporary, and reports the tapped one to an
 * OnSelectedListener together with a code of its own. After ButterKnife binds mTvPlan and
 * mTvTemporary in the constructor, onClick maps each view id to its label text and code. It
 * notifies the listener if one is set and then dismisses.
 */
package com.lorvivan.homesigndoctor.widget.popupview;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.listener.OnSelectedListener;
import com.lorvivan.homesigndoctor.widget.BasePopupView;

/**
 * 设置选项
 */
public class FollowupAddPopup extends BasePopupView {

    /**
     * Unlike the single-code popups, the two options carry distinct codes, 0x106 (262) and 0x107
     * (263), so a listener can switch on the int alone.
     */
    public static final int FOLLOWUP_ADD_PLAN = 0x106;
    public static final int FOLLOWUP_ADD_TEMPORARY = 0x107;

    @BindView(R.id.tv_temporary)
    TextView mTvTemporary;
    @BindView(R.id.tv_plan)
    TextView mTvPlan;

    private OnSelectedListener mListener;

    /**
     * 构造器实例化
     *
     * @param activity ：context
     */
    public FollowupAddPopup(Activity activity) {
        super(activity, R.layout.layout_followup_add_options);
        initView(getContentView());
    }

    /**
     * 初始化视图
     *
     * @param contentView ：Popupview
     */
    private void initView(View contentView) {
        ButterKnife.bind(this, contentView);
    }

    // 设置点击事件的监听器
    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    // 触发事件的实现
    @OnClick({R.id.tv_plan, R.id.tv_temporary})
    public void onClick(View view) {
        // An id other than the two handled here falls to default, which neither notifies nor
        // dismisses.
        switch (view.getId()) {
            case R.id.tv_plan:
                if (mListener != null) {
                    mListener.onSelected(mTvPlan.getText().toString(), FOLLOWUP_ADD_PLAN);
                }
                dismiss();
                break;

            case R.id.tv_temporary:
                if (mListener != null) {
                    mListener.onSelected(mTvTemporary.getText().toString(), FOLLOWUP_ADD_TEMPORARY);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

}
