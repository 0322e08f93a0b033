package com.lorvivan.homesigndoctor.activity.home;

import android.os.Bundle;

import com.lorvivan.homesigndoctor.activity.base.CommonH5Activity;
import com.lorvivan.homesigndoctor.constant.Constant;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 预约诊疗: the hospital booking pages for the patient of the extras "pName", "pIdno",
 * "pMobilePhone" and "pCardno". The "INTENT_MST_TYPE" extra picks the page: 1 books, 2 lists the
 * patient's bookings, 3 queries medical records. The patient goes to the page as the "p" parameter,
 * a URL-encoded JSON object of those four fields.
 */
public class ReservationActivity extends CommonH5Activity {

    @Override
    public void initView() {
        super.initView();
        int type = getIntent().getIntExtra(Constant.INTENT_MST, 1);
        mTitlebar.setTitle(type == 1 ? "预约诊疗" : type == 2 ? "我的预约" : "就诊查询");
    }

    @Override
    public void getData() {
        int type = getIntent().getIntExtra(Constant.INTENT_MST, 1);
        String url = type == 1 ? Constant.URL_TO_RESERVATION
                : type == 2 ? Constant.URL_MY_RESERVATION : Constant.URL_MEDICAL;
        loadUrl(String.format(url, patientParam()));
    }

    private String patientParam() {
        Bundle extras = getIntent().getExtras();
        JSONObject json = new JSONObject();
        try {
            for (String key : new String[]{"pName", "pIdno", "pMobilePhone", "pCardno"}) {
                json.put(key, extras == null ? "" : extras.getString(key, ""));
            }
            return URLEncoder.encode(json.toString(), "UTF-8");
        } catch (JSONException | UnsupportedEncodingException e) {
            return "";
        }
    }
}
