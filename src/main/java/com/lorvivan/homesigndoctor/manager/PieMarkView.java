package com.lorvivan.homesigndoctor.manager;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.util.StringUtil;

import java.text.DecimalFormat;

public class PieMarkView extends MarkerView {

    private TextView mTvContent;
    private double mCount;

    public PieMarkView(Context context) {
        super(context, R.layout.pie_marker_view);
        mTvContent = (TextView) findViewById(R.id.tv_content);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof PieEntry) {
            PieEntry pieEntry = (PieEntry) e;
            mTvContent.setText(pieEntry.getLabel() + " " + new PercentFormatter().getFormattedValue(e.getY() * 100, null) + " " + formatter(e.getY() * mCount) + "人");
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    public void setCount(double count) {
        mCount = count;
    }

    // 人数格式转换器
    private String formatter(double number) {
        DecimalFormat df = new DecimalFormat("##");
        return convertWan(df.format(number));
    }

    // 如果不少于5位则转成以万为单位
    private String convertWan(String number) {
        if (!TextUtils.isEmpty(number) && number.length() >= 5) {
            long n = StringUtil.toLong(number);
            DecimalFormat df = new DecimalFormat("##.#");
            number = df.format(n / 10000.f) + "万";
        }
        return number;
    }
}
