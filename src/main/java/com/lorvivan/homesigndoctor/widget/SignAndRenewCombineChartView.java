/*
 * Draws a horizontal grouped bar chart with one row per entry of mTargetList and three bars per
 * row for the target, achieve and renew series. setData copies the three lists and requests a
 * redraw. onMeasure records the usable size, and onDraw paints the legends, then the scale,
 * labels, grid and bars, then an optional marker. drawAxis also stores the row height, top offset
 * and label-column width that onTouchEvent reads to map a tap to a row, so hit testing reflects
 * the most recent draw. A tap on a row's label fires the item listener and hides the marker; a tap
 * on its bars fires the value listener and shows the marker at the tap point.
 */
package com.lorvivan.homesigndoctor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lorvivan.homesigndoctor.application.AppApplication;
import com.lorvivan.homesigndoctor.entity.manager.ReferralBarData;
import com.lorvivan.homesigndoctor.entity.manager.ReferralDataSet;
import com.lorvivan.homesigndoctor.listener.OnItemValueClickListener;
import com.lorvivan.homesigndoctor.listener.OnReferralItemClickListener;
import com.lorvivan.homesigndoctor.manager.SignAndRenewCombineMarkView;
import com.fenbetor.library.util.ScreenUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 签约与续签组合柱状图
 */
public class SignAndRenewCombineChartView extends View {

    //点击的列坐标
    private int mClickPosition;
    /**
     * mPaintBar is shared by the legends and all three bar series, so its color is set again
     * before every use.
     */
    private Paint mPaintBar, mPaintAxis, mPaintSplit;
    /**
     * The first three values are reset at the start of each drawAxis pass; mXOff, mUnitH and
     * mTopAxisPadding are written there and read by onTouchEvent.
     */
    private float mXAxisTopMax = 100, mXAxisBottomMax = 10, mBarWidth = 60, mXOff, mUnitH, mTopAxisPadding;
    /**
     * mWidth is the measured width less a 20 px margin on each side; mHeight is the full measured
     * height.
     */
    private int mWidth, mHeight;
    //图表图例显示文字
    private String mTarget = "上一年度签约数", mAchieve = "本年度签约数", mRenew = "续签数";
    private final int mColorTarget = Color.rgb(255, 191, 68), mColorAchieve = Color.rgb(47, 177, 255),
            mColorRenew = Color.rgb(97, 158, 1),mColorAxis = Color.rgb(45, 45, 45), mColorSplit = Color.rgb(150, 150, 150);
    /**
     * mTextSize is applied to every paint and also serves as a rough per-character width when
     * value labels are placed beside bars.
     */
    private float mRadius = 8, mLineWidth = 4, mTextSize = 30;
    /**
     * Row labels longer than this many characters are drawn on two lines.
     */
    private int mNeedDivideLength = 6;
    private OnReferralItemClickListener mListener;
    private OnItemValueClickListener mValueListener;
    private SignAndRenewCombineMarkView mMarkerView;
    private boolean mDrawMarkersEnabled;
    /**
     * Tap position at which the marker is drawn, with x possibly clamped by onTouchEvent.
     */
    private float mX, mY;
    private boolean isShowSingle;//为true时点击数值区域不弹出marker

    /**
     * mTargetList sets the row count and the row labels; the other two lists are drawn up to their
     * own sizes, so a shorter list leaves rows without that bar.
     */
    private List<ReferralBarData> mTargetList = new ArrayList<>();
    private List<ReferralBarData> mAchieveList = new ArrayList<>();
    private List<ReferralBarData> mRenewList = new ArrayList<>();

    /**
     * These legend setters only store the text; it appears on the next redraw.
     */
    public void setmTarget(String mTarget) {
        this.mTarget = mTarget;
    }

    public void setmAchieve(String mAchieve) {
        this.mAchieve = mAchieve;
    }

    public void setmRenew(String mRenew) {
        this.mRenew = mRenew;
    }

    public SignAndRenewCombineChartView(Context context) {
        this(context, null);
    }

