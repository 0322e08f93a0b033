/*
 * Binds blood-pressure or glucose device rows inside a swipe-menu list. When type equals BP, the
 * row shows two user slots, each with a name and bind time, plus the blood-pressure device id. Any
 * other type hides the second slot and fills one user with glucose-device fields. When a slot has
 * no user, "暂无" is shown and the device's creation time takes the first time line.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.text.TextUtils;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.DeviceBpGlu;
import com.fenbetor.library.adapter.BaseSwipeMenuAdapter;

import java.util.List;

public class DeviceManageAdapter extends BaseSwipeMenuAdapter<DeviceBpGlu> {

    /**
     * Compared against type; only BP changes the layout, and every other value falls to the
     * glucose branch.
     */
    private static final String BP = "1";
    private static final String GLU = "2";
    private String type;

    public DeviceManageAdapter(List<DeviceBpGlu> data, String type) {
        super(R.layout.item_device_manage, data);
        this.type = type;
    }

    @Override
    public void convert(ViewHolderHelper baseViewHolder, DeviceBpGlu item) {

        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);

        // Calling equals on the constant makes a null type take the else branch instead of
        // throwing.
        if (BP.equals(type)) {
            if (!TextUtils.isEmpty(item.getUserOneName())) {
                baseViewHolder.setText(R.id.tv_name1, "用户1:" + item.getUserOneName());
                if (!TextUtils.isEmpty(item.getBindTimeOne())) {
                    baseViewHolder.setText(R.id.tv_time1, "绑定时间1:" + item.getBindTimeOne());
                } else {
                    baseViewHolder.setText(R.id.tv_time1, "");
                }
            } else {
                // With no first user, the first time line shows when the device was added instead
                // of a bind time.
                baseViewHolder.setText(R.id.tv_time1, "添加时间:" + item.getStrBpCreateTime());
                baseViewHolder.setText(R.id.tv_name1, "用户1:暂无");
            }
            if (!TextUtils.isEmpty(item.getUserTwoName())) {
                baseViewHolder.setText(R.id.tv_name2, "用户2:" + item.getUserTwoName());
                if (!TextUtils.isEmpty(item.getBindTimeTwo())) {
                    // Made visible again because a row bound earlier without a second user had
                    // this line hidden.
                    baseViewHolder.setVisible(R.id.tv_time2,true);
                    baseViewHolder.setText(R.id.tv_time2, "绑定时间2:" + item.getBindTimeTwo());
                }
            } else {
                baseViewHolder.setText(R.id.tv_name2, "用户2:暂无");
                baseViewHolder.setVisible(R.id.tv_time2,false);
            }
            // When the id is empty, tv_no is left untouched and keeps its previous text.
            if (!TextUtils.isEmpty(item.getBpDevId())) {
                baseViewHolder.setText(R.id.tv_no, "设备号:" + item.getBpDevId());
            }
        } else {
            // Glucose devices show a single user, so the second name and time lines are hidden.
            baseViewHolder.setVisible(R.id.tv_name2,false);
            baseViewHolder.setVisible(R.id.tv_time2,false);
            if (!TextUtils.isEmpty(item.getUserOneName())) {
                baseViewHolder.setText(R.id.tv_name1, "用户:" + item.getUserOneName());
                if (!TextUtils.isEmpty(item.getBindTime())) {
                    // Visibility is set explicitly so a hidden tv_time1 is shown again when a bind
                    // time exists.
                    baseViewHolder.setVisible(R.id.tv_time1,true);
                    baseViewHolder.setText(R.id.tv_time1, "绑定时间:" + item.getBindTime());
                }
            } else {
                // With no user, the glucose device's creation time is shown in place of a bind
                // time.
                baseViewHolder.setText(R.id.tv_time1, "添加时间:" + item.getBgCreateTime());
                baseViewHolder.setText(R.id.tv_name1, "用户:暂无");
            }
            if (!TextUtils.isEmpty(item.getBgDevId())) {
                baseViewHolder.setText(R.id.tv_no, "设备号:" + item.getBgDevId());
            }
        }
    }
}
