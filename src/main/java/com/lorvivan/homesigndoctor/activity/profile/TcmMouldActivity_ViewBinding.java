/*
 * Connects TcmMouldActivity's fields to views in its layout by id and forwards taps on the
 * title-bar right button to its onClick; unbind undoes all of this.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.widget.cardviewpager.CenterViewPager;
import com.fenbetor.library.widget.multibutton.SwitchMultiButton;

public class TcmMouldActivity_ViewBinding<T extends TcmMouldActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener.
     */
    private View rightCtvView;

    @UiThread
    public TcmMouldActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, naming the field and method in its message.
        view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "field 'mRightCtv' and method 'onClick'");
        target.mRightCtv = Utils.castView(view, R.id.ctv_titlebar_right, "field 'mRightCtv'", AppCompatCheckedTextView.class);
        rightCtvView = view;
        // DebouncingOnClickListener ignores rapid repeated taps, so one burst of taps reaches
        // onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mSmbButton = Utils.findRequiredViewAsType(source, R.id.smb_button, "field 'mSmbButton'", SwitchMultiButton.class);
        target.mVpCenter = Utils.findRequiredViewAsType(source, R.id.center_view_pager, "field 'mVpCenter'", CenterViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRightCtv = null;
        target.mSmbButton = null;
        target.mVpCenter = null;

        // Removing the listener drops the anonymous class's reference to target.
        rightCtvView.setOnClickListener(null);
        rightCtvView = null;

        this.target = null;

    }
}
