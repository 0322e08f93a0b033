package com.lorvivan.homesigndoctor.widget.ortlistview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The search box of the sorted lists: the library's ClearEditText, which shows a clear button
 * while it has focus and text.
 */
public class ClearEditText extends com.fenbetor.library.widget.edittext.ClearEditText {

	public ClearEditText(Context context) {
		super(context);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
