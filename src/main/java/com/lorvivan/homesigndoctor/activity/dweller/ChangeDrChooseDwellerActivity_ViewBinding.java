/*
 * Connects ChangeDrChooseDwellerActivity to its layout: a list, three group rows each with a name
 * and a count, the team name and icon, a change-team row, a next button and the title bar items.
 * Eight views send their clicks to the single target.onClick, so the activity tells them apart by
 * id. All lookups happen once in the constructor on the UI thread, and unbind must be called once
 * to release them.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;
import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of ChangeDrChooseDwellerActivity's layout into its fields and routes their
 * clicks to target.onClick. A missing or wrongly typed view throws when the binding is built;
 * unbind clears everything and may run only once.
 */
public class ChangeDrChooseDwellerActivity_ViewBinding<T extends ChangeDrChooseDwellerActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; that null is the guard against a second unbind.
   */
  protected T target;

  /**
   * Each of these eight fields remembers one clickable view so that unbind can remove its
   * listener.
   */
  private View view2131298595;

  private View view2131298596;

  private View view2131298600;

  private View view2131296701;

  private View view2131298467;

  private View view2131298597;

  private View view2131298598;

  private View view2131298599;

  @UiThread
  public ChangeDrChooseDwellerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, when the layout lacks the id or the view has another
    // class; the constructor then stops at that first failure and later fields stay unset.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", Titlebar.class);
    target.mSuperRv = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mSuperRv'", SuperRecyclerView.class);
    target.mTvHealthGroup = Utils.findRequiredViewAsType(source, R.id.tv_health_group, "field 'mTvHealthGroup'", TextView.class);
    target.mTvHealthCount = Utils.findRequiredViewAsType(source, R.id.tv_health_count, "field 'mTvHealthCount'", TextView.class);
    target.mTvSickGroup = Utils.findRequiredViewAsType(source, R.id.tv_sick_group, "field 'mTvSickGroup'", TextView.class);
    target.mTvSickCount = Utils.findRequiredViewAsType(source, R.id.tv_sick_count, "field 'mTvSickCount'", TextView.class);
    target.mTvServeGroup = Utils.findRequiredViewAsType(source, R.id.tv_serve_group, "field 'mTvServeGroup'", TextView.class);
    target.mTvServeCount = Utils.findRequiredViewAsType(source, R.id.tv_serve_count, "field 'mTvServeCount'", TextView.class);
    target.teamTv = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'teamTv'", TextView.class);
    // The team icon, change-team row and next button are both fields and click sources, so each
    // view is fetched once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_team, "field 'teamIv' and method 'onClick'");
    target.teamIv = Utils.castView(view, R.id.iv_team, "field 'teamIv'", ImageView.class);
    view2131298595 = view;
    // Debouncing drops a click that arrives while a previous one is still pending, so a quick
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_change_team, "field 'changeTeamRlyt' and method 'onClick'");
    target.changeTeamRlyt = Utils.castView(view, R.id.rlyt_change_team, "field 'changeTeamRlyt'", RelativeLayout.class);
    view2131298596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.btn_next, "field 'nextBtn'", Button.class);
    view2131298600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are click sources only: the title bar items and the three group rows
    // have no field in the activity.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_left, "method 'onClick'");
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    view2131298467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each of the health, sick and serve rows is clickable as a whole, while the name and count
    // texts inside them were bound above for display only.
    view = Utils.findRequiredView(source, R.id.llyt_health, "method 'onClick'");
    view2131298597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_sick, "method 'onClick'");
    view2131298598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_serve, "method 'onClick'");
    view2131298599 = view;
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
    // Fails fast on a repeated call, since the stored views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All twelve view fields are nulled so the activity no longer references the layout after
    // unbinding.
    target.mTitlebar = null;
    target.mSuperRv = null;
    target.mTvHealthGroup = null;
    target.mTvHealthCount = null;
    target.mTvSickGroup = null;
    target.mTvSickCount = null;
    target.mTvServeGroup = null;
    target.mTvServeCount = null;
    target.teamTv = null;
    target.teamIv = null;
    target.changeTeamRlyt = null;
    target.nextBtn = null;

    // Listeners are detached before the stored views are dropped, because afterwards no reference
    // to the view remains to detach them from.
    view2131298595.setOnClickListener(null);
    view2131298595 = null;
    view2131298596.setOnClickListener(null);
    view2131298596 = null;
    view2131298600.setOnClickListener(null);
    view2131298600 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131298467.setOnClickListener(null);
    view2131298467 = null;
    view2131298597.setOnClickListener(null);
    view2131298597 = null;
    view2131298598.setOnClickListener(null);
    view2131298598 = null;
    view2131298599.setOnClickListener(null);
    view2131298599 = null;

    // Marks the binding as spent.
    this.target = null;
  }
}
