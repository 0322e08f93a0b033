package com.lorvivan.homesigndoctor.model;

import com.fasterxml.jackson.core.type.TypeReference;
import com.lorvivan.homesigndoctor.entity.DwellerAgent;
import com.lorvivan.homesigndoctor.entity.DwellerAgentSave;
import com.lorvivan.homesigndoctor.entity.DwellerClassifyCount;
import com.lorvivan.homesigndoctor.entity.Family;
import com.lorvivan.homesigndoctor.entity.FollowupAdd;
import com.lorvivan.homesigndoctor.entity.FollowupDateLocation;
import com.lorvivan.homesigndoctor.entity.FollowupLocation;
import com.lorvivan.homesigndoctor.entity.FollowupRecord;
import com.lorvivan.homesigndoctor.entity.FollowupRecordPatient;
import com.lorvivan.homesigndoctor.entity.IsArchiving;
import com.lorvivan.homesigndoctor.entity.LabelClassifyList;
import com.lorvivan.homesigndoctor.entity.Page;
import com.lorvivan.homesigndoctor.entity.PageTcm;
import com.lorvivan.homesigndoctor.entity.RefusalDweller;
import com.lorvivan.homesigndoctor.entity.SettingAlarmResult;
import com.lorvivan.homesigndoctor.entity.SignSet;
import com.lorvivan.homesigndoctor.entity.Tcm;
import com.lorvivan.homesigndoctor.entity.TcmAnswer;
import com.lorvivan.homesigndoctor.entity.TcmGuideMould;
import com.lorvivan.homesigndoctor.entity.TcmGuideResult;
import com.lorvivan.homesigndoctor.entity.TcmPeople;
import com.lorvivan.homesigndoctor.entity.TcmResult;
import com.lorvivan.homesigndoctor.entity.TcmResultItem;
import com.lorvivan.homesigndoctor.retrofit.RetrofitUtil;
import com.lorvivan.homesigndoctor.util.BeanUtil;
import com.lorvivan.homesigndoctor.util.JacksonUtil;
import com.fenbetor.library.entity.ResponseData;
import com.fenbetor.library.retrofit.WebFailAction;
import com.fenbetor.library.retrofit.WebSuccessAction;
import com.fenbetor.library.util.EventBusUtil;
import com.fenbetor.library.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Each method sends one request with subscribeOn(Schedulers.io()) and reports only through
 * EventBus. Success and failure use the same tag string, so a subscriber pairs them by that tag.
 * Tags differ in case and wording between methods. Copy them exactly, because a mismatch silently
 * drops the event. No observeOn is applied, so handlers are not moved to the main thread, and
 * subscribers that touch views must switch threads themselves.
 */
public class MainModel
{

