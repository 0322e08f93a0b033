/*
 * Pages a list of fragments for a ViewPager by position. FragmentPagerAdapter calls getItem only
 * for pages it has not yet created.
 */
package com.lorvivan.homesigndoctor.manager.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 首页工作量统计的分页
 */
public class WorkloadAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    public WorkloadAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside the list makes List.get throw.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
