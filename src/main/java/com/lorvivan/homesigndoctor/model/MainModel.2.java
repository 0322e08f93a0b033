package com.lorvivan.homesigndoctor.model;

import com.fasterxml.jackson.core.type.TypeReference;
import com.lorvivan.homesigndoctor.entity.Consult;
import com.lorvivan.homesigndoctor.entity.ConsultMessage;
import com.lorvivan.homesigndoctor.entity.Doctor;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.DwellerDistribution;
import com.lorvivan.homesigndoctor.entity.HealthEducation;
import com.lorvivan.homesigndoctor.entity.HealthEducationRecord;
import com.lorvivan.homesigndoctor.entity.HealthEducationType;
import com.lorvivan.homesigndoctor.entity.HealthIndicator;
import com.lorvivan.homesigndoctor.entity.HealthIndicatorAdd;
import com.lorvivan.homesigndoctor.entity.HealthIndicatorRecord;
import com.lorvivan.homesigndoctor.entity.HealthIndicatorType;
import com.lorvivan.homesigndoctor.entity.HomeCare;
import com.lorvivan.homesigndoctor.entity.HomeManage;
import com.lorvivan.homesigndoctor.entity.ImgInfo;
import com.lorvivan.homesigndoctor.entity.MyDev;
import com.lorvivan.homesigndoctor.entity.PerformanceCount;
import com.lorvivan.homesigndoctor.entity.ServeCount;
import com.lorvivan.homesigndoctor.entity.ServerMeal;
import com.lorvivan.homesigndoctor.entity.TeamMember;
import com.lorvivan.homesigndoctor.jmessage.ChatInfo;
import com.lorvivan.homesigndoctor.retrofit.RetrofitUtil;
import com.lorvivan.homesigndoctor.util.BeanUtil;
import com.lorvivan.homesigndoctor.util.JacksonUtil;
import com.fenbetor.library.entity.ResponseData;
import com.fenbetor.library.retrofit.WebFailAction;
import com.fenbetor.library.retrofit.WebSuccessAction;
import com.fenbetor.library.util.EventBusUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.schedulers.Schedulers;

/**
 * Each method starts one request and reports the result on the event bus. The string given to
 * WebFailAction is the same key the success path sends, so one listener key covers both outcomes
 * of a request. Keys mix upper and lower case and have to be matched exactly.
 */
public class MainModel {

