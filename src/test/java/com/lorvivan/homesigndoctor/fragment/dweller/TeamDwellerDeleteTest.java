/*
 * Runs the team resident list under the gly edition and logs the seed doctor in. It opens the list
 * from the home's signed count and deletes 孙三 through a swiped row's menu, giving a reason. It
 * then checks the toast, the server record and the list, and goes back to the main screen. The
 * finally block puts the property and the record back for later tests in this JVM.
 */
package com.lorvivan.homesigndoctor.fragment.dweller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.EditText;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.dweller.TeamDwellerActivity;
import com.lorvivan.homesigndoctor.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/** In the administrators' edition (gly) the team's resident list deletes a resident by a swipe. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class TeamDwellerDeleteTest {

    @Test
    public void aSwipedRowsDeleteEndsTheContract() throws Exception {
        // Defaults to an empty string when the property is unset, so the finally block always has
        // a value to put back.
        String edition = System.getProperty("app.edition", "");
        System.setProperty("app.edition", "gly");      // as the build sets it: -Dapp.edition=gly
        AppDriver driver = AppDriver.from(AppDriver.loginDoctor());
        // This is the server's own record for 孙三, and the delete changes it in place. It is read
        // again below without a refetch, and it is restored with clear and putAll rather than
        // replaced.
        Map<String, Object> resident = AppDriver.serverRecord("dweller", "P3");
        Map<String, Object> seeded = new LinkedHashMap<>(resident);
        try {
            driver.click(R.id.ll_sign_count);       // the home's 已签约 count
            assertEquals(TeamDwellerActivity.class, driver.settle(1000).getClass());
            driver.swipeMenu("孙三", "删除");
            Dialog reason = ShadowDialog.getLatestDialog();
            ((EditText) reason.findViewById(R.id.edt_reason)).setText("迁出本区");
            AppDriver.clickIn(reason, "删除");
            driver.settle(800);

            assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
            assertEquals("9", resident.get("signState"));
            assertFalse(driver.visibleText().contains("孙三"));
            driver.click("返回");        // the team's list keeps its own back
            assertEquals(MainActivity.class, driver.settle(500).getClass());
        } finally {
            System.setProperty("app.edition", edition);
            resident.clear();
            resident.putAll(seeded);
        }
    }
}
