/*
 * Edits the signed-in doctor's name and specialty on the personal data screen. It then checks the
 * change on the server record and on the profile tab of a newly launched main screen. The server
 * record is the live map, so the test snapshots it first and puts it back in place afterwards.
 */
package com.lorvivan.homesigndoctor.activity.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.main.MainActivity;
import com.lorvivan.homesigndoctor.fragment.profile.ProfileFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** A doctor edits the personal data from the profile tab: the server keeps it, the tab shows it. */
@RunWith(RobolectricTestRunner.class)
public class ChangeInfoTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void freshInstall() {
        AppDriver.freshInstall();
    }

    @Test
    public void savedPersonalDataReachesTheServerAndTheProfileTab() throws Exception {
        Map<String, Object> doctor = AppDriver.serverRecord("doctor", "D1");
        // A copy, because the save writes into doctor itself; the finally block restores it with
        // clear and putAll, so the server keeps the same map object.
        Map<String, Object> seeded = new HashMap<>(doctor);
        try {
            AppDriver.login("13800000001", "Doctor@123");
            AppDriver driver = new AppDriver().launch(ChangeInfoActivity.class, null);
            field(driver, "姓名").setText("张伟明");
            field(driver, "擅长").setText("慢病管理");
            driver.click("保存");
            driver.settle(1500);

            assertEquals("张伟明", doctor.get("drName"));
            assertEquals("慢病管理", doctor.get("drGood"));
            // Gender was not edited, so this checks that the save sends the existing value along
            // with the edited ones.
            assertEquals("1", doctor.get("drGender"));
            // The next visit to the profile tab shows the saved name.
            Activity main = new AppDriver().launch(MainActivity.class, null).settle(1500);
            AppDriver.tap(main.findViewById(R.id.fl_profile));
            View profile = AppDriver.fragmentView(main, ProfileFragment.class);
            assertEquals("张伟明", ((TextView) profile.findViewById(R.id.tv_name)).getText().toString());
        } finally {
            doctor.clear();
            doctor.putAll(seeded);
        }
    }

    /** The box that the word labels, in its row. */
    private static EditText field(AppDriver driver, String label) {
        // Assumes the label is the first child of its row and the box is the second; on another
        // layout the cast fails, or a missing child comes back as null.
        return (EditText) ((ViewGroup) driver.viewWithText(label).getParent()).getChildAt(1);
    }
}
