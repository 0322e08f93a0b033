/*
 * Lets a user view and edit three daily working-time ranges: a morning shift, an afternoon shift
 * and an evening shift. getData asks MainController for the saved WorkTime, and the result comes
 * back asynchronously through onEvent as a "GET_WORKTIME" DataEvent. That handler fills in
 * defaults when nothing is stored, calls initPicker to split each range into start and end strings
 * and build one TimePickerView per time, and then hands the week list to a WorktimeAdapter. Picker
 * callbacks update the mStrTime fields. The save button checks that each start sorts before its
 * end and sends a new WorkTime through setWorktime, whose reply arrives as "SET_WORKTIME".
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.util.DateUtils;

import com.bigkoo.pickerview.TimePickerView;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.WorktimeAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.WorkTime;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WorktimeSettingActivity extends BaseActivity {
    /**
     * Tip banner that the close icon hides; nothing in this class shows it again.
     */
    @BindView(R.id.ll_tip)
    LinearLayout mLlTip;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Each pair of text views shows one range: row 1 is the work shift, row 2 the closing-time
     * range and row 3 the night range, with suffix 1 for the start and 2 for the end.
     */
    @BindView(R.id.tv_time_11)
    TextView mTvTime11;
    @BindView(R.id.tv_time_12)
    TextView mTvTime12;
    @BindView(R.id.tv_time_21)
    TextView mTvTime21;
    @BindView(R.id.tv_time_22)
    TextView mTvTime22;
    @BindView(R.id.tv_time_31)
    TextView mTvTime31;
    @BindView(R.id.tv_time_32)
    TextView mTvTime32;
    /**
     * These stay null until initPicker runs after a successful "GET_WORKTIME", so a tap on a time
     * before the data arrives finds no picker.
     */
    private TimePickerView mPickerTime11;
    private TimePickerView mPickerTime12;
    private TimePickerView mPickerTime21;
    private TimePickerView mPickerTime22;
    private TimePickerView mPickerTime31;
    private TimePickerView mPickerTime32;

    private WorktimeAdapter mAdapter;

    /**
     * Holds the loaded or defaulted settings. On save, its week list is copied into the new
     * WorkTime unchanged.
     */
    private WorkTime mWorkTime;
    /**
     * These hold the current "HH:mm" values that get saved; they are set first from the loaded
     * ranges and later by the picker callbacks.
     */
    private String mStrTime11;
    private String mStrTime12;
    private String mStrTime21;
    private String mStrTime22;
    private String mStrTime31;
    private String mStrTime32;

    /**
     * A copy of the week list that goes to the adapter, so the adapter gets its own list object
     * and not the one held by mWorkTime.
     */
    private List<String> mWeekTimes;


    @Override
    public int getContentViewId() {
        return R.layout.activity_worktime_setting;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
    }

    @Override
    public void getData() {
        // The loading indicator stays up until onEvent receives "GET_WORKTIME" and hides it.
        showLoading();
        MainController.getInstance().getWorktime();
    }

    /**
     * Needs mWorkTime to be set, and each of its three range strings must hold a start and an end
     * separated by a comma. A string with no comma makes index [1] throw
     * ArrayIndexOutOfBoundsException.
     */
    private void initPicker() {
        // Example: "08:00,12:00" splits into "08:00" for the start and "12:00" for the end.
        mStrTime11 = mWorkTime.getWsWorkShift().split(",")[0];
        mStrTime12 = mWorkTime.getWsWorkShift().split(",")[1];

        mStrTime21 = mWorkTime.getWsClosingTime().split(",")[0];
        mStrTime22 = mWorkTime.getWsClosingTime().split(",")[1];

        mStrTime31 = mWorkTime.getWsNightTime().split(",")[0];
        mStrTime32 = mWorkTime.getWsNightTime().split(",")[1];

        mTvTime11.setText(mStrTime11);
        mTvTime12.setText(mStrTime12);
        mTvTime21.setText(mStrTime21);
        mTvTime22.setText(mStrTime22);
        mTvTime31.setText(mStrTime31);
        mTvTime32.setText(mStrTime32);

        // In this picker library, the six flags select the year, month, day, hour, minute and
        // second wheels, so only hour and minute are shown. The ":" label sits after the hour
        // wheel.
        boolean[] type = {false, false, false, true, true, false};
        // Each picker opens on a fixed time that matches the default range, here 08:00. It does
        // not open on the loaded value.
        Calendar cal11 = Calendar.getInstance();
        cal11.set(Calendar.HOUR_OF_DAY, 8);
        cal11.set(Calendar.MINUTE, 0);
        mPickerTime11 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Formats the chosen time as hour and minute joined by ":". The later
                        // start/end check compares these strings, not Date values.
                        mStrTime11 = DateUtils.fillZero(date.getHours())
                                + ":" + DateUtils.fillZero(date.getMinutes());
                        mTvTime11.setText(mStrTime11);
                    }
                })
                .setDate(cal11)
                .setLabel("", "", "", ":", "", "")
                .gravity(Gravity.CENTER)
                .setType(type)
                .build();
        // The end of the first range opens on 12:00, matching the "08:00,12:00" default.
        Calendar cal12 = Calendar.getInstance();
        cal12.set(Calendar.HOUR_OF_DAY, 12);
        cal12.set(Calendar.MINUTE, 0);
        mPickerTime12 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        mStrTime12 = DateUtils.fillZero(date.getHours())
                                + ":" + DateUtils.fillZero(date.getMinutes());
                        mTvTime12.setText(mStrTime12);
                    }
                })
                .setDate(cal12)
                .setLabel("", "", "", ":", "", "")
                .gravity(Gravity.CENTER)
                .setType(type)
                .build();


        // The second range's pickers open on 13:30 and 17:00, matching the "13:30,17:00" default.
        Calendar cal21 = Calendar.getInstance();
        cal21.set(Calendar.HOUR_OF_DAY, 13);
        cal21.set(Calendar.MINUTE, 30);
        mPickerTime21 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        mStrTime21 = DateUtils.fillZero(date.getHours())
                                + ":" + DateUtils.fillZero(date.getMinutes());
                        mTvTime21.setText(mStrTime21);
                    }
                })
                .setDate(cal21)
                .setLabel("", "", "", ":", "", "")
                .gravity(Gravity.CENTER)
                .setType(type)
                .build();
        Calendar cal22 = Calendar.getInstance();
        cal22.set(Calendar.HOUR_OF_DAY, 17);
        cal22.set(Calendar.MINUTE, 0);
        mPickerTime22 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        mStrTime22 = DateUtils.fillZero(date.getHours())
                                + ":" + DateUtils.fillZero(date.getMinutes());
                        mTvTime22.setText(mStrTime22);
                    }
                })
                .setDate(cal22)
                .setLabel("", "", "", ":", "", "")
                .gravity(Gravity.CENTER)
                .setType(type)
                .build();


        // The third range's pickers open on 18:00 and 22:00, matching the "18:00,22:00" default.
        Calendar cal31 = Calendar.getInstance();
        cal31.set(Calendar.HOUR_OF_DAY, 18);
        cal31.set(Calendar.MINUTE, 0);
        mPickerTime31 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        mStrTime31 = DateUtils.fillZero(date.getHours())
                                + ":" + DateUtils.fillZero(date.getMinutes());
                        mTvTime31.setText(mStrTime31);
                    }
                })
                .setDate(cal31)
                .setLabel("", "", "", ":", "", "")
                .gravity(Gravity.CENTER)
                .setType(type)
                .build();
        Calendar cal32 = Calendar.getInstance();
        cal32.set(Calendar.HOUR_OF_DAY, 22);
        cal32.set(Calendar.MINUTE, 0);
        mPickerTime32 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        mStrTime32 = DateUtils.fillZero(date.getHours())
                                + ":" + DateUtils.fillZero(date.getMinutes());
                        mTvTime32.setText(mStrTime32);
                    }
                })
                .setDate(cal32)
                .setLabel("", "", "", ":", "", "")
                .gravity(Gravity.CENTER)
                .setType(type)
                .build();

    }


    /**
     * A single handler serves the six time cells, the tip's close icon and the title-bar save
     * button.
     */
    @OnClick({R.id.iv_iv_close, R.id.ctv_titlebar_right, R.id.tv_time_11, R.id.tv_time_12, R.id.tv_time_21,
            R.id.tv_time_22, R.id.tv_time_31, R.id.tv_time_32})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time_11:
                mPickerTime11.show();
                break;
            case R.id.tv_time_12:
                mPickerTime12.show();
                break;
            case R.id.tv_time_21:
                mPickerTime21.show();
                break;
            case R.id.tv_time_22:
                mPickerTime22.show();
                break;
            case R.id.tv_time_31:
                mPickerTime31.show();
                break;
            case R.id.tv_time_32:
                mPickerTime32.show();
                break;
            case R.id.iv_iv_close:
                mLlTip.setVisibility(View.GONE);
                break;
            case R.id.ctv_titlebar_right:
                // The check compares strings lexically, which follows time order when both sides
                // use the same zero-padded "HH:mm" form. For example, "08:00" vs "12:00" gives a
                // negative result and passes. Equal times give 0 and are rejected, so a range
                // cannot start and end at the same time.
                if (mStrTime11.compareTo(mStrTime12) >= 0) {
                    toast("上午开始时间要小于结束时间");
                    return;
                }
                if (mStrTime21.compareTo(mStrTime22) >= 0) {
                    toast("下午开始时间要小于结束时间");
                    return;
                }
                if (mStrTime31.compareTo(mStrTime32) >= 0) {
                    toast("晚上开始时间要小于结束时间");
                    return;
                }
                // The WorkTime is rebuilt in the same comma-joined form that initPicker splits,
                // e.g. "08:00" and "12:00" become "08:00,12:00".
                WorkTime workTime = new WorkTime();
                workTime.setWsWorkShift(mStrTime11 + "," + mStrTime12);
                workTime.setWsClosingTime(mStrTime21 + "," + mStrTime22);
                workTime.setWsNightTime(mStrTime31 + "," + mStrTime32);
                workTime.setWsWeek(mWorkTime.getWsWeek());

                // hideLoading for this call happens in the "SET_WORKTIME" branch of onEvent.
                showLoading();
                MainController.getInstance().setWorktime(workTime);
                break;
            default:
                break;
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "SET_WORKTIME":
                hideLoading();
                if (event.isSuccess()) {
                    // On success, the result is converted to a string with + "" and shown as the
                    // message, so a null result displays as "null".
                    toast(event.getResult() + "") ;
                } else {
                    toast(event.getErrMessage());
                }
                break;
            case "GET_WORKTIME":
                hideLoading();
                if (event.isSuccess()) {
                    // A successful reply with a null result means nothing has been saved yet, and
                    // defaults are built instead.
                    mWorkTime = (WorkTime) event.getResult();
                    if (mWorkTime == null) {
                        mWorkTime = new WorkTime();
                        // Seven week entries, each "1,1,1", make up the default week list.
                        List<String> weekTimes = new ArrayList<>();
                        weekTimes.add("1,1,1");
                        weekTimes.add("1,1,1");
                        weekTimes.add("1,1,1");
                        weekTimes.add("1,1,1");
                        weekTimes.add("1,1,1");
                        weekTimes.add("1,1,1");
                        weekTimes.add("1,1,1");
                        mWorkTime.setWsWeek(weekTimes);

                        mWorkTime.setWsWorkShift("08:00,12:00");
                        mWorkTime.setWsClosingTime("13:30,17:00");
                        mWorkTime.setWsNightTime("18:00,22:00");
                    }
                    // Runs before the adapter is set up, so the pickers and mStrTime fields are
                    // ready once data is present.
                    initPicker();

                    mWeekTimes = new ArrayList<>();
                    mWeekTimes.addAll(mWorkTime.getWsWeek());
                    mAdapter = new WorktimeAdapter(mWeekTimes, mWorkTime);
                    mRecyclerView.setAdapter(mAdapter);
                } else {
                    toast(event.getErrMessage());
                    // Without the loaded WorkTime the screen cannot build its pickers, so a failed
                    // load closes the activity after showing the error.
                    finish();
                }
                break;
            default:
                break;
        }
    }
}
