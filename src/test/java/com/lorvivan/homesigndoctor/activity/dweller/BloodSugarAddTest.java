/*
 * Opens the blood-sugar form for resident P4, picks a meal period, lowers the ruler value, saves,
 * and checks the newest entry in the server's glu list for the resident, the value and the period
 * code.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** A doctor records a resident's blood sugar for a meal period; the server keeps value and period. */
@RunWith(RobolectricTestRunner.class)
public class BloodSugarAddTest {

    @Test
    public void theRulersValueIsSavedWithThePickedPeriod() throws Exception {
        AppDriver.loginDoctor();
        // As BodyIndexActivity starts it for the resident whose signs it shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BloodSugarAddActivity.class);
        intent.putExtra("intent_dweller_id", "P4");
        AppDriver form = new AppDriver().launch(BloodSugarAddActivity.class, intent);
        Activity screen = form.current();
        TextView value = screen.findViewById(R.id.tv_record_bloodsugar);
        // The form opens at 6.1 before anything is moved.
        assertEquals("6.1", value.getText().toString());

        // The chosen period is sent as a code; 午餐后 is 4 in the assertion below.
        form.click("午餐后");
        // At xhdpi, one 10dp tick is 20 pixels.
        float tick = 10 * screen.getResources().getDisplayMetrics().density;
        // A positive distance lowers the value; five steps of 0.1 take 6.1 to 5.6, and the extra
        // half tick does not add a sixth step.
        AppDriver.drag(screen.findViewById(R.id.ruler_view_bloodsugar), 5.5f * tick);   // five steps down
        assertEquals("5.6", value.getText().toString());
        form.click("保存");
        form.settle(1000);

        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> readings = AppDriver.serverData("glu");
        Map<String, Object> reading = readings.get(readings.size() - 1);
        assertEquals("P4", reading.get("userId"));
        // Value and period are saved as strings, just as the screen shows them.
        assertEquals("5.6", reading.get("bloodglu"));
        assertEquals("4", reading.get("bgstate"));     // 午餐后
    }
}
