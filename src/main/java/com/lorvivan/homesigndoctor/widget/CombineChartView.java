/*
 * Draws a horizontal combined chart on a custom view. Each row of the target list gets a label on
 * the left, a target bar above the row centre and an achieve bar below it, all measured against a
 * bottom numeric scale, while two rate series are plotted as circle-and-line polylines against a
 * top percentage scale. setData copies the four lists and requests a redraw; onDraw paints the
 * legends, calls drawAxis to work out both scales, the row height and the bar width from the
 * current data, and then draws the marker popup. drawAxis stores the plot's left edge, its top
 * edge and the row height in fields that onTouchEvent reads to map a tap to a row, so taps resolve
 * against the layout of the last draw.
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

import com.github.mikephil.charting.highlight.Highlight;
import com.lorvivan.homesigndoctor.application.AppApplication;
import com.lorvivan.homesigndoctor.entity.manager.BarData;
import com.lorvivan.homesigndoctor.entity.manager.DataSet;
import com.lorvivan.homesigndoctor.entity.manager.LineData;
import com.lorvivan.homesigndoctor.listener.OnItemClickListener;
import com.lorvivan.homesigndoctor.listener.OnItemValueClickListener;
import com.lorvivan.homesigndoctor.manager.FuzhouCombineMarkView;
import com.fenbetor.library.util.ScreenUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows are indexed by position in mTargetList, and the achieve, target-rate and achieve-rate lists
 * are read at the same positions. Drawing the marker and handling a plot-area tap therefore expect
 * those lists to be at least as long as the target list.
 */
public class CombineChartView extends View {

    private String mUnit = "%";
    /**
     * Top percentage scale maximum for the current draw. drawAxis resets it to mXAxisTopMaxBase on
     * each pass and may raise it from the rate data.
     */
    private float mXAxisTopMax = 100;
    /**
     * Starting value of the top scale, kept apart from mXAxisTopMax so that a scale raised by one
     * data set does not carry into later draws; it is set only through setXAxisTopMax.
     */
    private float mXAxisTopMaxBase = 100;
    /**
     * Bottom numeric scale maximum, reset to 100 on each draw and raised in fixed steps from the
     * bar data.
     */
    private float mXAxisBottomMax = 100;

    private Paint mPaintBar;            //柱状图画笔
    private Paint mPaintLine;           //折线图画笔
    private Paint mPaintCircle;         //圆画笔
    private Paint mPaintAxis;           //坐标轴画笔

    private Paint mPaintSplit;          //分割线画笔
    private String mTarget = "目标量";    //柱形1图例
    private String mAchieve = "签约量";   //柱形2图例
    private String mTargetRate = "完成率";//折线1图例
    private String mAchieveRate = "签约率";//折线2图例

    /**
     * Fixed series colours. The bar, line and circle paints are shared between series, so they are
     * recoloured from these values before every legend or series draw.
     */
    private final int mColorTarget = Color.rgb(47, 175, 255);
    private final int mColorAchieve = Color.rgb(152, 148, 255);
    private final int mColorTargetRate = Color.rgb(255, 191, 68);
    private final int mColorAchieveRate = Color.rgb(0, 255, 128);
    private final int mColorAxis = Color.rgb(45, 45, 45);
    private final int mColorSplit = Color.rgb(150, 150, 150);

    private float mRadius = 8f;         //半径
    private float mLineWidth = 4f;      //线条宽度
    private float mTextSize = 30f;      //文字大小
    /**
     * Bar thickness in pixels. drawAxis resets it to 60 and shrinks it to fit half a row, with a
     * floor of 25.
     */
    private float mBarWidth = 60f;

    /**
     * This is also the y at which row 0 starts when onTouchEvent maps a tap to a row.
     */
    private float mTopAxisPadding;      //x轴顶部底边线padding
    /**
     * Measured width minus 40 px, set in onMeasure. It is the right edge of the axes, grid lines
     * and plot, and the anchor from which legend offsets are measured.
     */
    private int mWidth;
    private int mHeight;
    private float mUnitH;               //每条柱形在y轴上占据的高度
    private int mNeedDivideLength = 6;  //超过6个字换行显示
    /**
     * Set at the end of drawAxis. onTouchEvent treats any tap at or left of this x as a tap on the
     * label column.
     */
    private float mXOff;                //左侧坐标轴的x坐标

    private List<BarData> mTargetList = new ArrayList<>();
    private List<BarData> mAchieveList = new ArrayList<>();
    private List<LineData> mTargetRateList = new ArrayList<>();
    private List<LineData> mAchieveRateList = new ArrayList<>();
    /**
     * Popup drawn at the tap point; it is only drawn while markers are enabled.
     */
    private FuzhouCombineMarkView mMarkerView;