    public SignAndRenewCombineChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor chains here, so the paints are created exactly once.
     */
    public SignAndRenewCombineChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        mPaintBar = new Paint();
        mPaintBar.setAntiAlias(true);
        mPaintBar.setStyle(Paint.Style.FILL);
        mPaintBar.setColor(mColorAchieve);
        mPaintBar.setTextSize(mTextSize);
        mPaintAxis = new Paint();
        mPaintAxis.setAntiAlias(true);
        mPaintAxis.setStyle(Paint.Style.FILL);
        mPaintAxis.setColor(mColorAxis);
        mPaintAxis.setTextSize(mTextSize);
        mPaintAxis.setStrokeWidth(2);
        mPaintSplit = new Paint();
        mPaintSplit.setAntiAlias(true);
        mPaintSplit.setStyle(Paint.Style.FILL);
        mPaintSplit.setColor(mColorSplit);
        mPaintSplit.setTextSize(mTextSize);
        mPaintSplit.setStrokeWidth(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = measureWidth(widthMeasureSpec);
        int heightSize = measureHeight(heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
        // The 40 px removed here is the horizontal margin; axis lines and legends are laid out
        // against this reduced width.
        mWidth = widthSize - 20 * 2;
        mHeight = heightSize;
    }

    /**
     * Both EXACTLY and AT_MOST take the full spec size, so wrap_content fills the available space;
     * only UNSPECIFIED falls back to 100 px.
     */
    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int defaultWidth = 100;
        switch (specMode) {
            case MeasureSpec.EXACTLY: //明确指定了
                defaultWidth = specSize;
                break;
            case MeasureSpec.AT_MOST: //有一个最大值
                defaultWidth = specSize;
                break;
        }
        return defaultWidth;
    }

    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int defaultHeight = 100;
        switch (specMode) {
            case MeasureSpec.EXACTLY: //明确指定了
                defaultHeight = specSize;
                break;
            case MeasureSpec.AT_MOST: //有一个最大值
                defaultHeight = specSize;
                break;
        }
        return defaultHeight;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Each legend's box starts offX plus its text width left of mWidth, so larger offsets
        // place entries further left: target, then achieve, then renew toward the right.
        drawBarLegend(canvas, mWidth * 3 / 5, 20, mTarget, mColorTarget);
        drawBarLegend(canvas, mWidth * 2 / 5 - 30, 20, mAchieve, mColorAchieve);
        drawBarLegend(canvas, mWidth * 1 / 5, 20, mRenew, mColorRenew);
        drawAxis(canvas);
        drawMarker(canvas);
        super.onDraw(canvas);
    }

    /**
     * 绘制坐标轴、标签和柱状图
     *
     * @param canvas
     */
    private void drawAxis(Canvas canvas) {
        //初始化坐标轴
        mXAxisBottomMax = 10;
        // Resetting these each pass keeps the scale and bar width from carrying over from earlier
        // data.
        mXAxisTopMax = 100;
        mBarWidth = 60;
        String labelMaxWidth = getLabelMaxWidth();
        Rect r = new Rect();
        float leftPadding = 40, topAxisPadding = 40;
        // r measures the longest label line; its width sets the left label column and its height
        // is reused as the line height for top and bottom spacing.
        mPaintAxis.getTextBounds(labelMaxWidth, 0, labelMaxWidth.length(), r);
        //绘制下面的数字
        float bottomMaxValue = Math.max(getTargetValueYMax(), getAchieveValueYMax());
        bottomMaxValue = Math.max(bottomMaxValue, getRenewValueYMax());
        // The scale is at least 10; larger data gets a headroom of 2. A maximum of 48 gives 50
        // with ticks 0, 10, 20, 30, 40; a maximum of 7 keeps 10 with ticks 0, 2, 4, 6, 8.
        if (mXAxisBottomMax < bottomMaxValue) {
            mXAxisBottomMax = bottomMaxValue + 2;
        }
        // Pixels per unit. With mWidth 1000, label width 100 and padding 40, a scale of 50 gives
        // 860 / 50 = 17.2 px per person.
        float densityBottom = (mWidth - (r.width() + leftPadding)) / (mXAxisBottomMax);
        Rect ryBottomLabel = new Rect();
        // Six slots: ticks at j = 0..4 each centered on its grid position, and the unit label at j
        // = 5 on the right edge.
        for (int j = 0; j < 5 + 1; j++) {
            if (j != 5) {
                // Tick values can be fractional and are rounded by formatter; with a scale of 12,
                // 2.4 shows as "2" and 4.8 as "5".
                String text = formatter(j * mXAxisBottomMax / 5);
                mPaintAxis.getTextBounds(text, 0, text.length(), ryBottomLabel);
                float x = r.width() + leftPadding + (float) j * (mXAxisBottomMax / 5) * densityBottom - (ryBottomLabel.width()) / 2;
                float y = mHeight - 20;
                canvas.drawText(text, x, y, mPaintAxis);
                if (j != 0) {
                    // Vertical grid lines run from the bottom axis up to the top axis; j = 0 is
                    // skipped because the left axis is drawn there.
                    canvas.drawLine(x, mHeight - leftPadding - r.height(), x, r.height() + topAxisPadding, mPaintSplit);
                }
            } else {
                canvas.drawText("人", r.width() + leftPadding + (float) j * (mXAxisBottomMax / 5) * densityBottom - 20, mHeight - 20, mPaintAxis);
            }
        }
        // Top axis y, shared with onTouchEvent as the start of the first row.
        mTopAxisPadding = r.height() + topAxisPadding;
        //绘制左侧的文字
        float unitH = (mHeight - (r.height() * 3 + topAxisPadding + leftPadding)) / mTargetList.size();
        mUnitH = unitH;
        Rect rxLeftLabel = new Rect();
        float lastTextY = 0;
        for (int j = 0; j < mTargetList.size(); j++) {
            boolean neeedDivide = false;
            // Label center of row j, halfway down its band: (2j + 1) * unitH / 2 below the top
            // axis.
            float y1 = (j * 2 + 1) * (unitH / 2) + r.height() + topAxisPadding;
            String text = mTargetList.get(j).getLabelX();
            if (TextUtils.isEmpty(text)) {
                // An empty label is drawn as blank text, so the row keeps its separator and bars.
                text = "";
            }
            // Split point is round(length / 2 + 0.49): 7 characters split 4 + 3 and 8 split 4 + 4.
            // The first line sits on the row center and the second one line below; both end 20 px
            // left of the left axis.
            if (text != null && text.length() > mNeedDivideLength) {
                neeedDivide = true;
                int firstIndex = Math.round(text.length() / 2f + 0.49f);
                String firstText = text.substring(0, firstIndex);
                mPaintAxis.getTextBounds(firstText, 0, firstText.length(), rxLeftLabel);
                canvas.drawText(firstText, r.width() + leftPadding / 2 - rxLeftLabel.width(), y1, mPaintAxis);
                text = text.substring(firstIndex);
            }
            // For an empty label the bounds keep the previous row's measurement, or zero on the
            // first row, and these are reused for positioning.
            if (text != null && text.length() > 0) {
                mPaintAxis.getTextBounds(text, 0, text.length(), rxLeftLabel);
            }
            if (neeedDivide) {
                canvas.drawText(text, r.width() + leftPadding / 2 - rxLeftLabel.width(), y1 + rxLeftLabel.height(), mPaintAxis);
            } else {
                canvas.drawText(text, r.width() + leftPadding / 2 - rxLeftLabel.width(), y1 + rxLeftLabel.height() / 2, mPaintAxis);
            }
            // Separators lie midway between consecutive row centers; the first row draws none
            // because lastTextY still holds 0 and every center is below the top padding.
            if (lastTextY != 0) {
                float splitY = (lastTextY + y1) / 2;
                canvas.drawLine(r.width() + leftPadding, splitY, mWidth, splitY, mPaintSplit);
            }
            lastTextY = y1;
        }
        //绘制上、左、下三条坐标轴线
        canvas.drawLine(r.width() + leftPadding, mTopAxisPadding, mWidth, mTopAxisPadding, mPaintAxis);
        canvas.drawLine(r.width() + leftPadding, mTopAxisPadding, r.width() + leftPadding, mHeight - leftPadding - r.height(), mPaintAxis);
        canvas.drawLine(r.width() + leftPadding, mHeight - leftPadding - r.height(), mWidth, mHeight - leftPadding - r.height(), mPaintAxis);
        //绘制目标值
        if (mBarWidth > unitH / 3) {
            mBarWidth = unitH / 3 - 10;
            if (mBarWidth < 25) mBarWidth = 25;
        }
        for (int i = 0; i < mTargetList.size(); i++) {
            // Each row's bars stack around a line one third down the row: target ends on it,
            // achieve starts on it, renew starts one bar width below. With a 150 px row and 40 px
            // bars, row 0 spans 10 to 50, 50 to 90 and 90 to 130 px below the top axis.
            float y1 = (i * 3 + 1) * (unitH / 3) + r.height() + topAxisPadding;
            mPaintBar.setColor(mColorTarget);
            float maxX = r.width() + leftPadding + mTargetList.get(i).getValueY() * densityBottom;
            canvas.drawRect(r.width() + leftPadding, y1 - mBarWidth, maxX, y1, mPaintBar);
            //添加文字
            String txt = formatter(mTargetList.get(i).getValueY());
            // Label width is estimated as characters times text size, so "120" counts as 90 px; if
            // that would pass the view edge the value is drawn back over the bar's end. The
            // vertical offset uses the height of the last measured row label.
            if (maxX + 10 + txt.length() * mTextSize >= getWidth()) {//如果x的点+10+长度 如果大于控件宽度的话 说明放不下，现在放左边
                canvas.drawText(txt, maxX - txt.length() * mTextSize + 10, y1 - mBarWidth / 2 + rxLeftLabel.height() / 3, mPaintAxis);
            } else {
                canvas.drawText(txt, 10 + maxX, y1 - mBarWidth / 2 + rxLeftLabel.height() / 3, mPaintAxis);
            }
        }
        for (int i = 0; i < mAchieveList.size(); i++) {
            float y2 = (i * 3 + 1) * (unitH / 3) + r.height() + topAxisPadding;
            mPaintBar.setColor(mColorAchieve);
            float maxX2 = r.width() + leftPadding + mAchieveList.get(i).getValueY() * densityBottom;
            canvas.drawRect(r.width() + leftPadding, y2, maxX2, y2 + mBarWidth, mPaintBar);
            String txt = formatter(mAchieveList.get(i).getValueY());
            if (maxX2 + 10 + txt.length() * mTextSize >= getWidth()) {//如果x的点+10+长度 如果大于控件宽度的话 说明放不下，现在放左边
                // Same placement as the target value, but the overflow case here omits the +10
                // shift.
                canvas.drawText(txt, maxX2 - txt.length() * mTextSize, y2 + mBarWidth / 2 + rxLeftLabel.height() / 3, mPaintAxis);
            } else {
                canvas.drawText(txt, 10 + maxX2, y2 + mBarWidth / 2 + rxLeftLabel.height() / 3, mPaintAxis);
            }
        }
        for (int i = 0; i < mRenewList.size(); i++) {
            float y3 = (i * 3 + 1) * (unitH / 3) + r.height() + topAxisPadding;
            mPaintBar.setColor(mColorRenew);
            float maxX3 = r.width() + leftPadding + mRenewList.get(i).getValueY() * densityBottom;
            // Renew bar occupies the third slot, from one to two bar widths below the row line.
            canvas.drawRect(r.width() + leftPadding, y3 + mBarWidth, maxX3, y3 + mBarWidth + mBarWidth, mPaintBar);
            String txt = formatter(mRenewList.get(i).getValueY());
            if (maxX3 + 10 + txt.length() * mTextSize >= getWidth()) {//如果x的点+10+长度 如果大于控件宽度的话 说明放不下，现在放左边
                canvas.drawText(txt, maxX3 - txt.length() * mTextSize, y3 + mBarWidth + mBarWidth / 2 + rxLeftLabel.height() / 3, mPaintAxis);
            } else {
                canvas.drawText(txt, 10 + maxX3, y3 + mBarWidth + mBarWidth / 2 + rxLeftLabel.height() / 3, mPaintAxis);
            }
        }
        //记录左侧标签区域的宽度，用于判断点击位置
        mXOff = r.width() + leftPadding;
    }

    /**
     * Draws a 20 px square in the series color followed after 10 px by its text; offY is the
     * vertical center of both.
     */
    private void drawBarLegend(Canvas canvas, float offX, float offY, String text, int color) {
        Rect r = new Rect();
        //先绘制图例
        mPaintBar.setColor(color);
        float legendFormHeight = 20, space = 10;
        mPaintBar.getTextBounds(text, 0, text.length(), r);
        canvas.drawRect(mWidth - offX - r.width(), offY - legendFormHeight / 2,
                mWidth - offX - r.width() + legendFormHeight, offY + legendFormHeight / 2, mPaintBar);
        // Adding half the text height to offY puts the text's baseline roughly half a line below
        // the box center, roughly centering it.
        canvas.drawText(text, mWidth - offX - r.width() + legendFormHeight + space, r.height() / 2 + offY, mPaintBar);
    }

    /**
     * 绘制markerview
     *
     * @param canvas
     */
    private void drawMarker(Canvas canvas) {
        // The marker needs a view, the enabled flag, and a clicked row present in all three lists;
        // it shows the renew list's label and each value truncated to an integer with the "人"
        // suffix.
        if (mMarkerView != null && isDrawMarkersEnabled() && mClickPosition < mTargetList.size()
                && mClickPosition < mAchieveList.size() && mClickPosition < mRenewList.size()) {
            mMarkerView.setContent(mRenewList.get(mClickPosition).getLabelX(), (int) (mRenewList.get(mClickPosition).getValueY()) + "人",
                    (int) (mTargetList.get(mClickPosition).getValueY()) + "人", (int) (mAchieveList.get(mClickPosition).getValueY()) + "人");
            mMarkerView.draw(canvas, mX, mY);
        }
    }

    /**
     * Returns true if drawing marker views is enabled (when value is selected)
     */
    private boolean isDrawMarkersEnabled() {
        return mDrawMarkersEnabled;
    }

    /**
     * 设置是否绘制markview
     *
     * @param enable
     */
    public void setDrawMarkersEnabled(boolean enable) {
        this.mDrawMarkersEnabled = enable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is handled, but returning true for every event makes the view receive the
        // UP after its DOWN.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                float y = event.getY();
                float x = event.getX();
                for (int i = 0; i < mTargetList.size(); i++) {
                    // Row i covers [top + i * unitH, top + (i + 1) * unitH); taps above the top
                    // axis or below the last row leave mClickPosition unchanged.
                    if (mTopAxisPadding + i * mUnitH <= y && y < mTopAxisPadding + (i + 1) * mUnitH) {//代表点击区域在范围内
                        mClickPosition = i;//记录点击的是第几个
                        if (x <= mXOff) {//代表点击的区域在左侧
                            if (mListener != null) {
                                mListener.onItemClick(mTargetList.get(i).getLabelX(), mTargetList.get(i).getExtra1(), mTargetList.get(i).getExtra2(), mTargetList.get(i).getExtra3());
                            }
                            // A label tap hides any marker but still records the row.
                            mDrawMarkersEnabled = false;
                            postInvalidate();
                        } else if (!isShowSingle) {
                            if (mValueListener != null) {
                                // Passes the renew value for the row, or 0 when the renew list is
                                // shorter, plus a constant 0.
                                mValueListener.onItemValueClick(mTargetList.get(i).getLabelX(), i < mRenewList.size() ? mRenewList.get(i).getValueY() : 0, 0);
                            }
                            mX = x;
                            mY = y;
                            int screenWidth = ScreenUtil.getScreenWidth(AppApplication.getInstance());
                            // Caps marker x at screen width minus the label column minus 100 dp;
                            // on a 1080 px screen at density 3 with a 140 px column that cap is
                            // 640 px.
                            if (x > (screenWidth - mXOff - ScreenUtil.dpToPxInt(AppApplication.getInstance(), 100))) {//如果点击的X坐标超出了指定的区域，则限制在区域内
                                mX = (screenWidth - mXOff - ScreenUtil.dpToPxInt(AppApplication.getInstance(), 100));
                            }
                            //弹出markview
                            mDrawMarkersEnabled = true;
                            postInvalidate();
                        }
                    }
                }
                break;
        }
        return true;
    }

    /**
     * 设置数据源
     */
    public void setData(ReferralDataSet referralDataSet) {
        // Null lists become empty, and the marker is switched off so a stale row index is not
        // drawn against new data; the data set itself must be non-null.
        mTargetList.clear();
        mDrawMarkersEnabled = false;
        if (referralDataSet.getTargetList() != null) {
            mTargetList.addAll(referralDataSet.getTargetList());
        }
        mAchieveList.clear();
        if (referralDataSet.getAchieveList() != null) {
            mAchieveList.addAll(referralDataSet.getAchieveList());
        }
        mRenewList.clear();
        if (referralDataSet.getRenewList() != null) {
            mRenewList.addAll(referralDataSet.getRenewList());
        }
        postInvalidate();
    }

    /**
     * 获取最长的标签文字
     */
    private String getLabelMaxWidth() {
        // Longest by character count, not pixel width; a label that will be split counts only its
        // longer half. An empty list returns "", giving zero-sized bounds and no label column.
        String maxLenLabel = "";
        for (ReferralBarData d : mTargetList) {
            if (d != null && !TextUtils.isEmpty(d.getLabelX())) {
                String text = d.getLabelX();
                int length = text.length();
                if (length > mNeedDivideLength) {//如果超过分行长度，那么中间分行显示
                    int firstIndex = Math.round(length / 2f + 0.49f);
                    if (firstIndex >= length - firstIndex) {//取较长的一段
                        text = text.substring(0, firstIndex);
                    } else {
                        text = text.substring(firstIndex);
                    }
                }
                if (text.length() > maxLenLabel.length()) {
                    maxLenLabel = text;
                }
            }
        }
        return maxLenLabel;
    }

    /**
     * 获取目标值的y最大值
     */
    private float getTargetValueYMax() {
        // Starting from 0 means null entries are skipped and an empty list yields 0, which the
        // drawAxis minimum of 10 then covers.
        float valueYMax = 0;
        for (ReferralBarData d : mTargetList) {
            if (d != null && d.getValueY() > valueYMax) {
                valueYMax = d.getValueY();
            }
        }
        return valueYMax;
    }

    /**
     * 获取签约数的y轴最大值
     */
    private float getAchieveValueYMax() {
        float valueYMax = 0;
        for (ReferralBarData d : mAchieveList) {
            if (d != null && d.getValueY() > valueYMax) {
                valueYMax = d.getValueY();
            }
        }
        return valueYMax;
    }

    /**
     * 获取续签数的Y轴最大值
     */
    private float getRenewValueYMax() {
        float valueYMax = 0;
        for (ReferralBarData d : mRenewList) {
            if (d != null && d.getValueY() > valueYMax) {
                valueYMax = d.getValueY();
            }
        }
        return valueYMax;
    }

    /**
     * 格式化数字
     *
     * @param value
     */
    private String formatter(double value) {
        // The "##" pattern has no fraction digits, so values are rounded to whole numbers with
        // DecimalFormat's default half-even mode: 2.5 becomes "2" and 3.5 becomes "4".
        DecimalFormat df = new DecimalFormat("##");
        return df.format(value);
    }

    /**
     * 获取目标值的图例文字
     */
    public String getTargetLegendText() {
        return mTarget;
    }

    /**
     * 获取签约数的图例文字
     */
    public String getAchieveLegendText() {
        return mAchieve;
    }

    /**
     * 设置
     * 目标数的显示文字
     */
    public void setTargetLegendText(String legendText) {
        // Like the other legend setters this does not redraw; the text appears on the next draw.
        mTarget = legendText;
    }

    /**
     * 设置签约数的显示文字
     *
     * @param legendText
     */
    public void setAchieveLegendText(String legendText) {
        mAchieve = legendText;
    }

    public boolean isShowSingle() {
        return isShowSingle;
    }

    /**
     * When true, taps in the bar area neither call the value listener nor show the marker; label
     * taps still work.
     */
    public void setShowSingle(boolean showSingle) {
        isShowSingle = showSingle;
    }

    /**
     * 设置回调监听
     *
     * @param listener
     */
    public void setOnItemClickListener(OnReferralItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * 设置值的点击回调
     *
     * @param listener
     */
    public void setOnItemValueClickListener(OnItemValueClickListener listener) {
        this.mValueListener = listener;
    }

    /**
     * 设置markerView
     *
     * @param markerView
     */
    public void setMarkerView(SignAndRenewCombineMarkView markerView) {
        // The marker is drawn only after setDrawMarkersEnabled(true) or a bar-area tap enables it.
        this.mMarkerView = markerView;
    }
}
