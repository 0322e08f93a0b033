/*
 * Carries the doctor list reply: BaseRsp's success flag and message, plus a list of doctors. Each
 * doctor has an id, name, grade and the hospital, section and department it belongs to, all as
 * strings. The entries are a static nested Serializable class, so one can be passed to another
 * screen on its own.
 */
package com.lorvivan.homesigndoctor.contract.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the doctor list.
 */
public class ReDoctorRsp extends BaseRsp {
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
     * A doctor that takes bookings. Serializable so it can be handed to the next screen.
     */
    public static class Entity implements Serializable {
        /**
         * Unlike HospitalRsp.Entity, this nested class is static, so one can be made with new
         * ReDoctorRsp.Entity() without a reply around it.
         */
        private String id;
        private String name;
        private String gradeName;
        private String hospName;
        private String sectionName;
        /**
         * Both departId and departName are kept, so the next screen can show the name and still
         * send the id.
         */
        private String departId;
        private String departName;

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

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public String getHospName() {
            return hospName;
        }

        public void setHospName(String hospName) {
            this.hospName = hospName;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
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
    }
}
