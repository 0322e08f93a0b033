/*
 * Wraps the management-side network calls of the app. Each public method starts a request through
 * RetrofitUtilManager, subscribes on the RxJava io scheduler, turns the ResponseData parts it
 * reads (vo, rows, map or qvo) into entity objects, and posts them with EventBusUtil under a
 * string key. The failure handler WebFailAction receives that same key. Callers get no return
 * value and learn the result only by listening for the key. One shared instance holds the last
 * user given to setCurrentUser, and the two temporary-login methods replace it while also updating
 * MainController and the push and messaging login state.
 */
package com.lorvivan.homesigndoctor.model;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.fasterxml.jackson.core.type.TypeReference;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.HealthEducationRecord;
import com.lorvivan.homesigndoctor.entity.HealthIndicatorRecord;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.manager.AddressDrResult;
import com.lorvivan.homesigndoctor.entity.manager.AddressResult;
import com.lorvivan.homesigndoctor.entity.manager.AppIndexCount;
import com.lorvivan.homesigndoctor.entity.manager.BarLineData;
import com.lorvivan.homesigndoctor.entity.manager.EvaluateData;
import com.lorvivan.homesigndoctor.entity.manager.FilterArea;
import com.lorvivan.homesigndoctor.entity.manager.FollowHelpBean;
import com.lorvivan.homesigndoctor.entity.manager.ManagerIndex;
import com.lorvivan.homesigndoctor.entity.manager.PageWorkload;
import com.lorvivan.homesigndoctor.entity.manager.RankMulti;
import com.lorvivan.homesigndoctor.entity.manager.ReferralBarLineData;
import com.lorvivan.homesigndoctor.entity.manager.RenewGoToSignCount;
import com.lorvivan.homesigndoctor.entity.manager.SignAndRenewSignCount;
import com.lorvivan.homesigndoctor.entity.manager.SignCount;
import com.lorvivan.homesigndoctor.entity.manager.Team;
import com.lorvivan.homesigndoctor.entity.manager.TeamDoctor;
import com.lorvivan.homesigndoctor.entity.manager.TeamMemberAdd;
import com.lorvivan.homesigndoctor.entity.manager.TeamMemberManage;
import com.lorvivan.homesigndoctor.entity.manager.WorkType;
import com.lorvivan.homesigndoctor.entity.manager.WorkloadCount;
import com.lorvivan.homesigndoctor.jmessage.JMUtil;
import com.lorvivan.homesigndoctor.retrofit.RetrofitUtilManager;
import com.lorvivan.homesigndoctor.util.BeanUtil;
import com.lorvivan.homesigndoctor.util.JacksonUtil;
import com.fenbetor.library.entity.ResponseData;
import com.fenbetor.library.retrofit.WebFailAction;
import com.fenbetor.library.retrofit.WebSuccessAction;
import com.fenbetor.library.util.EventBusUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.schedulers.Schedulers;

/**
 * Instances come from getInstance, but the class declares no constructor, so the default public
 * one lets other code still create separate instances, each with its own currentUser.
 */
public class ManagerModel {
    /**
     * Returns the holder's single instance; the holder class is loaded, and the instance built,
     * only on the first call, and JVM class initialisation makes that creation happen once even
     * with concurrent callers.
     */
    public static ManagerModel getInstance() {
        return ManagerModelInstance.INSTANCE;
    }

    /**
     * Initialization-on-demand holder: keeping INSTANCE in a nested class defers construction
     * until getInstance first touches it.
     */
    private static class ManagerModelInstance {
        private static final ManagerModel INSTANCE = new ManagerModel();
    }

    /**
     * Last user passed to setCurrentUser; inside this class it is written by tempDrLogin and
     * tempBackAdmin after the server switches the session.
     */
    private LoginUser currentUser;

    /**
     * Plain replace with no null check, so passing null clears the stored user.
     */
    public void setCurrentUser(LoginUser currentUser) {
        this.currentUser = currentUser;
    }

