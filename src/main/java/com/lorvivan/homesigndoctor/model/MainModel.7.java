package com.lorvivan.homesigndoctor.model;

import com.fasterxml.jackson.core.type.TypeReference;
import com.lorvivan.homesigndoctor.entity.CardResult;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.DwellerAgentSave;
import com.lorvivan.homesigndoctor.entity.DwellerJD;
import com.lorvivan.homesigndoctor.entity.EconomicTypeNew;
import com.lorvivan.homesigndoctor.entity.GroupType;
import com.lorvivan.homesigndoctor.entity.ImgInfo;
import com.lorvivan.homesigndoctor.entity.MedicalInsuranceType;
import com.lorvivan.homesigndoctor.entity.Page;
import com.lorvivan.homesigndoctor.entity.PictureInfo;
import com.lorvivan.homesigndoctor.entity.ServeGroupType;
import com.lorvivan.homesigndoctor.entity.ServerMeal;
import com.lorvivan.homesigndoctor.entity.SignAgreeInfo;
import com.lorvivan.homesigndoctor.entity.SignData;
import com.lorvivan.homesigndoctor.entity.SignForm;
import com.lorvivan.homesigndoctor.entity.SignInfo;
import com.lorvivan.homesigndoctor.entity.SignStatus;
import com.lorvivan.homesigndoctor.entity.SignType;
import com.lorvivan.homesigndoctor.entity.performance.AppraiseDwellerInfo;
import com.lorvivan.homesigndoctor.entity.performance.DwellerAppraiseTypes;
import com.lorvivan.homesigndoctor.entity.performance.StatisticsResult;
import com.lorvivan.homesigndoctor.retrofit.RetrofitUtil;
import com.lorvivan.homesigndoctor.retrofit.RetrofitUtilRule;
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
 * Network calls that load, save and update home-sign data and performance
 * appraisals; each result is posted back on the event bus.
 */
