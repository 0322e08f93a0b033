package com.lorvivan.homesigndoctor.listener;

/**
 * 条目值被点击
 */
public interface OnItemValueClickListener {
    /**
     * 条目值被点击
     *
     * @param mobilePhone
     * @param x           X坐标
     * @param y           Y坐标
     */
    void onItemValueClick(String mobilePhone, float x, float y);
}
