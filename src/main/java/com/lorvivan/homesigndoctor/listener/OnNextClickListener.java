package com.lorvivan.homesigndoctor.listener;

public interface OnNextClickListener {
    /**
     * 下一步点击回调
     *
     * @param page 下一步指向的页码
     */
    void onNext(int page);
}
