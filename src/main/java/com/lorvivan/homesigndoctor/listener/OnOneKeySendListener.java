package com.lorvivan.homesigndoctor.listener;

public interface OnOneKeySendListener {
    /**
     * 一键下发
     *
     * @param index  选择项index
     * @param object 附带数据
     */
    void onOneKeySend(int index, Object object);
}
