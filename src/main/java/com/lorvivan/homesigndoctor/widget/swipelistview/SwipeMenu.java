package com.lorvivan.homesigndoctor.widget.swipelistview;

import java.util.ArrayList;
import java.util.List;

/**
 * The buttons behind one list row, in the order they were added (index 0 is leftmost).
 */
public class SwipeMenu {

	private List<SwipeMenuItem> mItems = new ArrayList<>();

	public void addMenuItem(SwipeMenuItem item) {
		mItems.add(item);
	}

	public List<SwipeMenuItem> getMenuItems() {
		return mItems;
	}
}
