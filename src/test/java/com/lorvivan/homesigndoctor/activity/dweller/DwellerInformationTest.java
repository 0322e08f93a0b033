package com.lorvivan.homesigndoctor.activity.dweller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.home.SignAgentAddressPickActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The doctor edits a resident's name, phone and health group on the profile the hub's avatar opens
 * (each row and the base edition's save action named).
 */
@RunWith(RobolectricTestRunner.class)
public class DwellerInformationTest {

    @Test
    public void editsShowAgainAndKeepTheOtherGroups() throws Exception {
        AppDriver.loginDoctor();
        Map<String, Object> resident = AppDriver.serverRecord("dweller", "P3");
        Map<String, Object> seeded = new LinkedHashMap<>(resident);
        try {
            AppDriver driver = new AppDriver().openResident("P3");
            driver.click(R.id.iv_avatar);
            Activity info = driver.settle(1000);
            List<String> shown = driver.visibleText();
            assertTrue(shown.toString(), shown.containsAll(Arrays.asList("居民信息", "保存", "服务人群", "健康情况",
                    "疾病类型", "照片", "服务协议", "家庭地址")) && !shown.contains("重置密码"));
            driver.click("家庭地址");      // the address picker names its five levels
            assertEquals(SignAgentAddressPickActivity.class, driver.settle(500).getClass());
            assertTrue(driver.visibleText().toString(), driver.visibleText().containsAll(
                    Arrays.asList("省份", "城市", "地区", "街道", "社区")));
            driver.back();
            ((EditText) info.findViewById(R.id.et_name)).setText("孙山");
            ((EditText) info.findViewById(R.id.et_phone)).setText("13700000033");
            driver.click("保存");
            driver.settle(1000);
            assertEquals("个人信息修改成功！", ShadowToast.getTextOfLatestToast());

            driver.click("健康情况");
            AppDriver.clickIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "健康");
            driver.settle(1000);
            assertEquals("已保存", ShadowToast.getTextOfLatestToast());
            assertEquals(seeded.get("signPersGroup"), resident.get("signPersGroup"));   // the groups it did not send stay
            assertEquals(seeded.get("labelGruops"), resident.get("labelGruops"));

            driver.click("返回");
            driver.settle(300);
            driver.back().openResident("P3");
            assertTrue(driver.visibleText().toString(), driver.visibleText().contains("孙山"));
            driver.click(R.id.iv_avatar);
            info = driver.settle(1000);
            assertEquals("13700000033", ((EditText) info.findViewById(R.id.et_phone)).getText().toString());
        } finally {
            resident.clear();
            resident.putAll(seeded);
        }
    }
}
