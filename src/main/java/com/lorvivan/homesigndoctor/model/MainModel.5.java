package com.lorvivan.homesigndoctor.model;

import com.fasterxml.jackson.core.type.TypeReference;
import com.lorvivan.homesigndoctor.entity.ChangeDrDoctor;
import com.lorvivan.homesigndoctor.entity.ChangeDrDweller;
import com.lorvivan.homesigndoctor.entity.ChangeDrDwellerClassify;
import com.lorvivan.homesigndoctor.entity.ChangeDrLabelTypeList;
import com.lorvivan.homesigndoctor.entity.ChangeDrMsg;
import com.lorvivan.homesigndoctor.entity.ChangeDrTeam;
import com.lorvivan.homesigndoctor.entity.GuideList;
import com.lorvivan.homesigndoctor.entity.HomeServiceItems;
import com.lorvivan.homesigndoctor.entity.MentalDiseaseDetail;
import com.lorvivan.homesigndoctor.entity.MentalDiseaseInfo;
import com.lorvivan.homesigndoctor.entity.OcrInfo;
import com.lorvivan.homesigndoctor.entity.Performance;
import com.lorvivan.homesigndoctor.entity.PerformanceList;
import com.lorvivan.homesigndoctor.entity.PerformanceManage;
import com.lorvivan.homesigndoctor.entity.Postnatal;
import com.lorvivan.homesigndoctor.entity.Prenatal;
import com.lorvivan.homesigndoctor.entity.PrenatalFirst;
import com.lorvivan.homesigndoctor.entity.TcmGuideMould;
import com.lorvivan.homesigndoctor.entity.TransferHospitalItem;
import com.lorvivan.homesigndoctor.entity.TransferHospitalRecord;
import com.lorvivan.homesigndoctor.entity.UpdateInfo;
import com.lorvivan.homesigndoctor.entity.WorkTime;
import com.lorvivan.homesigndoctor.retrofit.RetrofitUtil;
import com.lorvivan.homesigndoctor.retrofit.RetrofitUtilOcr;
import com.lorvivan.homesigndoctor.util.BeanUtil;
import com.lorvivan.homesigndoctor.util.JacksonUtil;
import com.fenbetor.library.entity.ResponseData;
import com.fenbetor.library.retrofit.WebFailAction;
import com.fenbetor.library.retrofit.WebSuccessAction;
import com.fenbetor.library.retrofit.WebSuccessActionOcr;
import com.fenbetor.library.util.EventBusUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import rx.schedulers.Schedulers;

/**
 * Each public method starts one request on the io scheduler and reports back only through
 * EventBusUtil. The success event and the WebFailAction share the same key string, so a subscriber
 * registered on that key sees both outcomes. Renaming a key here means renaming it wherever it is
 * subscribed. No observeOn is applied, so this class does not move the handlers or the events they
 * post onto the main thread.
 */
public class MainModel {

