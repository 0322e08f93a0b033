/*
 * Shows a resident's family members in a three-column grid. initView binds the adapter to
 * mFamilies. getData requests members for the Dweller id taken from the Intent. The
 * get_family_member event then either copies the returned list into mFamilies and refreshes, or
 * toasts the error and shows the empty view.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.support.v7.widget.GridLayoutManager;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.FamilyAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.Family;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 家庭成员信息列表
 */
@Deprecated
public class FamilyMemberActivity extends BaseActivity {

    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;
    /**
     * Refilled in place by notifySetDataChanged; the adapter is built over this same list in
     * initView.
     */
    private List<Family> mFamilies = new ArrayList<Family>();
    private FamilyAdapter mAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_family_member;
    }

    @Override
    public void initView() {
        mAdapter = new FamilyAdapter(mFamilies);
        mRvSuper.setLayoutManager(new GridLayoutManager(this, 3));
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void getData() {
        showLoading();
        // Expects a Dweller under intent_dweller; getId() is called on it with no null check.
        Dweller dweller = getIntent().getParcelableExtra("intent_dweller");
        MainController.getInstance().getFamilyMember(dweller.getId());
    }


    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_family_member":
                if (event.isSuccess()) {
                    // The result is cast to List<Family> without checking its element type.
                    notifySetDataChanged((List<Family>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                    mRvSuper.showEmpty();
                }
                // Loading is hidden on both success and failure.
                hideLoading();
                break;
        }
    }

    /**
     * A null result leaves the current list and adapter untouched; otherwise the list is fully
     * replaced rather than appended to.
     */
    private void notifySetDataChanged(List<Family> result) {
        if (result != null) {
            mFamilies.clear();
            mFamilies.addAll(result);
            mAdapter.notifyDataSetChanged();
        }
    }
}
