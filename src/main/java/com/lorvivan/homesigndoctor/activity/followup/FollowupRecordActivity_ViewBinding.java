/*
 * Fills thirteen view fields of the target: a DrawerLayout, a SuperRecyclerView, two date
 * TextViews and nine AppCompatCheckBoxes. It attaches debounced listeners to thirteen views that
 * forward taps to target.OnClick, spelled with a capital O. Two of those views, ctv_titlebar_right
 * and btn_sure, are clickable but have no field. The constructor saves each listener view in a
 * private field and unbind reads it back. Unbind nulls all target fields, then detaches the
 * listeners, then clears the target so that a second unbind throws.
 */
package com.lorvivan.homesigndoctor.activity.followup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of FollowupRecordActivity's layout into its fields and routes their clicks to
 * target.OnClick. A missing or wrongly typed view throws when the binding is built; unbind clears
 * everything and may run only once.
 */
public class FollowupRecordActivity_ViewBinding<T extends FollowupRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Saved listener views, one per click binding. Unbind detaches them in the same order the
   * constructor attaches them.
   */
  private View view2131298469;

  private View view2131298470;

  private View view2131298738;

  private View view2131298739;

  private View view2131298740;

  private View view2131298741;

  private View view2131298742;

  private View view2131298743;

  private View view2131298744;

  private View view2131298745;

  /**
   * Belongs to cb_item00, which the constructor binds right after cb_item7.
   */
  private View view2131298737;

  /**
   * This field and the next belong to ctv_titlebar_right and btn_sure, which have no target field,
   * so they are unbind's only way to reach those listeners.
   */
  private View view2131298467;

  private View view2131298584;

  @UiThread
  public FollowupRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The drawer and the list are field-only bindings, so unbind nulls them but has no listener to
    // remove.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.layout_drawer, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    // castView throws if the view found under tv_date_start is not a TextView, and the message
    // quotes this description.
    view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'mTvDateStart' and method 'OnClick'");
    target.mTvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'mTvDateStart'", TextView.class);
    view2131298469 = view;
    // The debouncing listener drops a tap that comes too soon after an earlier one, so a fast
    // double tap on a date reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'mTvDateEnd' and method 'OnClick'");
    target.mTvDateEnd = Utils.castView(view, R.id.tv_date_end, "field 'mTvDateEnd'", TextView.class);
    view2131298470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Each checkbox is both a field and a click source. OnClick receives the tapped view, so one
    // handler can serve all nine boxes.
    view = Utils.findRequiredView(source, R.id.cb_item0, "field 'mCbItem0' and method 'OnClick'");
    target.mCbItem0 = Utils.castView(view, R.id.cb_item0, "field 'mCbItem0'", AppCompatCheckBox.class);
    view2131298738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_item1, "field 'mCbItem1' and method 'OnClick'");
    target.mCbItem1 = Utils.castView(view, R.id.cb_item1, "field 'mCbItem1'", AppCompatCheckBox.class);
    view2131298739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_item2, "field 'mCbItem2' and method 'OnClick'");
    target.mCbItem2 = Utils.castView(view, R.id.cb_item2, "field 'mCbItem2'", AppCompatCheckBox.class);
    view2131298740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_item3, "field 'mCbItem3' and method 'OnClick'");
    target.mCbItem3 = Utils.castView(view, R.id.cb_item3, "field 'mCbItem3'", AppCompatCheckBox.class);
    view2131298741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_item4, "field 'mCbItem4' and method 'OnClick'");
    target.mCbItem4 = Utils.castView(view, R.id.cb_item4, "field 'mCbItem4'", AppCompatCheckBox.class);
    view2131298742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_item5, "field 'mCbItem5' and method 'OnClick'");
    target.mCbItem5 = Utils.castView(view, R.id.cb_item5, "field 'mCbItem5'", AppCompatCheckBox.class);
    view2131298743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_item6, "field 'mCbItem6' and method 'OnClick'");
    target.mCbItem6 = Utils.castView(view, R.id.cb_item6, "field 'mCbItem6'", AppCompatCheckBox.class);
    view2131298744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_item7, "field 'mCbItem7' and method 'OnClick'");
    target.mCbItem7 = Utils.castView(view, R.id.cb_item7, "field 'mCbItem7'", AppCompatCheckBox.class);
    view2131298745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // cb_item00 is bound like the other eight boxes, and its listener view is saved in
    // view2131298737.
    view = Utils.findRequiredView(source, R.id.cb_item00, "field 'mCbItem00' and method 'OnClick'");
    target.mCbItem00 = Utils.castView(view, R.id.cb_item00, "field 'mCbItem00'", AppCompatCheckBox.class);
    view2131298737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // A click-only binding: the description names just the method, and no target field is set.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'OnClick'");
    view2131298467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // btn_sure is also click-only, and view2131298584 is its only saved reference.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'OnClick'");
    view2131298584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reading this.target into a local first means the null check and the nulling below act on the
    // same object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target fields are nulled first; the saved listener views are separate references, so
    // they are still available below.
    target.mDrawerLayout = null;
    target.mRvSuper = null;
    target.mTvDateStart = null;
    target.mTvDateEnd = null;
    target.mCbItem0 = null;
    target.mCbItem1 = null;
    target.mCbItem2 = null;
    target.mCbItem3 = null;
    target.mCbItem4 = null;
    target.mCbItem5 = null;
    target.mCbItem6 = null;
    target.mCbItem7 = null;
    target.mCbItem00 = null;

    // Detaching each listener releases the target reference it captured; ctv_titlebar_right and
    // btn_sure can be reached only through their saved views.
    view2131298469.setOnClickListener(null);
    view2131298469 = null;
    view2131298470.setOnClickListener(null);
    view2131298470 = null;
    view2131298738.setOnClickListener(null);
    view2131298738 = null;
    view2131298739.setOnClickListener(null);
    view2131298739 = null;
    view2131298740.setOnClickListener(null);
    view2131298740 = null;
    view2131298741.setOnClickListener(null);
    view2131298741 = null;
    view2131298742.setOnClickListener(null);
    view2131298742 = null;
    view2131298743.setOnClickListener(null);
    view2131298743 = null;
    view2131298744.setOnClickListener(null);
    view2131298744 = null;
    view2131298745.setOnClickListener(null);
    view2131298745 = null;
    view2131298737.setOnClickListener(null);
    view2131298737 = null;
    view2131298467.setOnClickListener(null);
    view2131298467 = null;
    view2131298584.setOnClickListener(null);
    view2131298584 = null;

    // Cleared last, after all listeners are gone, so the check at the top rejects any later call.
    this.target = null;
  }
}
