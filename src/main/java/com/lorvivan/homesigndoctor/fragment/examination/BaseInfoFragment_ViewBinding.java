/*
 * Binds BaseInfoFragment's two TextViews, date and doctor, by resource id in the constructor and
 * sets both back to null in unbind. A layout lacking either id makes the constructor throw. A
 * second unbind call throws because target is already null.
 */
package com.lorvivan.homesigndoctor.fragment.examination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

public class BaseInfoFragment_ViewBinding<T extends BaseInfoFragment> implements Unbinder {
    protected T target;

    @UiThread
    public BaseInfoFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvExamineDate = Utils.findRequiredViewAsType(source, R.id.tv_examine_date, "field 'mTvExamineDate'", TextView.class);
        target.mTvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'mTvDoctor'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvExamineDate = null;
        target.mTvDoctor = null;

        // Clearing target last lets the check above reject repeated calls.
        this.target = null;
    }
}
