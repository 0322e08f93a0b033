/*
 * Gives a ViewPager the caller's fragments as pages, one tab title per page taken from the titles
 * array at the same index. The number of pages is the size of the fragment list, so a shorter
 * titles array fails when a later tab is named.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 个人基本信息表的分页，标题与页面一一对应
 */
public class PersonalInfoTableAdapter extends FragmentPagerAdapter {

    private List<? extends Fragment> mFragments;
    private String[] mTitles;

    public PersonalInfoTableAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment is returned as is, not rebuilt; the pager asks for it only the first time a
        // page is needed.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title index is the page index, so titles[i] names fragment i.
        return mTitles[position];
    }
}
