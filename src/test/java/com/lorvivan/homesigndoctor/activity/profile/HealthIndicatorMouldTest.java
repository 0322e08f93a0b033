/*
 * Drives the health guidance mould screen started without the resident flag. It adds a mould after
 * choosing a guidance type and a disease type, checks the list label and the codes stored in
 * "guideMould", changes only its content, then deletes it. The record fetched after the add is the
 * same map that the edit later changes, so the content check reads the edit through it.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** A doctor adds a health guidance mould, sees it under "mine" with its types, edits it, deletes it and it is gone. */
@RunWith(RobolectricTestRunner.class)
public class HealthIndicatorMouldTest {

    @Test
    public void anAddedGuidanceMouldIsListedUntilDeleted() throws Exception {
        AppDriver.loginDoctor();
        // As the profile tab starts it, without the resident flag.
        AppDriver moulds = new AppDriver().launch(HealthIndicatorMouldActivity.class, null);
        moulds.settle(1000);
        assertTrue(moulds.visibleText().toString(), moulds.visibleText().contains("高血压用药指导"));

        moulds.click("新增");
        // settle returns the editor now on top, so its title and content boxes can be filled.
        Activity edit = moulds.settle(500);
        moulds.click("指导类型");
        moulds.click("饮食");
        moulds.click("疾病类型");
        moulds.click("糖尿病");
        ((EditText) edit.findViewById(R.id.edt_title)).setText("控糖饮食");
        ((EditText) edit.findViewById(R.id.edt_content)).setText("少吃甜食，定时定量。");
        moulds.click("完成");
        moulds.settle(1000);
        assertTrue(moulds.visibleText().toString(), moulds.visibleText().contains("控糖饮食"));
        // The list label joins the disease type and the guidance type with a hyphen.
        assertTrue(moulds.visibleText().contains("糖尿病-饮食"));
        List<Map<String, Object>> stored = AppDriver.serverData("guideMould");
        Map<String, Object> saved = stored.get(stored.size() - 1);
        // The choices are expected to be stored as codes: 糖尿病 as illType "4" and 饮食 as medType
        // "2".
        assertEquals("4", saved.get("illType"));
        assertEquals("2", saved.get("medType"));

        moulds.swipeMenu("控糖饮食", "编辑");      // its types are kept without choosing them again
        moulds.settle(500);
        ((EditText) moulds.current().findViewById(R.id.edt_content)).setText("少吃甜食，每餐七分饱。");
        moulds.click("修改");
        moulds.settle(1000);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(moulds.visibleText().toString(), moulds.visibleText().contains("糖尿病-饮食"));
        // saved is the map fetched before the edit, so this passes only if the edit changes that
        // record in place rather than replacing it.
        assertEquals("少吃甜食，每餐七分饱。", saved.get("content"));

        moulds.swipeMenu("控糖饮食", "删除");
        moulds.settle(1000);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // contains compares maps by equality, so no record equal to the edited one may remain.
        assertFalse(AppDriver.serverData("guideMould").contains(saved));
        assertFalse(moulds.visibleText().contains("控糖饮食"));
        assertTrue(moulds.visibleText().contains("高血压用药指导"));
    }
}
