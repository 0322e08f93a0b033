/*
 * Opens 赵一's profile, walks the address picker down through province, city and district, then
 * opens the street level and reads what its wheel offers. offered searches the dialog's view tree
 * depth-first and returns the displayed values of the first NumberPicker found, or null when a
 * branch holds none.
 */
package com.lorvivan.homesigndoctor.activity.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.dweller.DwellerInformationTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** The address picker of a resident's profile offers the regions of each level, down to the committee. */
@RunWith(RobolectricTestRunner.class)
public class AddressPickTest {

    @Test
    public void theStreetLevelOffersOnlyRegions() throws Exception {
        AppDriver driver = AppDriver.from(AppDriver.loginDoctor());
        DwellerInformationTest.profileOf(driver, "赵一");
        driver.click(R.id.ll_address);
        Activity address = driver.settle(300);
        int[] rows = {R.id.rlyt_province, R.id.rlyt_city, R.id.rlyt_area};
        String[] picks = {"福建省", "福州市", "城东区"};
        // rows and picks are matched by index and picked top-down, each wheel settled before the
        // next level is opened.
        for (int i = 0; i < rows.length; i++) {
            address.findViewById(rows[i]).performClick();
            driver.settle(300);
            AppDriver.pick(picks[i]);
        }
        address.findViewById(R.id.rlyt_street).performClick();
        driver.settle(300);
        // 城东区 holds the street 城东街道 and the hospital 城东社区卫生服务中心, which is no street.
        assertEquals(List.of("城东街道"), offered(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    /** The values the picker's wheel offers. */
    private static List<String> offered(View view) {
        if (view instanceof NumberPicker) {
            return Arrays.asList(((NumberPicker) view).getDisplayedValues());
        }
        // The instanceof check in the loop condition stops a plain View without casting it.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            List<String> found = offered(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        // null tells the caller that this branch has no wheel, so it keeps searching the next
        // sibling.
        return null;
    }
}
