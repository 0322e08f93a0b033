package com.lorvivan.homesigndoctor.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lorvivan.homesigndoctor.fragment.appoint.DateModeFragment;
import com.lorvivan.homesigndoctor.fragment.appoint.ExpertsModeFragment;

/**
 * 预约医生的两种方式：按专家（ExpertsModeFragment）和按日期（DateModeFragment）。The expert tab
 * comes first: it loads as its view is made, while the date tab loads when it is shown.
 */
public class DoctorModeAdapter extends FragmentPagerAdapter {

    private String[] mTitles = {"按专家预约", "按日期预约"};

    public DoctorModeAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new ExpertsModeFragment() : new DateModeFragment();
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
