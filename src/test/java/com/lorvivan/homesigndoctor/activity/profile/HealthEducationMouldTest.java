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

import java.util.Map;

/** A doctor adds a health education mould, sees it under "mine", deletes it and it is gone. */
@RunWith(RobolectricTestRunner.class)
public class HealthEducationMouldTest {

    @Test
    public void anAddedMouldIsListedUntilDeleted() throws Exception {
        AppDriver.loginDoctor();
        AppDriver moulds = new AppDriver().launch(HealthEducationMouldActivity.class, null);
        moulds.settle(1000);
        assertTrue(moulds.visibleText().contains("高血压的饮食"));
        assertFalse(moulds.visibleText().contains("糖尿病运动指导"));   // the system's, not 张伟's

        moulds.click("新增");
        Activity edit = moulds.settle(500);
        moulds.click(R.id.rl_info);
        moulds.pick("妇幼");
        ((EditText) edit.findViewById(R.id.et_title)).setText("孕期营养");
        ((EditText) edit.findViewById(R.id.et_jsnr)).setText("多吃含铁的食物。");
        moulds.click("提交");
        moulds.settle(1000);
        assertTrue(moulds.visibleText().toString(), moulds.visibleText().contains("孕期营养"));
        Map<String, Object> saved = AppDriver.serverData("eduMould").get(AppDriver.serverData("eduMould").size() - 1);
        assertEquals("2", saved.get("type"));
        assertEquals("D1", saved.get("userId"));

        moulds.swipeMenu("孕期营养", "删除");
        moulds.settle(1000);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(AppDriver.serverData("eduMould").contains(saved));
        assertFalse(moulds.visibleText().toString(), moulds.visibleText().contains("孕期营养"));
        assertTrue(moulds.visibleText().contains("高血压的饮食"));
    }
}
