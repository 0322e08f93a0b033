/*
 * Wraps the picker library's DatePicker as a pop-up date dialog that writes the chosen date into a
 * target view. The constructors store the target view, the column mode and the header choice where
 * given, then call initView. initView fixes the year range around the current year, styles or
 * skips the stock header, and installs the default pick and reset listeners. When the custom
 * header is chosen, makeHeaderView inflates it and wires its cancel, reset and submit buttons to
 * the base callbacks. The date-taking show overloads preselect the wheels from a date string only
 * on the first show, tracked by mHasShowed, and set the static DateUtils.PATTERN to match the mode
 * before parsing.
 */
package com.lorvivan.homesigndoctor.widget;

import android.app.Activity;
import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.util.ScreenUtil;

/**
 * 主题日期选择器<br>
 * INFO:[集成日期选择器,添加按钮、点击事件回调]
 */
public class ThemeDatePicker extends DatePicker {

    /**
     * 模式，默认年月日备选
     */
    private int mMode = YEAR_MONTH_DAY;
    /**
     * The target View whose text displays the picked date
     */
    private View mDstView;
    /**
     * Whether a custom header view with cancel, reset and submit buttons is used
     */
    private boolean mIsCustomHeaderView;

    /**
     * The DatePicker base uses the default header, which is not interactive
     *
     * @param activity
     */
    public ThemeDatePicker(Activity activity) {
        // Uses the default span of 150 years back and 100 years forward, so with a current year Y
        // the year wheel runs from Y - 150 to Y + 100.
        super(activity);
        initView(activity, 150, 100);
    }

    /**
     * The DatePicker base uses the default header, which is not interactive
     *
     * @param activity
     * @param dstView  dstView
     */
    public ThemeDatePicker(Activity activity, View dstView) {
        super(activity);
        mDstView = dstView;
        initView(activity, 150, 100);
    }

    /**
     * The DatePicker base uses the default header, which is not interactive
     *
     * @param activity
     * @param dstView
     * @param mode     mode
     */
    public ThemeDatePicker(Activity activity, View dstView, int mode) {
        // Passes mode to the base picker and keeps its own copy in mMode, which setSelectedItem
        // switches on; constructors without a mode leave mMode at YEAR_MONTH_DAY.
        super(activity, mode);
        this.mMode = mode;
        mDstView = dstView;
        initView(activity, 150, 100);
    }

    /**
     * The DatePicker base uses the default header, which is not interactive
     *
     * @param activity
     * @param dstView
     * @param rangFrom 年份列表开始年（反向偏移量）=yyyy-rang
     * @param rangTo   年份列表结束年（正向偏移量）=yyyy+rang
     */
    public ThemeDatePicker(Activity activity, View dstView, int rangFrom, int rangTo) {
        // rangFrom and rangTo are offsets from the current year, not absolute years: offsets 1 and
        // 2 give a range from last year to two years ahead.
        super(activity);
        mDstView = dstView;
        initView(activity, rangFrom, rangTo);
    }

    /**
     * Allows a custom header view with cancel, reset and submit buttons
     *
     * @param activity
     * @param dstView           dstView
     * @param isCustomHeaderView Is the custom head
     */
    public ThemeDatePicker(Activity activity, View dstView, int mode, boolean isCustomHeaderView) {
        super(activity,mode);
        // Assigned before initView because initView reads it to decide whether to colour the stock
        // header, and makeHeaderView reads it again later.
        mIsCustomHeaderView = isCustomHeaderView;
        this.mMode = mode;
        mDstView = dstView;
        initView(activity, 150, 100);
    }

    /**
     * Allows a custom header view with cancel, reset and submit buttons
     *
     * @param activity
     * @param dstView           dstView
     * @param isCustomHeaderView Is the custom head
     */
    public ThemeDatePicker(Activity activity, View dstView, boolean isCustomHeaderView) {
        super(activity);
        mIsCustomHeaderView = isCustomHeaderView;
        mDstView = dstView;
        initView(activity, 150, 100);
    }

