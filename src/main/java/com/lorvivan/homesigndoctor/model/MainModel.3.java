package com.lorvivan.homesigndoctor.model;

import com.fasterxml.jackson.core.type.TypeReference;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Community;
import com.lorvivan.homesigndoctor.entity.DeviceBpGlu;
import com.lorvivan.homesigndoctor.entity.DeviceSearchResult;
import com.lorvivan.homesigndoctor.entity.DoctorInfo;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.Dweller2;
import com.lorvivan.homesigndoctor.entity.EvaluateComprehensive;
import com.lorvivan.homesigndoctor.entity.EvaluateItem;
import com.lorvivan.homesigndoctor.entity.EvaluatePage;
import com.lorvivan.homesigndoctor.entity.EvaluateTotalList;
import com.lorvivan.homesigndoctor.entity.FollowupRecord;
import com.lorvivan.homesigndoctor.entity.HealthFileDetail;
import com.lorvivan.homesigndoctor.entity.HomeManage;
import com.lorvivan.homesigndoctor.entity.Page;
import com.lorvivan.homesigndoctor.entity.Patient;
import com.lorvivan.homesigndoctor.entity.PhysicalGuide;
import com.lorvivan.homesigndoctor.entity.PhysicalType;
import com.lorvivan.homesigndoctor.entity.SickType;
import com.lorvivan.homesigndoctor.entity.Town;
import com.lorvivan.homesigndoctor.retrofit.RetrofitUtil;
import com.lorvivan.homesigndoctor.util.BeanUtil;
import com.lorvivan.homesigndoctor.util.JacksonUtil;
import com.fenbetor.library.entity.ResponseData;
import com.fenbetor.library.retrofit.WebFailAction;
import com.fenbetor.library.retrofit.WebSuccessAction;
import com.fenbetor.library.util.EventBusUtil;
import com.fenbetor.library.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.schedulers.Schedulers;

/**
 * Each request runs on Schedulers.io() and reports its result through EventBusUtil under a string
 * code. The same code is handed to WebFailAction, so a screen listens for one name for both
 * outcomes. No observeOn is applied, so the success handlers run off the main thread.
 */
public class MainModel {
    /**
     * These are the follow dates already shown in the follow plan list across its pages. The list
     * is shared by every getFollowPlan call on this instance. It is replaced with a new list, not
     * cleared, when page 1 arrives.
     */
    private List<String> mFollowDates = new ArrayList<>();

