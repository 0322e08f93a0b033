/*
 * Checks that resident P2's service-record screen lists a follow-up by its date and doctor, plus,
 * on their own tabs, a guidance and an education sent during the test. The test reads the server's
 * guideRecord and eduRecord lists and copies them. It then sends one item of each from the
 * resident's pages. At the end it restores both lists in place from the copies.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A resident's service records: the follow-ups, guidance and education the doctor gave, one tab each. */
@RunWith(RobolectricTestRunner.class)
public class DwellerRecordServiceTest {

    @Test
    public void theTabsListTheResidentsServices() throws Exception {
        AppDriver.loginDoctor();
        List<Map<String, Object>> guides = AppDriver.serverData("guideRecord");
        List<Map<String, Object>> educations = AppDriver.serverData("eduRecord");
        // The copies are taken before any send, so the finally block can put back exactly the
        // seeded entries and drop whatever the sends added.
        List<Map<String, Object>> seededGuides = new ArrayList<>(guides);
        List<Map<String, Object>> seededEducations = new ArrayList<>(educations);
        try {
            AppDriver driver = new AppDriver().openResident("P2");
            // the resident's page sends 钱二 a guidance and an education, then opens 服务记录
            driver.click(R.id.rl_health_indicator);
            driver.settle(1000);
            // The send button is looked up inside the parent of the title's view, so the tap lands
            // on that guidance's row and not another row's.
            AppDriver.tap(((View) driver.viewWithText("高血压用药指导").getParent()).findViewById(R.id.btn_send));
            driver.settle(1000);
            driver.back();
            driver.click(R.id.rl_health_education);
            driver.settle(1000);
            driver.clickInRow("高血压的饮食", "发送居民");
            driver.settle(1000);
            driver.back();
            driver.click(R.id.ll_record_service);
            assertEquals(DwellerRecordServiceActivity.class, driver.settle(1000).getClass());
            // Only checks that the 服务记录 title is on screen; the result is not used.
            driver.viewWithText("服务记录");

            List<String> texts = driver.visibleText();
            assertTrue(texts.toString(), texts.contains("2024-11-02"));     // 钱二's follow-up, by 张伟
            assertTrue(texts.toString(), texts.contains("张伟"));
            driver.click("健康指导");
            driver.settle(1000);
            driver.viewWithText("高血压用药指导");
            driver.viewWithText("高血压-用药");
            driver.click("健康教育");
            driver.settle(1000);
            driver.viewWithText("高血压的饮食");
        } finally {
            guides.clear();
            guides.addAll(seededGuides);
            educations.clear();
            educations.addAll(seededEducations);
        }
    }
}
