/*
 * Connects MessageActivity's title button, error container and swipe list fields to views found by
 * id in the given root view. Each lookup must find a view of the expected type, or ButterKnife
 * throws an error that names the field. unbind sets the fields back to null and may run only once.
 */
package com.lorvivan.homesigndoctor.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.widget.swipelistview.SwipeMenuListView;

public class MessageActivity_ViewBinding<T extends MessageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MessageActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleRight = Utils.findRequiredViewAsType(source, R.id.ctv_titlebar_right, "field 'mTitleRight'", AppCompatCheckedTextView.class);
    target.errorItemContainer = Utils.findRequiredViewAsType(source, R.id.fl_error_item, "field 'errorItemContainer'", FrameLayout.class);
    target.mSLvMessage = Utils.findRequiredViewAsType(source, R.id.slv_message, "field 'mSLvMessage'", SwipeMenuListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleRight = null;
    target.errorItemContainer = null;
    target.mSLvMessage = null;
  }
}
