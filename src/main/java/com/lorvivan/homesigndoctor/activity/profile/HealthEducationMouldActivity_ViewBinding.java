/*
 * Butter Knife binding for HealthEducationMouldActivity. The constructor looks up the list,
 * drop-down, title bar and tab button, and writes them into the activity's package-visible fields.
 * It also routes taps on the right title button to the activity's onClick through a
 * DebouncingOnClickListener. unbind clears those fields and removes the listener.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.dropdown.DropDownMenu;
import com.fenbetor.library.widget.multibutton.SwitchMultiButton;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

public class HealthEducationMouldActivity_ViewBinding<T extends HealthEducationMouldActivity> implements Unbinder {
  protected T target;

  private View ctvTitlebarRightView;

  @UiThread
  public HealthEducationMouldActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception if the layout lacks the id or the view has
    // another type.
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.drop_down_menu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", Titlebar.class);
    target.mSmbButton = Utils.findRequiredViewAsType(source, R.id.smb_button, "field 'mSmbButton'", SwitchMultiButton.class);
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    // The button is kept in a field so that unbind can remove its click listener later.
    ctvTitlebarRightView = view;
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
    // target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mRvSuper = null;
    target.mDropDownMenu = null;
    target.mTitlebar = null;
    target.mSmbButton = null;

    ctvTitlebarRightView.setOnClickListener(null);
    ctvTitlebarRightView = null;

    this.target = null;
  }
}
