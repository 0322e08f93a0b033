/*
 * Lists five signing-type options, from all residents through family signing, and sends the tapped
 * label to an OnSelectedListener with SIGN_TYPE. The constructor inflates layout_sign_type_options
 * and binds the five TextViews with ButterKnife. The @OnClick handler then maps each id to its
 * TextView, notifies when a listener is present, and dismisses.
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
public class SignTypePopup extends BasePopupView {

    /**
     * Shared by all five options (0x102, or 258), so the int tells callers which popup fired, not
     * which option was chosen.
     */
    public static final int SIGN_TYPE = 0x102;

    @BindView(R.id.tv_all_dweller)
    TextView mTvAllDweller;
    @BindView(R.id.tv_vip)
    TextView mTvVip;
    @BindView(R.id.tv_home_care)
    TextView mTvHomeCare;
    @BindView(R.id.tv_sanshi_sign)
    TextView mTvSanshiSign;
    @BindView(R.id.tv_family_sign)
    TextView mTvFamilySign;

    /**
     * Stays null until setOnSelectedListener is called; the null check in each case lets taps
     * still dismiss without one.
     */
    private OnSelectedListener mListener;

    /**
     * 构造器实例化
     *
     * @param activity ：context
     */
    public SignTypePopup(Activity activity) {
        super(activity, R.layout.layout_sign_type_options);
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
    @OnClick({R.id.tv_all_dweller, R.id.tv_vip, R.id.tv_home_care, R.id.tv_sanshi_sign, R.id.tv_family_sign})
    public void onClick(View view) {
        // Text is read with getText().toString() at tap time, so whatever the layout or later code
        // set on that TextView is what the listener receives.
        switch (view.getId()) {
            case R.id.tv_all_dweller:
                if (mListener != null) {
                    mListener.onSelected(mTvAllDweller.getText().toString(), SIGN_TYPE);
                }
                dismiss();
                break;

            case R.id.tv_vip:
                if (mListener != null) {
                    mListener.onSelected(mTvVip.getText().toString(), SIGN_TYPE);
                }
                dismiss();
                break;

            case R.id.tv_home_care:
                if (mListener != null) {
                    mListener.onSelected(mTvHomeCare.getText().toString(), SIGN_TYPE);
                }
                dismiss();
                break;

            case R.id.tv_sanshi_sign:
                if (mListener != null) {
                    mListener.onSelected(mTvSanshiSign.getText().toString(), SIGN_TYPE);
                }
                dismiss();
                break;

            case R.id.tv_family_sign:
                if (mListener != null) {
                    mListener.onSelected(mTvFamilySign.getText().toString(), SIGN_TYPE);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

}
