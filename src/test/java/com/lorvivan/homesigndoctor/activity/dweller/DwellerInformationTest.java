/*
 * Opens a resident's profile and checks what it shows and saves: name and phone, the health-group
 * popup, the disease picker, service groups changed through the health file, the service package
 * pager and a five-level address. Screens are reached either through openResident with an id or
 * through the residents tab with profileOf and a name. Server records are live maps, so each test
 * that edits one keeps a copy and, in finally, clears and refills that same map, which stays in
 * the server's list.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.home.HealthFilesDetailsActivity;
import com.lorvivan.homesigndoctor.activity.home.SearchHealthFilesTest;
import com.lorvivan.homesigndoctor.activity.home.SignAgentAddressPickActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The doctor edits a resident's name, phone and health group on the profile the hub's avatar opens
 * (each row and the base edition's save action named); its rows show the resident's stored groups
 * and its pager her service package.
 */
@RunWith(RobolectricTestRunner.class)
public class DwellerInformationTest {

    @Test
    public void editsShowAgainAndKeepTheOtherGroups() throws Exception {
        AppDriver.loginDoctor();
        Map<String, Object> resident = AppDriver.serverRecord("dweller", "P3");
        // A shallow copy is enough because the restore below replaces the map's entries, not
        // values inside them.
        Map<String, Object> seeded = new LinkedHashMap<>(resident);
        try {
            AppDriver driver = new AppDriver().openResident("P3");
            driver.click(R.id.iv_avatar);
            Activity info = driver.settle(1000);
            List<String> shown = driver.visibleText();
            // The profile shows the base edition's labels and no 重置密码 entry.
            assertTrue(shown.toString(), shown.containsAll(Arrays.asList("居民信息", "保存", "服务人群", "健康情况",
                    "疾病类型", "照片", "服务协议", "家庭地址")) && !shown.contains("重置密码"));
            driver.click("家庭地址");      // the address picker names its five levels
            assertEquals(SignAgentAddressPickActivity.class, driver.settle(500).getClass());
            assertTrue(driver.visibleText().toString(), driver.visibleText().containsAll(
                    Arrays.asList("省份", "城市", "地区", "街道", "社区")));
            // back returns to the same profile screen, so info still refers to it.
            driver.back();
            ((EditText) info.findViewById(R.id.et_name)).setText("孙山");
            ((EditText) info.findViewById(R.id.et_phone)).setText("13700000033");
            driver.click("保存");
            driver.settle(1000);
            assertEquals("个人信息修改成功！", ShadowToast.getTextOfLatestToast());

            driver.click("健康情况");
            // clickInPopup picks 健康居民 from the popup that 健康情况 opens; only that group is sent.
            AppDriver.clickInPopup("健康居民");
            driver.settle(1000);
            assertEquals("已保存", ShadowToast.getTextOfLatestToast());
            assertEquals(seeded.get("signPersGroup"), resident.get("signPersGroup"));   // the groups it did not send stay
            assertEquals(seeded.get("labelGruops"), resident.get("labelGruops"));

            // The profile's 返回 leaves it, and back then leaves the hub, so openResident starts
            // again from the list.
            driver.click("返回");
            driver.settle(300);
            driver.back().openResident("P3");
            // The list shows the new name, so the server kept it.
            assertTrue(driver.visibleText().toString(), driver.visibleText().contains("孙山"));
            driver.click(R.id.iv_avatar);
            info = driver.settle(1000);
            assertEquals("13700000033", ((EditText) info.findViewById(R.id.et_phone)).getText().toString());
        } finally {
            resident.clear();
            resident.putAll(seeded);
        }
    }

