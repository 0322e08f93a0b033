/*
 * Stand-in for the swipe-menu library's Closeable (not in the served recyclerview-swipe 1.1.4):
 * the handle a menu-click listener gets to close the open swipe menu.
 */
package com.yanzhenjie.recyclerview.swipe;

public interface Closeable {

    void smoothCloseRightMenu();
}
