/*
 * Binds each display field and three container layouts of HealthNewBornActivity to views looked up
 * by ID in a given root view, and later releases those references. The constructor runs all
 * lookups in one pass on the UI thread and writes the results straight into the activity's fields,
 * so those fields must be reachable from this package. unbind reverses the work by nulling the
 * same fields and then dropping the target. A binding is therefore used once: construct it, then
 * unbind it at most one time.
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

/**
 * The type parameter lets the binding serve HealthNewBornActivity or any subclass of it while
 * still writing fields declared on the base activity.
 */
public class HealthNewBornActivity_ViewBinding<T extends HealthNewBornActivity> implements Unbinder {
  /**
   * Holds the activity while bound. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  protected T target;

  @UiThread
  public HealthNewBornActivity_ViewBinding(T target, View source) {
    this.target = target;

    // IDs are resolved against source, not the activity's whole window, so source must be a root
    // that contains every view below.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_newborn_name, "field 'mTvName'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_newborn_sex, "field 'mTvSex'", TextView.class);
    target.mTvBirth = Utils.findRequiredViewAsType(source, R.id.tv_newborn_birth, "field 'mTvBirth'", TextView.class);
    target.mTvCardno = Utils.findRequiredViewAsType(source, R.id.tv_newborn_cardno, "field 'mTvCardno'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_newborn_address, "field 'mTvAddress'", TextView.class);
    target.mTvFqxm = Utils.findRequiredViewAsType(source, R.id.tv_newborn_fqxm, "field 'mTvFqxm'", TextView.class);
    target.mTvFqzy = Utils.findRequiredViewAsType(source, R.id.tv_newborn_fqzy, "field 'mTvFqzy'", TextView.class);
    target.mTvFqcsrq = Utils.findRequiredViewAsType(source, R.id.tv_newborn_fqcsrq, "field 'mTvFqcsrq'", TextView.class);
    target.mTvMqxm = Utils.findRequiredViewAsType(source, R.id.tv_newborn_mqxm, "field 'mTvMqxm'", TextView.class);
    target.mTvMqzy = Utils.findRequiredViewAsType(source, R.id.tv_newborn_mqzy, "field 'mTvMqzy'", TextView.class);
    target.mTvMqcsrq = Utils.findRequiredViewAsType(source, R.id.tv_newborn_mqcsrq, "field 'mTvMqcsrq'", TextView.class);
    target.mTvCsyz = Utils.findRequiredViewAsType(source, R.id.tv_newborn_csyz, "field 'mTvCsyz'", TextView.class);
    target.mTvMqhbqk = Utils.findRequiredViewAsType(source, R.id.tv_newborn_mqhbqk, "field 'mTvMqhbqk'", TextView.class);
    target.mTvZcjg = Utils.findRequiredViewAsType(source, R.id.tv_newborn_zcjg, "field 'mTvZcjg'", TextView.class);
    target.mTvCsqk = Utils.findRequiredViewAsType(source, R.id.tv_newborn_csqk, "field 'mTvCsqk'", TextView.class);
    target.mTvXsezz = Utils.findRequiredViewAsType(source, R.id.tv_newborn_xsezz, "field 'mTvXsezz'", TextView.class);
    target.mTvSfyjx = Utils.findRequiredViewAsType(source, R.id.tv_newborn_sfyjx, "field 'mTvSfyjx'", TextView.class);
    target.mTvTlsc00 = Utils.findRequiredViewAsType(source, R.id.tv_newborn_tlsc00, "field 'mTvTlsc00'", TextView.class);
    target.mTvJbsc = Utils.findRequiredViewAsType(source, R.id.tv_newborn_jbsc, "field 'mTvJbsc'", TextView.class);
    target.mTvCstz = Utils.findRequiredViewAsType(source, R.id.tv_newborn_cstz, "field 'mTvCstz'", TextView.class);
    target.mTvCssc = Utils.findRequiredViewAsType(source, R.id.tv_newborn_cssc, "field 'mTvCssc'", TextView.class);
    target.mTvEttz = Utils.findRequiredViewAsType(source, R.id.tv_newborn_ettz, "field 'mTvEttz'", TextView.class);
    target.mTvWyfs = Utils.findRequiredViewAsType(source, R.id.tv_newborn_wyfs, "field 'mTvWyfs'", TextView.class);
    target.mTvCnl = Utils.findRequiredViewAsType(source, R.id.tv_newborn_cnl, "field 'mTvCnl'", TextView.class);
    target.mTvCncs = Utils.findRequiredViewAsType(source, R.id.tv_newborn_cncs, "field 'mTvCncs'", TextView.class);
    target.mTvOt = Utils.findRequiredViewAsType(source, R.id.tv_newborn_ot, "field 'mTvOt'", TextView.class);
    target.mTvDb = Utils.findRequiredViewAsType(source, R.id.tv_newborn_db, "field 'mTvDb'", TextView.class);
    target.mTvDbcs = Utils.findRequiredViewAsType(source, R.id.tv_newborn_dbcs, "field 'mTvDbcs'", TextView.class);
    target.mTvTw = Utils.findRequiredViewAsType(source, R.id.tv_newborn_tw, "field 'mTvTw'", TextView.class);
    target.mTvXl = Utils.findRequiredViewAsType(source, R.id.tv_newborn_xl, "field 'mTvXl'", TextView.class);
    target.mTvHxpl = Utils.findRequiredViewAsType(source, R.id.tv_newborn_hxpl, "field 'mTvHxpl'", TextView.class);
    target.mTvMs = Utils.findRequiredViewAsType(source, R.id.tv_newborn_ms, "field 'mTvMs'", TextView.class);
    target.mTvHhbw = Utils.findRequiredViewAsType(source, R.id.tv_newborn_hhbw, "field 'mTvHhbw'", TextView.class);
    target.mTvQc = Utils.findRequiredViewAsType(source, R.id.tv_newborn_qc, "field 'mTvQc'", TextView.class);
    target.mTvEye = Utils.findRequiredViewAsType(source, R.id.tv_newborn_eye, "field 'mTvEye'", TextView.class);
    target.mTvEar = Utils.findRequiredViewAsType(source, R.id.tv_newborn_ear, "field 'mTvEar'", TextView.class);
    target.mTvLimb = Utils.findRequiredViewAsType(source, R.id.tv_newborn_limb, "field 'mTvLimb'", TextView.class);
    target.mTvJbbk = Utils.findRequiredViewAsType(source, R.id.tv_newborn_jbbk, "field 'mTvJbbk'", TextView.class);
    target.mTvMouth = Utils.findRequiredViewAsType(source, R.id.tv_newborn_mouth, "field 'mTvMouth'", TextView.class);
    target.mTvNose = Utils.findRequiredViewAsType(source, R.id.tv_newborn_nose, "field 'mTvNose'", TextView.class);
    target.mTvSkin = Utils.findRequiredViewAsType(source, R.id.tv_newborn_skin, "field 'mTvSkin'", TextView.class);
    // Here and for mTvZzqk, mTvZzyy, mTvZdqk and mTvSfys, the layout ID carries a 00 suffix that
    // the field name lacks, while mTvTlsc00 keeps it on both sides. Renaming either side needs the
    // other matched by hand.
    target.mTvGmqk = Utils.findRequiredViewAsType(source, R.id.tv_newborn_gmqk00, "field 'mTvGmqk'", TextView.class);
    target.mTvAbdomen = Utils.findRequiredViewAsType(source, R.id.tv_newborn_abdomen, "field 'mTvAbdomen'", TextView.class);
    target.mTvXftz = Utils.findRequiredViewAsType(source, R.id.tv_newborn_xftz, "field 'mTvXftz'", TextView.class);
    target.mTvJzqk = Utils.findRequiredViewAsType(source, R.id.tv_newborn_jzqk, "field 'mTvJzqk'", TextView.class);
    target.mTvWszqqk = Utils.findRequiredViewAsType(source, R.id.tv_newborn_wszqqk, "field 'mTvWszqqk'", TextView.class);
    target.mTvUmbilical = Utils.findRequiredViewAsType(source, R.id.tv_newborn_umbilical, "field 'mTvUmbilical'", TextView.class);
    target.mTvZzqk = Utils.findRequiredViewAsType(source, R.id.tv_newborn_zzqk00, "field 'mTvZzqk'", TextView.class);
    target.mTvZzyy = Utils.findRequiredViewAsType(source, R.id.tv_newborn_zzyy00, "field 'mTvZzyy'", TextView.class);
    target.mTvZzjgks = Utils.findRequiredViewAsType(source, R.id.tv_newborn_zzjgks, "field 'mTvZzjgks'", TextView.class);
    // These three are LinearLayout containers rather than TextViews. The layout must declare them
    // with that class or a subclass, or the typed lookup throws.
    target.mLlZzyy = Utils.findRequiredViewAsType(source, R.id.ll_newborn_zzyy00, "field 'mLlZzyy'", LinearLayout.class);
    target.mLlZzjgks = Utils.findRequiredViewAsType(source, R.id.ll_newborn_zzjgks, "field 'mLlZzjgks'", LinearLayout.class);
    target.mTvZdqk = Utils.findRequiredViewAsType(source, R.id.tv_newborn_zdqk00, "field 'mTvZdqk'", TextView.class);
    target.mLlZdqk = Utils.findRequiredViewAsType(source, R.id.ll_newborn_zdqk00, "field 'mLlZdqk'", LinearLayout.class);
    target.mTvSfrq = Utils.findRequiredViewAsType(source, R.id.tv_newborn_sfrq, "field 'mTvSfrq'", TextView.class);
    target.mTvXcsfdd = Utils.findRequiredViewAsType(source, R.id.tv_newborn_xcsfdd, "field 'mTvXcsfdd'", TextView.class);
    target.mTvXcsfrq = Utils.findRequiredViewAsType(source, R.id.tv_newborn_xcsfrq, "field 'mTvXcsfrq'", TextView.class);
    // The set of fields assigned in the constructor must match the set cleared in unbind one for
    // one, or a view reference survives unbinding.
    target.mTvSfys = Utils.findRequiredViewAsType(source, R.id.tv_newborn_sfys00, "field 'mTvSfys'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so the guard and the clears below all work on one reference.
    T target = this.target;
    // A second unbind after the target was cleared throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field stops the activity from holding view objects after its views are gone.
    // Any later use of these fields then fails at once with a NullPointerException.
    target.mTvName = null;
    target.mTvSex = null;
    target.mTvBirth = null;
    target.mTvCardno = null;
    target.mTvAddress = null;
    target.mTvFqxm = null;
    target.mTvFqzy = null;
    target.mTvFqcsrq = null;
    target.mTvMqxm = null;
    target.mTvMqzy = null;
    target.mTvMqcsrq = null;
    target.mTvCsyz = null;
    target.mTvMqhbqk = null;
    target.mTvZcjg = null;
    target.mTvCsqk = null;
    target.mTvXsezz = null;
    target.mTvSfyjx = null;
    target.mTvTlsc00 = null;
    target.mTvJbsc = null;
    target.mTvCstz = null;
    target.mTvCssc = null;
    target.mTvEttz = null;
    target.mTvWyfs = null;
    target.mTvCnl = null;
    target.mTvCncs = null;
    target.mTvOt = null;
    target.mTvDb = null;
    target.mTvDbcs = null;
    target.mTvTw = null;
    target.mTvXl = null;
    target.mTvHxpl = null;
    target.mTvMs = null;
    target.mTvHhbw = null;
    target.mTvQc = null;
    target.mTvEye = null;
    target.mTvEar = null;
    target.mTvLimb = null;
    target.mTvJbbk = null;
    target.mTvMouth = null;
    target.mTvNose = null;
    target.mTvSkin = null;
    target.mTvGmqk = null;
    target.mTvAbdomen = null;
    target.mTvXftz = null;
    target.mTvJzqk = null;
    target.mTvWszqqk = null;
    target.mTvUmbilical = null;
    target.mTvZzqk = null;
    target.mTvZzyy = null;
    target.mTvZzjgks = null;
    target.mLlZzyy = null;
    target.mLlZzjgks = null;
    target.mTvZdqk = null;
    target.mLlZdqk = null;
    target.mTvSfrq = null;
    target.mTvXcsfdd = null;
    target.mTvXcsfrq = null;
    target.mTvSfys = null;

    // Cleared last, after every field, so the guard above only trips once the full teardown has
    // run.
    this.target = null;
  }
}
