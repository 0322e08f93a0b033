/*
 * Binds the three views a GoToSignCountFragment needs, a pie chart, an empty-state text and a bar
 * chart, onto its fields when constructed, and clears them again in unbind.
 */
package com.lorvivan.homesigndoctor.manager.fragment.signcount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.lorvivan.homesigndoctor.R;

public class GoToSignCountFragment_ViewBinding<T extends GoToSignCountFragment> implements Unbinder {
    protected T target;

    @UiThread
    public GoToSignCountFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type, so the
        // layout must contain all three ids.
        target.mChartGoto = Utils.findRequiredViewAsType(source, R.id.pie_chart_goto, "field 'mChartGoto'", PieChart.class);
        target.emptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'emptyTv'", TextView.class);
        target.mBarChartGoto = Utils.findRequiredViewAsType(source, R.id.barChart1, "field 'mBarChartGoto'", BarChart.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind may run only once per binding; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mChartGoto = null;
        target.emptyTv = null;
        target.mBarChartGoto = null;

        this.target = null;
    }
}