    /**
     * 获取管理入口列表
     * @param areaCode 区域编码
     */
    public void findIndexList(String areaCode) {
        // No observeOn follows subscribeOn, so this class does not move onSuccess onto the Android
        // main thread; whether listeners receive the event on the main thread depends on
        // EventBusUtil.
        RetrofitUtilManager.getInstance().findIndexList(areaCode)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    // The WebSuccessAction is the success handler of the subscription; its
                    // onSuccess gets the whole ResponseData, and each method reads a fixed part of
                    // it (vo here).
                    @Override
                    public void onSuccess(ResponseData result) {
                        // The vo is cast to Map<String, Object> without a type check, so a vo of
                        // another shape throws a ClassCastException inside onSuccess instead of
                        // producing the error event.
                        if (result.getVo() != null) {
                            ManagerIndex managerIndex = new ManagerIndex();
                            BeanUtil.copyMapPropertiesIgnoreNull((Map<String, Object>) result.getVo(), managerIndex);

                            EventBusUtil.sendEvent("FIND_INDEX_LIST", managerIndex);
                        } else {
                            // A null vo is reported as an error event on the same key rather than
                            // as an empty ManagerIndex, so listeners of FIND_INDEX_LIST handle
                            // both a success and an error form.
                            EventBusUtil.sendErrEvent("FIND_INDEX_LIST", "无数据");
                        }
                    }
                }, new WebFailAction("FIND_INDEX_LIST"));
    }

    /**
     * 获取省市区接口访问接口
     * @param upId 区域编码
     */
    public void getAddressData(String upId) {
        RetrofitUtilManager.getInstance().getAddressData(upId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        // The list is created before the null check, so a response without rows
                        // still posts an empty list rather than nothing or an error; most of the
                        // row-list methods below follow the same pattern.
                        List<AddressResult> addressResults = new ArrayList<>();
                        if (result.getRows() != null) {
                            // Each row is cast to a Map of field name to value and copied in the
                            // order the server sent it, so the list order is the server's order.
                            for (Map<String, Object> map : (List<Map<String, Object>>) result.getRows()) {
                                AddressResult addressResult = new AddressResult();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, addressResult);
                                addressResults.add(addressResult);
                            }
                        }

                        // The key here is the lower-case "addressData", unlike most keys in this
                        // class; listeners must match it exactly.
                        EventBusUtil.sendEvent("addressData", addressResults);
                    }
                }, new WebFailAction("addressData"));
    }

    /**
     * 获取未绑定的医生团队访问接口
     * @param hospId 医院id
     */
    public void findNoTeamDr(String hospId, String id) {
        // Both hospId and id go to the request as given; this method checks neither, so null or
        // empty values are passed straight to the server.
        RetrofitUtilManager.getInstance().findNoTeamDr(hospId, id)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        // Builds TeamDoctor objects, the same element type as findHospDr, but the
                        // list is posted under a different key, so the two results never reach the
                        // same listener by accident.
                        List<TeamDoctor> teamDoctors = new ArrayList<>();
                        if (result.getRows() != null) {
                            for (Map<String, Object> map : (List<Map<String, Object>>) result.getRows()) {
                                TeamDoctor teamDoctor = new TeamDoctor();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, teamDoctor);
                                teamDoctors.add(teamDoctor);
                            }
                        }

                        EventBusUtil.sendEvent("FIND_HOSP_NOT_TEAM_DR", teamDoctors);
                    }
                }, new WebFailAction("FIND_HOSP_NOT_TEAM_DR"));
    }

    /**
     * 选择医院下的医生访问接口
     * @param hospId 医院id
     */
    public void findHospDr(String hospId) {
        // Same row conversion as findNoTeamDr, differing only in the request it calls and in the
        // FIND_HOSP_DR key.
        RetrofitUtilManager.getInstance().findHospDr(hospId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        List<TeamDoctor> teamDoctors = new ArrayList<>();
                        if (result.getRows() != null) {
                            for (Map<String, Object> map : (List<Map<String, Object>>) result.getRows()) {
                                TeamDoctor teamDoctor = new TeamDoctor();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, teamDoctor);
                                teamDoctors.add(teamDoctor);
                            }
                        }

                        EventBusUtil.sendEvent("FIND_HOSP_DR", teamDoctors);
                    }
                }, new WebFailAction("FIND_HOSP_DR"));
    }

    /**
     * 获取医生团队成员访问接口
     * @param id 团队id
     */
    public void findTeamMem(String id) {
        // Every row becomes a TeamMemberManage in server order; an absent rows value posts an
        // empty member list.
        RetrofitUtilManager.getInstance().findTeamMem(id)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        List<TeamMemberManage> teamMemberManages = new ArrayList<>();
                        if (result.getRows() != null) {
                            for (Map<String, Object> map : (List<Map<String, Object>>) result.getRows()) {
                                TeamMemberManage teamMemberManage = new TeamMemberManage();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, teamMemberManage);
                                teamMemberManages.add(teamMemberManage);
                            }
                        }

                        EventBusUtil.sendEvent("FIND_TEAM_MEM", teamMemberManages);
                    }
                }, new WebFailAction("FIND_TEAM_MEM"));
    }

    /**
     * 获取成员类型列表
     */
    public void findWorkType(int who) {
        // The who argument never reaches the server; it only picks which screen's event key
        // receives the list, so three screens share one request.
        RetrofitUtilManager.getInstance().findWorkType()
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        List<WorkType> types = new ArrayList<>();
                        if (result.getRows() != null) {
                            for (Map<String, Object> map : (List<Map<String, Object>>) result.getRows()) {
                                WorkType workType = new WorkType();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, workType);
                                types.add(workType);
                            }
                        }

                        // Example: who = 2 posts FIND_WORK_TYPE_ADD_MEM, while who = 7 falls into
                        // default and posts nothing on success.
                        switch (who) {
                            case 0:
                                EventBusUtil.sendEvent("FIND_WORK_TYPE_MEM_LIST", types);
                                break;
                            case 1:
                                EventBusUtil.sendEvent("FIND_WORK_TYPE_ADD_TEAM", types);
                                break;
                            case 2:
                                EventBusUtil.sendEvent("FIND_WORK_TYPE_ADD_MEM", types);
                                break;
                            default:
                                break;
                        }


                    }
                }, new WebFailAction(who == 1 ? "FIND_WORK_TYPE_ADD_TEAM"
                        : who == 2 ? "FIND_WORK_TYPE_ADD_MEM" : "FIND_WORK_TYPE_MEM_LIST"));
    }

    /**
     * 删除医生团队
     * @param id 团队id
     */
    public void delTeam(String id) {
        // Success posts only the server's message text from getMsg; no refreshed team data comes
        // with it.
        RetrofitUtilManager.getInstance().delTeam(id)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData result) {

                        EventBusUtil.sendEvent("DEL_TEAM", result.getMsg());
                    }
                }, new WebFailAction("DEL_TEAM"));
    }

    /**
     * 删除团队成员
     * @param id 团队成员id
     */
    public void delTeamMem(String id) {
        // Same message-only success as delTeam, under DEL_TEAM_MEM.
        RetrofitUtilManager.getInstance().delTeamMem(id)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        EventBusUtil.sendEvent("DEL_TEAM_MEM", result.getMsg());
                    }
                }, new WebFailAction("DEL_TEAM_MEM"));
    }

    /**
     * 添加团队成员
     * @param id 团队id
     * @param teamMems 对象列表
     */
    public void addTeamMem(String id, List<TeamMemberAdd> teamMems) {
        // The teamMems list is handed to the request unchanged; how it is serialised is decided in
        // RetrofitUtilManager, not here.
        RetrofitUtilManager.getInstance().addTeamMem(id, teamMems)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        EventBusUtil.sendEvent("ADD_TEAM_MEM", result.getMsg());
                    }
                }, new WebFailAction("ADD_TEAM_MEM"));
    }

    /**
     * 获取医生团队
     * @param hospId 医院id
     */
    public void findTeam(String hospId) {
        // Team here is the manager entity class; tempDrLogin works with a different Team class
        // from the entity package, named by its full path.
        RetrofitUtilManager.getInstance().findTeam(hospId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        List<Team> teams = new ArrayList<>();
                        if (result.getRows() != null) {
                            for (Map<String, Object> map : (List<Map<String, Object>>) result.getRows()) {
                                Team team = new Team();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, team);
                                teams.add(team);
                            }
                        }

                        EventBusUtil.sendEvent("FIND_TEAM", teams);
                    }
                }, new WebFailAction("FIND_TEAM"));
    }

    /**
     * 添加医生团队
     * @param hospId 医院id
     * @param teamName 团队名字
     * @param drId 医生id
     * @param workType 团队工作类型
     */
    public void addTeam(String hospId, String teamName, String drId, String workType, String requestType) {
        // requestType is not sent to the server; it stays local and is used only to tag the
        // created team for the listener.
        RetrofitUtilManager.getInstance().addTeam(hospId, teamName, drId, workType)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        // The vo goes through JSON (toJson, then fromJson) instead of BeanUtil, so
                        // Jackson's field mapping fills the Team here.
                        if (result.getVo() != null) {
                            String obj = JacksonUtil.toJson(result.getVo());
                            Team team = JacksonUtil.fromJson(obj, Team.class);
                            // Storing requestType in remarks lets one ADD_TEAM listener tell which
                            // caller started the request; it overwrites any remarks value the
                            // server returned.
                            team.setRemarks(requestType);

                            EventBusUtil.sendEvent("ADD_TEAM", team);
                        } else {
                            EventBusUtil.sendErrEvent("ADD_TEAM", "无数据");
                        }
                    }
                }, new WebFailAction("ADD_TEAM"));
    }

    /**
     * 团队修改成员访问接口
     * @param memId 团队成员id
     * @param workType 成员类型
     */
    public void modifyTeamMem(String memId, String workType) {
        // Success carries only the server message, not the updated member.
        RetrofitUtilManager.getInstance().modifyTeamMem(memId, workType)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        EventBusUtil.sendEvent("MODIFY_TEAM_MEM", result.getMsg());
                    }
                }, new WebFailAction("MODIFY_TEAM_MEM"));
    }

    /**
     * 修改团队访问接口
     * @param id 团队id
     * @param teamName 团队名字
     * @param drId 医生id
     * @param workType 团队工作类型
     */
    public void modifyTeam(String id, String teamName, String drId, String workType, String requestType) {
        // As in addTeam, requestType stays local; on success the listener receives requestType
        // itself, not the server message or a Team, so MODIFY_TEAM carries no data about the
        // changed team.
        RetrofitUtilManager.getInstance().modifyTeam(id, teamName, drId, workType)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        EventBusUtil.sendEvent("MODIFY_TEAM", requestType);
                    }
                }, new WebFailAction("MODIFY_TEAM"));
    }

    /**
     * 获取医院排行榜的访问接口
     * @param areaCode 区域code
     * @param hospId 医院id
     * @param yearStart 开始时间
     * @param yearEnd 结束时间
     */
    public void getRank(String areaCode, String hospId, String yearStart, String yearEnd) {
        // The ranking comes from map, not from vo or rows; one JSON round trip lets Jackson fill
        // RankMulti, including its nested fields, in one step.
        RetrofitUtilManager.getInstance().getRank(areaCode, hospId, yearStart, yearEnd)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        if (result.getMap() != null) {
                            String obj = JacksonUtil.toJson(result.getMap());
                            RankMulti rankMulti = JacksonUtil.fromJson(obj, RankMulti.class);

                            EventBusUtil.sendEvent("GET_RANK", rankMulti);
                        } else {
                            EventBusUtil.sendErrEvent("GET_RANK", "无数据");
                        }
                    }
                }, new WebFailAction("GET_RANK"));
    }

    /**
     * 获取管理入口签约约家数量的接口
     * @param areaCode 区域id
     * @param hospId 医院id
     * @param yearStart 开始时间
     * @param yearEnd 结束时间
     */
    public void getManagerIndexCount(String areaCode, String hospId, String yearStart, String yearEnd) {
        // Posts AppIndexCount under GET_MANAGE_INDEX_COUNT, the same key
        // getManagerIndexCountFuzhou uses, so a listener cannot tell which of the two requests
        // produced a given event.
        RetrofitUtilManager.getInstance().getManagerIndexCount(areaCode, hospId, yearStart, yearEnd)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        if (result.getMap() != null) {
                            String obj = JacksonUtil.toJson(result.getMap());
                            AppIndexCount appIndexCount = JacksonUtil.fromJson(obj, AppIndexCount.class);

                            EventBusUtil.sendEvent("GET_MANAGE_INDEX_COUNT", appIndexCount);
                        } else {
                            EventBusUtil.sendErrEvent("GET_MANAGE_INDEX_COUNT", "无数据");
                        }
                    }
                }, new WebFailAction("GET_MANAGE_INDEX_COUNT"));
    }

    /**
     * 管理入口签约团队评价分析的接口
     * @param areaCode 区域id
     * @param hospId 医院id
     * @param teamId 团队id
     * @param yearStart 开始时间
     * @param yearEnd 结束时间
     */
    public void getevaluationAnalyse(String areaCode, String hospId, String teamId, String yearStart, String yearEnd) {
        // teamId narrows the analysis beyond areaCode and hospId; all five arguments pass through
        // unchanged, and a null map becomes an error event.
        RetrofitUtilManager.getInstance().getevaluationAnalyse(areaCode, hospId, teamId, yearStart, yearEnd)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        if (result.getMap() != null) {
                            String obj = JacksonUtil.toJson(result.getMap());
                            EvaluateData evaluateData = JacksonUtil.fromJson(obj, EvaluateData.class);

                            EventBusUtil.sendEvent("GET_EVALUATION_ANALYSE", evaluateData);
                        } else {
                            EventBusUtil.sendErrEvent("GET_EVALUATION_ANALYSE", "无数据");
                        }
                    }
                }, new WebFailAction("GET_EVALUATION_ANALYSE"));
    }

    /**
     * 获取管理入口签约家庭的接口
     * @param areaCode 区域id
     * @param hospId 医院id
     * @param teamId 团队id
     * @param yearStart 开始时间
     * @param yearEnd 结束时间
     */
    public void getPieCountFuzhou(String areaCode, String hospId, String teamId, String yearStart, String yearEnd) {
        // Parses the same AppIndexCount type as getManagerIndexCount but posts it under its own
        // key, GET_PIE_COUNT_FUZHOU.
        RetrofitUtilManager.getInstance().getPieCountFuzhou(areaCode, hospId, teamId, yearStart, yearEnd)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        if (result.getMap() != null) {
                            String obj = JacksonUtil.toJson(result.getMap());
                            AppIndexCount appIndexCount = JacksonUtil.fromJson(obj, AppIndexCount.class);

                            EventBusUtil.sendEvent("GET_PIE_COUNT_FUZHOU", appIndexCount);
                        } else {
                            EventBusUtil.sendErrEvent("GET_PIE_COUNT_FUZHOU", "无数据");
                        }
                    }
                }, new WebFailAction("GET_PIE_COUNT_FUZHOU"));
    }

    /**
     * 获取管理入口签约家庭的接口(抚州专用)
     * @param areaCode 区域id
     * @param hospId 医院id
     * @param yearStart 开始时间
     * @param yearEnd 结束时间
     */
    public void getManagerIndexCountFuzhou(String areaCode, String hospId, String yearStart, String yearEnd) {
        // Differs from getManagerIndexCount only in the request it calls; the result type, error
        // text and event key are identical.
        RetrofitUtilManager.getInstance().getManagerIndexCountFuzhou(areaCode, hospId, yearStart, yearEnd)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        if (result.getMap() != null) {
                            String obj = JacksonUtil.toJson(result.getMap());
                            AppIndexCount appIndexCount = JacksonUtil.fromJson(obj, AppIndexCount.class);

                            EventBusUtil.sendEvent("GET_MANAGE_INDEX_COUNT", appIndexCount);
                        } else {
                            EventBusUtil.sendErrEvent("GET_MANAGE_INDEX_COUNT", "无数据");
                        }
                    }
                }, new WebFailAction("GET_MANAGE_INDEX_COUNT"));
    }

    /**
     * 管理入口签约人数的接口
     * @param areaCode 区域id
     * @param hospId 医院id
     * @param yearStart 开始时间
     * @param yearEnd 结束时间
     */
    public void getSignCountFuzhou(String areaCode, String hospId, String yearStart, String yearEnd) {
        // Unlike the other map-based methods, a null map is not turned into an error event: data
        // stays null and GET_SING_COUNT_FUZHOU is posted with a null payload, so listeners must
        // null-check it.
        RetrofitUtilManager.getInstance().getSignCountFuzhou(areaCode, hospId, yearStart, yearEnd)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        BarLineData data = null;
                        if (result.getMap() != null) {
                            data = new BarLineData();
                            // Only the "total" entry of the map is used; it is written back to
                            // JSON so that Jackson can rebuild it as SignCount objects.
                            String json = JacksonUtil.toJson(((Map<String, Object>)result.getMap()).get("total"));
                            // The anonymous TypeReference subclass keeps the full element type
                            // List<SignCount> at runtime, which generic erasure would otherwise
                            // drop.
                            List<SignCount> list = JacksonUtil.fromJson(json, new TypeReference<List<SignCount>>(){});
                            data.setTotal(list);

                            // TextUtils.isEmpty is true for both null and "", so state "2" covers
                            // a missing area code as well. Example: areaCode "" gives "2", and any
                            // non-empty code gives "1".
                            if (!TextUtils.isEmpty(areaCode)) {
                                data.setState("1");
                            } else {
                                data.setState("2");
                            }
                        }

                        EventBusUtil.sendEvent("GET_SING_COUNT_FUZHOU", data);
                    }
                }, new WebFailAction("GET_SING_COUNT_FUZHOU"));
    }

    /**
     * 保存排序
     * @param item 管理入口参数对象
     */
    public void saveIndexList(ManagerIndex item) {
        // The item goes to the request unchanged; success posts the bare key with no payload and
        // no echo of the saved order.
        RetrofitUtilManager.getInstance().saveIndexList(item)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        EventBusUtil.sendEvent("SAVE_INDEX_LIST");
                    }
                }, new WebFailAction("SAVE_INDEX_LIST"));
    }

    /**
     * 获取省市区接口访问接口
     * @param upId 区域编码
     * @param level 区域等级
     */
    public void appAddressResult(String upId, int level) {
        // level never reaches the server; it is stamped on every returned FilterArea as its depth
        // so the listener can tell which level the list was requested for.
        RetrofitUtilManager.getInstance().appAddressResult(upId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        List<FilterArea> areas = new ArrayList<>();
                        if (result.getRows() != null) {
                            for (Map<String, Object> map : (List<Map<String, Object>>) result.getRows()) {
                                FilterArea area = new FilterArea();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, area);
                                area.setDeep(level);
                                areas.add(area);
                            }
                        }

                        EventBusUtil.sendEvent("APP_ADDRESS_RESULT", areas);
                    }
                }, new WebFailAction("APP_ADDRESS_RESULT"));
    }

    /**
     * 获取省市区接口访问接口
     * @param upId 区域编码
     * @param level 区域等级
     * @param type 是否显示医院
     */
    public void appAddressResult(String upId, int level, String type) {
        // Same as the two-argument overload except that type is also passed to the request; both
        // overloads post APP_ADDRESS_RESULT, so their results differ only by the deep value on
        // each element.
        RetrofitUtilManager.getInstance().appAddressResult(upId, type)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        List<FilterArea> areas = new ArrayList<>();
                        if (result.getRows() != null) {
                            for (Map<String, Object> map : (List<Map<String, Object>>) result.getRows()) {
                                FilterArea area = new FilterArea();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, area);
                                // setDeep runs after the map copy, so the caller's level replaces
                                // any deep value set from the row.
                                area.setDeep(level);
                                areas.add(area);
                            }
                        }

                        EventBusUtil.sendEvent("APP_ADDRESS_RESULT", areas);
                    }
                }, new WebFailAction("APP_ADDRESS_RESULT"));
    }

    /**
     * 临时工号改变token访问接口
     * @param drId 医生id
     */
    public void tempDrLogin(String drId, Context context) {
        // Switches the session to the chosen doctor: the server returns a user with its own ukey,
        // which replaces the current user here and in MainController.
        RetrofitUtilManager.getInstance().tempDrLogin(drId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        // Starts as an empty LoginUser so that a response without vo still posts
                        // TEMP_DR_LOGIN, though with an empty user and with the session, push and
                        // messaging state left as they were.
                        LoginUser user = new LoginUser();
                        if (result.getVo() != null) {
                            String obj = JacksonUtil.toJson(result.getVo());
                            user = JacksonUtil.fromJson(obj, LoginUser.class);
                            // The ukey comes from the response's top level, not from vo, so it is
                            // set after parsing; drShow is set to true here, which tempBackAdmin
                            // does not do.
                            user.setUkey(result.getUkey());
                            user.setDrShow(true);

                            List<com.lorvivan.homesigndoctor.entity.Team> teams = user.getDrTeamId();
                            // The first team in the server's list becomes the selected team; an
                            // empty or missing list leaves the three selected-team fields unset.
                            if (teams != null && teams.size() > 0) {
                                user.setDrSelectedTeamId(teams.get(0).getId());
                                user.setDrSelectedTeamName(teams.get(0).getTeamName());
                                user.setDrSelectedTeamWorkType(teams.get(0).getTeamWorkType());
                            }

                            // Both this model and MainController receive the new user and ukey
                            // before TEMP_DR_LOGIN is posted, so listeners that read either one
                            // see the switched user.
                            setCurrentUser(user);
                            MainController.getInstance().setCurrentUser(user, user.getUkey(), false);

                            //停止极光推送
                            JPushInterface.stopPush(context);
                            // Push stopping and JMUtil.logout happen only on this path with a
                            // non-null vo; tempBackAdmin resumes push and calls JMUtil.login, so
                            // the two methods undo each other's change.
                            JMUtil.logout();
                        }

                        // Posted outside the vo check, so listeners get this key for both the
                        // filled and the empty-user outcome.
                        EventBusUtil.sendEvent("TEMP_DR_LOGIN", user);
                    }
                }, new WebFailAction("TEMP_DR_LOGIN"));
    }

    /**
     * 临时改变token到admin的接口
     */
    public void tempBackAdmin(Context context) {
        // Reverses tempDrLogin: the admin user returned by the server replaces the doctor user
        // here and in MainController.
        RetrofitUtilManager.getInstance().tempBackAdmin()
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        // The vo is converted through JSON into a LoginUser whose ukey is then
                        // taken from the response's top level.
                        String obj = JacksonUtil.toJson(result.getVo());
                        LoginUser user = JacksonUtil.fromJson(obj, LoginUser.class);

                        user.setUkey(result.getUkey());
                        // Same first-team selection rule as tempDrLogin; with no teams the
                        // selected-team fields stay unset.
                        List<com.lorvivan.homesigndoctor.entity.Team> teams = user.getDrTeamId();
                        if (teams != null && teams.size() > 0) {
                            user.setDrSelectedTeamId(teams.get(0).getId());
                            user.setDrSelectedTeamName(teams.get(0).getTeamName());
                            user.setDrSelectedTeamWorkType(teams.get(0).getTeamWorkType());
                        }

                        setCurrentUser(user);
                        MainController.getInstance().setCurrentUser(user, user.getUkey(), false);

                        //启动极光推送
                        JPushInterface.resumePush(context);
                        // Push is resumed with the given context and JMUtil.login is called after
                        // the user switch but before TEMP_BACK_ADMIN is posted.
                        JMUtil.login();

                        EventBusUtil.sendEvent("TEMP_BACK_ADMIN", user);
                    }
                }, new WebFailAction("TEMP_BACK_ADMIN"));
    }

    /**
     * 临时工号登陆选择医生的接口
     */
    public void tempChooseDr(String upId) {
        // upId goes to the request unchanged; each row becomes an AddressDrResult in server order,
        // and no rows gives an empty list.
        RetrofitUtilManager.getInstance().tempChooseDr(upId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        List<AddressDrResult> areas = new ArrayList<>();
                        if (result.getRows() != null) {
                            for (Map<String, Object> map : (List<Map<String, Object>>) result.getRows()) {
                                AddressDrResult area = new AddressDrResult();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, area);
                                areas.add(area);
                            }
                        }

                        EventBusUtil.sendEvent("TEMP_CHOOSE_DR", areas);
                    }
                }, new WebFailAction("TEMP_CHOOSE_DR"));
    }

    /**
     * 获取工作量的接口
     * @param areaId 区域id
     * @param dateStart 开始时间
     * @param dateEnd 结束时间
     * @param type 类型
     */
    public void getWorkloadCount(String areaId, String dateStart, String dateEnd, String type) {
        // Each row becomes a WorkloadCount; note the lower-case key get_work_load_count, which
        // failures also use.
        RetrofitUtilManager.getInstance().getWorkloadCount(areaId, dateStart, dateEnd, type)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        List<WorkloadCount> workloadCounts = new ArrayList<>();
                        if (result.getRows() != null) {
                            for (Map<String, Object> map : (List<Map<String, Object>>) result.getRows()) {
                                WorkloadCount workloadCount = new WorkloadCount();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, workloadCount);
                                workloadCounts.add(workloadCount);
                            }
                        }

                        EventBusUtil.sendEvent("get_work_load_count", workloadCounts);
                    }
                }, new WebFailAction("get_work_load_count"));
    }

    /**
     * 获取随访帮扶列表的接口
     * @param hospId 医院id
     * @param dateStart 开始时间
     * @param dateEnd 结束时间
     * @param type 类型
     * @param pageStartNo 页码
     */
    public void getFollowHelpList(String hospId, String dateStart, String dateEnd, String type, String pageStartNo) {
        // getFollowHelpList, getHealthEducationList, getHealthGuideList and getNoPayDwellerList
        // all call the same getWorkloadList request; they differ only in the element class each
        // row is copied into and the event key, so the caller's type argument has to match the
        // list it expects.
        RetrofitUtilManager.getInstance().getWorkloadList(hospId, dateStart, dateEnd, type, pageStartNo)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        // The page object is filled in three steps: first the fields from qvo,
                        // then the row list, then an optional WorkloadCount from vo.
                        PageWorkload<List<FollowHelpBean>> pageWorkload = new PageWorkload<>();
                        // qvo is cast and copied with no null check here; what a null qvo does is
                        // decided inside BeanUtil.
                        BeanUtil.copyMapPropertiesIgnoreNull((Map<String, Object>) result.getQvo(), pageWorkload);
                        ArrayList<FollowHelpBean> followHelpBeans = new ArrayList<>();
                        if (result.getRows() != null) {
                            for (Map<String, Object> map : (List<Map<String, Object>>) result.getRows()) {
                                FollowHelpBean followHelpBean = new FollowHelpBean();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, followHelpBean);
                                followHelpBeans.add(followHelpBean);
                            }
                        }
                        // The list is set even when rows is null (then it is empty), so listeners
                        // can read it without a null check.
                        pageWorkload.setList(followHelpBeans);

                        // The WorkloadCount is attached only when vo is present; otherwise this
                        // method does not set the page's workload count.
                        if (result.getVo() != null) {
                            WorkloadCount workloadCount = new WorkloadCount();
                            BeanUtil.copyMapPropertiesIgnoreNull((Map<String, Object>) result.getVo(), workloadCount);
                            pageWorkload.setWorkloadCount(workloadCount);
                        }

                        EventBusUtil.sendEvent("get_follow_help_list", pageWorkload);
                    }
                }, new WebFailAction("get_follow_help_list"));
    }

    /**
     * 获取健康教育列表的接口
     * @param hospId 医院id
     * @param dateStart 开始时间
     * @param dateEnd 结束时间
     * @param type 类型
     * @param pageStartNo 页码
     */
    public void getHealthEducationList(String hospId, String dateStart, String dateEnd, String type, String pageStartNo) {
        // Same three-step page build as getFollowHelpList, with HealthEducationRecord rows and the
        // get_health_education_list key.
        RetrofitUtilManager.getInstance().getWorkloadList(hospId, dateStart, dateEnd, type, pageStartNo)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        PageWorkload<List<HealthEducationRecord>> pageWorkload = new PageWorkload<>();
                        BeanUtil.copyMapPropertiesIgnoreNull((Map<String, Object>) result.getQvo(), pageWorkload);
                        ArrayList<HealthEducationRecord> healthEducationRecords = new ArrayList<>();
                        if (result.getRows() != null) {
                            for (Map<String, Object> map : (List<Map<String, Object>>) result.getRows()) {
                                HealthEducationRecord healthEducationRecord = new HealthEducationRecord();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, healthEducationRecord);
                                healthEducationRecords.add(healthEducationRecord);
                            }
                        }
                        pageWorkload.setList(healthEducationRecords);

                        if (result.getVo() != null) {
                            WorkloadCount workloadCount = new WorkloadCount();
                            BeanUtil.copyMapPropertiesIgnoreNull((Map<String, Object>) result.getVo(), workloadCount);
                            pageWorkload.setWorkloadCount(workloadCount);
                        }

                        EventBusUtil.sendEvent("get_health_education_list", pageWorkload);
                    }
                }, new WebFailAction("get_health_education_list"));
    }

    /**
     * 获取健康指导列表的接口
     * @param hospId 医院id
     * @param dateStart 开始时间
     * @param dateEnd 结束时间
     * @param type 类型
     * @param pageStartNo 页码
     */
    public void getHealthGuideList(String hospId, String dateStart, String dateEnd, String type, String pageStartNo) {
        // Same page build, with HealthIndicatorRecord rows and the get_health_guide_list key.
        RetrofitUtilManager.getInstance().getWorkloadList(hospId, dateStart, dateEnd, type, pageStartNo)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        PageWorkload<List<HealthIndicatorRecord>> pageWorkload = new PageWorkload<>();
                        BeanUtil.copyMapPropertiesIgnoreNull((Map<String, Object>) result.getQvo(), pageWorkload);
                        ArrayList<HealthIndicatorRecord> healthIndicatorRecords = new ArrayList<>();
                        if (result.getRows() != null) {
                            for (Map<String, Object> map : (List<Map<String, Object>>) result.getRows()) {
                                HealthIndicatorRecord healthIndicatorRecord = new HealthIndicatorRecord();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, healthIndicatorRecord);
                                healthIndicatorRecords.add(healthIndicatorRecord);
                            }
                        }
                        pageWorkload.setList(healthIndicatorRecords);

                        if (result.getVo() != null) {
                            WorkloadCount workloadCount = new WorkloadCount();
                            BeanUtil.copyMapPropertiesIgnoreNull((Map<String, Object>) result.getVo(), workloadCount);
                            pageWorkload.setWorkloadCount(workloadCount);
                        }

                        EventBusUtil.sendEvent("get_health_guide_list", pageWorkload);
                    }
                }, new WebFailAction("get_health_guide_list"));
    }

    /**
     * 获取待医保缴费家庭列表的接口
     * @param hospId 医院id
     * @param dateStart 开始时间
     * @param dateEnd 结束时间
     * @param type 类型
     * @param pageStartNo 页码
     */
    public void getNoPayDwellerList(String hospId, String dateStart, String dateEnd, String type, String pageStartNo) {
        // Same page build, with Dweller rows posted under get_no_pay_list.
        RetrofitUtilManager.getInstance().getWorkloadList(hospId, dateStart, dateEnd, type, pageStartNo)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        PageWorkload<List<Dweller>> pageWorkload = new PageWorkload<>();
                        BeanUtil.copyMapPropertiesIgnoreNull((Map<String, Object>) result.getQvo(), pageWorkload);
                        ArrayList<Dweller> dwellers = new ArrayList<>();
                        if (result.getRows() != null) {
                            for (Map<String, Object> map : (List<Map<String, Object>>) result.getRows()) {
                                Dweller dweller = new Dweller();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, dweller);
                                dwellers.add(dweller);
                            }
                        }
                        pageWorkload.setList(dwellers);

                        if (result.getVo() != null) {
                            WorkloadCount workloadCount = new WorkloadCount();
                            BeanUtil.copyMapPropertiesIgnoreNull((Map<String, Object>) result.getVo(), workloadCount);
                            pageWorkload.setWorkloadCount(workloadCount);
                        }

                        EventBusUtil.sendEvent("get_no_pay_list", pageWorkload);
                    }
                }, new WebFailAction("get_no_pay_list"));
    }

    /**
     * 转诊
     * @param areaCode 区域id
     * @param hospId 医院id
     * @param yearStart 开始时间
     * @param yearEnd 结束时间
     */
    public void findReferral(String areaCode, String hospId, String yearStart, String yearEnd) {
        // The map is converted through JSON into ReferralBarLineData; a null map becomes an error
        // event whose text differs from the one used by the earlier map-based methods.
        RetrofitUtilManager.getInstance().findReferral(areaCode, hospId, yearStart, yearEnd)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        if (result.getMap() != null) {
                            String obj = JacksonUtil.toJson(result.getMap());
                            ReferralBarLineData referralBarLineData = JacksonUtil.fromJson(obj, ReferralBarLineData.class);
                            EventBusUtil.sendEvent("GET_REFERRAL_ANALYSE", referralBarLineData);
                        }else{
                            EventBusUtil.sendErrEvent("GET_REFERRAL_ANALYSE", "暂无数据");
                        }
                    }
                }, new WebFailAction("GET_REFERRAL_ANALYSE"));
    }

    /**
     * 续签签约人数排行的接口
     * @param areaId 区域id
     * @param hospId 医院id
     * @param teamId 团队id
     * @param yearStart 时间
     * @param isLineChart 是否是图表
     */
    public void getRenewAndGoToSignCount(String areaId, String hospId, String teamId, String yearStart, boolean isLineChart) {
        // isLineChart is not sent; it is stored on the parsed result so the
        // GET_RENEW_AND_GOTO_SIGNCOUNT listener knows which display the request was made for.
        RetrofitUtilManager.getInstance().getRenewAndGoToSignCount(areaId, hospId, teamId, yearStart)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        if (result.getMap() != null) {
                            String obj = JacksonUtil.toJson(result.getMap());
                            RenewGoToSignCount renewGoToSignCount = JacksonUtil.fromJson(obj, RenewGoToSignCount.class);
                            // Set after parsing, so the caller's flag replaces any lineChart value
                            // that came in the server map.
                            renewGoToSignCount.setLineChart(isLineChart);
                            EventBusUtil.sendEvent("GET_RENEW_AND_GOTO_SIGNCOUNT", renewGoToSignCount);
                        }else{
                            EventBusUtil.sendErrEvent("GET_RENEW_AND_GOTO_SIGNCOUNT", "暂无数据");
                        }
                    }
                }, new WebFailAction("GET_RENEW_AND_GOTO_SIGNCOUNT"));
    }

    /**
     * 签约和续签的接口
     * @param areaId 区域id
     * @param hospId 医院id
     * @param yearStart 时间
     */
    public void getSignAndRenewSignCount(String areaId, String hospId, String yearStart) {
        // Only yearStart is sent as a time bound; the map is parsed into SignAndRenewSignCount,
        // and a null map becomes an error event on the same key.
        RetrofitUtilManager.getInstance().getSignAndRenewSignCount(areaId, hospId, yearStart)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        if (result.getMap() != null) {
                            String obj = JacksonUtil.toJson(result.getMap());
                            SignAndRenewSignCount signAndRenewSignCount = JacksonUtil.fromJson(obj, SignAndRenewSignCount.class);
                            EventBusUtil.sendEvent("GET_SIGN_AND_RENEW", signAndRenewSignCount);
                        }else{
                            EventBusUtil.sendErrEvent("GET_SIGN_AND_RENEW", "暂无数据");
                        }
                    }
                }, new WebFailAction("GET_SIGN_AND_RENEW"));
    }

}
