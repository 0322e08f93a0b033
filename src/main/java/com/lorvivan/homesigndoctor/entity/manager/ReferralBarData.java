package com.lorvivan.homesigndoctor.entity.manager;

/**
 * One bar of the referral and renewal charts. extra1 to extra3 carry the area code, hospital id
 * and a third key (team id or hospital level) handed back when the bar is tapped.
 */
public class ReferralBarData extends BaseData {
    private String extra1;
    private String extra2;
    private String extra3;

    public ReferralBarData() {
    }

    public ReferralBarData(String labelX, float valueY, String extra1, String extra2, String extra3) {
        super(labelX, valueY);
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
    }

    public String getExtra1() {
        return extra1;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public String getExtra2() {
        return extra2;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public String getExtra3() {
        return extra3;
    }

    public void setExtra3(String extra3) {
        this.extra3 = extra3;
    }
}
