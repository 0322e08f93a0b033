package com.lorvivan.homesigndoctor.listener;

/**
 * 从档案移除居民
 */
public interface OnDeleteDwellerListener {
    /**
     * 从档案移除居民
     *
     * @param reasonType 删除原因类型
     * @param reasonDate 死亡时间
     * @param reason     删除具体原因
     */
    void onDeleteDweller(String reasonType, String reasonDate, String reason);
}
