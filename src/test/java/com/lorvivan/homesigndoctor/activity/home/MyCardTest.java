/*
 * Launches the doctor's card screen for the logged-in doctor and checks that it shows the name,
 * job title, institution, phone and specialities, the last two with their labels. The texts are
 * read right after launch, with no settle call.
 */
package com.lorvivan.homesigndoctor.activity.home;

import static org.junit.Assert.assertTrue;

import com.lorvivan.homesigndoctor.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The doctor's card shows the logged-in doctor's own details. */
@RunWith(RobolectricTestRunner.class)
public class MyCardTest {

    @Test
    public void showsTheDoctorsDetails() throws Exception {
        AppDriver.loginDoctor();
        AppDriver driver = new AppDriver().launch(MyCardActivity.class, null);
        List<String> texts = driver.visibleText();
        assertTrue(texts.toString(), texts.contains("张伟"));
        assertTrue(texts.toString(), texts.contains("主治医师"));     // the doctor's job title
        assertTrue(texts.toString(), texts.contains("城东社区卫生服务中心"));
        assertTrue(texts.toString(), texts.contains("电话：13800000001"));
        assertTrue(texts.toString(), texts.contains("擅长：高血压、糖尿病"));
    }
}
