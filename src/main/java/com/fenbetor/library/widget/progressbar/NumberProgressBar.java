package com.fenbetor.library.widget.progressbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The progress bar of percentages (0–100): the reached part, "n%", the unreached part.
 */
public class NumberProgressBar extends FloatProgressBar {

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
