/*
 * Shows the resident's signing agreement text. getData starts loading and requests the agreement
 * with the team, resident and sign type from the Intent plus a fixed "2". The answer arrives as a
 * GET_SIGN_AGREEMENT event, which hides loading and either renders the result as HTML or toasts
 * the error.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.fenbetor.library.entity.DataEvent;

/**
 * @des 展示居民签约协议内容
 */

public class DwellerSignAgreementActivity extends BaseActivity {

    @BindView(R.id.tv_content)
    TextView mTvContent;

    @Override
    public int getContentViewId() {
        return R.layout.activity_dweller_sign_agreement;
    }

    @Override
    public void initView() {
    }

    @Override
    public void getData() {
        showLoading();
        String teamId = getIntent().getStringExtra("intent_team_id");
        String patientId = getIntent().getStringExtra("intent_dweller_id");
        String signType = getIntent().getStringExtra("intent_sign_type");
        MainController.getInstance().getSignAgreement(teamId, patientId, signType, "2");
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "GET_SIGN_AGREEMENT":
                hideLoading();
                if (event.isSuccess()) {
                    // Concatenating with "" turns the result into a string, so a null result
                    // renders as the text "null" instead of throwing.
                    mTvContent.setText(Html.fromHtml("" + event.getResult()));
                } else {
                    toast(event.getErrMessage());
                }
                break;
        }
    }
}
