package im.yixin.tv.yrtc.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Stand-in for the video-call SDK's YXSurfaceViewRender: the surface a video stream is shown on.
 * The stand-in carries no media, so it stays blank.
 */
public class YXSurfaceViewRender extends SurfaceView {

    public YXSurfaceViewRender(Context context) {
        super(context);
    }

    public YXSurfaceViewRender(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
