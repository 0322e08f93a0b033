/*
 * Adapter base in which every row is swipeable unless a subclass overrides
 * getSwipEnableByPosition.
 */
package com.lorvivan.homesigndoctor.widget.swipelistview;

import android.widget.BaseAdapter;

/**
 * base swip adapter
 */

public abstract class BaseSwipListAdapter extends BaseAdapter {

	public boolean getSwipEnableByPosition(int position){
		return true;
	}
}
