/*
 * Shows a web page inside a bridge web view, with a progress bar and a tap-to-retry error layout;
 * the URL comes from the fragment arguments under "intent_url_h5". The WebViewClient shows and
 * hides the error layout through the shared mIsError flag, and the WebChromeClient drives the
 * progress bar. Page scripts can call H5JumpToNative on the object registered as "android", which
 * opens the resident detail screen. refresh, canBack and goBack let the host activity drive
 * reloading and back navigation.
 */
package com.lorvivan.homesigndoctor.fragment.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.http.SslError;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.dweller.DwellerInfoItemActivity;

/**
 * Description: 公共 H5 界面
 */
public class CommonH5Fragment extends BaseFragment {

    @BindView(R.id.pb_load_progress)
    ProgressBar mPbLoadProgress;
    @BindView(R.id.web_view)
    BridgeWebView mWebView;
    @BindView(R.id.ll_error_net)
    LinearLayout mLlErrorNet;

    /**
     * Read in initData, which runs before initView, so it is already set when initWebView loads
     * it.
     */
    private String mUrl;

    /**
     * Set by onReceivedError and read then cleared by onPageFinished, so an error during a load
     * keeps the error layout visible after that load finishes.
     */
    private boolean mIsError;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_common_h5;
    }

    @Override
    public void initData() {
        // The fragment needs an arguments bundle; if none was set, getArguments() returns null and
        // this line throws NullPointerException.
        mUrl = getArguments().getString("intent_url_h5");
    }

    @Override
    public void initView() {
        initWebView();
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        //设置 webview 的一些信息
        webSetting();
        //加载 H5
        mWebView.loadUrl(mUrl);
        //设置 webview 的显示
        setWebViewClient();
        setWebChromeClient();
        // Exposes this fragment's @JavascriptInterface methods to page scripts as the global
        // object android, e.g. android.H5JumpToNative("123;3").
        mWebView.addJavascriptInterface(this, "android");
    }

    /**
     * 设置 webview 的一些信息
     */
    private void webSetting() {
        mWebView.getSettings().setJavaScriptEnabled(true);// JavaScript支持
        // setUseWideViewPort is set again to true further down, and that later value is the one in
        // effect.
        mWebView.getSettings().setUseWideViewPort(false);//调整到适合WebView的大小
        mWebView.getSettings().setSupportZoom(false);//关闭缩放
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 支持内容重新布局
        mWebView.getSettings().supportMultipleWindows();// 多窗口
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);// 关闭webview中缓存
        mWebView.getSettings().setAllowFileAccess(true);// 设置可以访问文件
        mWebView.getSettings().setNeedInitialFocus(true);
        mWebView.getSettings().setBuiltInZoomControls(true);// 设置支持缩放
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setLoadsImagesAutomatically(true); // 支持自动加载图片
        mWebView.getSettings().setAppCacheEnabled(false); // 关闭webview中缓存
        mWebView.getSettings().setUseWideViewPort(true);// 设置此属性，可任意比例缩放
        mWebView.setDrawingCacheEnabled(true);
    }

    /**
     * Tapping the error layout reloads the current page; onPageFinished hides the layout again if
     * that reload raised no error.
     */
    @OnClick({R.id.ll_error_net})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_error_net:
                mWebView.reload();
                break;
        }
    }

    private void setWebViewClient() {
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the error layout only when the load that just finished raised no error.
                if (!mIsError && mLlErrorNet.getVisibility() == View.VISIBLE) {
                    mLlErrorNet.setVisibility(View.GONE);
                }
                // Cleared so that the next load starts without an error state.
                mIsError = false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                mIsError = true;
                mLlErrorNet.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any certificate error the load is cancelled, so the page does not display.
                handler.cancel();
            }
        });
    }

    private void setWebChromeClient() {
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Below 100 the bar shows the current value, e.g. 40 shows a bar at 40; at 100 the
                // bar is hidden.
                if (newProgress < 100) {
                    mPbLoadProgress.setProgress(newProgress);
                    mPbLoadProgress.setVisibility(View.VISIBLE);
                } else {
                    mPbLoadProgress.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * 刷新
     */
    public void refresh() {
        mWebView.reload();
    }

    /**
     * 判断webview是否可以返回
     */
    public boolean canBack() {
        // The null check lets the host call this before the views are bound.
        return mWebView != null && mWebView.canGoBack();
    }

    /**
     * 返回
     */
    public void goBack() {
        // Call this only after canBack returned true.
        mWebView.goBack();
    }

    /**
     * Script calls arrive on a WebView background thread, so the work is posted to the UI thread.
     * The argument has the form "id;signType": "123;3" gives id "123" and sign type "3", which
     * also sets INTENT_IS_SHOW_MORE to false, while "123" alone gives an empty sign type.
     */
    @JavascriptInterface
    public void H5JumpToNative(final String patientId) {
        // getActivity() must be non-null, so the fragment has to be attached when the script
        // calls.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String[] params = patientId.split(";");
                String id=params[0];
                String signType="";
                if(params.length>1){
                    signType=params[1];
                }
                Intent intent = new Intent(mActivity, DwellerInfoItemActivity.class);
                intent.putExtra("intent_from_flag", "intent_from_h5");
                intent.putExtra("intent_dweller_id", id);
                intent.putExtra("intent_sign_type", signType);
                // No sign-form id is known on this path, so an empty one is passed.
                intent.putExtra("intent_sign_from_id", "");
                if("3".equals(signType)){
                    intent.putExtra("INTENT_IS_SHOW_MORE", false);
                }
                mActivity.startActivity(intent);
            }
        });
    }
}
