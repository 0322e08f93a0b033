/*
 * Pairs a question with its answer, score and record id, and orders answers by question number th
 * so a list of them can be sorted into question order.
 */
package com.lorvivan.homesigndoctor.entity;

import android.support.annotation.NonNull;

/**
 * 正常回答和体质条目对应的实体类
 */

public class TcmAnswer implements Comparable<TcmAnswer> {
    private String question;
    private String answer;

    private String df;//答案分值
    private int th;//题号
    private String xx;//问卷信息主表id

    public String getDf() {
        return df;
    }

    public void setDf(String df) {
        this.df = df;
    }

    public int getTh() {
        return th;
    }

    public void setTh(int th) {
        this.th = th;
    }

    public String getXx() {
        return xx;
    }

    public void setXx(String xx) {
        this.xx = xx;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    @Override
    public int compareTo(@NonNull TcmAnswer o) {
        // Sorts ascending by th: an answer with th 3 compared to one with th 7 gives -1, so
        // Collections.sort puts it first. Equal numbers give 0, and a null argument throws
        // NullPointerException despite @NonNull.
        return this.th > o.th ? 1 : this.th < o.th ? -1 : 0;
    }
}
