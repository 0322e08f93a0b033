/*
 * Shows an evaluation summary and four pages of evaluations: all, good, common and bad. initView
 * builds one EvaluateFragment for each page and gives it a status filter in its arguments. It also
 * connects the tab text views and the ViewPager, so that tapping a tab or swiping to a page
 * highlights the same tab. fillGrade and setEvaluateTotal are public methods that fill in the
 * score, the three ratings and the count for each type when results are passed in.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.entity.EvaluateComprehensive;
import com.lorvivan.homesigndoctor.entity.EvaluateTotal;
import com.lorvivan.homesigndoctor.fragment.profile.EvaluateFragment;
import com.fenbetor.library.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功    能：我的评价
 */

public class MyEvaluateActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Type codes of EvaluateTotal entries; ALL_EVALUATE marks the overall count, while the all
     * page filters its fragment with an empty status.
     */
    private static final String GOOD_EVALUATE = "1";
    private static final String COMMON_EVALUATE = "2";
    private static final String BAD_EVALUATE = "3";
    private static final String ALL_EVALUATE = "4";

    @BindView(R.id.tv_evaluate_value)
    TextView mTvEvaluateValue;
    @BindView(R.id.tv_other)
    TextView mTvOther;
    @BindView(R.id.rating_bar_professional)
    RatingBar mRatingBarProfessional;
    @BindView(R.id.rating_bar_attitude)
    RatingBar mRatingBarAttitude;
    @BindView(R.id.rating_bar_speed)
    RatingBar mRatingBarSpeed;
    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.tv_good)
    TextView mTvGood;
    @BindView(R.id.tv_common)
    TextView mTvCommon;
    @BindView(R.id.tv_bad)
    TextView mTvBad;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Status filter for each page index: 0 is all (empty string), 1 good, 2 common and 3 bad,
     * matching the tab positions used in onClick and setSelectedPosition.
     */
    private String[] mEvaluateStatus = new String[]{"", "1", "2", "3"};

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_evaluate;
    }

    @Override
    public void initView() {
        // Builds four pages, one for each mEvaluateStatus entry, so the loop bound and the array
        // length must stay equal.
        for (int i = 0; i < 4; i++) {
            EvaluateFragment evaluateFragment = new EvaluateFragment();
            setArgument(evaluateFragment, mEvaluateStatus[i]);
            mFragments.add(evaluateFragment);
        }

        EvaluatePagerAdapter pagerAdapter = new EvaluatePagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(pagerAdapter);
        // A limit of 3 keeps the other three pages alive next to the visible one, so all four
        // fragments stay built when the user switches tabs.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(this);

        // Page 0 is shown first, so its tab is marked selected here by hand.
        mTvAll.setSelected(true);
    }

    @OnClick({R.id.tv_all, R.id.tv_good, R.id.tv_common, R.id.tv_bad})
    public void onClick(View view) {
        // Each tab moves the pager and updates the highlights; if setCurrentItem also fires
        // onPageSelected, that sets the same state again, so the repeat does no harm.
        switch (view.getId()) {
            case R.id.tv_all:
                mViewPager.setCurrentItem(0);
                setSelectedPosition(0);
                break;
            case R.id.tv_good:
                mViewPager.setCurrentItem(1);
                setSelectedPosition(1);
                break;
            case R.id.tv_common:
                mViewPager.setCurrentItem(2);
                setSelectedPosition(2);
                break;
            case R.id.tv_bad:
                mViewPager.setCurrentItem(3);
                setSelectedPosition(3);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the page's status filter under intent_data_extra in the fragment's arguments, before
     * the fragment is attached.
     */
    private void setArgument(Fragment fragment, String extra) {
        Bundle bundle = new Bundle();
        bundle.putString("intent_data_extra", extra);
        fragment.setArguments(bundle);
    }

    /**
     * Does nothing for a null result; otherwise shows the average, the comparison text and three
     * star ratings, whose strings are converted to numbers by StringUtil.toFloat.
     */
    public void fillGrade(EvaluateComprehensive result) {
        if (result != null) {
            mTvEvaluateValue.setText(result.getStrAvegage());  //平均分数
            // %1$s takes the first argument, so the text from getStrDrAllAvegage follows the fixed
            // prefix.
            mTvOther.setText(String.format("高于其他医生%1$s", result.getStrDrAllAvegage())); //高于其他医生
            mRatingBarProfessional.setRating(StringUtil.toFloat(result.getStrProfessionalAbility()));
            mRatingBarAttitude.setRating(StringUtil.toFloat(result.getStrServiceAttitude()));
            mRatingBarSpeed.setRating(StringUtil.toFloat(result.getStrRecoverySpeed()));
        }
    }

    /**
     * Applies each entry to its tab label; null or empty input leaves all labels unchanged, and a
     * type missing from the list keeps its old text.
     */
    public void setEvaluateTotal(List<EvaluateTotal> result) {
        if (result != null && result.size() > 0) {
            for (EvaluateTotal evaluateTotal : result) {
                setEvaluateTotal(evaluateTotal);
            }
        }
    }

    private void setEvaluateTotal(EvaluateTotal evaluateTotal) {
        // The emptiness check also guards against null, because a switch on a null String throws
        // NullPointerException.
        if (!TextUtils.isEmpty(evaluateTotal.getType())) {
            switch (evaluateTotal.getType()) {
                case GOOD_EVALUATE:
                    // For example, a total of 12 gives the label 好评(12).
                    mTvGood.setText(String.format("好评(%1$s)", evaluateTotal.getTotal()));
                    break;
                case COMMON_EVALUATE:
                    mTvCommon.setText(String.format("中评(%1$s)", evaluateTotal.getTotal()));
                    break;
                case BAD_EVALUATE:
                    mTvBad.setText(String.format("差评(%1$s)", evaluateTotal.getTotal()));
                    break;
                case ALL_EVALUATE:
                    mTvAll.setText(String.format("全部(%1$s)", evaluateTotal.getTotal()));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setSelectedPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {


    }

    /**
     * Highlights exactly one of the four tabs; a position outside 0 to 3 leaves the highlights
     * unchanged.
     */
    private void setSelectedPosition(int position) {
        switch (position) {
            case 0:
                mTvAll.setSelected(true);
                mTvGood.setSelected(false);
                mTvCommon.setSelected(false);
                mTvBad.setSelected(false);
                break;
            case 1:
                mTvAll.setSelected(false);
                mTvGood.setSelected(true);
                mTvCommon.setSelected(false);
                mTvBad.setSelected(false);
                break;
            case 2:
                mTvAll.setSelected(false);
                mTvGood.setSelected(false);
                mTvCommon.setSelected(true);
                mTvBad.setSelected(false);
                break;
            case 3:
                mTvAll.setSelected(false);
                mTvGood.setSelected(false);
                mTvCommon.setSelected(false);
                mTvBad.setSelected(true);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the prebuilt fragments by position, so the order of the list decides which filter
     * each page shows.
     */
    private class EvaluatePagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> mList;

        private EvaluatePagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            mList = list;
        }

        @Override
        public Fragment getItem(int position) {
            return mList.get(position);
        }

        @Override
        public int getCount() {
            return mList.size();
        }
    }
}
