/*
 * Connects GroupDetailsActivity to its layout. The constructor finds the two row layouts and two
 * switches in the source view, stores them in the activity's fields, and sends clicks on both rows
 * to target.onClick. unbind reverses this and can run only once.
 */
package com.lorvivan.homesigndoctor.jmessage.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;

import jiguang.chat.view.SwitchButton;

public class GroupDetailsActivity_ViewBinding<T extends GroupDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * The row view is kept only so unbind can remove its click listener.
     */
    private View view2131297933;

    private View view2131297934;

    @UiThread
    public GroupDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this ID. The text names the field and method in the error
        // message.
        view = Utils.findRequiredView(source, R.id.rl_switch_block_groupmsg, "field 'rl_switch_block_groupmsg' and method 'onClick'");
        target.rl_switch_block_groupmsg = Utils.castView(view, R.id.rl_switch_block_groupmsg, "field 'rl_switch_block_groupmsg'", RelativeLayout.class);
        view2131297933 = view;
        // Repeated clicks in quick succession are filtered, so a double tap does not start two
        // toggles.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_switch_block_offline_message, "field 'rl_switch_block_offline_message' and method 'onClick'");
        target.rl_switch_block_offline_message = Utils.castView(view, R.id.rl_switch_block_offline_message, "field 'rl_switch_block_offline_message'", RelativeLayout.class);
        view2131297934 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The switches get no listeners; only the rows handle clicks.
        target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchButton'", SwitchButton.class);
        target.switchButtonOff = Utils.findRequiredViewAsType(source, R.id.switch_block_offline_message, "field 'switchButtonOff'", SwitchButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null after the first unbind, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rl_switch_block_groupmsg = null;
        target.rl_switch_block_offline_message = null;
        target.switchButton = null;
        target.switchButtonOff = null;

        // Removing the listeners drops the anonymous classes' references to the activity, so the
        // views no longer keep it alive.
        view2131297933.setOnClickListener(null);
        view2131297933 = null;
        view2131297934.setOnClickListener(null);
        view2131297934 = null;

        this.target = null;
    }
}