    //新增随访计划
    public void addFollowPlan(String patientId, String followWay, String teamId, String followDate, String isTemporary,String sfRemindPlan,String followState)
    {
        Observable<ResponseData> observable = RetrofitUtil.getInstance().addFollowPlan(patientId, followWay, teamId, followDate, isTemporary,sfRemindPlan,followState);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        // The new plan's fields are copied from vo into the posted FollowupAdd.
                        FollowupAdd followupAdd = new FollowupAdd();
                        // vo must be a Map for this cast to succeed.
                        Map object = (Map)responseData.getVo();
                        BeanUtil.copyMapPropertiesIgnoreNull(object,followupAdd);
                        EventBusUtil.sendEvent("ADD_FOLLOW_PLAN",followupAdd);
                    }
                },new WebFailAction("ADD_FOLLOW_PLAN"));
    }

    //删除随访计划
    public void deleteFollowPlan(String id)
    {
        Observable<ResponseData> observable = RetrofitUtil.getInstance().deleteFollowPlan(id);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        // The raw response is posted so the subscriber can read the server's
                        // result itself.
                        EventBusUtil.sendEvent("DELETE_FOLLOW_PLAN",responseData);
                    }
                },new WebFailAction("DELETE_FOLLOW_PLAN"));
    }

    //按组获取随访计划
    public void getFollowGroup(String group, String patientName,String pageNo)
    {
        Observable<ResponseData> observable = RetrofitUtil.getInstance().getFollowGroup(group, patientName,pageNo);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        // Paging fields come from qvo.
                        Page<List<FollowupRecord>> followupResponse = new Page<>();
                        BeanUtil.copyMapPropertiesIgnoreNull((Map)responseData.getQvo(),followupResponse);
                        // setList is only called when rows exist. Otherwise the page keeps
                        // whatever list Page starts with.
                        if(responseData.getRows()!=null)
                        {
                            String jsonString = JacksonUtil.toJson(responseData.getRows());
                            // Rows are re-serialised and parsed so that the untyped row maps
                            // become typed FollowupRecord objects.
                            List<FollowupRecord> followupGroupList = JacksonUtil.fromJson(jsonString, new TypeReference<List<FollowupRecord>>()
                            {
                            });
                            followupResponse.setList(followupGroupList);
                        }
                        EventBusUtil.sendEvent("GET_FOLLOW_GROUP",followupResponse);
                    }
                },new WebFailAction("GET_FOLLOW_GROUP"));
    }

    //按人获取随访计划
    public void getFollowupRecordPatient(String patientId,String teamId, String drId,String date, String pageStartNo)
    {
        Observable<ResponseData> observable = RetrofitUtil.getInstance().getFollowupRecordPatient(patientId,teamId,drId,date,pageStartNo);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        // Same shape as getFollowGroup: paging from qvo, and the list is set only
                        // when rows exist.
                        Page<List<FollowupRecordPatient>> list = new Page<>();
                        BeanUtil.copyMapPropertiesIgnoreNull((Map)responseData.getQvo(),list);
                        if(responseData.getRows()!=null)
                        {
                            String jsonString = JacksonUtil.toJson(responseData.getRows());
                            List<FollowupRecordPatient> followupPersonList = JacksonUtil.fromJson(jsonString, new TypeReference<List<FollowupRecordPatient>>()
                            {
                            });
                            list.setList(followupPersonList);
                        }
                        EventBusUtil.sendEvent("get_followup_record_patient",list);
                    }
                },new WebFailAction("get_followup_record_patient"));
    }

    //获取设置提醒
    public void findFollowWarn()
    {
        Observable<ResponseData> observable = RetrofitUtil.getInstance().findFollowWarn();
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        // An empty list is posted when there are no rows, so subscribers never
                        // receive null here.
                        List<SettingAlarmResult> settingAlarmResultList = new ArrayList<>();
                        if (responseData.getRows()!=null)
                        {
                            // Each row is expected to be a Map and is copied property by property.
                            List<Map> rows = (List<Map>)responseData.getRows();
                            for (Map row:rows)
                            {
                                SettingAlarmResult settingAlarmResult = new SettingAlarmResult();
                                BeanUtil.copyMapPropertiesIgnoreNull(row,settingAlarmResult);
                                settingAlarmResultList.add(settingAlarmResult);
                            }
                        }
                        EventBusUtil.sendEvent("FIND_FOLLOW_WARN",settingAlarmResultList);
                    }
                },new WebFailAction("FIND_FOLLOW_WARN"));
    }

    //开启关闭随访提醒
    public void setFollowWarn(final String type,String state,String num)
    {
        Observable<ResponseData> observable = RetrofitUtil.getInstance().setFollowWarn(type, state,num);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        // The posted payload is the type that was requested, not the response.
                        // This tells the subscriber which reminder was switched.
                        EventBusUtil.sendEvent("SET_FOLLOW_WARN",type);
                    }
                },new WebFailAction("SET_FOLLOW_WARN"));
    }

    //保存签约设置
    public void saveSignSetting(Map map)
    {
        Observable<ResponseData> observable = RetrofitUtil.getInstance().saveSignSetting(map);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        // The raw response is posted unchanged.
                        EventBusUtil.sendEvent("SAVE_SIGN_SET",responseData);
                    }
                },new WebFailAction("SAVE_SIGN_SET"));
    }

    //查询签约设置
    public void getSignSetting()
    {
        Observable<ResponseData> observable = RetrofitUtil.getInstance().getSignSetting();
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        // initInfo stays null when the response has no vo, and the posted SignSet
                        // then carries a null InitInfo.
                        SignSet.InitInfo initInfo = null;
                        if (responseData.getVo()!=null)
                        {
                            String json = JacksonUtil.toJson(responseData.getVo());
                            initInfo = JacksonUtil.fromJson(json, SignSet.InitInfo.class);
                            LogUtil.w(json);
                        }
                        // The settings are parsed from the response map, separately from the vo
                        // that is parsed above.
                        String json = JacksonUtil.toJson(responseData.getMap());
                        SignSet signSet = JacksonUtil.fromJson(json, SignSet.class);
                        // This is set after parsing, so an initInfo that the map's JSON happened
                        // to contain is replaced by the one taken from vo, or by null.
                        signSet.setInitInfo(initInfo);
                        EventBusUtil.sendEvent("GET_SIGN_SET",signSet);
                    }
                },new WebFailAction("GET_SIGN_SET"));
    }

    //按角色发送健康教育
    public void sendHealthEducationByRole(String newId)
    {
        Observable<ResponseData> observable = RetrofitUtil.getInstance().sendHealthEducationByRole(newId);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        // No payload is posted. The event only signals that the send succeeded.
                        EventBusUtil.sendEvent("send_health_education_by_role");
                    }
                },new WebFailAction("send_health_education_by_role"));
    }


    // 公共获取家庭成员
    public void getFamilyMember(String userIdNo)
    {
        Observable<ResponseData> observable = RetrofitUtil.getInstance().getFamilyMember(userIdNo);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        // An empty list is posted when the response has no rows.
                        List<Family> familyList = new ArrayList<>();
                        if (responseData.getRows()!=null)
                        {
                            List<Map> rows = (List<Map>)responseData.getRows();
                            for (Map row:rows)
                            {
                                Family family = new Family();
                                BeanUtil.copyMapPropertiesIgnoreNull(row,family);
                                familyList.add(family);
                            }
                        }
                        EventBusUtil.sendEvent("get_family_member",familyList);
                    }
                },new WebFailAction("get_family_member"));
    }

    //查询是否已存档
    public void findIsArchiving(String idCard)
    {
        Observable<ResponseData> observable = RetrofitUtil.getInstance().findIsArchiving(idCard);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        // The archive status is read from the response map, not from vo.
                        IsArchiving isArchiving = new IsArchiving();
                        Map object = (Map)responseData.getMap();
                        BeanUtil.copyMapPropertiesIgnoreNull(object,isArchiving);
                        EventBusUtil.sendEvent("find_is_archiving",isArchiving);
                    }
                },new WebFailAction("find_is_archiving"));
    }

    //签约信息查询
    public void getSignRegister(String userName, String userIdNo, String userCrad, String userTel,final boolean only)
    {
        Observable<ResponseData> observable = RetrofitUtil.getInstance().getSignRegister(userName,userIdNo,userCrad,userTel);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        // The map part of the response is parsed first. The only flag is then set,
                        // and the vo fields are copied last. Where map and vo carry the same
                        // property, the vo value is applied after the map value.
                        DwellerAgent dwellerAgent =new DwellerAgent();
                        if (responseData.getMap()!=null)
                        {
                            String json = JacksonUtil.toJson(responseData.getMap());
                            dwellerAgent = JacksonUtil.fromJson(json,DwellerAgent.class);
                        }
                        // The caller's flag is echoed back on the result so the subscriber can
                        // tell what kind of lookup produced it.
                        dwellerAgent.setOnly(only);
                        BeanUtil.copyMapPropertiesIgnoreNull((Map)responseData.getVo(),dwellerAgent);
                        EventBusUtil.sendEvent("get_sign_register",dwellerAgent);
                    }
                },new WebFailAction("get_sign_register"));
    }

    //代理人签名家庭签约
    public void getSignRegisterAgent(DwellerAgentSave save)
    {
        Observable<ResponseData> observable = RetrofitUtil.getInstance().getSignRegisterAgent(save);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        // Same merge order as getSignRegister: map first, then vo on top. There is
                        // no only flag here.
                        DwellerAgent dwellerAgent =new DwellerAgent();
                        if (responseData.getMap()!=null)
                        {
                            String json = JacksonUtil.toJson(responseData.getMap());
                            dwellerAgent = JacksonUtil.fromJson(json,DwellerAgent.class);
                        }
                        BeanUtil.copyMapPropertiesIgnoreNull((Map)responseData.getVo(),dwellerAgent);
                        EventBusUtil.sendEvent("get_sign_register_agent",dwellerAgent);
                    }
                },new WebFailAction("get_sign_register_agent"));
    }

    //删除拒绝签约记录
    public void deleteRefusalDweller(String id)
    {
        Observable<ResponseData> observable = RetrofitUtil.getInstance().deleteRefusalDweller(id);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        // No payload is posted. Subscribers refresh on the tag alone.
                        EventBusUtil.sendEvent("delete_refusal_dweller");
                    }
                },new WebFailAction("delete_refusal_dweller"));
    }

    //编辑拒绝签约居民
    public void modifyRefusalDweller(String id, String idno, String name, String card, String teamId)
    {
        Observable<ResponseData> observable = RetrofitUtil.getInstance().modifyRefusalDweller(id,idno,name,card,teamId);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        // A new, empty RefusalDweller is posted when the response has no vo.
                        RefusalDweller re = new RefusalDweller();
                        if (responseData.getVo()!=null)
                        {
                            BeanUtil.copyMapPropertiesIgnoreNull((Map)responseData.getVo(),re);
                        }
                        EventBusUtil.sendEvent("modify_refusal_dweller",re);
                    }
                },new WebFailAction("modify_refusal_dweller"));
    }

    //获取随访地点
    public void getAppFollowLocation(String planToDay)
    {
        Observable<ResponseData> observable = RetrofitUtil.getInstance().getAppFollowLocation(planToDay);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        // An empty list is posted when there are no rows.
                        List<FollowupLocation> locationList = new ArrayList<>();
                        if (responseData.getRows()!=null)
                        {
                            List<Map> rows = (List<Map>)responseData.getRows();
                            for (Map row:rows)
                            {
                                FollowupLocation location = new FollowupLocation();
                                BeanUtil.copyMapPropertiesIgnoreNull(row,location);
                                locationList.add(location);
                            }
                        }
                        EventBusUtil.sendEvent("GET_FOLLOWUP_LOCATION",locationList);
                    }
                },new WebFailAction("GET_FOLLOWUP_LOCATION"));
    }

    //分页查询计划随访地点
    public void getAppFollowLocationList(int pageSize, int page)
    {
        Observable<ResponseData> observable = RetrofitUtil.getInstance().getAppFollowLocationList(pageSize, page);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        // Unlike getFollowGroup, setList is always called here, with an empty list
                        // when there are no rows.
                        Page<List<FollowupDateLocation>> dateLocation = new Page<>();
                        BeanUtil.copyMapPropertiesIgnoreNull((Map)responseData.getQvo(),dateLocation);
                        List<FollowupDateLocation> locationList = new ArrayList<>();
                        if (responseData.getRows()!=null)
                        {
                            List<Map> rows = (List<Map>)responseData.getRows();
                            for (Map row:rows)
                            {
                                FollowupDateLocation location = new FollowupDateLocation();
                                BeanUtil.copyMapPropertiesIgnoreNull(row,location);
                                locationList.add(location);
                            }
                        }
                        dateLocation.setList(locationList);
                        EventBusUtil.sendEvent("GET_FOLLOWUP_LOCATION_LIST",dateLocation);
                    }
                },new WebFailAction("GET_FOLLOWUP_LOCATION_LIST"));
    }

    //按日期查询计划随访信息
    public void getAppFollowLocationListByDate(String planStart, String planEnd)
    {
        Observable<ResponseData> observable = RetrofitUtil.getInstance().getAppFollowLocationListByDate(planStart, planEnd);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        // 按照插入时间的顺序遍历LinkedHashMap
                        LinkedHashMap map = (LinkedHashMap)responseData.getMap();
                        LinkedHashMap<String,List<FollowupLocation>> result = new LinkedHashMap<>();
                        Set<String> ketSets = map.keySet();
                        for (String key:ketSets)
                        {
                            // The JSON round trip turns each untyped value into a typed
                            // List<FollowupLocation>. An empty value list stays as an empty entry
                            // under its key.
                            String json = JacksonUtil.toJson(map.get(key));
                            List<FollowupLocation> fromJson = JacksonUtil.fromJson(json, new TypeReference<List<FollowupLocation>>()
                            {
                            });
                            result.put(key,fromJson);
                        }
                        EventBusUtil.sendEvent("GET_FOLLOWUP_LOCATION_LIST_BY_DATE",result);
                    }
                },new WebFailAction("GET_FOLLOWUP_LOCATION_LIST_BY_DATE"));
    }

    //中医体质辨证列表
    public void findTcmList(String userId, String pageNo)
    {
        Observable<ResponseData> observable = RetrofitUtil.getInstance().findTcmList(userId, pageNo);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        // Paging fields come from qvo. The person fields and the list come from
                        // vo.
                        PageTcm<List<TcmResult>> tcmPage = new PageTcm<>();
                        BeanUtil.copyMapPropertiesIgnoreNull((Map)responseData.getQvo(),tcmPage);
                        List<TcmResult> rstItem = new ArrayList<>();
                        if (responseData.getVo()!=null)
                        {
                            String json = JacksonUtil.toJson(responseData.getVo());
                            Tcm tcm = JacksonUtil.fromJson(json, Tcm.class);
                            // When vo is missing or cannot be parsed, the page is posted with only
                            // its paging fields, and setList is never called.
                            if (tcm!=null)
                            {
                                tcmPage.setAddr(tcm.getAddr());
                                tcmPage.setIdNo(tcm.getIdNo());
                                tcmPage.setTel(tcm.getTel());
                                tcmPage.setUserId(tcm.getUserId());
                                tcmPage.setUserName(tcm.getUserName());
                                // The list is passed on as returned by tcm.getReasult().
                                tcmPage.setList(tcm.getReasult());
                            }
                        }
                        EventBusUtil.sendEvent("FIND_TCM_LIST",tcmPage);
                    }
                },new WebFailAction("FIND_TCM_LIST"));
    }

    //新增中医体质辨证结果
    public void saveTcm(String jlId, String userId, String question, String result)
    {
        Observable<ResponseData> observable = RetrofitUtil.getInstance().saveTcm(jlId, userId,question,result);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        // The saved result items come back as rows. The list is empty when there
                        // are none.
                        List<TcmResultItem> rstItem = new ArrayList<>();
                        if (responseData.getRows()!=null)
                        {
                            List<Map> rows = (List<Map>)responseData.getRows();
                            for (Map row:rows)
                            {
                                TcmResultItem tcmResultItem = new TcmResultItem();
                                BeanUtil.copyMapPropertiesIgnoreNull(row,tcmResultItem);
                                rstItem.add(tcmResultItem);
                            }
                        }
                        EventBusUtil.sendEvent("SAVE_TCM",rstItem);
                    }
                },new WebFailAction("SAVE_TCM"));
    }

    //按团队查询中医辩证
    public void findTcmPeople(String teamId, String userName, String pageNo)
    {
        Observable<ResponseData> observable = RetrofitUtil.getInstance().findTcmPeople(teamId, userName,pageNo);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        Page<List<TcmPeople>> tcmPeoplePage = new Page<>();
                        BeanUtil.copyMapPropertiesIgnoreNull((Map)responseData.getQvo(),tcmPeoplePage);
                        List<TcmPeople> tcmPeopleList = new ArrayList<>();
                        if (responseData.getRows()!=null)
                        {
                            List<Map> rows = (List<Map>)responseData.getRows();
                            for (Map row:rows)
                            {
                                // Each row goes through JSON rather than a property copy, so
                                // TcmPeople is built the way Jackson maps the row.
                                String json = JacksonUtil.toJson(row);
                                TcmPeople tcmPeople = JacksonUtil.fromJson(json, TcmPeople.class);
                                tcmPeopleList.add(tcmPeople);
                            }
                        }
                        // An empty list is set when there are no rows.
                        tcmPeoplePage.setList(tcmPeopleList);
                        EventBusUtil.sendEvent("FIND_TCM_PEOPLE",tcmPeoplePage);
                    }
                },new WebFailAction("FIND_TCM_PEOPLE"));
    }

    //获取分类列表
    public void getDwellerClassify(String findType, String teamId)
    {
        Observable<ResponseData> observable = RetrofitUtil.getInstance().getDwellerClassify(findType, teamId);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        List<DwellerClassifyCount> countList = new ArrayList<>();
                        if (responseData.getRows()!=null) {
                            List<Map> rows = (List<Map>) responseData.getRows();
                            for (Map row : rows) {
                                DwellerClassifyCount classifyCount = new DwellerClassifyCount();
                                BeanUtil.copyMapPropertiesIgnoreNull(row, classifyCount);
                                countList.add(classifyCount);
                            }
                        }
                        // The label counts go out as a separate event, and only when the response
                        // has a map. When they are sent, they are posted before
                        // "get_dweller_classify".
                        if (responseData.getMap()!=null)
                        {
                            String labelString = JacksonUtil.toJson(responseData.getMap());
                            LabelClassifyList labelClassifyList = JacksonUtil.fromJson(labelString,LabelClassifyList.class);
                            EventBusUtil.sendEvent("label_classify_count",labelClassifyList);
                        }
                        // Always posted on success, as an empty list when there are no rows.
                        EventBusUtil.sendEvent("get_dweller_classify",countList);
                    }
                },new WebFailAction("get_dweller_classify"));
    }

    //按标签群发消息
    public void sendHealthEducationByClassify(String teamId, String newsId, String labelType, String labelValue)
    {
        Observable<ResponseData> observable = RetrofitUtil.getInstance().sendHealthEducationByClassify(teamId, newsId,labelType,labelValue);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        // No payload is posted. The event only signals that the send succeeded.
                        EventBusUtil.sendEvent("send_health_education_by_classify");
                    }
                },new WebFailAction("send_health_education_by_classify"));
    }

    //住户清退
    public void deleteDweller(String patientId, String reason, String date, String type)
    {
        Observable<ResponseData> observable = RetrofitUtil.getInstance().deleteDweller(patientId, reason,date,type);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        // No payload is posted. The event only signals that the request succeeded.
                        EventBusUtil.sendEvent("delete_dweller");
                    }
                },new WebFailAction("delete_dweller"));
    }

    //获取中医体质辨证答案查询
    public void getTcmAnswer(String id, final String[] questions)
    {
        Observable<ResponseData> observable = RetrofitUtil.getInstance().getTcmAnswer(id);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        // Stays null when the response has no rows, and in that case null is what
                        // gets posted, not an empty list.
                        List<TcmAnswer> answerList = null;
                        if (responseData.getRows()!=null)
                        {
                            String result = JacksonUtil.toJson(responseData.getRows());
                            answerList = JacksonUtil.fromJson(result, new TypeReference<List<TcmAnswer>>()
                            {
                            });
                        }
                        if (answerList!=null)
                        {
                            //进行排序
                            Collections.sort(answerList);
                            // The questions array must have at least as many entries as there are
                            // answers. If it has fewer, questions[i] throws while the handler is
                            // running and no "get_tcm_answer" event is posted. Extra questions are
                            // ignored. For example, 3 answers and 5 questions use questions[0] to
                            // questions[2].
                            int size = answerList.size();
                            for (int i=0;i<size;i++)
                            {
                                TcmAnswer tcmAnswer = answerList.get(i);
                                tcmAnswer.setQuestion(questions[i]);
                            }
                        }
                        EventBusUtil.sendEvent("get_tcm_answer",answerList);
                    }
                },new WebFailAction("get_tcm_answer"));
    }

    //更新我的服务
    public void updateMyService(String menuId)
    {
        // The tag is "get_my_service_update" for both outcomes, so subscribers must listen for
        // that name rather than one based on the method name.
        Observable<ResponseData> observable = RetrofitUtil.getInstance().updateMyService(menuId);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        EventBusUtil.sendEvent("get_my_service_update");
                    }
                },new WebFailAction("get_my_service_update"));
    }

    /**
     *  获取中医调体指导表查询
     * @param jlId 中医调体辨证结果id
     */
    public void getTcmGuideResult(String jlId)
    {
        Observable<ResponseData> observable = RetrofitUtil.getInstance().getTcmGuideResult(jlId);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        // 中医调体结果
                        List<TcmGuideResult> resultList =  new ArrayList();
                        if (responseData.getRows()!=null)
                        {
                            String jsonString = JacksonUtil.toJson(responseData.getRows());
                            // Rows are re-serialised and parsed into typed TcmGuideResult objects.
                            resultList = JacksonUtil.fromJson(jsonString, new TypeReference<List<TcmGuideResult>>()
                            {
                            });
                        }
                        EventBusUtil.sendEvent("get_tcm_guide_result",resultList);
                    }
                },new WebFailAction("get_tcm_guide_result"));
    }

    /**
     * 获取调体模板
     */
    public void getTcmGuideMould(String type,String tzlx ,final boolean isFromEdit)
    {
        // isFromEdit chooses the tag for both the success event and the failure event. This keeps
        // the edit flow and the other flow from receiving each other's templates.
        Observable<ResponseData> observable = RetrofitUtil.getInstance().getTcmGuideMould(type,tzlx);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        // 调体模板
                        List<TcmGuideMould> resultList =  new ArrayList();
                        if (responseData.getRows()!=null)
                        {
                            String jsonString = JacksonUtil.toJson(responseData.getRows());
                            resultList = JacksonUtil.fromJson(jsonString, new TypeReference<List<TcmGuideMould>>()
                            {
                            });
                        }
                        EventBusUtil.sendEvent(isFromEdit?"get_tcm_guide_mould_edit":"get_tcm_guide_mould",resultList);
                    }
                },new WebFailAction(isFromEdit?"get_tcm_guide_mould_edit":"get_tcm_guide_mould"));
    }

}
