package com.lorvivan.homesigndoctor.listener;

/**
 * 条目值被点击
 */
public interface OnItemValueClickListener {
    /**
     * 条目值被点击
     *
     * @param labelX
     * @param x           X坐标
     * @param y           Y坐标
     */
    void onItemValueClick(String labelX, float x, float y);
}
