/*
 * Stand-in for the BaseRecyclerViewAdapterHelper library's MultiItemEntity (not served by any
 * registry): an item that tells BaseMultiItemQuickAdapter which row layout it uses.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
