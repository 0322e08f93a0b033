package com.lorvivan.homesigndoctor.activity.dweller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/** The doctor edits a resident's name, phone and health group on the profile the hub's avatar opens. */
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
            ((EditText) info.findViewById(R.id.et_name)).setText("孙山");
            ((EditText) info.findViewById(R.id.et_phone)).setText("13700000033");
            driver.click(R.id.ctv_titlebar_right);
            driver.settle(1000);
            assertEquals("个人信息修改成功！", ShadowToast.getTextOfLatestToast());

            driver.click(R.id.ll_jkrq);
            AppDriver.clickIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "健康");
            driver.settle(1000);
            assertEquals("已保存", ShadowToast.getTextOfLatestToast());
            assertEquals(seeded.get("signPersGroup"), resident.get("signPersGroup"));   // the groups it did not send stay
            assertEquals(seeded.get("labelGruops"), resident.get("labelGruops"));

            driver.back().back().openResident("P3");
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
