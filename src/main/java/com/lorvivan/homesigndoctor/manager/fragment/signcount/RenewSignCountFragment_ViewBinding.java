/*
 * Attaches the pie chart, empty-hint text and bar chart of a RenewSignCountFragment's layout to
 * that fragment's fields, and unbind sets them back to null so the fragment holds no views after
 * teardown.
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

public class RenewSignCountFragment_ViewBinding<T extends RenewSignCountFragment> implements Unbinder {
    protected T target;

    @UiThread
    public RenewSignCountFragment_ViewBinding(T target, View source) {
        this.target = target;

        // A required lookup: a missing id or a view of another class raises an exception here,
        // naming the field in its message.
        target.mChartRenew = Utils.findRequiredViewAsType(source, R.id.pie_chart_renew, "field 'mChartRenew'", PieChart.class);
        target.emptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'emptyTv'", TextView.class);
        target.mBarChartRenew = Utils.findRequiredViewAsType(source, R.id.barChart1, "field 'mBarChartRenew'", BarChart.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mChartRenew = null;
        target.emptyTv = null;
        target.mBarChartRenew = null;

        // Dropping target makes any later unbind call throw.
        this.target = null;
    }
}
