package com.lorvivan.homesigndoctor.activity.home.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The appraisal list: a name search narrows it to that resident, whose appraisal opens on a tap. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceAppraisalPTTest {

    @Test
    public void aSearchedResidentsAppraisalOpens() throws Exception {
        AppDriver.loginDoctor();
        List<Map<String, Object>> assessments = AppDriver.serverData("assess");
        List<Map<String, Object>> seeded = new ArrayList<>(assessments);
        try {
            AppDriver driver = new AppDriver().launch(PerformanceAppraisalPTActivity.class, null);
            driver.settle(1000);
            assertTrue(driver.visibleText().toString(), driver.visibleText().contains("赵一"));

            ((EditText) driver.current().findViewById(R.id.edt_search)).setText("钱二");
            driver.click(R.id.btn_search);
            driver.settle(1000);
            List<String> texts = driver.visibleText();
            assertTrue(texts.toString(), texts.contains("钱二"));
            assertFalse(texts.toString(), texts.contains("赵一"));

            driver.click("钱二");
            assertEquals(PerformanceDwellerInformationActivity.class, driver.settle(1000).getClass());
        } finally {     // opening the appraisal starts one
            assessments.clear();
            assessments.addAll(seeded);
        }
    }
}