public class MainModel {
    /**
     * Loads the service meal list and posts it as "FIND_SERVER_MEAL". The request is subscribed on
     * the io scheduler with no observeOn, so onSuccess runs off the main thread and must not touch
     * views. Results reach the screen only through the event bus, and every call below works the
     * same way.
     */
    public void findSeverMeal() {
        RetrofitUtil.getInstance()
                .findSeverMeal()
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // Starts as an empty list, so subscribers get an empty list rather than
                        // null when the response has no rows.
                        List<ServerMeal> beans = new ArrayList<>();
                        if (data.getRows() != null) {
                            List<Map> dataMap = data.getRows();
                            // The rows arrive as untyped maps, and a JSON round trip turns them
                            // into ServerMeal beans.
                            String json = JacksonUtil.toJson(dataMap);
                            beans = JacksonUtil.fromJson(json, new TypeReference<List<ServerMeal>>() {
                            });
                        }
                        EventBusUtil.sendEvent("FIND_SERVER_MEAL",beans);
                    }
                }, new WebFailAction("FIND_SERVER_MEAL"));
    }

    /**
     * Loads one page of dwellers for a patient name and posts it as "GET_DWELLER_LIST_HIGHER".
     */
    public void findUpHospReferral(String patientName) {
        RetrofitUtil.getInstance()
                .findUpHospReferral(patientName)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        Page<List<Dweller>> page = new Page<>();
                        // This default page with an empty list is posted as is unless both rows
                        // and qvo are present. A response with rows but no qvo is treated as
                        // empty.
                        page.setList(new ArrayList<>());
                        if (data.getRows()!=null && data.getQvo() !=null) {
                            // Paging fields come from qvo and are copied onto the page before the
                            // list is filled.
                            BeanUtil.copyMapPropertiesIgnoreNull((Map) data.getQvo(), page);
                            ArrayList<Dweller> list = new ArrayList<>();
                            if (data.getRows() !=null) {
                                // One Dweller per row map, kept in row order.
                                for (Map map : ((List<Map>)data.getRows())) {
                                    Dweller dweller = new Dweller();
                                    BeanUtil.copyMapPropertiesIgnoreNull(map,dweller);
                                    list.add(dweller);
                                }
                            }
                            page.setList(list);
                        }
                        EventBusUtil.sendEvent("GET_DWELLER_LIST_HIGHER",page);
                    }
                }, new WebFailAction("GET_DWELLER_LIST_HIGHER"));
    }

    /**
     * Same shape as findSeverMeal: an empty list when rows are absent, otherwise the rows parsed
     * as MedicalInsuranceType beans.
     */
    public void getMedicalInsuranceType() {
        RetrofitUtil.getInstance()
                .getMedicalInsuranceType()
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        List<MedicalInsuranceType> beans = new ArrayList<>();
                        if (data.getRows() != null) {
                            List<Map> dataMap = data.getRows();
                            String json = JacksonUtil.toJson(dataMap);
                            beans = JacksonUtil.fromJson(json, new TypeReference<List<MedicalInsuranceType>>() {
                            });
                        }
                        EventBusUtil.sendEvent("GET_MEDICAL_INSURANCE_TYPE",beans);
                    }
                }, new WebFailAction("GET_MEDICAL_INSURANCE_TYPE"));
    }

    /**
     * Fetches the authorization rule through RetrofitUtilRule rather than RetrofitUtil.
     */
    public void getAuthorizationRule() {
        RetrofitUtilRule.getInstance()
                .getAuthorizationRule()
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // The entity must be a String, or this cast throws ClassCastException.
                        String rule = (String) data.getEntity();
                        // A null entity leaves the rule stored earlier untouched.
                        if (rule != null) {
                            MainModel.this.setRule(rule);
                        }
                        // Posted with no payload, even when no rule came back, so listeners read
                        // the rule from this model after the event.
                        EventBusUtil.sendEvent("GET_AUTHORIZATION_RULE");
                    }
                }, new WebFailAction("GET_AUTHORIZATION_RULE"));
    }

    /**
     * Posts "HEALTH_FILE_CHECK" with no payload once the server accepts the audit. The response
     * body is ignored.
     */
    public void healthFileCheck(String id, String hfAuditState, String hfRefusedReason) {
        RetrofitUtil.getInstance()
                .healthFileCheck(id, hfAuditState, hfRefusedReason)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        EventBusUtil.sendEvent("HEALTH_FILE_CHECK");
                    }
                }, new WebFailAction("HEALTH_FILE_CHECK"));
    }

    /**
     * Looks up card addresses by ID number and name. Each row map becomes one CardResult in row
     * order, and missing rows give an empty list.
     */
    public void findCardAddress(String userIdNo,String userName) {
        RetrofitUtil.getInstance()
                .findCardAddress(userIdNo,userName)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        List<CardResult> list = new ArrayList<>();
                        if (data.getRows() !=null) {
                            for (Map map : ((List<Map>)data.getRows())) {
                                CardResult bean = new CardResult();
                                BeanUtil.copyMapPropertiesIgnoreNull(map,bean);
                                list.add(bean);
                            }
                        }
                        EventBusUtil.sendEvent("find_card_address",list);
                    }
                }, new WebFailAction("find_card_address"));
    }

    /**
     * Posts "MODIFY_PEOPLE_INFO" with no payload. The response body is ignored.
     */
    public void modifyPeopleInfo(String id, String patientName, String patientTel, DwellerAgentSave save) {
        RetrofitUtil.getInstance()
                .modifyPeopleInfo(id, patientName, patientTel, save)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        EventBusUtil.sendEvent("MODIFY_PEOPLE_INFO");
                    }
                }, new WebFailAction("MODIFY_PEOPLE_INFO"));
    }

    /**
     * Posts "SUBMIT_SIGNATURE" with no payload. Only the image URL is sent here, not the image
     * itself.
     */
    public void submitSignature(String signFormId, String signImageUrl) {
        RetrofitUtil.getInstance()
                .submitSignature(signFormId, signImageUrl)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        EventBusUtil.sendEvent("SUBMIT_SIGNATURE");
                    }
                }, new WebFailAction("SUBMIT_SIGNATURE"));
    }

    public void getSignStatus(String identifyId) {
        RetrofitUtil.getInstance()
                .getSignStatus(identifyId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // The map part of the response is turned into a SignStatus by a JSON round
                        // trip.
                        SignStatus bean = JacksonUtil.fromJson(JacksonUtil.toJson(data.getMap()), SignStatus.class);
                        EventBusUtil.sendEvent("get_sign_status",bean);
                    }
                }, new WebFailAction("get_sign_status"));
    }

    /**
     * Loads one dweller and posts an empty Dweller, never null, when vo is absent.
     */
    public void getDwellerByIdentifyId(String identifyId) {
        RetrofitUtil.getInstance()
                .getDwellerByIdentifyId(identifyId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        Dweller bean = new Dweller();
                        if (data.getVo() != null) {
                            String json = JacksonUtil.toJson(data.getVo());
                            bean = JacksonUtil.fromJson(json, Dweller.class);
                            // vo must be a HashMap at runtime, or this cast throws
                            // ClassCastException. imgUrls and serveList are parsed again on their
                            // own and replace what the whole-object parse set, so they end up as
                            // typed ImgInfo and ServerMeal lists.
                            List<HashMap> imgMap = (List<HashMap>) ((HashMap) data.getVo()).get("imgUrls");
                            // A missing imgUrls key keeps whatever the whole-object parse set.
                            if (imgMap != null) {
                                String jsonImg = JacksonUtil.toJson(imgMap);
                                List<ImgInfo> imgs = JacksonUtil.fromJson(jsonImg, new TypeReference<List<ImgInfo>>() {
                                });
                                bean.setImgUrls(imgs);
                            }
                            List<HashMap> dataMap = (List<HashMap>) ((HashMap) data.getVo()).get("serveList");
                            // A missing serveList key likewise keeps the value from the
                            // whole-object parse.
                            if (dataMap != null) {
                                String jsonMeal = JacksonUtil.toJson(dataMap);
                                List<ServerMeal> meals = JacksonUtil.fromJson(jsonMeal, new TypeReference<List<ServerMeal>>() {
                                });
                                bean.setServeList(meals);
                            }
                        }
                        EventBusUtil.sendEvent("get_dweller_by_id", bean);
                    }
                }, new WebFailAction("get_dweller_by_id"));
    }

    /**
     * Posts null, not an empty bean, when the map part is absent, so subscribers must check for
     * null.
     */
    public void findFileAndFwtype(String idno) {
        RetrofitUtil.getInstance()
                .findFileAndFwtype(idno)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        DwellerJD bean = null;
                        if (data.getMap() != null) {
                            bean = JacksonUtil.fromJson(JacksonUtil.toJson(data.getMap()), DwellerJD.class);
                        }
                        EventBusUtil.sendEvent("find_file_and_fw_type", bean);
                    }
                }, new WebFailAction("find_file_and_fw_type"));
    }

    /**
     * Same paging rules as findUpHospReferral: the page keeps an empty list unless both rows and
     * qvo are present. pageStartNo is passed through as a string.
     */
    public void findSignForm(String teamId, String signState, String pageStartNo) {
        RetrofitUtil.getInstance()
                .findSignForm(teamId, signState, pageStartNo)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        Page<List<SignForm>> page = new Page<>();
                        page.setList(new ArrayList<>());
                        if (data.getRows()!=null && data.getQvo() !=null) {
                            BeanUtil.copyMapPropertiesIgnoreNull((Map) data.getQvo(), page);
                            ArrayList<SignForm> list = new ArrayList<>();
                            if (data.getRows() !=null) {
                                for (Map map : ((List<Map>)data.getRows())) {
                                    SignForm signForm = new SignForm();
                                    BeanUtil.copyMapPropertiesIgnoreNull(map,signForm);
                                    list.add(signForm);
                                }
                            }
                            page.setList(list);
                        }
                        EventBusUtil.sendEvent("FIND_SIGN_FORM",page);
                    }
                }, new WebFailAction("FIND_SIGN_FORM"));
    }

    /**
     * Posts an empty SignInfo, never null, when qvo is absent.
     */
    public void agreeSignForm(SignAgreeInfo signAgreeInfo) {
        RetrofitUtil.getInstance()
                .agreeSignForm(signAgreeInfo)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        SignInfo info = new SignInfo();
                        if (data.getQvo() != null) {
                            BeanUtil.copyMapPropertiesIgnoreNull((Map) data.getQvo(), info);
                        }
                        EventBusUtil.sendEvent("AGREE_SIGN_FORM", info);
                    }
                }, new WebFailAction("AGREE_SIGN_FORM"));
    }

    /**
     * Same rule as agreeSignForm: an empty SignInfo when qvo is absent.
     */
    public void refuseSignForm(String signFormId, String signOtherReason) {
        RetrofitUtil.getInstance()
                .refuseSignForm(signFormId, signOtherReason)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        SignInfo info = new SignInfo();
                        if (data.getQvo() != null) {
                            BeanUtil.copyMapPropertiesIgnoreNull((Map) data.getQvo(), info);
                        }
                        EventBusUtil.sendEvent("REFUSE_SIGN_FORM", info);
                    }
                }, new WebFailAction("REFUSE_SIGN_FORM"));
    }

    /**
     * Posts "REMIND_RENEW_WAL" with no payload. The response body is ignored.
     */
    public void remindRenewWal(String signFormId) {
        RetrofitUtil.getInstance()
                .remindRenewWal(signFormId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        EventBusUtil.sendEvent("REMIND_RENEW_WAL");
                    }
                }, new WebFailAction("REMIND_RENEW_WAL"));
    }

    /**
     * One SignForm per row map in row order, and an empty list when rows are absent. The event
     * name is spelled as it stands, and subscribers must use the same string.
     */
    public void findRenewWalList() {
        RetrofitUtil.getInstance()
                .findRenewWalList()
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        List<SignForm> list = new ArrayList<>();
                        if (data.getRows() !=null) {
                            for (Map map : ((List<Map>)data.getRows())) {
                                SignForm signForm = new SignForm();
                                BeanUtil.copyMapPropertiesIgnoreNull(map,signForm);
                                list.add(signForm);
                            }
                        }
                        EventBusUtil.sendEvent("FIND_RENEW_WALlIST",list);
                    }
                }, new WebFailAction("FIND_RENEW_WALlIST"));
    }

    public void getGroupType() {
        RetrofitUtil.getInstance()
                .getGroupType()
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // The map part is parsed as a GroupType, the same type queryAppraiseList
                        // and queryAppraiseTable post.
                        String json = JacksonUtil.toJson(data.getMap());
                        GroupType groupType = JacksonUtil.fromJson(json, GroupType.class);
                        EventBusUtil.sendEvent("get_dweller_group_type", groupType);
                    }
                }, new WebFailAction("GET_GROUP_TYPE"));
    }

    /**
     * Builds SignData from two parts of the response: the map part first, then vo layered on top.
     */
    public void initSignData(String userId, String signState, String cityCode) {
        RetrofitUtil.getInstance()
                .initSignData(userId, signState, cityCode)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        SignData signData = new SignData();
                        // Stays null when there is no map part, so the fwrq fallback below then
                        // sets fwrq to null.
                        List<ServeGroupType> fwrqList = null;
                        if (data.getMap() != null) {
                            signData = JacksonUtil.fromJson(JacksonUtil.toJson(data.getMap()), SignData.class);
                            // Kept aside before the vo copy, so the fallback below still has the
                            // map's list even if that copy changes fwrq.
                            fwrqList = signData.getFwrq();
                        }
                        if (data.getVo() != null) {
                            // Runs after the map parse, so values taken from vo win over those
                            // from map.
                            BeanUtil.copyMapPropertiesIgnoreNull((Map) data.getVo(), signData);
                            List<HashMap> fwrqMap = (List<HashMap>) ((HashMap) data.getVo()).get("fwrq");
                            // Only a non-empty fwrq list from vo replaces the field. A missing or
                            // empty one falls back to the map's list.
                            if (fwrqMap != null && fwrqMap.size() > 0) {
                                String json = JacksonUtil.toJson(fwrqMap);
                                List<ServeGroupType> list = JacksonUtil.fromJson(json, new TypeReference<List<ServeGroupType>>() {
                                });
                                signData.setFwrq(list);
                            } else {
                                // fall back to the list from the map part of the response
                                signData.setFwrq(fwrqList);
                            }
                            List<HashMap> jjlxMap = (List<HashMap>) ((HashMap) data.getVo()).get("jjlx");
                            // Unlike fwrq there is no else branch. A missing or empty jjlx, fwb or
                            // serveList in vo leaves whatever the map parse and the vo copy put
                            // there.
                            if (jjlxMap != null && jjlxMap.size() > 0) {
                                String json = JacksonUtil.toJson(jjlxMap);
                                List<EconomicTypeNew> list = JacksonUtil.fromJson(json, new TypeReference<List<EconomicTypeNew>>() {
                                });
                                signData.setJjlx(list);
                            }
                            List<HashMap> fwbMap = (List<HashMap>) ((HashMap) data.getVo()).get("fwb");
                            if (fwbMap != null && fwbMap.size() > 0) {
                                String json = JacksonUtil.toJson(fwbMap);
                                List<SignType> list = JacksonUtil.fromJson(json, new TypeReference<List<SignType>>() {
                                });
                                signData.setFwb(list);
                            }
                            List<HashMap> serveListMap = (List<HashMap>) ((HashMap) data.getVo()).get("serveList");
                            if (serveListMap != null && serveListMap.size() > 0) {
                                String json = JacksonUtil.toJson(serveListMap);
                                List<ServerMeal> list = JacksonUtil.fromJson(json, new TypeReference<List<ServerMeal>>() {
                                });
                                signData.setServeList(list);
                            }
                        }
                        EventBusUtil.sendEvent("INIT_SIGN_DATA", signData);
                    }
                }, new WebFailAction("INIT_SIGN_DATA"));
    }

    public void queryAppraiseList() {
        RetrofitUtil.getInstance()
                .queryAppraiseList()
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // No null check on the map part. The result is posted as a GroupType under
                        // "EVENT_QUERY_APPRAISE_LIST".
                        String json = JacksonUtil.toJson(data.getMap());
                        GroupType groupType = JacksonUtil.fromJson(json, GroupType.class);
                        EventBusUtil.sendEvent("EVENT_QUERY_APPRAISE_LIST", groupType);
                    }
                }, new WebFailAction("EVENT_QUERY_APPRAISE_LIST"));
    }

    public void queryAppraiseDwellerSignInfo(String signId) {
        RetrofitUtil.getInstance()
                .queryAppraiseDwellerSignInfo(signId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // vo is parsed into AppraiseDwellerInfo. The event name is spelled as it
                        // stands, and subscribers must use the same string.
                        String json = JacksonUtil.toJson(data.getVo());
                        AppraiseDwellerInfo dweller = JacksonUtil.fromJson(json, AppraiseDwellerInfo.class);
                        EventBusUtil.sendEvent("INIT_APPRAISE_TALBLE_DWELLER_INFO", dweller);
                    }
                }, new WebFailAction("INIT_APPRAISE_TALBLE_DWELLER_INFO"));
    }

    public void queryAppraiseTable(String signId) {
        RetrofitUtil.getInstance()
                .queryAppraiseTable(signId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // Parsed as a GroupType like queryAppraiseList, but posted under its own
                        // event name.
                        String json = JacksonUtil.toJson(data.getMap());
                        GroupType groupType = JacksonUtil.fromJson(json, GroupType.class);
                        EventBusUtil.sendEvent("EVENT_QUERY_APPRAISE_TABLE", groupType);
                    }
                }, new WebFailAction("EVENT_QUERY_APPRAISE_TABLE"));
    }

    public void queryAppraiseDwellerItemInfo(String signId) {
        RetrofitUtil.getInstance()
                .queryAppraiseDwellerItemInfo(signId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // the result is not used
                    }
                }, new WebFailAction("INIT_APPRAISE_TALBLE_DWELLER_INFO"));
    }

    /**
     * The date bounds are passed through as strings, and no format is checked here. The vo part
     * becomes a StatisticsResult.
     */
    public void queryAppraiseStatisticsResult(String hospId, String teamId, String signDateStart, String signDateEnd) {
        RetrofitUtil.getInstance()
                .queryAppraiseStatisticsResult(hospId, teamId, signDateStart, signDateEnd)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        String json = JacksonUtil.toJson(data.getVo());
                        StatisticsResult result = JacksonUtil.fromJson(json, StatisticsResult.class);
                        EventBusUtil.sendEvent("QUERY_APPRAISE_STATISTICS_RESULT", result);
                    }
                }, new WebFailAction("QUERY_APPRAISE_STATISTICS_RESULT"));
    }

    /**
     * Sends the dweller and sign id, then posts the appraisal type list. The list is empty when
     * rows are absent.
     */
    public void initAppraiseTable(AppraiseDwellerInfo dweller, String signId) {
        RetrofitUtil.getInstance()
                .initAppraiseTable(dweller, signId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        List<DwellerAppraiseTypes> beans = new ArrayList<>();
                        if (data.getRows() != null) {
                            String json = JacksonUtil.toJson(data.getRows());
                            beans = JacksonUtil.fromJson(json, new TypeReference<List<DwellerAppraiseTypes>>() {
                            });
                        }
                        EventBusUtil.sendEvent("INIT_APPRAISE_TALBLE", beans);
                    }
                }, new WebFailAction("INIT_APPRAISE_TALBLE"));
    }

    /**
     * Posts "PERFORMANCE_SAVE_ASSESSMENT" with no payload once the server accepts the save. The
     * picture list is handed to the request as given.
     */
    public void saveAssessment(String contentCode, String assessId, String signId, String attachmentFileNames, List<PictureInfo> list) {
        RetrofitUtil.getInstance()
                .saveAssessment(contentCode, assessId, signId, attachmentFileNames, list)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        EventBusUtil.sendEvent("PERFORMANCE_SAVE_ASSESSMENT");
                    }
                }, new WebFailAction("PERFORMANCE_SAVE_ASSESSMENT"));
    }

    /**
     * index and month are passed as strings with no check here. Posts
     * "PERFORMANCE_DELETE_DETAIL_OPTION" with no payload.
     */
    public void delDetailOption(String id, String index, String month) {
        RetrofitUtil.getInstance()
                .delDetailOption(id, index, month)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        EventBusUtil.sendEvent("PERFORMANCE_DELETE_DETAIL_OPTION");
                    }
                }, new WebFailAction("PERFORMANCE_DELETE_DETAIL_OPTION"));
    }

    /**
     * Posts "APPRAISE_FINISH" with no payload. The response body is ignored.
     */
    public void finishAppraise(String assessId) {
        RetrofitUtil.getInstance()
                .finishAppraise(assessId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        EventBusUtil.sendEvent("APPRAISE_FINISH");
                    }
                }, new WebFailAction("APPRAISE_FINISH"));
    }

    /**
     * Holder class: INSTANCE is created when this nested class is first initialized. The JVM does
     * that lazily and only once, so no locking is needed.
     */
    private static class ProfileModelInstance {
        private final static MainModel INSTANCE = new MainModel();
    }

    private String rule;
}
