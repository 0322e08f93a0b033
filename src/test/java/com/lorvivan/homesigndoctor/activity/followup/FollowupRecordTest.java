package com.lorvivan.homesigndoctor.activity.followup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.CommonH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The follow-up records: the doctor's done follow-ups of the chosen months and groups, and from a
 * resident's row his follow-up history with each follow-up's details (a phone's height shows the
 * rows).
 */
@Config(qualifiers = "w360dp-h800dp")
@RunWith(RobolectricTestRunner.class)
public class FollowupRecordTest {

    @Test
    public void aGroupsDoneFollowupsLeadToTheResidentsHistory() throws Exception {
        AppDriver driver = AppDriver.from(AppDriver.loginDoctor());
        driver.click("随访管理");
        driver.settle(1000);
        driver.click(R.id.tv_record);
        assertEquals(FollowupRecordActivity.class, driver.settle(1000).getClass());
        driver.viewWithText("随访记录");

        // From January 2024 to this month, the third box's group (5, hypertension): 钱二 (groups 4
        // and 5) and 孙三 were followed up; 冯八 (groups 4 and 5) is only planned, 赵一 is in group 1.
        driver.click(R.id.ctv_titlebar_right);
        driver.click(R.id.tv_date_start);
        AppDriver.pick("2024", "01");
        driver.click(R.id.cb_item00);      // 全部, which the group then replaces
        driver.click(R.id.cb_item2);
        driver.click(R.id.btn_sure);
        driver.settle(1000);
        List<String> shown = driver.visibleText();
        assertTrue(shown.toString(), shown.contains("钱二") && shown.contains("孙三"));
        assertFalse(shown.toString(), shown.contains("冯八") || shown.contains("赵一"));

        driver.click("孙三");
        assertEquals(PersonalFollowupRecordActivity.class, driver.settle(1000).getClass());
        driver.viewWithText("孙三的随访记录");
        driver.viewWithText("高血压随访(1次)");
        driver.click("2024-12-03");
        assertEquals(CommonH5Activity.class, driver.settle(500).getClass());
        String url = driver.current().getIntent().getStringExtra("intent_url_h5");
        assertTrue(url, url.contains("&id=F3&type=3&num=1&followState=1&"));
        assertTrue(url, url.contains("&followDate=2024-12-03&drName=%E5%BC%A0%E4%BC%9F"));   // 张伟, encoded as a query value
    }
}
