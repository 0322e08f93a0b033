/*
 * Draws the labels in equal-height rows and maps a touch's y to a row with the same division, so
 * drawing and hit-testing agree. choose holds the highlighted row; dispatchTouchEvent changes it
 * and onDraw reads it. The listener, and the dialog if one is set, are told only when the row
 * under the finger changes, not on every move.
 */
package com.lorvivan.homesigndoctor.widget.ortlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The letter index beside a sorted list: A to Z and #, one row each. Touching or sliding over a
 * letter reports it to the listener and shows it large in the dialog TextView until the finger
 * lifts.
 */
public class SideBar extends View {
	public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
			"O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

	private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
	/**
	 * -1 means no row is highlighted; lifting or cancelling the touch resets it.
	 */
	private int choose = -1;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private TextView mTextDialog;

	public SideBar(Context context) {
		this(context, null);
	}

	public SideBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SideBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// scaledDensity makes the 12 sp labels follow the user's font size setting.
		paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	/**
	 * The TextView that shows the touched letter; it is hidden whenever no letter is touched.
	 */
	public void setTextView(TextView textDialog) {
		mTextDialog = textDialog;
		mTextDialog.setVisibility(View.INVISIBLE);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float singleHeight = (float) getHeight() / LETTERS.length;
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setColor(i == choose ? Color.parseColor("#1EA5FF") : Color.parseColor("#666666"));
			paint.setFakeBoldText(i == choose);
			// The baseline sits three quarters down each row so the letter looks centred within
			// it.
			canvas.drawText(LETTERS[i], getWidth() / 2f, singleHeight * i + singleHeight * 0.75f, paint);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// E.g. y 150 on a 540 px bar gives 150 / 540 * 27 = 7.5, cast to 7, which is "H". Below
		// the bar gives 27 or more and far above gives a negative index, and the check below
		// ignores both.
		int index = (int) (event.getY() / getHeight() * LETTERS.length);
		switch (event.getAction()) {
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				setBackgroundColor(Color.TRANSPARENT);
				choose = -1;
				invalidate();
				if (mTextDialog != null) {
					mTextDialog.setVisibility(View.INVISIBLE);
				}
				break;
			default:
				setBackgroundColor(Color.parseColor("#22000000"));
				if (index != choose && index >= 0 && index < LETTERS.length) {
					if (onTouchingLetterChangedListener != null) {
						onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[index]);
					}
					if (mTextDialog != null) {
						mTextDialog.setText(LETTERS[index]);
						mTextDialog.setVisibility(View.VISIBLE);
					}
					choose = index;
					invalidate();
				}
				break;
		}
		// Returning true claims the whole gesture, so moves and the final lift keep arriving even
		// when no row changes.
		return true;
	}

	public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
		this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
	}

	public interface OnTouchingLetterChangedListener {
		void onTouchingLetterChanged(String s);
	}
}
