/*
 * Finds R.id.recycler_view under the given root view as a SuperRecyclerView and assigns it to the
 * fragment's mRvSuper; unbind clears the field and the target.
 */
package com.lorvivan.homesigndoctor.fragment.dweller.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class ServiceGuideFragment_ViewBinding<T extends ServiceGuideFragment> implements Unbinder {
	protected T target;

	@UiThread
	public ServiceGuideFragment_ViewBinding(T target, View source) {
		this.target = target;

		target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvSuper'",
				SuperRecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Calling unbind a second time throws, because the target was nulled by the first call.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		target.mRvSuper = null;

		this.target = null;
	}
}
