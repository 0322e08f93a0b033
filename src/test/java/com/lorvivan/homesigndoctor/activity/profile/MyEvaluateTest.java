/*
 * Opens the satisfaction screen as the logged-in doctor and checks the average score, its rating
 * bar and the tab counts. It then reads each EvaluateFragment page's views directly. The pages are
 * collected in the fragment manager's order, which the test takes as all, good, common and bad.
 * The texts helper walks a page's view tree to gather its visible text. Clicking the good tab must
 * select that tab, and its page must hold only the good rating.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.fragment.profile.EvaluateFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A doctor opens 满意度: the residents' ratings of him, their average, and the good ones under 好评. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")      // room for the list under the scores and the tabs
public class MyEvaluateTest {

    @Test
    public void theDoctorSeesHisRatingsAndTheGoodOnesUnderTheirTab() throws Exception {
        AppDriver.loginDoctor();
        AppDriver driver = new AppDriver().launch(MyEvaluateActivity.class, null);    // as the profile tab starts it
        FragmentActivity screen = (FragmentActivity) driver.settle(1500);

        assertEquals("4.5", ((TextView) screen.findViewById(R.id.tv_evaluate_value)).getText().toString());
        // The rating is a float, so it is compared within 0.01.
        assertEquals(4.5f, ((RatingBar) screen.findViewById(R.id.rating_bar_attitude)).getRating(), 0.01);
        driver.viewWithText("好评(1)");
        driver.viewWithText("中评(1)");

        List<View> pages = new ArrayList<>();       // all, good, common, bad
        // Only EvaluateFragment pages are kept and any other fragment is skipped, so index 0 is
        // the all page and index 1 the good page.
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof EvaluateFragment) {
                pages.add(page.getView());
            }
        }
        List<String> all = texts(pages.get(0));
        assertTrue(all.toString(), all.contains("随访及时") && all.contains("很耐心"));
        assertFalse(all.contains("态度不错"));                     // another doctor's rating

        driver.click("好评(1)");
        driver.settle(300);
        // The tab shows which one is active through tv_good's selected state.
        assertTrue(screen.findViewById(R.id.tv_good).isSelected());
        List<String> good = texts(pages.get(1));
        assertTrue(good.toString(), good.contains("钱二") && good.contains("随访及时"));
        assertFalse(good.contains("很耐心"));
    }

    /** The texts a page shows. */
    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        // Visibility is checked on each TextView alone, not on its parents, and the text is
        // trimmed before it is added.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            found.add(((TextView) view).getText().toString().trim());
        }
        // Walks depth first, adding a view's own text before its children's; for a view that is
        // not a ViewGroup the loop stops at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }
}
