/*
 * Hands the caller's fragments to a ViewPager one per page, without tab titles; the page count is
 * the list's size whenever getCount is asked.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 中医指导模板的卡片分页，每种体质一页
 */
public class TcmMouldPagerAdapter extends FragmentPagerAdapter {

    /**
     * The caller's list itself, so pages it appends show after notifyDataSetChanged.
     */
    private List<? extends Fragment> mFragments;

    public TcmMouldPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager calls this only for a page it has not built before, and gets the caller's own
        // instance.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
