/*
 * Connects SignInfoActivity's annotated fields and click handler to the views in a given root
 * view, and undoes that connection. The constructor looks up each required view by id and stores
 * it in the matching field of the target. It also gives the back button and the person-info view
 * debouncing listeners that forward to target.onClick. unbind clears those fields and listeners so
 * the view tree is no longer referenced, and it may be called only once.
 */
package com.lorvivan.homesigndoctor.activity.signmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

public class SignInfoActivity_ViewBinding<T extends SignInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can detach the click listeners later.
   */
  private View view2131296701;

  private View view2131298707;

  @UiThread
  public SignInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when a view id is missing or the view has the wrong type. The
    // quoted field name is used in that failure message.
    target.mTvHospNmae = Utils.findRequiredViewAsType(source, R.id.tv_sign_hosp_name, "field 'mTvHospNmae'", TextView.class);
    target.mTvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_sign_team_name, "field 'mTvTeamName'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_sign_date, "field 'mTvDate'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_sign_state, "field 'mTvState'", TextView.class);
    target.mTvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_sign_patient_name, "field 'mTvPatientName'", TextView.class);
    target.mRlDateRange = Utils.findRequiredViewAsType(source, R.id.rl_date_range, "field 'mRlDateRange'", RelativeLayout.class);
    target.mTvDateRange = Utils.findRequiredViewAsType(source, R.id.tv_date_range, "field 'mTvDateRange'", TextView.class);
    target.mRlRefuseReason = Utils.findRequiredViewAsType(source, R.id.rl_refuse_reason, "field 'mRlRefuseReason'", RelativeLayout.class);
    target.mTvRefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'mTvRefuseReason'", TextView.class);
    target.mLlServerInfo = Utils.findRequiredViewAsType(source, R.id.ll_server_info, "field 'mLlServerInfo'", LinearLayout.class);
    target.mTvServerInfo = Utils.findRequiredViewAsType(source, R.id.tv_server_info, "field 'mTvServerInfo'", TextView.class);
    // The same local variable is reused for both clickable views; the id is checked in
    // target.onClick.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_left, "method 'onClick'");
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person_info, "method 'onClick'");
    view2131298707 = view;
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
    // A second unbind call fails here because target was cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvHospNmae = null;
    target.mTvTeamName = null;
    target.mTvDate = null;
    target.mTvState = null;
    target.mTvPatientName = null;
    target.mRlDateRange = null;
    target.mTvDateRange = null;
    target.mRlRefuseReason = null;
    target.mTvRefuseReason = null;
    target.mLlServerInfo = null;
    target.mTvServerInfo = null;

    // Listeners are removed before the references are dropped, so a view that outlives the
    // activity does not keep calling it.
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131298707.setOnClickListener(null);
    view2131298707 = null;

    this.target = null;
  }
}
