/*
 * Draws a horizontal combined chart in which each row of the target list gets two bars, a target
 * bar above the row centre and an achieved bar below it, both scaled against a bottom count axis,
 * plus a line of rate points plotted against a top percentage axis. setData copies the three
 * series into the view's own lists and requests a redraw. onDraw then draws the legends and calls
 * drawAxis, which lays out both axes, the row labels, the bars and, through drawLineChart, the
 * rate line; the marker is drawn last. drawAxis stores the plot's top offset, row height and left
 * edge in fields that onTouchEvent reuses to map an ACTION_UP to a row, so hit testing follows the
 * most recent draw. A tap left of the plot reports the row through the item listener and hides the
 * marker, while a tap inside reports the row's rate, stores the tap point and shows the marker
 * unless single mode is on.
 */
package com.lorvivan.homesigndoctor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lorvivan.homesigndoctor.application.AppApplication;
import com.lorvivan.homesigndoctor.entity.manager.LineData;
import com.lorvivan.homesigndoctor.entity.manager.ReferralBarData;
import com.lorvivan.homesigndoctor.entity.manager.ReferralDataSet;
import com.lorvivan.homesigndoctor.listener.OnItemValueClickListener;
import com.lorvivan.homesigndoctor.listener.OnReferralItemClickListener;
import com.lorvivan.homesigndoctor.manager.RenewGotoCombineMarkView;
import com.fenbetor.library.util.ScreenUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RenewGotoCombineChartView extends View {

    private String mUnit;
    private float mXAxisTopMax;
    /**
     * Starting value that drawAxis restores mXAxisTopMax to on every draw; setXAxisTopMax sets
     * both, so a caller's value is not lost when a draw enlarges the scale.
     */
    private float mXAxisTopMaxBase = 100F;
    /**
     * Bottom count-axis maximum, reset to 10 on each draw and raised to the largest bar value plus
     * 2 when the data exceeds it.
     */
    private float mXAxisBottomMax;

    private String mTarget, mAchieve, mTargetRate;
    private final int mColorTarget, mColorAchieve, mColorTargetRate;
    private final int mColorAxis, mColorSplit;
    private float mRadius, mLineWidth, mTextSize;
    private float mBarWidth;

    // 柱状图label最大显示长度，超过的话自动分离成两行显示
    private int mNeedDivideLength;

    /**
     * Top edge of the plot area and height of one row, both written by drawAxis and read by
     * onTouchEvent for row hit testing; they stay 0 until the first draw.
     */
    private float mTopAxisPadding, mUnitH;
    private boolean mDrawMarkersEnabled;
    /**
     * When true, the top percentage axis is skipped and taps inside the plot neither call the
     * value listener nor show the marker.
     */
    private boolean isShowSingle;

    /**
     * Row index of the last tap, used by drawMarker to pick the values it shows.
     */
    private int mClickPosition;

    /**
     * mWidth is the measured width minus a 40 px right margin and serves as the right edge of
     * every drawn element; mHeight is the full measured height.
     */
    private int mWidth, mHeight;

    private Paint mPaintAxis, mPaintBar, mPaintLine, mPaintCircle;
    private Paint mPaintSplit;

    private List<ReferralBarData> mTargetList;
    private List<ReferralBarData> mAchieveList;
    private List<LineData> mTargetRateList;

    private OnReferralItemClickListener mListener;
    private OnItemValueClickListener mValueListener;

    private RenewGotoCombineMarkView mMarkerView;
    /**
     * mX and mY hold the marker anchor from the last value tap, with mX clamped near the right
     * edge; mXOff is the plot's left edge, which separates label taps from value taps.
     */
    private float mX, mY, mXOff;

    public void setmTarget(String mTarget) {
        this.mTarget = mTarget;
    }

    public void setmAchieve(String mAchieve) {
        this.mAchieve = mAchieve;
    }

    public void setmTargetRate(String mTargetRate) {
        this.mTargetRate = mTargetRate;
    }

    public RenewGotoCombineChartView(Context context) {
        this(context, null);
    }

    public RenewGotoCombineChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RenewGotoCombineChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mUnit = "%";
        mXAxisTopMax = 100F;
        mXAxisBottomMax = 10F;
        mTarget = "上年度签约量";
        mAchieve = "续签量";
        mTargetRate = "续签率";
        mColorTarget = Color.rgb(255, 191, 68);
        mColorAchieve = Color.rgb(47, 177, 255);
        mColorTargetRate = Color.rgb(97, 158, 1);
        mColorAxis = Color.rgb(45, 45, 45);
        mColorSplit = Color.rgb(150, 150, 150);
        mRadius = 8;
        mLineWidth = 4;
        mTextSize = 30;
        mBarWidth = 60;
        mNeedDivideLength = 6;
        mTargetList = new ArrayList<>();
        mAchieveList = new ArrayList<>();
        mTargetRateList = new ArrayList<>();
        // The paints read their colours, widths and text size from the fields set above, so this
        // call has to come after those assignments.
        initPaint();
    }

    private void initPaint() {
        mPaintBar = new Paint();
        mPaintBar.setAntiAlias(true);
        mPaintBar.setStyle(Style.FILL);
        mPaintBar.setColor(mColorAchieve);
        mPaintBar.setTextSize(mTextSize);
        mPaintLine = new Paint();
        mPaintLine.setAntiAlias(true);
        mPaintLine.setStyle(Style.FILL);
        mPaintLine.setColor(mColorTargetRate);
        mPaintLine.setStrokeWidth(mLineWidth);
        mPaintLine.setTextSize(mTextSize);
        mPaintCircle = new Paint();
        mPaintCircle.setAntiAlias(true);
        // The circle paint strokes, so rate points are drawn as rings, while the line paint uses
        // the same colour and width for the connecting segments.
        mPaintCircle.setStyle(Style.STROKE);
        mPaintCircle.setColor(mColorTargetRate);
        mPaintCircle.setStrokeWidth(mLineWidth);
        mPaintAxis = new Paint();
        mPaintAxis.setAntiAlias(true);
        mPaintAxis.setStyle(Style.FILL);
        mPaintAxis.setColor(mColorAxis);
        mPaintAxis.setTextSize(mTextSize);
        mPaintAxis.setStrokeWidth(2f);
        mPaintSplit = new Paint();
        mPaintSplit.setAntiAlias(true);
        mPaintSplit.setStyle(Style.FILL);
        mPaintSplit.setColor(mColorSplit);
        mPaintSplit.setTextSize(mTextSize);
        mPaintSplit.setStrokeWidth(1f);
    }

    /**
     * Stores the measured size in the fields that every drawing method positions against.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int _width = measureWidth(widthMeasureSpec);
        int _height = measureHeight(heightMeasureSpec);

        setMeasuredDimension(_width, _height);

        // Leaves 40 px on the right unused; the plot, grid lines and legends all end at mWidth.
        mWidth = _width - 40;

        mHeight = _height;
    }

    /**
     * Returns the spec size for AT_MOST and EXACTLY, so wrap_content fills the available width;
     * only UNSPECIFIED falls back to 100 px.
     */
    private int measureWidth(int measureSpec) {
        int _result = 100;
        int _specMode = View.MeasureSpec.getMode(measureSpec);
        int _specSize = View.MeasureSpec.getSize(measureSpec);
        if (_specMode == View.MeasureSpec.AT_MOST) {
            _result = _specSize;
        } else if (_specMode == View.MeasureSpec.EXACTLY) {
            _result = _specSize;
        }
        return _result;
    }

    /**
     * Same rule as measureWidth: the spec size unless the mode is UNSPECIFIED, which gives 100 px.
     */
    private int measureHeight(int measureSpec) {
        int _result = 100;
        int _specMode = View.MeasureSpec.getMode(measureSpec);
        int _specSize = View.MeasureSpec.getSize(measureSpec);

        if (_specMode == View.MeasureSpec.AT_MOST) {
            _result = _specSize;
        } else if (_specMode == View.MeasureSpec.EXACTLY) {
            _result = _specSize;
        }
        return _result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Legends share one row 20 px from the top and are placed leftward from mWidth by the
        // given offsets, so the rate legend, with the smallest offset, sits furthest right.
        float legendCenterY = 20f;
        drawLineLegend(canvas, 200f, legendCenterY, mTargetRate, mColorTargetRate);
        drawBarLegend(canvas, 300f, legendCenterY, mAchieve, mColorAchieve);
        drawBarLegend(canvas, 500f, legendCenterY, mTarget, mColorTarget);
        // drawAxis paints the grid, bars and rate line before drawMarker, so the marker ends up on
        // top of them.
        drawAxis(canvas);
        drawMarker(canvas);
        super.onDraw(canvas);
    }

    private void drawMarker(Canvas canvas) {
        // The marker appears only after a value tap has enabled it; setData and label taps switch
        // it off again.
        if (null != mMarkerView && isDrawMarkersEnabled()) {
            // Reads the tapped row from all three lists at once, so each must contain
            // mClickPosition; the int casts drop any fraction, so a rate of 85.7 shows as 85%.
            mMarkerView.setContent(
                    mTargetRateList.get(mClickPosition).getLabelX(),
                    (int) mTargetRateList.get(mClickPosition).getValueY() + "%",
                    (int) mTargetList.get(mClickPosition).getValueY() + "人",
                    (int) mAchieveList.get(mClickPosition).getValueY() + "人");

            mMarkerView.draw(canvas, mX, mY);
        }
    }

    private void drawAxis(Canvas canvas) {
        // -----------------------X轴顶部-----------------------
        // x轴顶部：百分比，y轴：固定长度
        mXAxisBottomMax = 10;
        // Scales and bar width are reset at the start of every draw so they are recomputed from
        // the current data rather than kept from a previous, larger data set.
        mXAxisTopMax = mXAxisTopMaxBase;
        mBarWidth = 60f;

        // The longest left label, by character count, sets the width of the label column; its
        // bounds width plus itemPadding is the plot's left edge used throughout the rest of this
        // method.
        String longestLabel = getLabelMaxWidth();
        Rect rxTopLabel = new Rect();        // 最长的左侧标签尺寸
        float itemPadding = 40;            // 左侧、底部预留空餘
        float skipPadding = 40;            // 顶部预留空餘
        mPaintAxis.getTextBounds(longestLabel, 0, longestLabel.length(), rxTopLabel);
        if(!isShowSingle) {
            // 先绘制顶部 lable
            float percentYMx = getTargetPercentYMax();
            // Rounds the largest rate down to a multiple of ten and adds 20, e.g. 137 becomes 130
            // + 20 = 150, so the top scale clears the highest point.
            if (percentYMx > mXAxisTopMax) {
                mXAxisTopMax = (int) percentYMx / 10 * 10 + 20;
            }
            // Pixels per percentage point across the plot width; drawLineChart computes the same
            // factor from the plot's left edge.
            float unitHTop = (mWidth - (rxTopLabel.width() + (itemPadding))) / mXAxisTopMax;         // 顶部
            Rect ryTopLabel = new Rect();
            for (int i = 0; i < mXAxisTopMax / 10f; i++) {
                String txt = "";
                // Tick 0 is labelled plainly as 0; later ticks get a percent sign, with label and
                // position both stepping by 30 per tick.
                if (0 != i) {
                    txt = (i * 30) + "%";
                } else {
                    txt = String.valueOf(i * 10);
                }
                mPaintAxis.getTextBounds(txt, 0, txt.length(), ryTopLabel);
                canvas.drawText(txt, rxTopLabel.width() + itemPadding + i * 30 * unitHTop - ryTopLabel.width() / 2, ryTopLabel.height() + 80, mPaintAxis);
                // Pushes the plot below the percentage labels; with the top axis hidden,
                // skipPadding stays at 40.
                skipPadding = ryTopLabel.height() + 80;
            }
        }
        // X 轴底部：次数，y轴：可变长
        float targetMax = getTargetValueYMax();
        float achieveMax = getAchieveValueYMax();
        float yMax = targetMax > achieveMax ? targetMax : achieveMax;
        // With bar values of at most 10 the scale stays 0 to 10; e.g. a largest bar of 48 gives a
        // maximum of 50, ticks 0, 10, 20, 30 and 40, and the unit label at the 50 position.
        if (mXAxisBottomMax < yMax)
            mXAxisBottomMax = 2f + yMax;
        // Pixels per person on the bottom axis, shared by both bar series so bars of equal value
        // have equal length.
        float unitHBottomDensity = (mWidth - (rxTopLabel.width() + (itemPadding))) / mXAxisBottomMax;       // 底部
        Rect ryBottomLabel = new Rect();
        for (int i = 0; i < 6; i++) {
            if (i != 5) {
                // Tick values are rounded to whole numbers, so a largest bar of 11 gives a maximum
                // of 13 and ticks 0, 3, 5, 8 and 10 (from 2.6, 5.2, 7.8 and 10.4).
                String txt = formatter(i * mXAxisBottomMax / 5);
                mPaintAxis.getTextBounds(txt, 0, txt.length(), ryBottomLabel);
                // 画刻度文字和竖向分割线
                float x = rxTopLabel.width() + itemPadding + i * (mXAxisBottomMax / 5f) * unitHBottomDensity - ryBottomLabel.width() / 2;
                float y = mHeight - 20;
                canvas.drawText(txt, x, y, mPaintAxis);
                // Tick 0 gets no vertical grid line; the left axis line is drawn at the plot edge
                // instead.
                if (i != 0) {
                    canvas.drawLine(x, mHeight - itemPadding - rxTopLabel.height(), x, rxTopLabel.height() + skipPadding, mPaintSplit);
                }
            } else {
                // The sixth slot carries only the unit character, drawn 20 px left of where a tick
                // for the maximum would fall.
                canvas.drawText("人", rxTopLabel.width() + itemPadding + i * (mXAxisBottomMax / 5f) * unitHBottomDensity - 20, mHeight - 20, mPaintAxis);
            }
        }
        // Top of the plot, which is also where row 0 starts for touch hit testing and the y origin
        // passed to drawLineChart.
        mTopAxisPadding = rxTopLabel.height() + skipPadding;            // 顶部

        float availableH = mHeight - (rxTopLabel.height() * 2 + skipPadding + itemPadding);    // 可用高度
        // Rows split the remaining height evenly; e.g. 600 px of available height and 4 target
        // entries give rows of 150 px.
        mUnitH = availableH / mTargetList.size();                           // 单位部门 高度

        // y轴左侧 lable
        Rect rxLeftLabel = new Rect();
        float lastY = 0;
        for (int i = 0; i < mTargetList.size(); i++) {
            boolean isDivide = false;
            // Vertical centre of row i: with mUnitH 150, row 0 sits 75 px and row 1 225 px below
            // the plot top.
            float y = (1 + i * 2) * (mUnitH / 2) + rxTopLabel.height() + skipPadding;   // 顶部
            String lable = mTargetList.get(i).getLabelX();
            // Splits at length / 2 rounded up: a 7-character label gives l = round(3.99) = 4, so 4
            // characters on the first line and 3 on the second, drawn below it.
            if (null != lable && lable.length() > mNeedDivideLength) {                      // 当标签过长时候 隔一行

                isDivide = true;
                int l = Math.round((lable.length() / 2f + 0.49f));
                String lable1 = lable.substring(0, l);
                mPaintAxis.getTextBounds(lable1, 0, lable1.length(), rxLeftLabel);
                // Right-aligns each label line to the middle of the padding before the plot edge.
                float x = rxTopLabel.width() + itemPadding / 2 - rxLeftLabel.width();
                canvas.drawText(lable1, x, y, mPaintAxis);
                lable = lable.substring(l);
            }
            // A single-line label is centred on the row by half its text height; the second line
            // of a split label drops a full text height.
            if (!TextUtils.isEmpty(lable)) {
                mPaintAxis.getTextBounds(lable, 0, lable.length(), rxLeftLabel);
                float x2 = rxTopLabel.width() + itemPadding / 2 - rxLeftLabel.width();
                if (isDivide)
                    canvas.drawText(lable, x2, y + rxLeftLabel.height(), mPaintAxis);
                else
                    canvas.drawText(lable, x2, y + rxLeftLabel.height() / 2, mPaintAxis);
            }

            // 画线
            if (0 != lastY) {
                // Separators run midway between consecutive row centres; lastY starts at 0, so
                // none is drawn above the first row.
                float diff = ((lastY + y) / 2);
                float x = rxTopLabel.width() + itemPadding;
                canvas.drawLine(x, diff, mWidth, diff, mPaintSplit);
            }

            lastY = y;
        }

        // Top, left and bottom axis lines frame the plot; the right side ends at mWidth without a
        // line.
        canvas.drawLine(rxTopLabel.width() + itemPadding, mTopAxisPadding, mWidth, mTopAxisPadding, mPaintAxis);

        canvas.drawLine(rxTopLabel.width() + itemPadding, mTopAxisPadding,rxTopLabel.width() + itemPadding, mHeight - itemPadding  - rxTopLabel.height() , mPaintAxis);

        canvas.drawLine(rxTopLabel.width() + itemPadding, mHeight - itemPadding  - rxTopLabel.height(), mWidth,mHeight - itemPadding  - rxTopLabel.height() , mPaintAxis);
        // Keeps both bars of a row within it: with mUnitH 100 the width of 60 exceeds 50 and drops
        // to 40, and rows under 70 px get the 25 px floor.
        if (mBarWidth > mUnitH/2) {
            mBarWidth = mUnitH/2 - 10;
            //保证最小高度
            if (mBarWidth < 25) mBarWidth = 25;
        }
        for(int i=0;i<mTargetList.size();i++) {
            float y = (1 + i * 2) * (mUnitH / 2) + rxTopLabel.height() + skipPadding;   // 顶部
            mPaintBar.setColor(mColorTarget);
            // Target bars extend from the plot edge by value times the count scale and occupy the
            // band just above the row centre.
            float right = rxTopLabel.width() + itemPadding + mTargetList.get(i).getValueY() * unitHBottomDensity;
            canvas.drawRect(rxTopLabel.width() + itemPadding, y - mBarWidth, right, y, mPaintBar);
            String txt = formatter(mTargetList.get(i).getValueY());
            // The text width is estimated as one text size per character; when the value would
            // pass the view's right edge it is drawn back over the bar end instead of after it.
            if((txt.length()*mTextSize+right+10)>=getWidth()){
                canvas.drawText(txt,right-(txt.length()*mTextSize)+10,y-mBarWidth/2 +rxLeftLabel.height() / 2, mPaintAxis);
            }else {
                canvas.drawText(txt,right+10,y-mBarWidth/2 +rxLeftLabel.height() / 2, mPaintAxis);
            }
        }
        for(int i=0;i<mAchieveList.size();i++) {
            //绘制续签量
            float y = (1 + i * 2) * (mUnitH / 2) + rxTopLabel.height() + skipPadding;   // 顶部
            mPaintBar.setColor(mColorAchieve);
            float right = rxTopLabel.width() + itemPadding + mAchieveList.get(i).getValueY() * unitHBottomDensity;
            // Achieved bars mirror the target bars in the band just below the row centre, so each
            // row shows the pair meeting at the centre line.
            canvas.drawRect(rxTopLabel.width() + itemPadding, y, right, y + mBarWidth, mPaintBar);
            String txt = formatter(mAchieveList.get(i).getValueY());
            if((txt.length()*mTextSize+right+10)>=getWidth()){
                canvas.drawText(txt,right-(txt.length()*mTextSize),y+mBarWidth/2 +rxLeftLabel.height() / 2, mPaintAxis);
            }else {
                canvas.drawText(txt,right+10,y+mBarWidth/2 +rxLeftLabel.height() / 2, mPaintAxis);
            }
        }
        float startX =  rxTopLabel.width() + itemPadding;
        float startY = mTopAxisPadding;
        // The rate line is passed top = false, which puts its points at the middle of each target
        // bar; it uses the top percentage scale, not the count scale.
        drawLineChart(canvas, startX, startY, mUnitH, mColorTargetRate, false, mTargetRateList);
        // Kept for onTouchEvent: taps at or left of this x count as label taps.
        mXOff= startX;

    }

    private void drawLineChart(Canvas canvas, float skipX, float skipY, float unitH, int color, boolean top, List<LineData> list) {
        mPaintLine.setColor(color);
        mPaintCircle.setColor(color);
        // Pixels per percentage point from the plot edge to mWidth, matching the top-axis spacing
        // computed in drawAxis.
        float unitHTop = (mWidth - (skipX)) / mXAxisTopMax;         // 顶部
        float x = skipX;
        for (int i = 0; i < list.size(); i++) {
            float lastY = 0f, y = 0f;
            if (top) {
                // lastY is the previous point's y, one row height above y; both are row centres
                // shifted down (top) or up (otherwise) by half the bar width.
                lastY = (i - 1) * 2 * (unitH / 2) + (1 + 0) * (unitH / 2) + skipY + mBarWidth/2;
                y = (1 + i * 2) * (unitH / 2) + skipY +  mBarWidth/2;
            } else {
                lastY = (i - 1) * 2 * (unitH / 2) + (1 + 0) * (unitH / 2) + skipY - mBarWidth/2;
                y = (1 + i * 2) * (unitH / 2) + skipY - mBarWidth/2;
            }
            // Segments join consecutive points only, so a single entry draws just its circle.
            if (i > 0) {    // 第一个点不画线
                // Each segment is shortened by mRadius at both ends so it meets the circle
                // outlines rather than crossing into them.
                float startX = getLineStartX(x + list.get(i - 1).getValueY() * unitHTop, lastY, x + list.get(i).getValueY() * unitHTop, y, mRadius);
                float startY = getLineStartY(x + list.get(i - 1).getValueY() * unitHTop, lastY, x + list.get(i).getValueY() * unitHTop, y, mRadius);
                float stopX = getLineEndX(x + list.get(i - 1).getValueY() * unitHTop, lastY, x + list.get(i).getValueY() * unitHTop, y, mRadius);
                float stopY = getLineEndY(x + list.get(i - 1).getValueY() * unitHTop, lastY, x + list.get(i).getValueY() * unitHTop, y, mRadius);
                canvas.drawLine(startX, startY, stopX, stopY, mPaintLine);
            }
            canvas.drawCircle(x + list.get(i).getValueY() * unitHTop, y, mRadius, mPaintCircle);
        }
    }

    /**
     * 绘制柱状图图例
     */
    private void drawBarLegend(Canvas canvas, float offX, float offY, String text, int color) {
        // Draws a 20 px square swatch whose left edge sits offX plus the text width in from
        // mWidth, then the label 10 px after it, both vertically centred on offY.
        Rect rText = new Rect();
        mPaintBar.setColor(color);
        float legendFormHeight = 20f;     // 图例高度
        float space = 10f;                // 图例文字间隔
        mPaintBar.getTextBounds(text, 0, text.length(), rText);
        canvas.drawRect(mWidth - offX - rText.width(), offY - legendFormHeight / 2, mWidth - offX - rText.width() + legendFormHeight, offY + legendFormHeight / 2, mPaintBar);
        canvas.drawText(text, mWidth - offX - rText.width() + legendFormHeight + space, offY + rText.height() / 2, mPaintBar);
    }

    /**
     * 绘制折线图例
     */
    private void drawLineLegend(Canvas canvas, float offX, float offY, String text, int color) {
        // Draws the rate legend as a short line, a ring, another short line and then the text,
        // echoing one point of the rate series.
        Rect rText = new Rect();
        mPaintLine.setColor(color);
        mPaintCircle.setColor(color);
        float lineLength = 30f;         // 图例线长
        float space = 10f;
        canvas.drawLine(mWidth - offX, offY, mWidth - offX + lineLength, offY, mPaintLine);
        canvas.drawCircle(mWidth - offX + lineLength + mRadius, offY, mRadius, mPaintCircle);
        canvas.drawLine(mWidth - offX + lineLength + mRadius * 2, offY, mWidth - offX + lineLength * 2 + mRadius * 2, offY, mPaintLine);
        mPaintLine.getTextBounds(text, 0, text.length(), rText);
        canvas.drawText(text, mWidth - offX + lineLength * 2 + mRadius * 2 + space, offY + rText.height() / 2, mPaintLine);
    }

    private boolean isDrawMarkersEnabled() {
        return mDrawMarkersEnabled;
    }

    /**
     * If set to true, the marker is drawn
     */
    public void setDrawMarkersEnabled(boolean enabled) {
        mDrawMarkersEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is handled, but returning true for every event keeps the gesture's later
        // events coming so the up is delivered.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                float y = event.getY();
                float x = event.getX();
                for (int i = 0; i < mTargetList.size(); i++) {
                    // Row i spans mUnitH pixels from mTopAxisPadding + i * mUnitH; a tap above the
                    // plot or below the last row matches no row and is ignored.
                    if (mTopAxisPadding + i * mUnitH <= y && y < mTopAxisPadding + (i + 1) * mUnitH) {
                        mClickPosition = i;
                        // Left of the plot edge is the label column: the row's label and extras go
                        // to the item listener and the marker is hidden.
                        if (x <= mXOff) {
                            if (null != mListener) {
                                mListener.onItemClick(mTargetList.get(i).getLabelX(),
                                        mTargetList.get(i).getExtra1(),
                                        mTargetList.get(i).getExtra2(),
                                        mTargetList.get(i).getExtra3());
                            }
                            mDrawMarkersEnabled = false;
                            postInvalidate();
                        } else {
                            if (!isShowSingle) {
                                if (null != mValueListener) {
                                    // mTargetRateList is indexed with the target row, so the rate
                                    // list must be at least as long as the target list.
                                    mValueListener.onItemValueClick(mTargetList.get(i).getLabelX(), mTargetRateList.get(i).getValueY(), 0f);
                                }
                                //标签显示的文字超出边界后的自动调整
                                mX = x;
                                mY = y;
                                // Clamps the anchor x to the screen width minus mXOff minus 100
                                // dp; e.g. with a 1080 px screen, mXOff 200 and 100 dp = 300 px,
                                // any tap beyond 580 anchors at 580.
                                int screenWidth = ScreenUtil.getScreenWidth(AppApplication.getInstance());
                                if (x > (screenWidth - mXOff - ScreenUtil.dpToPxInt(AppApplication.getInstance(), 100))) {
                                    mX = screenWidth - mXOff - ScreenUtil.dpToPxInt(AppApplication.getInstance(), 100);
                                }
                                mDrawMarkersEnabled = true;
                                postInvalidate();
                            }
                        }
                    }
                }
                break;
        }

        return true;
    }


    /**
     * Moves from the start point toward the stop point by radius along the segment; e.g. from
     * (0,0) to (30,40) with radius 5 the start becomes (3,4), and getLineEndX/Y give (27,36).
     */
    public float getLineStartX(float startX, float startY, float stopX, float stopY,
                               float radius) {
        float _diffX = stopX - startX;
        float _diffY = stopY - startY;
        double _lineLength = Math.sqrt((_diffX * _diffX) + (_diffY * _diffY));
        return (float) (startX + (_diffX * radius / _lineLength));
    }

    public float getLineStartY(float startX, float startY, float stopX, float stopY,
                               float radius) {
        float _diffX = stopX - startX;
        float _diffY = stopY - startY;
        double _lineLength = Math.sqrt((_diffX * _diffX) + (_diffY * _diffY));
        return (float) (startY + (_diffY * radius / _lineLength));
    }

    /**
     * Mirror of the start helpers: steps back from the stop point by radius toward the start.
     */
    public float getLineEndX(float startX, float startY, float stopX, float stopY, float radius) {
        float _diffX = stopX - startX;
        float _diffY = stopY - startY;
        double _lineLength = Math.sqrt((_diffX * _diffX) + (_diffY * _diffY));
        return (float) (stopX - (_diffX * radius / _lineLength));
    }

    public float getLineEndY(float startX, float startY, float stopX, float stopY, float radius) {
        float _diffX = stopX - startX;
        float _diffY = stopY - startY;
        double _lineLength = Math.sqrt((_diffX * _diffX) + (_diffY * _diffY));
        return (float) (stopY - (_diffY * radius / _lineLength));
    }


    public String getUnit() {
        return mUnit;
    }

    public void setUnit(String unit) {
        this.mUnit = unit;
    }

    public float getXAxisTopMax() {
        return mXAxisTopMax;
    }

    /**
     * Also updates the base, since drawAxis resets mXAxisTopMax to the base on every draw; the
     * scale still grows when rates exceed it.
     */
    public void setXAxisTopMax(float xAxisMax) {
        this.mXAxisTopMax = xAxisMax;
        this.mXAxisTopMaxBase = xAxisMax;
    }

    /**
     * set data
     */
    public void setData(ReferralDataSet dataSet) {

        // Each list is cleared before the new entries are added, so data is replaced rather than
        // appended, and a null list from the data set leaves that series empty; the marker is
        // switched off so it is not drawn for a row index from the old data.
        mTargetList.clear();
        mDrawMarkersEnabled = false;
        if (null != dataSet.getTargetList())
            mTargetList.addAll(dataSet.getTargetList());
        mAchieveList.clear();
        if (null != dataSet.getAchieveList())
            mAchieveList.addAll(dataSet.getAchieveList());
        mTargetRateList.clear();
        if (null != dataSet.getTargetRateList()) {
            mTargetRateList.addAll(dataSet.getTargetRateList());
        }
        postInvalidate();
    }

    /**
     * Returns the label, or for a split label its first line, with the most characters; ties keep
     * the earlier one.
     */
    private String getLabelMaxWidth() {
        String maxW = "";
        // 注意 这里要全部统一lable 去保证所有都能完全显示
        for (ReferralBarData data : mTargetList) {
            if (null == data || TextUtils.isEmpty(data.getLabelX())) continue;
            String lable = data.getLabelX();
            int length = lable.length();
            if(length>mNeedDivideLength){
                int l = Math.round((length/2f + 0.49f));
                // Because l rounds length / 2 up, the first part is never shorter than the rest,
                // e.g. 9 characters split into 5 and 4.
                if(l>=length-l){
                    lable = lable.substring(0,l);
                }else {
                    lable = lable.substring(l);
                }
            }
            if (maxW.length() < lable.length()) {
                maxW = lable;
            }
        }
        return maxW;
    }

    /**
     * Largest target value, skipping null entries; it starts at 0, so all-negative data leaves the
     * maximum at 0.
     */
    private float getTargetValueYMax() {
        float _max = 0;
        for (ReferralBarData data : mTargetList) {
            if (null != data) {
                if (data.getValueY() > _max) {
                    _max = data.getValueY();
                }
            }
        }
        return _max;
    }

    private float getAchieveValueYMax() {
        float _max = 0;
        for (ReferralBarData data : mAchieveList) {
            if (null != data) {
                if (data.getValueY() > _max) {
                    _max = data.getValueY();
                }
            }
        }
        return _max;
    }

    /**
     * Largest rate value, used only to decide whether the top scale must grow beyond its base.
     */
    private float getTargetPercentYMax() {
        float _max = 0;
        for (LineData data : mTargetRateList) {
            if (null != data) {
                if (data.getValueY() > _max) {
                    _max = data.getValueY();
                }
            }
        }
        return _max;
    }

    /**
     * DecimalFormat with pattern ## prints no fraction digits and rounds half-even, so 12.5 gives
     * 12 and 13.5 gives 14.
     */
    private String formatter(double f) {
        DecimalFormat df = new DecimalFormat("##");
        return df.format(f);
    }

    /**
     * 获取图例（x:固定值）文字
     */
    public String getTargetLegendText() {
        return mTarget;
    }

    public String getAchieveLegendText() {
        return mAchieve;
    }

    /**
     * 设置图例（x:固定值）文字
     */
    public void setTargetLegendText(String legendText) {
        // Writes the same field as setmTarget; this text labels the third legend.
        mTarget = legendText;
    }

    /**
     * 设置图例（续签量）文字
     */
    public void setAchieveLegendText(String legendText) {
        mAchieve = legendText;
    }

    public boolean isShowSingle() {
        return isShowSingle;
    }

    public void setShowSingle(boolean showSingle) {
        // Takes effect on the next draw or tap; no redraw is requested here.
        isShowSingle = showSingle;
    }

    /**
     * 点击左侧标签的回调
     */
    public void setOnItemClickListener(OnReferralItemClickListener listener) {
        mListener = listener;
    }

    /**
     * 点击数值区域的回调，同时显示标注框
     */
    public void setOnItemValueClickListener(OnItemValueClickListener listener) {
        mValueListener = listener;
    }


    public void setMarkerView(RenewGotoCombineMarkView mv) {
        // drawMarker draws nothing until a marker view is set here.
        mMarkerView = mv;
    }
}
