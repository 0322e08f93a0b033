/*
 * Shows the sign counts and two completion rings for the zdrq-named SignCount figures, and opens
 * the shared H5 status page on a click of the parent layout. notifySetDataChanged fills the labels
 * and rings. startSignStatusActivity reads the current user from MainController to choose the
 * title, area code and URL. It defines no initView heading.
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

public class SignCountTwoFragment extends BaseFragment {


    @BindView(R.id.rpb_important_percent)
    RoundProgressBar mRpbImportantPercent;
    @BindView(R.id.tv_important_count)
    TextView mTvImportantCount;
    @BindView(R.id.tv_important_total_count)
    TextView mTvImportantTotalCount;
    @BindView(R.id.rpb_important_percent_target)
    RoundProgressBar mRpbImportantPercentTarget;
    @BindView(R.id.tv_important_count_target)
    TextView mTvImportantCountTarget;
    @BindView(R.id.tv_important_total_count_target)
    TextView mTvImportantTotalCountTarget;


    @Override
    public int getContentViewId() {
        return R.layout.fragment_sign_count_two;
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
     * Requires a non-null signTotal, since every getter is called on it directly. getZdrqyqy fills
     * both count labels, while the totals come from getAreaFoucs and getAreaFoucsTarget.
     */
    public void notifySetDataChanged(SignCount signTotal) {
        mTvImportantCount.setText(String.format("签约数：%1$s", signTotal.getZdrqyqy()));
        mTvImportantTotalCount.setText(String.format("总数：%1$s", signTotal.getAreaFoucs()));
        mTvImportantCountTarget.setText(String.format("签约数：%1$s", signTotal.getZdrqyqy()));
        mTvImportantTotalCountTarget.setText(String.format("签约目标数：%1$s", signTotal.getAreaFoucsTarget()));

        // getZdrqwcl drives the plain ring and getZdrqmbwcl drives the target ring; both strings
        // go through StringUtil.toFloat with no fallback argument.
        float signRate = StringUtil.toFloat(signTotal.getZdrqwcl());
        mRpbImportantPercent.setProgress(signRate);

        float signTargetRate = StringUtil.toFloat(signTotal.getZdrqmbwcl());
        mRpbImportantPercentTarget.setProgress(signTargetRate);
    }
    /**
     * If the role string contains "4", the title uses the hospital name and the area code is left
     * empty; otherwise both the name and the code come from the user's area.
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
            // "2" selects this fragment's page variant from homeSignStatus, and the UTF-8-encoded
            // place name is added to the end of the URL.
            intent.putExtra("intent_url_h5",
                    UrlH5Manager.homeSignStatus(areaCode,"2") + URLEncoder.encode(areaName, "UTF-8"));
            startActivity(intent);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

}
