/*
 * Response payload for a department query. It extends BaseRsp and holds a list of Entity rows,
 * each a plain bean of string fields with one getter and one setter per field.
 */
package com.lorvivan.homesigndoctor.contract.entity;

import java.util.List;

public class DepartMentRsp extends BaseRsp{
    /**
     * Null until set, so callers that iterate over it should check for null first.
     */
    private List<Entity> entity;

    public List<Entity> getEntity() {
        return entity;
    }

    public void setEntity(List<Entity> entity) {
        this.entity = entity;
    }

    /**
     * Non-static inner class, so creating one with new needs an enclosing instance, as in rsp.new
     * Entity().
     */
    public class Entity{
        private String hospId;
        private String name;
        private String id;
        /**
         * The counts are held as strings, so arithmetic on them needs parsing, which fails on
         * empty or non-numeric values.
         */
        private String sourceDateNums;
        private String avaiSrcNums;
        private String spell;
        private String totalSrcNums;

        public String getSortLetters() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }

        /**
         * Declared below its accessors; where a field sits in the class body has no effect on its
         * use.
         */
        private String sortLetters;
        public String getHospId() {
            return hospId;
        }

        public void setHospId(String hospId) {
            this.hospId = hospId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSourceDateNums() {
            return sourceDateNums;
        }

        public void setSourceDateNums(String sourceDateNums) {
            this.sourceDateNums = sourceDateNums;
        }

        public String getSpell() {
            return spell;
        }

        public void setSpell(String spell) {
            this.spell = spell;
        }

        public String getAvaiSrcNums() {
            return avaiSrcNums;
        }

        public void setAvaiSrcNums(String avaiSrcNums) {
            this.avaiSrcNums = avaiSrcNums;
        }

        public String getTotalSrcNums() {
            return totalSrcNums;
        }

        public void setTotalSrcNums(String totalSrcNums) {
            this.totalSrcNums = totalSrcNums;
        }
    }
}
