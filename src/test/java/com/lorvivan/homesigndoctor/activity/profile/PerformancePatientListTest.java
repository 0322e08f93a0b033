package com.lorvivan.homesigndoctor.activity.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The residents behind an appraisal item come by group; a group's header opens and closes it. */
@RunWith(RobolectricTestRunner.class)
public class PerformancePatientListTest {

    @Test
    public void aGroupHeaderShowsAndHidesItsResidents() throws Exception {
        AppDriver.loginDoctor();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PerformancePatientListActivity.class);
        intent.putExtra("INTENT_SIGN_PERFORMANCE_FWTYPE", "6");      // as 履约统计's not-done count passes it
        AppDriver driver = new AppDriver().launch(PerformancePatientListActivity.class, intent);
        driver.settle(1500);
        ListView list = driver.current().findViewById(R.id.pinned_list);
        List<String> shown = rows(list);
        // the residents not yet followed up for hypertension this year (the seed's follow-ups are of
        // 2024): 钱二, 孙三 and 冯八, two of them in the elderly too
        assertTrue(shown.toString(), shown.contains("高血压共有(3人)") && shown.contains("老年人共有(2人)"));
        assertFalse(shown.contains("冯八"));                      // groups start closed

        tap(list, "高血压共有(3人)");
        shown = rows(list);
        assertTrue(shown.toString(), shown.containsAll(List.of("钱二", "孙三", "冯八")));

        tap(list, "高血压共有(3人)");
        assertFalse(rows(list).contains("冯八"));
    }

    /** The first text shown in each row the list holds, scrolled into view or not. */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(firstText(list.getAdapter().getView(i, null, list)));
        }
        return rows;
    }

    private static String firstText(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /** Taps the list's row that shows the text. */
    private static void tap(ListView list, String text) {
        int position = rows(list).indexOf(text);
        list.performItemClick(null, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
