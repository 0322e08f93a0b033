/*
 * Shows a four-week grid of days, 28 cells in rows running Monday to Sunday, each made of a
 * weekday label, a date label and a booking marker from the time_bar layout. initView looks up all
 * 84 views and appends them to three parallel lists, weeks, dates and select, in the same
 * row-major order, so one index names the same day in each list. setWeeks then marks today in the
 * first row and greys the days before it, and setDates fills the date labels from DateManager.
 * setAppointamentDate later turns the markers of matching days into clickable bookings that report
 * through the nested OnClickListener.
 */
package com.lorvivan.homesigndoctor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.contract.entity.SourceListRsp;
import com.lorvivan.homesigndoctor.util.DateManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间条
 */

public class TimeBar extends RelativeLayout {
    //第一行
    private TextView mon1, tue1, wed1, thu1, fri1, sat1, sun1;
    //第二行
    private TextView mon2, tue2, wed2, thu2, fri2, sat2, sun2;
    //第三行
    private TextView mon3, tue3, wed3, thu3, fri3, sat3, sun3;
    //第四行
    private TextView mon4, tue4, wed4, thu4, fri4, sat4, sun4;
    //第一行
    private TextView mon1Date, tue1Date, wed1Date, thu1Date, fri1Date, sat1Date, sun1Date;
    //第二行
    private TextView mon2Date, tue2Date, wed2Date, thu2Date, fri2Date, sat2Date, sun2Date;
    //第三行
    private TextView mon3Date, tue3Date, wed3Date, thu3Date, fri3Date, sat3Date, sun3Date;
    //第四行
    private TextView mon4Date, tue4Date, wed4Date, thu4Date, fri4Date, sat4Date, sun4Date;

    //星期
    private List<TextView> weeks = new ArrayList<>();
    /**
     * Same index order as weeks: index = (row - 1) * 7 + column with Monday as column 0, so wed2
     * sits at 7 + 2 = 9.
     */
    private List<TextView> dates = new ArrayList<>();
    /**
     * Booking markers indexed like weeks; setAppointamentDate changes their background, text and
     * click handling.
     */
    private List<TextView> select = new ArrayList<>();
    /**
     * Replaced by setDates with DateManager.getDate2(); its size bounds the loop that fills the
     * date labels.
     */
    private List<String> allDate = new ArrayList<>();

    //第一行
    private TextView mon1Select, tue1Select, wed1Select, thu1Select, fri1Select, sat1Select, sun1Select;
    //第二行
    private TextView mon2Select, tue2Select, wed2Select, thu2Select, fri2Select, sat2Select, sun2Select;
    //第三行
    private TextView mon3Select, tue3Select, wed3Select, thu3Select, fri3Select, sat3Select, sun3Select;
    //第四行
    private TextView mon4Select, tue4Select, wed4Select, thu4Select, fri4Select, sat4Select, sun4Select;

    /**
     * The nested TimeBar.OnClickListener, not View.OnClickListener; it is read at click time, so
     * it may be set after the bookings are marked.
     */
    private OnClickListener onClickListener;

    //初始化控件

    public TimeBar(Context context) {
        this(context, null);
    }

