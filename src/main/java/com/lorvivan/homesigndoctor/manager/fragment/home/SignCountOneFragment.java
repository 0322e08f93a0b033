/*
 * Shows the overall signing figures for the logged-in user's area or hospital. initView writes a
 * heading built from the current user. notifySetDataChanged fills four count labels and two round
 * progress bars from a SignCount. A click on the parent layout opens CommonH5Activity with a
 * status page for the same place. ButterKnife fills the view fields, so these methods need the
 * fragment's views to be bound, and all of them read the current user from the MainController
 * singleton.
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

public class SignCountOneFragment extends BaseFragment {


    @BindView(R.id.rpb_sign_percent)
    RoundProgressBar mRpbSignPercent;
    @BindView(R.id.tv_sign_count)
    TextView mTvSignCount;
    @BindView(R.id.tv_total_count)
    TextView mTvTotalCount;
    @BindView(R.id.rpb_sign_percent_target)
    RoundProgressBar mRpbSignPercentTarget;
    @BindView(R.id.tv_sign_count_target)
    TextView mTvSignCountTarget;
    @BindView(R.id.tv_total_count_target)
    TextView mTvTotalCountTarget;
    @BindView(R.id.tv_sign_label)
    TextView mTvSignLabel;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_sign_count_one;
    }

    @Override
    public void initView() {
        LoginUser currentUser = MainController.getInstance().getCurrentUser();
        // Users for whom isManagerRoleExcludeHospital is true get the area name in the heading;
        // all other users get their hospital name in the same title pattern.
        if (currentUser.isManagerRoleExcludeHospital()) {
            String areaName = currentUser.getAreaName();
            mTvSignLabel.setText(String.format("%1$s签约情况", areaName));
        } else {
            String hospName = currentUser.getDrHospName();
            mTvSignLabel.setText(String.format("%1$s签约情况", hospName));
        }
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
     * A null signTotal leaves every view unchanged. getYqy fills both signed-count labels, while
     * the plain card and the target card show different totals: getAreaReg and getAreaRegTarget.
     */
    public void notifySetDataChanged(SignCount signTotal) {
        if (signTotal != null) {
            mTvSignCount.setText(String.format("已签约人数：%1$s", StringUtil.checkNull(signTotal.getYqy(), "")));
            mTvTotalCount.setText(String.format("户籍人口数：%1$s", StringUtil.checkNull(signTotal.getAreaReg(), "")));
            mTvSignCountTarget.setText(String.format("已签约人数：%1$s", StringUtil.checkNull(signTotal.getYqy(), "")));
            mTvTotalCountTarget.setText(String.format("签约目标数：%1$s", StringUtil.checkNull(signTotal.getAreaRegTarget(), "")));
            // Both rates pass "0" rather than "" as the checkNull fallback, so toFloat is given a
            // numeric string; the first rate drives the plain ring and the second drives the
            // target ring.
            float signRate = StringUtil.toFloat(StringUtil.checkNull(signTotal.getQywcl(), "0"));
            mRpbSignPercent.setProgress(signRate);

            float signTargetRate = StringUtil.toFloat(StringUtil.checkNull(signTotal.getMbwcl(), "0"));
            mRpbSignPercentTarget.setProgress(signTargetRate);
        }

    }
    /**
     * Builds the page title and URL from the user's role. If the role string contains "4", the
     * code uses the hospital name with an empty area code; otherwise it uses the user's area name
     * and area code.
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
            // The second argument "1" sets this page apart from the other count fragments, which
            // pass "2" and "3". The place name is URL-encoded as UTF-8 and then appended to the
            // end of the string that homeSignStatus returns.
            intent.putExtra("intent_url_h5",
                    UrlH5Manager.homeSignStatus(areaCode, "1") + URLEncoder.encode(areaName, "UTF-8"));
            startActivity(intent);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

}
