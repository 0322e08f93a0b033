/*
 * Holds the parsed hospital list reply: BaseRsp's success flag and message, plus a list of
 * hospitals. Each entry keeps its fields as plain strings with getters and setters, and
 * sortLetters is the only field filled in on the device rather than read from the reply.
 */
package com.lorvivan.homesigndoctor.contract.entity;

import java.util.List;

/**
 * Reply of the hospital list.
 * Entity is a non-static inner class, like DepartMentRsp.Entity: a new one is made through
 * an enclosing reply.
 */
public class HospitalRsp extends BaseRsp {
    /**
     * Stays null until setEntity is called, so a reply without a list leaves it null for the
     * caller to check.
     */
    private List<Entity> entity;

    public List<Entity> getEntity() {
        return entity;
    }

    public void setEntity(List<Entity> entity) {
        this.entity = entity;
    }

    /**
     * A hospital. sortLetters is only kept here, set by the list screen from the name's pinyin.
     */
    public class Entity {
        /**
         * Every field is a String, including id and merchId, so they are passed on as text without
         * any number parsing.
         */
        private String id;
        private String merchId;
        private String name;
        private String spell;
        private String level;
        private String grade;
        private String hospPhoto;
        private String tel;
        /**
         * Stays null until it is set, so sorting or grouping on it before then sees null.
         */
        private String sortLetters;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMerchId() {
            return merchId;
        }

        public void setMerchId(String merchId) {
            this.merchId = merchId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSpell() {
            return spell;
        }

        public void setSpell(String spell) {
            this.spell = spell;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getHospPhoto() {
            return hospPhoto;
        }

        public void setHospPhoto(String hospPhoto) {
            this.hospPhoto = hospPhoto;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getSortLetters() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }
    }
}