    /**
     * Shared tail of every constructor, so it runs after mDstView, mMode and mIsCustomHeaderView
     * have been assigned.
     */
    private void initView(Activity activity, int rangFrom, int rangTo) {

        // The range is anchored to the year at construction time, so a picker kept alive across a
        // year change keeps its old range.
        int year = com.fenbetor.library.util.DateUtils.getYear(com.fenbetor.library.util.DateUtils.getCurrentDate());
        Resources resources = activity.getResources();

        setRange(year - rangFrom, year + rangTo);//从指定的年份起累进到指定的结束年份
        // The stock header is coloured only when it is the one shown; the custom layout supplies
        // its own look.
        if (!mIsCustomHeaderView) {
            setTopBackgroundColor(resources.getColor(R.color.bg_app));
            setTitleTextColor(resources.getColor(R.color.white));
            setCancelTextColor(resources.getColor(R.color.white));
            setSubmitTextColor(resources.getColor(R.color.white));
        }
        setAnimationStyle(R.style.AnimBottom);
        // No constructor assigns mOnDatePickListener before this point, so the default listener
        // that writes into mDstView is installed; setOnThemeDatePickListener replaces it later.
        setOnDatePickListener(mOnDatePickListener == null ? new OnThemeDatePickListener() : mOnDatePickListener);
        // The reset listener is always the built-in one because its setter is private; it is
        // reached only from the custom header's reset button.
        setOnResetDateListener(new OnThemeResetDateListener());
    }

