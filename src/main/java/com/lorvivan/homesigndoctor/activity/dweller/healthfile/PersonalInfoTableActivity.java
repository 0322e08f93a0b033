/*
 * Hosts a personal health file as four tabbed pages, each a fragment, in a ViewPager. initData
 * creates the fragments, and initView pairs them by index with the four titles in the pager
 * adapter. getData requests the file once the pager is laid out. This activity only closes the
 * loading indicator when the answer arrives.
 */
package com.lorvivan.homesigndoctor.activity.dweller.healthfile;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.PersonalInfoTableAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.fragment.dweller.BuildFileFragment;
import com.lorvivan.homesigndoctor.fragment.dweller.LiveEnvironmentFragment;
import com.lorvivan.homesigndoctor.fragment.dweller.PersonalInfoFragment;
import com.lorvivan.homesigndoctor.fragment.dweller.SickInfoFragment;
import com.fenbetor.library.entity.DataEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人健康档案信息表界面
 */
public class PersonalInfoTableActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Titles are paired with mFragments by position, so both must keep the same order and count.
     */
    private String mIndicators[] = {"个人信息","病史情况","生活环境","建档信息"};
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_personal_info_table;
    }

    @Override
    public void initData() {
        mFragments.add(new PersonalInfoFragment());
        mFragments.add(new SickInfoFragment());
        mFragments.add(new LiveEnvironmentFragment());
        mFragments.add(new BuildFileFragment());
    }

    @Override
    public void initView() {
        for (int i = 0; i < mIndicators.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(mIndicators[i]));
        }
        // With four pages, keeping three off-screen on each side keeps every fragment alive at
        // once.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(new PersonalInfoTableAdapter(getSupportFragmentManager(), mFragments, mIndicators));
        // setupWithViewPager clears the tabs and rebuilds them from the pager adapter's titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void getData() {
        showLoading();
        final Dweller dweller = getIntent().getParcelableExtra("intent_dweller");
        // intent_dweller must be present, since getIdno and getCityCode are called on it directly.
        // The pager makes the four pages, which take the answer, when it is first laid out: ask
        // after that.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                MainController.getInstance().getPersonalHealthFile(dweller.getIdno(), dweller.getCityCode());
            }
        });
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_personal_health_file":
                // Closes loading for success and failure alike; this screen does not read the
                // result.
                hideLoading();
                break;
        }
    }


}
