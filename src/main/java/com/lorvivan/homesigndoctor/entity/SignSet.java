/*
 * Holds a signing configuration: one InitInfo record with base settings and several option lists.
 * Four of the lists are built from the same id/state/title/value shape in Fwb, and one holds
 * resident label entries in Jmfw. SignSet and its three nested classes all implement Serializable,
 * so the whole tree can be written with Java object serialization, and the lists are serialized
 * through whatever List implementation was assigned. No field has an initial value, so every
 * getter returns null until its setter or a deserializer fills it.
 */
package com.lorvivan.homesigndoctor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding or removing a
 * field changes it and makes earlier serialized copies fail to load.
 */
public class SignSet implements Serializable {

    private InitInfo initInfo;
    /**
     * fwb, zfbt, gzlx and jjlx all reuse Fwb, so an item from any of these lists carries only id,
     * state, title and value; which list it came from is known only by the field it sits in.
     */
    private List<Fwb> fwb;
    private List<Fwb> zfbt;
    private List<Fwb> gzlx;
    private List<Fwb> jjlx;
    /**
     * Unlike the four Fwb lists, this holds Jmfw entries, which carry label data tied to a
     * patient.
     */
    private List<Jmfw> jmfw;

    /**
     * Returns the stored list itself, or null before setJmfw has been called, so callers should
     * check for null before iterating.
     */
    public List<Jmfw> getJmfw() {
        return jmfw;
    }

    public void setJmfw(List<Jmfw> jmfw) {
        this.jmfw = jmfw;
    }

    public List<Fwb> getFwb() {
        return fwb;
    }

    public void setFwb(List<Fwb> fwb) {
        this.fwb = fwb;
    }

    public List<Fwb> getZfbt() {
        return zfbt;
    }

    public void setZfbt(List<Fwb> zfbt) {
        this.zfbt = zfbt;
    }

    public List<Fwb> getGzlx() {
        return gzlx;
    }

    public void setGzlx(List<Fwb> gzlx) {
        this.gzlx = gzlx;
    }

    public List<Fwb> getJjlx() {
        return jjlx;
    }

    public void setJjlx(List<Fwb> jjlx) {
        this.jjlx = jjlx;
    }


    public InitInfo getInitInfo() {
        return initInfo;
    }

    public void setInitInfo(InitInfo initInfo) {
        this.initInfo = initInfo;
    }

    /**
     * Declared static so it can be created and serialized without a SignSet instance. It must stay
     * Serializable, because serializing a SignSet whose jmfw list holds a non-Serializable element
     * throws NotSerializableException.
     */
    public static class Jmfw implements Serializable {

        private String id;
        private String labelPatientId;
        private String labelPatientName;
        private String labelTitle;
        private String labelType;
        private String labelTypeName;
        private String labelValue;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLabelPatientId() {
            return labelPatientId;
        }

        public void setLabelPatientId(String labelPatientId) {
            this.labelPatientId = labelPatientId;
        }

        public String getLabelPatientName() {
            return labelPatientName;
        }

        public void setLabelPatientName(String labelPatientName) {
            this.labelPatientName = labelPatientName;
        }

        public String getLabelTitle() {
            return labelTitle;
        }

        public void setLabelTitle(String labelTitle) {
            this.labelTitle = labelTitle;
        }

        public String getLabelType() {
            return labelType;
        }

        public void setLabelType(String labelType) {
            this.labelType = labelType;
        }

        public String getLabelTypeName() {
            return labelTypeName;
        }

        public void setLabelTypeName(String labelTypeName) {
            this.labelTypeName = labelTypeName;
        }

        public String getLabelValue() {
            return labelValue;
        }

        public void setLabelValue(String labelValue) {
            this.labelValue = labelValue;
        }

        /**
         * Lists every field in declaration order with its value in single quotes, so a null field
         * prints as 'null'; the output includes labelPatientName.
         */
        @Override
        public String toString() {
            return "Jmfw{" +
                    "id='" + id + '\'' +
                    ", labelPatientId='" + labelPatientId + '\'' +
                    ", labelPatientName='" + labelPatientName + '\'' +
                    ", labelTitle='" + labelTitle + '\'' +
                    ", labelType='" + labelType + '\'' +
                    ", labelTypeName='" + labelTypeName + '\'' +
                    ", labelValue='" + labelValue + '\'' +
                    '}';
        }
    }

    /**
     * Static and Serializable for the same reason as Jmfw, since it is the element type of four
     * lists in SignSet.
     */
    public static class Fwb implements Serializable {

        private String id;
        private String state;
        private String title;
        private String value;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

    /**
     * Static and Serializable like the other nested types; every setting, including the create
     * time, is kept as an unparsed String.
     */
    public static class InitInfo implements Serializable {

        private String id;
        private String signsAreaCode;
        private String signsCreateId;
        private String signsCreateTime;
        private String signsFree;
        private String signsIsOrNot;
        private String signsJjType;
        private String signsOpenWork;
        private String signsSerValue;
        private String signsServerType;
        private String signsSubsidyType;
        private String signsWorkType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSignsAreaCode() {
            return signsAreaCode;
        }

        public void setSignsAreaCode(String signsAreaCode) {
            this.signsAreaCode = signsAreaCode;
        }

        public String getSignsCreateId() {
            return signsCreateId;
        }

        public void setSignsCreateId(String signsCreateId) {
            this.signsCreateId = signsCreateId;
        }

        public String getSignsCreateTime() {
            return signsCreateTime;
        }

        public void setSignsCreateTime(String signsCreateTime) {
            this.signsCreateTime = signsCreateTime;
        }

        public String getSignsFree() {
            return signsFree;
        }

        public void setSignsFree(String signsFree) {
            this.signsFree = signsFree;
        }

        public String getSignsIsOrNot() {
            return signsIsOrNot;
        }

        public void setSignsIsOrNot(String signsIsOrNot) {
            this.signsIsOrNot = signsIsOrNot;
        }

        public String getSignsJjType() {
            return signsJjType;
        }

        public void setSignsJjType(String signsJjType) {
            this.signsJjType = signsJjType;
        }

        public String getSignsOpenWork() {
            return signsOpenWork;
        }

        public void setSignsOpenWork(String signsOpenWork) {
            this.signsOpenWork = signsOpenWork;
        }

        public String getSignsSerValue() {
            return signsSerValue;
        }

        public void setSignsSerValue(String signsSerValue) {
            this.signsSerValue = signsSerValue;
        }

        public String getSignsServerType() {
            return signsServerType;
        }

        public void setSignsServerType(String signsServerType) {
            this.signsServerType = signsServerType;
        }

        public String getSignsSubsidyType() {
            return signsSubsidyType;
        }

        public void setSignsSubsidyType(String signsSubsidyType) {
            this.signsSubsidyType = signsSubsidyType;
        }

        public String getSignsWorkType() {
            return signsWorkType;
        }

        public void setSignsWorkType(String signsWorkType) {
            this.signsWorkType = signsWorkType;
        }

    }
}
