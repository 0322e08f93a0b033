/*
 * Checks that a guide written on the template edit screen appears on the template list, and that
 * it is saved in the server's "tcmGuide" records as this doctor's own template of the first
 * constitution type. The title bar's right button opens the editor from the list, and the same
 * button saves from the editor.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.fragment.profile.TcmGuideEditFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** A doctor writes their own constitution guide templates ("我的"), which the template list then shows. */
@RunWith(RobolectricTestRunner.class)
public class TcmMouldTest {

    @Test
    public void writtenTemplatesAreListedAsTheDoctorsOwn() throws Exception {
        AppDriver.loginDoctor();
        AppDriver moulds = new AppDriver().launch(TcmMouldActivity.class, null);
        moulds.settle(1000);
        moulds.viewWithText("中医体质辨识模板");
        moulds.click(R.id.ctv_titlebar_right);
        Activity edit = moulds.settle(500);
        moulds.viewWithText("中医指导模板");
        View first = AppDriver.fragmentView(edit, TcmGuideEditFragment.class);     // 气虚质
        ((EditText) first.findViewById(R.id.edit_eat_content)).setText("多吃山药粥。");
        // Pressed on the editor, this title bar button saves the templates and returns to the
        // list.
        moulds.click(R.id.ctv_titlebar_right);
        assertEquals(TcmMouldActivity.class, moulds.settle(1000).getClass());
        assertTrue(moulds.visibleText().toString(), moulds.visibleText().contains("多吃山药粥。"));

        Map<String, Object> saved = null;
        // If several records hold the text, the last one in list order is checked; if none does,
        // saved stays null.
        for (Map<String, Object> mould : AppDriver.serverData("tcmGuide")) {
            if ("多吃山药粥。".equals(mould.get("ysty"))) {
                saved = mould;
            }
        }
        assertEquals("1", saved.get("type"));
        assertEquals("1", saved.get("tzlx"));
        // createId ties the template to the logged-in doctor, D1.
        assertEquals("D1", saved.get("createId"));
    }
}
