/*
 * Connects ExamineBodyFragment's annotated view fields to views in an inflated layout and later
 * releases them. The constructor looks up each id in source with ButterKnife's
 * Utils.findRequiredViewAsType and stores the result in the matching field of target. unbind sets
 * the same fields back to null and forgets target. The fragment's initListMammaryGland and
 * fillData read these fields, so they rely on the constructor having run first, and a second
 * unbind is refused.
 */
package com.lorvivan.homesigndoctor.fragment.examination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

/**
 * The type parameter T lets one binding serve any subclass of ExamineBodyFragment, since it only
 * touches fields declared there.
 */
public class ExamineBodyFragment_ViewBinding<T extends ExamineBodyFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * released.
   */
  protected T target;

  @UiThread
  public ExamineBodyFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is not of the requested class, and names the field through the description string. A
    // layout change that drops or retypes one of these ids therefore fails here at bind time
    // rather than later in fillData.
    target.mTvEdema = Utils.findRequiredViewAsType(source, R.id.tv_edema, "field 'mTvEdema'", TextView.class);
    target.mTvSkin = Utils.findRequiredViewAsType(source, R.id.tv_skin, "field 'mTvSkin'", TextView.class);
    target.mTvSclera = Utils.findRequiredViewAsType(source, R.id.tv_sclera, "field 'mTvSclera'", TextView.class);
    target.mTvLymphNode = Utils.findRequiredViewAsType(source, R.id.tv_lymph_node, "field 'mTvLymphNode'", TextView.class);
    target.mTvBarrelSound = Utils.findRequiredViewAsType(source, R.id.tv_barrel_sound, "field 'mTvBarrelSound'", TextView.class);
    target.mTvBreathSound = Utils.findRequiredViewAsType(source, R.id.tv_breath_sound, "field 'mTvBreathSound'", TextView.class);
    target.mTvThenTheSound = Utils.findRequiredViewAsType(source, R.id.tv_then_the_sound, "field 'mTvThenTheSound'", TextView.class);
    // edit_heart_rate is requested only as a TextView, so any TextView subclass in the layout,
    // such as an EditText, satisfies the lookup.
    target.mEditHeartRate = Utils.findRequiredViewAsType(source, R.id.edit_heart_rate, "field 'mEditHeartRate'", TextView.class);
    target.mTvHeartRhythm = Utils.findRequiredViewAsType(source, R.id.tv_heart_rhythm, "field 'mTvHeartRhythm'", TextView.class);
    target.mTvNoise = Utils.findRequiredViewAsType(source, R.id.tv_noise, "field 'mTvNoise'", TextView.class);
    target.mTvTenderness = Utils.findRequiredViewAsType(source, R.id.tv_tenderness, "field 'mTvTenderness'", TextView.class);
    target.mTvBagPiece = Utils.findRequiredViewAsType(source, R.id.tv_bag_piece, "field 'mTvBagPiece'", TextView.class);
    target.mTvHepatomegalye = Utils.findRequiredViewAsType(source, R.id.tv_hepatomegalye, "field 'mTvHepatomegalye'", TextView.class);
    target.mTvSplenomegaly = Utils.findRequiredViewAsType(source, R.id.tv_splenomegaly, "field 'mTvSplenomegaly'", TextView.class);
    target.mTvShiftingDullness = Utils.findRequiredViewAsType(source, R.id.tv_shifting_dullness, "field 'mTvShiftingDullness'", TextView.class);
    target.mTvFootBack = Utils.findRequiredViewAsType(source, R.id.tv_foot_back, "field 'mTvFootBack'", TextView.class);
    target.mTvPorta = Utils.findRequiredViewAsType(source, R.id.tv_porta, "field 'mTvPorta'", TextView.class);
    // These five checked views are the ones initListMammaryGland later collects. They are looked
    // up as AppCompatCheckedTextView, so the layout must use that class or a subclass of it.
    target.mCtvNoAbnormal = Utils.findRequiredViewAsType(source, R.id.ctv_no_abnormal, "field 'mCtvNoAbnormal'", AppCompatCheckedTextView.class);
    target.mCtvMastectomy = Utils.findRequiredViewAsType(source, R.id.ctv_mastectomy, "field 'mCtvMastectomy'", AppCompatCheckedTextView.class);
    target.mCtvAbnormalLactation = Utils.findRequiredViewAsType(source, R.id.ctv_abnormal_lactation, "field 'mCtvAbnormalLactation'", AppCompatCheckedTextView.class);
    target.mCtvBreastMass = Utils.findRequiredViewAsType(source, R.id.ctv_breast_mass, "field 'mCtvBreastMass'", AppCompatCheckedTextView.class);
    target.mCtvOther = Utils.findRequiredViewAsType(source, R.id.ctv_other, "field 'mCtvOther'", AppCompatCheckedTextView.class);
    target.mTvVulva = Utils.findRequiredViewAsType(source, R.id.tv_vulva, "field 'mTvVulva'", TextView.class);
    target.mTvVagina = Utils.findRequiredViewAsType(source, R.id.tv_vagina, "field 'mTvVagina'", TextView.class);
    target.mTvCervical = Utils.findRequiredViewAsType(source, R.id.tv_cervical, "field 'mTvCervical'", TextView.class);
    target.mTvCorpus = Utils.findRequiredViewAsType(source, R.id.tv_corpus, "field 'mTvCorpus'", TextView.class);
    target.mTvAccessory = Utils.findRequiredViewAsType(source, R.id.tv_accessory, "field 'mTvAccessory'", TextView.class);
    target.mEditOther = Utils.findRequiredViewAsType(source, R.id.edit_other, "field 'mEditOther'", TextView.class);
    target.mTvFundus = Utils.findRequiredViewAsType(source, R.id.tv_fundus, "field 'mTvFundus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so callers must unbind only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls exactly the fields the constructor assigned, in the same order. The fragment's
    // mListMammaryGland is not touched and keeps its own references to the checked views.
    target.mTvEdema = null;
    target.mTvSkin = null;
    target.mTvSclera = null;
    target.mTvLymphNode = null;
    target.mTvBarrelSound = null;
    target.mTvBreathSound = null;
    target.mTvThenTheSound = null;
    target.mEditHeartRate = null;
    target.mTvHeartRhythm = null;
    target.mTvNoise = null;
    target.mTvTenderness = null;
    target.mTvBagPiece = null;
    target.mTvHepatomegalye = null;
    target.mTvSplenomegaly = null;
    target.mTvShiftingDullness = null;
    target.mTvFootBack = null;
    target.mTvPorta = null;
    target.mCtvNoAbnormal = null;
    target.mCtvMastectomy = null;
    target.mCtvAbnormalLactation = null;
    target.mCtvBreastMass = null;
    target.mCtvOther = null;
    target.mTvVulva = null;
    target.mTvVagina = null;
    target.mTvCervical = null;
    target.mTvCorpus = null;
    target.mTvAccessory = null;
    target.mEditOther = null;
    target.mTvFundus = null;

    // Clearing target last is what makes the guard above reject any later unbind.
    this.target = null;
  }
}