    @Nullable
    @Override
    protected View makeHeaderView() {

        // With the flag false the base header is returned unchanged.
        if (mIsCustomHeaderView) {
            // Inflating with a null parent drops the layout root's params, so full width and a
            // 40dp height are set explicitly before the view is returned.
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_date_header_view, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPxInt(activity, 40.0F)));
            initView(view);
            return view;
        } else {
            return super.makeHeaderView();
        }
    }

    /**
     * 初始化自定义Button
     *
     * @param view
     */
    private void initView(View view) {
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btnReset = (Button) view.findViewById(R.id.btn_reset);
        Button btnSubmit = (Button) view.findViewById(R.id.btn_submit);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        // The title is copied from the base titleText at the moment this header is built.
        tvTitle.setText(titleText); //头部中间文字
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the base cancel callback runs.
                dismiss();
                onCancel();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first, then calls the base onSubmit.
                dismiss();
                onSubmit();
            }
        });
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset also closes the dialog; the listener then writes mResetTextTip into the
                // target view instead of a date.
                dismiss();
                if (mOnResetDateListener != null) {
                    mOnResetDateListener.onReset();
                }
            }
        });
    }

    /**
     * 仅显示Show 不重置选项
     *
     * @param date 日期
     */
    public void show(String date) {
        // Only the first show applies date, so reopening the picker keeps the wheels where the
        // user left them rather than resetting them to the passed value.
        if (!mHasShowed) {
            mHasShowed = true;
            setSelectedItem(date);
        }
        super.show();
    }

    /**
     * 仅显示Show 不重置选项
     *
     * @param title 标题
     * @param date  日期
     */
    public void show(String title, String date) {
        // The title is likewise applied only on the first call; titles passed on later calls are
        // ignored.
        if (!mHasShowed) {
            mHasShowed = true;
            setSelectedItem(date);//选中时间
            setTitleText(title);
        }
        super.show();
    }

    /**
     * 根据初始日期设置选项
     *
     * @param date 初始化的日期
     */
    private void setSelectedItem(String date) {
        // These are placeholder texts the target view may hold; when date equals either of them,
        // or is empty, the current date is used instead.
        String selectTip = activity.getString(R.string.please_select);
        String allTip = activity.getString(R.string.all);
        switch (mMode) {
            case YEAR_MONTH_DAY:
                // PATTERN is a static field of DateUtils, so this value remains set after the
                // method returns and is seen by every other DateUtils user.
                com.fenbetor.library.util.DateUtils.PATTERN = "yyyy-MM-dd";
                if (TextUtils.isEmpty(date) || selectTip.equals(date)|| allTip.equals(date)) {
                    date = com.fenbetor.library.util.DateUtils.getCurrentDate();
                }
                // getMonth's result is increased by one before it reaches the picker, so a value
                // of 0 selects the first month.
                setSelectedItem(com.fenbetor.library.util.DateUtils.getYear(date),
                        com.fenbetor.library.util.DateUtils.getMonth(date) + 1,
                        com.fenbetor.library.util.DateUtils.getDay(date));
                break;
            case YEAR_MONTH:
                com.fenbetor.library.util.DateUtils.PATTERN = "yyyy-MM";
                if (TextUtils.isEmpty(date) || selectTip.equals(date) || allTip.equals(date)) {
                    date = com.fenbetor.library.util.DateUtils.getCurrentDate();
                }
                setSelectedItem(com.fenbetor.library.util.DateUtils.getYear(date),
                        com.fenbetor.library.util.DateUtils.getMonth(date) + 1);
                break;
            case MONTH_DAY:
                // With only month and day in the pattern, no year is read from date in this mode.
                com.fenbetor.library.util.DateUtils.PATTERN = "MM-dd";
                if (TextUtils.isEmpty(date) || selectTip.equals(date) || allTip.equals(date)) {
                    date = com.fenbetor.library.util.DateUtils.getCurrentDate();
                }
                setSelectedItem(com.fenbetor.library.util.DateUtils.getMonth(date) + 1,
                        com.fenbetor.library.util.DateUtils.getDay(date));
                break;
            // Any other mode leaves the wheels at the base picker's own selection.
            default:

                break;
        }
    }

    /**
     * Bypasses the first-show preselection, so the wheels open at whatever the base picker
     * currently holds.
     */
    @Override
    @Deprecated
    public void show() {
        super.show();
    }

    /**
     * 设置重置文本
     *
     * @param text 提示文本
     */
    public void setResetTextTip(String text) {
        // Text written to mDstView when reset is pressed; if never set, the reset listener passes
        // null to setText.
        this.mResetTextTip = text;
    }

    /**
     * 设置重置文本
     *
     * @param resId 提示文本
     */
    public void setResetTextTip(int resId) {
        this.mResetTextTip = activity.getString(resId);
    }

    /**
     * 重置
     *
     * @param onResetDateListener onResetDateListener
     */
    private void setOnResetDateListener(OnResetDateListener onResetDateListener) {
        // Private, so only initView installs a reset listener.
        this.mOnResetDateListener = onResetDateListener;
    }

    /**
     * 重置回调接口
     */
    private interface OnResetDateListener {
        void onReset();
    }

    /**
     * 设置日期选择回调监听
     *
     * @param onDatePickListener onDatePickListener
     */
    public void setOnThemeDatePickListener(OnThemeDatePickListener onDatePickListener) {
        // Registers with the base picker, replacing the default listener that writes into
        // mDstView; the field copy is what initView's null check reads.
        this.mOnDatePickListener = onDatePickListener;
        setOnDatePickListener(onDatePickListener);
    }

    /**
     * 日期选择回调，分三种：年月日，年月，月日
     */
    public class OnThemeDatePickListener implements OnYearMonthDayPickListener,
            OnYearMonthPickListener, OnMonthDayPickListener {
        /**
         * Receives the two-column picks; the text is the two values joined by a dash.
         */
        @Override
        public void onDatePicked(String year, String month) {
            if (mDstView != null && mDstView instanceof TextView) {
                TextView text = (TextView) mDstView;
                text.setText(year + "-" + month);
            }
        }

        @Override
        public void onDatePicked(String year, String month, String day) {
            // A null or non-TextView target makes every pick a no-op, since instanceof is false
            // for null.
            if (mDstView != null && mDstView instanceof TextView) {
                TextView text = (TextView) mDstView;
                text.setText(year + "-" + month + "-" + day);
            }
        }
    }

    /**
     * 重置回调实现
     */
    private class OnThemeResetDateListener implements OnResetDateListener {
        @Override
        public void onReset() {
            // Replaces whatever date the target view showed with the reset tip.
            if (mDstView != null && mDstView instanceof TextView) {
                TextView text = (TextView) mDstView;
                text.setText(mResetTextTip);
            }
        }
    }

    /**
     * Stays null unless setOnThemeDatePickListener is called.
     */
    private OnThemeDatePickListener mOnDatePickListener;

    private OnResetDateListener mOnResetDateListener;

    /**
     * Set on the first call of either date-taking show and never cleared.
     */
    private boolean mHasShowed;

    private String mResetTextTip;
}
