/*
 * Stand-in for the swipe-menu library's OnSwipeMenuItemClickListener (not in the served
 * recyclerview-swipe 1.1.4): told which menu item of which row was clicked.
 */
package com.yanzhenjie.recyclerview.swipe;

public interface OnSwipeMenuItemClickListener {

    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);
}
