/*
 * Opens the blood-pressure form for resident P2 as a doctor, changes readings through the ruler,
 * the heart-rate row and the symptom marks, then saves. After each save it reads the newest entry
 * in the server's bp list. The ruler tests convert one tick to pixels from the screen density, so
 * a drag is given in ticks and turns into the same value change at any density.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** A doctor records a resident's blood pressure read off the rulers; the server keeps that reading. */
@RunWith(RobolectricTestRunner.class)
public class BloodPressureAddTest {

    @Test
    public void theRulersReadingIsSavedForTheResident() throws Exception {
        // The form posts under the logged-in doctor, so a login must come first.
        AppDriver.loginDoctor();
        // As BodyIndexActivity starts it for the resident whose signs it shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BloodPressureAddActivity.class);
        intent.putExtra("intent_dweller_id", "P2");
        AppDriver form = new AppDriver().launch(BloodPressureAddActivity.class, intent);
        Activity screen = form.current();
        // One ruler tick is 10dp; at xhdpi, where density is 2, one tick is 20 pixels.
        float tick = 10 * screen.getResources().getDisplayMetrics().density;

        // A negative distance moves the systolic ruler toward higher values; 15.5 ticks take it
        // from its start at 120 up to 135.
        AppDriver.drag(screen.findViewById(R.id.ruler_view_sbp), -15.5f * tick);   // 120 -> 135
        // The value sits as the second child of the row that holds the 收缩压 label.
        assertEquals("135", ((TextView) ((ViewGroup) form.viewWithText("收缩压").getParent()).getChildAt(1)).getText().toString());
        form.click("保存");
        form.settle(1000);

        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        List<Map<String, Object>> readings = AppDriver.serverData("bp");
        // New readings are appended, so the last entry is the one just saved.
        Map<String, Object> reading = readings.get(readings.size() - 1);
        assertEquals("P2", reading.get("userId"));
        assertEquals("135", reading.get("sys"));
        // The diastolic ruler was not moved, so its starting value of 80 is saved.
        assertEquals("80", reading.get("dia"));
        // The saved time starts with today's date in yyyy-MM-dd, so the reading is stamped when it
        // is saved.
        assertTrue(reading.get("time").toString().startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
    }

    @Test
    public void theHeartRatePickedFromItsRowIsSavedAndASymptomMarkClearsNone() throws Exception {
        AppDriver.loginDoctor();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BloodPressureAddActivity.class);
        intent.putExtra("intent_dweller_id", "P2");
        AppDriver form = new AppDriver().launch(BloodPressureAddActivity.class, intent);

        // Tapping the heart-rate row opens a picker, and pick chooses 96 in it.
        form.click("心率");
        AppDriver.pick("96");
        // A symptom is the mark above its word; choosing one clears 无症状.
        View none = mark(form, "无症状");
        View headache = mark(form, "头痛");
        // 无症状 starts selected before any symptom is chosen.
        assertTrue(none.isSelected());
        AppDriver.tap(headache);
        assertTrue(headache.isSelected());
        assertFalse(none.isSelected());
        form.click("保存");
        form.settle(1000);

        List<Map<String, Object>> readings = AppDriver.serverData("bp");
        Map<String, Object> reading = readings.get(readings.size() - 1);
        assertEquals("96", reading.get("pul"));
    }

    /**
     * Returns the first child of the parent that holds the symptom's label, which is the
     * selectable mark.
     */
    private static View mark(AppDriver form, String symptom) {
        return ((ViewGroup) form.viewWithText(symptom).getParent()).getChildAt(0);
    }
}
