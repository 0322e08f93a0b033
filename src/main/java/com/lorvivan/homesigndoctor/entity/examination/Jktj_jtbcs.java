/*
 * Holds five string fields of one report entry and gives entries a sort order by jcrq alone, so
 * Collections.sort on a list of them needs no separate comparator.
 */
package com.lorvivan.homesigndoctor.entity.examination;

import android.text.TextUtils;

/**
 * One family sickbed stay (家庭病床史) of a health examination report.
 */
public class Jktj_jtbcs implements Comparable<Jktj_jtbcs> {
    private String bjyy;
    private String jcrq;
    /**
     * ccrq plays no part in compareTo. Two entries with equal jcrq compare as 0 whatever their
     * other fields hold.
     */
    private String ccrq;
    private String bcbah;
    private String yljgmc;

    public String getBjyy() {
        return bjyy;
    }

    public void setBjyy(String bjyy) {
        this.bjyy = bjyy;
    }

    public String getJcrq() {
        return jcrq;
    }

    public void setJcrq(String jcrq) {
        this.jcrq = jcrq;
    }

    public String getCcrq() {
        return ccrq;
    }

    public void setCcrq(String ccrq) {
        this.ccrq = ccrq;
    }

    public String getBcbah() {
        return bcbah;
    }

    public void setBcbah(String bcbah) {
        this.bcbah = bcbah;
    }

    public String getYljgmc() {
        return yljgmc;
    }

    public void setYljgmc(String yljgmc) {
        this.yljgmc = yljgmc;
    }

    /**
     * Later jcrq first, compared as plain strings; an empty jcrq goes last.
     */
    @Override
    public int compareTo(Jktj_jtbcs t) {
        // If the other entry has no jcrq, this one goes first unless its own jcrq is also empty,
        // in which case they tie. TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(t.getJcrq())) {
            return TextUtils.isEmpty(jcrq) ? 0 : -1;
        }
        if (TextUtils.isEmpty(jcrq)) {
            return 1;
        }
        // The operands are swapped to get descending order. With this jcrq at "20" and t's at
        // "21", "21".compareTo("20") is positive, so t sorts before this.
        return t.getJcrq().compareTo(jcrq);
    }
}
