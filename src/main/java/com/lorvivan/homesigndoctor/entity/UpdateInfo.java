/*
 * Carries the result of an update check: an update flag, a forced flag, a download URL, a version
 * name and a change log.
 */
package com.lorvivan.homesigndoctor.entity;

public class UpdateInfo {

    /**
     * Both flags are primitive booleans that start false. A fresh UpdateInfo therefore reports no
     * update and no forced update until they are set.
     */
    private boolean update;
    /**
     * force is set independently of update, so nothing here stops force from being true while
     * update is false.
     */
    private boolean force;
    private String downLoadUrl;
    /**
     * Spelled vsersionName, and getVsersionName and setVsersionName follow that spelling.
     */
    private String vsersionName;
    private String changeLog;

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }

    public String getVsersionName() {
        return vsersionName;
    }

    public void setVsersionName(String vsersionName) {
        this.vsersionName = vsersionName;
    }

    public String getChangeLog() {
        return changeLog;
    }

    public void setChangeLog(String changeLog) {
        this.changeLog = changeLog;
    }
}
