/*
 * Connects ChangeDrTeamActivity's annotated fields and click handler to views in its layout, and
 * undoes that on unbind. The constructor finds each view by id and casts it to the field's type,
 * then puts a debouncing click listener on the right title-bar view that forwards to
 * target.onClick. unbind nulls the fields, detaches the listener and clears the target, so it can
 * run only once.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class ChangeDrTeamActivity_ViewBinding<T extends ChangeDrTeamActivity> implements Unbinder {
  protected T target;

  private View ctvTitlebarRightView;

  @UiThread
  public ChangeDrTeamActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'sexTv'", TextView.class);
    target.levelTv = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'levelTv'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    ctvTitlebarRightView = view;
    // The debouncing listener ignores clicks that come in quick succession before passing one on
    // to onClick.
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
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvSuper = null;
    target.nameTv = null;
    target.sexTv = null;
    target.levelTv = null;
    target.ivAvatar = null;
    target.ivNext = null;

    // Detaching stops the view from holding the listener, and through it the activity, after
    // unbind.
    ctvTitlebarRightView.setOnClickListener(null);
    ctvTitlebarRightView = null;

    this.target = null;
  }
}
