/*
 * Scrolls a given view when the soft keyboard opens so the focused field stays above it, and
 * scrolls it back to the top once the keyboard closes. onRegister attaches a global layout
 * listener to the activity's content view. On each layout pass, that listener compares the visible
 * window frame with the root height to infer the keyboard height. onRegister must run before
 * onUnregister for removal to have an effect.
 */
package com.lorvivan.homesigndoctor.util;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import com.fenbetor.library.util.ScreenUtil;

/**
 * 弹出键盘对齐
 */
public class KeyboardHelper {

    private Activity mActivity;

    private KeyboardStatusListener mKeyboardStatusListener;

    private View mScrollView;

    /**
     * @param activity 默认activity
     * @param scroll   键盘弹出时需要滚动的视图
     */
    public KeyboardHelper(Activity activity, View scroll) {
        mActivity = activity;
        mScrollView = scroll;
    }

    /**
     * 注册键盘监听
     */
    public void onRegister() {
        // Each call creates a new listener and replaces the stored one, so onUnregister removes
        // only the most recent registration.
        View root = mActivity.findViewById(android.R.id.content);
        mKeyboardStatusListener = new KeyboardStatusListener(root);
        root.getViewTreeObserver().addOnGlobalLayoutListener(mKeyboardStatusListener);
    }

    /**
     * 注销键盘监听
     */
    public void onUnregister() {
        View root = mActivity.findViewById(android.R.id.content);
        if (mKeyboardStatusListener != null) {
            // removeOnGlobalLayoutListener exists from API 16; older versions only offer
            // removeGlobalOnLayoutListener.
            if (Build.VERSION.SDK_INT >= 16) {
                root.getViewTreeObserver().removeOnGlobalLayoutListener(mKeyboardStatusListener);
            } else {
                root.getViewTreeObserver().removeGlobalOnLayoutListener(mKeyboardStatusListener);
            }
        }
    }

    /**
     * Inner rather than static because it uses mActivity and mScrollView from the enclosing
     * helper. hasShown is set once the keyboard is seen with a focused view, so the scroll reset
     * runs once per close.
     */
    class KeyboardStatusListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private boolean hasShown;
        private View mRoot;

        public KeyboardStatusListener(View root) {
            mRoot = root;
        }

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            //获取当前窗口可视区域大小
            mRoot.getWindowVisibleDisplayFrame(r);
            int screenHeight = mRoot.getRootView().getHeight();
            //计算出键盘的高度
            int heightDiff = screenHeight - r.bottom;
            //导航栏高度，超过它才视为键盘弹出
            int navigationBar;
            navigationBar = ScreenUtil.getNavigationBarHeight(mActivity);
            if (heightDiff > navigationBar) {
                int[] location = new int[2];
                int border = ScreenUtil.dpToPxInt(mActivity, 10);
                View currentFocus = mRoot.findFocus();
                if (currentFocus != null) {
                    //获取焦点控件视图绝对坐标
                    currentFocus.getLocationInWindow(location);
                    // 焦点控件底部位置（含间距）
                    int focusBottom = location[1] + currentFocus.getHeight() + border;
                    // Example: a 1920 root height and a visible bottom of 1000 give heightDiff
                    // 920. A field at y 1500 with height 100 and a 30 px border has focusBottom
                    // 1630, so offset is 290 < 920 and the view scrolls to 1630 - 1000 = 630.
                    int offset = screenHeight - focusBottom;
                    if (offset < heightDiff) {
                        //焦点控件上滑距离 = 焦点控件底部位置 - 可视区域底部
                        int possitionScroll = focusBottom - r.bottom;
                        mScrollView.scrollTo(0, possitionScroll);
                    }
                    //键盘已展开
                    hasShown = true;
                }
            } else {
                //展示到收起状态才重置
                if (hasShown) {

                    // Returns the view to the top only on the change from shown to hidden, not on
                    // every layout without a keyboard.
                    mScrollView.scrollTo(0, 0);
                    hasShown = false;
                }
            }
        }
    }

}
