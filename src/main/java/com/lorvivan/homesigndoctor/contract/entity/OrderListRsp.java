/*
 * Carries the booking record list reply: BaseRsp's success flag and message, plus a list of
 * bookings. Each booking keeps the patient, hospital, department and doctor as strings, together
 * with its visit time and status code. Bookings are a static nested Serializable class, so one can
 * be built, stored or put in an Intent without a reply around it.
 */
package com.lorvivan.homesigndoctor.contract.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the booking record list.
 */
public class OrderListRsp extends BaseRsp {
    /**
     * Null until setEntity is called, so a reply with no list leaves it null.
     */
    private List<Entity> entity;

    public List<Entity> getEntity() {
        return entity;
    }

    public void setEntity(List<Entity> entity) {
        this.entity = entity;
    }

    /**
     * One booking. status "1" not yet seen, "2" seen, "3" and "4" cancelled; treatTime is
     * yyyyMMddHHmmss. Serializable so it can be handed to the next screen.
     */
    public static class Entity implements Serializable {
        /**
         * No serialVersionUID is declared, so Java serialization derives one from the class
         * members, and adding or renaming a field changes it.
         */
        private String id;
        private String name;
        private String idNo;
        private String phone;
        private String cardNo;
        private String hospId;
        private String hospName;
        private String merchId;
        private String departId;
        private String departName;
        private String doctorId;
        private String doctorName;
        /**
         * Fourteen digits: characters 0 to 7 are the date and 8 to 13 the time, so substring(8,
         * 12) gives the hours and minutes, for example "0930".
         */
        private String treatTime;
        /**
         * Held and compared as text, so a code other than "1" to "4" matches none of the four
         * states.
         */
        private String status;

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

        public String getIdNo() {
            return idNo;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getHospId() {
            return hospId;
        }

        public void setHospId(String hospId) {
            this.hospId = hospId;
        }

        public String getHospName() {
            return hospName;
        }

        public void setHospName(String hospName) {
            this.hospName = hospName;
        }

        public String getMerchId() {
            return merchId;
        }

        public void setMerchId(String merchId) {
            this.merchId = merchId;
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

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public String getTreatTime() {
            return treatTime;
        }

        public void setTreatTime(String treatTime) {
            this.treatTime = treatTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
