package com.lorvivan.homesigndoctor.activity.home;

import static org.junit.Assert.assertEquals;

import com.lorvivan.homesigndoctor.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** From the home tab a doctor sends a mould to the team's residents of a chosen group. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")      // room for the groups' list above the three group tabs
public class HealthEducationTest {

    @Test
    public void aMouldIsSentToAGroup() throws Exception {
        AppDriver.loginDoctor();
        List<Map<String, Object>> records = AppDriver.serverData("eduRecord");
        List<Map<String, Object>> seeded = new ArrayList<>(records);
        try {
            AppDriver driver = new AppDriver().launch(HealthEducationActivity.class, null);
            driver.settle(1000);
            driver.clickInRow("高血压的饮食", "推送居民");
            assertEquals(DwellerClassifyActivity.class, driver.settle(1000).getClass());
            driver.viewWithText("推送居民");
            driver.click("高血压(3人)");      // 钱二, 孙三 and 冯八 in 张伟's team
            driver.click("发送(3人)");
            assertEquals(HealthEducationActivity.class, driver.settle(1000).getClass());
            assertEquals("发送成功", ShadowToast.getTextOfLatestToast());

            Map<String, Object> sent = records.get(records.size() - 1);
            assertEquals(seeded.size() + 1, records.size());
            assertEquals("高血压的饮食", sent.get("title"));
            assertEquals("5", sent.get("labelValue"));       // 高血压, as the app numbers groups
            assertEquals("T1", sent.get("teamId"));
        } finally {
            records.clear();
            records.addAll(seeded);
        }
    }
}
