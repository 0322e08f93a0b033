/*
 * Holds three numbers about a download: maxLength and nowLength as longs and progress as an int.
 * All three are set together by the only constructor and can be changed one by one afterwards.
 */
package com.lorvivan.homesigndoctor.entity;

public class DownloadApkProgress {
    private long maxLength;
    private long nowLength;
    /**
     * progress is stored, not computed; nothing here derives it from nowLength and maxLength, so a
     * setter call on either length leaves it as it was.
     */
    private int progress;
    public DownloadApkProgress(long maxLength, long nowLength, int progress) {
        this.maxLength = maxLength;
        this.nowLength = nowLength;
        this.progress = progress;
    }

    public long getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(long maxLength) {
        this.maxLength = maxLength;
    }

    public long getNowLength() {
        return nowLength;
    }

    public void setNowLength(long nowLength) {
        this.nowLength = nowLength;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

}
