/*
 * Draws a horizontal combined chart on a custom View. Each category from the target list gets one
 * row, with a count bar just above and one just below the row's centre line, a rate polyline with
 * ring markers, a count axis along the bottom and, unless single mode is set, a percent axis along
 * the top. setData copies the four lists and requests a redraw. onDraw then draws the legends,
 * then drawAxis, which computes the scales, row height and left label column and draws the axes,
 * bars and line, then drawMarker, which overlays the marker view. drawAxis stores the top offset,
 * row height and left-column edge in fields that onTouchEvent reads to map a tap to a row, so taps
 * are only mapped correctly after at least one draw.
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
import com.lorvivan.homesigndoctor.entity.manager.LineData;
import com.lorvivan.homesigndoctor.entity.manager.ReferralBarData;
import com.lorvivan.homesigndoctor.entity.manager.ReferralDataSet;
import com.lorvivan.homesigndoctor.listener.OnItemValueClickListener;
import com.lorvivan.homesigndoctor.listener.OnReferralItemClickListener;
import com.lorvivan.homesigndoctor.manager.ReferralCombineMarkView;
import com.fenbetor.library.util.ScreenUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 转诊核心区域视图 <br>
 * 左横坐标显示类别,如:颈椎病<br>
 * 下纵坐标显示计数，默认起始为0<br>
 * 上纵坐标显示率，默认起始为0<br>
 * 条形图标示转入量与转出量<br>
 * 曲线为康复率<br>
 */
public class ReferralCombineChartView extends View {

    /**
     * Measured width less a 40 px right margin; every axis, split line and legend is placed
     * against this value.
     */
    private int mWidth;
    private int mHeight;

    private String mUnit = "%";
    private float mXAxisTopMax = 100;//顶部坐标轴最大值
    /**
     * drawAxis restores mXAxisTopMax to this value before each draw; only setXAxisTopMax changes
     * it.
     */
    private float mXAxisTopMaxBase = 100;
    /**
     * Reset to 10 at each draw, so the bottom axis spans at least 0 to 10.
     */
    private float mXAxisBottomMax = 10;//底部坐标轴最大值

    /**
     * Y of the top axis line. drawAxis writes it and onTouchEvent uses it as the top edge of the
     * first row.
     */
    private float mTopAxisPadding;

    private String mTarget = "转诊转入量";
    private String mAchieve = "转诊转出量";
    private String mTargetRate = "康复率";

    private final int mColorTarget = Color.rgb(255, 191, 68);
    private final int mColorAchieve = Color.rgb(47, 177, 255);
    private final int mColorTargetRate = Color.rgb(97, 158, 1);
    private final int mColorAxis = Color.rgb(45, 45, 45);
    private final int mColorSplit = Color.rgb(150, 150, 150);

    /**
     * Radius of the rate rings; also used to trim each line segment so that it meets the ring
     * edges.
     */
    private float mRadius = 8;
    private float mLineWidth = 4;
    private float mTextSize = 30;
    /**
     * Height of one category row: the plot height divided by the number of target entries.
     */
    private float mUnitH;

    /**
     * Bar thickness in pixels. drawAxis resets it to 60 on each draw, then shrinks it to fit the
     * row height.
     */
    private float mBarWidth = 60;

    private Paint mPaintBar;
    private Paint mPaintAxis;
    private Paint mPaintLine;
    private Paint mPaintCircle;
    private Paint mPaintSplit;

    //控制左侧label换行字符长度
    //针对所有label，若长度超过该变量，则以字符中点为宽度截断
    private int mNeedDivideLength = 6;

    /**
     * The target list defines the rows: its size sets the row count and its labels fill the left
     * axis. The other three lists are read by the same row index.
     */
    private List<ReferralBarData> mTargetList = new ArrayList<>();
    private List<ReferralBarData> mAchieveList = new ArrayList<>();
    private List<LineData> mTargetRateList = new ArrayList<>();
    /**
     * Counts toward the top-axis maximum and is passed, by row, to the value listener and the
     * marker.
     */
    private List<LineData> mAchieveRateList = new ArrayList<>();