    /**
     * Tap point where the marker is drawn. onTouchEvent may pull mX left near the right screen
     * edge.
     */
    private float mX;
    private float mY;
    /**
     * Turned on by a plot-area tap, and off by a label tap and by setData.
     */
    private boolean mDrawMarkersEnabled;
    /**
     * Row of the last tap that hit a row; drawMarker reads all four lists at this index.
     */
    private int mClickPosition;
    private boolean isShowSingle;//是否只显示柱形图

    private OnItemClickListener mListener;
    private OnItemValueClickListener mValueListener;

    public CombineChartView(Context context) {
        this(context, null);
    }

    public CombineChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CombineChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Paints are created once here rather than in onDraw, so each draw only changes their
        // colours.
        initPaint();
    }

    /**
     * Builds the five paints. mPaintCircle uses STROKE, so rate points are hollow rings. The axis
     * and split paints keep the colours set here, while the bar, line and circle colours are
     * overwritten before each use.
     */
    private void initPaint(){
        mPaintBar = new Paint();
        mPaintBar.setAntiAlias(true);
        mPaintBar.setStyle(Paint.Style.FILL);
        mPaintBar.setColor(mColorAchieve);
        mPaintBar.setTextSize(mTextSize);

        mPaintLine = new Paint();
        mPaintLine.setAntiAlias(true);
        mPaintLine.setStyle(Paint.Style.FILL);
        mPaintLine.setColor(mColorAchieveRate);
        mPaintLine.setStrokeWidth(mLineWidth);
        mPaintLine.setTextSize(mTextSize);

        mPaintCircle = new Paint();
        mPaintCircle.setAntiAlias(true);
        mPaintCircle.setStyle(Paint.Style.STROKE);
        mPaintCircle.setColor(mColorAchieveRate);
        mPaintCircle.setStrokeWidth(mLineWidth);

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
        // The size the superclass records is replaced right away by setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);

        setMeasuredDimension(width, height);
        // 40 px are kept free on the right, so the axes, bars and legends end short of the view's
        // edge.
        mWidth = width - 40;
        mHeight = height;
    }

    /**
     * AT_MOST and EXACTLY both take the full offered size, so under wrap_content the view fills
     * the space its parent allows. UNSPECIFIED falls back to 100 px.
     */
    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        int defaultWidth = 100;
        switch (specMode) {
            case MeasureSpec.AT_MOST:
                defaultWidth = specSize;
                break;
            case MeasureSpec.EXACTLY:
                defaultWidth = specSize;
                break;
        }
        return defaultWidth;
    }

    /**
     * Applies the same rule as measureWidth to the height.
     */
    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        int defaultHeight = 100;
        switch (specMode) {
            case MeasureSpec.AT_MOST:
                defaultHeight = specSize;
                break;
            case MeasureSpec.EXACTLY:
                defaultHeight = specSize;
                break;
        }
        return defaultHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //绘制图例
        drawBarLegend(canvas, 20, 20, mAchieve, mColorAchieve);
        // Legends are placed by distance from the right edge: bar legends at 20 and 150 px, line
        // legends at 500 and 700 px, all on the line y = 20.
        drawBarLegend(canvas, 150, 20, mTarget, mColorTarget);
        if (!isShowSingle) {
            drawLineLegend(canvas, 500, 20, mAchieveRate, mColorAchieveRate);
            drawLineLegend(canvas, 700, 20, mTargetRate, mColorTargetRate);
        }
        drawAxis(canvas);
        // Drawn last so the popup sits above the bars and lines.
        drawMarker(canvas);
        super.onDraw(canvas);
    }

    /**
     * Lays out and paints everything inside the chart frame: the top and bottom scales, grid
     * lines, row labels, the three axis lines, both bar series and, through drawLineChart, both
     * rate series. The widest label sets the left margin, r.width() + 40, which every x position
     * below shares.
     */
    private void drawAxis(Canvas canvas) {
        // Both scales and the bar width are reset on every draw and recomputed from the data; the
        // top scale starts from the value set through setXAxisTopMax.
        mXAxisBottomMax = 100;
        mXAxisTopMax = mXAxisTopMaxBase;
        mBarWidth = 60;
        // paddingTop starts at 40 and is replaced by the top label baseline when the top scale is
        // drawn, which pushes the plot down. paddingLeft also serves as the bottom margin under
        // the plot.
        float paddingTop = 40f;
        float paddingLeft = 40f;
        // Only the width and height of this longest label half are used below: the width for the
        // left column and the height for spacing.
        String value = getLabelMaxWidth();
        Rect r = new Rect();
        mPaintAxis.getTextBounds(value, 0, value.length(), r);
        //计算顶部折线系列刻度最大值
        if (!isShowSingle) {
            float maxTopVal = Math.max(getTargetPercentYMax(), getAchievePercentYMax());
            if (maxTopVal > mXAxisTopMax) {
                // Round down to the tens, then add 20 headroom. A max of 137.5 gives 130 + 20 =
                // 150. The scale stays at its start value unless the data exceeds it.
                mXAxisTopMax = ((int) maxTopVal) / 10 * 10 + 20;
            }
            //绘制顶部刻度
            float densityTopX = (mWidth - (r.width() + paddingLeft)) / mXAxisTopMax;
            Rect ryTopLabel = new Rect();
            float textHeight;
            String unit;
            for (int i = 0; i < mXAxisTopMax / 10; i++) {
                if (i != 0) {
                    unit = i * 30 + "%";
                } else {
                    unit = String.valueOf(i * 10);
                }
                mPaintAxis.getTextBounds(unit, 0, unit.length(), ryTopLabel);
                textHeight = ryTopLabel.height();
                float lineXOffset = r.width() + paddingLeft + i * 30 * densityTopX - ryTopLabel.width() / 2;
                canvas.drawText(unit, lineXOffset, textHeight + 80, mPaintAxis);
                // When the top scale is drawn, paddingTop ends up as the baseline of the top
                // labels, 80 px plus the text height, so the top axis line falls below them.
                paddingTop = textHeight + 80;
            }
        }

        //计算底部柱形系列数值
        float maxBottomBar = Math.max(getTargetValueYMax(), getAchieveValueYMax());
        // The bottom scale grows only when the larger bar maximum passes 100. For example, a
        // maximum of 2,345,678 gives 2,340,000 + 1,000,000 = 3,340,000, a maximum of 56,789 gives
        // 56,000 + 100,000 = 156,000, and a maximum of 5,000 gives a flat 10,000.
        if (mXAxisBottomMax < maxBottomBar) {
            if (maxBottomBar > 1000000) {
                mXAxisBottomMax = (((int) maxBottomBar) / 10000) * 10000 + 1000000;
            } else if (maxBottomBar < 1000000 && maxBottomBar > 10000) {
                mXAxisBottomMax = (((int) maxBottomBar) / 1000) * 1000 + 100000;
            } else {
                mXAxisBottomMax = 10000;
            }
        }
        //绘制底部刻度线
        float densityBottomX = (mWidth - (r.width() + paddingLeft)) / mXAxisBottomMax;
        Rect ryBottomLabel = new Rect();
        // Runs six ticks. Ticks 0 to 4 get numeric labels at 0, 1/5 … 4/5 of the scale, and every
        // tick except 0 gets a vertical grid line from the bottom axis up to the top axis. Tick 5
        // carries a unit label at the right end. With a scale of 10,000 the labels read 0, 2000,
        // 4000, 6000, 8000.
        for (int i = 0; i < 6; i ++) {
            if (i != 5) {
                String unit = formatter(i * mXAxisBottomMax / 5);
                mPaintAxis.getTextBounds(unit, 0, unit.length(), ryBottomLabel);
                float lineXOffset = r.width() + paddingLeft + i * (mXAxisBottomMax / 5) * densityBottomX - ryBottomLabel.width() / 2;
                // Bottom labels sit 20 px above the view's bottom edge, below the bottom axis line
                // at mHeight - paddingLeft - r.height().
                float lineYOffset = mHeight - 20;
                canvas.drawText(unit, lineXOffset, lineYOffset, mPaintAxis);
                if (i != 0) {
                    canvas.drawLine(lineXOffset, mHeight - paddingLeft - r.height(), lineXOffset, r.height() + paddingTop, mPaintSplit);
                }
            } else {
                canvas.drawText("人", r.width() + paddingLeft + i * (mXAxisBottomMax / 5) * densityBottomX - 20, mHeight - 20, mPaintAxis);
            }
        }
        // This is the y of the top axis line. onTouchEvent also uses it as the top edge of row 0.
        mTopAxisPadding = r.height() + paddingTop;

        //绘制左侧柱形标题
        float valPost = r.height() * 2;
        // The height between the top axis and the bottom label area is split evenly among the
        // rows. For example, a height of 800, a label height of 30 and paddingTop of 120 give (800
        // - (60 + 120 + 40)) / 4 = 145 px per row for four rows.
        mUnitH = (mHeight - (valPost + paddingTop + paddingLeft)) / mTargetList.size();
        Rect rxLeftLabel = new Rect();
        boolean needDivide;
        String caption;
        float textTop;
        float xOffset;
        float yOffset;
        float lastYOffset = 0;
        for (int i = 0; i < mTargetList.size(); i++) {
            needDivide = false;
            // Row centre: the (2i+1)-th half-row below the top axis, so row 0's centre is half a
            // row down.
            textTop = r.height() + paddingTop + (i * 2 + 1) * (mUnitH / 2);
            caption = mTargetList.get(i).getLabelX();
            // Labels longer than six characters are split in two. The first part is drawn at the
            // row centre and the rest one text height lower. For example, a 9-character label
            // gives index round(4.5 + 0.49) = 5, so 5 characters then 4.
            if (caption.length() > mNeedDivideLength) {
                needDivide = true;
                int index = Math.round(caption.length() / 2f + 0.49f);
                String previous = caption.substring(0, index);
                mPaintAxis.getTextBounds(previous, 0, previous.length(), rxLeftLabel);
                // Text is right-aligned to x = r.width() + 20, the middle of the left padding.
                canvas.drawText(previous, r.width() + paddingLeft / 2f - rxLeftLabel.width(), textTop, mPaintAxis);
                caption = caption.substring(index);
            }
            mPaintAxis.getTextBounds(caption, 0, caption.length(), rxLeftLabel);
            xOffset = r.width() + paddingLeft / 2f - rxLeftLabel.width();
            if (needDivide) {
                yOffset = textTop + rxLeftLabel.height();
                canvas.drawText(caption, xOffset, yOffset, mPaintAxis);
            } else {
                // A single-line label is centred vertically on the row centre by offsetting its
                // baseline by half its height.
                yOffset = textTop + rxLeftLabel.height() / 2;
                canvas.drawText(caption, xOffset, yOffset, mPaintAxis);

            }
            //相邻两个标题中点处画分割线
            if (lastYOffset != 0) {
                float offSet = (lastYOffset + textTop) / 2;
                canvas.drawLine(r.width() + paddingLeft, offSet, mWidth, offSet, mPaintSplit);

            }
            lastYOffset = textTop;
        }
        //绘制坐标系
        canvas.drawLine(r.width() + paddingLeft, mTopAxisPadding, mWidth,
                mTopAxisPadding, mPaintAxis);
        // The left axis runs from the top axis down to the bottom axis line; together the three
        // lines frame the plot on the top, left and bottom.
        canvas.drawLine(r.width() + paddingLeft, mTopAxisPadding, r.width() + paddingLeft,
                mHeight - paddingLeft - r.height(), mPaintAxis);

        canvas.drawLine(r.width() + paddingLeft, mHeight - paddingLeft - r.height(), mWidth,
                mHeight - paddingLeft - r.height(), mPaintAxis);

        // Each row holds two bars, so a bar wider than half a row is cut to half a row minus 10
        // px, but not below 25 px. A row height of 145 gives 72.5, so 60 stays; a row height of
        // 100 gives 50, so the bar becomes 40.
        if (mBarWidth > (mUnitH/2)) {
            mBarWidth = (mUnitH/2) - 10f;
            if (mBarWidth < 25f) {
                mBarWidth = 25f;
            }
        }
        //绘制左侧柱形数据
        float densityLeftY;
        // Target bars grow right from the left axis and sit directly above the row centre. Each
        // value is printed 10 px past the bar end, using the same bottom-scale density as the
        // ticks.
        for (int j = 0; j < mTargetList.size(); j++) {
            densityLeftY = r.height() + paddingTop + (j * 2 + 1) * (mUnitH / 2);
            mPaintBar.setColor(mColorTarget);
            float topWidth = r.width() + paddingLeft + mTargetList.get(j).getValueY() * densityBottomX;
            canvas.drawRect(r.width() + paddingLeft, densityLeftY - mBarWidth,
                    topWidth,
                    densityLeftY, mPaintBar);
            canvas.drawText(formatter(mTargetList.get(j).getValueY()), 10f + topWidth, densityLeftY - mBarWidth / 2 + rxLeftLabel.height() / 2, mPaintAxis);
        }
        // Achieve bars mirror the target bars below the row centre. They use their own list
        // length, so a shorter achieve list leaves the lower rows with only a target bar.
        for (int k = 0; k < mAchieveList.size(); k++) {
            densityLeftY = r.height() + paddingTop + (k * 2 + 1) * (mUnitH / 2);
            mPaintBar.setColor(mColorAchieve);
            float bottomWidth = r.width() + paddingLeft + mAchieveList.get(k).getValueY() * densityBottomX;
            canvas.drawRect(r.width() + paddingLeft, densityLeftY,
                    bottomWidth, densityLeftY + mBarWidth, mPaintBar);
            canvas.drawText(formatter(mAchieveList.get(k).getValueY()), 10f + bottomWidth, densityLeftY + mBarWidth / 2 + rxLeftLabel.height() / 2, mPaintAxis);

        }

        //绘制折线图
        drawLineChart(canvas, r.width() + paddingLeft, mTopAxisPadding, mUnitH, mColorTargetRate, false, mTargetRateList);
        // The achieve series passes true, so its points sit half a bar below each row centre on
        // the achieve bar. The target series above passes false and sits half a bar above, on the
        // target bar.
        drawLineChart(canvas, r.width() + paddingLeft, mTopAxisPadding, mUnitH, mColorAchieveRate, true, mAchieveRateList);
        // Saved for onTouchEvent, which separates label taps from plot taps at this x.
        mXOff = r.width() + paddingLeft;
    }

    /**
     * Plots one rate series. Point i lies at x = xOff + value * (plot width / top scale max), on
     * the centre of row i shifted half a bar up or down. Each segment is trimmed by mRadius at
     * both ends through the getLine helpers, so it meets the hollow circles at their edges instead
     * of crossing them. A plot 600 px wide with a top max of 100 puts a 50% value 300 px right of
     * the axis.
     */
    private void drawLineChart(Canvas canvas, float xOff, float yOff, float yDensity,
                               int color, boolean plusBarWidth, List<LineData> lineValues) {
        mPaintLine.setColor(color);
        mPaintCircle.setColor(color);
        float yOffset;
        float lastYOffset;
        // Relies on mXAxisTopMax having already been raised earlier in the same drawAxis pass, so
        // the points use the same scale as the top labels.
        float densityXTop = (mWidth - xOff) / mXAxisTopMax;
        float xOffset = xOff;
        for (int i = 0; i < lineValues.size(); i++) {
            if (plusBarWidth) {
                // lastYOffset is the previous row's point y, computed from i - 1. For i = 0 it
                // lies above the plot, but it is only used when i > 0.
                lastYOffset = ((i - 1) * 2 + 1) * (yDensity / 2) + yOff + mBarWidth / 2;
                yOffset = (i * 2 + 1) * (yDensity / 2) + yOff + mBarWidth / 2;
            } else {
                lastYOffset = ((i - 1) * 2 + 1) * (yDensity / 2) + yOff - mBarWidth / 2;
                yOffset = (i * 2 + 1) * (yDensity / 2) + yOff - mBarWidth / 2;
            }
            // Each segment joins a point to the one before it, so the first point gets only a
            // circle.
            if (i > 0) {
                float startX = getLineStartX(lineValues.get(i - 1).getValueY() * densityXTop + xOffset, lastYOffset,
                        lineValues.get(i).getValueY() * densityXTop + xOffset, yOffset, mRadius);
                float startY = getLineStartY(lineValues.get(i - 1).getValueY() * densityXTop + xOffset, lastYOffset,
                        lineValues.get(i).getValueY() * densityXTop + xOffset, yOffset, mRadius);
                float endX = getLineEndX(lineValues.get(i - 1).getValueY() * densityXTop + xOffset, lastYOffset,
                        lineValues.get(i).getValueY() * densityXTop + xOffset, yOffset, mRadius);
                float endY = getLineEndY(lineValues.get(i - 1).getValueY() * densityXTop + xOffset, lastYOffset,
                        lineValues.get(i).getValueY() * densityXTop + xOffset, yOffset, mRadius);
                canvas.drawLine(startX, startY, endX, endY, mPaintLine);
            }
            canvas.drawCircle(lineValues.get(i).getValueY() * densityXTop +
                    xOffset, yOffset, mRadius, mPaintCircle);
        }
    }

    /**
     * Draws a 20 px square and then the caption 10 px to its right. The square's left edge is
     * rightX plus the caption width left of mWidth. This leaves mPaintBar in the given colour,
     * which drawAxis resets before painting bars.
     */
    private void drawBarLegend(Canvas canvas, float rightX, float rightY, String caption, int color) {
        Rect r = new Rect();
        mPaintBar.setColor(color);
        float legendFormHeight = 20f;
        float legendStackedSpace = 10f;
        mPaintBar.getTextBounds(caption, 0, caption.length(), r);
        canvas.drawRect(mWidth - rightX - r.width(), rightY - legendFormHeight / 2,
                mWidth - rightX - r.width() + legendFormHeight,
                rightY + legendFormHeight / 2, mPaintBar);
        canvas.drawText(caption, mWidth - rightX - r.width() + legendFormHeight +
                legendStackedSpace, rightY + r.height() / 2, mPaintBar);
    }

    /**
     * Draws a 30 px line, a hollow circle of radius mRadius and a second 30 px line as a sample of
     * the series style, then the caption. The caption uses mPaintLine, so it takes the series
     * colour.
     */
    private void drawLineLegend(Canvas canvas, float rightX, float rightY, String caption, int color) {
        Rect r = new Rect();

        mPaintLine.setColor(color);
        mPaintCircle.setColor(color);
        float lineLength = 30f;
        float legendStackedSpace = 10f;

        canvas.drawLine(mWidth - rightX, rightY, mWidth - rightX + lineLength, rightY, mPaintLine);
        canvas.drawCircle(mWidth - rightX + lineLength + mRadius, rightY, mRadius, mPaintCircle);
        canvas.drawLine(mWidth - rightX + lineLength + mRadius * 2, rightY, mWidth - rightX + lineLength * 2 + mRadius * 2, rightY, mPaintLine);

        mPaintLine.getTextBounds(caption, 0, caption.length(), r);
        canvas.drawText(caption, mWidth - rightX + lineLength * 2 + mRadius * 2 + legendStackedSpace, rightY + r.height() / 2, mPaintLine);
    }

    /**
     * draws the MarkerView at the touched position
     */
    private void drawMarker(Canvas canvas) {

        // No marker is drawn until a plot-area tap enables it; setData and label taps turn it off
        // again.
        if (mMarkerView == null || !isDrawMarkersEnabled())
            return;


        Highlight mHighlight = new Highlight(mTargetRateList.get(mClickPosition).getValueY(),mAchieveRateList.get(mClickPosition).getValueY(),0);

        // The marker shows both rates with a percent suffix and both bar values truncated to whole
        // numbers with a unit suffix, all taken from row mClickPosition.
        mMarkerView.setContent(mTargetRateList.get(mClickPosition).getValueY() + "%",
                mAchieveRateList.get(mClickPosition).getValueY() + "%", (int) mTargetList.get(mClickPosition).getValueY() + "人",
                (int) mAchieveList.get(mClickPosition).getValueY() + "人");

        // Drawn at the stored tap point, which onTouchEvent may have pulled left.
        mMarkerView.draw(canvas, mX, mY);

    }

    /**
     * Returns true if drawing the MarkerView is enabled, false if not
     */
    private boolean isDrawMarkersEnabled() {
        return mDrawMarkersEnabled;
    }

    /**
     * Set this to true to enable drawing the marker view (popup when
     * tapping onto the chart), set this to false to disable drawing the marker
     * (no popup information on tap).
     *
     * @param enabled
     */
    public void setDrawMarkersEnabled(boolean enabled) {
        // Only stores the flag. Inside the view it is paired with postInvalidate so that the
        // change shows.
        mDrawMarkersEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                float y = event.getY();
                float x = event.getX();
                for (int i = 0; i < mTargetList.size(); i++) {
                    // Row i spans mUnitH pixels starting at mTopAxisPadding + i * mUnitH, and taps
                    // that match no row are ignored. With a top of 120 and a row height of 145, y
                    // = 300 falls in row 1 because 265 ≤ 300 < 410.
                    if (mTopAxisPadding + mUnitH * i <= y  && y < mTopAxisPadding + mUnitH * (i + 1)) {
                        mClickPosition = i;
                        // A tap on the label column reports the row and turns the marker off.
                        if (x <= mXOff) {
                            if(mListener != null) {
                                mListener.onItemClick(mTargetList.get(i).getLabelX(), mTargetList.get(i).getExtra1(), mTargetList.get(i).getExtra2());
                            }
                            setDrawMarkersEnabled(false);
                            postInvalidate();
                        } else {
                            // In bar-only mode a plot tap does nothing, since the marker shows
                            // rate values.
                            if (!isShowSingle) {
                                if (mValueListener != null) {
                                    mValueListener.onItemValueClick(mTargetList.get(i).getLabelX(), mTargetRateList.get(i).getValueY(),
                                            mAchieveRateList.get(i).getValueY());
                                }
                                mX = x;
                                mY = y;
                                int screenWidth = ScreenUtil.getScreenWidth(AppApplication.getInstance());
                                // If x passes the limit of screen width minus mXOff minus 100 dp,
                                // as given by ScreenUtil, mX is set to that limit, which moves the
                                // marker left; mY is kept.
                                if (x > (screenWidth - mXOff - ScreenUtil.dpToPxInt(AppApplication.getInstance(), 100f))){
                                    mX = screenWidth - mXOff - ScreenUtil.dpToPxInt(AppApplication.getInstance(), 100f);
                                }
                                setDrawMarkersEnabled(true);
                                postInvalidate();
                            }
                        }
                    }

                }
                break;
        }
        // Returning true for every event, including ACTION_DOWN, keeps the gesture coming to this
        // view so the ACTION_UP case is reached.
        return true;
    }

    /**
     *
     * 已知直线两点求其连线上距离第一个点的一定距离的点
     *
     * @param startX 起始点的x坐标
     * @param startY 起始点的y坐标
     * @param endX   终止点的x坐标
     * @param endY   终止点的y坐标
     * @param lineWidth    单位线段长度
     *
     */
    public float getLineStartX(float startX, float startY, float endX,
                      float endY, float lineWidth) {
        // Moves lineWidth along the direction from the start point to the end point. For a start
        // of (0,0), an end of (30,40) and lineWidth 8, the distance is 50 and x = 0 + 30 * 8 / 50
        // = 4.8.
        float dtX = endX - startX;
        float dtY = endY - startY;
        double d = Math.sqrt(dtX * dtX + dtY * dtY);
        return (float) (startX + dtX * lineWidth / d);
    }

    /**
     *
     * 已知直线两点求其连线上距离第一个点的一定距离的点
     *
     * @param startX 起始点的x坐标
     * @param startY 起始点的y坐标
     * @param endX   终止点的x坐标
     * @param endY   终止点的y坐标
     * @param lineWidth    单位线段长度
     *
     */
    public float getLineStartY(float startX, float startY, float endX,
                               float endY, float lineWidth) {
        // Uses the same distance d as getLineStartX, so the two results form one point on the
        // segment. For the same inputs, y = 0 + 40 * 8 / 50 = 6.4.
        float dtX = endX - startX;
        float dtY = endY - startY;
        double d = Math.sqrt(dtX * dtX + dtY * dtY);
        return (float) (startY + dtY * lineWidth / d);
    }

    /**
     *
     * 已知两点，求两点之间的直线上距离后一点固定长度的点的坐标
     *
     * @param startX  第一个点的x坐标
     * @param startY  第一个点的y坐标
     * @param endX      第二个点的x坐标
     * @param endY      第二个点的y坐标
     * @param lineWidth 待求点到后一点的长度
     *
     */
    public float getLineEndX(float startX, float startY, float endX, float endY,
                 float lineWidth) {
        // Steps back from the end point toward the start. For a start of (0,0), an end of (30,40)
        // and lineWidth 8, x = 30 - 4.8 = 25.2.
        float dtX = endX - startX;
        float dtY = endY - startY;
        double d = Math.sqrt(dtX * dtX + dtY * dtY);
        return (float) (endX - dtX * lineWidth / d);
    }

    /**
     *
     * 已知两点，求两点之间的直线上距离后一点固定长度的点的坐标
     *
     * @param startX  第一个点的x坐标
     * @param startY  第一个点的y坐标
     * @param endX      第二个点的x坐标
     * @param endY      第二个点的y坐标
     * @param lineWidth 待求点到后一点的长度
     *
     */
    public float getLineEndY(float startX, float startY, float endX, float endY,
                             float lineWidth) {
        // The y counterpart of getLineEndX; for the same inputs, y = 40 - 6.4 = 33.6.
        float dtX = endX - startX;
        float dtY = endY - startY;
        double d = Math.sqrt(dtX * dtX + dtY * dtY);
        return (float) (endY - dtY * lineWidth / d);
    }

    public String getUnit() {
        return mUnit;
    }

    public void setUnit(String mUnit) {
        this.mUnit = mUnit;
    }

    public float getXAxisTopMax() {
        return mXAxisTopMax;
    }

    /**
     * Sets both the current top maximum and the base that drawAxis restores on each pass, so the
     * value acts as the least scale and is raised only when a rate exceeds it. Nothing here
     * redraws the view.
     */
    public void setXAxisTopMax(float XAxisMax) {
        this.mXAxisTopMax = XAxisMax;
        this.mXAxisTopMaxBase = XAxisMax;
    }

    /**
     * 设置显示数据
     */

    public void setData(DataSet dataSet) {
        // Replaces each of the four series with the contents of the matching list in dataSet,
        // leaving a series empty if its list is null. It also hides the marker and asks for a
        // redraw; postInvalidate may be called from a thread other than the UI thread.
        mTargetList.clear();
        mDrawMarkersEnabled = false;
        if (dataSet.getTargetList() != null) {
            mTargetList.addAll(dataSet.getTargetList());
        }
        mAchieveList.clear();
        if (dataSet.getAchieveList() != null) {
            mAchieveList.addAll(dataSet.getAchieveList());
        }
        mTargetRateList.clear();
        if (dataSet.getTargetRateList() != null) {
            mTargetRateList.addAll(dataSet.getTargetRateList());
        }
        mAchieveRateList.clear();
        if (dataSet.getAchieveRateList() != null) {
            mAchieveRateList.addAll(dataSet.getAchieveRateList());
        }
        postInvalidate();
    }

    //返回最长的标题行（超长标题按换行后的较长部分计算）
    private String getLabelMaxWidth() {
        // Chooses the longest label by character count, not by drawn width, after reducing any
        // split label to its longer half. A 9-character label splits at 5, and since 5 ≥ 4 the
        // first 5 characters are kept. Null entries and empty labels are skipped, and an empty
        // string is returned when none remain.
        String label = "";
        int length;
        String temp;
        for (BarData barData : mTargetList) {
            if (barData != null && !TextUtils.isEmpty(barData.getLabelX())) {
                temp = barData.getLabelX();
                length = temp.length();
                if (length > mNeedDivideLength) {
                    int index = Math.round(length / 2f + 0.49f);
                    if (index >= length - index) {
                        temp = temp.substring(0, index);
                    } else {
                        temp = temp.substring(index);
                    }
                }
                if (temp.length() > label.length()) {
                    label = temp;
                }
            }
        }
        return label;
    }

    /**
     * Starts from 0, so the result is never negative and is 0 for an empty list; null entries are
     * skipped.
     */
    private float getTargetValueYMax() {
        float max = 0f;
        for (BarData barData : mTargetList) {
            if (barData != null) {
                if(barData.getValueY() > max) {
                    max = barData.getValueY();
                }
            }
        }
        return max;
    }

    /**
     * Same scan over the achieve bars; drawAxis takes the larger of the two bar maxima for the
     * bottom scale.
     */
    private float getAchieveValueYMax() {
        float max = 0f;
        for (BarData barData : mAchieveList) {
            if (barData != null) {
                if(barData.getValueY() > max) {
                    max = barData.getValueY();
                }
            }
        }
        return max;
    }

    /**
     * Highest target rate, or 0 if there is none; together with the achieve rate maximum it
     * decides whether the top scale grows.
     */
    private float getTargetPercentYMax() {
        float max = 0f;
        for (LineData lineData : mTargetRateList) {
            if (lineData != null) {
                if(lineData.getValueY() > max) {
                    max = lineData.getValueY();
                }
            }
        }
        return max;
    }

    /**
     * Same scan over the achieve rates; null entries are skipped.
     */
    private float getAchievePercentYMax() {
        float max = 0f;
        for (LineData lineData : mAchieveRateList) {
            if (lineData != null) {
                if(lineData.getValueY() > max) {
                    max = lineData.getValueY();
                }
            }
        }
        return max;
    }


    /**
     * The pattern "##" prints the value rounded to a whole number with no decimals or grouping,
     * using DecimalFormat's default HALF_EVEN rounding, so 2345.6 becomes 2346.
     */
    private String formatter(double data) {
        DecimalFormat format = new DecimalFormat("##");
        return format.format(data);
    }

    public String getTargetLegendText() {
        return mTarget;
    }

    public String getAchieveLegendText() {
        return mAchieve;
    }

    /**
     * Takes effect at the next draw; nothing here invalidates the view.
     */
    public void setTargetLegendText(String legendText) {
        mTarget = legendText;
    }

    public void setAchieveLegendText(String legendText) {
        mAchieve = legendText;
    }

    public boolean isShowSingle() {
        return isShowSingle;
    }

    /**
     * When true, the top scale, the rate lines, the line legends and plot-area taps are all
     * skipped; takes effect at the next draw.
     */
    public void setShowSingle(boolean showSingle) {
        isShowSingle = showSingle;
    }

    /**
     * Called with a row's label and extras when a tap lands on the label column.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Called with a row's label and both rates on a plot-area tap, and only while both series are
     * shown.
     */
    public void setOnItemValueClickListener(OnItemValueClickListener listener) {
        mValueListener = listener;
    }

    /**
     * Until a marker is set, drawMarker returns early even when markers are enabled.
     */
    public void setMarkerView(FuzhouCombineMarkView mv) {
        mMarkerView = mv;
    }
}
