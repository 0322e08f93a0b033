/*
 * Binds the views of one layout to fields of a HealthNeonateDetailActivity, and later clears those
 * fields again. The constructor looks up each view under `source` by its resource id and writes it
 * straight into a field of the activity; unbind() then sets the same fields back to null and drops
 * the binding's own reference. The activity and this object share those fields, so the activity
 * can use them only between construction and unbind(). unbind() may be called once.
 */
package com.lorvivan.homesigndoctor.activity.dweller.healthfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.titlebar.Titlebar;

/**
 * 功能 新生儿详情
 */

public class HealthNeonateDetailActivity_ViewBinding<T extends HealthNeonateDetailActivity> implements Unbinder {
  /**
   * Holds the activity whose fields are filled in. It stays non-null from the constructor until
   * unbind(), which nulls it; that null is how a second unbind() is detected.
   */
  protected T target;

  /**
   * Must run on the UI thread, after the activity's layout is in place under `source`. Each lookup
   * fails at once rather than leaving a field null: Utils.findRequiredViewAsType throws
   * IllegalStateException if the id is missing from `source` or the view is not of the requested
   * class. The quoted field name only feeds that error message.
   */
  @UiThread
  public HealthNeonateDetailActivity_ViewBinding(T target, View source) {
    // The target is stored before any lookup. If a lookup throws, `target` is already set and the
    // fields bound so far stay assigned.
    this.target = target;

    // The title bar is the one bound view of a library widget class rather than a plain TextView
    // or LinearLayout. Changing the widget type in the layout means changing the class argument
    // here too.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", Titlebar.class);
    // TextViews come first and LinearLayout rows follow; the order does not matter for the result,
    // since each lookup is independent. Date, weight, height, mouth title, the xcsfrq and sfys00
    // views have no matching LinearLayout, while every other TextView below does.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_examine_date, "field 'mTvDate'", TextView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_examine_weight, "field 'mTvWeight'", TextView.class);
    target.mTvheight = Utils.findRequiredViewAsType(source, R.id.tv_examine_height, "field 'mTvheight'", TextView.class);
    target.mTvTw = Utils.findRequiredViewAsType(source, R.id.tv_examine_tw, "field 'mTvTw'", TextView.class);
    target.mTvTgfypj = Utils.findRequiredViewAsType(source, R.id.tv_examine_tgfypj, "field 'mTvTgfypj'", TextView.class);
    target.mTvMs = Utils.findRequiredViewAsType(source, R.id.tv_examine_ms, "field 'mTvMs'", TextView.class);
    target.mTvQc = Utils.findRequiredViewAsType(source, R.id.tv_examine_qc, "field 'mTvQc'", TextView.class);
    target.mTvJbbk = Utils.findRequiredViewAsType(source, R.id.tv_examine_jbbk, "field 'mTvJbbk'", TextView.class);
    target.mTvEye = Utils.findRequiredViewAsType(source, R.id.tv_examine_eye, "field 'mTvEye'", TextView.class);
    target.mTvEar = Utils.findRequiredViewAsType(source, R.id.tv_examine_ear, "field 'mTvEar'", TextView.class);
    // The mouth section has both a title TextView and a value TextView, plus the mLlMouth row
    // bound further down.
    target.mTvMouthTitle = Utils.findRequiredViewAsType(source, R.id.tv_examine_mouth_title, "field 'mTvMouthTitle'", TextView.class);
    target.mTvMouth = Utils.findRequiredViewAsType(source, R.id.tv_examine_mouth, "field 'mTvMouth'", TextView.class);
    target.mTvAbdomen = Utils.findRequiredViewAsType(source, R.id.tv_examine_abdomen, "field 'mTvAbdomen'", TextView.class);
    target.mTvUmbilical = Utils.findRequiredViewAsType(source, R.id.tv_examine_umbilical, "field 'mTvUmbilical'", TextView.class);
    target.mTvLimb = Utils.findRequiredViewAsType(source, R.id.tv_examine_limb, "field 'mTvLimb'", TextView.class);
    target.mTvGlbzz0 = Utils.findRequiredViewAsType(source, R.id.tv_examine_glbzz0, "field 'mTvGlbzz0'", TextView.class);
    target.mTvGlbtz0 = Utils.findRequiredViewAsType(source, R.id.tv_examine_glbtz0, "field 'mTvGlbtz0'", TextView.class);
    target.mTvGmqk00 = Utils.findRequiredViewAsType(source, R.id.tv_examine_gmqk00, "field 'mTvGmqk00'", TextView.class);
    target.mTvWszqqk = Utils.findRequiredViewAsType(source, R.id.tv_examine_wszqqk, "field 'mTvWszqqk'", TextView.class);
    target.mTvXhdb00 = Utils.findRequiredViewAsType(source, R.id.tv_examine_xhdb00, "field 'mTvXhdb00'", TextView.class);
    target.mTvHwhdqk = Utils.findRequiredViewAsType(source, R.id.tv_examine_hwhdqk, "field 'mTvHwhdqk'", TextView.class);
    target.mTvwss000 = Utils.findRequiredViewAsType(source, R.id.tv_examine_wss000, "field 'mTvwss000'", TextView.class);
    target.mTvFypgqk = Utils.findRequiredViewAsType(source, R.id.tv_examine_fypgqk, "field 'mTvFypgqk'", TextView.class);
    // The field name and resource id differ here: mTvZdqk is bound to tv_examine_zdqk00. Renaming
    // either one needs care, because the message string follows the field name, not the id.
    target.mTvZdqk = Utils.findRequiredViewAsType(source, R.id.tv_examine_zdqk00, "field 'mTvZdqk'", TextView.class);
    target.mTvZzqk00 = Utils.findRequiredViewAsType(source, R.id.tv_examine_zzqk00, "field 'mTvZzqk00'", TextView.class);
    target.mTvZzyy00 = Utils.findRequiredViewAsType(source, R.id.tv_examine_zzyy00, "field 'mTvZzyy00'", TextView.class);
    target.mTvZzjgks = Utils.findRequiredViewAsType(source, R.id.tv_examine_zzjgks, "field 'mTvZzjgks'", TextView.class);
    target.mTvHbqk00 = Utils.findRequiredViewAsType(source, R.id.tv_examine_hbqk00, "field 'mTvHbqk00'", TextView.class);
    target.mTvHbqkfy = Utils.findRequiredViewAsType(source, R.id.tv_examine_hbqkfy, "field 'mTvHbqkfy'", TextView.class);
    target.mTvHbqkfx = Utils.findRequiredViewAsType(source, R.id.tv_examine_hbqkfx, "field 'mTvHbqkfx'", TextView.class);
    target.mTvHbqkws = Utils.findRequiredViewAsType(source, R.id.tv_examine_hbqkws, "field 'mTvHbqkws'", TextView.class);
    target.mTvHbqkqt = Utils.findRequiredViewAsType(source, R.id.tv_examine_hbqkqt, "field 'mTvHbqkqt'", TextView.class);
    target.mTvXcsfrq = Utils.findRequiredViewAsType(source, R.id.tv_examine_xcsfrq, "field 'mTvXcsfrq'", TextView.class);
    target.mTvSfys00 = Utils.findRequiredViewAsType(source, R.id.tv_examine_sfys00, "field 'mTvSfys00'", TextView.class);
    // These rows wrap the TextViews above, one per ll_examine_ id, all looked up as LinearLayout.
    // There are 28 of them, and each one's id suffix matches a tv_examine_ id above; for example
    // ll_examine_tw pairs with tv_examine_tw. A view with one of these ids that is not a
    // LinearLayout makes the constructor throw.
    target.mLlTgfypj = Utils.findRequiredViewAsType(source, R.id.ll_examine_tgfypj, "field 'mLlTgfypj'", LinearLayout.class);
    target.mLlTw = Utils.findRequiredViewAsType(source, R.id.ll_examine_tw, "field 'mLlTw'", LinearLayout.class);
    target.mLlMs = Utils.findRequiredViewAsType(source, R.id.ll_examine_ms, "field 'mLlMs'", LinearLayout.class);
    target.mLlQc = Utils.findRequiredViewAsType(source, R.id.ll_examine_qc, "field 'mLlQc'", LinearLayout.class);
    target.mLlJbbk = Utils.findRequiredViewAsType(source, R.id.ll_examine_jbbk, "field 'mLlJbbk'", LinearLayout.class);
    target.mLlEye = Utils.findRequiredViewAsType(source, R.id.ll_examine_eye, "field 'mLlEye'", LinearLayout.class);
    target.mLlEar = Utils.findRequiredViewAsType(source, R.id.ll_examine_ear, "field 'mLlEar'", LinearLayout.class);
    target.mLlMouth = Utils.findRequiredViewAsType(source, R.id.ll_examine_mouth, "field 'mLlMouth'", LinearLayout.class);
    target.mLlAbdomen = Utils.findRequiredViewAsType(source, R.id.ll_examine_abdomen, "field 'mLlAbdomen'", LinearLayout.class);
    target.mLlUmbilical = Utils.findRequiredViewAsType(source, R.id.ll_examine_umbilical, "field 'mLlUmbilical'", LinearLayout.class);
    target.mLlLimb = Utils.findRequiredViewAsType(source, R.id.ll_examine_limb, "field 'mLlLimb'", LinearLayout.class);
    target.mLlGlbzz0 = Utils.findRequiredViewAsType(source, R.id.ll_examine_glbzz0, "field 'mLlGlbzz0'", LinearLayout.class);
    target.mLlGlbtz0 = Utils.findRequiredViewAsType(source, R.id.ll_examine_glbtz0, "field 'mLlGlbtz0'", LinearLayout.class);
    target.mLlGmqk00 = Utils.findRequiredViewAsType(source, R.id.ll_examine_gmqk00, "field 'mLlGmqk00'", LinearLayout.class);
    target.mLlWszqqk = Utils.findRequiredViewAsType(source, R.id.ll_examine_wszqqk, "field 'mLlWszqqk'", LinearLayout.class);
    target.mLlXhdb00 = Utils.findRequiredViewAsType(source, R.id.ll_examine_xhdb00, "field 'mLlXhdb00'", LinearLayout.class);
    target.mLlHwhdqk = Utils.findRequiredViewAsType(source, R.id.ll_examine_hwhdqk, "field 'mLlHwhdqk'", LinearLayout.class);
    target.mLlwss000 = Utils.findRequiredViewAsType(source, R.id.ll_examine_wss000, "field 'mLlwss000'", LinearLayout.class);
    target.mLlFypgqk = Utils.findRequiredViewAsType(source, R.id.ll_examine_fypgqk, "field 'mLlFypgqk'", LinearLayout.class);
    // Like its TextView, mLlZdqk is bound to an id ending in zdqk00, not zdqk.
    target.mLlZdqk = Utils.findRequiredViewAsType(source, R.id.ll_examine_zdqk00, "field 'mLlZdqk'", LinearLayout.class);
    target.mLlZzqk00 = Utils.findRequiredViewAsType(source, R.id.ll_examine_zzqk00, "field 'mLlZzqk00'", LinearLayout.class);
    target.mLlZzyy00 = Utils.findRequiredViewAsType(source, R.id.ll_examine_zzyy00, "field 'mLlZzyy00'", LinearLayout.class);
    target.mLlZzjgks = Utils.findRequiredViewAsType(source, R.id.ll_examine_zzjgks, "field 'mLlZzjgks'", LinearLayout.class);
    target.mLlHbqk00 = Utils.findRequiredViewAsType(source, R.id.ll_examine_hbqk00, "field 'mLlHbqk00'", LinearLayout.class);
    target.mLlHbqkfy = Utils.findRequiredViewAsType(source, R.id.ll_examine_hbqkfy, "field 'mLlHbqkfy'", LinearLayout.class);
    target.mLlHbqkfx = Utils.findRequiredViewAsType(source, R.id.ll_examine_hbqkfx, "field 'mLlHbqkfx'", LinearLayout.class);
    target.mLlHbqkws = Utils.findRequiredViewAsType(source, R.id.ll_examine_hbqkws, "field 'mLlHbqkws'", LinearLayout.class);
    target.mLlHbqkqt = Utils.findRequiredViewAsType(source, R.id.ll_examine_hbqkqt, "field 'mLlHbqkqt'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call super so these fields are still cleared. Callers get
   * the exception below if they unbind twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local so the null check and all the assignments below work on the
    // same reference.
    T target = this.target;
    // The target is null only after an earlier unbind() has finished, so a repeated call fails
    // here and touches no field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled, in the same order. After this, any activity
    // code that reads one of these fields gets null, so view access must not happen after
    // unbind().
    target.mTitleBar = null;
    target.mTvDate = null;
    target.mTvWeight = null;
    // The field keeps its lowercase spelling, mTvheight, exactly as declared on the activity.
    target.mTvheight = null;
    target.mTvTw = null;
    target.mTvTgfypj = null;
    target.mTvMs = null;
    target.mTvQc = null;
    target.mTvJbbk = null;
    target.mTvEye = null;
    target.mTvEar = null;
    target.mTvMouthTitle = null;
    target.mTvMouth = null;
    target.mTvAbdomen = null;
    target.mTvUmbilical = null;
    target.mTvLimb = null;
    target.mTvGlbzz0 = null;
    target.mTvGlbtz0 = null;
    target.mTvGmqk00 = null;
    target.mTvWszqqk = null;
    target.mTvXhdb00 = null;
    target.mTvHwhdqk = null;
    target.mTvwss000 = null;
    target.mTvFypgqk = null;
    target.mTvZdqk = null;
    target.mTvZzqk00 = null;
    target.mTvZzyy00 = null;
    target.mTvZzjgks = null;
    target.mTvHbqk00 = null;
    target.mTvHbqkfy = null;
    target.mTvHbqkfx = null;
    target.mTvHbqkws = null;
    target.mTvHbqkqt = null;
    target.mTvXcsfrq = null;
    target.mTvSfys00 = null;
    // The LinearLayout rows are released just like the TextViews, so that no view from the layout
    // stays referenced through the activity.
    target.mLlTgfypj = null;
    target.mLlTw = null;
    target.mLlMs = null;
    target.mLlQc = null;
    target.mLlJbbk = null;
    target.mLlEye = null;
    target.mLlEar = null;
    target.mLlMouth = null;
    target.mLlAbdomen = null;
    target.mLlUmbilical = null;
    target.mLlLimb = null;
    target.mLlGlbzz0 = null;
    target.mLlGlbtz0 = null;
    target.mLlGmqk00 = null;
    target.mLlWszqqk = null;
    target.mLlXhdb00 = null;
    target.mLlHwhdqk = null;
    target.mLlwss000 = null;
    target.mLlFypgqk = null;
    target.mLlZdqk = null;
    target.mLlZzqk00 = null;
    target.mLlZzyy00 = null;
    target.mLlZzjgks = null;
    target.mLlHbqk00 = null;
    target.mLlHbqkfy = null;
    target.mLlHbqkfx = null;
    target.mLlHbqkws = null;
    target.mLlHbqkqt = null;

    // This is done last, after all the clearing. It marks the binding as spent for the check above
    // and also drops this object's own hold on the activity.
    this.target = null;
  }
}