    public TimeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the grid is built and filled during construction.
     */
    public TimeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflated without a parent and attached by addView only after every cell has been looked
        // up and filled.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.time_bar, null);
        //周
        mon1 = (TextView) view.findViewById(R.id.mondy1);
        tue1 = (TextView) view.findViewById(R.id.tuesday1);
        wed1 = (TextView) view.findViewById(R.id.wednesday1);
        thu1 = (TextView) view.findViewById(R.id.thursday1);
        fri1 = (TextView) view.findViewById(R.id.friday1);
        sat1 = (TextView) view.findViewById(R.id.saturday1);
        sun1 = (TextView) view.findViewById(R.id.sunday1);
        mon2 = (TextView) view.findViewById(R.id.mondy2);
        tue2 = (TextView) view.findViewById(R.id.tuesday2);
        wed2 = (TextView) view.findViewById(R.id.wednesday2);
        thu2 = (TextView) view.findViewById(R.id.thursday2);
        fri2 = (TextView) view.findViewById(R.id.friday2);
        sat2 = (TextView) view.findViewById(R.id.saturday2);
        sun2 = (TextView) view.findViewById(R.id.sunday2);
        mon3 = (TextView) view.findViewById(R.id.mondy3);
        tue3 = (TextView) view.findViewById(R.id.tuesday3);
        wed3 = (TextView) view.findViewById(R.id.wednesday3);
        thu3 = (TextView) view.findViewById(R.id.thursday3);
        fri3 = (TextView) view.findViewById(R.id.friday3);
        sat3 = (TextView) view.findViewById(R.id.saturday3);
        sun3 = (TextView) view.findViewById(R.id.sunday3);
        mon4 = (TextView) view.findViewById(R.id.mondy4);
        tue4 = (TextView) view.findViewById(R.id.tuesday4);
        wed4 = (TextView) view.findViewById(R.id.wednesday4);
        thu4 = (TextView) view.findViewById(R.id.thursday4);
        fri4 = (TextView) view.findViewById(R.id.friday4);
        sat4 = (TextView) view.findViewById(R.id.saturday4);
        sun4 = (TextView) view.findViewById(R.id.sunday4);
        // The add order below is what ties a list index to a weekday and row; dates and select
        // must be filled in exactly the same order.
        weeks.add(mon1);
        weeks.add(tue1);
        weeks.add(wed1);
        weeks.add(thu1);
        weeks.add(fri1);
        weeks.add(sat1);
        weeks.add(sun1);
        weeks.add(mon2);
        weeks.add(tue2);
        weeks.add(wed2);
        weeks.add(thu2);
        weeks.add(fri2);
        weeks.add(sat2);
        weeks.add(sun2);
        weeks.add(mon3);
        weeks.add(tue3);
        weeks.add(wed3);
        weeks.add(thu3);
        weeks.add(fri3);
        weeks.add(sat3);
        weeks.add(sun3);
        weeks.add(mon4);
        weeks.add(tue4);
        weeks.add(wed4);
        weeks.add(thu4);
        weeks.add(fri4);
        weeks.add(sat4);
        weeks.add(sun4);
        //周日期
        mon1Date = (TextView) view.findViewById(R.id.mondy1_date);
        tue1Date = (TextView) view.findViewById(R.id.tuesday1_date);
        wed1Date = (TextView) view.findViewById(R.id.wednesday1_date);
        thu1Date = (TextView) view.findViewById(R.id.thursday1_date);
        fri1Date = (TextView) view.findViewById(R.id.friday1_date);
        sat1Date = (TextView) view.findViewById(R.id.saturday1_date);
        sun1Date = (TextView) view.findViewById(R.id.sunday1_date);
        mon2Date = (TextView) view.findViewById(R.id.mondy2_date);
        tue2Date = (TextView) view.findViewById(R.id.tuesday2_date);
        wed2Date = (TextView) view.findViewById(R.id.wednesday2_date);
        thu2Date = (TextView) view.findViewById(R.id.thursday2_date);
        fri2Date = (TextView) view.findViewById(R.id.friday2_date);
        sat2Date = (TextView) view.findViewById(R.id.saturday2_date);
        sun2Date = (TextView) view.findViewById(R.id.sunday2_date);
        mon3Date = (TextView) view.findViewById(R.id.mondy3_date);
        tue3Date = (TextView) view.findViewById(R.id.tuesday3_date);
        wed3Date = (TextView) view.findViewById(R.id.wednesday3_date);
        thu3Date = (TextView) view.findViewById(R.id.thursday3_date);
        fri3Date = (TextView) view.findViewById(R.id.friday3_date);
        sat3Date = (TextView) view.findViewById(R.id.saturday3_date);
        sun3Date = (TextView) view.findViewById(R.id.sunday3_date);
        mon4Date = (TextView) view.findViewById(R.id.mondy4_date);
        tue4Date = (TextView) view.findViewById(R.id.tuesday4_date);
        wed4Date = (TextView) view.findViewById(R.id.wednesday4_date);
        thu4Date = (TextView) view.findViewById(R.id.thursday4_date);
        fri4Date = (TextView) view.findViewById(R.id.friday4_date);
        sat4Date = (TextView) view.findViewById(R.id.saturday4_date);
        sun4Date = (TextView) view.findViewById(R.id.sunday4_date);
        // Same order as weeks, so index i in setDates lands on the date label under weeks.get(i).
        dates.add(mon1Date);
        dates.add(tue1Date);
        dates.add(wed1Date);
        dates.add(thu1Date);
        dates.add(fri1Date);
        dates.add(sat1Date);
        dates.add(sun1Date);
        dates.add(mon2Date);
        dates.add(tue2Date);
        dates.add(wed2Date);
        dates.add(thu2Date);
        dates.add(fri2Date);
        dates.add(sat2Date);
        dates.add(sun2Date);
        dates.add(mon3Date);
        dates.add(tue3Date);
        dates.add(wed3Date);
        dates.add(thu3Date);
        dates.add(fri3Date);
        dates.add(sat3Date);
        dates.add(sun3Date);
        dates.add(mon4Date);
        dates.add(tue4Date);
        dates.add(wed4Date);
        dates.add(thu4Date);
        dates.add(fri4Date);
        dates.add(sat4Date);
        dates.add(sun4Date);
        //是否挂号
        mon1Select = (TextView) view.findViewById(R.id.mon1_select);
        tue1Select = (TextView) view.findViewById(R.id.tud1_select);
        wed1Select = (TextView) view.findViewById(R.id.wed1_select);
        thu1Select = (TextView) view.findViewById(R.id.thu1_select);
        fri1Select = (TextView) view.findViewById(R.id.fri1_select);
        sat1Select = (TextView) view.findViewById(R.id.sat1_select);
        sun1Select = (TextView) view.findViewById(R.id.sun1_select);
        mon2Select = (TextView) view.findViewById(R.id.mon2_select);
        tue2Select = (TextView) view.findViewById(R.id.tud2_select);
        wed2Select = (TextView) view.findViewById(R.id.wed2_select);
        thu2Select = (TextView) view.findViewById(R.id.thu2_select);
        fri2Select = (TextView) view.findViewById(R.id.fri2_select);
        sat2Select = (TextView) view.findViewById(R.id.sat2_select);
        sun2Select = (TextView) view.findViewById(R.id.sun2_select);
        mon3Select = (TextView) view.findViewById(R.id.mon3_select);
        tue3Select = (TextView) view.findViewById(R.id.tud3_select);
        wed3Select = (TextView) view.findViewById(R.id.wed3_select);
        thu3Select = (TextView) view.findViewById(R.id.thu3_select);
        fri3Select = (TextView) view.findViewById(R.id.fri3_select);
        sat3Select = (TextView) view.findViewById(R.id.sat3_select);
        sun3Select = (TextView) view.findViewById(R.id.sun3_select);
        mon4Select = (TextView) view.findViewById(R.id.mon4_select);
        tue4Select = (TextView) view.findViewById(R.id.tud4_select);
        wed4Select = (TextView) view.findViewById(R.id.wed4_select);
        thu4Select = (TextView) view.findViewById(R.id.thu4_select);
        fri4Select = (TextView) view.findViewById(R.id.fri4_select);
        sat4Select = (TextView) view.findViewById(R.id.sat4_select);
        sun4Select = (TextView) view.findViewById(R.id.sun4_select);

