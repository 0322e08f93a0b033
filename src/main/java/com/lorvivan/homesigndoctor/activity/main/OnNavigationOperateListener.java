/*
 * Callback through which a page asks its host to open navigation.
 */
package com.lorvivan.homesigndoctor.activity.main;

/**
 * 打开导航菜单接口
 */
public interface OnNavigationOperateListener {

    void navigationOperate();

}
