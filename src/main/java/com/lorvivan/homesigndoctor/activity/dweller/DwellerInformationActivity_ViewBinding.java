/*
 * Connects the dweller information screen's view fields to views found by id under the source
 * view, and sends clicks on eight of those views to the activity's single onClick method. The
 * constructor fills each field on the activity, and for each clickable view it attaches a
 * ButterKnife DebouncingOnClickListener, which collapses rapid repeated taps. It keeps each
 * clickable view in its own private field. unbind then detaches those listeners, nulls every bound
 * field and clears the target. A second unbind call throws.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.viewpager.ViewPagerForScrollView;

import me.relex.circleindicator.CircleIndicator;

public class DwellerInformationActivity_ViewBinding<T extends DwellerInformationActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is what marks the
   * bindings as already cleared.
   */
  protected T target;

  /**
   * Like the seven View fields below it, this holds a view that has a click listener, so that
   * unbind can remove the listener later. The activity holds no field for some of these views.
   */
  private View llJjylView;

  private View titleRightView;

  private View llAddressView;

  private View rlNextView;

  private View tvServiceAgreementView;

  private View llFwrqView;

  private View llJkrqView;

  private View llJblxView;

  @UiThread
  public DwellerInformationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent from the source view or
    // the view is not of the given class. The quoted text names the field in that error message.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'mTvIdCard'", TextView.class);
    target.mTvSbkNum = Utils.findRequiredViewAsType(source, R.id.tv_sbk_num, "field 'mTvSbkNum'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvIsVip = Utils.findRequiredViewAsType(source, R.id.tv_is_vip, "field 'mTvIsVip'", TextView.class);
    target.mTvQylx = Utils.findRequiredViewAsType(source, R.id.tv_qylx, "field 'mTvQylx'", TextView.class);
    target.mTvQyyxq = Utils.findRequiredViewAsType(source, R.id.tv_qyyxq, "field 'mTvQyyxq'", TextView.class);
    target.mTvXfsj = Utils.findRequiredViewAsType(source, R.id.tv_xfsj, "field 'mTvXfsj'", TextView.class);
    target.mTvFwrq = Utils.findRequiredViewAsType(source, R.id.tv_fwrq, "field 'mTvFwrq'", TextView.class);
    target.mTvJkqk = Utils.findRequiredViewAsType(source, R.id.tv_jkqk, "field 'mTvJkqk'", TextView.class);
    target.mTvJblx = Utils.findRequiredViewAsType(source, R.id.tv_jblx, "field 'mTvJblx'", TextView.class);
    target.mTvJjyl = Utils.findRequiredViewAsType(source, R.id.tv_jjyl, "field 'mTvJjyl'", TextView.class);
    // One local variable is reused for every clickable view, and each view is copied into its
    // private field before the variable is overwritten.
    View view;
    // The view is fetched untyped first because it serves two uses: it is cast for the mLlJjyl
    // field, and the same instance gets the click listener.
    view = Utils.findRequiredView(source, R.id.ll_jjyl, "field 'mLlJjyl' and method 'onClick'");
    target.mLlJjyl = Utils.castView(view, R.id.ll_jjyl, "field 'mLlJjyl'", LinearLayout.class);
    llJjylView = view;
    // The anonymous listener captures the target and passes the clicked view through. onClick in
    // the activity must therefore tell its eight sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "field 'mTitleRight' and method 'onClick'");
    target.mTitleRight = Utils.castView(view, R.id.ctv_titlebar_right, "field 'mTitleRight'", AppCompatCheckedTextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here to mIndicator are bound as fields only, with no listener attached.
    target.mLlEconomicType = Utils.findRequiredViewAsType(source, R.id.ll_economic_type, "field 'mLlEconomicType'", LinearLayout.class);
    target.mLlIsVip = Utils.findRequiredViewAsType(source, R.id.ll_is_vip, "field 'mLlIsVip'", LinearLayout.class);
    target.mLlDrWorkType = Utils.findRequiredViewAsType(source, R.id.ll_dr_work_type, "field 'mLlDrWorkType'", LinearLayout.class);
    target.mTvDrAssistant = Utils.findRequiredViewAsType(source, R.id.tv_dr_assistant, "field 'mTvDrAssistant'", TextView.class);
    target.mTvDrSpecialist = Utils.findRequiredViewAsType(source, R.id.tv_dr_specialist, "field 'mTvDrSpecialist'", TextView.class);
    target.mTvDrHealth = Utils.findRequiredViewAsType(source, R.id.tv_dr_health, "field 'mTvDrHealth'", TextView.class);
    target.mTvEconomicType = Utils.findRequiredViewAsType(source, R.id.tv_economic, "field 'mTvEconomicType'", TextView.class);
    target.mVpCount = Utils.findRequiredViewAsType(source, R.id.view_pager_count, "field 'mVpCount'", ViewPagerForScrollView.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CircleIndicator.class);
    // ll_address is looked up only to receive a click listener and is not stored on the activity.
    // The same holds for the remaining views in this constructor.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_next, "method 'onClick'");
    rlNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_agreement, "method 'onClick'");
    tvServiceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fwrq, "method 'onClick'");
    llFwrqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jkrq, "method 'onClick'");
    llJkrqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jblx, "method 'onClick'");
    llJblxView = view;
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
    // Guards against a repeat call, since the target is cleared at the end of the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvAvatar = null;
    target.mEtName = null;
    target.mTvSex = null;
    target.mTvAge = null;
    target.mTvIdCard = null;
    target.mTvSbkNum = null;
    target.mEtPhone = null;
    target.mTvAddress = null;
    target.mTvIsVip = null;
    target.mTvQylx = null;
    target.mTvQyyxq = null;
    target.mTvXfsj = null;
    target.mTvFwrq = null;
    target.mTvJkqk = null;
    target.mTvJblx = null;
    target.mTvJjyl = null;
    target.mLlJjyl = null;
    target.mTitleRight = null;
    target.mLlEconomicType = null;
    target.mLlIsVip = null;
    target.mLlDrWorkType = null;
    target.mTvDrAssistant = null;
    target.mTvDrSpecialist = null;
    target.mTvDrHealth = null;
    target.mTvEconomicType = null;
    target.mVpCount = null;
    target.mIndicator = null;

    // Removing each listener drops the view's reference to the anonymous listener, and through it
    // to the activity it captured. The view field is then nulled, so it keeps no view reference
    // either.
    llJjylView.setOnClickListener(null);
    llJjylView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    rlNextView.setOnClickListener(null);
    rlNextView = null;
    tvServiceAgreementView.setOnClickListener(null);
    tvServiceAgreementView = null;
    llFwrqView.setOnClickListener(null);
    llFwrqView = null;
    llJkrqView.setOnClickListener(null);
    llJkrqView = null;
    llJblxView.setOnClickListener(null);
    llJblxView = null;

    // The target is cleared last, after every field has been nulled through it. The null check
    // above relies on this.
    this.target = null;
  }
}