    private OnReferralItemClickListener mListener;
    private OnItemValueClickListener mValueListener;

    public ReferralCombineChartView(Context context) {
        this(context, null);
    }

    public ReferralCombineChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReferralCombineChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Paints are created once and recoloured while drawing, so each draw step sets the colour
        // it needs before it uses a shared paint.
        initPaint();
    }

    private void initPaint() {

        // Shared by both bar series and both bar legends; its colour is set before each use.
        mPaintBar = new Paint();
        mPaintBar.setAntiAlias(true);
        mPaintBar.setStyle(Paint.Style.FILL);
        mPaintBar.setColor(mColorAchieve);
        mPaintBar.setTextSize(mTextSize);

        mPaintLine = new Paint();
        mPaintLine.setAntiAlias(true);
        mPaintLine.setStyle(Paint.Style.FILL);
        mPaintLine.setColor(mColorTargetRate);
        mPaintLine.setStrokeWidth(mLineWidth);
        mPaintLine.setTextSize(mTextSize);

        mPaintCircle = new Paint();
        mPaintCircle.setAntiAlias(true);
        // Stroke style makes the rate points draw as rings instead of filled dots.
        mPaintCircle.setStyle(Paint.Style.STROKE);
        mPaintCircle.setColor(mColorTargetRate);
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
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMod = measureWidth(widthMeasureSpec);
        int heightMod = measureHeight(heightMeasureSpec);
        setMeasuredDimension(widthMod, heightMod);

        //暂时不做padding控制
        mWidth = widthMod - 40;
        mHeight = heightMod;
    }

    /**
     * AT_MOST and EXACTLY both take the spec size; only UNSPECIFIED falls back to 100 px.
     */
    private int measureWidth(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int result = 100;
        if (mode == MeasureSpec.AT_MOST) {
            result = size;
        } else if (mode == MeasureSpec.EXACTLY) {
            result = size;
        }
        return result;
    }

    /**
     * Same rule as measureWidth: the spec size, or 100 px when UNSPECIFIED.
     */
    private int measureHeight(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int result = 100;
        if (mode == MeasureSpec.AT_MOST) {
            result = size;
        } else if (mode == MeasureSpec.EXACTLY) {
            result = size;
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Legends are placed leftward from mWidth at offsets 200, 300 and 500 px, all centred on y
        // = 20. The marker is drawn last so that it sits on top of the bars and the line.
        drawLineLegend(canvas, 200, 20, mTargetRate, mColorTargetRate);
        drawBarLegend(canvas, 300, 20, mAchieve, mColorAchieve);
        drawBarLegend(canvas, 500, 20, mTarget, mColorTarget);
        drawAxis(canvas);
        drawMarker(canvas);
        super.onDraw(canvas);
    }

    /**
     * 绘制坐标轴
     */
    private void drawAxis(Canvas canvas) {
        mXAxisBottomMax = 10;
        mXAxisTopMax = mXAxisTopMaxBase;
        mBarWidth = 60;
        // The widest left label sets the width of the left column through r, and every x position
        // below is offset by that width.
        String labelMaxWidth = str_leftLabelMaxWidth();
        // Scales and bar width restart from these defaults on every draw, so they grow only for
        // the current data and shrink back when it shrinks. The top scale starts from the value
        // passed to setXAxisTopMax.
        Rect r = new Rect();
        float paddingBottom = 40;
        float paddingLeft = 40;
        float paddingTop = 40;
        // r.width() + paddingLeft is the x of the vertical axis; r.height() is reused as a
        // vertical gap at the top and bottom of the plot.
        mPaintAxis.getTextBounds(labelMaxWidth, 0, labelMaxWidth.length(), r);

        //上横坐标最大值默认100，超出时按最大率取整后加20
        if (!isShowSingle) {
            // Example: a highest rate of 137.5 exceeds 100, so the maximum becomes (137 / 10) * 10
            // + 20 = 150. Rates at or below the current maximum leave it unchanged.
            float maxOfTargetAndAchieve = Math.max(getTargetPercentYMax(), getAchievePercentYMax());
            if (maxOfTargetAndAchieve > mXAxisTopMax) {
                mXAxisTopMax = (((int) maxOfTargetAndAchieve) / 10) * 10 + 20;
            }
            // Pixels per percent on the top axis, measured across the space to the right of the
            // left column.
            float xDensity = (mWidth - (r.width() + paddingLeft)) / mXAxisTopMax;
            Rect ryTopLabel = new Rect();
            for (int i = 0; i < mXAxisTopMax / 10; i++) {
                String label;
                if (i != 0) {
                    label = i * 30 + "%";
                } else {
                    label = String.valueOf(i * 10);
                }
                mPaintAxis.getTextBounds(label, 0, label.length(), ryTopLabel);
                canvas.drawText(label, r.width() + paddingLeft + i * 30 * xDensity - ryTopLabel.width() / 2, ryTopLabel.height() + 80, mPaintAxis);
                // Moves paddingTop below the top labels. In single mode this block is skipped,
                // paddingTop stays 40, and the plot starts higher.
                paddingTop = ryTopLabel.height() + 80;
            }
        }

        //下横坐标在目标与达成数（即目标转入与转出量）最高值上加2，并五等分划分
        float maxOfTargetAndAchieve = Math.max(getTargetValueYMax(), getAchieveValueYMax());
        if (mXAxisBottomMax < maxOfTargetAndAchieve) {
            // Example: a largest count of 23 gives 25, so ticks are 25 / 5 = 5 apart and read 0,
            // 5, 10, 15, 20. Counts up to 10 keep the default 10, which gives 0, 2, 4, 6, 8.
            mXAxisBottomMax = 2 + maxOfTargetAndAchieve;
        }
        float xDensity = (mWidth - (r.width() + paddingLeft)) / mXAxisBottomMax;
        Rect ryBottomLabel = new Rect();
        // Six ticks: i from 0 to 4 draws numeric labels, and i = 5 draws the unit text at the axis
        // end in place of a final value.
        for (int i = 0; i < 6; i++) {
            if (i != 5) {
                String label = formatter(i * mXAxisBottomMax / 5);
                mPaintAxis.getTextBounds(label, 0, label.length(), ryBottomLabel);

                float frontPos = r.width() + paddingLeft + i * (mXAxisBottomMax / 5) * xDensity - ryBottomLabel.width() / 2;
                float bottomPos = mHeight - 20;
                canvas.drawText(label, frontPos, bottomPos, mPaintAxis);
                // Each tick except the first gets a vertical split line, because the first tick
                // lies on the vertical axis. The line runs at the label's left edge rather than at
                // its centre.
                if (i != 0) {
                    float startX = frontPos;
                    float startY = mHeight - paddingBottom - r.height();
                    float stopY = paddingTop + r.height();
                    canvas.drawLine(startX, startY, startX, stopY, mPaintSplit);
                }
            } else {
                canvas.drawText("人", r.width() + paddingLeft + i * (mXAxisBottomMax / 5) * xDensity - 20, mHeight - 20, mPaintAxis);

            }

        }

        mTopAxisPadding = r.height() + paddingTop;
        // The plot height leaves out the top padding, the bottom padding, and one label height at
        // each end.
        float plotHeight = mHeight - (r.height() * 2 + paddingTop + paddingBottom);
        mUnitH = plotHeight / mTargetList.size();

        Rect rxLeftLabel = new Rect();

        float lastSplitY = 0;

        for (int i = 0; i < mTargetList.size(); i++) {
            boolean isDevide = false;
            // Simplifies to i * mUnitH + mUnitH / 2 below the top axis. Example: with mUnitH 100
            // and the top axis at 120, row 0 centres at 170 and row 1 at 270.
            float baselineY = i * 2 * (mUnitH / 2) + (mUnitH / 2) + r.height() + paddingTop;
            String label = mTargetList.get(i).getLabelX();

            if (TextUtils.isEmpty(label)) {
                label = "";
            }
            // Example: a 7-character label gives round(3.5 + 0.49) = 4, so 4 characters go on the
            // first line and 3 on the second. An 8-character label gives round(4.49) = 4, a 4 and
            // 4 split.
            if (label.length() > mNeedDivideLength) {
                isDevide = true;
                int divide = Math.round(label.length() / 2.0f + 0.49f);

                String preStr = label.substring(0, divide);
                mPaintAxis.getTextBounds(preStr, 0, preStr.length(), rxLeftLabel);
                // Labels are right-aligned to r.width() + paddingLeft / 2, which leaves half the
                // left padding as a gap before the axis.
                canvas.drawText(preStr, r.width() + paddingLeft / 2 - rxLeftLabel.width(), baselineY, mPaintAxis);

                label = label.substring(divide);
            }
            mPaintAxis.getTextBounds(label, 0, label.length(), rxLeftLabel);
            // A split label puts its first line on the centre line and its second line one text
            // height below it. An unsplit label is shifted down by half its height so that it is
            // centred.
            if (isDevide) {
                canvas.drawText(label, r.width() + paddingLeft / 2 - rxLeftLabel.width(), rxLeftLabel.height() + baselineY, mPaintAxis);
            } else {
                canvas.drawText(label, r.width() + paddingLeft / 2 - rxLeftLabel.width(), rxLeftLabel.height() / 2 + baselineY, mPaintAxis);
            }

            // Row dividers are drawn halfway between consecutive row centres. lastSplitY starts at
            // 0, so no divider is drawn above the first row.
            if (lastSplitY != 0) {
                float splitY = (lastSplitY + baselineY) / 2;
                canvas.drawLine(r.width() + paddingLeft, splitY, mWidth, splitY, mPaintSplit);
            }
            lastSplitY = baselineY;

        }

        // Draws the top, left and bottom axis lines; the right side of the plot stays open at
        // mWidth.
        canvas.drawLine(r.width() + paddingLeft, mTopAxisPadding, mWidth, mTopAxisPadding, mPaintAxis);
        canvas.drawLine(r.width() + paddingLeft, mTopAxisPadding, r.width() + paddingLeft, mHeight - paddingBottom - r.height(), mPaintAxis);
        canvas.drawLine(r.width() + paddingLeft, mHeight - paddingBottom - r.height(), mWidth, mHeight - paddingBottom - r.height(), mPaintAxis);

        //条形宽度不超过单元高度的一半，最小为25
        if (mBarWidth > mUnitH / 2) {
            // Example: with mUnitH 80, 60 exceeds 40, so the bar becomes 30. With mUnitH 60 the
            // result is 20, which is raised to 25.
            mBarWidth = mUnitH / 2 - 10;
            if (mBarWidth < 25) {
                mBarWidth = 25;
            }
        }
        //绘制各坐标轴条形
        for (int i = 0; i < mTargetList.size(); i++) {
            // Target bars sit just above the row centre and achieve bars just below it, each
            // mBarWidth thick. Both use the bottom-axis density, so bar lengths are counts.
            float baselineY = i * 2 * (mUnitH / 2) + (mUnitH / 2) + r.height() + paddingTop;
            mPaintBar.setColor(mColorTarget);
            float rect_right = r.width() + paddingLeft + mTargetList.get(i).getValueY() * xDensity;
            canvas.drawRect(r.width() + paddingLeft, baselineY - mBarWidth, rect_right, baselineY, mPaintBar);
            // The value text sits 10 px past the bar end. It is centred on the bar using the
            // height of the last measured left label.
            canvas.drawText(formatter(mTargetList.get(i).getValueY()), rect_right + 10, baselineY - mBarWidth / 2 + rxLeftLabel.height() / 2, mPaintAxis);
        }
        // Iterates its own list, so its length may differ from the row count taken from the target
        // list.
        for (int i = 0; i < mAchieveList.size(); i++) {
            float baselineY = i * 2 * (mUnitH / 2) + (mUnitH / 2) + r.height() + paddingTop;
            mPaintBar.setColor(mColorAchieve);
            float rect_right = r.width() + paddingLeft + mAchieveList.get(i).getValueY() * xDensity;
            canvas.drawRect(r.width() + paddingLeft, baselineY, rect_right, baselineY + mBarWidth, mPaintBar);
            canvas.drawText(formatter(mAchieveList.get(i).getValueY()), rect_right + 10, baselineY + mBarWidth / 2 + rxLeftLabel.height() / 2, mPaintAxis);
        }

        float startPointDensity = r.width() + paddingLeft;
        float startPostionOffsetY = mTopAxisPadding;

        // Passing false places each rate point at the vertical middle of that row's target bar.
        drawLineChart(canvas, startPointDensity, startPostionOffsetY, mUnitH, mColorTargetRate, false, mTargetRateList);
        // X of the vertical axis; onTouchEvent treats taps at or left of it as label taps.
        mXOff = startPointDensity;
    }

    /**
     * 绘制一条曲线
     *
     * @param startPointDensity     X起点偏移
     * @param startPostionOffsetY   Y偏移
     * @param differentUnitDensityY Y单位密度
     * @param color                 配色
     * @param isCircleInCenter      为true时曲线位于中心线下方，否则位于上方
     */
    private void drawLineChart(Canvas canvas, float startPointDensity, float startPostionOffsetY, float differentUnitDensityY, int color, boolean isCircleInCenter, List<LineData> dataList) {
        mPaintLine.setColor(color);
        mPaintCircle.setColor(color);

        // Same percent-to-pixel scale as the top axis: a rate of 50 with mXAxisTopMax 100 lands
        // halfway across the plot.
        float xDensity = (mWidth - startPointDensity) / mXAxisTopMax;
        float curStart = startPointDensity;

        for (int i = 0; i < dataList.size(); i++) {
            float y1;
            float y2;
            // With true each point is shifted half a bar below the row centre, to the achieve
            // bar's middle; with false, half a bar above it, to the target bar's middle. y1
            // applies the same formula to row i - 1, so each segment joins the previous row to the
            // current one.
            if (isCircleInCenter) {
                //y值为单元中心高度，再偏移半个条形宽度
                y1 = ((i - 1) * 2 + 1) * (differentUnitDensityY / 2) + startPostionOffsetY + mBarWidth / 2;
                y2 = (i * 2 + 1) * (differentUnitDensityY / 2) + startPostionOffsetY + mBarWidth / 2;
            } else {
                y1 = ((i - 1) * 2 + 1) * (differentUnitDensityY / 2) + startPostionOffsetY - mBarWidth / 2;
                y2 = (i * 2 + 1) * (differentUnitDensityY / 2) + startPostionOffsetY - mBarWidth / 2;
            }
            // The first point has no predecessor, so only its ring is drawn. Each later point adds
            // a segment from the previous point, trimmed by mRadius at both ends so that it stops
            // at the ring rims.
            if (i > 0) {
                float lineLeft = getLineStartX(dataList.get(i - 1).getValueY() * xDensity + curStart
                        , y1
                        , dataList.get(i).getValueY() * xDensity + curStart
                        , y2
                        , mRadius);
                float lineTop = getLineStartY(dataList.get(i - 1).getValueY() * xDensity + curStart
                        , y1
                        , dataList.get(i).getValueY() * xDensity + curStart
                        , y2
                        , mRadius);
                float lineRight = getLineEndX(dataList.get(i - 1).getValueY() * xDensity + curStart
                        , y1
                        , dataList.get(i).getValueY() * xDensity + curStart
                        , y2
                        , mRadius);
                float lineBottom = getLineEndY(dataList.get(i - 1).getValueY() * xDensity + curStart
                        , y1
                        , dataList.get(i).getValueY() * xDensity + curStart
                        , y2
                        , mRadius);
                canvas.drawLine(lineLeft, lineTop, lineRight, lineBottom, mPaintLine);
            }
            canvas.drawCircle(dataList.get(i).getValueY() * xDensity + curStart, y2, mRadius, mPaintCircle);
        }
    }

    /**
     * 绘制柱状图图例
     *
     * @param startX 距右侧偏移
     * @param startY 图例中心Y坐标
     */
    private void drawBarLegend(Canvas canvas, float startX, float startY, String label, int color) {
        Rect r = new Rect();
        mPaintBar.setColor(color);
        float legendFormWidth = 20;
        float legendFormSpace = 10;
        mPaintBar.getTextBounds(label, 0, label.length(), r);
        // Example: with mWidth 1000, startX 300 and a label 200 px wide, the square spans x 500 to
        // 520 and the text starts at 530.
        canvas.drawRect(mWidth - startX - r.width(), startY - legendFormWidth / 2, mWidth - startX - r.width() + legendFormWidth, startY + legendFormWidth / 2, mPaintBar);
        canvas.drawText(label, mWidth - startX - r.width() + legendFormWidth + legendFormSpace, r.height() / 2 + startY, mPaintBar);
    }

    /**
     * 绘制曲线图图例及标签
     *
     * @param startX 距右侧偏移
     * @param startY 图例中心Y坐标
     */
    private void drawLineLegend(Canvas canvas, float startX, float startY, String label, int color) {
        Rect r = new Rect();
        mPaintLine.setColor(color);
        mPaintCircle.setColor(color);
        float legendFormWidth = 30;
        float legendFormSpace = 10;
        // Example with startX 200: the first segment runs from mWidth - 200 to mWidth - 170, the
        // ring centres at mWidth - 162, the second segment runs from mWidth - 154 to mWidth - 124,
        // and the text starts at mWidth - 114.
        canvas.drawLine(mWidth - startX, startY, mWidth - startX + legendFormWidth, startY, mPaintLine);
        canvas.drawCircle(mWidth - startX + legendFormWidth + mRadius, startY, mRadius, mPaintCircle);
        canvas.drawLine(mWidth - startX + legendFormWidth + mRadius * 2, startY, mWidth - startX + legendFormWidth * 2 + mRadius * 2, startY, mPaintLine);
        mPaintLine.getTextBounds(label, 0, label.length(), r);
        canvas.drawText(label, mWidth - startX + legendFormWidth * 2 + mRadius * 2 + legendFormSpace, r.height() / 2 + startY, mPaintLine);
    }

    private boolean mDrawMarkersEnabled;
    private ReferralCombineMarkView mMarkerView;
    /**
     * Row index of the last tap inside the plot or label column; drawMarker reads all four lists
     * at this index.
     */
    private int mClickPosition;
    /**
     * When set, the top percent axis is hidden and taps in the plot area are ignored.
     */
    private boolean isShowSingle;
    private float mXOff;
    /**
     * Marker position, taken from the last plot-area tap; x is clamped in onTouchEvent.
     */
    private float mX, mY;

    /**
     * 在点击位置绘制MarkerView
     */
    private void drawMarker(Canvas canvas) {
        // Reads all four lists at mClickPosition, so whenever markers are enabled each list must
        // have an entry for the tapped row.
        if (mMarkerView == null || !isDrawMarkersEnabled())
            return;
        Highlight highlight = new Highlight(mTargetRateList.get(mClickPosition).getValueY(), mAchieveRateList.get(mClickPosition).getValueY(), 0);
        String targetRateText = mTargetRateList.get(mClickPosition).getValueY() + "%";
        String achieveRateText = (int) mAchieveRateList.get(mClickPosition).getValueY() + "人";
        String targetText = (int) mTargetList.get(mClickPosition).getValueY() + "人";
        String achieveText = (int) mAchieveList.get(mClickPosition).getValueY() + "人";
        mMarkerView.setContent(targetRateText, achieveRateText, targetText, achieveText);
        mMarkerView.draw(canvas, mX, mY);
    }

    private boolean isDrawMarkersEnabled() {
        return mDrawMarkersEnabled;
    }

    public void setDrawMarkersEnabled(boolean enabled) {
        this.mDrawMarkersEnabled = enabled;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is acted on. Returning true for every event keeps the down event
        // consumed, so that the following up event is delivered to this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                float y = event.getY();
                float x = event.getX();
                for (int i = 0; i < mTargetList.size(); i++) {
                    // Row i covers y from mTopAxisPadding + i * mUnitH up to, but not including,
                    // the next row's top. Example: with the top at 120 and a height of 100, y =
                    // 250 falls in row 1.
                    if (y < mTopAxisPadding + i * mUnitH || y >= mTopAxisPadding + (i + 1) * mUnitH) {
                        continue;


                    }
                    mClickPosition = i;
                    if (x <= mXOff) {
                        //显示详情
                        if (null != mListener) {
                            ReferralBarData data = mTargetList.get(i);
                            mListener.onItemClick(data.getLabelX(), data.getExtra1(), data.getExtra2(), data.getExtra3());
                        }
                        mDrawMarkersEnabled = false;
                        postInvalidate();
                    } else {
                        // In single mode, plot-area taps skip to the next row, which cannot match
                        // the same y, so nothing happens.
                        if (isShowSingle)
                            continue;
                        //显示率
                        if (mValueListener != null) {
                            mValueListener.onItemValueClick(mTargetList.get(i).getLabelX(), mTargetRateList.get(i).getValueY(), mAchieveRateList.get(i).getValueY());
                        }

                        mX = x;
                        mY = y;
                        int width = ScreenUtil.getScreenWidth(AppApplication.getInstance());
                        // Compares against the screen width, not the view width. Example: with a
                        // 1080 px screen, mXOff 150 and 100 dp = 300 px at density 3, taps right
                        // of 630 are recorded at x = 630.
                        if (x > width - mXOff - ScreenUtil.dpToPxInt(AppApplication.getInstance(), 100)) {
                            mX = width - mXOff - ScreenUtil.dpToPxInt(AppApplication.getInstance(), 100);
                        }
                        mDrawMarkersEnabled = true;
                        postInvalidate();
                    }
                }
                break;
            default:
                break;


        }
        return true;
    }

    /**
     * 获取连线在起点圆边上的X坐标
     */
    public float getLineStartX(float startX, float startY, float stopX, float stopY, float radius) {
        float xRadius = stopX - startX;
        float yRadius = stopY - startY;
        double hypotenuse = Math.sqrt(xRadius * xRadius + yRadius * yRadius);
        return (float) (startX + xRadius * radius / hypotenuse);
    }

    /**
     * Y counterpart of getLineStartX; for the same example it gives 40 * 8 / 50 = 6.4.
     */
    public float getLineStartY(float startX, float startY, float stopX, float stopY, float radius) {
        float xRadius = stopX - startX;
        float yRadius = stopY - startY;
        double hypotenuse = Math.sqrt(xRadius * xRadius + yRadius * yRadius);
        return (float) (startY + yRadius * radius / hypotenuse);
    }

    /**
     * Moves the end point mRadius pixels back toward the start; for the same example it gives 30 -
     * 4.8 = 25.2.
     */
    public float getLineEndX(float startX, float startY, float stopX, float stopY, float radius) {
        float xRadius = stopX - startX;
        float yRadius = stopY - startY;
        double hypotenuse = Math.sqrt(xRadius * xRadius + yRadius * yRadius);
        return (float) (stopX - xRadius * radius / hypotenuse);
    }

    /**
     * Y counterpart of getLineEndX; for the same example it gives 40 - 6.4 = 33.6.
     */
    public float getLineEndY(float startX, float startY, float stopX, float stopY, float radius) {
        float xRadius = stopX - startX;
        float yRadius = stopY - startY;
        double hypotenuse = Math.sqrt(xRadius * xRadius + yRadius * yRadius);
        return (float) (stopY - yRadius * radius / hypotenuse);
    }

    public String getUnit() {
        return mUnit;
    }

    public void setUnit(String unit) {
        this.mUnit = unit;
    }

    /**
     * Returns the value left by the last draw, which may have been raised above the base set
     * through setXAxisTopMax.
     */
    public float getXAxisTopMax() {
        return mXAxisTopMax;
    }

    /**
     * Also sets the base, because drawAxis resets the top maximum to the base at the start of
     * every draw.
     */
    public void setXAxisTopMax(float XAxisMax) {
        this.mXAxisTopMax = XAxisMax;
        this.mXAxisTopMaxBase = XAxisMax;
    }

    /**
     * Replaces all four lists, hides the marker and requests a redraw. A null list leaves that
     * series empty, but set itself must not be null.
     */
    public void setData(ReferralDataSet set) {
        mTargetList.clear();
        mDrawMarkersEnabled = false;
        if (null != set.getTargetList()) {
            this.mTargetList.addAll(set.getTargetList());
        }
        mAchieveList.clear();
        if (null != set.getAchieveList()) {
            this.mAchieveList.addAll(set.getAchieveList());
        }
        mTargetRateList.clear();
        if (null != set.getTargetRateList()) {
            this.mTargetRateList.addAll(set.getTargetRateList());
        }
        mAchieveRateList.clear();
        if (null != set.getAchieveRateList()) {
            this.mAchieveRateList.addAll(set.getAchieveRateList());
        }
        postInvalidate();
    }

    /**
     * 获取宽度最大的的的左侧label
     */
    private String str_leftLabelMaxWidth() {
        String label = "";
        for (ReferralBarData currentLabel : mTargetList) {
            if (null != currentLabel && !TextUtils.isEmpty(currentLabel.getLabelX())) {
                String currentLineLabel = currentLabel.getLabelX();

                int lineLabelLength = currentLineLabel.length();

                //取两个label中较长的一部分进行长度比较
                if (lineLabelLength > mNeedDivideLength) {
                    int divide = Math.round(lineLabelLength / 2.0f + 0.49f);
                    if (divide >= lineLabelLength - divide) {
                        //取切割后较长的进行比较
                        currentLineLabel = currentLineLabel.substring(0, divide);
                    } else {
                        currentLineLabel = currentLineLabel.substring(divide);
                    }
                }

                if (currentLineLabel.length() > label.length()) {
                    label = currentLineLabel;
                }
            }
        }
        return label;
    }

    private float getTargetValueYMax() {
        // Starts at 0 and skips null entries, so an empty list or one with no positive values
        // yields 0. The three max helpers below follow the same rule.
        float result = 0;
        for (ReferralBarData currentLabel : mTargetList) {
            if (null != currentLabel && currentLabel.getValueY() > result) {
                result = currentLabel.getValueY();
            }
        }
        return result;
    }

    private float getAchieveValueYMax() {
        float result = 0;
        for (ReferralBarData currentLabel : mAchieveList) {
            if (null != currentLabel && currentLabel.getValueY() > result) {
                result = currentLabel.getValueY();
            }
        }
        return result;
    }

    private float getTargetPercentYMax() {
        float result = 0;
        for (LineData currentLabel : mTargetRateList) {
            if (null != currentLabel && currentLabel.getValueY() > result) {
                result = currentLabel.getValueY();
            }
        }
        return result;
    }

    private float getAchievePercentYMax() {
        float result = 0;
        for (LineData currentLabel : mAchieveRateList) {
            if (null != currentLabel && currentLabel.getValueY() > result) {
                result = currentLabel.getValueY();
            }
        }
        return result;
    }

    private String formatter(double number) {
        // The "##" pattern has no fraction digits, so values are rounded to whole numbers with
        // DecimalFormat's default half-even rounding: 2.4 gives "2", 2.5 gives "2", 3.5 gives "4".
        DecimalFormat fnum = new DecimalFormat("##");
        return fnum.format(number);
    }


    public String getTargetLegendText() {
        return mTarget;
    }

    public String getAchieveLegendText() {
        return mAchieve;
    }

    public void setTargetLegendText(String legendText) {
        this.mTarget = legendText;
    }

    public void setAchieveLegendText(String legendText) {
        this.mAchieve = legendText;
    }

    public boolean isShowSingle() {
        return isShowSingle;
    }

    /**
     * Takes effect on the next draw and the next tap; it changes neither the data nor the bars.
     */
    public void setShowSingle(boolean showSingle) {
        isShowSingle = showSingle;
    }

    /**
     * Called for taps at or left of the vertical axis with the row's label and its three extra
     * fields.
     */
    public void setOnItemClickListener(OnReferralItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Called for plot-area taps, unless single mode is set, with the row label and both rate
     * values.
     */
    public void setOnItemValueClickListener(OnItemValueClickListener listener) {
        mValueListener = listener;
    }

    /**
     * The marker is drawn only when a marker view is set and markers are enabled, either by a
     * plot-area tap or by setDrawMarkersEnabled.
     */
    public void setMarkerView(ReferralCombineMarkView markerView) {
        mMarkerView = markerView;
    }
}
