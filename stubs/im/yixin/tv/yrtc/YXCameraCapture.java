package im.yixin.tv.yrtc;

import android.hardware.Camera;

/**
 * Stand-in for the video-call SDK's YXCameraCapture: the camera a call would capture from. It
 * captures nothing; it only keeps which camera is chosen, front first.
 */
public class YXCameraCapture {

    private boolean mFront = true;

    private YXCameraCapture() {
    }

    public static YXCameraCapture createCameraCapture() {
        return new YXCameraCapture();
    }

    /** Whether the device has more than one camera to switch between. */
    public static boolean hasMultipleCameras() {
        return Camera.getNumberOfCameras() > 1;
    }

    public void switchCamera() {
        mFront = !mFront;
    }
}
