package com.lorvivan.homesigndoctor.listener;

public interface OnReferralItemClickListener {

    /**
     * 条目被点击了
     *
     * @param id     条目ID
     * @param name   条目名称
     * @param tel    条目值
     * @param result 审核状态
     */
    void onItemClick(String id, String name, String tel, String result);

}
