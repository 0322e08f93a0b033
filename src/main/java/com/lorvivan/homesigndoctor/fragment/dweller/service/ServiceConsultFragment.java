/*
 * Shows a fixed set of eight consultation entries, each a drawable and a title, in a vertical
 * RecyclerView. The list and its adapter are created together in the constructor and share one
 * list instance, so initData fills the adapter's data by writing into mList. initView wires the
 * click listener, a LinearLayoutManager and the adapter onto the bound view. onItemClick has an
 * empty body, and convert fills no views, so rows appear as the item layout inflates them.
 */
package com.lorvivan.homesigndoctor.fragment.dweller.service;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.ItemIndicator;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ServiceConsultFragment extends BaseFragment implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    ServiceConsultAdapter mAdapter;
    @BindView(R.id.recycler_view)
    SuperRecyclerView mRvSuper;
    private List<ItemIndicator> mList;

    /**
     * The adapter exists before the view is bound, which lets initView attach it directly.
     */
    public ServiceConsultFragment() {
        mList = new ArrayList<>();
        mAdapter = new ServiceConsultAdapter(mList);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_common_list;
    }

    @Override
    public void initData() {
        // Clears before adding so the list holds exactly eight entries even if initData runs
        // again.
        mList.clear();
        //自定义数据
        mList.add(new ItemIndicator(R.drawable.icon_function_1, "门诊记录"));
        mList.add(new ItemIndicator(R.drawable.icon_function_2, "住院记录"));
        mList.add(new ItemIndicator(R.drawable.icon_function_3, "体检记录"));
        mList.add(new ItemIndicator(R.drawable.icon_function_4, "检验检查"));
        mList.add(new ItemIndicator(R.drawable.icon_function_5, "体检报告"));
        mList.add(new ItemIndicator(R.drawable.icon_function_6, "个人基本\n信息表"));
        mList.add(new ItemIndicator(R.drawable.icon_function_7, "用药记录"));
        mList.add(new ItemIndicator(R.drawable.icon_function_8, "体征设备"));
    }

    @Override
    public void initView() {
        //给适配器添加点击事件监听器
        mAdapter.setOnRecyclerViewItemClickListener(this);

        //设置布局管理器（包括ListView、GridView、瀑布流）
        mRvSuper.setLayoutManager(new LinearLayoutManager(getActivity()));

        //设置适配器
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        //RecyclerView的点击事件监听,可能需要在本页面定义点击事件
    }

    //提供自定义的RecyclerView适配器
    public class ServiceConsultAdapter extends BaseQuickAdapter<ItemIndicator> {

        //R.layout.item_service_consult为自定以布局
        public ServiceConsultAdapter(List<ItemIndicator> data) {
            // Hands BaseQuickAdapter the row layout id together with the fragment's shared list.
            super(R.layout.item_service_consult, data);
        }

        //提供自定以布局中控制器
        @Override
        protected void convert(BaseViewHolder baseViewHolder, ItemIndicator item) {

        }
    }
}
