/*
 * Wraps a PopupWindow around an inflated layout and makes the host activity's window translucent
 * while it is open. Both overridden show methods lower the window alpha to 0.6 before showing. The
 * dismiss listener set in initView first calls the caller's OnMyDismissListener and then restores
 * alpha to 1.
 */
package com.lorvivan.homesigndoctor.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹出窗控件
 */
public class BasePopupView extends PopupWindow {
    private View mInflate;
    private OnMyDismissListener listener;
    /**
     * The activity window is kept so dimBackground can change its alpha on each show.
     */
    private Window mWindow;

    /**
     * The activity window is dimmed each time the popup is shown, not when it is constructed.
     */
    public BasePopupView(Activity activity, int res) {
        this.initView(activity, res);
    }

    private void initView(final Activity activity, int res) {
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mInflate = LayoutInflater.from(activity).inflate(res, null);
        this.setContentView(mInflate);

        //获取当前activity窗口，显示时设置背景透明度
        final Window window = activity.getWindow();
        // These captured attributes are what onDismiss writes back with alpha 1.
        final WindowManager.LayoutParams params = window.getAttributes();
        mWindow = window;

        // A background drawable lets the platform dismiss the popup on outside touches; a default
        // ColorDrawable is transparent, so nothing visible is drawn.
        this.setBackgroundDrawable(new ColorDrawable());
        // Being focusable lets the popup take key events, so the back key closes it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        //popWindow消失监听方法
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs before alpha is restored, so the caller's callback still sees the
                // translucent window.
                if (listener != null) {
                    listener.onDismiss();
                }
                params.alpha = 1f;
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setAttributes(params);
            }
        });
    }

    private void dimBackground() {
        // Fresh attributes are read on each show, so other changes made to the window since
        // construction are carried along.
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.alpha = 0.6f;
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mWindow.setAttributes(params);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        dimBackground();
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        dimBackground();
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public View getContentView() {
        // Returns the inflated layout so callers can look up its child views.
        return mInflate;
    }

    public void setListener(OnMyDismissListener listener) {
        this.listener = listener;
    }

    public interface OnMyDismissListener {
        void onDismiss();
    }
}