    /**
     * 保存中医导引模板
     * @param type
     * @param tcmGuideMouldList
     */
    public void saveTcmGuideMould(String type , List<TcmGuideMould> tcmGuideMouldList){
        RetrofitUtil.getInstance().saveTcmGuideMould(type , tcmGuideMouldList)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // The posted list is built from the server's rows, not from the
                        // tcmGuideMouldList argument that this local shadows. With no rows, an
                        // empty list is posted.
                        List<TcmGuideMould> tcmGuideMouldList = new ArrayList<>();
                        if(response.getRows() != null){
                            String json = JacksonUtil.toJson(response.getRows());
                            tcmGuideMouldList = JacksonUtil.fromJson(json , new TypeReference<List<TcmGuideMould>>(){});
                        }
                        // The event key is lower case and must match the subscriber's string
                        // exactly.
                        EventBusUtil.sendEvent("save_tcm_guide_mould" , tcmGuideMouldList);
                    }
                } , new WebFailAction("save_tcm_guide_mould"));
    }

    /**
     * 发送中医导引单
     * @param jlId
     * @param userId
     * @param guideList
     */
    public void sendTcmGuide(String jlId , String userId , List<GuideList> guideList){
        RetrofitUtil.getInstance().sendTcmGuide(jlId , userId , guideList)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // This event has no payload and signals success only. Failure arrives
                        // under the same key through WebFailAction.
                        EventBusUtil.sendEvent("send_tcm_guide");
                    }
                } , new WebFailAction("send_tcm_guide"));
    }

    public void checkVersion(int versionCode){
        RetrofitUtil.getInstance().checkVersion(versionCode)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        UpdateInfo bean = new UpdateInfo();
                        // Keys whose value is null in the vo map are skipped, so those UpdateInfo
                        // fields keep their defaults.
                        BeanUtil.copyMapPropertiesIgnoreNull((Map)response.getVo() , bean);
                        EventBusUtil.sendEvent("CHECK_VERSION" , bean);
                    }
                } , new WebFailAction("CHECK_VERSION"));
    }

    public void changeDrFindMsg(){
        RetrofitUtil.getInstance().changeDrFindMsg()
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        List<ChangeDrMsg> list = new ArrayList<>();
                        if(response.getRows() != null){
                            for(Map m : (List<Map>)response.getRows()){
                                ChangeDrMsg bean = new ChangeDrMsg();
                                // Null values in a row map are skipped, so those ChangeDrMsg
                                // fields keep their defaults. With no rows, an empty list is still
                                // posted.
                                BeanUtil.copyMapPropertiesIgnoreNull(m , bean);
                                list.add(bean);
                            }
                        }
                        EventBusUtil.sendEvent("CHANGE_DR_FIND_MSG" , list);
                    }
                } , new WebFailAction("CHANGE_DR_FIND_MSG"));
    }

    public void changeDrFindRecord(){
        RetrofitUtil.getInstance().changeDrFindRecord()
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // The conversion is the same as in changeDrFindMsg, with the same entity
                        // type. Subscribers tell the two lists apart only by event key.
                        List<ChangeDrMsg> list = new ArrayList<>();
                        if(response.getRows() != null){
                            for(Map m : (List<Map>)response.getRows()){
                                ChangeDrMsg bean = new ChangeDrMsg();
                                BeanUtil.copyMapPropertiesIgnoreNull(m , bean);
                                list.add(bean);
                            }
                        }
                        EventBusUtil.sendEvent("CHANGE_DR_FIND_RECORD" , list);
                    }
                } , new WebFailAction("CHANGE_DR_FIND_RECORD"));
    }

    /**
     * 更改家庭医生查询居民（按标签与分类）
     * @param type
     * @param teamId
     */
    public void changeDrFindDweller(String type , String teamId){
        RetrofitUtil.getInstance().changeDrFindDweller(type , teamId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // One response can produce two events. The label and classify counts are
                        // posted first, and only when the map is present. The dweller list follows
                        // only when rows are present. When rows are null, CHANGE_DR_FIND_DWELLER
                        // is never posted, unlike the other list queries here, which post an empty
                        // list. A screen waiting on it gets no callback in that case.
                        if(response.getMap() != null){
                            String json = JacksonUtil.toJson(response.getMap());
                            ChangeDrLabelTypeList mapList = JacksonUtil.fromJson(json , ChangeDrLabelTypeList.class);
                            EventBusUtil.sendEvent("CHANGE_DR_LABEL_CLASSIFY_COUNT" , mapList);
                        }
                        ArrayList<ChangeDrDwellerClassify> changeDrDwellerClassifyList = new ArrayList<>();
                        if(response.getRows() != null){
                            for(Map m : (List<Map>)response.getRows()){
                                // Each row goes through a JSON round trip so that Jackson builds
                                // the typed ChangeDrDwellerClassify with its own field mapping.
                                // The other change-doctor queries use a property copy instead.
                                String json = JacksonUtil.toJson(m);
                                ChangeDrDwellerClassify bean = JacksonUtil.fromJson(json , ChangeDrDwellerClassify.class);
                                changeDrDwellerClassifyList.add(bean);
                            }
                            EventBusUtil.sendEvent("CHANGE_DR_FIND_DWELLER" , changeDrDwellerClassifyList);
                        }
                    }
                } , new WebFailAction("CHANGE_DR_FIND_DWELLER"));
    }

    /**
     * 家庭医生更改居民签约关系-提交
     * @param teamId
     * @param changeDr
     * @param changeTeam
     * @param changeType
     * @param patientId
     */
    public void changeDrSubmitChange(String teamId , String changeDr , String changeTeam , String changeType,String patientId){
        RetrofitUtil.getInstance().changeDrSubmitChange(teamId , changeDr , changeTeam , changeType ,patientId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // This event has no payload and signals that the submit succeeded.
                        EventBusUtil.sendEvent("CHANGE_DR_SUBMIT_CHANGE");
                    }
                } , new WebFailAction("CHANGE_DR_SUBMIT_CHANGE"));
    }

    /**
     * 更改居民签约关系-确认
     * @param num
     * @param changeType
     * @param reason
     */
    public void changeDrSureChange(String num ,String changeType, String reason){
        RetrofitUtil.getInstance().changeDrSureChange(num ,changeType, reason)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // The whole ResponseData is posted, so the subscriber reads the server
                        // message and any payload itself.
                        EventBusUtil.sendEvent("CHANGE_DR_SURE_CHANGE" , response);
                    }
                } , new WebFailAction("CHANGE_DR_SURE_CHANGE"));
    }

    /**
     * 更改家庭医生查询申请切换居民列表
     * @param num
     */
    public void changeDrFindApplyDwellerList(String num){
        RetrofitUtil.getInstance().changeDrFindApplyDwellerList(num)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // Rows are copied into ChangeDrDweller beans, skipping null values. An
                        // empty list is posted when there are no rows.
                        List<ChangeDrDweller> list = new ArrayList<>();
                        if(response.getRows() != null){
                            for(Map m : (List<Map>)response.getRows()){
                                ChangeDrDweller bean = new ChangeDrDweller();
                                BeanUtil.copyMapPropertiesIgnoreNull(m , bean);
                                list.add(bean);
                            }
                        }
                        EventBusUtil.sendEvent("CHANGE_DR_FIND_APPLY_DWELLER_LIST" , list);
                    }
                } , new WebFailAction("CHANGE_DR_FIND_APPLY_DWELLER_LIST"));
    }

    /**
     * 查询切换医生列表
     * @param drName
     */
    public void changeDrFindDrList(String drName){
        RetrofitUtil.getInstance().changeDrFindDrList(drName)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // Rows are copied into ChangeDrDoctor beans, skipping null values. An
                        // empty list is posted when there are no rows.
                        List<ChangeDrDoctor> list = new ArrayList<>();
                        if(response.getRows() != null){
                            for(Map m : (List<Map>)response.getRows()){
                                ChangeDrDoctor bean = new ChangeDrDoctor();
                                BeanUtil.copyMapPropertiesIgnoreNull(m , bean);
                                list.add(bean);
                            }
                        }
                        EventBusUtil.sendEvent("CHANGE_DR_FIND_CHANGE_DR_LIST" , list);
                    }
                } , new WebFailAction("CHANGE_DR_FIND_CHANGE_DR_LIST"));
    }

    /**
     * 查询选择团队列表
     * @param drId
     */
    public void changeDrFindTeam(String drId){
        RetrofitUtil.getInstance().changeDrFindTeam(drId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // Rows are copied into ChangeDrTeam beans, skipping null values. An empty
                        // list is posted when there are no rows.
                        List<ChangeDrTeam> list = new ArrayList<>();
                        if(response.getRows() != null){
                            for(Map m : (List<Map>)response.getRows()){
                                ChangeDrTeam bean = new ChangeDrTeam();
                                BeanUtil.copyMapPropertiesIgnoreNull(m , bean);
                                list.add(bean);
                            }
                        }
                        EventBusUtil.sendEvent("CHANGE_DR_FIND_CHANGE_TEAM" , list);
                    }
                } , new WebFailAction("CHANGE_DR_FIND_CHANGE_TEAM"));
    }

    /**
     * 更改家庭医生查询居民（签约居民查询）
     * @param teamId
     * @param patientName
     */
    public void changeDrSearchDweller(String teamId , String patientName){
        RetrofitUtil.getInstance().changeDrSearchDweller(teamId , patientName)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // This uses the same entity as changeDrFindApplyDwellerList under a
                        // different event key. An empty list is posted when there are no rows.
                        List<ChangeDrDweller> list = new ArrayList<>();
                        if(response.getRows() != null){
                            for(Map m : (List<Map>)response.getRows()){
                                ChangeDrDweller bean = new ChangeDrDweller();
                                BeanUtil.copyMapPropertiesIgnoreNull(m , bean);
                                list.add(bean);
                            }
                        }
                        EventBusUtil.sendEvent("CHANGE_DR_SEARCH_DWELLER_LIST" , list);
                    }
                } , new WebFailAction("CHANGE_DR_SEARCH_DWELLER_LIST"));
    }

    public void setWorktime(WorkTime workTime){
        RetrofitUtil.getInstance().setWorktime(workTime)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // Only the server's message text is posted. The response body is not
                        // converted.
                        EventBusUtil.sendEvent("SET_WORKTIME" , response.getMsg());
                    }
                } , new WebFailAction("SET_WORKTIME"));
    }

    public void getWorktime(){
        RetrofitUtil.getInstance().getWorktime()
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        if(response.getVo() != null){
                            WorkTime bean = new WorkTime();
                            BeanUtil.copyMapPropertiesIgnoreNull((Map)response.getVo() , bean);
                            EventBusUtil.sendEvent("GET_WORKTIME" , bean);
                        } else {
                            // When vo is null the event carries no payload. GET_WORKTIME
                            // subscribers must handle both the bare event and one carrying a
                            // WorkTime.
                            EventBusUtil.sendEvent("GET_WORKTIME");
                        }
                    }
                } , new WebFailAction("GET_WORKTIME"));
    }

    public void generalocr(String imgBase64){
        // This uses the separate OCR Retrofit client and its own ResponseData type, which is read
        // through getItems rather than getRows. Failures still go through the shared WebFailAction
        // under the same key.
        RetrofitUtilOcr.getInstance().generalocr(imgBase64)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessActionOcr<com.fenbetor.library.entity.ocr.ResponseData>() {
                    @Override
                    public void onSuccess(com.fenbetor.library.entity.ocr.ResponseData response) {
                        // The items are converted into OcrInfo objects through a JSON round trip,
                        // so Jackson applies the entity's field mapping.
                        String json = JacksonUtil.toJson(response.getItems());
                        List<OcrInfo> ocrInfoList = JacksonUtil.fromJson(json , new TypeReference<List<OcrInfo>>(){});
                        EventBusUtil.sendEvent("generalocr" , ocrInfoList);
                    }
                } , new WebFailAction("generalocr"));
    }

    public void trigger(){
        RetrofitUtil.getInstance().trigger()
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // This event has no payload and signals success only.
                        EventBusUtil.sendEvent("trigger");
                    }
                } , new WebFailAction("trigger"));
    }

    public void patientChangePwd(String userId){
        RetrofitUtil.getInstance().patientChangePwd(userId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // Only the server's message text is posted, for display by the subscriber.
                        EventBusUtil.sendEvent("PATIENT_CHANGE_PWD" , response.getMsg());
                    }
                } , new WebFailAction("PATIENT_CHANGE_PWD"));
    }

    public void getAddressData(String upId , String source){
        RetrofitUtil.getInstance().getAddressData(upId , source)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // The rows are posted as returned, without conversion to an entity, and
                        // may be null. Subscribers do their own conversion.
                        EventBusUtil.sendEvent("ADDRESS_DATA" , response.getRows());
                    }
                } , new WebFailAction("ADDRESS_DATA"));
    }

    /**
     * 医生各项考核中的得点列表
     * @param drId
     * @param fwType
     */
    public void findPerformanceList(String drId , String fwType){
        RetrofitUtil.getInstance().findPerformanceList(drId , fwType)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // The map part of the response is converted into PerformanceList through a
                        // JSON round trip.
                        String json = JacksonUtil.toJson(response.getMap());
                        PerformanceList performanceList = JacksonUtil.fromJson(json , PerformanceList.class);
                        EventBusUtil.sendEvent("FIND_PERFORMANCE_LIST" , performanceList);
                    }
                } , new WebFailAction("FIND_PERFORMANCE_LIST"));
    }

    /**
     * 获取地区当年签约居民数量
     * @param signHospId
     * @param signAreaCode
     * @param signYear
     */
    public void findPerformanceManage(String signHospId , String signAreaCode , String signYear){
        RetrofitUtil.getInstance().findPerformanceManage(signHospId , signAreaCode , signYear)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        String json = JacksonUtil.toJson(response.getMap());
                        // The result is parsed into PerformanceManage, the same type
                        // findPerformanceDr uses. The two results are told apart only by event
                        // key.
                        PerformanceManage performance = JacksonUtil.fromJson(json , PerformanceManage.class);
                        EventBusUtil.sendEvent("FIND_PERFORMANCE_MANAGE" , performance);
                    }
                } , new WebFailAction("FIND_PERFORMANCE_MANAGE"));
    }

    /**
     * 查询医生当年签约居民
     * @param drId
     * @param signYear
     */
    public void findPerformanceDr(String drId , String signYear){
        RetrofitUtil.getInstance().findPerformanceDr(drId , signYear)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        String json = JacksonUtil.toJson(response.getMap());
                        // The type is the same as findPerformanceManage, but the result is posted
                        // under FIND_PERFORMANCE_DR.
                        PerformanceManage performance = JacksonUtil.fromJson(json , PerformanceManage.class);
                        EventBusUtil.sendEvent("FIND_PERFORMANCE_DR" , performance);
                    }
                } , new WebFailAction("FIND_PERFORMANCE_DR"));
    }

    /**
     * 查询居民签约详情
     * @param patientId
     * @param signYear
     */
    public void findPerformance(String patientId , String signYear){
        RetrofitUtil.getInstance().findPerformance(patientId , signYear)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        String json = JacksonUtil.toJson(response.getMap());
                        // The map part of the response is converted into Performance through a
                        // JSON round trip.
                        Performance performance = JacksonUtil.fromJson(json , Performance.class);
                        EventBusUtil.sendEvent("FIND_PERFORMANCE" , performance);
                    }
                } , new WebFailAction("FIND_PERFORMANCE"));
    }

    /**
     * 查询个人家医签约服务
     * @param idno
     * @param urlType
     */
    public void findHomeServiceItems(String idno , String urlType){
        RetrofitUtil.getInstance().findHomeServiceItems(idno , urlType)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        if(response.getVo() != null){
                            HomeServiceItems bean = new HomeServiceItems();
                            BeanUtil.copyMapPropertiesIgnoreNull((Map)response.getVo() , bean);
                            EventBusUtil.sendEvent("HEALTH_RECORD_FIND_HOMESERVICEITEMS" , bean);
                        } else {
                            // When vo is null the event carries no payload. Subscribers must
                            // handle both the bare event and one carrying HomeServiceItems.
                            EventBusUtil.sendEvent("HEALTH_RECORD_FIND_HOMESERVICEITEMS");
                        }
                    }
                } , new WebFailAction("HEALTH_RECORD_FIND_HOMESERVICEITEMS"));
    }

    /**
     * 查询产后访视信息
     * @param idNo
     * @param cityCode
     * @param type
     */
    public void postnatal(String idNo , String cityCode , String type){
        RetrofitUtil.getInstance().postnatal(idNo , cityCode , type)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // Only the first row is kept. The event carries null when rows are absent,
                        // or when the parsed list is null or empty.
                        Postnatal postnatal = null;
                        if(response.getRows() != null){
                            String json = JacksonUtil.toJson(response.getRows());
                            List<Postnatal> postnatalList = JacksonUtil.fromJson(json , new TypeReference<List<Postnatal>>(){});
                            if(postnatalList != null && postnatalList.size() > 0){
                                postnatal = postnatalList.get(0);
                            }
                        }
                        EventBusUtil.sendEvent("postnatal" , postnatal);
                    }
                } , new WebFailAction("postnatal"));
    }

    public void prenatal(String idNo , String cityCode){
        RetrofitUtil.getInstance().prenatal(idNo , cityCode)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        List<Prenatal> prenatalList = null;
                        if(response.getRows() != null){
                            String json = JacksonUtil.toJson(response.getRows());
                            prenatalList = JacksonUtil.fromJson(json , new TypeReference<List<Prenatal>>() {});
                            // The list is sorted by Prenatal's natural ordering before posting,
                            // which requires Prenatal to be Comparable. The event carries null,
                            // not an empty list, when rows are absent.
                            if(prenatalList != null){
                                Collections.sort(prenatalList);
                            }
                        }
                        EventBusUtil.sendEvent("prenatal" , prenatalList);
                    }
                } , new WebFailAction("prenatal"));
    }

    public void firstPrenatal(String idNo , String cityCode){
        RetrofitUtil.getInstance().firstPrenatal(idNo , cityCode)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // Only the first row is kept. The event carries null when rows are absent,
                        // or when the parsed list is null or empty.
                        PrenatalFirst prenatalFirst = null;
                        if(response.getRows() != null){
                            String json = JacksonUtil.toJson(response.getRows());
                            List<PrenatalFirst> prenatalFirstList = JacksonUtil.fromJson(json , new TypeReference<List<PrenatalFirst>>(){});
                            if(prenatalFirstList != null && prenatalFirstList.size() > 0){
                                prenatalFirst = prenatalFirstList.get(0);
                            }
                        }
                        // The event key is prenatal_first, not the method name.
                        EventBusUtil.sendEvent("prenatal_first" , prenatalFirst);
                    }
                } , new WebFailAction("prenatal_first"));
    }

    public void transferHospitalList(String idNo , String cityCode){
        RetrofitUtil.getInstance().transferHospitalList(idNo , cityCode)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // Null, not an empty list, is posted when rows are absent, so subscribers
                        // must null-check this list.
                        List<TransferHospitalItem> transferHospitalItemList = null;
                        if(response.getRows() != null){
                            String json = JacksonUtil.toJson(response.getRows());
                            transferHospitalItemList = JacksonUtil.fromJson(json , new TypeReference<List<TransferHospitalItem>>(){});
                        }
                        EventBusUtil.sendEvent("transfer_hospital_list" , transferHospitalItemList);
                    }
                } , new WebFailAction("transfer_hospital_list"));
    }

    public void transferHospitalRecord(String idNo , String orgId , String cityCode){
        RetrofitUtil.getInstance().transferHospitalRecord(idNo , orgId , cityCode)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // Only the first record is kept. The event carries null when rows are
                        // absent, or when the parsed list is null or empty.
                        TransferHospitalRecord transferHospitalRecord = null;
                        if(response.getRows() != null){
                            String json = JacksonUtil.toJson(response.getRows());
                            List<TransferHospitalRecord> transferHospitalRecordList = JacksonUtil.fromJson(json , new TypeReference<List<TransferHospitalRecord>>(){});
                            if(transferHospitalRecordList != null && transferHospitalRecordList.size() > 0){
                                transferHospitalRecord = transferHospitalRecordList.get(0);
                            }
                        }
                        EventBusUtil.sendEvent("transfer_hospital_record" , transferHospitalRecord);
                    }
                } , new WebFailAction("transfer_hospital_record"));
    }

    public void mentalDiseasePersonalInfo(String dfId , String cityCode){
        RetrofitUtil.getInstance().mentalDiseasePersonalInfo(dfId , cityCode)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // Only the first row is kept. The event carries null when rows are absent,
                        // or when the parsed list is null or empty.
                        MentalDiseaseInfo mentalDiseaseInfo = null;
                        if(response.getRows() != null){
                            String json = JacksonUtil.toJson(response.getRows());
                            List<MentalDiseaseInfo> mentalDiseaseInfoList = JacksonUtil.fromJson(json , new TypeReference<List<MentalDiseaseInfo>>(){});
                            if(mentalDiseaseInfoList != null && mentalDiseaseInfoList.size() > 0){
                                mentalDiseaseInfo = mentalDiseaseInfoList.get(0);
                            }
                        }
                        EventBusUtil.sendEvent("mental_disease_info" , mentalDiseaseInfo);
                    }
                } , new WebFailAction("mental_disease_info"));
    }

    public void mentalDiseaseDetail(String dfId , String cityCode){
        RetrofitUtil.getInstance().mentalDiseaseDetail(dfId , cityCode)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // Only the first row is kept. The event carries null when rows are absent,
                        // or when the parsed list is null or empty.
                        MentalDiseaseDetail mentalDiseaseDetail = null;
                        if(response.getRows() != null){
                            String json = JacksonUtil.toJson(response.getRows());
                            List<MentalDiseaseDetail> mentalDiseaseDetailList = JacksonUtil.fromJson(json , new TypeReference<List<MentalDiseaseDetail>>(){});
                            if(mentalDiseaseDetailList != null && mentalDiseaseDetailList.size() > 0){
                                mentalDiseaseDetail = mentalDiseaseDetailList.get(0);
                            }
                        }
                        // The event key mental_disease differs from the method name.
                        // mentalDiseasePersonalInfo posts under mental_disease_info.
                        EventBusUtil.sendEvent("mental_disease" , mentalDiseaseDetail);
                    }
                } , new WebFailAction("mental_disease"));
    }
}
