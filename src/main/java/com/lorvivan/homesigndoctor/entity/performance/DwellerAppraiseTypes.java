package com.lorvivan.homesigndoctor.entity.performance;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.ArrayList;

/**
 * One scoring item of a resident's appraisal. optionWeb holds the pictures as JSON: for code "32" an
 * object keyed by month, else an array of paths; the screen puts the paths it needs into pathList.
 * itemType 1 marks the footer row that the screen adds after the items.
 */
public class DwellerAppraiseTypes implements MultiItemEntity {
    private String detailId;
    private String code;
    private String content;
    private String score;
    private String scorePre;
    private String proof;
    private String needUpload;
    private String optionWeb;
    private String month;
    private ArrayList<String> pathList;
    private int itemType;

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getScorePre() {
        return scorePre;
    }

    public void setScorePre(String scorePre) {
        this.scorePre = scorePre;
    }

    public String getProof() {
        return proof;
    }

    public void setProof(String proof) {
        this.proof = proof;
    }

    public String getNeedUpload() {
        return needUpload;
    }

    public void setNeedUpload(String needUpload) {
        this.needUpload = needUpload;
    }

    public String getOptionWeb() {
        return optionWeb;
    }

    public void setOptionWeb(String optionWeb) {
        this.optionWeb = optionWeb;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public ArrayList<String> getPathList() {
        return pathList;
    }

    public void setPathList(ArrayList<String> pathList) {
        this.pathList = pathList;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
