/*
 * Wires HealthIndicatorEditActivity to its layout. The constructor looks up five views in source,
 * assigns them to the target's fields and routes clicks on the image and on the title bar's right
 * button to target.onClick. unbind clears those fields, detaches both click listeners and drops
 * the target. A second call to unbind throws IllegalStateException.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.dropdown.DropDownMenu;
import com.fenbetor.library.widget.edittext.ClearEditText;
import com.fenbetor.library.widget.titlebar.Titlebar;

public class HealthIndicatorEditActivity_ViewBinding<T extends HealthIndicatorEditActivity> implements Unbinder {
  protected T target;

  /**
   * The two View fields keep the clickable views so unbind can remove their listeners.
   */
  private View view2131297212;

  private View view2131296703;

  @UiThread
  public HealthIndicatorEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.drop_down_menu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.mEdtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'mEdtTitle'", ClearEditText.class);
    target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'mEdtContent'", EditText.class);
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", Titlebar.class);
    // The image view serves both as a field and as a click source, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'mIvImage' and method 'onClick'");
    target.mIvImage = Utils.castView(view, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    view2131297212 = view;
    // The listener is debounced, so a rapid repeated tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The right title bar button has no field of its own. Only its click is bound.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    view2131296703 = view;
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
    // A null target means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDropDownMenu = null;
    target.mEdtTitle = null;
    target.mEdtContent = null;
    target.mTitlebar = null;
    target.mIvImage = null;

    view2131297212.setOnClickListener(null);
    view2131297212 = null;
    view2131296703.setOnClickListener(null);
    view2131296703 = null;

    this.target = null;
  }
}
