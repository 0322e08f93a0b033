/*
 * Shows the in-hospital treatment section of the first health examination report. A left
 * navigation list of four titles switches between the inline hospital-stay list (position 0) and
 * three child fragments held in a FrameLayout. initData fills the titles and the stay list once,
 * and initView builds both RecyclerViews from them and re-applies the saved selection. Taps go
 * through onItemClick into showPanel, which hides every other panel and adds or shows the chosen
 * one in a single child-fragment transaction. mPanels, mShowingFragment and mCurrentPosition are
 * the state carried between these calls.
 */
package com.lorvivan.homesigndoctor.fragment.examination;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.adapter.InDepartmentHistoryAdapter;
import com.lorvivan.homesigndoctor.adapter.NavigationAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.examination.HealthExaminationReport;
import com.lorvivan.homesigndoctor.entity.examination.T_elderlyinhospital;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 体检报告单 —— 住院治疗情况：住院史列在本页，家庭病床史、主要用药情况和非免疫规划预防接种史
 * 各是一个子 Fragment，由左侧导航切换。
 */
public class InDepartmentDefendFragment extends BaseFragment implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.ll_in_department)
    LinearLayout mLlInDepartment;
    @BindView(R.id.recycle_view_in_department)
    RecyclerView mRvInDepartment;
    @BindView(R.id.iv_empty_text)
    ImageView mIvEmpty;
    @BindView(R.id.container_in_department)
    FrameLayout mContainer;

    /**
     * The order of these titles fixes the navigation positions: index 0 is the inline stay list,
     * and indexes 1 to 3 match the cases of createPanel.
     */
    private List<String> navigationTitle = new ArrayList<>();
    private NavigationAdapter mNavigationAdapter;
    /**
     * This is replaced by the report's list when loading succeeds. It stays the empty list if
     * loading throws. It becomes null if the getter returns null, and the empty-image check in
     * initView allows for that.
     */
    private List<T_elderlyinhospital> datas = new ArrayList<>();

    /**
     * 导航位置 1 到 3 对应的子页面，按需创建；位置 0 是本页的住院史列表
     */
    private Fragment[] mPanels = new Fragment[4];
    /**
     * This is the panel shown by the latest switch to positions 1 to 3. It is not cleared when
     * position 0 is chosen, so it still names the last child panel shown.
     */
    private Fragment mShowingFragment;
    /**
     * This starts at 0 and outlives view recreation, so initView can restore the last selected
     * entry.
     */
    private int mCurrentPosition;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_examination_in_department_defend;
    }

    @Override
    public void initData() {
        // isLoaded comes from BaseFragment. Without this guard, a second initData would append the
        // four titles again and double the navigation entries.
        if (!isLoaded) {
            isLoaded = true;
            navigationTitle.add("住院史");
            navigationTitle.add("家庭病床史");
            navigationTitle.add("主要用药情况");
            navigationTitle.add("非免疫规划预防接种史");
            try {
                // A failure here is caught and printed, and datas is left unchanged. That covers
                // no reports, a null report list, or an empty list (where get(0) throws
                // IndexOutOfBoundsException). In those cases the page shows the empty image.
                HealthExaminationReport healthExaminationReport = MainController.getInstance().getHealthExaminationReports().get(0);
                datas = healthExaminationReport.getT_elderlyinhospital();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initView() {
        mNavigationAdapter = new NavigationAdapter(navigationTitle);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleView.addItemDecoration(new RecycleViewDivider(getActivity(), R.drawable.line_solid_white));
        mRecycleView.setAdapter(mNavigationAdapter);
        mNavigationAdapter.setOnRecyclerViewItemClickListener(this);

        mRvInDepartment.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvInDepartment.addItemDecoration(new RecycleViewDivider(getActivity(), R.drawable.bg_divide));
        mRvInDepartment.setAdapter(new InDepartmentHistoryAdapter(datas));
        // A null or empty list shows the empty image. For example, zero stays gives VISIBLE, while
        // one stay gives GONE.
        mIvEmpty.setVisibility(datas != null && datas.size() > 0 ? View.GONE : View.VISIBLE);
        // 子页面留在子 FragmentManager 中，本页视图重建后它们回到新的容器里，所以只恢复当前选择
        mNavigationAdapter.setSelectPosition(mCurrentPosition);
        showPanel(mCurrentPosition);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The highlight and the panel switch are updated together, so the selected title always
        // matches the visible content.
        mNavigationAdapter.setSelectPosition(position);
        showPanel(position);
    }

    /**
     * The position is recorded first so that a later initView restores it. Position 0 only swaps
     * visibility and leaves the child panels untouched underneath. Positions 1 to 3 reuse a panel
     * found in mPanels or in the child FragmentManager under the tag "panelN", and create one only
     * when neither has it.
     */
    private void showPanel(int position) {
        mCurrentPosition = position;
        if (position == 0) {
            mLlInDepartment.setVisibility(View.VISIBLE);
            mContainer.setVisibility(View.GONE);
            return;
        }
        mLlInDepartment.setVisibility(View.GONE);
        mContainer.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The loop starts at 1 because slot 0 never holds a fragment. Panels missing from mPanels,
        // such as after this fragment instance is recreated, are looked up by tag before being
        // hidden, so a restored panel is not left visible over the chosen one.
        for (int i = 1; i < mPanels.length; i++) {
            if (mPanels[i] == null) {
                mPanels[i] = getChildFragmentManager().findFragmentByTag("panel" + i);
            }
            if (i != position && mPanels[i] != null) {
                transaction.hide(mPanels[i]);
            }
        }
        if (mShowingFragment != null && mShowingFragment != mPanels[position]) {
            transaction.hide(mShowingFragment);
        }
        // For example, the first tap on position 2 finds nothing under "panel2", so it creates a
        // MedicineUsageFragment and adds it with that tag. A later tap on 2 finds it in mPanels
        // and only shows it.
        if (mPanels[position] == null) {
            mPanels[position] = createPanel(position);
            transaction.add(R.id.container_in_department, mPanels[position], "panel" + position);
        } else {
            transaction.show(mPanels[position]);
        }
        // commit schedules the transaction for a later main-loop pass, but the panel reference is
        // stored immediately. A quick second tap therefore sees the panel already present.
        transaction.commit();
        mShowingFragment = mPanels[position];
    }

    /**
     * Any position other than 1 or 2 falls to VaccineFragment. showPanel calls this only for
     * positions 1 to 3, so in practice the default is position 3.
     */
    private Fragment createPanel(int position) {
        switch (position) {
            case 1:
                return new HospitalBedHistoryFragment();
            case 2:
                return new MedicineUsageFragment();
            default:
                return new VaccineFragment();
        }
    }
}
