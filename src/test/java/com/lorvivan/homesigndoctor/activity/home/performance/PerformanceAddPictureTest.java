/*
 * Signs in, opens a resident's appraisal and, on its upload screen, adds evidence either from the
 * camera result or from the gallery picker's result. One test submits a photo and then previews
 * it, one leaves the screen and checks the picked file is still there, and one deletes the photo
 * before submitting. Each test starts the server and copies the assess list before it runs;
 * afterwards the copy is put back and assessProof is cleared. This is needed because opening an
 * appraisal adds an assessment and submitting adds a proof.
 */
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

import me.iwf.photopicker.PhotoPicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A doctor uploads a photo as an appraisal item's evidence; the item then offers it for preview. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PerformanceAddPictureTest {

    /**
     * Filled from a fresh copy before each test, so later changes to the server's list do not
     * reach it.
     */
    private List<Map<String, Object>> seededAssessments;

    @Before
    public void keepTheAssessments() throws Exception {
        AppDriver.startServer();
        seededAssessments = new ArrayList<>(AppDriver.serverData("assess"));
    }

    /** Opening a resident's appraisal starts his assessment; the next test begins from the seed's. */
    @After
    public void putBackTheAssessments() throws Exception {
        AppDriver.serverData("assess").clear();
        AppDriver.serverData("assess").addAll(seededAssessments);
        // assessProof is emptied after every test, so the check in the last test that nothing was
        // saved depends on no earlier test leaving a proof behind.
        AppDriver.serverData("assessProof").clear();
    }

    /** Opens 赵一's 签约服务知晓率 upload screen and taps its "add" cell; returns the picker. */
    private static Activity openPicker(AppDriver driver) throws Exception {
        AppDriver.loginDoctor();
        // With CAMERA granted through the shadow application, the app's permission check passes,
        // and tapping the add cell does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        driver.launch(PerformanceAppraisalPTActivity.class, null).settle(1000);
        driver.click("赵一");
        assertEquals(PerformanceDwellerInformationActivity.class, driver.settle(1500).getClass());
        driver.clickInRow("签约服务知晓率", "上传");
        Activity upload = driver.settle(1000);
        assertEquals(PerformanceAddPictureActivity.class, upload.getClass());
        AppDriver.tap(AppDriver.recycler(upload.findViewById(R.id.super_recycler_view)).getChildAt(0));   // the "add" cell
        return driver.settle(500);
    }

    @Test
    public void anUploadedPictureIsPreviewedOnItsItem() throws Exception {
        AppDriver driver = new AppDriver();
        Activity picker = openPicker(driver);
        // The camera's answer is stood in for by an 8×8 bitmap under the "data" extra, which the
        // upload screen then reads as the picture.
        Intent shot = new Intent();     // the camera's picture
        shot.putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // receiveResult delivers RESULT_OK with the shot to the picker activity, as if an
        // ACTION_CHOOSER request had returned.
        shadowOf(picker).receiveResult(new Intent(Intent.ACTION_CHOOSER), Activity.RESULT_OK, shot);
        assertEquals(PerformanceAddPictureActivity.class, driver.settle(500).getClass());
        driver.click("提交");
        assertEquals(PerformanceDwellerInformationActivity.class, driver.settle(1500).getClass());
        assertEquals("上传成功！", ShadowToast.getTextOfLatestToast());

        driver.clickInRow("签约服务知晓率", "预览");
        assertEquals(CommonH5Activity.class, driver.settle(500).getClass());
        String url = driver.current().getIntent().getStringExtra("intent_url_h5");
        // The preview URL must end in a pathList naming upload/assess/, a numeric folder and an
        // IMG_ file with a .jpg extension; the digits and the name itself are not checked.
        assertTrue(url, url.matches(".*pathList=upload/assess/\\d+/IMG_\\w+\\.jpg$"));
    }

    /** Picks a gallery photo on the upload screen, as the picker names it; returns the photo. */
    private static File pickFromGallery(AppDriver driver) throws Exception {
        Activity picker = openPicker(driver);
        // A real file is made, and removed when the JVM exits, so the upload screen holds an
        // existing path under the picker's KEY_SELECTED_PHOTOS key.
        File photo = File.createTempFile("IMG_", ".jpg");
        photo.deleteOnExit();
        Intent picked = new Intent();
        picked.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(List.of(photo.getAbsolutePath())));
        // The result is set before finish, so when the picker closes it hands the path back to the
        // upload screen that opened it.
        picker.setResult(Activity.RESULT_OK, picked);
        picker.finish();
        Activity upload = driver.settle(500);
        assertEquals(PerformanceAddPictureActivity.class, upload.getClass());
        assertEquals(2, AppDriver.recycler(upload.findViewById(R.id.super_recycler_view)).getAdapter().getItemCount());     // the photo and the "add" cell
        return photo;
    }

    @Test
    public void leavingTheScreenKeepsTheGalleryPhotoThatWasPicked() throws Exception {
        AppDriver driver = new AppDriver();
        File photo = pickFromGallery(driver);
        driver.back();
        // Going back from the upload screen must leave the picked file on disk.
        assertTrue(photo.exists());
    }

    @Test
    public void aPictureDeletedAgainLeavesNothingToSubmit() throws Exception {
        AppDriver driver = new AppDriver();
        pickFromGallery(driver);
        Activity upload = driver.current();
        // After the pick, the photo is child 0, ahead of the add cell, so this tap deletes the
        // photo and leaves only the add cell.
        AppDriver.tap(AppDriver.recycler(upload.findViewById(R.id.super_recycler_view)).getChildAt(0).findViewById(R.id.iv_delete));
        driver.click("提交");
        // The same upload activity is still in front, which shows 提交 did not go on to the
        // appraisal with nothing to send.
        assertEquals(upload, driver.settle(1000));
        assertTrue(AppDriver.serverData("assessProof").isEmpty());
    }
}
