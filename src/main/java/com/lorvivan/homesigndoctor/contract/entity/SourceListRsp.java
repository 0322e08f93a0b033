/*
 * Carries the booking source list reply: BaseRsp's success flag and message, plus the bookable
 * sources. Each source gives its own id, date, time and waiting number, its period and schedule
 * and source type, and the hospital, department and doctor it belongs to, all as strings. Several
 * of these fields share names with parameters of IBookRegContract.Presenter.bookReg.
 */
package com.lorvivan.homesigndoctor.contract.entity;

import java.util.List;

/**
 * Reply of the booking source list.
 * Entity is a non-static inner class, like DepartMentRsp.Entity: a new one is made through
 * an enclosing reply.
 */
public class SourceListRsp extends BaseRsp {
    /**
     * Stays null until setEntity is called, so a reply without a list leaves it null.
     */
    private List<Entity> entity;

    public List<Entity> getEntity() {
        return entity;
    }

    public void setEntity(List<Entity> entity) {
        this.entity = entity;
    }

    /**
     * One bookable source: date (yyyyMMdd), time (HHmmss) and its waiting number.
     */
    public class Entity {
        private String id;
        /**
         * Eight digits with no dashes, so characters 4 to 5 are the month and 6 to 7 the day; this
         * differs from the dashed yyyy-MM-dd strings that DateAdapter parses.
         */
        private String date;
        /**
         * Six digits, so "143000" shows as 14:30 by taking characters 0 to 1 and 2 to 3.
         */
        private String time;
        /**
         * sequence, schedPeriod, scheduleId and sourceType have the same names as bookReg
         * parameters, which all take strings, so these values fit them without any conversion.
         */
        private String sequence;
        private String schedPeriod;
        private String scheduleId;
        private String sourceType;
        private String hospName;
        private String departId;
        private String departName;
        private String doctorId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getSequence() {
            return sequence;
        }

        public void setSequence(String sequence) {
            this.sequence = sequence;
        }

        public String getSchedPeriod() {
            return schedPeriod;
        }

        public void setSchedPeriod(String schedPeriod) {
            this.schedPeriod = schedPeriod;
        }

        public String getScheduleId() {
            return scheduleId;
        }

        public void setScheduleId(String scheduleId) {
            this.scheduleId = scheduleId;
        }

        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getHospName() {
            return hospName;
        }

        public void setHospName(String hospName) {
            this.hospName = hospName;
        }

        public String getDepartId() {
            return departId;
        }

        public void setDepartId(String departId) {
            this.departId = departId;
        }

        public String getDepartName() {
            return departName;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }
    }
}
