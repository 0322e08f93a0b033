/*
 * Plots kilometres travelled per day as a line chart over the date range held by the hosting
 * FollowupTripRecordActivity. flushNetData reads the start and end dates and requests locations
 * grouped by date. The GET_FOLLOWUP_LOCATION_LIST_BY_DATE event delivers a map from date to
 * points; each day's summed segment distance becomes one entry, and labels maps entry x values
 * back to the date keys. A GET_FOLLOWUP_STATICS_FLUSH event triggers a fresh request.
 * initChartView must run before data arrives, because addDataSet draws only when the chart already
 * holds LineData.
 */
package com.lorvivan.homesigndoctor.fragment.followuptrip;

import android.graphics.Color;

import butterknife.BindView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.followup.FollowupTripRecordActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.FollowupLocation;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.fenbetor.library.entity.DataEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FollowupTripStatisticalFragment extends BaseFragment {



    @BindView(R.id.chart)
    LineChart mChart;

    /**
     * Keeps server insertion order, so the i-th key lines up with the entry at x = i and with
     * labels[i].
     */
    LinkedHashMap<String,List<FollowupLocation>> result = new LinkedHashMap<>();

    /**
     * Chosen by data set count modulo two; addDataSet clears the data first, so the count is zero
     * there and the first colour is used.
     */
    private int[] mColors = new int[]{
            Color.parseColor("#5abdfc"),
            Color.parseColor("#eb73f6")
    };

    @Override
    public int getContentViewId() {
        return R.layout.fragment_followup_statistical;
    }

    @Override
    public void initView() {

        initChartView();
        flushNetData();
    }

    public void flushNetData() {
        // The hosting activity must be a FollowupTripRecordActivity, or the cast throws
        // ClassCastException; its getStartEndDate map supplies the startDate and endDate keys.
        FollowupTripRecordActivity activity = (FollowupTripRecordActivity)getActivity();
        String startDate =activity.getStartEndDate().get("startDate");
        String endDate =activity.getStartEndDate().get("endDate");
        // Loading is hidden in the GET_FOLLOWUP_LOCATION_LIST_BY_DATE handler.
        showLoading();
        //获取随访统计
        MainController.getInstance().getAppFollowLocationListByDate(startDate, endDate);
    }




    private void initChartView() {
        // 背景颜色
        mChart.setDrawGridBackground(false);
        mChart.setDescription(null);
        mChart.setDrawBorders(false);
        mChart.setBorderWidth(0.5f);
        mChart.setBorderColor(Color.parseColor("#b3b3b3"));

        // 启用触摸 后续所有操作都有影响
        mChart.setTouchEnabled(true);

        mChart.setPinchZoom(false);

        //启用可拖拽
        mChart.setDragEnabled(true);
        //是否启用缩放
        mChart.setScaleEnabled(true);
        //是否在Y轴上执行缩放
        mChart.setScaleYEnabled(false);

        // 设置x轴
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Starting at 0 with granularity 1 keeps ticks on whole numbers, one per day index.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularityEnabled(true);
        xAxis.setGranularity(1f);
        xAxis.setAxisLineColor(Color.parseColor("#b3b3b3"));
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Truncates the axis value to an index into labels; values outside the list give a
                // blank label, e.g. 3.0 with three labels returns "".
                int index = (int) value;
                return index >= 0 && index < labels.size() ? labels.get(index) : "";
            }
        });

        xAxis.setDrawAxisLine(true);
        //是否绘制X轴上的对应值
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(Color.parseColor("#b3b3b3"));
        xAxis.enableGridDashedLine(10f, 10f, 0f);

        // 不显示右侧y轴
        mChart.getAxisRight().setEnabled(false);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);
        //y轴的最小值
        leftAxis.setAxisMinimum(0);
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Rounds to whole kilometres, so 2.6 is labelled 3公里.
                return  Math.round(value)+"公里";
            }
        });

        // 设置data
        mChart.setData(new LineData());
    }







    private void addDataSet(ArrayList<Entry> entryList, String dataSetName) {
        LineData data = mChart.getData();
        if (data != null) {
            // Drops the previous line so each response replaces the chart's single data set
            // instead of adding another.
            data.clearValues();
            int count = data.getDataSetCount();
            LineDataSet dataSet = new LineDataSet(entryList, dataSetName);

            dataSet.setLineWidth(1.5f);
            dataSet.setCircleRadius(3.5f);
            dataSet.setDrawIcons(false);

            int color = mColors[count % mColors.length];
            dataSet.setColor(color);
            dataSet.setCircleColor(color);
            dataSet.setHighLightColor(color);

            dataSet.setValueTextSize(10f);
            dataSet.setDrawValues(true);//是否绘制折线上点的值
            dataSet.setValueTextColor(color);

            // 设置虚线
            dataSet.enableDashedHighlightLine(10f, 5f, 0f);

            // 不填充折线下方区域
            dataSet.setDrawFilled(false);
            // 设置填充颜色
            dataSet.setFillColor(color);
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);


            data.addDataSet(dataSet);
            data.notifyDataChanged();
            mChart.notifyDataSetChanged();

            //若可见视图的大小超过了此值
            mChart.setVisibleXRangeMaximum(6f);
            mChart.invalidate();
        }
    }

    /**
     * Date labels indexed by entry x, filled in onEvent and read by the x-axis formatter.
     */
    protected List<String> labels = new ArrayList<>();

    @Override
    public void onEvent(DataEvent event) {
        super.onEvent(event);
        if("GET_FOLLOWUP_STATICS_FLUSH".equals(event.getEventCode())){
            flushNetData();
        }else if ("GET_FOLLOWUP_LOCATION_LIST_BY_DATE".equals(event.getEventCode())) {
            hideLoading();
            result.clear();
            // The event result must be a LinkedHashMap of date to points; it is copied into result
            // after the old contents are cleared.
            result.putAll((LinkedHashMap<String, List<FollowupLocation>>) event.getResult());
            labels.clear();
            ArrayList<Entry> yVals = new ArrayList<Entry>();
            int i = 0;
            double countDistance = 0;
            for(Map.Entry<String,List<FollowupLocation>> entry:result.entrySet()){
                labels.add(entry.getKey());
                double distance = 0;
                int size = entry.getValue().size();
                // Sums distances between consecutive points of one day, so a day with 0 or 1 point
                // gives 0. Here getSfY is the first LatLng argument; with 3 points 500 m and 1500
                // m apart the entry is (i, 2.0).
                for(int j =1;j<size;j++){
                    FollowupLocation location = entry.getValue().get(j);
                    FollowupLocation previousLocation = entry.getValue().get(j-1);
                    LatLng latLng2 = new LatLng(Double.parseDouble(location.getSfY()),Double.parseDouble(location.getSfX()));
                    distance += AMapUtils.calculateLineDistance(new LatLng(Double.parseDouble(previousLocation.getSfY()),Double.parseDouble(previousLocation.getSfX())),latLng2);
                }
                countDistance += distance;
                yVals.add(new Entry(i++,(float) (distance/1000)));
            }
            // One x label per day in the response.
            mChart.getXAxis().setLabelCount(labels.size());
            addDataSet(yVals, "日期");

            Legend l = mChart.getLegend();
            l.setForm(Legend.LegendForm.LINE);
            l.setXEntrySpace(40f);
            l.setYEntrySpace(0f);

        }
    }
}
