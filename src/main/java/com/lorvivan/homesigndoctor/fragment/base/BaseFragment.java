/*
 * Inflates the layout a subclass names, binds its annotated views, then runs three overridable
 * hooks in a fixed order: initData, initView, getData. Subclasses must supply getContentViewId and
 * override only the hooks they need. initStatusBar tints the host activity's status bar, by
 * default with the app background colour.
 */
package com.lorvivan.homesigndoctor.fragment.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.lorvivan.homesigndoctor.R;

/**
 * Description: 基 Fragment
 */
public abstract class BaseFragment extends com.fenbetor.library.fragment.BaseFragment{

    protected boolean isLoaded;

    protected View mRootView;

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater,  @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(getContentViewId(), container, false);
        // Binding happens before the hooks so that subclass initView and getData can use the bound
        // fields.
        ButterKnife.bind(this, mRootView);
        initData();
        initView();
        getData();
        return mRootView;
    }

    /**
     * 得到 ContentViewId
     *
     * @return contentViewId
     */
    public abstract int getContentViewId();

    /**
     * 初始化数据
     */
    public void initData() {
    }

    /**
     * 初始化 view
     */
    public void initView() {
    }

    /**
     * 获取数据
     */
    public void getData() {
    }

    /**
     * 初始化页面状态
     */
    public void initStatusBar() {
        initStatusBar(R.color.bg_app);
    }

    /**
     * Relies on mActivity from the library base class, so call it only while the fragment is
     * attached; the trailing 0 is the status bar alpha handed to StatusBarUtil.
     */
    public void initStatusBar(int colorResourceId) {
        StatusBarUtil.setColor(mActivity, getResources().getColor(colorResourceId), 0);
    }
}
