/*
 * Offers three resident group options as tappable TextViews and reports the chosen label to an
 * OnSelectedListener. The constructor inflates layout_dweller_group_options and binds the views
 * with ButterKnife. The click handler then reads the tapped view's text, passes it along with
 * DWELLER_GROUP_TYPE, and dismisses the popup.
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
public class DwellerGroupPopup extends BasePopupView {

    /**
     * All three options share this code (0x103, or 259), so the label text is what tells them
     * apart.
     */
    public static final int DWELLER_GROUP_TYPE = 0x103;

    @BindView(R.id.tv_elderly_group)
    TextView mTvElderlyGroup;
    @BindView(R.id.tv_health_group)
    TextView mTvHealthGroup;
    @BindView(R.id.tv_sick_group)
    TextView mTvSickGroup;

    /**
     * Null until setOnSelectedListener is called; the click handler checks it on every tap, so a
     * tap before then only dismisses.
     */
    private OnSelectedListener mListener;

    /**
     * 构造器实例化
     *
     * @param activity ：context
     */
    public DwellerGroupPopup(Activity activity) {
        super(activity, R.layout.layout_dweller_group_options);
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
    @OnClick({R.id.tv_elderly_group, R.id.tv_health_group, R.id.tv_sick_group})
    public void onClick(View view) {
        // The label is read from the bound TextView at click time, so whatever text that view
        // holds is what the listener receives.
        switch (view.getId()) {
            case R.id.tv_elderly_group:
                if (mListener != null) {
                    mListener.onSelected(mTvElderlyGroup.getText().toString(), DWELLER_GROUP_TYPE);
                }
                dismiss();
                break;

            case R.id.tv_health_group:
                if (mListener != null) {
                    mListener.onSelected(mTvHealthGroup.getText().toString(), DWELLER_GROUP_TYPE);
                }
                dismiss();
                break;

            case R.id.tv_sick_group:
                if (mListener != null) {
                    mListener.onSelected(mTvSickGroup.getText().toString(), DWELLER_GROUP_TYPE);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

}
