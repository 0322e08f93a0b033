/*
 * Hosts a ViewPager and a circle indicator from an inflated layout and splits a list of home
 * groups into pages: page 0 holds the first firstPagerNum entries and each later page holds
 * mColNum*mRowNum entries, 2*1 after construction. init must run before anything shows, since it
 * sets mData and mFirstPagerNum, which getPageCount, spiltList and the adapter all read. The
 * adapter builds one PagerHomeFragment per page up front, handing each its slice through
 * arguments. mColNum is static, so every instance shares it, and each constructor call resets it
 * to 2.
 */
package com.lorvivan.homesigndoctor.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.AppIndexCountGroup;
import com.lorvivan.homesigndoctor.fragment.home.PagerHomeFragment;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class ViewPagerWithIndicatorHome extends LinearLayout {
    private static final String INTENT_DATA = "intent_data";
    private static final String INTENT_COL_NUM = "intent_col_num";
    /**
     * Static, so the value is shared by all instances; initView writes 2 on every construction.
     */
    private static int mColNum;// 标签列数
    private PagerHomeFragment.OnHomeGroupItemClickListener mListener;

    private List<AppIndexCountGroup> mData;

    private ViewPager mViewPager;
    private CircleIndicator mCircleIndicator;
    private int mFirstPagerNum;//首页特殊type的个数
    private int mRowNum;//行数

    public ViewPagerWithIndicatorHome(@NonNull Context context) {
        this(context, null);
    }

    public ViewPagerWithIndicatorHome(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerWithIndicatorHome(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);

    }

    private void initView(Context context, AttributeSet attrs) {
        initLayout(context);
        mColNum = 2;
        mRowNum = 1;
    }

    private void initLayout(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_viewpager_with_indicator_top, this, true);
        mViewPager = (ViewPager) view.findViewById(R.id.view_pager_in_top);
        mCircleIndicator = (CircleIndicator) view.findViewById(R.id.indicator_in_top);
    }

    public void init(FragmentManager fm, List<AppIndexCountGroup> data, PagerHomeFragment.OnHomeGroupItemClickListener
            listener, int firstPagerNum) {
        if (data != null) {
            mFirstPagerNum = firstPagerNum;
            mData = data;
            mListener = listener;
            // mData, mFirstPagerNum and mListener are assigned first because the VPAdapter
            // constructor calls getPageCount and spiltList and passes mListener to every fragment.
            // A null data list leaves the pager and indicator untouched.
            mViewPager.setAdapter(new VPAdapter(fm, data));
            // With one page, binding the indicator would only draw a single dot, so it is hidden
            // instead.
            if (getPageCount() <= 1) {
                mCircleIndicator.setVisibility(View.GONE);
            } else {
                mCircleIndicator.setVisibility(View.VISIBLE);
                mCircleIndicator.setViewPager(mViewPager);
            }
        }
    }

    /**
     * Adding 0.49 before rounding makes any partial page count as a full page: 8 items, 3 on the
     * first page and 2 per page gives 5/2=2.5, 2.99 rounds to 3, plus 1 makes 4 pages. An empty
     * remainder gives round(0.49)=0, so the result is 1.
     */
    public int getPageCount() {
        // 首页单独一页，其余按 列数*行数 分页
        return mData == null ? 0 : Math.round((mData.size() - mFirstPagerNum) / (mColNum * mRowNum * 1.0f) + 0.49f) + 1;
    }

    /**
     * The item count of this page's slice, not mColNum, is stored under the column-count key.
     */
    private void setArguments(PagerHomeFragment fragment, ArrayList<AppIndexCountGroup> tabs) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(INTENT_DATA, tabs);
        bundle.putInt(INTENT_COL_NUM, tabs.size());
        fragment.setArguments(bundle);
    }

    /**
     * Page i≥1 starts at mFirstPagerNum+(i-1)*col_row and stops after index
     * mFirstPagerNum+i*col_row-1 or at the list end. For 8 items, 3 first and col_row 2, the pages
     * are 0–2, 3–4, 5–6 and 7.
     */
    private List<ArrayList<AppIndexCountGroup>> spiltList(List<AppIndexCountGroup> tabs, int col_row) {
        List<ArrayList<AppIndexCountGroup>> pages = new ArrayList<ArrayList<AppIndexCountGroup>>();
        if (tabs != null) {
            for (int i = 0; i < getPageCount(); i++) {
                ArrayList<AppIndexCountGroup> itemTabs = new ArrayList<AppIndexCountGroup>();
                if (i != 0) {//0为第一页
                    for (int j = mFirstPagerNum + (i - 1) * col_row; j < tabs.size(); j++) {
                        itemTabs.add(tabs.get(j));//拿满col_row大小
                        if (j == mFirstPagerNum + i * col_row - 1) {//判断col_row是不是在tabs拿完合适,是就跳出循环
                            break;
                        }
                    }
                } else {//第一页直接拿完前mFirstPagerNum个
                    // The list must hold at least mFirstPagerNum items, or get throws
                    // IndexOutOfBoundsException.
                    for (int k = 0; k < mFirstPagerNum; k++) {
                        itemTabs.add(tabs.get(k));
                    }
                }
                pages.add(itemTabs);
            }
        }
        return pages;
    }

    /**
     * Every fragment is created eagerly in the constructor, and getItem only returns the prebuilt
     * instance at that index.
     */
    private class VPAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> mFragments;

        private VPAdapter(FragmentManager fm, List<AppIndexCountGroup> tabs) {
            super(fm);
            mFragments = new ArrayList<Fragment>();
            List<ArrayList<AppIndexCountGroup>> listsTab = spiltList(tabs, mColNum * mRowNum);
            for (int i = 0; i < getPageCount(); i++) {
                PagerHomeFragment pagerFragment = new PagerHomeFragment();
                pagerFragment.setOnItemClickListener(mListener);
                ArrayList<AppIndexCountGroup> pagers = listsTab.get(i);
                setArguments(pagerFragment, pagers);
                mFragments.add(pagerFragment);
            }
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // Recomputed from the current mData, so it matches the number of fragments only while
            // mData keeps the size it had at construction.
            return getPageCount();
        }
    }
}
