/*
 * Shows a grid of twelve child checkup stages and opens the record for a tapped stage. getData
 * requests the neonate list for the resident in the intent, and the "HEALTH_RECORD_NEONATE_LIST"
 * event stores it in mNeonates. Each clickable view maps to a stage code, "1" to "9" then "a" to
 * "c", and to a title. getNeonate looks up the record with that code in the loaded list. If a
 * record with a non-empty code is found, it is sent to the detail screen with the title; otherwise
 * a toast is shown.
 */
package com.lorvivan.homesigndoctor.activity.dweller.healthfile;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.Neonate;
import com.fenbetor.library.entity.DataEvent;

import java.util.ArrayList;

public class HealthNeonateActivity extends BaseActivity {

    /**
     * This stays null until a load succeeds. A failed load leaves the previous list unchanged.
     */
    private ArrayList<Neonate> mNeonates;

    @Override
    public int getContentViewId() {
        return R.layout.acitivity_neonate;
    }

    @Override
    public void initView() {

    }

    @Override
    public void getData() {
        showLoading();

        Dweller dweller = getIntent().getParcelableExtra("intent_dweller");

        // The resident's ID number and city code are sent together with the fixed argument "4".
        MainController.getInstance().getNeonateList(dweller.getIdno(), "4", dweller.getCityCode());
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "HEALTH_RECORD_NEONATE_LIST":
                hideLoading();
                if (event.isSuccess()) {
                    // The loading indicator is hidden before either outcome is handled.
                    mNeonates = (ArrayList<Neonate>) event.getResult();
                } else {
                    toast(event.getErrMessage());
                }
                break;
        }
    }

    @OnClick({R.id.fl_month_1, R.id.fl_month_2, R.id.fl_month_3, R.id.fl_month_4, R.id.fl_month_5, R.id.fl_month_6,
            R.id.fl_month_7, R.id.fl_month_8, R.id.fl_month_9,R.id.fl_month_a,R.id.fl_month_b,R.id.fl_month_c})
    public void onClick(View view) {
        // Before any record loads, or if the list is empty, every tap only shows a toast.
        if (mNeonates != null && mNeonates.size() > 0) {
            // This is a default. Every view listed in @OnClick has a matching case that replaces
            // it.
            Neonate neonate = new Neonate();
            String title = "";
            Intent intent = new Intent(this, HealthNeonateDetailActivity.class);

            // Each case pairs a view with a stage code and a title. For example, fl_month_5 looks
            // up code "5", and fl_month_a looks up "a".
            switch (view.getId()) {
                case R.id.fl_month_1: {
                    neonate = getNeonate("1");
                    title = "满月";
                    break;
                }
                case R.id.fl_month_2: {
                    neonate = getNeonate("2");
                    title = "3月龄";
                    break;
                }
                case R.id.fl_month_3: {
                    neonate = getNeonate("3");
                    title = "6月龄";
                    break;
                }
                case R.id.fl_month_4: {
                    neonate = getNeonate("4");
                    title = "8月龄";
                    break;
                }
                case R.id.fl_month_5: {
                    neonate = getNeonate("5");
                    title = "12月龄";
                    break;
                }
                case R.id.fl_month_6: {
                    neonate = getNeonate("6");
                    title = "18月龄";
                    break;
                }
                case R.id.fl_month_7: {
                    neonate = getNeonate("7");
                    title = "24月龄";
                    break;
                }
                case R.id.fl_month_8: {
                    neonate = getNeonate("8");
                    title = "30月龄";
                    break;
                }
                case R.id.fl_month_9: {
                    neonate = getNeonate("9");
                    title = "3岁";
                    break;
                }
                case R.id.fl_month_a: {
                    neonate = getNeonate("a");
                    title = "4岁";
                    break;
                }
                case R.id.fl_month_b: {
                    neonate = getNeonate("b");
                    title = "5岁";
                    break;
                }
                case R.id.fl_month_c: {
                    neonate = getNeonate("c");
                    title = "6岁";
                    break;
                }
            }

            // If the chosen record has an empty code, a toast is shown and the detail screen is
            // not opened.
            if(TextUtils.isEmpty(neonate.getXmxl00())){
                toast("该项暂无数据");
                return;
            }

            // The detail screen reads the record and title under these two keys.
            intent.putExtra("INTENT_NEONATE", neonate);
            intent.putExtra("INTENT_NEONATE_TITLE", title);
            startActivity(intent);
        } else {
            toast("暂未获取到数据");
        }

    }

    /**
     * Scans the list in order and returns the first record whose code equals the argument, so
     * later duplicates are ignored. equals is called on the argument, so records with a null code
     * do not throw. If nothing matches or the list is null, a new Neonate is returned instead of
     * null.
     */
    private Neonate getNeonate(String xmxl00) {
        Neonate neonate = new Neonate();
        if (mNeonates != null) {
            for (Neonate n : mNeonates) {
                if (xmxl00.equals(n.getXmxl00())) {
                    neonate = n;
                    break;
                }
            }
        }

        return neonate;
    }

}
