/*
 * Pages through the care plans recommended for one TCM constitution result, one child page per
 * plan, in a centred pager with a zoom transition. initData reads the TcmResult from
 * "intent_tcm_record", initView attaches an adapter over mFragments, and getData requests the
 * plans for that result's id. On the "get_tcm_guide_result" reply, notifySetDataChanged keeps only
 * the plans marked "是" or "倾向是" that carry a result list. It orders them, wraps each in a
 * TcmResultGuideShowFragment, and then either refreshes the pager or shows the empty layout.
 */
package com.lorvivan.homesigndoctor.fragment.home.tcm;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.adapter.TcmResultGuideShowPagerAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.TcmGuideResult;
import com.lorvivan.homesigndoctor.entity.TcmResult;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.lorvivan.homesigndoctor.widget.cardviewpager.CenterViewPager;
import com.lorvivan.homesigndoctor.widget.cardviewpager.ZoomOutPageTransformer;
import com.fenbetor.library.entity.DataEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @描述 中医养生-调养方案图层
 */

public class TcmResultGuideFragment extends BaseFragment {
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.center_view_pager)
    CenterViewPager mVpCenter;

    private TcmResultGuideShowPagerAdapter mTcmResultGuideAdapter;
    private TcmResult mTcmResult;
    /**
     * The pager adapter holds this same list, so new pages are appended here and then announced
     * with notifyDataSetChanged.
     */
    private List<TcmResultGuideShowFragment> mFragments = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.fragment_result_guide;
    }

    @Override
    public void initData() {
        mTcmResult = (TcmResult) getArguments().getSerializable("intent_tcm_record");
    }

    @Override
    public void initView() {
        mTcmResultGuideAdapter = new TcmResultGuideShowPagerAdapter(getChildFragmentManager(), mFragments);
        mVpCenter.setAdapter(mTcmResultGuideAdapter);
        mVpCenter.enableCenterLockOfChilds();
        mVpCenter.setPageTransformer(true, new ZoomOutPageTransformer());
    }

    /**
     * Hands one plan to a page under "intent_tcm_guide", the key that TcmResultGuideShowFragment
     * reads in its initView.
     */
    private void setArgument(Fragment fragment, TcmGuideResult data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_tcm_guide", data);
        fragment.setArguments(bundle);
    }

    @Override
    public void getData() {
        showLoading();
        MainController.getInstance().getTcmGuideResult(mTcmResult.getId());
    }


    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_tcm_guide_result":
                if (event.isSuccess()) {
                    notifySetDataChanged((List<TcmGuideResult>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
        }
    }

    /**
     * 调养方案数据
     */
    private void notifySetDataChanged(List<TcmGuideResult> result) {
        if (result != null) {
            List<TcmGuideResult> yesList = new ArrayList<>();
            List<TcmGuideResult> tendencyList = new ArrayList<>();
            for (int i = 0; i < result.size(); i++) {
                TcmGuideResult guideResult = result.get(i);
                // A plan with a null result list is dropped whatever its status, and so is a plan
                // whose status is neither of the two exact strings.
                if ("是".equals(result.get(i).getYesStatus()) && guideResult.getResultList() != null) {
                    yesList.add(guideResult);
                } else if ("倾向是".equals(result.get(i).getYesStatus()) && guideResult.getResultList() != null) {
                    tendencyList.add(guideResult);
                }
            }
            // Each group is sorted by the natural order of TcmGuideResult, and then the "倾向是"
            // group is appended, so every "是" plan comes first. For example, [倾向是 A, 是 B, 是 C]
            // becomes the pages B, C, A when B sorts before C.
            Collections.sort(yesList);
            Collections.sort(tendencyList);
            yesList.addAll(tendencyList);

            for (int i = 0; i < yesList.size(); i++) {
                TcmGuideResult guideResult = yesList.get(i);
                TcmResultGuideShowFragment fragment = new TcmResultGuideShowFragment();
                setArgument(fragment, guideResult);
                mFragments.add(fragment);
            }
            // If no plan passes the filter and no pages exist yet, the ll_empty layout is shown
            // instead of the pager.
            if (mFragments.size() > 0) {
                mVpCenter.enableCenterLockOfChilds();
                mTcmResultGuideAdapter.notifyDataSetChanged();
                mLlEmpty.setVisibility(View.GONE);
            } else {
                mLlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }
}
