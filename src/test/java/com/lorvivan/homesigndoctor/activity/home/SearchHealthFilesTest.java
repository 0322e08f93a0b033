package com.lorvivan.homesigndoctor.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** Searching the health files (建档) by a name lists the matching residents' and uploaded files; a tap opens one. */
@RunWith(RobolectricTestRunner.class)
public class SearchHealthFilesTest {

    /** Searches the health files for a name as the user does; returns the result screen's driver. */
    private static AppDriver searchByName(String name) throws Exception {
        AppDriver.loginDoctor();
        // As the home screen's 建档 service opens it: no extras.
        AppDriver driver = new AppDriver().launch(SearchHealthFilesActivity.class, null);
        driver.settle(500);
        ((EditText) driver.current().findViewById(R.id.edit_host_name)).setText(name);
        driver.click(R.id.btn_search_online);
        assertEquals(HealthFilesListActivity.class, driver.settle(800).getClass());
        return driver;
    }

    /** From the doctor's home: 建档, a search for the name, and the resident's file opened. */
    public static AppDriver openFromHome(String name) throws Exception {
        AppDriver driver = AppDriver.from(AppDriver.loginDoctor());
        driver.click("建档");
        driver.settle(800);
        ((EditText) driver.current().findViewById(R.id.edit_host_name)).setText(name);
        driver.click(R.id.btn_search_online);
        driver.settle(800);
        driver.click(name);
        driver.settle(1000);
        return driver;
    }

    /** The box or value that the word labels, in its row. */
    public static TextView field(AppDriver driver, String label) {
        return (TextView) ((ViewGroup) driver.viewWithText(label).getParent()).getChildAt(1);
    }

    /** The file's second page: 张伟 as investigator, creator and doctor; then 保存并上传. Returns the server's files. */
    public static List<Map<String, Object>> completeAndUpload(AppDriver driver) throws Exception {
        driver.click("下一步");
        driver.settle(500);
        for (String row : List.of("调查员", "建档人", "责任医生")) {
            driver.click(row);
            AppDriver.pick("张伟");
        }
        // 上传 shows on a new file or one opened with its institution (org_id), which the search list does not pass
        driver.click(R.id.btn_save_and_upload);
        driver.settle(1000);
        return AppDriver.serverData("healthFile");
    }

    @Test
    public void aNameSearchFindsTheResidentWhoseFileOpensOnATap() throws Exception {
        AppDriver driver = searchByName("孙三");
        List<String> shown = driver.visibleText();
        assertTrue(shown.toString(), shown.contains("孙三"));
        assertFalse(shown.toString(), shown.contains("赵一"));
        assertTrue(shown.toString(), shown.contains("350102********1012"));     // the ID number, masked

        driver.click("孙三");
        assertEquals(HealthFilesDetailsActivity.class, driver.settle(800).getClass());
        shown = driver.visibleText();       // the resident's file, opened for editing
        assertTrue(shown.toString(), shown.contains("DF3") && shown.contains("孙三") && shown.contains("男"));
    }

    @Test
    public void aFileSectionFoldsAndOpensAgainByTheArrowInItsNamedHeader() throws Exception {
        AppDriver driver = searchByName("孙三");
        driver.click("孙三");
        driver.settle(800);
        assertTrue(driver.visibleText().containsAll(java.util.Arrays.asList("家族史", "父亲：高血压")));
        driver.click(R.id.iv_family_status);
        assertFalse(driver.visibleText().contains("父亲：高血压"));
        assertTrue(driver.visibleText().contains("家族史"));
        driver.click(R.id.iv_family_status);        // the arrow stays outside the folded section
        assertTrue(driver.visibleText().contains("父亲：高血压"));
    }

    @Test
    public void aSearchThatFindsNobodySaysSoAndEndsTheLoading() throws Exception {
        List<String> shown = searchByName("无此人").visibleText();
        Dialog top = ShadowDialog.getLatestDialog();
        assertFalse("the loading dialog still shows", top != null && top.isShowing());
        assertTrue(shown.toString(), shown.contains("暂无数据"));
    }

    @Test
    public void aFileOpenedFromTheHomeShowsTheResidentsDataAndIsUploadedOnceCompleted() throws Exception {
        AppDriver driver = openFromHome("孙三");
        List<String> shown = driver.visibleText();
        assertTrue(shown.toString(), shown.contains("350102198801011012") && shown.contains("13700000003")
                && shown.contains("1988-01-01") && shown.contains("东风路3号"));
        assertFalse(shown.contains("拒绝建档"));       // only a file opened from its notice can be refused

        driver.click("居委会");
        AppDriver.pick("东风社区");
        field(driver, "门牌号").setText("3号");
        List<Map<String, Object>> files = completeAndUpload(driver);
        try {
            Map<String, Object> file = AppDriver.serverRecord("healthFile", "DF3");
            assertEquals("350102198801011012", file.get("idcardno"));
            assertEquals("3号", file.get("adrss_hnumber"));
            shown = searchByName("孙三").visibleText();      // her uploaded file is the resident's one, listed once
            assertEquals(shown.toString(), 1, shown.stream().filter("孙三"::equals).count());
        } finally {
            files.removeIf(f -> "DF3".equals(f.get("id")));
        }
    }

    @Test
    public void aNewFileFromTheSearchIsCompletedUploadedAndFoundByHerName() throws Exception {
        AppDriver driver = AppDriver.from(AppDriver.loginDoctor());
        driver.click("建档");
        driver.settle(800);
        driver.click(R.id.ctv_titlebar_right);      // 新增
        assertEquals(HealthFilesDetailsActivity.class, driver.settle(800).getClass());
        field(driver, "姓名").setText("林新");
        field(driver, "身份证号").setText("350102199001011019");
        driver.click("居委会");
        AppDriver.pick("东风社区");
        field(driver, "村(街、路、弄)").setText("东风路");
        field(driver, "门牌号").setText("9号");
        List<Map<String, Object>> files = completeAndUpload(driver);
        try {
            assertTrue(files.toString(), files.stream().anyMatch(f -> "350102199001011019".equals(f.get("idcardno"))
                    && "林新".equals(f.get("name")) && "东风路".equals(f.get("adress_village"))));

            // her name now finds the uploaded file, which opens on a tap
            ((EditText) driver.current().findViewById(R.id.edit_host_name)).setText("林新");
            driver.click(R.id.btn_search_online);
            assertEquals(HealthFilesListActivity.class, driver.settle(800).getClass());
            List<String> shown = driver.visibleText();
            assertTrue(shown.toString(), shown.contains("林新") && shown.contains("350102********1019"));
            driver.click("林新");
            assertEquals(HealthFilesDetailsActivity.class, driver.settle(1000).getClass());
            assertTrue(driver.visibleText().toString(), driver.visibleText().contains("350102199001011019"));
        } finally {
            files.removeIf(f -> "350102199001011019".equals(f.get("idcardno")));
        }
    }
}
