/*
 * Hosts the general-status page of the physical exam: a vertical navigation list of four titles
 * and a container, container_general, whose content follows the selected title. Child fragments
 * are created on first selection and added to the container. After that they are hidden and shown
 * rather than replaced, so each keeps its state while this view lives. mShowingFragment tracks the
 * visible child for the next hide, mAddedFragment records every added child, and the isRemove
 * flags tell a later selection whether a child was removed in onDestroyView and must be added
 * again instead of shown.
 */
package com.lorvivan.homesigndoctor.fragment.examination;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.adapter.NavigationAdapter;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 体格检查：一般状况。
 * 使用fragment实现界面切换
 */
public class GeneralStatusFragment extends BaseFragment implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
    /**
     * Each flag is read only when its fragment field is non-null. It is set true in onDestroyView
     * after removal and set false whenever that fragment is added back.
     */
    private boolean isRemoveSymFragment;//症状界面是否已经从容器中移除
    private boolean isRemoveGenFragment;//一般情况界面是否已经从容器中移除
    private boolean isRemoveLifFragment;//生活方式界面是否已经从容器中移除
    private boolean isRemoveLivFragment;

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    private NavigationAdapter mNavigationAdapter;
    /**
     * A title's position here is the position onItemClick handles: 0 symptoms, 1 general
     * situation, 2 lifestyle, 3 organ function.
     */
    private List<String> navigationTitle = new ArrayList<>();

    /**
     * Set by addFragment and showFragment but not by hideFragment, so after a hide it still points
     * to the hidden child until the next add or show.
     */
    private Fragment mShowingFragment;//当前显示的Fragment
    private List<Fragment> mAddedFragment = new ArrayList<>();//已添加的Fragment
    private SymptomsFragment mSymptomsFragment;
    private GeneralSituationFragment mGeneralSituationFragment;
    private LifeWayFragment mLifeWayFragment;
    private LiverFunctionFragment mLiverFunctionFragment;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_examination_general_status;
    }

    @Override
    public void initData() {
        // The guard keeps a repeated initData on the same instance from appending the four titles
        // a second time.
        if (!isLoaded) {
            isLoaded = true;
            navigationTitle.add("症状");
            navigationTitle.add("一般状况");
            navigationTitle.add("生活方式");
            navigationTitle.add("脏器功能");
        }
    }

    @Override
    public void initView() {
        mNavigationAdapter = new NavigationAdapter(navigationTitle);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleView.addItemDecoration(new RecycleViewDivider(getActivity(), R.drawable.line_solid_white));
        mRecycleView.setHasFixedSize(true);//RecyclerView的Item的组件变化size(宽高)不变，提升性能
        mRecycleView.setAdapter(mNavigationAdapter);
        mNavigationAdapter.setOnRecyclerViewItemClickListener(this);

        // The symptoms child is always prepared here, so it is the first content shown and
        // onItemClick can treat it as existing for position 0. A new instance is added; one
        // removed when the previous view was destroyed is added again; otherwise the existing one
        // is only shown.
        if (mSymptomsFragment == null) {
            mSymptomsFragment = new SymptomsFragment();
            addFragment(mSymptomsFragment);
            isRemoveSymFragment = false;
        } else {
            if (isRemoveSymFragment) {//原先的fragment中的内容已经销毁，需要重新创建
                addFragment(mSymptomsFragment);
                isRemoveSymFragment = false;
            } else {
                showFragment(mSymptomsFragment);
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        mNavigationAdapter.setSelectPosition(position);
        // The current child is hidden first, in its own committed transaction, before the selected
        // one is added or shown. A position outside 0 to 3 therefore hides the current child and
        // shows nothing new.
        hideFragment(mShowingFragment);
        switch (position) {
            case 0:
                showFragment(mSymptomsFragment);
                break;
            // Cases 1 to 3 follow the same three-way choice: create and add on first use, add
            // again if onDestroyView removed it, otherwise show the hidden instance.
            case 1:
                if (mGeneralSituationFragment == null) {
                    mGeneralSituationFragment = new GeneralSituationFragment();
                    addFragment(mGeneralSituationFragment);
                    isRemoveGenFragment = false;
                } else {
                    if (isRemoveGenFragment) {//原先的fragment中的内容已经销毁，需要重新创建
                        addFragment(mGeneralSituationFragment);
                        isRemoveGenFragment = false;
                    } else {
                        showFragment(mGeneralSituationFragment);
                    }
                }
                break;
            case 2:
                if (mLifeWayFragment == null) {
                    mLifeWayFragment = new LifeWayFragment();
                    addFragment(mLifeWayFragment);
                    isRemoveLifFragment = false;
                } else {
                    if (isRemoveLifFragment) {//原先的fragment中的内容已经销毁，需要重新创建
                        addFragment(mLifeWayFragment);
                        isRemoveLifFragment = false;
                    } else {
                        showFragment(mLifeWayFragment);
                    }
                }
                break;
            case 3:
                if (mLiverFunctionFragment == null) {
                    mLiverFunctionFragment = new LiverFunctionFragment();
                    addFragment(mLiverFunctionFragment);
                    isRemoveLivFragment = false;
                } else {
                    if (isRemoveLivFragment) {//原先的fragment中的内容已经销毁，需要重新创建
                        addFragment(mLiverFunctionFragment);
                        isRemoveLivFragment = false;
                    } else {
                        showFragment(mLiverFunctionFragment);
                    }
                }
                break;
        }
    }

    /**
     * 向容器中添加fragment
     *
     * @param fragment
     */
    private void addFragment(Fragment fragment) {
        // Besides committing the add, the fragment is marked as showing and recorded in
        // mAddedFragment so onDestroyView can remove it later. A null argument is ignored here and
        // in the other helpers.
        if (fragment != null) {
            getFragmentTransaction().add(R.id.container_general, fragment).commit();
            setShowingFragment(fragment);
            mAddedFragment.add(fragment);
        }
    }

    /**
     * 显示fragment
     *
     * @param fragment
     */
    private void showFragment(Fragment fragment) {
        if (fragment != null) {
            getFragmentTransaction().show(fragment).commit();
            setShowingFragment(fragment);
        }
    }

    /**
     * 隐藏fragment
     *
     * @param fragment
     */
    private void hideFragment(Fragment fragment) {
        if (fragment != null) {
            getFragmentTransaction().hide(fragment).commit();
        }
    }

    /**
     * 设置当前显示的fragment
     *
     * @param fragment
     */
    private void setShowingFragment(Fragment fragment) {
        if (fragment != null) {
            mShowingFragment = fragment;
        }
    }

    /**
     * 从容器中移除fragment
     *
     * @param fragment
     */
    private void removeFragment(Fragment fragment) {
        if (fragment != null) {
            getFragmentTransaction().remove(fragment).commit();
        }
    }

    /**
     * 获取当前显示的fragment
     *
     * @return
     */
    private Fragment getShowingFragment() {
        return mShowingFragment;
    }

    /**
     * 开启Fragment事务
     *
     * @return
     */
    private FragmentTransaction getFragmentTransaction() {
        // Each helper opens a fresh transaction on the activity's support FragmentManager, not on
        // this fragment's child manager. The children therefore belong to the activity's manager,
        // which is why onDestroyView removes them explicitly.
        return getActivity().getSupportFragmentManager().beginTransaction();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The activity_finish preference, default false, picks the path. When it is false, every
        // added child is removed and all four flags are set, so the next initView or selection
        // adds the child again instead of showing a fragment no longer in the container. Flags for
        // children that were never created have no effect, because the null check runs before the
        // flag is read. When it is true, nothing is removed and the flags keep their values.
        if (!(SharedPreferencesUtil.getInstance().getBoolean("activity_finish", false))) {//不是关闭Activity，需要移除Fragment
            isRemoveSymFragment = true;
            isRemoveGenFragment = true;
            isRemoveLifFragment = true;
            isRemoveLivFragment = true;
            for (int i = 0; i < mAddedFragment.size(); i++) {
                removeFragment(mAddedFragment.get(i));
            }
            // The list is cleared after removal so the next view lifecycle, which adds the
            // children again, does not leave duplicate entries.
            mAddedFragment.clear();
        }
    }
}
