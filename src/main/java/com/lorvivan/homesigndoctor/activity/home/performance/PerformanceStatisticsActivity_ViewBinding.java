/*
 * Connects PerformanceStatisticsActivity to its layout. The constructor finds each view by id
 * inside source, stores it in the matching target field, and gives the two date views, the team
 * row and the query button click listeners that forward to target.onClick. The four clickable
 * views are also kept in the view fields so that unbind can detach their listeners. unbind then
 * clears every target field and the target itself, and it may be called only once.
 */
package com.lorvivan.homesigndoctor.activity.home.performance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.lorvivan.homesigndoctor.R;

public class PerformanceStatisticsActivity_ViewBinding<T extends PerformanceStatisticsActivity> implements Unbinder {
    /**
     * Set to null by unbind, which checks it to reject a second call.
     */
    protected T target;

    /**
     * Kept so unbind can remove the listeners. For the team row and the query button, this is the
     * only reference outside the layout.
     */
    private View view2131298360;
    private View view2131298358;
    private View view2131297900;
    private View view2131296393;

    @UiThread
    public PerformanceStatisticsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is missing from source, and
        // the text names the field and method in that message.
        view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'mTvDateStart' and method 'onClick'");
        target.mTvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'mTvDateStart'", TextView.class);
        view2131298360 = view;
        // DebouncingOnClickListener drops a click that arrives while the previous one is still
        // pending, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, so onClick can switch on its id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'mTvDateEnd' and method 'onClick'");
        target.mTvDateEnd = Utils.castView(view, R.id.tv_date_end, "field 'mTvDateEnd'", TextView.class);
        view2131298358 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handling are found and cast to their type in one step.
        target.mTvTeam = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'mTvTeam'", TextView.class);
        target.mTvSignTotal = Utils.findRequiredViewAsType(source, R.id.tv_sign_total, "field 'mTvSignTotal'", TextView.class);
        target.mTvFinished = Utils.findRequiredViewAsType(source, R.id.tv_finished, "field 'mTvFinished'", TextView.class);
        target.mTvUnfinished = Utils.findRequiredViewAsType(source, R.id.tv_unfinished, "field 'mTvUnfinished'", TextView.class);
        target.mPieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'mPieChart'", PieChart.class);
        target.mTvExcellentCount = Utils.findRequiredViewAsType(source, R.id.tv_excellent_count, "field 'mTvExcellentCount'", TextView.class);
        target.mTvExcellentPercent = Utils.findRequiredViewAsType(source, R.id.tv_excellent_percent, "field 'mTvExcellentPercent'", TextView.class);
        target.mTvGoodCount = Utils.findRequiredViewAsType(source, R.id.tv_good_count, "field 'mTvGoodCount'", TextView.class);
        target.mTvGoodPercent = Utils.findRequiredViewAsType(source, R.id.tv_good_percent, "field 'mTvGoodPercent'", TextView.class);
        target.mTvQualifiedCount = Utils.findRequiredViewAsType(source, R.id.tv_qualified_count, "field 'mTvQualifiedCount'", TextView.class);
        target.mTvQualifiedPercent = Utils.findRequiredViewAsType(source, R.id.tv_qualified_percent, "field 'mTvQualifiedPercent'", TextView.class);
        target.mTvUnQualifiedCount = Utils.findRequiredViewAsType(source, R.id.tv_unQualified_count, "field 'mTvUnQualifiedCount'", TextView.class);
        target.mTvUnQualifiedPercent = Utils.findRequiredViewAsType(source, R.id.tv_unQualified_percent, "field 'mTvUnQualifiedPercent'", TextView.class);
        // The activity has no field for the team row, so only its listener is set.
        view = Utils.findRequiredView(source, R.id.rl_doctor_team, "method 'onClick'");
        view2131297900 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_query, "method 'onClick'");
        view2131296393 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Catches a second unbind, since target is set to null at the end of the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing these fields drops the activity's references to its views once bindings end.
        target.mTvDateStart = null;
        target.mTvDateEnd = null;
        target.mTvTeam = null;
        target.mTvSignTotal = null;
        target.mTvFinished = null;
        target.mTvUnfinished = null;
        target.mPieChart = null;
        target.mTvExcellentCount = null;
        target.mTvExcellentPercent = null;
        target.mTvGoodCount = null;
        target.mTvGoodPercent = null;
        target.mTvQualifiedCount = null;
        target.mTvQualifiedPercent = null;
        target.mTvUnQualifiedCount = null;
        target.mTvUnQualifiedPercent = null;

        // Removing the listeners stops these views from calling back into the activity.
        view2131298360.setOnClickListener(null);
        view2131298360 = null;
        view2131298358.setOnClickListener(null);
        view2131298358 = null;
        view2131297900.setOnClickListener(null);
        view2131297900 = null;
        view2131296393.setOnClickListener(null);
        view2131296393 = null;

        // Set last, so an exception thrown above leaves target set and unbind callable again.
        this.target = null;
    }
}
