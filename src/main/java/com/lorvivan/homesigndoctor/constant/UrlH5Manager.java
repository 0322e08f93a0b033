/*
 * Builds H5 page URLs for manager views from the shared base URL, with the current user's ukey as
 * token. The two homeSignStatus overloads fill in every value themselves, taking hospId from the
 * user and leaving orgName empty. The admin page methods instead return templates with %1$s, %2$s
 * and %3$s slots. The caller must fill these, for example with String.format, before the URL can
 * be used.
 */
package com.lorvivan.homesigndoctor.constant;

import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.LoginUser;

public class UrlH5Manager {

    public static final String BASE_URL = Url.BASE_URL;

    /**
     *家医签约情况
     */
    public static String homeSignStatus(String id, String type) {
        // areaId and resultType come from the caller unencoded; orgName closes the query with an
        // empty value.
        LoginUser user = MainController.getInstance().getCurrentUser();
        return BASE_URL + "Doctor/signedStatus.html?"
                + "token=" + user.getUkey()
                + "&areaId=" + id
                + "&hospId=" + user.getDrHospId()
                + "&resultType=" + type
                + "&orgName=";
    }

    /**
     *带日期的家医签约情况
     */
    public static String homeSignStatus(String id, String type,String stime,String time) {
        // Opens the same page as the two-argument overload, with startTime and endTime inserted
        // before the empty orgName.
        LoginUser user = MainController.getInstance().getCurrentUser();

        return BASE_URL + "Doctor/signedStatus.html?"
                + "token=" + user.getUkey()
                + "&areaId=" + id
                + "&hospId=" + user.getDrHospId()
                + "&resultType=" + type
                + "&startTime=" + stime
                + "&endTime=" + time
                + "&orgName=";
    }

    //工作安排
    public static String adminWorkSchedule() {
        // The third slot follows a bare &, so it takes a whole name=value pair: formatting with a,
        // b and k=v ends the query with &yearStart=a&yearEnd=b&k=v. Every admin method below uses
        // this same template on its own page.
        LoginUser user = MainController.getInstance().getCurrentUser();
        return BASE_URL + "Doctor/adminWorkSchedule.html?"
                + "token=" + user.getUkey()
                + "&yearStart=%1$s"
                + "&yearEnd=%2$s"
                + "&%3$s";
    }

    public static String adminFlupStatise() {
        LoginUser user = MainController.getInstance().getCurrentUser();
        return BASE_URL + "Doctor/adminFlupStatise.html?"
                + "token=" + user.getUkey()
                + "&yearStart=%1$s"
                + "&yearEnd=%2$s"
                + "&%3$s";
    }

    //健康分布
    public static String healthDistribution() {
        LoginUser user = MainController.getInstance().getCurrentUser();
        return BASE_URL + "Doctor/adminHealthDistribution.html?"
                + "token=" + user.getUkey()
                + "&yearStart=%1$s"
                + "&yearEnd=%2$s"
                + "&%3$s";
    }
    //健康干预
    public static String adminHealthIntervente() {
        LoginUser user = MainController.getInstance().getCurrentUser();
        return BASE_URL + "Doctor/adminHealthIntervente.html?"
                + "token=" + user.getUkey()
                + "&yearStart=%1$s"
                + "&yearEnd=%2$s"
                + "&%3$s";
    }
    //拒签拒管
    public static String refuseManage() {
        LoginUser user = MainController.getInstance().getCurrentUser();
        return BASE_URL + "Doctor/adminRefuseManage.html?"
                + "token=" + user.getUkey()
                + "&yearStart=%1$s"
                + "&yearEnd=%2$s"
                + "&%3$s";
    }
    //遵医管理
    public static String obeyOrders() {
        LoginUser user = MainController.getInstance().getCurrentUser();
        return BASE_URL + "Doctor/adminObeyOrders.html?"
                + "token=" + user.getUkey()
                + "&yearStart=%1$s"
                + "&yearEnd=%2$s"
                + "&%3$s";
    }

}
