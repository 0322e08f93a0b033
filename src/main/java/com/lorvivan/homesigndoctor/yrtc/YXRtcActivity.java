/*
 * Base screen for real-time calls: subclasses supply the layout through getLayoutResId, and this
 * base wakes and unlocks the display in initView, disposes the YXRtc engine on destroy and maps
 * init error codes to toasts. yxRtc is expected to be set by a subclass; disposal runs inside a
 * try block, so any exception there is only printed.
 */
package com.lorvivan.homesigndoctor.yrtc;

import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.lorvivan.homesigndoctor.activity.base.BaseActivity;

import im.yixin.tv.yrtc.YXCameraCapture;
import im.yixin.tv.yrtc.YXRtc;

public class YXRtcActivity extends BaseActivity {

    protected YXRtc yxRtc;
    protected boolean videoEnabled;
    protected YXCameraCapture cameraCapture;

    @Override
    public int getContentViewId() {
        return getLayoutResId();
    }

    @Override
    public void initView() {
        super.initView();

        setScreenOnFlag();
        initLogPanel();
    }

    private void initLogPanel() {
    }

    /**
     * Returns 0 unless overridden, and 0 is not a usable layout id.
     */
    protected int getLayoutResId() {
        return 0;
    }

    /**
     * The same four flags are set both on the attributes object and through addFlags: show over
     * the lock screen, dismiss the keyguard, turn the screen on and keep it on.
     */
    private void setScreenOnFlag() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.flags |= (WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
    }

    /**
     * Sets the counter to 2 rather than adding to it, so several changes in a row still ask for
     * only two dropped frames.
     */
    protected synchronized void notifyCapturerConfigChange() {
        // 摄像头配置发生变化，需要丢弃2帧
        mDropFramesWhenConfigChanged = 2;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            yxRtc.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Codes 13050 and 13054 to 13057 get specific messages; any other code, including 13051 to
     * 13053, falls through to the generic failure text.
     */
    protected void showInitRtcErrorCode(int code) {
        switch (code) {
            case 13050:
                showToast("网络连接失败");
                break;

            case 13054:
                showToast("未授权");
                break;

            case 13055:
                showToast("非法用户");
                break;

            case 13056:
                showToast("无效的SDK版本，请升级");
                break;

            case 13057:
                showToast("初始化参数错误");
                break;

            default:
                showToast("初始化NRTC失败");
                break;
        }
    }

    private void showToast(String content) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
    }

    /**
     * Count of frames to drop; it starts at 0, and notifyCapturerConfigChange sets it to 2.
     */
    int mDropFramesWhenConfigChanged = 0;
}
