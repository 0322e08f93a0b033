/*
 * Under the default edition, signs in as a manager and opens the profile tab. It checks that the
 * medicine row's divider lies below its label's text, then clicks the header's name to reach the
 * profile edit screen.
 */
package com.lorvivan.homesigndoctor.manager.fragment.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.login.ChangeInfoActivity;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The manager's profile: the header (avatar, name, unit) opens the profile's edit. */
@RunWith(RobolectricTestRunner.class)
public class ProfileManagerTest {

    @Test
    public void theHeaderOpensTheProfileEdit() throws Exception {
        // With no class or per-test setup here, the test starts the server and clears the saved
        // login itself.
        AppDriver.startServer();
        SharedPreferencesUtil.getInstance().remove("login_user");
        AppDriver driver = AppDriver.signIn("13900000001", "Manager@123");
        driver.click(R.id.fl_profile);
        // The medicine row's divider runs under its word, not through it.
        ViewGroup medicine = (ViewGroup) driver.current().findViewById(R.id.fl_medicine_manager);
        View line = medicine.findViewById(R.id.line_medicine_manager);
        TextView word = driver.viewWithText("常用药品维护");
        // Taking the bottom padding off the label's bottom gives where its text ends, so the
        // divider may overlap the padding but must start at or below that point.
        assertTrue(line.getTop() >= word.getBottom() - word.getPaddingBottom());
        driver.click("陈主任");
        assertEquals(ChangeInfoActivity.class, driver.settle(1000).getClass());
    }
}
