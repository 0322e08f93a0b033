/*
 * Shows three label/value rows from a resident's health file in a recycler list: responsible
 * doctor, filing organisation and filing date. The fragment requests nothing itself. The rows are
 * filled when a "get_personal_health_file" event reaches onEvent, and a failed event shows the
 * list's empty state instead.
 */
package com.lorvivan.homesigndoctor.fragment.dweller;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.adapter.LeftRightItemAdapter;
import com.lorvivan.homesigndoctor.entity.Item;
import com.lorvivan.homesigndoctor.entity.PersonalHealthFile;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BuildFileFragment extends BaseFragment {

    @BindView(R.id.recycler_view_build_info)
    SuperRecyclerView mRvSuper;

    private LeftRightItemAdapter mAdapter;
    /**
     * Passed to the adapter in initView; rows added here followed by notifyDataSetChanged update
     * the list.
     */
    private List<Item> mItems = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.fragment_build_file;
    }

    @Override
    public void initView() {
        mAdapter = new LeftRightItemAdapter(mItems);

        mRvSuper.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSuper.setAdapter(mAdapter);
    }

    /**
     * Events with any other code are ignored.
     */
    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_personal_health_file":
                if (event.isSuccess()) {
                    PersonalHealthFile healthFile = (PersonalHealthFile) event.getResult();
                    notifyDataSetChanged(healthFile);
                } else {
                    mRvSuper.showEmpty();
                }
                break;
        }
    }

    /**
     * Appends rather than replaces, so each successful non-null result adds three more rows; a
     * null result leaves the list unchanged.
     */
    private void notifyDataSetChanged(PersonalHealthFile result) {
        if (result == null) {
            return;
        }
        mItems.add(new Item("责任医生", result.getZrysxm()));
        mItems.add(new Item("建档单位", result.getOrgname()));
        mItems.add(new Item("建档时间", result.getJdrq00()));
        mAdapter.notifyDataSetChanged();
    }
}
