package com.lorvivan.homesigndoctor.listener;

public interface OnButtonClickListener {
    /**
     * 按钮被点击
     *
     * @param position
     * @param bean
     */
    void onButtonClick(int position, Object bean);
}
