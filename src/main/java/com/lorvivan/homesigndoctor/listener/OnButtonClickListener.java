package com.lorvivan.homesigndoctor.listener;

public interface OnButtonClickListener {
    /**
     * 按钮被点击
     *
     * @param clazz
     * @param bean
     */
    void onButtonClick(int clazz, Object bean);
}
