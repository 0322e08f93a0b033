package com.fenbetor.library.widget.popupwindow.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.PopupWindow;

/**
 * Base of the full-screen popups: a subclass supplies its view (getPopupView), the view to
 * animate when shown (getAnimaView, with getShowAnimation) and the view whose click dismisses the
 * popup (getClickToDismissView). The view is made in the constructor, so subclasses may use it
 * right after super().
 */
public abstract class BasePopupWindow {

    protected Activity mContext;
    protected View mPopupView;
    private final PopupWindow mPopupWindow;
    private OnDismissListener mOnDismissListener;

    public BasePopupWindow(Activity context) {
        mContext = context;
        mPopupView = getPopupView();
        mPopupWindow = new PopupWindow(mPopupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss();
                }
            }
        });
        View dismissView = getClickToDismissView();
        if (dismissView != null) {
            dismissView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /**
     * The popup's whole view, usually from getPopupViewById.
     */
    public abstract View getPopupView();

    /**
     * The part of the popup view that getShowAnimation animates, or null.
     */
    public abstract View getAnimaView();

    protected abstract Animation getShowAnimation();

    protected abstract View getClickToDismissView();

    protected View getPopupViewById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, null);
    }

    /**
     * Makes a click on each of the popup's views with the given ids go to the listener.
     */
    protected void setViewClickListener(View.OnClickListener listener, int... viewIds) {
        for (int id : viewIds) {
            View view = mPopupView.findViewById(id);
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    public void showPopupWindow() {
        mPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        View animaView = getAnimaView();
        Animation animation = getShowAnimation();
        if (animaView != null && animation != null) {
            animaView.startAnimation(animation);
        }
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    public void setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
