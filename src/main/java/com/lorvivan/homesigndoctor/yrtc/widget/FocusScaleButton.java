/*
 * A button that scales up when it gains focus and back down when it loses focus, each animation
 * holding its end state. Scale limits and duration come from the ScaleButtonView XML attributes
 * and default to 1.0 to 1.12 over 300 ms. Both animations are built on first use and then reused,
 * and reStartAnimation replays whichever one matches the current focus.
 */
package com.lorvivan.homesigndoctor.yrtc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.lorvivan.homesigndoctor.R;

public class FocusScaleButton extends AppCompatButton {

    private int duration;
    private float fromScaleX;
    private float fromScaleY;
    private float toScaleX;
    private float toScaleY;
    public static final float DEFAULT_TO = 1.12f;
    public static final float DEFAULT_FROM = 1.0f;
    public static final int DEFAULT_DURATION = 300;

    public FocusScaleButton(Context context) {
        super(context);
        init(context, null);
    }

    public FocusScaleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FocusScaleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // attrs is null from the one-argument constructor, in which case every default applies.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ScaleButtonView);
        fromScaleX = ta.getFloat(R.styleable.ScaleButtonView_scale_from_x, DEFAULT_FROM);
        fromScaleY = ta.getFloat(R.styleable.ScaleButtonView_scale_from_y, DEFAULT_FROM);
        toScaleX = ta.getFloat(R.styleable.ScaleButtonView_scale_to_x, DEFAULT_TO);
        toScaleY = ta.getFloat(R.styleable.ScaleButtonView_scale_to_y, DEFAULT_TO);
        duration = ta.getInt(R.styleable.ScaleButtonView_scale_duration, DEFAULT_DURATION);
        // Recycled only after all values are read, since the TypedArray must not be used
        // afterwards.
        ta.recycle();
    }


    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        startAnimation(getScaleAnimation(focused));
    }

    public void reStartAnimation() {
        startAnimation(getScaleAnimation(isFocused()));
    }

    /**
     * isOut is the focused state: true returns the grow animation, false the shrink.
     */
    private Animation getScaleAnimation(boolean isOut) {
        Animation animation;
        if (isOut) {
            if (zoomIn == null) {
                // The pivot is the centre in pixels, taken from the size at first build and cached
                // from then on, so a later resize keeps the old pivot; for example, a 200 by 80
                // button pivots at 100, 40, and a width of 201 still gives 100 by integer
                // division.
                zoomIn = new ScaleAnimation(fromScaleX, toScaleX, fromScaleY, toScaleY, Animation.ABSOLUTE, getWidth() / 2, Animation.ABSOLUTE, getHeight() / 2);
                zoomIn.setDuration(duration);
                zoomIn.setFillAfter(true);
            }
            animation = zoomIn;
        } else {
            if (zoomOut == null) {
                zoomOut = new ScaleAnimation(toScaleX, fromScaleX, toScaleY, fromScaleY, Animation.ABSOLUTE, getWidth() / 2, Animation.ABSOLUTE, getHeight() / 2);
                zoomOut.setDuration(duration);
                zoomOut.setFillAfter(true);
            }
            animation = zoomOut;
        }
        return animation;
    }

    /**
     * Both stay null until the first call to getScaleAnimation for their direction.
     */
    ScaleAnimation zoomIn;
    ScaleAnimation zoomOut;

}