        //是否备选
        select.add(mon1Select);
        // Same row-major order as weeks and dates, so setAppointamentDate's index j picks the
        // marker under date j.
        select.add(tue1Select);
        select.add(wed1Select);
        select.add(thu1Select);
        select.add(fri1Select);
        select.add(sat1Select);
        select.add(sun1Select);
        select.add(mon2Select);
        select.add(tue2Select);
        select.add(wed2Select);
        select.add(thu2Select);
        select.add(fri2Select);
        select.add(sat2Select);
        select.add(sun2Select);
        select.add(mon3Select);
        select.add(tue3Select);
        select.add(wed3Select);
        select.add(thu3Select);
        select.add(fri3Select);
        select.add(sat3Select);
        select.add(sun3Select);
        select.add(mon4Select);
        select.add(tue4Select);
        select.add(wed4Select);
        select.add(thu4Select);
        select.add(fri4Select);
        select.add(sat4Select);
        select.add(sun4Select);
        // setWeeks sets weekday text and the colour of both labels, while setDates sets only date
        // text, so the two do not overwrite each other.
        setWeeks();//设置周
        setDates();//设置日期
        // Attached last, once every label holds its final text and colour.
        addView(view);
    }

    private void setDates() {
        // allDate's size drives the loop while list supplies the text, so getDate must return at
        // least as many entries as getDate2, and neither may exceed the 28 labels, or get throws
        // IndexOutOfBoundsException.
        allDate = DateManager.getDate2();
        List<String> list = DateManager.getDate();
        for (int i = 0; i < allDate.size(); i++) {
            dates.get(i).setText(list.get(i));
        }

    }

    /**
     * Finds today's weekday in the first row, relabels that cell and greys the earlier days of the
     * same row.
     */
    private void setWeeks() {
        TextView today = null;
        // pos is today's 1-based column with Monday as 1 and counts the leading cells to grey; on
        // Wednesday pos is 3, so indices 0 and 1, Monday and Tuesday of row one, are greyed.
        int pos = 0;
        // Matches the Chinese short weekday label from DateManager by exact string equality.
        switch (DateManager.getWeek()) {
            case "周一":
                today = mon1;
                pos = 1;
                break;
            case "周二":
                today = tue1;
                pos = 2;
                break;
            case "周三":
                today = wed1;
                pos = 3;
                break;
            case "周四":
                today = thu1;
                pos = 4;
                break;
            case "周五":
                today = fri1;
                pos = 5;
                break;
            case "周六":
                today = sat1;
                pos = 6;
                break;
            case "周日":
                today = sun1;
                // On Sunday pos is 7, so all six earlier cells of the first row are greyed.
                pos = 7;
                break;

        }
        // getWeek must return one of the seven labels above, since today is set only by those
        // cases.
        today.setText("今天");
        //今天之前的日期置灰
        for (int i = 0; i < pos - 1; i++) {
            // Both the weekday and the date label of a past day are greyed; its marker in select
            // is left as it is.
            weeks.get(i).setTextColor(getResources().getColor(R.color.black_cccccc));
            dates.get(i).setTextColor(getResources().getColor(R.color.black_cccccc));
        }
    }

    /**
     * 根据已经预约的日期设置默认数据
     *
     * @param source
     */
    public void setAppointamentDate(final List<SourceListRsp.Entity> source) {
        // This local list shadows the dates field of TextViews and is fetched afresh rather than
        // reusing allDate; its indices must stay within the 28 markers in select.
        List<String> dates = DateManager.getDate2();

        // Compares each entity against each day, so at most 28 comparisons per entity; entities
        // matching no day are skipped with no effect.
        for (int i = 0; i < source.size(); i++) {
            for (int j = 0; j < dates.size(); j++) {
                // Every dash is removed from the day string before comparison, so an entity date
                // matches only in the dash-free form and never matches if it contains dashes.
                if (source.get(i).getDate().equals(dates.get(j).replaceAll("-",""))) {
                    // Only matching cells change; calling again with a shorter list leaves earlier
                    // markings in place.
                    select.get(j).setBackgroundResource(R.drawable.appointment_btn_select3);
                    select.get(j).setText("预约");//已预约日期
                    // i changes on every pass, so the anonymous listener captures this per-entity
                    // copy instead.
                    final int finalI = i;
                    // If two entities share a day, the later one's listener replaces the earlier,
                    // so a tap reports the last match.
                    select.get(j).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onClickListener != null) {
                                // Reports the entity's index in source, not the cell index j.
                                onClickListener.onClick(finalI, source.get(finalI));
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Overloads rather than overrides View.setOnClickListener, because the parameter is the nested
     * interface; the View version still exists alongside it.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }


    /**
     * Shares its simple name with View.OnClickListener and shadows it inside this class, which is
     * why setAppointamentDate spells out View.OnClickListener.
     */
    public interface OnClickListener {
        void onClick(int position, SourceListRsp.Entity entity);
    }
}
