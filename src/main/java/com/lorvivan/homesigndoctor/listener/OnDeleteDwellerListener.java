package com.lorvivan.homesigndoctor.listener;

/**
 * 从档案移除居民
 */
public interface OnDeleteDwellerListener {
    /**
     * 从档案移除居民
     *
     * @param dwellerId  居民编号
     * @param name       居民名字
     * @param mobilePhne 居民电话
     */
    void onDeleteDweller(String dwellerId, String name, String mobilePhne);
}
