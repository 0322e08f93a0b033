package com.lorvivan.homesigndoctor.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorvivan.homesigndoctor.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

/** A sign-plan notice's list: the doctor's signed residents of the notice's group, with their phones. */
@RunWith(RobolectricTestRunner.class)
public class WorkPlanNotifTest {

    @Test
    public void listsTheGroupsResidents() throws Exception {
        AppDriver.loginDoctor();
        // As the sign-plan notice row of the message list passes it (a hypertension plan).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkPlanNotifActivity.class)
                .putExtra("INTENT_WORK_PLAN_NUM", "5")
                .putExtra("INTENT_WORK_PLAN_PER_TYPE", "5")
                .putExtra("INTENT_WORK_PLAN_TITLE", "高血压名单");
        AppDriver driver = new AppDriver().launch(WorkPlanNotifActivity.class, intent);
        driver.settle(1000);
        List<String> texts = driver.visibleText();
        assertTrue(texts.toString(), texts.contains("高血压名单"));
        List<String> rows = texts.stream().filter(t -> t.contains("联系电话")).collect(Collectors.toList());
        assertEquals(texts.toString(), 3, rows.size());       // 钱二, 孙三 and 冯八; 陈九 is another doctor's
        assertTrue(rows.toString(), rows.contains("钱二，34岁，老年人患者，联系电话：13700000002"));
    }

    @Test
    @Config(qualifiers = "h1000dp")      // room for more than one group row
    public void groupsTheResidentsAndCountsTheChecked() throws Exception {
        AppDriver.loginDoctor();
        // A plan of type 2 (elderly) opens the grouped, checkable view.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkPlanNotifActivity.class)
                .putExtra("INTENT_WORK_PLAN_NUM", "2")
                .putExtra("INTENT_WORK_PLAN_PER_TYPE", "2")
                .putExtra("INTENT_WORK_PLAN_TITLE", "老年人名单");
        AppDriver driver = new AppDriver().launch(WorkPlanNotifActivity.class, intent);
        driver.settle(1000);
        List<String> texts = driver.visibleText();
        assertTrue(texts.toString(), texts.contains("服务人群\n(8)"));     // the doctor's 8 signed residents, all in health group 1
        driver.click("普通人群(2)");                                       // 赵一 and 郑七
        driver.click("老年人(2)");                                         // 钱二 and 冯八
        assertTrue(driver.visibleText().toString(), driver.visibleText().contains("发送(4)人"));
    }
}