    /**
     * 删除家庭实时预警列表
     * @param ids 预警列表id
     */
    public void deleteManageCare(String ids) {
        RetrofitUtil.getInstance().deleteManageCare(ids)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        EventBusUtil.sendEvent("delete_manage_care");
                    }
                }, new WebFailAction("delete_manage_care"));

    }

    /**
     * 新增预警信息
     */
    public void addManageCare(HomeManage homeManage) {
        RetrofitUtil.getInstance().addManageCare(homeManage)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        EventBusUtil.sendEvent("add_manage_care");
                    }
                }, new WebFailAction("add_manage_care"));

    }

    /**
     * 修改预警信息
     */
    public void modifyManageCare(HomeManage homeManage) {
        RetrofitUtil.getInstance().modifyManageCare(homeManage)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        EventBusUtil.sendEvent("modify_manage_care");
                    }
                }, new WebFailAction("modify_manage_care"));

    }

    /**
     * 获取团队患者列表
     * @param pageStartNo 页码
     */
    public void findPatientListByTeamId(String home_bel_gp, String patientName, String pageStartNo) {
        RetrofitUtil.getInstance().findPatientListByTeamId(home_bel_gp, patientName,pageStartNo)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        Page<List<Patient>> page = new Page<>();
                        // Page fields are copied from qvo with nulls skipped, so Page keeps its
                        // defaults for any missing field. The list set below is empty, never null,
                        // when rows is absent.
                        BeanUtil.copyMapPropertiesIgnoreNull((Map) data.getQvo(), page);
                        List<Patient> list = new ArrayList<>();
                        if (data.getRows() != null) {
                            for (Map map : (List<Map>) data.getRows()) {
                                Patient bean = new Patient();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, bean);
                                list.add(bean);
                            }
                        }
                        // The list is always set, even when empty, so subscribers can iterate
                        // without a null check.
                        page.setList(list);
                        EventBusUtil.sendEvent("find_patient_list_by_team", page);
                    }
                }, new WebFailAction("find_patient_list_by_team"));

    }

    /**
     * 获取血压计设备列表
     */
    public void getDeviceBpList(String key, String pageStartNo, boolean isFromFragmentHome) {
        RetrofitUtil.getInstance().getDeviceBpList(key,pageStartNo)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        Page<List<DeviceBpGlu>> page = new Page<>();
                        // The device lists read page fields from vo, while the patient and
                        // follow-up lists read them from qvo.
                        BeanUtil.copyMapPropertiesIgnoreNull((Map) data.getVo(), page);
                        List<DeviceBpGlu> list = new ArrayList<>();
                        if (data.getRows() != null) {
                            for (Map map : (List<Map>) data.getRows()) {
                                DeviceBpGlu bean = new DeviceBpGlu();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, bean);
                                list.add(bean);
                            }
                        }
                        page.setList(list);
                        // The event code depends on isFromFragmentHome and is the same for success
                        // and failure. This way the home fragment and the full device list do not
                        // receive each other's results.
                        EventBusUtil.sendEvent(isFromFragmentHome ? "get_bp_list_fragment":"get_bp_list", page);
                    }
                }, new WebFailAction(isFromFragmentHome ? "get_bp_list_fragment":"get_bp_list"));
    }


    /**
     * 获取血糖计设备列表
     */
    public void getDeviceGluList(String key, String pageStartNo, boolean isFromFragmentHome) {
        RetrofitUtil.getInstance().getDeviceGluList(key,pageStartNo)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        Page<List<DeviceBpGlu>> page = new Page<>();
                        BeanUtil.copyMapPropertiesIgnoreNull((Map) data.getVo(), page);
                        List<DeviceBpGlu> list = new ArrayList<>();
                        if (data.getRows() != null) {
                            for (Map map : (List<Map>) data.getRows()) {
                                DeviceBpGlu bean = new DeviceBpGlu();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, bean);
                                list.add(bean);
                            }
                        }
                        page.setList(list);
                        // Same split as the blood pressure list: the home fragment and the full
                        // list get separate event codes.
                        EventBusUtil.sendEvent(isFromFragmentHome ? "get_glu_list_fragment":"get_glu_list", page);
                    }
                }, new WebFailAction(isFromFragmentHome ? "get_glu_list_fragment":"get_glu_list"));
    }


    /**
     * 搜索设备
     */
    public void searchDeviceList(String serach_value) {
        RetrofitUtil.getInstance().searchDeviceList(serach_value)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        List<DeviceSearchResult> list = new ArrayList<>();
                        if (data.getRows() != null) {
                            for (Map map : (List<Map>) data.getRows()) {
                                DeviceSearchResult bean = new DeviceSearchResult();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, bean);
                                list.add(bean);
                            }
                        }
                        // With no rows, subscribers receive an empty list, not null.
                        EventBusUtil.sendEvent("get_device_list", list);
                    }
                }, new WebFailAction("get_device_list"));
    }

    /**
     * 为患者添加设备
     */
    public void addDevice(String deviceType,String deviceCode,String patientIdCard,String userName) {
        RetrofitUtil.getInstance().addDevice(deviceType,deviceCode,patientIdCard,userName)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        EventBusUtil.sendEvent("add_device");
                    }
                }, new WebFailAction("add_device"));
    }

    /**
     * 删除设备
     */
    public void deleteDevice(String deviceId,String deviceType) {
        RetrofitUtil.getInstance().deleteDevice(deviceId,deviceType)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        EventBusUtil.sendEvent("delete_device");
                    }
                }, new WebFailAction("delete_device"));
    }

    /**
     * 修改血压计数据
     */
    public void modifyDeviceBp(String userId,String key,String userName) {
        RetrofitUtil.getInstance().modifyDeviceBp(userId,key,userName)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        EventBusUtil.sendEvent("MODIFY_DEVICE_BP");
                    }
                }, new WebFailAction("MODIFY_DEVICE_BP"));
    }

    /**
     * 修改血糖计数据
     */
    public void modifyDeviceGlu(String userId,String userName) {
        RetrofitUtil.getInstance().modifyDeviceGlu(userId,userName)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        EventBusUtil.sendEvent("MODIFY_DEVICE_GLU");
                    }
                }, new WebFailAction("MODIFY_DEVICE_GLU"));
    }

    /**
     * 获取乡镇列表
     */
    public void getHomeTown() {
        RetrofitUtil.getInstance().getHomeTown()
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        List<Town> beans = new ArrayList<>();
                        if (data.getRows() != null) {
                            List<Map> dataMap = data.getRows();
                            // The rows are round-tripped through JSON so Jackson can bind them
                            // into a typed List<Town>. The other lists here use a per-field
                            // BeanUtil copy instead. With no rows, an empty list is posted.
                            String json = JacksonUtil.toJson(dataMap);
                            beans = JacksonUtil.fromJson(json, new TypeReference<List<Town>>() {
                            });
                        }
                        EventBusUtil.sendEvent("GET_HOMETWON", beans);
                    }
                }, new WebFailAction("GET_HOMETWON"));
    }

    /**
     * 获取所有签约社区
     */
    public void getCommunity() {
        RetrofitUtil.getInstance().getCommunity()
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        List<Community> list = new ArrayList<>();
                        if (data.getRows() != null) {
                            for (Map map : (List<Map>) data.getRows()) {
                                Community bean = new Community();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, bean);
                                list.add(bean);
                            }
                        }
                        // The list is stored before the event is posted, so anything reacting to
                        // GET_COMMUNITY already finds the new list stored.
                        setCommunityList(list);
                        EventBusUtil.sendEvent("GET_COMMUNITY", list);
                    }
                }, new WebFailAction("GET_COMMUNITY"));
    }

    /**
     * 首页获取医生信息
     */
    public void getDoctorInfo() {
        RetrofitUtil.getInstance().getDoctorInfo()
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        List<DoctorInfo> list = new ArrayList<>();
                        if (data.getRows() != null) {
                            for (Map map : (List<Map>) data.getRows()) {
                                DoctorInfo bean = new DoctorInfo();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, bean);
                                list.add(bean);
                            }
                        }
                        EventBusUtil.sendEvent("GET_DOCTOR_INFO", list);
                    }
                }, new WebFailAction("GET_DOCTOR_INFO"));
    }

    /**
     * 获取健康档案
     * @param patientName 用户名称
     * @param patientIdno 身份证号
     * @param start_no 页码
     */
    public void getHealthArchives(String patientName, String patientIdno, String startDate1, String endDate1, String startDate2, String endDate2, String startDate3, String start_no) {
        // The third query argument is always sent as an empty string, and the caller's arguments
        // follow it in order.
        RetrofitUtil.getInstance().getHealthArchives(patientName,patientIdno,"",startDate1,endDate1,startDate2,endDate2,startDate3,start_no)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        List<Dweller2> beans = new ArrayList<>();
                        if (data.getRows() != null) {
                            String json = JacksonUtil.toJson(data.getRows());
                            beans = JacksonUtil.fromJson(json, new TypeReference<List<Dweller2>>() {
                            });
                        }
                        // The value posted is the result of amendFileValue, so it can be null, as
                        // described there.
                        EventBusUtil.sendEvent("GET_HEALTH_ARCHIVES", amendFileValue(beans));
                    }
                }, new WebFailAction("GET_HEALTH_ARCHIVES"));
    }

    /**
     * 将id设为df_id，并添加当前医生的doctorId
     * @param dweller2s 档案列表
     * @return 处理后的列表，原列表为空时返回null
     */
    private List<Dweller2> amendFileValue(List<Dweller2> dweller2s) {
        // An empty or null input gives null, never an empty list. So GET_HEALTH_ARCHIVES
        // subscribers get null both when the response has no rows and when rows is an empty list.
        if (dweller2s != null && dweller2s.size() > 0) {
            List<Dweller2> result = new ArrayList<>();
            // The current user is read once per batch, on the thread that delivers the response.
            String jwDoctorId = MainController.getInstance().getCurrentUser().getId();
            for (Dweller2 bean : dweller2s) {
                // The same Dweller2 objects are changed in place and then collected into a new
                // list. Afterwards id holds the df_id value, and every entry carries the current
                // user's id as doctorId.
                bean.setId(bean.getDf_id());
                bean.setDoctorId(jwDoctorId);
                result.add(bean);
            }
            return result;
        }
        return null;
    }

    /**
     * 获取健康档案详情
     * @param df_id 档案id
     */
    public void getHealthArchivesDetail(String df_id)  {
        RetrofitUtil.getInstance().getHealthArchivesDetail(df_id)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        HealthFileDetail detail = new HealthFileDetail();
                        if (data.getRows() != null){
                            List<Map> dataMap = data.getRows();
                            if (dataMap != null && dataMap.size() > 0){
                                // Only the first row's "t_dwellerfile" map is used, and any
                                // further rows are ignored. With no rows, subscribers receive an
                                // empty detail.
                                Map tDwellerfile = (Map) dataMap.get(0).get("t_dwellerfile");
                                BeanUtil.copyMapPropertiesIgnoreNull(tDwellerfile,detail);
                            }
                        }
                        EventBusUtil.sendEvent("GET_HEALTH_ARCHIVES_DETAIL", detail);
                    }
                }, new WebFailAction("GET_HEALTH_ARCHIVES_DETAIL"));
    }

    /**
     * 获取健康档案详情（修改数据）
     */
    public void getHealthArchivesDetailLocal(String df_id) {
        RetrofitUtil.getInstance().getHealthArchivesDetailLocal(df_id)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        HealthFileDetail detail = new HealthFileDetail();
                        if (data.getVo() != null){
                            HashMap data1 = (HashMap) data.getVo();
                            if (data1 != null){
                                String modifyData = (String) data1.get("modifyData");
                                if (StringUtil.isNull(modifyData)){
                                    //修改数据为空就拿初始数据用
                                    modifyData = (String) data1.get("data");
                                }
                                // The chosen value is a JSON string, which is parsed into a new
                                // HealthFileDetail that replaces the empty one built above. If vo
                                // is absent, subscribers receive an empty detail rather than null.
                                detail = JacksonUtil.fromJson(modifyData,HealthFileDetail.class);
                            }
                        }
                        // This posts the same event as getHealthArchivesDetail, so a subscriber
                        // cannot tell which of the two requests answered.
                        EventBusUtil.sendEvent("GET_HEALTH_ARCHIVES_DETAIL", detail);
                    }
                }, new WebFailAction("GET_HEALTH_ARCHIVES_DETAIL"));
    }

    /**
     * 上传健康档案详情
     */
    public void uploadHealthFile(HealthFileDetail detail)  {
        RetrofitUtil.getInstance().uploadHealthFile(detail)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        EventBusUtil.sendEvent("UPLOAD_HEALTH_FILE");
                    }
                }, new WebFailAction("UPLOAD_HEALTH_FILE"));
    }

    /**
     * 获取评价信息
     * @param patientResponseType 评价类型（1好评、2中评、3差评）
     * @param pageStartNo 开始页码
     */
    public void getEvaluate(String patientResponseType,String pageStartNo) {
        RetrofitUtil.getInstance().getEvaluate(patientResponseType,pageStartNo)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        EvaluatePage<List<EvaluateItem>> page = new EvaluatePage<>();
                        // Every part of the response is optional and copied only when present. If
                        // rows is absent, the list keeps EvaluatePage's default. If vo is absent,
                        // compre is left unset. If map is absent, total is left unset.
                        if (data.getQvo() != null) {
                            BeanUtil.copyMapPropertiesIgnoreNull((Map) data.getQvo(), page);
                        }
                        if (data.getRows() != null){
                            String jsonRows = JacksonUtil.toJson(data.getRows());
                            List<EvaluateItem> evaluateItems = JacksonUtil.fromJson(jsonRows,new TypeReference<List<EvaluateItem>>(){});
                            page.setList(evaluateItems);
                        }
                        if (data.getVo() != null) {
                            String jsonVo = JacksonUtil.toJson(data.getVo());
                            EvaluateComprehensive evaluateVo = JacksonUtil.fromJson(jsonVo,EvaluateComprehensive.class);
                            page.setCompre(evaluateVo);
                        }
                        if (data.getMap() != null) {
                            String evaluateMapJson = JacksonUtil.toJson(data.getMap());
                            EvaluateTotalList evaluateTotals = JacksonUtil.fromJson(evaluateMapJson,EvaluateTotalList.class);
                            // Only the total is taken from the map part of the response.
                            page.setTotal(evaluateTotals.getTotal());
                        }
                        // Success and failure post under the same code, so each rating tab listens
                        // to one event name and ignores the other tabs' results.
                        EventBusUtil.sendEvent(getEvaluateEventCode(patientResponseType), page);
                    }
                }, new WebFailAction(getEvaluateEventCode(patientResponseType)));
    }

    /**
     * This maps the evaluation type to its event code. Any value other than "1", "2" or "3", such
     * as "" or "0", gives "get_evaluate". The type must not be null, because a switch on a null
     * String throws NullPointerException. Here that would happen on the calling thread, since the
     * fail action's code is computed before subscribe is called.
     */
    private String getEvaluateEventCode(String type) {
        String code = "get_evaluate";
        switch (type) {
            case "1":
                code = "get_evaluate_good";
                break;
            case "2":
                code = "get_evaluate_common";
                break;
            case "3":
                code = "get_evaluate_bad";
                break;
        }
        return code;
    }

    /**
     * 获取中医传统体质
     * @param dweller 档案详情
     */
    public void getTCMConstitution(Dweller dweller) {
        RetrofitUtil.getInstance().getTCMConstitution(dweller)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        List<PhysicalType> physicalTypes = new ArrayList<>();
                        List<PhysicalGuide> physicalGuides = new ArrayList<>();
                        Map tzbs = (Map) data.getVo();
                        List<Map> tzbszd = (List<Map>) data.getRows();
                        // This builds one PhysicalType per guide row. A row whose tzmc contains
                        // none of the names below is still added, with no type, name, code or
                        // guide set. If tzmc contains several names, each matching block
                        // overwrites the previous one, so the last match in this order wins.
                        for (Map map1 : tzbszd) {
                            PhysicalGuide physicalGuide = new PhysicalGuide();
                            BeanUtil.copyMapPropertiesIgnoreNull(map1, physicalGuide);
                            physicalGuides.add(physicalGuide);
                            PhysicalType physicalType = new PhysicalType();
                            if (physicalGuide.getTzmc().contains("气郁质")) {
                                physicalType.setType("qyzfs");
                                physicalType.setName("气郁质");
                                // The score comes from the vo map under the key equal to the type,
                                // here "qyzfs". Each type reads its own key: yang and yin use
                                // "yx0fs" and "yxzfs", which are two distinct keys.
                                physicalType.setCode(tzbs.get("qyzfs").toString());
                                physicalType.setGuide(physicalGuide);
                            }
                            if (physicalGuide.getTzmc().contains("气虚质")) {
                                physicalType.setType("qxzfs");
                                physicalType.setName("气虚质");
                                physicalType.setCode(tzbs.get("qxzfs").toString());
                                physicalType.setGuide(physicalGuide);
                            }
                            if (physicalGuide.getTzmc().contains("阳虚质")) {
                                physicalType.setType("yx0fs");
                                physicalType.setName("阳虚质");
                                physicalType.setCode(tzbs.get("yx0fs").toString());
                                physicalType.setGuide(physicalGuide);
                            }
                            if (physicalGuide.getTzmc().contains("痰湿质")) {
                                physicalType.setType("txzfs");
                                physicalType.setName("痰湿质");
                                physicalType.setCode(tzbs.get("txzfs").toString());
                                physicalType.setGuide(physicalGuide);
                            }
                            if (physicalGuide.getTzmc().contains("湿热质")) {
                                physicalType.setType("srzfs");
                                physicalType.setName("湿热质");
                                physicalType.setCode(tzbs.get("srzfs").toString());
                                physicalType.setGuide(physicalGuide);
                            }
                            if (physicalGuide.getTzmc().contains("血瘀质")) {
                                physicalType.setType("xyzfs");
                                physicalType.setName("血瘀质");
                                physicalType.setCode(tzbs.get("xyzfs").toString());
                                physicalType.setGuide(physicalGuide);
                            }
                            if (physicalGuide.getTzmc().contains("阴虚质")) {
                                physicalType.setType("yxzfs");
                                physicalType.setName("阴虚质");
                                physicalType.setCode(tzbs.get("yxzfs").toString());
                                physicalType.setGuide(physicalGuide);
                            }
                            if (physicalGuide.getTzmc().contains("特秉质")) {
                                physicalType.setType("tbzfs");
                                physicalType.setName("特秉质");
                                physicalType.setCode(tzbs.get("tbzfs").toString());
                                physicalType.setGuide(physicalGuide);
                            }
                            if (physicalGuide.getTzmc().contains("平和质")) {
                                physicalType.setType("phzfs");
                                physicalType.setName("平和质");
                                physicalType.setCode(tzbs.get("phzfs").toString());
                                physicalType.setGuide(physicalGuide);
                            }
                            physicalTypes.add(physicalType);
                        }
                        EventBusUtil.sendEvent("GET_TCM_CONSTITUTION", physicalTypes);
                    }
                }, new WebFailAction("GET_TCM_CONSTITUTION"));
    }

    /**
     * 查询随访记录
     * @param startDate 开始日期
     * @param endDate 结束日期
     * @param patientName 病人姓名
     * @param group 分组
     * @param start_no 页码
     */
    public void getFollowupRecord(String startDate,String endDate,String patientName,String group,String start_no) {
        RetrofitUtil.getInstance().getFollowupRecord(startDate,endDate,patientName,group,start_no)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        Page<List<FollowupRecord>> page = new Page<>();
                        BeanUtil.copyMapPropertiesIgnoreNull((Map) data.getQvo(), page);
                        if (data.getRows() != null){
                            String jsonRows = JacksonUtil.toJson(data.getRows());
                            // Unlike getFollowPlan, these records are bound by Jackson and get no
                            // showDate handling. If rows is absent, the page's list is left at its
                            // default.
                            List<FollowupRecord> evaluateItems = JacksonUtil.fromJson(jsonRows,new TypeReference<List<FollowupRecord>>(){});
                            page.setList(evaluateItems);
                        }
                        EventBusUtil.sendEvent("get_followup_record", page);
                    }
                }, new WebFailAction("get_followup_record"));
    }

    /**
     * 查询随访计划，第一页时重置已显示的随访日期，同一日期只在首条显示
     * @param patientBelGp 分组
     * @param followRrequency 日期类型
     * @param patientName 病人姓名
     * @param start_no 页码
     */
    public void getFollowPlan(String patientBelGp, String followRrequency, String patientName, final String start_no) {
        RetrofitUtil.getInstance().getFollowPlan(patientBelGp, followRrequency, patientName, start_no)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // Only a start_no of exactly "1" starts a fresh date list. Later pages
                        // keep the dates already seen, so a date that continues across a page
                        // boundary is still shown only on its first row. For example, page 1 has
                        // dates A, A, B, which show A, hide A, show B. Page 2 then has B, C, which
                        // hide B and show C.
                        if (start_no.equals("1")) {
                            mFollowDates = new ArrayList<>();
                        }
                        Page<List<FollowupRecord>> page = new Page<>();
                        BeanUtil.copyMapPropertiesIgnoreNull((Map) data.getQvo(), page);
                        List<FollowupRecord> list = new ArrayList<>();
                        if (data.getRows() != null) {
                            for (Map map : (List<Map>) data.getRows()) {
                                FollowupRecord bean = new FollowupRecord();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, bean);
                                List<SickType> sickTypes = new ArrayList<>();
                                // Each row's labelType list is copied into SickType beans, which
                                // replace the raw maps on the record.
                                List<Map> maps = (List<Map>) map.get("labelType");
                                for (Map map1 : maps) {
                                    SickType sickType = new SickType();
                                    BeanUtil.copyMapPropertiesIgnoreNull(map1, sickType);
                                    sickTypes.add(sickType);
                                }
                                bean.setLabelType(sickTypes);
                                // The check must come before the add below. If the date were added
                                // first, every row would find its own date and none would be
                                // shown. The flag is only ever set to false here, so a row whose
                                // date is new keeps FollowupRecord's default.
                                if (mFollowDates.contains(bean.getFollowDate())) {
                                    bean.setShowDate(false);
                                }
                                // The date is appended even when it is already present, so the
                                // list grows by one per row. Repeats do not change the contains
                                // result.
                                mFollowDates.add(bean.getFollowDate());
                                list.add(bean);
                            }
                        }
                        page.setList(list);
                        EventBusUtil.sendEvent("GET_FOLLOW_PLAN", page);
                    }
                }, new WebFailAction("GET_FOLLOW_PLAN"));
    }
}
