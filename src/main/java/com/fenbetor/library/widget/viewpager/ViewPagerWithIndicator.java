/*
 * Splits a menu list into pages of COL_NUM × ROW_NUM items. Each page is a PagerFragment that gets
 * its slice and the column count through its arguments. The pages sit in a pager that wraps its
 * height, stacked above a dot indicator. The constructor builds both child views in code. init
 * must then be called with a FragmentManager to fill the pager and decide whether the dots show.
 */
package com.fenbetor.library.widget.viewpager;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.fenbetor.library.R;
import com.fenbetor.library.entity.MenuRole;
import com.fenbetor.library.fragment.PagerFragment;
import com.fenbetor.library.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * Menu items as a grid of COL_NUM columns and ROW_NUM rows per page, paged sideways with a dot
 * indicator (shown only when there is more than one page). A click hands the item to the
 * OnItemClickListener. The MenuRole…Lab enums name the menu actions that the items' menuLab
 * carries.
 */
public class ViewPagerWithIndicator extends LinearLayout {
    /**
     * Argument keys under which each page gets its slice of items and its column count.
     */
    private static final String INTENT_DATA = "intent_data";
    private static final String INTENT_COL_NUM = "intent_col_num";
    /**
     * Eight items per page.
     */
    private static final int COL_NUM = 4;
    private static final int ROW_NUM = 2;

    private final ViewPagerForScrollView mViewPager;
    private final CircleIndicator mCircleIndicator;

    public ViewPagerWithIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerWithIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mViewPager = new ViewPagerForScrollView(context);
        // FragmentStatePagerAdapter adds pages to the container by its id, so the pager built in
        // code needs one.
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mCircleIndicator = new CircleIndicator(context);
        // Selected and unselected dots use the library drawables.
        mCircleIndicator.configureIndicator(-1, -1, -1, 0, 0, R.drawable.dot_selected, R.drawable.dot_unselected);
        mCircleIndicator.setGravity(Gravity.CENTER);
        // The dot row is a fixed 20 dp tall below the pager.
        addView(mCircleIndicator, new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (20 * getResources().getDisplayMetrics().density)));
    }

    /**
     * Shows the items; null leaves the pager as it was.
     */
    public void init(FragmentManager fm, List<MenuRole> data, OnItemClickListener listener) {
        if (data == null) {
            return;
        }
        int pageSize = COL_NUM * ROW_NUM;
        List<Fragment> pages = new ArrayList<>();
        // The start == 0 clause makes an empty list give one empty page. Nine items give starts 0
        // and 8, so pages of 8 and 1.
        for (int start = 0; start < data.size() || start == 0; start += pageSize) {
            // subList is a view of the list, and putParcelableArrayList takes an ArrayList, so the
            // slice is copied.
            ArrayList<MenuRole> items = new ArrayList<>(data.subList(start, Math.min(data.size(), start + pageSize)));
            PagerFragment page = new PagerFragment();
            // The listener is set on the fragment object itself, not passed in the arguments.
            page.setOnItemClickListener(listener);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(INTENT_DATA, items);
            bundle.putInt(INTENT_COL_NUM, COL_NUM);
            page.setArguments(bundle);
            pages.add(page);
        }
        // Each call builds a new adapter in place of the previous one.
        mViewPager.setAdapter(new PagesAdapter(fm, pages));
        // With a single page the dots are hidden, and the indicator is attached to the pager only
        // when it is visible.
        if (pages.size() <= 1) {
            mCircleIndicator.setVisibility(GONE);
        } else {
            mCircleIndicator.setVisibility(VISIBLE);
            mCircleIndicator.setViewPager(mViewPager);
        }
    }

    /**
     * Hands out the fragments built in init rather than creating them on demand.
     */
    private static class PagesAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mPages;

        PagesAdapter(FragmentManager fm, List<Fragment> pages) {
            super(fm);
            mPages = pages;
        }

        @Override
        public Fragment getItem(int position) {
            return mPages.get(position);
        }

        @Override
        public int getCount() {
            return mPages.size();
        }
    }

    /**
     * 首页菜单
     */
    public enum MenuRoleHomeLab {
        SIGN_MANAGER, MY_CARD, FOLLOWUP_MANAGER, HEALTH_CONSULT, HEALTH_EDUCATION, BUILD_FILE,
        SIGN_AGENT, HOME_CARE, MEDICINE_GUIDE, PATIENT_DISTRIBUTION, PERFORMANCE_APPRAISAL, REFERRAL,
        REFUSAL_DWELLER, TCM, MORE
    }

    /**
     * 居民详情菜单
     */
    public enum MenuRoleDwellerLab {
        HEALTH_RECORD, EXAMINATION_INFO, BODY_CHECK, BODY_EQUIPMENT, CHINESE_BODY_IDENTIFICATION,
        IN_DEPARTMENT_RECORD, OUT_DEPARTMENT_RECORD, MEDICINE_USAGE_GUIDE, REFERRAL
    }

    /**
     * 居民端首页菜单
     */
    public enum MenuRolePatientHomeLab {
        MORE
    }
}
