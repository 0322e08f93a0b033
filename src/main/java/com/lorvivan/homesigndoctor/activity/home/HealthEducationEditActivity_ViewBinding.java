/*
 * Binds the education-article editor. The type label and the title and content editors become
 * target fields. The image view, the submit button and the rl_info row each get a debounced
 * listener calling target.onClick. The image and submit views are stored on the target and also
 * kept privately, while rl_info is kept only privately. unbind nulls the target fields, detaches
 * all three listeners and then drops target, throwing if it is run twice.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * Binds the views of HealthEducationEditActivity's layout into its fields and routes their clicks
 * to target.onClick. A missing or wrongly typed view throws when the binding is built; unbind
 * clears everything and may run only once.
 */
public class HealthEducationEditActivity_ViewBinding<T extends HealthEducationEditActivity> implements Unbinder {
  protected T target;

  private View view2131298328;

  private View view2131298653;

  private View view2131298782;

  @UiThread
  public HealthEducationEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvHealthEducationType = Utils.findRequiredViewAsType(source, R.id.tv_sjdx, "field 'mTvHealthEducationType'", TextView.class);
    target.mEdtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEdtTitle'", EditText.class);
    target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.et_jsnr, "field 'mEdtContent'", EditText.class);
    // The image view is clickable as well as stored, so it is found once untyped and then cast,
    // letting the same object receive the listener.
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'mIvImage' and method 'onClick'");
    target.mIvImage = Utils.castView(view, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    view2131298328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Debouncing means a fast double tap on submit reaches onClick once, as long as the second tap
    // lands before the re-enable step that the first tap posted.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    view2131298653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_info, "method 'onClick'");
    view2131298782 = view;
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

    target.mTvHealthEducationType = null;
    target.mEdtTitle = null;
    target.mEdtContent = null;
    target.mIvImage = null;
    target.mBtnSubmit = null;

    // Every view that got a listener is detached here, including rl_info, which has no target
    // field and is reachable only through view2131298782.
    view2131298328.setOnClickListener(null);
    view2131298328 = null;
    view2131298653.setOnClickListener(null);
    view2131298653 = null;
    view2131298782.setOnClickListener(null);
    view2131298782 = null;

    this.target = null;
  }
}
