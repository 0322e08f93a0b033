/*
 * Builds a fixed, ordered menu of eight icon-and-label entries for health records, such as
 * outpatient, inpatient and medication records. The entries are added in initData, and the
 * layout's recycler view is bound as mRecyclerView. The item-click callback required by
 * BaseQuickAdapter is implemented with an empty body.
 */
package com.lorvivan.homesigndoctor.fragment.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.ItemIndicator;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康教育
 */
@Deprecated
public class HealthEducationFragment extends BaseFragment implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Entries are appended each time initData runs; each pairs a drawable with its label.
     */
    private List<ItemIndicator> mList = new ArrayList<>();


    @Override
    public int getContentViewId() {
        return R.layout.fragment_common_list;
    }

    @Override
    public void initData() {
        mList.add(new ItemIndicator(R.drawable.icon_function_1, "门诊记录"));
        mList.add(new ItemIndicator(R.drawable.icon_function_2, "住院记录"));
        mList.add(new ItemIndicator(R.drawable.icon_function_3, "体检记录"));
        mList.add(new ItemIndicator(R.drawable.icon_function_4, "检验检查"));
        mList.add(new ItemIndicator(R.drawable.icon_function_5, "体检报告"));
        // The embedded newline makes this label wrap onto two lines.
        mList.add(new ItemIndicator(R.drawable.icon_function_6, "个人基本\n信息表"));
        mList.add(new ItemIndicator(R.drawable.icon_function_7, "用药记录"));
        mList.add(new ItemIndicator(R.drawable.icon_function_8, "体征设备"));
    }

    @Override
    public void initView() {
    }

    @Override
    public void onItemClick(View view, int position) {

    }
}
