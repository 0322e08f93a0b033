package com.lorvivan.homesigndoctor.entity;

/**
 * Base of the option rows that the option adapters check and uncheck. A row starts unchecked and
 * enabled; a disabled row ignores taps.
 */
public class DataCheckable {

    private boolean check;
    private boolean enable = true;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
