/*
 * Connects five text views of SignTypePopup's layout to the popup's fields. For each view, in the
 * same order, the constructor finds it in the source view, casts it to TextView and gives it a
 * click listener. All five clicks go to the single target.onClick, which receives the tapped view.
 * The binding keeps its own reference to each clicked view because unbind must remove the
 * listeners after it has already nulled the target's fields.
 */
package com.lorvivan.homesigndoctor.widget.popupview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of SignTypePopup's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class SignTypePopup_ViewBinding<T extends SignTypePopup> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can detach the listener from tv_all_dweller; the four view fields below do the
   * same for tv_vip, tv_home_care, tv_sanshi_sign and tv_family_sign, in that order.
   */
  private View view2131299852;

  private View view2131299854;

  private View view2131299855;

  private View view2131299856;

  private View view2131299857;

  @UiThread
  public SignTypePopup_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no tv_all_dweller, and the description string names
    // the field and method in that error; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.tv_all_dweller, "field 'mTvAllDweller' and method 'onClick'");
    target.mTvAllDweller = Utils.castView(view, R.id.tv_all_dweller, "field 'mTvAllDweller'", TextView.class);
    view2131299852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip, "field 'mTvVip' and method 'onClick'");
    target.mTvVip = Utils.castView(view, R.id.tv_vip, "field 'mTvVip'", TextView.class);
    view2131299854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_care, "field 'mTvHomeCare' and method 'onClick'");
    target.mTvHomeCare = Utils.castView(view, R.id.tv_home_care, "field 'mTvHomeCare'", TextView.class);
    view2131299855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sanshi_sign, "field 'mTvSanshiSign' and method 'onClick'");
    target.mTvSanshiSign = Utils.castView(view, R.id.tv_sanshi_sign, "field 'mTvSanshiSign'", TextView.class);
    view2131299856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_family_sign, "field 'mTvFamilySign' and method 'onClick'");
    target.mTvFamilySign = Utils.castView(view, R.id.tv_family_sign, "field 'mTvFamilySign'", TextView.class);
    view2131299857 = view;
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
    // target doubles as the bound flag: it is null only after a previous unbind, so a repeat call
    // stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvAllDweller = null;
    target.mTvVip = null;
    target.mTvHomeCare = null;
    target.mTvSanshiSign = null;
    target.mTvFamilySign = null;

    // Listeners are removed because each anonymous listener captures target, and the views would
    // otherwise keep referring to the popup.
    view2131299852.setOnClickListener(null);
    view2131299852 = null;
    view2131299854.setOnClickListener(null);
    view2131299854 = null;
    view2131299855.setOnClickListener(null);
    view2131299855 = null;
    view2131299856.setOnClickListener(null);
    view2131299856 = null;
    view2131299857.setOnClickListener(null);
    view2131299857 = null;

    this.target = null;
  }
}
