/*
 * Runs the manager's profile under the gp edition, chosen through the `app.edition` system
 * property. It checks that the name and the password row are listed and the medicine row is not.
 */
package com.lorvivan.homesigndoctor.manager.fragment.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The gp edition leaves the medicine list out of the manager's profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileManagerGpTest {

    @Test
    public void theProfileHasNoMedicineRow() throws Exception {
        // The earlier value, empty when unset, is kept so `finally` can restore it for later tests
        // in the same JVM.
        String edition = System.getProperty("app.edition", "");
        System.setProperty("app.edition", "gp");       // as the build sets it: -Dapp.edition=gp
        try {
            // The server and sign-in come after the property is set, so the app starts in the gp
            // edition.
            AppDriver.startServer();
            SharedPreferencesUtil.getInstance().remove("login_user");
            AppDriver driver = AppDriver.signIn("13900000001", "Manager@123");
            driver.click(R.id.fl_profile);
            List<String> shown = driver.visibleText();
            assertTrue(shown.toString(), shown.contains("陈主任") && shown.contains("修改密码"));
            assertFalse(shown.toString(), shown.contains("常用药品维护"));
        } finally {
            System.setProperty("app.edition", edition);
        }
    }
}
