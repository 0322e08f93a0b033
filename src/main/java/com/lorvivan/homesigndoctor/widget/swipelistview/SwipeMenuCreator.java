/*
 * Interface with one method, create, which receives a SwipeMenu.
 */
package com.lorvivan.homesigndoctor.widget.swipelistview;

public interface SwipeMenuCreator {
	public void create(SwipeMenu menu);

}
