package com.lorvivan.homesigndoctor.activity.profile;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A hospital manager opens 履约统计: the hospital's residents due and this year's follow-ups, per service. */
@RunWith(RobolectricTestRunner.class)
public class AgreementCountManageTest {

    @Test
    public void theHospitalsFollowupsThisYearAreCounted() throws Exception {
        AppDriver.startServer();
        AppDriver.login("13900000001", "Manager@123");
        List<Map<String, Object>> follows = AppDriver.serverData("follow");
        List<Map<String, Object>> seeded = new ArrayList<>(follows);
        try {
            follows.add(followup("P9", "D3", "1"));       // done this year
            follows.add(followup("P3", "D1", "0"));       // due this year, not done
            AppDriver driver = new AppDriver().launch(AgreementCountManageActivity.class, null);   // as the home tab starts it
            driver.settle(1500);

            driver.viewWithText("城东社区卫生服务中心" + LocalDate.now().getYear() + "年度家庭医生签约服务统计");
            ((RecyclerView) driver.current().findViewById(R.id.recycler_view)).scrollToPosition(6);
            driver.settle(200);
            View row = (View) driver.viewWithText("高血压随访服务").getParent();
            assertEquals("4", text(row, R.id.ctv_count_1));       // 钱二, 孙三, 冯八, 陈九
            assertEquals("1", text(row, R.id.ctv_count_2));
            assertEquals("1", text(row, R.id.ctv_count_3));
        } finally {
            follows.clear();
            follows.addAll(seeded);
        }
    }

    private static Map<String, Object> followup(String patientId, String drId, String state) {
        Map<String, Object> plan = new LinkedHashMap<>();
        plan.put("id", "ACM-" + patientId);
        plan.put("patientId", patientId);
        plan.put("drId", drId);
        plan.put("hospId", "H1");
        plan.put("signPersGroup", "3");
        plan.put("followState", state);
        plan.put("followDate", LocalDate.now().toString());
        return plan;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
