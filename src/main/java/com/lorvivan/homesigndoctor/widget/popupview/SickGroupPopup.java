/*
 * Shows five group options and reports the tapped option's label to an OnSelectedListener. The
 * options include one for all residents and one for adding a group. The constructor inflates
 * layout_sick_group_options and binds the TextViews with ButterKnife. onClick is registered for
 * the same five ids. It picks the matching TextView, passes its text with SICK_GROUP_TYPE when a
 * listener is set, and dismisses the popup.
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
public class SickGroupPopup extends BasePopupView {

    /**
     * Every option, the add-group entry included, reports 0x104 (260), so a listener that must
     * treat add-group differently has to compare the label text.
     */
    public static final int SICK_GROUP_TYPE = 0x104;

    @BindView(R.id.tv_diabetes)
    TextView mTvDiabetes;
    @BindView(R.id.tv_hypertension)
    TextView mTvHypertension;
    @BindView(R.id.tv_tuberculosis)
    TextView mTvTuberculosis;
    @BindView(R.id.tv_all_dweller)
    TextView mTvAllDweller;
    @BindView(R.id.tv_add_group)
    TextView mTvAddGroup;

    /**
     * Read on each click rather than captured once, so a listener replaced through
     * setOnSelectedListener takes effect on the next tap.
     */
    private OnSelectedListener mListener;

    /**
     * 构造器实例化
     *
     * @param activity ：context
     */
    public SickGroupPopup(Activity activity) {
        super(activity, R.layout.layout_sick_group_options);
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
    @OnClick({R.id.tv_diabetes, R.id.tv_hypertension, R.id.tv_tuberculosis, R.id.tv_all_dweller, R.id.tv_add_group})
    public void onClick(View view) {
        // Ids such as tv_diabetes and tv_all_dweller also appear in other popups' layouts.
        // ButterKnife binds only within this popup's content view, so these cases resolve against
        // this layout's views.
        switch (view.getId()) {
            case R.id.tv_diabetes:
                if (mListener != null) {
                    mListener.onSelected(mTvDiabetes.getText().toString(), SICK_GROUP_TYPE);
                }
                dismiss();
                break;

            case R.id.tv_hypertension:
                if (mListener != null) {
                    mListener.onSelected(mTvHypertension.getText().toString(), SICK_GROUP_TYPE);
                }
                dismiss();
                break;

            case R.id.tv_tuberculosis:
                if (mListener != null) {
                    mListener.onSelected(mTvTuberculosis.getText().toString(), SICK_GROUP_TYPE);
                }
                dismiss();
                break;

            case R.id.tv_all_dweller:
                if (mListener != null) {
                    mListener.onSelected(mTvAllDweller.getText().toString(), SICK_GROUP_TYPE);
                }
                dismiss();
                break;

            case R.id.tv_add_group:
                if (mListener != null) {
                    mListener.onSelected(mTvAddGroup.getText().toString(), SICK_GROUP_TYPE);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

}
