/*
 * Shows the living-environment part of a resident's personal health file as a list of label/value
 * rows. initView attaches a LeftRightItemAdapter over mItems to the recycler view. When onEvent
 * receives a successful "get_personal_health_file" result, five rows are appended from coded
 * fields translated through OptionsMap2; a failed result shows the empty view instead. Tapping a
 * row opens a text dialog with that row's label and value. initView has to run before data
 * arrives, because notifyDataSetChanged calls mAdapter.
 */
package com.lorvivan.homesigndoctor.fragment.dweller;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.adapter.LeftRightItemAdapter;
import com.lorvivan.homesigndoctor.entity.Item;
import com.lorvivan.homesigndoctor.entity.PersonalHealthFile;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.lorvivan.homesigndoctor.map.OptionsMap2;
import com.lorvivan.homesigndoctor.util.DialogUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 生活环境
 */
public class LiveEnvironmentFragment extends BaseFragment implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
    /**
     * The adapter is built over this list, so rows appended here appear once the adapter is
     * notified.
     */
    private List<Item> mItems = new ArrayList<>();
    private LeftRightItemAdapter mAdapter;

    @BindView(R.id.recycler_view_live_environment)
    SuperRecyclerView mRvSuper;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_live_environment;
    }

    @Override
    public void initView() {
        mAdapter = new LeftRightItemAdapter(mItems);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            // This is the only event code handled; any other event is ignored by the default
            // branch.
            case "get_personal_health_file":
                if (event.isSuccess()) {
                    // The result is cast to PersonalHealthFile; a null result leaves the list
                    // untouched.
                    notifyDataSetChanged((PersonalHealthFile) event.getResult());
                } else {
                    mRvSuper.showEmpty();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Appends five rows in a fixed order: fuel type, drinking water, toilet, livestock pen and
     * kitchen ventilation. Each stored code is turned into display text by OptionsMap2 before the
     * adapter is refreshed. A null file adds nothing.
     */
    private void notifyDataSetChanged(PersonalHealthFile personalBasicInfo) {
        if (personalBasicInfo != null) {
            mItems.add(new Item("燃料类型", OptionsMap2.getValueFuelType(personalBasicInfo.getRllx())));
            mItems.add(new Item("饮水", OptionsMap2.getValueDrinkType(personalBasicInfo.getYs())));
            mItems.add(new Item("厕所", OptionsMap2.getValueToiletType(personalBasicInfo.getCs())));
            mItems.add(new Item("畜禽栏", OptionsMap2.getValueLivestockType(personalBasicInfo.getQcl())));
            mItems.add(new Item("厨房排风设施", OptionsMap2.getValueKitchenType(personalBasicInfo.getCfpfss())));
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes mItems directly, so the dialog shows exactly the label and value of
        // the tapped row.
        DialogUtil.showTextDialog(mActivity, mItems.get(position).getLabel(), mItems.get(position).getValue());
    }
}
