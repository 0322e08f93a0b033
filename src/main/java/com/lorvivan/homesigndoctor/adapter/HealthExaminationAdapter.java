/*
 * Supplies the pages of a tabbed health examination assessment to a pager. The page count and
 * titles come from the tabTitle array passed in, and getItem builds a new fragment for positions 0
 * to 6. Each fragment created is also appended to mFragments, which getFragments exposes so the
 * host can reach pages once they exist. FragmentPagerAdapter calls getItem only when it has no
 * cached fragment for a position, so the list fills in the order pages are first needed, not in
 * tab order.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lorvivan.homesigndoctor.fragment.examination.AssistExamineFragment;
import com.lorvivan.homesigndoctor.fragment.examination.BaseInfoFragment;
import com.lorvivan.homesigndoctor.fragment.examination.ExamineBodyFragment;
import com.lorvivan.homesigndoctor.fragment.examination.GeneralStatusFragment;
import com.lorvivan.homesigndoctor.fragment.examination.HealthCommentFragment;
import com.lorvivan.homesigndoctor.fragment.examination.HealthProblemFragment;
import com.lorvivan.homesigndoctor.fragment.examination.InDepartmentDefendFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 健康体检评估
 * </pre>
 */

public class HealthExaminationAdapter extends FragmentPagerAdapter {

    /**
     * Indices follow creation order, not tab position, so index 2 is not necessarily the
     * HealthCommentFragment if the user jumped ahead before page 2 was built.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private String[] tabTitle;

    public HealthExaminationAdapter(FragmentManager fm, String[] tabTitle) {
        super(fm);
        this.tabTitle = tabTitle;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Positions outside 0 to 6 fall through and return null, so tabTitle must hold at most
        // seven entries.
        switch (position) {
            case 0:
                fragment = new BaseInfoFragment();
                mFragments.add(fragment);
                break;
            case 1:
                fragment = new GeneralStatusFragment();
                mFragments.add(fragment);
                break;
            case 2:
                fragment = new HealthCommentFragment();
                mFragments.add(fragment);
                break;
            case 3:
                fragment = new ExamineBodyFragment();
                mFragments.add(fragment);
                break;
            case 4:
                fragment = new AssistExamineFragment();
                mFragments.add(fragment);
                break;
            case 5:
                fragment = new HealthProblemFragment();
                mFragments.add(fragment);
                break;
            case 6:
                fragment = new InDepartmentDefendFragment();
                mFragments.add(fragment);
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return tabTitle.length;//tabTitle的数组长度就是要显示的页数
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitle[position];
    }

    public List<Fragment> getFragments() {
        return mFragments;
    }
}
