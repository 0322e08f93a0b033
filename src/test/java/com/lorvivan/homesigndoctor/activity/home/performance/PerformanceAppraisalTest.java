package com.lorvivan.homesigndoctor.activity.home.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.performance.AppraiseDweller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/** A doctor opens a resident's appraisal, sees its items and finishes it; the server holds it finished. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")      // room for the appraisal items under the resident's details
public class PerformanceAppraisalTest {

    @Test
    public void aFinishedAppraisalIsHeldFinished() throws Exception {
        AppDriver.loginDoctor();
        List<Map<String, Object>> assessments = AppDriver.serverData("assess");
        try {
            // As the appraisal list passes the tapped resident.
            AppraiseDweller dweller = new AppraiseDweller();
            dweller.setSignId("S2");
            dweller.setName("钱二");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PerformanceDwellerInformationActivity.class);
            intent.putExtra("APPRAISE_DWELLER", dweller);
            AppDriver driver = new AppDriver().launch(PerformanceDwellerInformationActivity.class, intent);
            driver.settle(1500);
            driver.viewWithText("签约服务知晓率");
            RecyclerView items = recycler(driver.current().findViewById(R.id.super_recycler_view));
            items.scrollToPosition(items.getAdapter().getItemCount() - 1);    // down to the finish button
            driver.settle(200);
            Activity appraisal = driver.current();
            driver.click("完成");
            driver.settle(1000);

            assertTrue(appraisal.isFinishing());
            Map<String, Object> held = AppDriver.serverRecord("assess", "S2");
            assertEquals("1", held.get("state"));
        } finally {
            assessments.clear();
        }
    }

    /** The list inside the screen's list view. */
    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
