package com.lorvivan.homesigndoctor.activity.dweller.healthfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvivan.homesigndoctor.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** A resident's personal information table lists the stored file on its tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class PersonalInfoTableTest {

    @Test
    public void theTabsListTheResidentsFile() throws Exception {
        AppDriver driver = AppDriver.openHealthRecord("P7");
        driver.click("个人信息表");
        assertEquals(PersonalInfoTableActivity.class, driver.settle(800).getClass());
        List<String> shown = driver.visibleText();
        assertTrue(shown.toString(), shown.containsAll(List.of("姓名", "郑七", "13700000007", "既往病史", "燃料类型", "建档时间")));
    }
}
