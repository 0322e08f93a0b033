/*
 * Serves a caller-supplied list of fragments as ViewPager pages, where page i is element i.
 * getCount reads the list size on every call.
 */
package com.lorvivan.homesigndoctor.manager.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 签约统计的分页：首页的三页签约情况，或续签和转签两页
 */
public class SignCountAdapter extends FragmentPagerAdapter {

    /**
     * Stored as given, so the caller's later edits to the list reach this adapter.
     */
    private List<Fragment> mFragments;

    public SignCountAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
