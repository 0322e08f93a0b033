/*
 * Looks up the activity's blood pressure entry views under a layout root, stores them in the
 * activity's fields, and attaches click listeners that forward to the activity's two handlers. The
 * constructor does all the wiring in one pass. unbind undoes it: it clears the activity's fields,
 * detaches every listener this class attached, and forgets the activity. The held target is the
 * only state that tells whether the binding is still live. Construction must come before unbind,
 * and unbind may run only once.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.ruler.RulerView;

/**
 * The type parameter lets this binding serve BloodPressureAddActivity or a subclass of it, so the
 * anonymous listeners can call the handler methods without a cast.
 */
public class BloodPressureAddActivity_ViewBinding<T extends BloodPressureAddActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null here is what makes a second
   * unbind call throw.
   */
  protected T target;

  /**
   * Each of these private view fields holds a view that got a listener, so unbind can detach it
   * later without a second lookup.
   */
  private View ivComplaintNoView;

  private View ivComplaintToutongView;

  private View ivComplaintExinotouView;

  private View ivComplaintYanhuaemingView;

  private View ivComplaintBreathView;

  private View ivComplaintXinjixiongmenView;

  private View ivComplaintBinvchuxueView;

  private View ivComplaintSizhishuizhongView;

  private View ivComplaintShoujiaofamaView;

  private View ivComplaintPifawuliView;

  /**
   * The four views from here down have no matching field on the activity, so this class keeps the
   * only reference to each of them.
   */
  private View rvBprecordTimeView;

  private View rvBprecordHeartrateView;

  private View ctvTitlebarLeftView;

  private View ctvTitlebarRightView;

  /**
   * Every lookup is required, so a layout missing any of these ids stops binding with an exception
   * whose message names the field or method from the description string. Binding then does not go
   * on to wire the later views.
   */
  @UiThread
  public BloodPressureAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The systolic and diastolic readouts and their status labels are only looked up and typed
    // here; no listener is attached to them.
    target.mTvRecordSbp = Utils.findRequiredViewAsType(source, R.id.tv_record_sbp, "field 'mTvRecordSbp'", TextView.class);
    target.mTvRecordDbp = Utils.findRequiredViewAsType(source, R.id.tv_record_dbp, "field 'mTvRecordDbp'", TextView.class);
    target.tvSpStatus = Utils.findRequiredViewAsType(source, R.id.tv_sp_status, "field 'tvSpStatus'", TextView.class);
    target.tvDpStatus = Utils.findRequiredViewAsType(source, R.id.tv_dp_status, "field 'tvDpStatus'", TextView.class);
    target.mTvBprecordDate = Utils.findRequiredViewAsType(source, R.id.tv_bprecord_date, "field 'mTvBprecordDate'", TextView.class);
    target.mTvBprecordTime = Utils.findRequiredViewAsType(source, R.id.tv_bprecord_time, "field 'mTvBprecordTime'", TextView.class);
    target.mTvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'mTvHeartRate'", TextView.class);
    // The two rulers are fields only, so any reaction to dragging them must be set up by the
    // activity itself.
    target.mRulerViewSbp = Utils.findRequiredViewAsType(source, R.id.ruler_view_sbp, "field 'mRulerViewSbp'", RulerView.class);
    target.mRulerViewDbp = Utils.findRequiredViewAsType(source, R.id.ruler_view_dbp, "field 'mRulerViewDbp'", RulerView.class);
    // One local variable is reused for each clickable view, because every such view is first
    // fetched untyped and then used for both the field cast and the listener.
    View view;
    // The lookup and the cast are separate steps so that the same view serves the typed field, the
    // saved reference and the listener, with one lookup.
    view = Utils.findRequiredView(source, R.id.iv_complaint_no, "field 'mIvComplaintNo' and method 'OnImageViewClick'");
    target.mIvComplaintNo = Utils.castView(view, R.id.iv_complaint_no, "field 'mIvComplaintNo'", ImageView.class);
    // This reference is kept apart from the activity field, so unbind can still detach the
    // listener after it has nulled the field.
    ivComplaintNoView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the main thread has
    // finished handling an earlier one, and that window is shared by all such listeners. Two quick
    // taps on different icons therefore yield only the first call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged. All ten complaint icons share this one
        // handler, so the activity must tell them apart by the view it receives.
        target.OnImageViewClick(p0
            );
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complaint_toutong, "field 'mIvComplaintToutong' and method 'OnImageViewClick'");
    target.mIvComplaintToutong = Utils.castView(view, R.id.iv_complaint_toutong, "field 'mIvComplaintToutong'", ImageView.class);
    ivComplaintToutongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnImageViewClick(p0
            );
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complaint_exinotou, "field 'mIvComplaintExinotou' and method 'OnImageViewClick'");
    target.mIvComplaintExinotou = Utils.castView(view, R.id.iv_complaint_exinotou, "field 'mIvComplaintExinotou'", ImageView.class);
    ivComplaintExinotouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnImageViewClick(p0
            );
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complaint_yanhuaeming, "field 'mIvComplaintYanhuaeming' and method 'OnImageViewClick'");
    target.mIvComplaintYanhuaeming = Utils.castView(view, R.id.iv_complaint_yanhuaeming, "field 'mIvComplaintYanhuaeming'", ImageView.class);
    ivComplaintYanhuaemingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnImageViewClick(p0
            );
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complaint_breath, "field 'mIvComplaintBreath' and method 'OnImageViewClick'");
    target.mIvComplaintBreath = Utils.castView(view, R.id.iv_complaint_breath, "field 'mIvComplaintBreath'", ImageView.class);
    ivComplaintBreathView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnImageViewClick(p0
            );
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complaint_xinjixiongmen, "field 'mIvComplaintXinjixiongmen' and method 'OnImageViewClick'");
    target.mIvComplaintXinjixiongmen = Utils.castView(view, R.id.iv_complaint_xinjixiongmen, "field 'mIvComplaintXinjixiongmen'", ImageView.class);
    ivComplaintXinjixiongmenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnImageViewClick(p0
            );
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complaint_binvchuxue, "field 'mIvComplaintBinvchuxue' and method 'OnImageViewClick'");
    target.mIvComplaintBinvchuxue = Utils.castView(view, R.id.iv_complaint_binvchuxue, "field 'mIvComplaintBinvchuxue'", ImageView.class);
    ivComplaintBinvchuxueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnImageViewClick(p0
            );
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complaint_sizhishuizhong, "field 'mIvComplaintSizhishuizhong' and method 'OnImageViewClick'");
    target.mIvComplaintSizhishuizhong = Utils.castView(view, R.id.iv_complaint_sizhishuizhong, "field 'mIvComplaintSizhishuizhong'", ImageView.class);
    ivComplaintSizhishuizhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnImageViewClick(p0
            );
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complaint_shoujiaofama, "field 'mIvComplaintShoujiaofama' and method 'OnImageViewClick'");
    target.mIvComplaintShoujiaofama = Utils.castView(view, R.id.iv_complaint_shoujiaofama, "field 'mIvComplaintShoujiaofama'", ImageView.class);
    ivComplaintShoujiaofamaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnImageViewClick(p0
            );
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complaint_pifawuli, "field 'mIvComplaintPifawuli' and method 'OnImageViewClick'");
    target.mIvComplaintPifawuli = Utils.castView(view, R.id.iv_complaint_pifawuli, "field 'mIvComplaintPifawuli'", ImageView.class);
    ivComplaintPifawuliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnImageViewClick(p0
            );
      }
    });
    // The comment box is bound as a field only and has no listener, so it needs no saved reference
    // for unbind.
    target.mEdtComment = Utils.findRequiredViewAsType(source, R.id.editTxt_bprecord_comment, "field 'mEdtComment'", EditText.class);
    // The time and heart rate rows feed a second handler, onClick, which is separate from the icon
    // handler.
    view = Utils.findRequiredView(source, R.id.rv_bprecord_time, "method 'onClick'");
    rvBprecordTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0
            );
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_bprecord_heartrate, "method 'onClick'");
    rvBprecordHeartrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0
            );
      }
    });
    // Both title bar buttons also go to onClick, which therefore receives clicks from four
    // different views: two rows and two buttons.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_left, "method 'onClick'");
    ctvTitlebarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0
            );
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    ctvTitlebarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0
            );
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // The target is copied into a local first, so the null check and the field clearing work on
    // one value. The field itself is cleared only at the very end.
    T target = this.target;
    // This guard turns a second unbind call into an IllegalStateException instead of a crash on
    // the listener views that were already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields stops it from holding on to views after the layout is gone.
    // Any use of these fields after unbind will see null.
    target.mTvRecordSbp = null;
    target.mTvRecordDbp = null;
    target.tvSpStatus = null;
    target.tvDpStatus = null;
    target.mTvBprecordDate = null;
    target.mTvBprecordTime = null;
    target.mTvHeartRate = null;
    target.mRulerViewSbp = null;
    target.mRulerViewDbp = null;
    target.mIvComplaintNo = null;
    target.mIvComplaintToutong = null;
    target.mIvComplaintExinotou = null;
    target.mIvComplaintYanhuaeming = null;
    target.mIvComplaintBreath = null;
    target.mIvComplaintXinjixiongmen = null;
    target.mIvComplaintBinvchuxue = null;
    target.mIvComplaintSizhishuizhong = null;
    target.mIvComplaintShoujiaofama = null;
    target.mIvComplaintPifawuli = null;
    target.mEdtComment = null;

    // Each anonymous listener captured the target, so a view would keep the activity reachable
    // until its listener is removed here. The saved reference is nulled right after its listener
    // is detached.
    ivComplaintNoView.setOnClickListener(null);
    ivComplaintNoView = null;
    ivComplaintToutongView.setOnClickListener(null);
    ivComplaintToutongView = null;
    ivComplaintExinotouView.setOnClickListener(null);
    ivComplaintExinotouView = null;
    ivComplaintYanhuaemingView.setOnClickListener(null);
    ivComplaintYanhuaemingView = null;
    ivComplaintBreathView.setOnClickListener(null);
    ivComplaintBreathView = null;
    ivComplaintXinjixiongmenView.setOnClickListener(null);
    ivComplaintXinjixiongmenView = null;
    ivComplaintBinvchuxueView.setOnClickListener(null);
    ivComplaintBinvchuxueView = null;
    ivComplaintSizhishuizhongView.setOnClickListener(null);
    ivComplaintSizhishuizhongView = null;
    ivComplaintShoujiaofamaView.setOnClickListener(null);
    ivComplaintShoujiaofamaView = null;
    ivComplaintPifawuliView.setOnClickListener(null);
    ivComplaintPifawuliView = null;
    rvBprecordTimeView.setOnClickListener(null);
    rvBprecordTimeView = null;
    rvBprecordHeartrateView.setOnClickListener(null);
    rvBprecordHeartrateView = null;
    ctvTitlebarLeftView.setOnClickListener(null);
    ctvTitlebarLeftView = null;
    ctvTitlebarRightView.setOnClickListener(null);
    ctvTitlebarRightView = null;

    // Clearing the target last marks the binding as spent, so the guard above rejects any later
    // unbind call.
    this.target = null;
  }
}
