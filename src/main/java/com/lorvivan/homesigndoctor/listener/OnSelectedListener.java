package com.lorvivan.homesigndoctor.listener;

/**
 * 选择事件
 */
public interface OnSelectedListener {
    /**
     * 选择了
     *
     * @param message 选择的消息
     * @param entry   描述
     */
    void onSelected(String message, int entry);
}
