/*
 * Connects the views of an inflated blood sugar entry screen to the fields and click handlers of
 * its activity, in the way ButterKnife bindings do. The constructor looks up each view by resource
 * id in the source view, casts it to the type the field expects and stores it on the target. For
 * clickable views it also attaches a debouncing listener that forwards to the activity's onClick
 * or OnImageViewClick. The binding keeps its own references to every clickable view so that unbind
 * can later detach the listeners and null the target's fields. Construct it once after the layout
 * exists, and call unbind once when the views go away.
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
import com.fenbetor.library.widget.titlebar.Titlebar;

/**
 * The type bound T lets the constructor and unbind write the activity's view fields and call its
 * two click handlers directly. This means those members must be accessible from this package, not
 * private.
 */
public class BloodSugarAddActivity_ViewBinding<T extends BloodSugarAddActivity> implements Unbinder {
  /**
   * Holds the activity while the bindings are live. unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  protected T target;

  /**
   * Each View field below keeps one view that received a click listener, so that unbind can reach
   * it again to remove that listener.
   */
  private View tvLimosisView;

  private View tvAfterBreakfastView;

  private View tvBeforeLunchView;

  private View tvAfterLunchView;

  private View tvBeforeDinnerView;

  private View tvAfterDinnerView;

  private View tvBedtimeView;

  private View tvDaybreakView;

  private View tvRandomView;

  private View ivComplaintNoView;

  private View ivComplaintDuoyinView;

  private View ivComplaintDuoshiView;

  private View ivComplaintDuoniaoView;

  private View ivComplaintShilimohuView;

  private View ivComplaintGanranView;

  private View ivComplaintShoujiaofamaView;

  private View ivComplaintSizhishuizhongView;

  private View ivComplaintTizhongxiajianngView;

  private View ivComplaintFutongfuxieView;

  /**
   * This view and the two title bar views after it are bound only for clicks and have no field on
   * the activity, so these binding fields are the only handle to them.
   */
  private View rvBsrecordTimeView;

  private View ctvTitlebarLeftView;

  private View ctvTitlebarRightView;

