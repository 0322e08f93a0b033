package com.lorvivan.homesigndoctor.activity.dweller.healthfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.activity.home.SearchHealthFilesTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** A resident's personal information table lists the resident's record and the stored file on its tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class PersonalInfoTableTest {

    @Test
    public void theTabsListTheResidentsFile() throws Exception {
        // The doctor completes and uploads 郑七's file (建档) first.
        AppDriver driver = SearchHealthFilesTest.openFromHome("郑七");
        driver.click("居委会");
        AppDriver.pick("东风社区");
        SearchHealthFilesTest.field(driver, "门牌号").setText("7号");
        driver.click("燃料类型");
        AppDriver.clickIn(ShadowDialog.getLatestDialog(), "天然气");
        List<Map<String, Object>> files = SearchHealthFilesTest.completeAndUpload(driver);
        try {
            driver.openResident("P7").click("健康档案");
            driver.settle(800);
            driver.click("个人信息表");
            assertEquals(PersonalInfoTableActivity.class, driver.settle(800).getClass());
            List<String> shown = driver.visibleText();
            assertTrue(shown.toString(), shown.containsAll(List.of("姓名", "郑七", "13700000007", "既往病史", "燃料类型", "建档时间")));
            // the birth from the ID number, the stored file's fuel and date, the signing doctor and hospital
            String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
            assertTrue(shown.toString(), shown.containsAll(List.of("1972-01-01", "天然气", today, "张伟", "城东社区卫生服务中心")));
        } finally {
            files.removeIf(f -> "DF7".equals(f.get("id")));
        }
    }
}
