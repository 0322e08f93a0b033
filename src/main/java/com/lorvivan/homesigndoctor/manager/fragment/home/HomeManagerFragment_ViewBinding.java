/*
 * Binds HomeManagerFragment's home screen: a title bar, indicator widgets, two lists, two pagers
 * with circle indicators, five check boxes, and various labels and rows. It routes sixteen click
 * sources to the one target.onClick. Seven of these sources are also stored on the fragment: the
 * performance, follow-doctor, sign-label and evaluate-analyse2 labels, the referral row and both
 * date labels. The other nine exist only in this binding. The check boxes, pagers and indicators
 * get no listener here. Construct it after the fragment's layout is inflated into source, and call
 * unbind once.
 */
package com.lorvivan.homesigndoctor.manager.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;
import com.fenbetor.library.widget.viewpager.ViewPagerForScrollView;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.widget.AreaIndicatorView;
import com.lorvivan.homesigndoctor.widget.BillboardIndicatorView;
import me.relex.circleindicator.CircleIndicator;

/**
 * Binds the views of HomeManagerFragment's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class HomeManagerFragment_ViewBinding<T extends HomeManagerFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as the sign that the bindings
   * were already cleared.
   */
  protected T target;

  /**
   * Sixteen fields, one per click source, in the order the constructor wires them. unbind walks
   * the same list to remove each listener.
   */
  private View view2131298816;

  private View view2131298861;

  private View view2131299605;

  private View view2131298470;

  private View view2131298469;

  private View view2131298813;

  private View view2131299615;

  private View view2131298467;

  private View view2131299617;

  private View view2131299618;

  private View view2131299619;

  private View view2131298862;

  private View view2131298872;

  private View view2131298871;

  private View view2131298870;

  private View view2131298869;

  /**
   * Takes the fragment as target and the root of its inflated layout as source. target is final
   * because each anonymous listener below captures it.
   */
  @UiThread
  public HomeManagerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every lookup searches for its id under source and throws if the id is absent. Construction
    // stops at the first missing id, and the fields assigned before it stay set.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", Titlebar.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_performance, "field 'mTvPer' and method 'onClick'");
    target.mTvPer = Utils.castView(view, R.id.tv_sign_performance, "field 'mTvPer'", TextView.class);
    view2131298816 = view;
    // DebouncingOnClickListener ignores clicks on any such listener until a runnable posted by the
    // accepted click has run, so rapid taps across these views call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow_doctor, "field 'mTvFollowDoctor' and method 'onClick'");
    target.mTvFollowDoctor = Utils.castView(view, R.id.tv_follow_doctor, "field 'mTvFollowDoctor'", TextView.class);
    view2131298861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType throws if the layout supplies a different class for either indicator
    // id.
    target.mAreaIndicator = Utils.findRequiredViewAsType(source, R.id.area_indicator, "field 'mAreaIndicator'", AreaIndicatorView.class);
    target.mBbIndicator = Utils.findRequiredViewAsType(source, R.id.billboard_indicator, "field 'mBbIndicator'", BillboardIndicatorView.class);
    // Typed as a plain RecyclerView, while mSrvMultiStatistics below uses SuperRecyclerView. The
    // type check only requires the view to be assignable to the stated class.
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvSuper'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_referral, "field 'mLlReferral' and method 'onClick'");
    target.mLlReferral = Utils.castView(view, R.id.ll_referral, "field 'mLlReferral'", LinearLayout.class);
    view2131299605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSrvMultiStatistics = Utils.findRequiredViewAsType(source, R.id.srv_multi_statistics, "field 'mSrvMultiStatistics'", SuperRecyclerView.class);
    // The end date is bound before the start date. The order only decides which missing id is
    // reported first.
    view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'mTvDateEnd' and method 'onClick'");
    target.mTvDateEnd = Utils.castView(view, R.id.tv_date_end, "field 'mTvDateEnd'", TextView.class);
    view2131298470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'mTvDateStart' and method 'onClick'");
    target.mTvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'mTvDateStart'", TextView.class);
    view2131298469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mLlSignStatus is display-only, unlike mTvSignLabel next to it, which is also a click source.
    target.mLlSignStatus = Utils.findRequiredViewAsType(source, R.id.ll_sign_status, "field 'mLlSignStatus'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_label, "field 'mTvSignLabel' and method 'onClick'");
    target.mTvSignLabel = Utils.castView(view, R.id.tv_sign_label, "field 'mTvSignLabel'", TextView.class);
    view2131298813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two pagers and two circle indicators are bound separately, and nothing here links an
    // indicator to a pager.
    target.mVpSign = Utils.findRequiredViewAsType(source, R.id.view_pager_sign, "field 'mVpSign'", ViewPagerForScrollView.class);
    target.mVpCount = Utils.findRequiredViewAsType(source, R.id.view_pager_count, "field 'mVpCount'", ViewPagerForScrollView.class);
    target.mCircleIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_count, "field 'mCircleIndicator'", CircleIndicator.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CircleIndicator.class);
    // The five check boxes are found and typed as AppCompatCheckBox, but this binding gives them
    // no listener.
    target.mCbTotal = Utils.findRequiredViewAsType(source, R.id.cb_total, "field 'mCbTotal'", AppCompatCheckBox.class);
    target.mCbIndicator = Utils.findRequiredViewAsType(source, R.id.cb_indicator, "field 'mCbIndicator'", AppCompatCheckBox.class);
    target.mCbWorkPlan = Utils.findRequiredViewAsType(source, R.id.cb_work_plan, "field 'mCbWorkPlan'", AppCompatCheckBox.class);
    target.mCbRefusal = Utils.findRequiredViewAsType(source, R.id.cb_refusal, "field 'mCbRefusal'", AppCompatCheckBox.class);
    target.mCbFollowup = Utils.findRequiredViewAsType(source, R.id.cb_followup, "field 'mCbFollowup'", AppCompatCheckBox.class);
    // tv_evaluate_analyse2 is stored and clickable. tv_evaluate_analyse further down is a
    // different id that is only clickable.
    view = Utils.findRequiredView(source, R.id.tv_evaluate_analyse2, "field 'mTvEvaluateAnalyse2' and method 'onClick'");
    target.mTvEvaluateAnalyse2 = Utils.castView(view, R.id.tv_evaluate_analyse2, "field 'mTvEvaluateAnalyse2'", TextView.class);
    view2131299615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mTvBillboardLabel and mLlItem3 are display-only; nothing here makes them clickable.
    target.mTvBillboardLabel = Utils.findRequiredViewAsType(source, R.id.tv_billboard_label, "field 'mTvBillboardLabel'", TextView.class);
    target.mLlItem3 = Utils.findRequiredViewAsType(source, R.id.ll_item_3, "field 'mLlItem3'", LinearLayout.class);
    // From here on, each view is only a click source. It is kept in a binding field for unbind and
    // never handed to the fragment, so onClick must recognise it by id.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    view2131298467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate_analyse, "method 'onClick'");
    view2131299617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_sign_renew and ll_renew_and_goto_signcount are separate click sources with separate
    // fields, so both ids must exist in the layout.
    view = Utils.findRequiredView(source, R.id.ll_sign_renew, "method 'onClick'");
    view2131299618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_renew_and_goto_signcount, "method 'onClick'");
    view2131299619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five text views from tv_dweller_dynamic to tv_work_progress follow the same pattern,
    // each with its own listener instance.
    view = Utils.findRequiredView(source, R.id.tv_dweller_dynamic, "method 'onClick'");
    view2131298862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dweller_health_status_distribution, "method 'onClick'");
    view2131298872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_health_intervene_count, "method 'onClick'");
    view2131298871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_followup_count, "method 'onClick'");
    view2131298870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_progress, "method 'onClick'");
    view2131298869 = view;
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
    // Read into a local first, so the null check and the clearing below use the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All twenty-four view fields are nulled, including those that are also click sources. Their
    // listeners are removed separately below, through the binding's own fields.
    target.mTitlebar = null;
    target.mTvPer = null;
    target.mTvFollowDoctor = null;
    target.mAreaIndicator = null;
    target.mBbIndicator = null;
    target.mRvSuper = null;
    target.mLlReferral = null;
    target.mSrvMultiStatistics = null;
    target.mTvDateEnd = null;
    target.mTvDateStart = null;
    target.mLlSignStatus = null;
    target.mTvSignLabel = null;
    target.mVpSign = null;
    target.mVpCount = null;
    target.mCircleIndicator = null;
    target.mIndicator = null;
    target.mCbTotal = null;
    target.mCbIndicator = null;
    target.mCbWorkPlan = null;
    target.mCbRefusal = null;
    target.mCbFollowup = null;
    target.mTvEvaluateAnalyse2 = null;
    target.mTvBillboardLabel = null;
    target.mLlItem3 = null;

    // Each setOnClickListener(null) removes an anonymous listener that captured target, so the
    // views no longer keep the fragment reachable.
    view2131298816.setOnClickListener(null);
    view2131298816 = null;
    view2131298861.setOnClickListener(null);
    view2131298861 = null;
    view2131299605.setOnClickListener(null);
    view2131299605 = null;
    view2131298470.setOnClickListener(null);
    view2131298470 = null;
    view2131298469.setOnClickListener(null);
    view2131298469 = null;
    view2131298813.setOnClickListener(null);
    view2131298813 = null;
    view2131299615.setOnClickListener(null);
    view2131299615 = null;
    view2131298467.setOnClickListener(null);
    view2131298467 = null;
    view2131299617.setOnClickListener(null);
    view2131299617 = null;
    view2131299618.setOnClickListener(null);
    view2131299618 = null;
    view2131299619.setOnClickListener(null);
    view2131299619 = null;
    view2131298862.setOnClickListener(null);
    view2131298862 = null;
    view2131298872.setOnClickListener(null);
    view2131298872 = null;
    view2131298871.setOnClickListener(null);
    view2131298871 = null;
    view2131298870.setOnClickListener(null);
    view2131298870 = null;
    view2131298869.setOnClickListener(null);
    view2131298869 = null;

    // Set last, so a second unbind throws at the guard instead of calling setOnClickListener on a
    // field that is already null.
    this.target = null;
  }
}
