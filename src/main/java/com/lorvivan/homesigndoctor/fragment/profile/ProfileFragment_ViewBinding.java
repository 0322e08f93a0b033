/*
 * Binds ProfileFragment's avatar, name, list and count labels, plus a back button and its
 * container, and routes five click targets to the fragment's single onClick: the button, three
 * count rows and the top area. Only the button is both a field and a click target; the other four
 * are click-only and kept solely in private fields so unbind can detach them. The field names and
 * ids often differ, so the id, not the field name, decides which view each field receives.
 */
package com.lorvivan.homesigndoctor.fragment.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbetor.library.widget.recyclerview.ItemRecyclerView;
import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of ProfileFragment's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class ProfileFragment_ViewBinding<T extends ProfileFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these holds a clicked view only for unbind to remove its listener.
   */
  private View view2131296370;

  private View view2131297450;

  private View view2131297452;

  private View view2131297967;

  private View view2131297440;

  @UiThread
  public ProfileFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Filled from an id that does not share the field's name.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mItemRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_recycler_view, "field 'mItemRecyclerView'", ItemRecyclerView.class);
    target.mTvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_doc, "field 'mTvDoctor'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvConsultCount = Utils.findRequiredViewAsType(source, R.id.tv_zx, "field 'mTvConsultCount'", TextView.class);
    target.mTvFollowupCount = Utils.findRequiredViewAsType(source, R.id.tv_sf, "field 'mTvFollowupCount'", TextView.class);
    target.mTvAppointmentAgentCount = Utils.findRequiredViewAsType(source, R.id.tv_dyy, "field 'mTvAppointmentAgentCount'", TextView.class);
    target.mTvHealthEducationCount = Utils.findRequiredViewAsType(source, R.id.tv_jkjy, "field 'mTvHealthEducationCount'", TextView.class);
    target.mTvHealthIndicatorCount = Utils.findRequiredViewAsType(source, R.id.tv_jkzd, "field 'mTvHealthIndicatorCount'", TextView.class);
    // One lookup both checks the view is a Button for the field and supplies the instance that
    // gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_back_admin, "field 'backAdminBtn' and method 'onClick'");
    target.backAdminBtn = Utils.castView(view, R.id.btn_back_admin, "field 'backAdminBtn'", Button.class);
    view2131296370 = view;
    // Debounced: after one click is handled, clicks through any such listener are ignored until
    // the main thread runs again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A field only, with no listener, so taps on the container outside the button are not
    // forwarded by this binding.
    target.backAdminLlyt = Utils.findRequiredViewAsType(source, R.id.llyt_back_admin, "field 'backAdminLlyt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_health_education_count, "method 'onClick'");
    view2131297450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_health_indicator_count, "method 'onClick'");
    view2131297452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only target; onClick sees it only as its view argument.
    view = Utils.findRequiredView(source, R.id.rlyt_top, "method 'onClick'");
    view2131297967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_followup_count, "method 'onClick'");
    view2131297440 = view;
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
    // Nulling this.target at the end is what makes a repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvAvatar = null;
    target.mTvName = null;
    target.mItemRecyclerView = null;
    target.mTvDoctor = null;
    target.mTvAddress = null;
    target.mTvConsultCount = null;
    target.mTvFollowupCount = null;
    target.mTvAppointmentAgentCount = null;
    target.mTvHealthEducationCount = null;
    target.mTvHealthIndicatorCount = null;
    target.backAdminBtn = null;
    target.backAdminLlyt = null;

    // Each stored view is used without a null check, so this relies on the constructor having
    // completed.
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
    view2131297450.setOnClickListener(null);
    view2131297450 = null;
    view2131297452.setOnClickListener(null);
    view2131297452 = null;
    view2131297967.setOnClickListener(null);
    view2131297967 = null;
    view2131297440.setOnClickListener(null);
    view2131297440 = null;

    this.target = null;
  }
}
