/*
 * Stand-in for the SwipeToLoadLayout library's OnLoadMoreListener (not served by any registry):
 * called when the user pulls the list up past its end to load the next page.
 */
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