    /**
     * 医生列表
     */
    public void getDoctorList() {
        // Only subscribeOn is set and there is no observeOn, so onSuccess runs on the io scheduler
        // and the event is posted from that thread, not the main thread.
        RetrofitUtil.getInstance()
                .getDoctorList()
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        List<Doctor> doctorList = new ArrayList<>();
                        // Each row map is copied into a new Doctor. The list keeps the server's
                        // row order and has one entry per row, duplicates included.
                        for (Map map : (List<Map>) data.getRows()) {
                            Doctor doctor = new Doctor();
                            BeanUtil.copyMapPropertiesIgnoreNull(map, doctor);
                            doctorList.add(doctor);
                        }
                        // The payload is a new list, so it may be empty but is never null.
                        EventBusUtil.sendEvent("get_doctor_list", doctorList);
                    }
                }, new WebFailAction("get_doctor_list"));
    }


    /**
     * 新增健康咨询
     */
    public void addHealthConsult(Consult consult) {
        RetrofitUtil.getInstance()
                .addHealthConsult(consult)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // No payload goes with this event, so a listener learns only that the
                        // consult was accepted, not what the server stored.
                        EventBusUtil.sendEvent("add_health_consult");
                    }
                }, new WebFailAction("add_health_consult"));
    }


    /**
     * 获取居民咨询列表 1：公共咨询， 2：家庭医生服务
     */
    public void getConsultList(String doctorId, final String fromType) {
        RetrofitUtil.getInstance()
                .getConsultList(doctorId, fromType)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {

                    @Override
                    public void onSuccess(ResponseData data) {
                        List<ConsultMessage> info = new ArrayList<>();
                        for (Map map : (List<Map>) data.getRows()) {
                            ConsultMessage consult = new ConsultMessage();
                            BeanUtil.copyMapPropertiesIgnoreNull(map, consult);
                            info.add(consult);
                        }
                        // A fromType of "1" selects the public consult key. Any other value, null
                        // included, selects the family doctor key. The failure key on the next
                        // statement uses the same test, so both outcomes of one request arrive
                        // under one name.
                        String action = "1".equals(fromType) ? "get_consult_public_list" : "get_consult_home_doctor_list";
                        EventBusUtil.sendEvent(action, info);
                    }
                }, new WebFailAction("1".equals(fromType) ? "get_consult_public_list" : "get_consult_home_doctor_list"));
    }


    /**
     * 获取病症类型
     */
    public void getHealthIndicatorType() {
        RetrofitUtil.getInstance()
                .getSickInterveneType()
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        HealthIndicatorType info;
                        // The map is written to JSON and read back so Jackson can turn the untyped
                        // response into a HealthIndicatorType, nested values included.
                        String json = JacksonUtil.toJson(data.getMap());
                        info = JacksonUtil.fromJson(json, HealthIndicatorType.class);
                        // The event key follows the request name getSickInterveneType, while the
                        // payload is a HealthIndicatorType.
                        EventBusUtil.sendEvent("get_sick_intervene_type", info);
                    }
                }, new WebFailAction("get_sick_intervene_type"));
    }


    /**
     * 新增健康指标模板
     */
    public void addHealthIndicator(HealthIndicatorAdd indicator) {
        RetrofitUtil.getInstance()
                .addHealthIndicator(indicator)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        EventBusUtil.sendEvent("add_health_indicator");
                    }
                }, new WebFailAction("add_health_indicator"));
    }


    /**
     * 修改健康指标模板
     */
    public void modifyHealthIndicatorMould(HealthIndicatorAdd indicator) {
        RetrofitUtil.getInstance()
                .modifyHealthIndicatorMould(indicator)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        HealthIndicator info = new HealthIndicator();
                        // vo is cast to Map here. The template the server returns, not the one
                        // passed in, is what listeners receive.
                        BeanUtil.copyMapPropertiesIgnoreNull((Map) data.getVo(), info);
                        EventBusUtil.sendEvent("modify_health_indicator_mould", info);
                    }
                }, new WebFailAction("modify_health_indicator_mould"));
    }


    /**
     * 删除健康指标模板
     */
    public void deleteHealthIndicatorMould(String mouId) {
        RetrofitUtil.getInstance()
                .deleteHealthIndicatorMould(mouId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // The deleted id is not sent with the event, so a listener has to keep
                        // track of which template it asked to remove.
                        EventBusUtil.sendEvent("delete_health_indicator_mould");
                    }
                }, new WebFailAction("delete_health_indicator_mould"));
    }


    /**
     * 获取健康指标模板列表
     */
    public void getHealthIndicatorList(String patientId, String severe, String disType) {
        RetrofitUtil.getInstance()
                .getHealthIndicatorList(patientId, severe, disType)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        List<HealthIndicator> info = new ArrayList<HealthIndicator>();
                        for (Map map : (List<Map>) data.getRows()) {
                            HealthIndicator indicator = new HealthIndicator();
                            BeanUtil.copyMapPropertiesIgnoreNull(map, indicator);
                            info.add(indicator);
                        }
                        EventBusUtil.sendEvent("get_health_indicator_list", info);
                    }
                }, new WebFailAction("get_health_indicator_list"));
    }


    /**
     * 发送健康指标
     */
    public void sendHealthIndicator(String patientIds, String sendId) {
        RetrofitUtil.getInstance()
                .sendHealthIndicator(patientIds, sendId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        EventBusUtil.sendEvent("send_health_indicator");
                    }
                }, new WebFailAction("send_health_indicator"));
    }


    /**
     * 居民管理
     */
    public void findHealthGroup(String patientId, String drType, String severe, String disType, String teamId) {
        RetrofitUtil.getInstance()
                .findHealthGroup(patientId, drType, severe, disType, teamId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        List<DwellerDistribution> distributions = new ArrayList<>();
                        for (Map map : ((List<Map>) data.getRows())) {
                            DwellerDistribution distribution = new DwellerDistribution();
                            BeanUtil.copyMapPropertiesIgnoreNull(map, distribution);
                            distributions.add(distribution);
                        }
                        // This key is upper case, unlike most keys in this class.
                        EventBusUtil.sendEvent("GET_DWELLER_DISTRIBUTION", distributions);
                    }
                }, new WebFailAction("GET_DWELLER_DISTRIBUTION"));
    }


    /**
     * 查询单个居民详情信息
     */
    public void getDwellerById(String patientId, String drType, String signType) {
        RetrofitUtil.getInstance()
                .getDwellerById(patientId, drType, signType)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // When vo is null the event still carries this empty Dweller rather than
                        // null.
                        Dweller info = new Dweller();
                        if (data.getVo() != null) {
                            String json = JacksonUtil.toJson(data.getVo());
                            info = JacksonUtil.fromJson(json, Dweller.class);

                            // vo is cast to HashMap, so it has to arrive as a HashMap and not just
                            // any Map. The image list is converted a second time with a
                            // TypeReference so its elements end up as ImgInfo objects. The setter
                            // replaces whatever the first Jackson pass put in that field.
                            List<HashMap> imgList = (List) ((HashMap) data.getVo()).get("imgUrls");
                            if (imgList != null) {
                                json = JacksonUtil.toJson(imgList);
                                List<ImgInfo> img = JacksonUtil.fromJson(json, new TypeReference<List<ImgInfo>>() {
                                });
                                info.setImgUrls(img);
                            }

                            // The same variable is reused for the service list, whose elements
                            // become ServerMeal objects. When the key is absent, the field keeps
                            // the value the first pass gave it.
                            imgList = (List) ((HashMap) data.getVo()).get("serveList");
                            if (imgList != null) {
                                json = JacksonUtil.toJson(imgList);
                                List<ServerMeal> meal = JacksonUtil.fromJson(json, new TypeReference<List<ServerMeal>>() {
                                });
                                info.setServeList(meal);
                            }
                        }
                        // securtyState is read from the map part of the response, not from vo, and
                        // it is set even when vo was null. In that case getMap still has to hold a
                        // Map.
                        info.setSecurtyState((String) ((Map) data.getMap()).get("securtyState"));
                        EventBusUtil.sendEvent("get_dweller_by_id", info);
                    }
                }, new WebFailAction("get_dweller_by_id"));
    }

    /**
     * 加载签约协议
     */
    public void getSignAgreement(String drType, String id, String serve, String fileType) {
        RetrofitUtil.getInstance()
                .getSignAgreement(drType, id, serve, fileType)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // Only the msg field is forwarded. The rows, vo and map of this response
                        // go unused.
                        EventBusUtil.sendEvent("GET_SIGN_AGREEMENT", data.getMsg());
                    }
                }, new WebFailAction("GET_SIGN_AGREEMENT"));
    }


    /**
     * 拖拽 法推送拖拽之后的分组数据
     */
    public void appModifyGroup(String idCard, String persId, String serveType, String severe) {
        RetrofitUtil.getInstance()
                .appModifyGroup(idCard, persId, serveType, severe)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // No payload goes with this event. Listeners that show the grouping need
                        // to reload it to see the change.
                        EventBusUtil.sendEvent("MODIFY_DWELLER_GROUP");
                    }
                }, new WebFailAction("MODIFY_DWELLER_GROUP"));
    }

    /**
     * 基层居民医疗服务色彩修改
     */
    public void modifySignServiceBColor(String idCard, String color) {
        RetrofitUtil.getInstance()
                .modifySignServiceBColor(idCard, color)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // This event carries no payload, so the color that was sent is not passed
                        // back to listeners.
                        EventBusUtil.sendEvent("MODIFY_DWELLER_JJYL_COLOR");
                    }
                }, new WebFailAction("MODIFY_DWELLER_JJYL_COLOR"));
    }


    /**
     * 消息设置为已读
     */
    public void setMessageRead(String msgId) {
        RetrofitUtil.getInstance()
                .setMessageRead(msgId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        EventBusUtil.sendEvent("set_message_read");
                    }
                }, new WebFailAction("set_message_read"));
    }


    /**
     * 获取宣教类型
     */
    public void getHealthEducationType() {
        RetrofitUtil.getInstance()
                .getHealthEducationType()
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        List<HealthEducationType> info = new ArrayList<>();
                        for (Map map : (List<Map>) data.getRows()) {
                            HealthEducationType type = new HealthEducationType();
                            BeanUtil.copyMapPropertiesIgnoreNull(map, type);
                            info.add(type);
                        }
                        EventBusUtil.sendEvent("get_health_education_type", info);
                    }
                }, new WebFailAction("get_health_education_type"));
    }


    /**
     * 健康宣教模板
     */
    public void getHealthEducationMouldList(String patientId, String severe, String healthType) {
        RetrofitUtil.getInstance()
                .getHealthEducationMouldList(patientId, severe, healthType)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        List<HealthEducation> info = new ArrayList<>();
                        for (Map map : (List<Map>) data.getRows()) {
                            HealthEducation education = new HealthEducation();
                            BeanUtil.copyMapPropertiesIgnoreNull(map, education);
                            info.add(education);
                        }
                        EventBusUtil.sendEvent("get_health_education_mould_list", info);
                    }
                }, new WebFailAction("get_health_education_mould_list"));
    }


    /**
     * 新增健康宣教模板
     */
    public void addHealthEducationMould(HealthEducation mould) {
        RetrofitUtil.getInstance()
                .addHealthEducationMould(mould)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        EventBusUtil.sendEvent("add_health_education_mould");
                    }
                }, new WebFailAction("add_health_education_mould"));
    }


    /**
     * 修改健康宣教模板
     */
    public void modifyHealthEducationMould(HealthEducation mould) {
        RetrofitUtil.getInstance()
                .modifyHealthEducationMould(mould)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        HealthEducation info = new HealthEducation();
                        // vo is cast to Map. The returned template is what listeners get, in the
                        // same way as modifyHealthIndicatorMould.
                        BeanUtil.copyMapPropertiesIgnoreNull((Map) data.getVo(), info);
                        EventBusUtil.sendEvent("modify_health_education_mould", info);
                    }
                }, new WebFailAction("modify_health_education_mould"));
    }


    /**
     * 删除健康宣教模板
     */
    public void deleteHealthEducationMould(String mouldId) {
        RetrofitUtil.getInstance()
                .deleteHealthEducationMould(mouldId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        EventBusUtil.sendEvent("delete_health_education_mould");
                    }
                }, new WebFailAction("delete_health_education_mould"));
    }


    /**
     * 获取发送的健康宣教列表
     */
    public void getHealthEducationRecordList(String patientId, String healthType, boolean isPc) {
        RetrofitUtil.getInstance()
                .getHealthEducationRecordList(patientId, healthType, isPc)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        List<HealthEducationRecord> info = new ArrayList<>();
                        // When rows are null an empty list is still sent, so listeners get an
                        // event in either case.
                        if (data.getRows() != null) {
                            for (Map map : (List<Map>) data.getRows()) {
                                HealthEducationRecord record = new HealthEducationRecord();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, record);
                                info.add(record);
                            }
                        }
                        EventBusUtil.sendEvent("get_health_education_record_list", info);
                    }
                }, new WebFailAction("get_health_education_record_list"));
    }


    /**
     * 获取已发送的健康指标列表
     */
    public void getHealthIndicatorRecordList(String patientId, String disType, boolean isPc) {
        RetrofitUtil.getInstance()
                .getHealthIndicatorRecordList(patientId, disType, isPc)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        List<HealthIndicatorRecord> info = new ArrayList<>();
                        // As with the education records, null rows produce an empty list event
                        // rather than no event.
                        if (data.getRows() != null) {
                            for (Map map : (List<Map>) data.getRows()) {
                                HealthIndicatorRecord record = new HealthIndicatorRecord();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, record);
                                info.add(record);
                            }
                        }
                        EventBusUtil.sendEvent("get_health_indicator_record_list", info);
                    }
                }, new WebFailAction("get_health_indicator_record_list"));
    }


    /**
     * 发送健康宣教
     */
    public void sendHealthEducation(String ids, String sendId) {
        RetrofitUtil.getInstance()
                .sendHealthEducation(ids, sendId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        EventBusUtil.sendEvent("send_health_education");
                    }
                }, new WebFailAction("send_health_education"));
    }


    /**
     * 绑定血压设备
     */
    public void bindBpdev(String patientId, String type, String code, String isLink, String link) {
        RetrofitUtil.getInstance()
                .bindBpdev(patientId, type, code, isLink, link)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // An isLink of "1" sends bind_bpdev_user1. Any other value, null included,
                        // sends bind_bpdev_user2. The failure key follows the same rule, so the
                        // caller's isLink decides which listener hears about either outcome.
                        EventBusUtil.sendEvent("1".equals(isLink) ? "bind_bpdev_user1" : "bind_bpdev_user2");
                    }
                }, new WebFailAction("1".equals(isLink) ? "bind_bpdev_user1" : "bind_bpdev_user2"));
    }

    /**
     * 绑定血糖设备
     */
    public void bindGludev(String patientId, String devId, String isLink, String link) {
        RetrofitUtil.getInstance()
                .bindGludev(patientId, devId, isLink, link)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // The blood glucose binding uses one key whatever isLink holds, unlike
                        // bindBpdev.
                        EventBusUtil.sendEvent("bind_gludev");
                    }
                }, new WebFailAction("bind_gludev"));
    }

    /**
     * 获取绑定设备信息
     */
    public void findDev(String patientId) {
        RetrofitUtil.getInstance()
                .findDev(patientId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        List<MyDev> info = new ArrayList<>();
                        // Null rows give an empty device list, which listeners can treat as no
                        // bound device.
                        if (data.getRows() != null) {
                            for (Map map : (List<Map>) data.getRows()) {
                                MyDev myDev = new MyDev();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, myDev);
                                info.add(myDev);
                            }
                        }
                        EventBusUtil.sendEvent("find_dev", info);
                    }
                }, new WebFailAction("find_dev"));
    }


    /**
     * 删除设备
     */
    public void deleteDev(String patientId, String type) {
        RetrofitUtil.getInstance()
                .deleteDev(patientId, type)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        EventBusUtil.sendEvent("delete_dev");
                    }
                }, new WebFailAction("delete_dev"));
    }


    /**
     * 获取团队成员
     */
    public void getTeamMemList(String teamId) {
        RetrofitUtil.getInstance()
                .getTeamMemList(teamId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        List<TeamMember> info = new ArrayList<>();
                        if (data.getRows() != null) {
                            for (Map map : (List<Map>) data.getRows()) {
                                TeamMember member = new TeamMember();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, member);
                                info.add(member);
                            }
                        }
                        EventBusUtil.sendEvent("team_mem_list", info);
                    }
                }, new WebFailAction("team_mem_list"));
    }


    /**
     * 居民绩效团队统计
     */
    public void findOneByTeam(String teamId) {
        RetrofitUtil.getInstance()
                .findOneByTeam(teamId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // Rows are copied into the manager Team entity, named in full at each use.
                        List<com.lorvivan.homesigndoctor.entity.manager.Team> info = new ArrayList<>();
                        if (data.getRows() != null) {
                            for (Map map : (List<Map>) data.getRows()) {
                                com.lorvivan.homesigndoctor.entity.manager.Team perTeam = new com.lorvivan.homesigndoctor.entity.manager.Team();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, perTeam);
                                info.add(perTeam);
                            }
                        }
                        EventBusUtil.sendEvent("FIND_ONE_BY_TEAM", info);
                    }
                }, new WebFailAction("FIND_ONE_BY_TEAM"));
    }


    /**
     * 居民绩效个人统计
     */
    public void getPerformanceCount(String areaId, String hospId, String persId, String doctorId) {
        RetrofitUtil.getInstance()
                .getPerformanceCount(areaId, hospId, persId, doctorId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        PerformanceCount count = new PerformanceCount();
                        // When map is null the listener gets a default PerformanceCount instead of
                        // null. Otherwise the map is read through JSON so Jackson fills the typed
                        // fields.
                        if (data.getMap() != null) {
                            String json = JacksonUtil.toJson(data.getMap());
                            count = JacksonUtil.fromJson(json, PerformanceCount.class);
                        }
                        EventBusUtil.sendEvent("performance_count", count);
                    }
                }, new WebFailAction("performance_count"));
    }


    /**
     * 获取服务数量
     */
    public void getServeCount(String patientId, String userId) {
        RetrofitUtil.getInstance()
                .getServerCount(patientId, userId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        ServeCount count = new ServeCount();
                        // When vo is null a default ServeCount is sent. When it is present, vo is
                        // cast to Map before the copy.
                        if (data.getVo() != null) {
                            BeanUtil.copyMapPropertiesIgnoreNull((Map) data.getVo(), count);
                        }
                        EventBusUtil.sendEvent("get_serve_count", count);
                    }
                }, new WebFailAction("get_serve_count"));
    }


    /**
     * 根据环信获取医生信息
     */
    public void getEaseInfo(final String easeId) {
        RetrofitUtil.getInstance()
                .getEaseInfo(easeId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        ChatInfo chatInfo = new ChatInfo();
                        // chatId is set after the copy, so the easeId that was requested overrides
                        // any value the copy put in that field. addChatUser is called before the
                        // event is posted.
                        BeanUtil.copyMapPropertiesIgnoreNull((Map) data.getVo(), chatInfo);
                        chatInfo.setChatId(easeId);
                        addChatUser(chatInfo);
                        EventBusUtil.sendEvent("get_ease_info", chatInfo);
                    }
                }, new WebFailAction("get_ease_info"));
    }


    /**
     * 居家居民管理
     */
    public void findOldCare(String userId) {
        RetrofitUtil.getInstance()
                .findOldCare(userId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // One response feeds two events: the care list from rows, and the home
                        // care settings from map.
                        List<HomeManage> info = new ArrayList<>();
                        if (data.getRows() != null) {
                            for (Map map : (List<Map>) data.getRows()) {
                                HomeManage manage = new HomeManage();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, manage);
                                info.add(manage);
                            }
                        }
                        // The list event is posted before the settings are parsed.
                        EventBusUtil.sendEvent("find_old_care", info);

                        //居家护理设置
                        String json = JacksonUtil.toJson(data.getMap());
                        // The failure action names only find_old_care. A failed request therefore
                        // sends nothing under get_home_care_set, and listeners for that key must
                        // not wait on it alone.
                        HomeCare homeCare = JacksonUtil.fromJson(json, HomeCare.class);
                        EventBusUtil.sendEvent("get_home_care_set", homeCare);
                    }
                }, new WebFailAction("find_old_care"));
    }

}
