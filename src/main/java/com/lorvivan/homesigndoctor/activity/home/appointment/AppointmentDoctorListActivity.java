/*
 * Displays doctors in tabs. DoctorModeAdapter supplies the pages of a DecoratorViewPager, and the
 * TabLayout is linked to that pager so tabs and pages stay in step.
 */
package com.lorvivan.homesigndoctor.activity.home.appointment;

import android.support.design.widget.TabLayout;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.DoctorModeAdapter;
import com.lorvivan.homesigndoctor.widget.DecoratorViewPager;
import com.fenbetor.library.widget.titlebar.Titlebar;

public class AppointmentDoctorListActivity extends BaseActivity {

    DoctorModeAdapter adapter;

    @BindView(R.id.table_layout)
    TabLayout table_layout;

    @BindView(R.id.view_pager)
    DecoratorViewPager view_pager;

    @BindView(R.id.title_bar)
    Titlebar titleBar;

    @Override
    public int getContentViewId() {
        return R.layout.activity_appointment_doctor_list;
    }

    @Override
    public void initView() {
        adapter = new DoctorModeAdapter(getSupportFragmentManager());
        view_pager.setAdapter(adapter);
        // Tab titles and the selected tab come from the pager, so the adapter must be set before
        // this call.
        table_layout.setupWithViewPager(view_pager);
    }
}
