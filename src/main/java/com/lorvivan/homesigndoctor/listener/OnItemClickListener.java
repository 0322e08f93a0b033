package com.lorvivan.homesigndoctor.listener;

public interface OnItemClickListener {

    /**
     * 条目被点击了
     *
     * @param id    条目ID
     * @param name  条目名称
     * @param value 条目值
     */
    void onItemClick(String id, String name, String value);

}
