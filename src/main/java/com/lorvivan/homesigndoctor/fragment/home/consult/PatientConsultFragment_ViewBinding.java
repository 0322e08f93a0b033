/*
 * Binds PatientConsultFragment's list and search box fields to the R.id.recycler_view and
 * R.id.et_search views of its layout. Binding fails at once if either view is missing or of
 * another type, and unbind sets both fields back to null.
 */
package com.lorvivan.homesigndoctor.fragment.home.consult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.edittext.ClearEditText;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class PatientConsultFragment_ViewBinding<T extends PatientConsultFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PatientConsultFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mRvSuper = null;
    target.mEtSearch = null;

    this.target = null;
  }
}
