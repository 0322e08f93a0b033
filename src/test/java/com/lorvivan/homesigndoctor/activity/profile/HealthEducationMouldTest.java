/*
 * Drives the health education mould screens. The first test adds a mould through the editor with a
 * picked category and checks the record stored in "eduMould". It then reopens the mould in the
 * editor and deletes it through the swipe menu, checking both the data and the screen. The second
 * test reaches the editor from the profile tab's menu and checks the content box's hint, that the
 * word 图片 sits beside the picture button, and that the button opens the photo picker. The first
 * test puts nothing back in a finally block; its own delete removes the record it adds.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.home.HealthEducationEditActivity;
import com.lorvivan.homesigndoctor.fragment.profile.ProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.iwf.photopicker.PhotoPickerActivity;

import java.util.List;
import java.util.Map;

/**
 * A doctor adds a health education mould, sees it under "mine", deletes it and it is gone; the
 * editor's boxes and picture button say what they take.
 */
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
        // settle returns the activity now on top, here the editor, which is kept to fill in its
        // boxes.
        Activity edit = moulds.settle(500);
        moulds.click(R.id.rl_info);
        // The category is chosen from the picker that the rl_info row opens.
        moulds.pick("妇幼");
        ((EditText) edit.findViewById(R.id.et_title)).setText("孕期营养");
        ((EditText) edit.findViewById(R.id.et_jsnr)).setText("多吃含铁的食物。");
        moulds.click("提交");
        moulds.settle(1000);
        assertTrue(moulds.visibleText().toString(), moulds.visibleText().containsAll(List.of("孕期营养", "妇幼")));
        // The new mould is taken as the last record in the list, so this assumes that adding
        // appends.
        Map<String, Object> saved = AppDriver.serverData("eduMould").get(AppDriver.serverData("eduMould").size() - 1);
        // The picked category 妇幼 is expected to be stored as type "2", and the mould is expected
        // to belong to the doctor user "D1".
        assertEquals("2", saved.get("type"));
        assertEquals("D1", saved.get("userId"));

        moulds.swipeMenu("孕期营养", "编辑");      // the editor shows the category picked
        // Reopening the mould must read the stored category back into the editor's tv_sjdx field.
        assertEquals("妇幼", ((TextView) moulds.settle(500).findViewById(R.id.tv_sjdx)).getText().toString());
        moulds.back();
        moulds.swipeMenu("孕期营养", "删除");
        moulds.settle(1000);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // contains compares maps by equality, so this fails while any record equal to the saved
        // one remains.
        assertFalse(AppDriver.serverData("eduMould").contains(saved));
        assertFalse(moulds.visibleText().toString(), moulds.visibleText().contains("孕期营养"));
        assertTrue(moulds.visibleText().contains("高血压的饮食"));
    }

    @Test
    public void theEditorSaysWhereTheContentAndThePictureGo() throws Exception {
        Activity main = AppDriver.loginDoctor();
        AppDriver driver = AppDriver.from(main);
        driver.click("我的");
        // The menu list is the first child of item_recycler_view; scrollToAndClick scrolls it to
        // 健康教育模版 and then clicks that item.
        ViewGroup menu = AppDriver.fragmentView(main, ProfileFragment.class).findViewById(R.id.item_recycler_view);
        AppDriver.scrollToAndClick((RecyclerView) menu.getChildAt(0), "健康教育模版");
        driver.settle(1000);
        driver.click("新增");
        Activity edit = driver.settle(500);
        assertEquals(HealthEducationEditActivity.class, edit.getClass());
        EditText content = edit.findViewById(R.id.et_jsnr);
        assertEquals("请输入内容", content.getHint().toString());     // the box the toast asks for
        // The word 图片 stands in the picture button's row, and the button opens the photo picker.
        assertEquals(edit.findViewById(R.id.iv_image).getParent(), driver.viewWithText("图片").getParent());
        driver.click(R.id.iv_image);
        assertEquals(PhotoPickerActivity.class, driver.settle(500).getClass());
    }
}
