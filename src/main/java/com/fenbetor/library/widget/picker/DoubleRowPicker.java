package com.fenbetor.library.widget.picker;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;

import cn.qqtheme.framework.popup.ConfirmPopup;

/**
 * A bottom picker with two wheels side by side. The pages declare it but set no rows yet, so its
 * wheels are empty.
 */
public class DoubleRowPicker extends ConfirmPopup<LinearLayout> {

    public DoubleRowPicker(Activity activity) {
        super(activity);
    }

    @Override
    protected LinearLayout makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER);
        layout.addView(makeWheel(new String[0], 0));
        layout.addView(makeWheel(new String[0], 0));
        return layout;
    }

    @Override
    protected void onSubmit() {
    }
}