    @Test
    public void theServiceGroupsHealthAndPackageShowAsStored() throws Exception {
        AppDriver.loginDoctor();
        AppDriver driver = new AppDriver().openResident("P4");     // 李四: diabetic, healthy otherwise
        driver.click(R.id.iv_avatar);
        Activity info = driver.settle(1000);
        assertEquals("糖尿病", ((TextView) info.findViewById(R.id.tv_fwrq)).getText().toString());
        assertEquals("健康居民", ((TextView) info.findViewById(R.id.tv_jkqk)).getText().toString());
        assertEquals("糖尿病", ((TextView) info.findViewById(R.id.tv_jblx)).getText().toString());
        // Reading text from the pager alone keeps other labels on the screen out of the check.
        List<String> pages = AppDriver.visibleText(info.findViewById(R.id.view_pager_count));     // her package
        assertTrue(pages.toString(), pages.containsAll(Arrays.asList("慢病服务包", "已签约已缴费", "套餐费用：120元")));
    }

    /** From the residents tab, 赵一's sign kind, renewal (pay) date and economic kind show as words. */
    @Test
    public void theSignKindPayDateAndEconomicKindShowAsWords() throws Exception {
        Activity info = profileOf(AppDriver.from(AppDriver.loginDoctor()), "赵一");
        assertEquals("个人签约", ((TextView) info.findViewById(R.id.tv_qylx)).getText().toString());
        // The stored renewal date shows as is, in yyyy-MM-dd.
        assertEquals("2024-01-15", ((TextView) info.findViewById(R.id.tv_xfsj)).getText().toString());
        assertEquals("普通", ((TextView) info.findViewById(R.id.tv_economic)).getText().toString());
    }

    /**
     * From the residents tab, 李四's groups as the doctor changes them: one of the six health groups, a
     * diabetes level in the picker (which ticks only her 糖尿病), 高血压 added to her health file's
     * 既往病史 from 服务人群; all show again when she is reopened, and the 疾病类型 filter finds her.
     */
    @Test
    public void aResidentsChangedGroupsAndDiseasesHold() throws Exception {
        AppDriver driver = AppDriver.from(AppDriver.loginDoctor());
        Map<String, Object> resident = AppDriver.serverRecord("dweller", "P4");
        Map<String, Object> seeded = new LinkedHashMap<>(resident);
        List<Map<String, Object>> files = AppDriver.serverData("healthFile");
        try {
            profileOf(driver, "李四");
            driver.click("健康情况");
            // The groups show in a popup window rather than a dialog, so Robolectric's latest
            // popup is read.
            View groups = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            // Exactly the six groups, in this order.
            assertEquals(Arrays.asList("健康居民", "亚健康居民", "慢性病居民", "不良嗜好者", "高龄老人", "残疾者"),
                    AppDriver.visibleText(groups));
            AppDriver.clickIn(groups, "慢性病居民");
            driver.settle(1000);

            driver.click("疾病类型");
            driver.settle(500);
            // The picker ticks only diseases she already has: 糖尿病 but not 高血压.
            assertFalse(((Checkable) driver.viewWithText("高血压")).isChecked());
            assertTrue(((Checkable) driver.viewWithText("糖尿病")).isChecked());
            // 糖尿病红标 is the diabetes level that is saved, and it is checked again after reopening.
            driver.click("糖尿病红标");
            driver.click("提交");
            driver.settle(1000);

            driver.click("服务人群");
            AppDriver.clickIn(ShadowDialog.getLatestDialog(), "确认");      // 请前往居民健康档案修改
            assertEquals(HealthFilesDetailsActivity.class, driver.settle(1000).getClass());
            // On the health file, 高血压 is ticked under 既往病史; 居委会 and 门牌号 are filled before the
            // upload.
            driver.click("高血压");
            driver.click("居委会");
            AppDriver.pick("东风社区");
            SearchHealthFilesTest.field(driver, "门牌号").setText("4号");
            // completeAndUpload from SearchHealthFilesTest finishes the file and uploads it, after
            // which the app returns to the profile.
            SearchHealthFilesTest.completeAndUpload(driver);
            Activity info = driver.settle(1000);
            // Both diseases now show, joined by a comma in this order, in 服务人群.
            assertEquals("高血压,糖尿病", ((TextView) info.findViewById(R.id.tv_fwrq)).getText().toString());

            // Two backs leave the profile and the hub and return to the residents list.
            driver.back().back();
            driver.click("李四");
            driver.settle(800);
            driver.click(R.id.iv_avatar);
            info = driver.settle(1000);
            assertEquals("高血压,糖尿病", ((TextView) info.findViewById(R.id.tv_fwrq)).getText().toString());
            assertEquals("慢性病居民", ((TextView) info.findViewById(R.id.tv_jkqk)).getText().toString());
            assertEquals("高血压,糖尿病", ((TextView) info.findViewById(R.id.tv_jblx)).getText().toString());
            driver.click("疾病类型");
            assertTrue(((Checkable) driver.settle(500).findViewById(R.id.tv_sugar_red)).isChecked());

            // the 疾病类型 filter, on a fresh tab: the open one's options share the info screen's ticks
            driver = AppDriver.from(AppDriver.loginDoctor());
            driver.click(R.id.fl_dweller);
            driver.settle(800);
            driver.click("疾病类型");
            driver.click("高血压");
            driver.click("确定");
            driver.settle(800);
            // The filter finds both hypertensive residents: 孙三 and, now, 李四.
            assertTrue(driver.visibleText().toString(), driver.visibleText().containsAll(Arrays.asList("孙三", "李四")));
        } finally {
            resident.clear();
            resident.putAll(seeded);
            // The upload added a health file with id DF4; removing it leaves the files as they
            // were before the test.
            files.removeIf(f -> "DF4".equals(f.get("id")));
        }
    }

