package com.lorvivan.homesigndoctor.activity.dweller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.multibutton.SwitchMultiButton;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

/**
 * Looks up the recycler view and the SwitchMultiButton by id into mRvSuper and mSmbButton, and
 * routes clicks on ctv_titlebar_right to the activity's onClick. The clicked view is kept in
 * ctvTitlebarRightView so that unbind can detach its listener.
 */
public class ChangeDrRecordActivity_ViewBinding<T extends ChangeDrRecordActivity> implements Unbinder {
    protected T target;

    private View ctvTitlebarRightView;

    @UiThread
    public ChangeDrRecordActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
        target.mSmbButton = Utils.findRequiredViewAsType(source, R.id.smb_button, "field 'mSmbButton'", SwitchMultiButton.class);

        View view;
        view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
        ctvTitlebarRightView = view;
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks and forwards the rest
        // through doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mRvSuper = null;
        target.mSmbButton = null;

        // The listener is removed before the reference is dropped, so the view no longer holds the
        // anonymous listener, which refers to the target activity.
        ctvTitlebarRightView.setOnClickListener(null);
        ctvTitlebarRightView = null;

        this.target = null;
    }
}
