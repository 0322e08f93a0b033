/*
 * Scanning runs as a loop of one-shot preview callbacks. openCamera asks for one frame, and
 * onPreviewFrame passes it to the decode thread. The UI thread then either finishes with the text
 * or asks for the next frame, so a new frame is requested only after the previous one was tried.
 * The camera opens only once the surface exists and camera permission is held, whichever comes
 * last. It closes when the surface goes or the activity is destroyed.
 */
package com.lorvivan.homesigndoctor.util.zxing;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫一扫: reads a bar code or QR code with the back camera and returns its text as the "result"
 * extra with RESULT_OK. Preview frames are decoded one at a time on a worker thread, each as
 * taken and turned a quarter, since the preview is shown upright.
 */
public class ScanActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA = 1;

    private SurfaceHolder mHolder;
    private Camera mCamera;
    private HandlerThread mDecodeThread;
    private Handler mDecodeHandler;
    /**
     * Used only from jobs on the decode thread, and reset after each attempt.
     */
    private final MultiFormatReader mReader = new MultiFormatReader();

    @Override
    public int getContentViewId() {
        return R.layout.activity_scan;
    }

    @Override
    public void initView() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER makes the reader spend more time looking for a code in each frame, trading
        // speed for accuracy.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        mReader.setHints(hints);
        // Decoding stays off the UI thread; the thread is quit in onDestroy.
        mDecodeThread = new HandlerThread("scan-decode");
        mDecodeThread.start();
        mDecodeHandler = new Handler(mDecodeThread.getLooper());
        ((SurfaceView) findViewById(R.id.surface_view)).getHolder().addCallback(this);
        // Without permission, openCamera returns early and is called again from
        // onRequestPermissionsResult once the grant arrives.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                // A refusal ends the screen without setResult, so the caller gets RESULT_CANCELED.
                toast("请允许使用相机后再扫码");
                finish();
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mHolder = holder;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared first, so openCamera does nothing until a new surface exists.
        mHolder = null;
        closeCamera();
    }

    @Override
    protected void onDestroy() {
        closeCamera();
        // quit drops decode jobs that have not started yet.
        mDecodeThread.quit();
        super.onDestroy();
    }

    private void openCamera() {
        // These guards let the method be called from both surfaceCreated and the permission
        // result. It proceeds only when no camera is open, a surface exists and permission is
        // held.
        if (mCamera != null || mHolder == null
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            // Camera.open returns the first back-facing camera, or null when the device has none.
            mCamera = Camera.open();
            if (mCamera == null) {
                toast("没有可用的相机");
                return;
            }
            // Only the shown preview is turned for the portrait screen. The frames passed to
            // onPreviewFrame stay in sensor orientation, hence the rotated second try.
            mCamera.setDisplayOrientation(90);
            Camera.Parameters parameters = mCamera.getParameters();
            // Continuous focus is set only where the camera lists it, since setParameters throws
            // on an unsupported mode.
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                mCamera.setParameters(parameters);
            }
            mCamera.setPreviewDisplay(mHolder);
            mCamera.startPreview();
            // Starts the decode loop with its first frame.
            mCamera.setOneShotPreviewCallback(this);
        } catch (IOException | RuntimeException e) {
            // Releases a half-opened camera, so a later openCamera can start again.
            closeCamera();
            toast("相机打开失败");
        }
    }

    private void closeCamera() {
        if (mCamera != null) {
            // The callback is removed first, so no further frame is delivered before release.
            mCamera.setOneShotPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        // The size is read now, while the camera is open; the job on the decode thread uses only
        // these copies.
        final Camera.Size size = camera.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        mDecodeHandler.post(new Runnable() {
            @Override
            public void run() {
                Result result = decode(data, width, height);
                if (result == null) {
                    // If the frame fails as taken, it is tried turned, with width and height
                    // swapped; e.g. a 640×480 frame is read as 480×640.
                    result = decode(rotate(data, width, height), height, width);
                }
                final String text = result == null ? null : result.getText();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (text != null) {
                            Intent intent = new Intent();
                            intent.putExtra("result", text);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else if (mCamera != null) {
                            mCamera.setOneShotPreviewCallback(ScanActivity.this);
                        }
                    }
                });
            }
        });
    }

    private Result decode(byte[] data, int width, int height) {
        // Only the first width*height bytes are read, the luminance plane that leads the preview
        // data, over the whole frame and unmirrored.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            return mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            // Runs whether or not this frame decoded, so state kept by decodeWithState does not
            // carry into the next frame.
            mReader.reset();
        }
    }

    /**
     * The luminance plane turned a quarter clockwise, as the preview shows it.
     */
    private static byte[] rotate(byte[] data, int width, int height) {
        // Only the luminance plane is copied, which is all the decoder reads.
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Source pixel (x, y) goes to row x, column height-1-y of a height-wide image.
                // E.g. with width 4 and height 3, pixel (0,0) lands at index 2, the top-right
                // corner.
                rotated[x * height + height - 1 - y] = data[y * width + x];
            }
        }
        return rotated;
    }
}
