/*
 * ButterKnife binding that sets SigningFragment.mSrvMain from the view with id srv_main when
 * constructed and sets it back to null in unbind; a second unbind throws IllegalStateException.
 */
package com.lorvivan.homesigndoctor.fragment.signmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class SigningFragment_ViewBinding<T extends SigningFragment> implements Unbinder {
	protected T target;

	@UiThread
	public SigningFragment_ViewBinding(T target, View source) {
		this.target = target;

		target.mSrvMain = Utils.findRequiredViewAsType(source, R.id.srv_main, "field 'mSrvMain'", SuperRecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mSrvMain = null;

		// Clearing target makes this object refuse any later unbind.
		this.target = null;
	}
}
