/*
 * Binds ProfileManagerFragment's header (avatar, name, job and unit), the sign-set and
 * medicine-manager rows with their line views, and nine more views that only take clicks. Eleven
 * views send clicks to the one target.onClick, which gets the clicked view and must tell the views
 * apart by its id. Of the click sources, only the sign-set and medicine-manager rows are stored on
 * the fragment. The other nine are reachable only through this binding. Construct it after the
 * layout is inflated, and call unbind exactly once.
 */
package com.lorvivan.homesigndoctor.manager.fragment.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of ProfileManagerFragment's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class ProfileManagerFragment_ViewBinding<T extends ProfileManagerFragment> implements Unbinder {
  protected T target;

  /**
   * One field per click source, eleven in all. unbind detaches them in this same order.
   */
  private View view2131299630;

  private View view2131299632;

  private View view2131299634;

  private View view2131299635;

  private View view2131299636;

  private View view2131299637;

  private View view2131299638;

  private View view2131297967;

  private View view2131299639;

  private View view2131299640;

  private View view2131299641;

  @UiThread
  public ProfileManagerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'mTvJob'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    // The sign-set row is both a field and a click target. castView requires a FrameLayout, so a
    // layout that uses another type for this id throws here.
    view = Utils.findRequiredView(source, R.id.fl_sign_set, "field 'mFlSignSet' and method 'onClick'");
    target.mFlSignSet = Utils.castView(view, R.id.fl_sign_set, "field 'mFlSignSet'", FrameLayout.class);
    view2131299630 = view;
    // DebouncingOnClickListener drops a click while an earlier accepted click's posted runnable is
    // still pending, across all such listeners, so two rows tapped together run onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No cast and no listener here: any View type is accepted for this line.
    target.mLineSignSet = Utils.findRequiredView(source, R.id.line_sign_set, "field 'mLineSignSet'");
    view = Utils.findRequiredView(source, R.id.fl_medicine_manager, "field 'mFlMedicineManager' and method 'onClick'");
    target.mFlMedicineManager = Utils.castView(view, R.id.fl_medicine_manager, "field 'mFlMedicineManager'", FrameLayout.class);
    view2131299632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the sign-set line. The line ids differ from the fl_ ids, so each row and its
    // line are separate views.
    target.mLineMedicineManager = Utils.findRequiredView(source, R.id.line_medicine_manager, "field 'mLineMedicineManager'");
    // From here on, views get listeners but are not stored on the fragment. The fragment can reach
    // them only through the view it receives in onClick.
    view = Utils.findRequiredView(source, R.id.fl_person_info, "method 'onClick'");
    view2131299634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_team_manager, "method 'onClick'");
    view2131299635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_health_indicator, "method 'onClick'");
    view2131299636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_health_education, "method 'onClick'");
    view2131299637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_tcm_mould, "method 'onClick'");
    view2131299638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlyt_top is the one click source here without an fl_ id. It still goes through the same kind
    // of debouncing listener to the same onClick.
    view = Utils.findRequiredView(source, R.id.rlyt_top, "method 'onClick'");
    view2131297967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_manager_setting, "method 'onClick'");
    view2131299639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_remote_equipment, "method 'onClick'");
    view2131299640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_doctor_show, "method 'onClick'");
    view2131299641 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Header, row and line fields are cleared before the listeners are detached. The eleven view
    // fields below are this binding's only way to reach the click-only views.
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvJob = null;
    target.mTvUnit = null;
    target.mFlSignSet = null;
    target.mLineSignSet = null;
    target.mFlMedicineManager = null;
    target.mLineMedicineManager = null;

    view2131299630.setOnClickListener(null);
    view2131299630 = null;
    view2131299632.setOnClickListener(null);
    view2131299632 = null;
    view2131299634.setOnClickListener(null);
    view2131299634 = null;
    view2131299635.setOnClickListener(null);
    view2131299635 = null;
    view2131299636.setOnClickListener(null);
    view2131299636 = null;
    view2131299637.setOnClickListener(null);
    view2131299637 = null;
    view2131299638.setOnClickListener(null);
    view2131299638 = null;
    view2131297967.setOnClickListener(null);
    view2131297967 = null;
    view2131299639.setOnClickListener(null);
    view2131299639 = null;
    view2131299640.setOnClickListener(null);
    view2131299640 = null;
    view2131299641.setOnClickListener(null);
    view2131299641 = null;

    // Clearing target last lets the guard at the top of unbind detect a repeated call.
    this.target = null;
  }
}
