package com.lorvivan.homesigndoctor.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** The hospital manager's sign-service statistics (履约统计): this year's, then another year's. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")    // the home tab's grid gets only the height its rows leave
public class AgreementCountManageTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void theServiceCountsFollowTheChosenYear() throws Exception {
        AppDriver driver = AppDriver.signIn("13900000001", "Manager@123");
        // The grid's entry (the label above the ranking shows the same text).
        AppDriver.clickIn(driver.current().findViewById(R.id.srv_multi_statistics), "履约统计");
        assertEquals(AgreementCountManageActivity.class, driver.settle(1000).getClass());
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals("城东社区卫生服务中心" + year + "年度家庭医生签约服务统计", text(driver.current().findViewById(R.id.tv_remark)));
        // 4 signed hypertension residents; their follow-ups (2 done, 1 planned) are all in 2024.
        assertEquals("4/0/4", counts(driver, "高血压随访服务"));
        assertEquals(List.of("高血压随访服务", "应履约", "4", "已履约", "0", "未履约", "4"), AppDriver.visibleText(row(driver, "高血压随访服务")));

        openFilter(driver);
        driver.click(year + "年");
        AppDriver.pick("2024年");
        driver.click("确定");
        driver.settle(1000);
        assertEquals("城东区2024年度家庭医生签约服务统计", text(driver.current().findViewById(R.id.tv_remark)));
        assertEquals("4/2/2", counts(driver, "高血压随访服务"));
    }

    @Test
    public void anAreaManagerCountsAHospitalAndListsItsPatients() throws Exception {
        AppDriver driver = AppDriver.signIn("13900000002", "Manager@123");
        AppDriver.clickIn(driver.current().findViewById(R.id.srv_multi_statistics), "履约统计");
        assertEquals(AgreementCountManageActivity.class, driver.settle(1000).getClass());
        openFilter(driver);
        driver.click(Calendar.getInstance().get(Calendar.YEAR) + "年");
        AppDriver.pick("2024年");
        pickCentre(driver);
        driver.click("确定");
        driver.settle(1000);
        assertEquals("城东社区卫生服务中心2024年度家庭医生签约服务统计", text(driver.current().findViewById(R.id.tv_remark)));
        // The centre's 4 signed hypertension residents: 2 followed up in 2024, 2 not.
        assertEquals("4/2/2", counts(driver, "高血压随访服务"));
        // Its 10 signed residents, one consultation (赵一's): the 9 others are not yet served.
        assertEquals("10/1/9", counts(driver, "健康咨询"));

        // Each not-done figure lists, by resident group, the residents it counts; a list asks for
        // no year and so names this year's: all 4, none is followed up yet.
        openNotDone(driver, "高血压随访服务");
        assertTrue(driver.visibleText().toString(), driver.visibleText().contains("高血压共有(4人)"));
        tapRow(driver, "高血压共有(4人)");
        assertTrue(driver.visibleText().toString(), driver.visibleText().contains("冯八"));
        openNotDone(driver.back(), "健康咨询");
        assertTrue(driver.visibleText().toString(), driver.visibleText().contains("高血压共有(4人)"));
        tapRow(driver, "普通人群共有(2人)");       // 郑七, and 赵一, whose consultation was in 2024
        assertTrue(driver.visibleText().toString(), driver.visibleText().contains("郑七"));
        int[] name = new int[2];
        int[] age = new int[2];
        driver.viewWithText("郑七").getLocationInWindow(name);
        driver.viewWithText("54岁").getLocationInWindow(age);
        assertEquals(name[1], age[1]);           // a resident's row reads across: name, sex, age
    }

    @Test
    public void educationSentThisYearCountsItsResidentsInThisYearOnly() throws Exception {
        List<Map<String, Object>> before = new ArrayList<>(AppDriver.serverData("eduRecord"));
        try {
            // 张伟 sends his mould twice to 赵一 and once to 钱二: three records to two residents.
            AppDriver.loginDoctor();
            for (String resident : List.of("P1", "P1", "P2")) {
                AppDriver doctor = new AppDriver().openResident(resident);
                doctor.click(R.id.rl_health_education);
                doctor.settle(1000);
                doctor.clickInRow("高血压的饮食", "发送居民");
                doctor.settle(1000);
            }

            AppDriver driver = AppDriver.signIn("13900000002", "Manager@123");
            AppDriver.clickIn(driver.current().findViewById(R.id.srv_multi_statistics), "履约统计");
            assertEquals(AgreementCountManageActivity.class, driver.settle(1000).getClass());
            openFilter(driver);
            pickCentre(driver);
            driver.click("确定");
            driver.settle(1000);
            // This year: of the centre's 10 signed residents, 2 had education, 8 not yet.
            assertEquals("10/2/8", counts(driver, "健康教育"));

            openFilter(driver);
            driver.click(Calendar.getInstance().get(Calendar.YEAR) + "年");
            AppDriver.pick("2024年");
            driver.click("确定");
            driver.settle(1000);
            assertEquals("城东社区卫生服务中心2024年度家庭医生签约服务统计", text(driver.current().findViewById(R.id.tv_remark)));
            assertEquals("10/0/10", counts(driver, "健康教育"));     // none was sent in 2024
            assertEquals("10/2/8", counts(driver, "健康体检"));      // 赵一's and 孙三's examinations of 2024
        } finally {
            AppDriver.serverData("eduRecord").retainAll(before);
        }
    }

    /** Opens the filter's drawer, which slides in as it is drawn. */
    private static void openFilter(AppDriver driver) throws InterruptedException {
        driver.click("筛选");
        driver.settle(300);
        driver.current().findViewById(R.id.layout_drawer).computeScroll();
    }

    /** Picks 城东区's centre, 城东社区卫生服务中心, in the filter's drawer. */
    private static void pickCentre(AppDriver driver) throws InterruptedException {
        View drawer = driver.current().findViewById(R.id.tag_container);
        AppDriver.clickIn(drawer, "城东区");
        driver.settle(1000);
        AppDriver.clickIn(drawer, "城东社区卫生服务中心");
        driver.settle(1000);
    }

    /** Taps a row's not-done figure: the list of its residents opens. */
    private static void openNotDone(AppDriver driver, String title) throws InterruptedException {
        AppDriver.tap(row(driver, title).findViewById(R.id.ctv_count_3));      // its 未履约
        assertEquals(PerformancePatientListActivity.class, driver.settle(1500).getClass());
    }

    /** Taps a list's row (a group's header opens its residents). */
    private static void tapRow(AppDriver driver, String text) {
        View row = driver.viewWithText(text);
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        ListView list = (ListView) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A row's figures: to serve, done and not done. */
    private static String counts(AppDriver driver, String title) {
        View row = row(driver, title);
        return text(row.findViewById(R.id.ctv_count_1)) + "/" + text(row.findViewById(R.id.ctv_count_2))
                + "/" + text(row.findViewById(R.id.ctv_count_3));
    }

    private static View row(AppDriver driver, String title) {
        View row = driver.viewWithText(title);
        while (row.findViewById(R.id.ctv_count_1) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
