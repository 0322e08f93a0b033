/*
 * Runs a one-time introduction screen that pages through three full-screen images. initData builds
 * one ImageView per entry in pics, hands the list to GuideViewPagerAdapter and links the pager to
 * the CircleIndicator dots. Reaching the last page swaps the skip button for the start button.
 * Either button ends the guide, and it opens the login screen only when the activity was started
 * without a "from" extra.
 */
package com.lorvivan.homesigndoctor.activity.splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.activity.login.LoginActivity;
import com.lorvivan.homesigndoctor.adapter.GuideViewPagerAdapter;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

public class AppGuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Page order follows this array, and its length sets which index counts as the last page.
     */
    private static final int[] pics = {R.drawable.img_guide1, R.drawable.img_guide2, R.drawable.img_guide3};
    private ArrayList<View> views;
    private GuideViewPagerAdapter mPagerAdapter;
    @BindView(R.id.start_button)
    Button mBtnStart;
    @BindView(R.id.skip_button)
    Button mBtnSkip;
    @BindView(R.id.guide_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.indicator)
    CircleIndicator mIndicator;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Cleared before super.onCreate so the value is already in place when the base class's
        // onCreate runs.
        renderStatusBar=false;
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentViewId() {
        return R.layout.app_guide;
    }

    @Override
    public void initData() {
        // The adapter receives the list while it is still empty; the loop below fills it before
        // setAdapter, so the pager sees all pages at once.
        views = new ArrayList<>();
        mPagerAdapter = new GuideViewPagerAdapter(views);
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        for (int i=0;i<pics.length;i++){
            ImageView iv = new ImageView(this);
            iv.setLayoutParams(mParams);
            // FIT_XY stretches each image to fill the whole page, ignoring its aspect ratio.
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setImageResource(pics[i]);
            views.add(iv);
        }
        mViewPager.setAdapter(mPagerAdapter);
        mIndicator.setViewPager(mViewPager);
        mViewPager.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // With three images the start button appears at position 2; nothing here hides it again
        // when the user swipes back.
        if (position == pics.length-1){
            mBtnStart.setVisibility(View.VISIBLE);
            mBtnSkip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick({R.id.start_button, R.id.skip_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start_button:
            case R.id.skip_button:
                // Without a "from" extra, login is opened next; with any value the guide just
                // finishes and returns to whichever screen launched it.
                String sFrom = getIntent().getStringExtra("from");
                if(sFrom == null) startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            default:
                break;
        }
    }
}
