/*
 * Bundles four int totals with four lists of RankCount for one summary view, filled through
 * setters and read back through getters, with no logic of its own.
 */
package com.lorvivan.homesigndoctor.entity;

import java.util.List;

/**
 * @Description: 团队工作一览
 */
public class PerformanceCount {

    /**
     * The int totals start at 0 until set, so an unset count cannot be told apart from a real
     * zero.
     */
    private int   qzl  ;
    private int   wjf  ;
    private int   zxs  ;
    private int   qysr ; //已获得收益
    /**
     * The lists start null, not empty, until their setters run, and each getter returns the stored
     * list itself.
     */
    private List<RankCount> sum;//所有完成
    private List<RankCount> working;//主要工作
    private List<RankCount> healthMeddle;//干预
    private List<RankCount> follow;//随访

    public int getQzl() {
        return qzl;
    }

    public void setQzl(int qzl) {
        this.qzl = qzl;
    }

    public int getWjf() {
        return wjf;
    }

    public void setWjf(int wjf) {
        this.wjf = wjf;
    }

    public int getZxs() {
        return zxs;
    }

    public void setZxs(int zxs) {
        this.zxs = zxs;
    }

    public int getQysr() {
        return qysr;
    }

    public void setQysr(int qysr) {
        this.qysr = qysr;
    }

    public List<RankCount> getSum() {
        return sum;
    }

    public void setSum(List<RankCount> sum) {
        this.sum = sum;
    }

    public List<RankCount> getWorking() {
        return working;
    }

    public void setWorking(List<RankCount> working) {
        this.working = working;
    }

    public List<RankCount> getHealthMeddle() {
        return healthMeddle;
    }

    public void setHealthMeddle(List<RankCount> healthMeddle) {
        this.healthMeddle = healthMeddle;
    }

    public List<RankCount> getFollow() {
        return follow;
    }

    public void setFollow(List<RankCount> follow) {
        this.follow = follow;
    }
}
