/*
 * Shows the groups of one service package passed in by the caller, with the package name as the
 * title and an empty-state view when it has no groups. All setup happens in initData, which reads
 * the ServerMeal parcelable under INTENT_SERVER and fills the title bar and list. It therefore
 * relies on the bound views already being set when it runs. initView and getData do nothing, and
 * no data is fetched.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.ServerMealDetailAdapter;
import com.lorvivan.homesigndoctor.entity.ServerMeal;
import com.lorvivan.homesigndoctor.entity.ServerMealGroup;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.List;

public class SignAgentServerMealActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRvDetail;
    @BindView(R.id.rl_empty)
    RelativeLayout mRlEmpty;

    private List<ServerMealGroup> mDatas;
    private ServerMealDetailAdapter mServerMealDetailAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_sign_agent_server_meal;
    }

    @Override
    public void initData() {
        ServerMeal serverMeal = getIntent().getParcelableExtra("INTENT_SERVER");
        mTitleBar.setTitle(serverMeal.getServeName());
        mDatas = serverMeal.getGroupList();
        // A null or empty group list shows only rl_empty and returns before any adapter is
        // created, so mServerMealDetailAdapter stays null on this path.
        if (mDatas == null || mDatas.size() == 0) {
            mRlEmpty.setVisibility(View.VISIBLE);
            mRvDetail.setVisibility(View.GONE);
            return;
        } else {
            mRlEmpty.setVisibility(View.GONE);
            mRvDetail.setVisibility(View.VISIBLE);
        }
        // Reached only with at least one group; the adapter gets the list straight from the
        // parcel.
        mServerMealDetailAdapter = new ServerMealDetailAdapter(this, mDatas);
        mRvDetail.setLayoutManager(new LinearLayoutManager(this));
        mRvDetail.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mRvDetail.setAdapter(mServerMealDetailAdapter);
    }

    @Override
    public void initView() {

    }

    @Override
    public void getData() {

    }
}
