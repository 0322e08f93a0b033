/*
 * Connects the activity's annotated fields and its onClick method to views in the layout. The
 * constructor looks up each view by id, casts it to its field's type and stores it on the target.
 * For the six clickable views it also keeps a reference and installs a DebouncingOnClickListener
 * that forwards to target.onClick. unbind clears the fields, removes those listeners and drops the
 * target, and a second call throws IllegalStateException.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.edittext.ClearEditText;

public class SetHbpGluWarnPeopleListActivity_ViewBinding<T extends SetHbpGluWarnPeopleListActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; it is null after unbind, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * References to the six views that get click listeners, kept so unbind can remove each listener.
   */
  private View view2131297217;

  private View view2131297216;

  private View view2131297628;

  private View view2131297626;

  private View view2131296404;

  private View view2131296703;

  @UiThread
  public SetHbpGluWarnPeopleListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the field in its message, if the id is not in the
    // layout or the view has another type.
    target.mRvSuperHbp = Utils.findRequiredViewAsType(source, R.id.super_recycler_view_hbp, "field 'mRvSuperHbp'", RecyclerView.class);
    target.mRvSuperGlu = Utils.findRequiredViewAsType(source, R.id.super_recycler_view_glu, "field 'mRvSuperGlu'", RecyclerView.class);
    // A view that is both a field and a click target is looked up once, cast for the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_item_hbp, "field 'mIvHbp' and method 'onClick'");
    target.mIvHbp = Utils.castView(view, R.id.iv_item_hbp, "field 'mIvHbp'", ImageView.class);
    view2131297217 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap runs onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_item_glu, "field 'mIvGlu' and method 'onClick'");
    target.mIvGlu = Utils.castView(view, R.id.iv_item_glu, "field 'mIvGlu'", ImageView.class);
    view2131297216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_hbp, "field 'mLlytHbp' and method 'onClick'");
    target.mLlytHbp = Utils.castView(view, R.id.llyt_hbp, "field 'mLlytHbp'", LinearLayout.class);
    view2131297628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_glu, "field 'mLlytGlu' and method 'onClick'");
    target.mLlytGlu = Utils.castView(view, R.id.llyt_glu, "field 'mLlytGlu'", LinearLayout.class);
    view2131297626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvHbp = Utils.findRequiredViewAsType(source, R.id.tv_hbp, "field 'mTvHbp'", TextView.class);
    target.mTvGlu = Utils.findRequiredViewAsType(source, R.id.tv_glu, "field 'mTvGlu'", TextView.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", ClearEditText.class);
    // The search and title-bar buttons have no field, so only the view reference is kept for its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    view2131296404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    view2131296703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvSuperHbp = null;
    target.mRvSuperGlu = null;
    target.mIvHbp = null;
    target.mIvGlu = null;
    target.mLlytHbp = null;
    target.mLlytGlu = null;
    target.mTvHbp = null;
    target.mTvGlu = null;
    target.mEdtSearch = null;

    // Removing the listeners stops these views from holding a reference back to the activity.
    view2131297217.setOnClickListener(null);
    view2131297217 = null;
    view2131297216.setOnClickListener(null);
    view2131297216 = null;
    view2131297628.setOnClickListener(null);
    view2131297628 = null;
    view2131297626.setOnClickListener(null);
    view2131297626 = null;
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
    view2131296703.setOnClickListener(null);
    view2131296703 = null;

    this.target = null;
  }
}
