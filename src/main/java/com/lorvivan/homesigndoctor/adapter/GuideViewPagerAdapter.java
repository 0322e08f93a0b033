/*
 * Pages ready-made Views from the caller's list: building a page adds that list's View to the
 * container, and destroying it removes the View again. Pages are never inflated here, so each View
 * is reused whenever its page comes back.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 引导页：每个 View 一页。持有调用方的列表本身，所以先建适配器后填充列表也可以。
 */
public class GuideViewPagerAdapter extends PagerAdapter {

    private List<View> mViews;

    public GuideViewPagerAdapter(List<View> views) {
        mViews = views;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mViews == null ? 0 : mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        // destroyItem has removed the View from the container, so it can be added again when its
        // page returns.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