  /**
   * Must run on the main thread, after the layout has been inflated, so that every id below can be
   * found under source. If any lookup fails, the constructor throws and the activity keeps
   * whatever fields were already assigned.
   */
  @UiThread
  public BloodSugarAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as a scratch variable for each view that needs both a field assignment and a click
    // listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or the
    // view is not the given class. The quoted description is used only to name the field in that
    // error.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", Titlebar.class);
    target.mtvBsRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_bsrecord_time, "field 'mtvBsRecordTime'", TextView.class);
    target.mTvBsRecordDate = Utils.findRequiredViewAsType(source, R.id.tv_bsrecord_date, "field 'mTvBsRecordDate'", TextView.class);
    target.mTvRecordBloodsugar = Utils.findRequiredViewAsType(source, R.id.tv_record_bloodsugar, "field 'mTvRecordBloodsugar'", TextView.class);
    target.mTvBloodsugarOldunit = Utils.findRequiredViewAsType(source, R.id.tv_bloodsugar_oldunit, "field 'mTvBloodsugarOldunit'", TextView.class);
    target.tvBloodsugarStatus = Utils.findRequiredViewAsType(source, R.id.tv_bloodsugar_status, "field 'tvBloodsugarStatus'", TextView.class);
    target.mRulerViewBloodsugar = Utils.findRequiredViewAsType(source, R.id.ruler_view_bloodsugar, "field 'mRulerViewBloodsugar'", RulerView.class);
    target.mEdtComment = Utils.findRequiredViewAsType(source, R.id.editTxt_bsrecord_comment, "field 'mEdtComment'", EditText.class);
    // The lookup and the cast are split here because the same view is needed twice, once as a
    // typed field and once as a click source. The description therefore names both the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.tv_limosis, "field 'mTvLimosis' and method 'onClick'");
    // castView fails with an error naming mTvLimosis if the view at tv_limosis is not a TextView.
    target.mTvLimosis = Utils.castView(view, R.id.tv_limosis, "field 'mTvLimosis'", TextView.class);
    // Kept before the listener is attached so that unbind can later clear exactly this view's
    // listener.
    tvLimosisView = view;
    // DebouncingOnClickListener discards further clicks that arrive before it re-enables itself,
    // so a fast double tap reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, which lets one onClick method serve all nine
        // time-of-day labels, the record-time row and both title bar buttons.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_after_breakfast, "field 'mTvAfterBreakfast' and method 'onClick'");
    target.mTvAfterBreakfast = Utils.castView(view, R.id.tv_after_breakfast, "field 'mTvAfterBreakfast'", TextView.class);
    tvAfterBreakfastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_before_lunch, "field 'mTvBeforeLunch' and method 'onClick'");
    target.mTvBeforeLunch = Utils.castView(view, R.id.tv_before_lunch, "field 'mTvBeforeLunch'", TextView.class);
    tvBeforeLunchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_after_lunch, "field 'mTvAfterLunch' and method 'onClick'");
    target.mTvAfterLunch = Utils.castView(view, R.id.tv_after_lunch, "field 'mTvAfterLunch'", TextView.class);
    tvAfterLunchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_before_dinner, "field 'mTvBeforeDinner' and method 'onClick'");
    target.mTvBeforeDinner = Utils.castView(view, R.id.tv_before_dinner, "field 'mTvBeforeDinner'", TextView.class);
    tvBeforeDinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_after_dinner, "field 'mTvAfterDinner' and method 'onClick'");
    target.mTvAfterDinner = Utils.castView(view, R.id.tv_after_dinner, "field 'mTvAfterDinner'", TextView.class);
    tvAfterDinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bedtime, "field 'mTvBedtime' and method 'onClick'");
    target.mTvBedtime = Utils.castView(view, R.id.tv_bedtime, "field 'mTvBedtime'", TextView.class);
    tvBedtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_daybreak, "field 'mTvDaybreak' and method 'onClick'");
    target.mTvDaybreak = Utils.castView(view, R.id.tv_daybreak, "field 'mTvDaybreak'", TextView.class);
    tvDaybreakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_random, "field 'mTvRandom' and method 'onClick'");
    target.mTvRandom = Utils.castView(view, R.id.tv_random, "field 'mTvRandom'", TextView.class);
    tvRandomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ten complaint images follow the same lookup, cast and store pattern as the labels, but
    // they forward to OnImageViewClick instead of onClick.
    view = Utils.findRequiredView(source, R.id.iv_complaint_no, "field 'mIvComplaintNo' and method 'OnImageViewClick'");
    target.mIvComplaintNo = Utils.castView(view, R.id.iv_complaint_no, "field 'mIvComplaintNo'", ImageView.class);
    ivComplaintNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // As with onClick, the handler receives the tapped ImageView, so the activity must tell
        // the ten complaint images apart from the view it is given.
        target.OnImageViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complaint_duoyin, "field 'mIvComplaintDuoyin' and method 'OnImageViewClick'");
    target.mIvComplaintDuoyin = Utils.castView(view, R.id.iv_complaint_duoyin, "field 'mIvComplaintDuoyin'", ImageView.class);
    ivComplaintDuoyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnImageViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complaint_duoshi, "field 'mIvComplaintDuoshi' and method 'OnImageViewClick'");
    target.mIvComplaintDuoshi = Utils.castView(view, R.id.iv_complaint_duoshi, "field 'mIvComplaintDuoshi'", ImageView.class);
    ivComplaintDuoshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnImageViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complaint_duoniao, "field 'mIvComplaintDuoniao' and method 'OnImageViewClick'");
    target.mIvComplaintDuoniao = Utils.castView(view, R.id.iv_complaint_duoniao, "field 'mIvComplaintDuoniao'", ImageView.class);
    ivComplaintDuoniaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnImageViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complaint_shilimohu, "field 'mIvComplaintShilimohu' and method 'OnImageViewClick'");
    target.mIvComplaintShilimohu = Utils.castView(view, R.id.iv_complaint_shilimohu, "field 'mIvComplaintShilimohu'", ImageView.class);
    ivComplaintShilimohuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnImageViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complaint_ganran, "field 'mIvComplaintGanran' and method 'OnImageViewClick'");
    target.mIvComplaintGanran = Utils.castView(view, R.id.iv_complaint_ganran, "field 'mIvComplaintGanran'", ImageView.class);
    ivComplaintGanranView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnImageViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complaint_shoujiaofama, "field 'mIvComplaintShoujiaofama' and method 'OnImageViewClick'");
    target.mIvComplaintShoujiaofama = Utils.castView(view, R.id.iv_complaint_shoujiaofama, "field 'mIvComplaintShoujiaofama'", ImageView.class);
    ivComplaintShoujiaofamaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnImageViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complaint_sizhishuizhong, "field 'mIvComplaintSizhishuizhong' and method 'OnImageViewClick'");
    target.mIvComplaintSizhishuizhong = Utils.castView(view, R.id.iv_complaint_sizhishuizhong, "field 'mIvComplaintSizhishuizhong'", ImageView.class);
    ivComplaintSizhishuizhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnImageViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complaint_tizhongxiajianng, "field 'mIvComplaintTizhongxiajianng' and method 'OnImageViewClick'");
    target.mIvComplaintTizhongxiajianng = Utils.castView(view, R.id.iv_complaint_tizhongxiajianng, "field 'mIvComplaintTizhongxiajianng'", ImageView.class);
    ivComplaintTizhongxiajianngView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnImageViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complaint_futongfuxie, "field 'mIvComplaintFutongfuxie' and method 'OnImageViewClick'");
    target.mIvComplaintFutongfuxie = Utils.castView(view, R.id.iv_complaint_futongfuxie, "field 'mIvComplaintFutongfuxie'", ImageView.class);
    ivComplaintFutongfuxieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnImageViewClick(p0);
      }
    });
    // Only the click handler is bound for this id, so there is no castView call and the view's
    // class is not checked.
    view = Utils.findRequiredView(source, R.id.rv_bsrecord_time, "method 'onClick'");
    rvBsrecordTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title bar's left and right views are looked up under source like any other view. This
    // works only because they are inflated inside this same layout.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_left, "method 'onClick'");
    ctvTitlebarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    ctvTitlebarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up. Subclasses that override it must call this
   * version, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy is used for the null check and the field clearing, and this.target is cleared
    // only at the end.
    T target = this.target;
    // A second call, or a call after a failed clear, finds target null and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields stops the activity from keeping the old view tree
    // reachable. After this, any handler that reads these fields would see null.
    target.mTitlebar = null;
    target.mtvBsRecordTime = null;
    target.mTvBsRecordDate = null;
    target.mTvRecordBloodsugar = null;
    target.mTvBloodsugarOldunit = null;
    target.tvBloodsugarStatus = null;
    target.mRulerViewBloodsugar = null;
    target.mEdtComment = null;
    target.mTvLimosis = null;
    target.mTvAfterBreakfast = null;
    target.mTvBeforeLunch = null;
    target.mTvAfterLunch = null;
    target.mTvBeforeDinner = null;
    target.mTvAfterDinner = null;
    target.mTvBedtime = null;
    target.mTvDaybreak = null;
    target.mTvRandom = null;
    target.mIvComplaintNo = null;
    target.mIvComplaintDuoyin = null;
    target.mIvComplaintDuoshi = null;
    target.mIvComplaintDuoniao = null;
    target.mIvComplaintShilimohu = null;
    target.mIvComplaintGanran = null;
    target.mIvComplaintShoujiaofama = null;
    target.mIvComplaintSizhishuizhong = null;
    target.mIvComplaintTizhongxiajianng = null;
    target.mIvComplaintFutongfuxie = null;

    // Each anonymous listener captures target, so removing it from the view breaks the link from
    // the view back to the activity. Nulling the binding's own field then drops the view itself.
    tvLimosisView.setOnClickListener(null);
    tvLimosisView = null;
    tvAfterBreakfastView.setOnClickListener(null);
    tvAfterBreakfastView = null;
    tvBeforeLunchView.setOnClickListener(null);
    tvBeforeLunchView = null;
    tvAfterLunchView.setOnClickListener(null);
    tvAfterLunchView = null;
    tvBeforeDinnerView.setOnClickListener(null);
    tvBeforeDinnerView = null;
    tvAfterDinnerView.setOnClickListener(null);
    tvAfterDinnerView = null;
    tvBedtimeView.setOnClickListener(null);
    tvBedtimeView = null;
    tvDaybreakView.setOnClickListener(null);
    tvDaybreakView = null;
    tvRandomView.setOnClickListener(null);
    tvRandomView = null;
    ivComplaintNoView.setOnClickListener(null);
    ivComplaintNoView = null;
    ivComplaintDuoyinView.setOnClickListener(null);
    ivComplaintDuoyinView = null;
    ivComplaintDuoshiView.setOnClickListener(null);
    ivComplaintDuoshiView = null;
    ivComplaintDuoniaoView.setOnClickListener(null);
    ivComplaintDuoniaoView = null;
    ivComplaintShilimohuView.setOnClickListener(null);
    ivComplaintShilimohuView = null;
    ivComplaintGanranView.setOnClickListener(null);
    ivComplaintGanranView = null;
    ivComplaintShoujiaofamaView.setOnClickListener(null);
    ivComplaintShoujiaofamaView = null;
    ivComplaintSizhishuizhongView.setOnClickListener(null);
    ivComplaintSizhishuizhongView = null;
    ivComplaintTizhongxiajianngView.setOnClickListener(null);
    ivComplaintTizhongxiajianngView = null;
    ivComplaintFutongfuxieView.setOnClickListener(null);
    ivComplaintFutongfuxieView = null;
    // The three views bound only for clicks are cleared the same way, even though they never had a
    // field on the activity.
    rvBsrecordTimeView.setOnClickListener(null);
    rvBsrecordTimeView = null;
    ctvTitlebarLeftView.setOnClickListener(null);
    ctvTitlebarLeftView = null;
    ctvTitlebarRightView.setOnClickListener(null);
    ctvTitlebarRightView = null;

    // Marks the binding as cleared. Any later unbind call will fail the null check above.
    this.target = null;
  }
}
