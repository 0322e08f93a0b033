/*
 * Lets a ViewPager show the caller's fragments, one per page and without titles; getCount reads
 * the list's size at the time of each call.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 中医调养方案的展示分页，每个“是”或“倾向是”的体质一页
 */
public class TcmResultGuideShowPagerAdapter extends FragmentPagerAdapter {

    /**
     * The caller's list itself, so pages it appends show after notifyDataSetChanged.
     */
    private List<? extends Fragment> mFragments;

    public TcmResultGuideShowPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the list's own instance, which the pager asks for only when no fragment exists
        // yet for that page.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
