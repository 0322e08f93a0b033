/*
 * Butter Knife binder for SigningManageSettingActivity. The constructor finds each annotated view
 * in source by its id and assigns it to the matching activity field, so these fields can be used
 * only after binding has run. unbind sets every one of those fields back to null and drops the
 * target, which leaves the binder usable only once.
 */
package com.lorvivan.homesigndoctor.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.titlebar.Titlebar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SigningManageSettingActivity_ViewBinding<T extends SigningManageSettingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SigningManageSettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the layout lacks the id or the view has another type. The
    // quoted field name is used in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", Titlebar.class);
    target.tagFlowLayout1 = Utils.findRequiredViewAsType(source, R.id.id_flowlayout1, "field 'tagFlowLayout1'", TagFlowLayout.class);
    target.tagFlowLayout2 = Utils.findRequiredViewAsType(source, R.id.id_flowlayout2, "field 'tagFlowLayout2'", TagFlowLayout.class);
    target.tagFlowLayout3 = Utils.findRequiredViewAsType(source, R.id.id_flowlayout3, "field 'tagFlowLayout3'", TagFlowLayout.class);
    target.tvWorkType = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tvWorkType'", TextView.class);
    target.tvBuTie = Utils.findRequiredViewAsType(source, R.id.tv_bu_tie, "field 'tvBuTie'", TextView.class);
    target.swbSanshi = Utils.findRequiredViewAsType(source, R.id.swb_sanshi, "field 'swbSanshi'", SwitchButton.class);
    target.rlWorkType = Utils.findRequiredViewAsType(source, R.id.rl_work_type, "field 'rlWorkType'", RelativeLayout.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.tagFlowLayout1 = null;
    target.tagFlowLayout2 = null;
    target.tagFlowLayout3 = null;
    target.tvWorkType = null;
    target.tvBuTie = null;
    target.swbSanshi = null;
    target.rlWorkType = null;
    target.etMoney = null;

    // Dropping the target makes any later unbind call fail at the check above.
    this.target = null;
  }
}
