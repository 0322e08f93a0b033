package com.fenbetor.library.interfaces;

import android.view.View;

import com.fenbetor.library.entity.MenuRole;

/**
 * Click on one menu item of a grid page.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position, MenuRole menuRole);
}