    @Test
    @Config(qualifiers = "h4000dp")     // the hub's 健康档案 on screen
    public void aPickedAddressShowsAgainAsTheRegionsNames() throws Exception {
        AppDriver.loginDoctor();
        Map<String, Object> resident = AppDriver.serverRecord("dweller", "P6");
        Map<String, Object> seeded = new LinkedHashMap<>(resident);
        try {
            AppDriver driver = new AppDriver().openResident("P6");
            driver.click(R.id.iv_avatar);
            driver.settle(1000);
            driver.click(R.id.ll_address);
            Activity address = driver.settle(300);
            // Each row is paired with the name picked in it, and the rows run from province down
            // to community.
            int[] rows = {R.id.rlyt_province, R.id.rlyt_city, R.id.rlyt_area, R.id.rlyt_street, R.id.rlyt_hospName};
            String[] picks = {"福建省", "福州市", "城东区", "城东街道", "东风社区"};
            for (int i = 0; i < rows.length; i++) {
                AppDriver.tap(address.findViewById(rows[i]));
                driver.settle(300);
                AppDriver.pick(picks[i]);
            }
            ((EditText) address.findViewById(R.id.et_adddetail)).setText("湖滨路12号");
            // The address screen's right title button confirms the pick, and the profile's right
            // title button then saves it.
            AppDriver.tap(address.findViewById(R.id.ctv_titlebar_right));
            driver.settle(300);
            driver.click(R.id.ctv_titlebar_right);
            driver.settle(1000);
            assertEquals("个人信息修改成功！", ShadowToast.getTextOfLatestToast());

            driver.back().back().openResident("P6");
            driver.click(R.id.iv_avatar);
            driver.settle(1000);
            // The saved address shows as the five region names followed by the detail, with no
            // separators.
            assertTrue(driver.visibleText().toString(), driver.visibleText().contains("福建省福州市城东区城东街道东风社区湖滨路12号"));
            // The health file's personal information shows the same address, so both screens read
            // the one stored value.
            driver.openResident("P6").click("健康档案");
            driver.settle(800);
            driver.click("个人信息表");
            driver.settle(800);
            assertTrue(driver.visibleText().toString(), driver.visibleText().contains("福建省福州市城东区城东街道东风社区湖滨路12号"));
        } finally {
            resident.clear();
            resident.putAll(seeded);
        }
    }

    /** From the residents tab, the resident's hub and its avatar: her profile (居民信息). */
    public static Activity profileOf(AppDriver driver, String name) throws Exception {
        // fl_dweller is the residents tab on the main screen.
        driver.click(R.id.fl_dweller);
        driver.settle(800);
        driver.click(name);
        driver.settle(800);
        driver.click(R.id.iv_avatar);
        return driver.settle(1000);
    }
}
