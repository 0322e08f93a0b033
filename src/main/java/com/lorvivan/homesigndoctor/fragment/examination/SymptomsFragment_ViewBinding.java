/*
 * Connects SymptomsFragment to its layout. The constructor looks up 25 checkable text views by id
 * inside the given root view and stores them in the fragment's fields, and unbind sets those
 * fields back to null. Construction and unbind form a pair: unbind may run only once per instance,
 * because it clears target and throws when it finds target already null. The type parameter lets
 * the same binding fill the fields of any subclass of SymptomsFragment.
 */
package com.lorvivan.homesigndoctor.fragment.examination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * Implements Unbinder, whose single unbind method undoes what the constructor did.
 */
public class SymptomsFragment_ViewBinding<T extends SymptomsFragment> implements Unbinder {
  /**
   * The fragment whose fields get filled. It also marks whether the binding is live, since unbind
   * checks it first and sets it to null last.
   */
  protected T target;

  @UiThread
  public SymptomsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches the source hierarchy for the id and casts the view it finds. Butter
    // Knife throws an IllegalStateException naming the quoted field when the id is absent, and
    // also fails when the view is not an AppCompatCheckedTextView. A layout missing one of the 25
    // ids therefore stops binding at that line and leaves the later fields null.
    target.mCtvSymptom1 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom1, "field 'mCtvSymptom1'", AppCompatCheckedTextView.class);
    target.mCtvSymptom2 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom2, "field 'mCtvSymptom2'", AppCompatCheckedTextView.class);
    target.mCtvSymptom3 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom3, "field 'mCtvSymptom3'", AppCompatCheckedTextView.class);
    target.mCtvSymptom4 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom4, "field 'mCtvSymptom4'", AppCompatCheckedTextView.class);
    target.mCtvSymptom5 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom5, "field 'mCtvSymptom5'", AppCompatCheckedTextView.class);
    target.mCtvSymptom6 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom6, "field 'mCtvSymptom6'", AppCompatCheckedTextView.class);
    target.mCtvSymptom7 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom7, "field 'mCtvSymptom7'", AppCompatCheckedTextView.class);
    target.mCtvSymptom8 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom8, "field 'mCtvSymptom8'", AppCompatCheckedTextView.class);
    target.mCtvSymptom9 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom9, "field 'mCtvSymptom9'", AppCompatCheckedTextView.class);
    target.mCtvSymptom10 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom10, "field 'mCtvSymptom10'", AppCompatCheckedTextView.class);
    target.mCtvSymptom11 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom11, "field 'mCtvSymptom11'", AppCompatCheckedTextView.class);
    target.mCtvSymptom12 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom12, "field 'mCtvSymptom12'", AppCompatCheckedTextView.class);
    target.mCtvSymptom13 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom13, "field 'mCtvSymptom13'", AppCompatCheckedTextView.class);
    target.mCtvSymptom14 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom14, "field 'mCtvSymptom14'", AppCompatCheckedTextView.class);
    target.mCtvSymptom15 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom15, "field 'mCtvSymptom15'", AppCompatCheckedTextView.class);
    target.mCtvSymptom16 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom16, "field 'mCtvSymptom16'", AppCompatCheckedTextView.class);
    target.mCtvSymptom17 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom17, "field 'mCtvSymptom17'", AppCompatCheckedTextView.class);
    target.mCtvSymptom18 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom18, "field 'mCtvSymptom18'", AppCompatCheckedTextView.class);
    target.mCtvSymptom19 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom19, "field 'mCtvSymptom19'", AppCompatCheckedTextView.class);
    target.mCtvSymptom20 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom20, "field 'mCtvSymptom20'", AppCompatCheckedTextView.class);
    target.mCtvSymptom21 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom21, "field 'mCtvSymptom21'", AppCompatCheckedTextView.class);
    target.mCtvSymptom22 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom22, "field 'mCtvSymptom22'", AppCompatCheckedTextView.class);
    target.mCtvSymptom23 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom23, "field 'mCtvSymptom23'", AppCompatCheckedTextView.class);
    target.mCtvSymptom24 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom24, "field 'mCtvSymptom24'", AppCompatCheckedTextView.class);
    target.mCtvSymptom25 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom25, "field 'mCtvSymptom25'", AppCompatCheckedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, which rejects unbinding the same instance twice.
    // The local copy is used for the rest of the method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping every view reference lets the views, and the Context each view holds, be garbage
    // collected while the fragment object lives on.
    target.mCtvSymptom1 = null;
    target.mCtvSymptom2 = null;
    target.mCtvSymptom3 = null;
    target.mCtvSymptom4 = null;
    target.mCtvSymptom5 = null;
    target.mCtvSymptom6 = null;
    target.mCtvSymptom7 = null;
    target.mCtvSymptom8 = null;
    target.mCtvSymptom9 = null;
    target.mCtvSymptom10 = null;
    target.mCtvSymptom11 = null;
    target.mCtvSymptom12 = null;
    target.mCtvSymptom13 = null;
    target.mCtvSymptom14 = null;
    target.mCtvSymptom15 = null;
    target.mCtvSymptom16 = null;
    target.mCtvSymptom17 = null;
    target.mCtvSymptom18 = null;
    target.mCtvSymptom19 = null;
    target.mCtvSymptom20 = null;
    target.mCtvSymptom21 = null;
    target.mCtvSymptom22 = null;
    target.mCtvSymptom23 = null;
    target.mCtvSymptom24 = null;
    target.mCtvSymptom25 = null;

    // Cleared after all the fields, so the check at the top treats only a completed unbind as
    // already cleared.
    this.target = null;
  }
}
