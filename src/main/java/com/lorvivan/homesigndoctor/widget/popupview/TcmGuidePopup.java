/*
 * Presents three guide sources (my, hospital and system) as clickable rows and reports the chosen
 * one to an OnSelectedListener with its own code. Each row pairs a TextView with an ImageView
 * marker. setSelectedItem shows only the marker for the given code, so the current choice is
 * visible. Clicks arrive on the row containers (the ll_ ids), not on the TextViews. onClick sends
 * the row's label plus its code, then dismisses. Choosing a row does not move the marker, so
 * callers must call setSelectedItem again to show a new selection.
 */
package com.lorvivan.homesigndoctor.widget.popupview;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.listener.OnSelectedListener;
import com.lorvivan.homesigndoctor.widget.BasePopupView;

/**
 * 中管和引流
 */
public class TcmGuidePopup extends BasePopupView {
    /**
     * The three codes are 0x108 (264), 0x109 (265) and 0x110 (272). They are distinct from each
     * other and from the other popups' codes, so a listener can switch on them directly.
     */
    public static final int MY_GUIDE = 0x108;
    public static final int HOSPITAL_GUIDE = 0x109;
    public static final int SYSTEM_GUIDE = 0x110;

    @BindView(R.id.tv_my)
    TextView mTvMy;
    @BindView(R.id.iv_my)
    ImageView mIvMy;
    @BindView(R.id.tv_hospital)
    TextView mTvHospital;
    @BindView(R.id.iv_hospital)
    ImageView mIvHospital;
    @BindView(R.id.tv_system)
    TextView mTvSystem;
    @BindView(R.id.iv_system)
    ImageView mIvSystem;
    /**
     * Null until setOnSelectedListener is called; onClick checks it on each tap and still
     * dismisses without it.
     */
    private OnSelectedListener mListener;

    /**
     * 构造器实例化
     *
     * @param activity ：context
     */
    public TcmGuidePopup(Activity activity) {
        super(activity, R.layout.layout_tcm_guide_options);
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

    /**
     * 外部配置当前选中项
     *
     * @param who ：MY_GUIDE、HOSPITAL_GUIDE 或 SYSTEM_GUIDE
     */
    public void setSelectedItem(int who) {
        // Hidden markers use INVISIBLE rather than GONE, so they keep their space and the rows do
        // not shift. setSelectedItem(HOSPITAL_GUIDE) shows only mIvHospital. Any other value
        // matches no case and leaves the markers as they were.
        switch (who) {
            case MY_GUIDE:
                mIvMy.setVisibility(View.VISIBLE);
                mIvHospital.setVisibility(View.INVISIBLE);
                mIvSystem.setVisibility(View.INVISIBLE);
                break;
            case HOSPITAL_GUIDE:
                mIvMy.setVisibility(View.INVISIBLE);
                mIvHospital.setVisibility(View.VISIBLE);
                mIvSystem.setVisibility(View.INVISIBLE);
                break;
            case SYSTEM_GUIDE:
                mIvMy.setVisibility(View.INVISIBLE);
                mIvHospital.setVisibility(View.INVISIBLE);
                mIvSystem.setVisibility(View.VISIBLE);
                break;
        }
    }

    // 设置点击事件的监听器
    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    // 触发事件的实现
    @OnClick({R.id.ll_my, R.id.ll_hospital, R.id.ll_system})
    public void onClick(View view) {
        // The label comes from the row's TextView, while the click target is the surrounding ll_
        // container, so a tap anywhere in the row counts. An unlisted id reaches default and
        // neither notifies nor dismisses.
        switch (view.getId()) {
            case R.id.ll_my: {
                if (mListener != null) {
                    mListener.onSelected(mTvMy.getText().toString(), MY_GUIDE);
                }
                dismiss();
            }
            break;
            case R.id.ll_hospital: {
                if (mListener != null) {
                    mListener.onSelected(mTvHospital.getText().toString(), HOSPITAL_GUIDE);
                }
                dismiss();
            }
            break;
            case R.id.ll_system: {
                if (mListener != null) {
                    mListener.onSelected(mTvSystem.getText().toString(), SYSTEM_GUIDE);
                }
                dismiss();
            }
            break;
            default:
                break;
        }
    }

}
