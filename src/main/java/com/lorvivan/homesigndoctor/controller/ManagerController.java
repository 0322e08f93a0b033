/*
 * A stateless facade: each method forwards its arguments, unchanged and in the same order, to the
 * matching method of the ManagerModel singleton. The calls cover team and member management, index
 * lists, address results, temporary doctor login and a range of count and list queries. No method
 * here returns a value, so callers get no result from this class directly. ManagerModel decides
 * what each call does and how any data comes back.
 */
package com.lorvivan.homesigndoctor.controller;

import android.content.Context;

import com.lorvivan.homesigndoctor.entity.manager.ManagerIndex;
import com.lorvivan.homesigndoctor.entity.manager.TeamMemberAdd;
import com.lorvivan.homesigndoctor.model.ManagerModel;

import java.util.List;

public class ManagerController {
    /**
     * Returns the shared instance held by the nested holder class. The JVM initializes the holder
     * once, on first access, so concurrent first calls see one instance without explicit locking.
     */
    public static ManagerController getInstance(){
        return ManagerControllerInstance.INSTANCE;
    }

    public void findIndexList(String rgId) {
        ManagerModel.getInstance().findIndexList(rgId);
    }

    public void getAddressData(String id) {
        ManagerModel.getInstance().getAddressData(id);
    }

    public void findTeam(String hospId) {
        ManagerModel.getInstance().findTeam(hospId);
    }

    /**
     * isBigTeam and hzx are passed on as strings; any parsing or checking happens in ManagerModel.
     */
    public void addTeam(String hospId, String name, String drId, String isBigTeam, String hzx) {
        ManagerModel.getInstance().addTeam(hospId,name,drId,isBigTeam,hzx);
    }

    public void findNoTeamDr(String teamId, String hospId) {
        ManagerModel.getInstance().findNoTeamDr(teamId, hospId);
    }

    public void findHospDr(String id) {
        ManagerModel.getInstance().findHospDr(id);
    }

    public void findTeamMem(String id) {
        ManagerModel.getInstance().findTeamMem(id);
    }

    public void delTeam(String id) {
        ManagerModel.getInstance().delTeam(id);
    }

    public void delTeamMem(String id) {
        ManagerModel.getInstance().delTeamMem(id);
    }

    public void modifyTeamMem(String id, String isLeader) {
        ManagerModel.getInstance().modifyTeamMem(id,isLeader);
    }

    /**
     * The list is passed through as given, with no null check or copy in this method.
     */
    public void addTeamMem(String id,List<TeamMemberAdd> list) {
        ManagerModel.getInstance().addTeamMem(id, list);
    }

    public void modifyTeam(String id, String name, String teamType, String teamLevel, String isBigTeam) {
        ManagerModel.getInstance().modifyTeam(id,name,teamType,teamLevel,isBigTeam);
    }

    /**
     * Takes an int selector, unlike the string ids used elsewhere; its meaning is decided by
     * ManagerModel.
     */
    public void findWorkType(int who) {
        ManagerModel.getInstance().findWorkType(who);
    }

    public void getRank(String id, String startTime,String endTime,String type) {
        ManagerModel.getInstance().getRank(id, startTime, endTime, type);
    }

    public void getManagerIndexCount(String id, String massType, String timeType,String timeTypePie) {
        ManagerModel.getInstance().getManagerIndexCount(id, massType, timeType, timeTypePie);
    }

    /**
     * Same arguments as getManagerIndexCount plus csmblb, forwarded to a separate model method.
     */
    public void getevaluationAnalyse(String id, String massType, String csmblb,String timeType,String timeTypePie) {
        ManagerModel.getInstance().getevaluationAnalyse(id, massType, csmblb, timeType, timeTypePie);
    }

    /**
     * The Fuzhou methods take the same arguments as their plain counterparts but call separate
     * model methods.
     */
    public void getManagerIndexCountFuzhou(String id, String massType, String timeType,String timeTypePie) {
        ManagerModel.getInstance().getManagerIndexCountFuzhou(id, massType, timeType, timeTypePie);
    }

    public void getSignCountFuzhou(String id, String massType, String timeType,String timeTypePie) {
        ManagerModel.getInstance().getSignCountFuzhou(id, massType, timeType, timeTypePie);
    }

    public void getPieCountFuzhou(String id, String massType, String csmblb, String timeType,String timeTypePie) {
        ManagerModel.getInstance().getPieCountFuzhou(id, massType, csmblb, timeType, timeTypePie);
    }

    public void saveIndexList(ManagerIndex bean) {
        ManagerModel.getInstance().saveIndexList(bean);
    }

    /**
     * Two overloads: this one has no hospName and reaches the model's two-argument form.
     */
    public void appAddressResult(String result, int level) {
        ManagerModel.getInstance().appAddressResult(result, level);
    }

    public void appAddressResult(String result, int level, String hospName) {
        ManagerModel.getInstance().appAddressResult(result,level,hospName);
    }

    /**
     * The Context is only forwarded, and this class keeps no reference to it.
     */
    public void tempDrLogin(String id, Context context) {
        ManagerModel.getInstance().tempDrLogin(id, context);
    }

    /**
     * Takes no id, only the Context it forwards.
     */
    public void tempBackAdmin(Context context) {
        ManagerModel.getInstance().tempBackAdmin(context);
    }

    public void tempChooseDr(String id) {
        ManagerModel.getInstance().tempChooseDr(id);
    }

    /**
     * Unlike the four list queries below, this count takes no finDate.
     */
    public void getWorkloadCount(String id, String massType, String csmblb,String timeType) {
        ManagerModel.getInstance().getWorkloadCount(id, massType, csmblb,timeType);

    }

    /**
     * These four list queries share one signature: the workload-count arguments plus finDate.
     */
    public void getFollowHelpList(String id, String massType, String csmblb,String timeType,String finDate) {
        ManagerModel.getInstance().getFollowHelpList(id, massType, csmblb,timeType,finDate);
    }

    public void getHealthEducationList(String id, String massType, String csmblb,String timeType,String finDate) {
        ManagerModel.getInstance().getHealthEducationList(id, massType, csmblb,timeType,finDate);
    }

    public void getHealthGuideList(String id, String massType, String csmblb,String timeType,String finDate) {
        ManagerModel.getInstance().getHealthGuideList(id, massType, csmblb,timeType,finDate);
    }

    public void getNoPayDwellerList(String id, String massType, String csmblb,String timeType,String finDate) {
        ManagerModel.getInstance().getNoPayDwellerList(id, massType, csmblb, timeType,finDate);
    }

    public void findReferral(String hospId, String drId, String deptNo, String timeType) {
        ManagerModel.getInstance().findReferral(hospId, drId, deptNo, timeType);
    }

    /**
     * showBar is forwarded as a boolean flag alongside the string ids.
     */
    public void getRenewAndGoToSignCount(String areaId, String hospId, String finDate, String streetId, boolean showBar) {
        ManagerModel.getInstance().getRenewAndGoToSignCount(areaId, hospId, finDate, streetId, showBar);
    }

    public void getSignAndRenewSignCount(String areaId, String hospId, String streetId) {
        ManagerModel.getInstance().getSignAndRenewSignCount(areaId, hospId, streetId);
    }

    /**
     * Holder class: its static field is built the first time getInstance reads it, not when
     * ManagerController itself loads.
     */
    private static class ManagerControllerInstance {
        private final static ManagerController INSTANCE = new ManagerController();
    }
}
