package com.lorvivan.homesigndoctor.activity.home.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.lorvivan.homesigndoctor.AppDriver;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.CommonH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A doctor uploads a photo as an appraisal item's evidence; the item then offers it for preview. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PerformanceAddPictureTest {

    @Test
    public void anUploadedPictureIsPreviewedOnItsItem() throws Exception {
        AppDriver.loginDoctor();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        List<Map<String, Object>> assessments = AppDriver.serverData("assess");
        List<Map<String, Object>> seeded = new ArrayList<>(assessments);
        try {
            AppDriver driver = new AppDriver().launch(PerformanceAppraisalPTActivity.class, null);
            driver.settle(1000);
            driver.click("赵一");
            assertEquals(PerformanceDwellerInformationActivity.class, driver.settle(1500).getClass());
            driver.clickInRow("签约服务知晓率", "上传");
            Activity upload = driver.settle(1000);
            assertEquals(PerformanceAddPictureActivity.class, upload.getClass());

            AppDriver.tap(AppDriver.recycler(upload.findViewById(R.id.super_recycler_view)).getChildAt(0));   // the "add" cell
            Activity picker = driver.settle(500);
            Intent shot = new Intent();     // the camera's picture
            shot.putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
            shadowOf(picker).receiveResult(new Intent(Intent.ACTION_CHOOSER), Activity.RESULT_OK, shot);
            assertEquals(PerformanceAddPictureActivity.class, driver.settle(500).getClass());
            driver.click("提交");
            assertEquals(PerformanceDwellerInformationActivity.class, driver.settle(1500).getClass());
            assertEquals("上传成功！", ShadowToast.getTextOfLatestToast());

            driver.clickInRow("签约服务知晓率", "预览");
            assertEquals(CommonH5Activity.class, driver.settle(500).getClass());
            String url = driver.current().getIntent().getStringExtra("intent_url_h5");
            assertTrue(url, url.matches(".*pathList=upload/assess/\\d+/IMG_\\w+\\.jpg$"));
        } finally {
            assessments.clear();
            assessments.addAll(seeded);
            AppDriver.serverData("assessProof").clear();
        }
    }
}
