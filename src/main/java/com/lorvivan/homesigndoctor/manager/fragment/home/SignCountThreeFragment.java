/*
 * Shows the economic signing counts and two completion rings from a SignCount, and opens the
 * shared H5 status page when the parent layout is clicked. notifySetDataChanged writes the labels
 * and ring progress. startSignStatusActivity builds the page title and URL from the current user's
 * role, reading that user from the MainController singleton. Unlike SignCountOneFragment, it sets
 * no heading of its own.
 */
package com.lorvivan.homesigndoctor.manager.fragment.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.CommonH5Activity;
import com.lorvivan.homesigndoctor.constant.UrlH5Manager;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.manager.SignCount;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.lorvivan.homesigndoctor.widget.RoundProgressBar;
import com.fenbetor.library.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class SignCountThreeFragment extends BaseFragment {


    @BindView(R.id.rpb_popular_economic_sign)
    RoundProgressBar mRpbPESign;
    @BindView(R.id.tv_popular_economic_sign_count)
    TextView mTvPESignCount;
    @BindView(R.id.tv_popular_economic_sign_total_count)
    TextView mTvPESignTotalCount;
    @BindView(R.id.rpb_popular_economic_complete)
    RoundProgressBar mRpbPEComplete;
    @BindView(R.id.tv_popular_economic_complete_count)
    TextView mTvPECompleteCount;
    @BindView(R.id.tv_popular_economic_complete_total_count)
    TextView mTvPECompleteTotalCount;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_sign_count_three;
    }

    @OnClick(R.id.ll_parent)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_parent:
                startSignStatusActivity();
                break;
        }
    }

    /**
     * Requires a non-null signTotal, because every getter is called on it without a check.
     * getEconomic fills both count labels, and the two totals come from getAreaEconomic and
     * getAreaEconomicTarget.
     */
    public void notifySetDataChanged(SignCount signTotal) {
        mTvPESignCount.setText(String.format("签约人数：%1$s", signTotal.getEconomic()));
        mTvPESignTotalCount.setText(String.format("总人口数：%1$s", signTotal.getAreaEconomic()));
        mTvPECompleteCount.setText(String.format("签约人数：%1$s", signTotal.getEconomic()));
        mTvPECompleteTotalCount.setText(String.format("目标数：%1$s", signTotal.getAreaEconomicTarget()));
        // The sign ring shows getEconomicRate and the complete ring shows getEconomicTargetRate;
        // each is parsed by StringUtil.toFloat and passed straight to setProgress.
        float signRate = StringUtil.toFloat(signTotal.getEconomicRate());
        mRpbPESign.setProgress(signRate);
        float completeRate = StringUtil.toFloat(signTotal.getEconomicTargetRate());
        mRpbPEComplete.setProgress(completeRate);
    }
    /**
     * Uses the same role split as the other count fragments: a role string containing "4" titles
     * the page with the hospital name and sends an empty area code, while other roles send the
     * area name and code.
     */
    private void startSignStatusActivity() {
        LoginUser currentUser = MainController.getInstance().getCurrentUser();

        String areaName;
        String areaCode;

        if (currentUser.getDrRole().contains("4")) {
            areaName = currentUser.getDrHospName();
            areaCode = "";
        } else {
            areaName = currentUser.getAreaName();
            areaCode = currentUser.getAreaCode();
        }
        try {

            Intent intent = new Intent(mActivity, CommonH5Activity.class);
            intent.putExtra("intent_title_h5", String.format("%1$s签约情况", areaName));
            // "3" selects this fragment's variant of homeSignStatus; the UTF-8-encoded place name
            // is appended to the end of that URL.
            intent.putExtra("intent_url_h5",
                    UrlH5Manager.homeSignStatus(areaCode, "3") + URLEncoder.encode(areaName, "UTF-8"));

            startActivity(intent);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

}
