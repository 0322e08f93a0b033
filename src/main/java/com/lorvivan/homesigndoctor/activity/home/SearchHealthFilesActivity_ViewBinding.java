/*
 * Fills eight SearchHealthFilesActivity view fields from the inflated layout and wires nine views
 * to its one onClick, which must tell them apart by the View it receives. Each clickable view is
 * also kept in a private field here, because four of them have no activity field and unbind needs
 * a reference to detach every listener. unbind undoes all of it and leaves the object spent.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbetor.library.widget.edittext.ClearEditText;
import com.fenbetor.library.widget.titlebar.Titlebar;
import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of SearchHealthFilesActivity's layout into its fields and routes their clicks to
 * target.onClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class SearchHealthFilesActivity_ViewBinding<T extends SearchHealthFilesActivity> implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, and unbind treats null as
   * "already cleared".
   */
  protected T target;

  /**
   * Holds the tv_followup_date view so unbind can remove its listener. Each view field below does
   * the same for one clickable view and is non-null between the constructor and unbind.
   */
  private View view2131298961;

  private View view2131298970;

  private View view2131298971;

  private View view2131298972;

  private View view2131298974;

  private View view2131298320;

  private View view2131298975;

  private View view2131298973;

  private View view2131298467;

  /**
   * Must run on the main thread once the layout exists. A failed lookup throws
   * IllegalStateException carrying the quoted description, leaving the activity partly bound with
   * no Unbinder to undo it.
   */
  @UiThread
  public SearchHealthFilesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", Titlebar.class);
    target.mEditHostName = Utils.findRequiredViewAsType(source, R.id.edit_host_name, "field 'mEditHostName'", ClearEditText.class);
    target.mEditIdCard = Utils.findRequiredViewAsType(source, R.id.edit_id_card, "field 'mEditIdCard'", ClearEditText.class);
    // Views that are both a field and a click target are found once as a plain View, cast for the
    // field, then given a listener. A failed cast therefore stops before that listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.tv_followup_date, "field 'mTvFollowupDate' and method 'onClick'");
    target.mTvFollowupDate = Utils.castView(view, R.id.tv_followup_date, "field 'mTvFollowupDate'", TextView.class);
    view2131298961 = view;
    // Butter Knife's debouncing listener ignores any further click on any debouncing listener
    // until the re-enable step it posts to the view has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured constructor argument, not this.target, so nulling this.target
        // alone would not stop clicks; unbind also detaches each listener.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_followup_date_right, "field 'mTvFollowupDateRight' and method 'onClick'");
    target.mTvFollowupDateRight = Utils.castView(view, R.id.tv_followup_date_right, "field 'mTvFollowupDateRight'", TextView.class);
    view2131298970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'mTvBirthday' and method 'onClick'");
    target.mTvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    view2131298971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthday_right, "field 'mTvBirthdayRight' and method 'onClick'");
    target.mTvBirthdayRight = Utils.castView(view, R.id.tv_birthday_right, "field 'mTvBirthdayRight'", TextView.class);
    view2131298972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_community, "field 'mTvCommunity' and method 'onClick'");
    target.mTvCommunity = Utils.castView(view, R.id.tv_community, "field 'mTvCommunity'", TextView.class);
    view2131298974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_replay, btn_search_online, fl_community and ctv_titlebar_right are click-only. Their
    // private fields are the only references unbind can use to detach them.
    view = Utils.findRequiredView(source, R.id.ll_replay, "method 'onClick'");
    view2131298320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search_online, "method 'onClick'");
    view2131298975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_community, "method 'onClick'");
    view2131298973 = view;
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
  }

  /**
   * Call once, on the main thread. An override must call super or the fields and listeners stay
   * set.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.mEditHostName = null;
    target.mEditIdCard = null;
    target.mTvFollowupDate = null;
    target.mTvFollowupDateRight = null;
    target.mTvBirthday = null;
    target.mTvBirthdayRight = null;
    target.mTvCommunity = null;

    // Each view field is non-null here because the constructor either set all of them or threw.
    view2131298961.setOnClickListener(null);
    view2131298961 = null;
    view2131298970.setOnClickListener(null);
    view2131298970 = null;
    view2131298971.setOnClickListener(null);
    view2131298971 = null;
    view2131298972.setOnClickListener(null);
    view2131298972 = null;
    view2131298974.setOnClickListener(null);
    view2131298974 = null;
    view2131298320.setOnClickListener(null);
    view2131298320 = null;
    view2131298975.setOnClickListener(null);
    view2131298975 = null;
    view2131298973.setOnClickListener(null);
    view2131298973 = null;
    view2131298467.setOnClickListener(null);
    view2131298467 = null;

    // Marks the binding as cleared, so a repeat unbind fails the null check above.
    this.target = null;
  }
}
