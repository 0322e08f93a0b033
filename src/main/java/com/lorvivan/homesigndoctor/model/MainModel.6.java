package com.lorvivan.homesigndoctor.model;
import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.lorvivan.homesigndoctor.entity.BirthCertificate;
import com.lorvivan.homesigndoctor.entity.DrAllSet;
import com.lorvivan.homesigndoctor.entity.FileId;
import com.lorvivan.homesigndoctor.entity.FollowupRecordHbp;
import com.lorvivan.homesigndoctor.entity.HbpGluSetPeople;
import com.lorvivan.homesigndoctor.entity.HbpGluWarnSetSigns;
import com.lorvivan.homesigndoctor.entity.HypDiaDetails;
import com.lorvivan.homesigndoctor.entity.InfectionReport;
import com.lorvivan.homesigndoctor.entity.Neonate;
import com.lorvivan.homesigndoctor.entity.Page;
import com.lorvivan.homesigndoctor.entity.PersonalHealthFile;
import com.lorvivan.homesigndoctor.entity.Referral;
import com.lorvivan.homesigndoctor.entity.ReferralHosp;
import com.lorvivan.homesigndoctor.entity.ReferralHospDept;
import com.lorvivan.homesigndoctor.entity.ReferralPeople;
import com.lorvivan.homesigndoctor.entity.TeamWorkType;
import com.lorvivan.homesigndoctor.entity.WarnPatient;
import com.lorvivan.homesigndoctor.entity.WorkPlanPeople;
import com.lorvivan.homesigndoctor.entity.WorkPlanPeopleList;
import com.lorvivan.homesigndoctor.entity.examination.ExaminationRecord;
import com.lorvivan.homesigndoctor.entity.examination.HealthExaminationReport;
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
 * Each method starts one Retrofit request subscribed on the io scheduler and reports the result
 * through EventBus under a string key. Success and failure use the same key, so one subscriber
 * sees both outcomes. The keys must match the subscribers' keys exactly, and renaming one silently
 * breaks the link.
 */
public class MainModel {

    /**
     * The vo is expected to be a map holding a nested map under "t_dwellerfile". The casts are
     * unchecked, so a different shape fails at runtime inside the callback. When vo is null, an
     * empty PersonalHealthFile is posted, so subscribers never receive null from the success path.
     */
    public void getPersonalHealthFile(String idcardno, String cityCode) {
        RetrofitUtil.getInstance().getPersonalHealthFile(idcardno, cityCode)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        PersonalHealthFile bean = new PersonalHealthFile();
                        if (response.getVo() != null) {
                            Map<String, String> map = (Map<String, String>) ((Map<String, Object>) response.getVo()).get("t_dwellerfile");
                            BeanUtil.copyMapPropertiesIgnoreNull(map, bean);
                        }
                        EventBusUtil.sendEvent("get_personal_health_file", bean);
                    }
                }, new WebFailAction("get_personal_health_file"));
    }

    /**
     * With rows present, this posts a list of Neonate, which may be empty. With rows null, it
     * posts the same key with no payload. Subscribers must handle both forms.
     */
    public void getNeonateList(String idno, String ageType, String urlType) {
        RetrofitUtil.getInstance().getNeonateList(idno, ageType, urlType)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        if (response.getRows() != null) {
                            List<Neonate> beans = new ArrayList<>();
                            if (response.getRows() != null) {
                                List<Map<String, String>> dataMap = (List<Map<String, String>>) response.getRows();
                                for (Map<String, String> map : dataMap) {
                                    Neonate bean = new Neonate();
                                    BeanUtil.copyMapPropertiesIgnoreNull(map, bean);
                                    beans.add(bean);
                                }
                            }
                            EventBusUtil.sendEvent("HEALTH_RECORD_NEONATE_LIST", beans);
                        } else {
                            EventBusUtil.sendEvent("HEALTH_RECORD_NEONATE_LIST");
                        }
                    }
                }, new WebFailAction("HEALTH_RECORD_NEONATE_LIST"));
    }

    /**
     * Only the first parsed certificate is used. The event carries null when rows are null or
     * parse to an empty list, so subscribers must null-check.
     */
    public void birthCertificate(String idNo, String cityCode) {
        RetrofitUtil.getInstance().birthCertificate(idNo, cityCode)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        BirthCertificate bean = null;
                        if (response.getRows() != null) {
                            String json = JacksonUtil.toJson(response.getRows());
                            List<BirthCertificate> birthCertificates = JacksonUtil.fromJson(json, new TypeReference<List<BirthCertificate>>() {
                            });
                            if (birthCertificates != null && birthCertificates.size() > 0)
                                bean = birthCertificates.get(0);
                        }
                        EventBusUtil.sendEvent("birth_certificate", bean);
                    }
                }, new WebFailAction("birth_certificate"));
    }

    /**
     * The vo is round-tripped through JSON so Jackson can map the generic response into
     * InfectionReport. A null vo posts null.
     */
    public void infectionReport(String idNo, String cityCode) {
        RetrofitUtil.getInstance().infectionReport(idNo, cityCode)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        InfectionReport bean = null;
                        if (response.getVo() != null) {
                            String json = JacksonUtil.toJson(response.getVo());
                            bean = JacksonUtil.fromJson(json, InfectionReport.class);
                        }
                        EventBusUtil.sendEvent("infection_report", bean);
                    }
                }, new WebFailAction("infection_report"));
    }

    /**
     * The vo is converted through JSON into HypDiaDetails. When vo is absent, the event carries
     * null.
     */
    public void hypertensionDiabetesDetails(String followId, String dfId, String type) {
        RetrofitUtil.getInstance().hypertensionDiabetesDetails(followId, dfId, type)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        HypDiaDetails bean = null;
                        if (response.getVo() != null) {
                            String json = JacksonUtil.toJson(response.getVo());
                            bean = JacksonUtil.fromJson(json, HypDiaDetails.class);
                        }
                        EventBusUtil.sendEvent("hyp_dia_details", bean);
                    }
                }, new WebFailAction("hyp_dia_details"));
    }

    /**
     * Each row map becomes one FollowupRecordHbp. Null rows still post an empty list, never null.
     */
    public void getMxjbsfList(String df_id, String mxjbbz, String urlType) {
        RetrofitUtil.getInstance().getMxjbsfList(df_id, mxjbbz, urlType)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        List<FollowupRecordHbp> beans = new ArrayList<>();
                        if (response.getRows() != null) {
                            List<Map<String, String>> dataMap = (List<Map<String, String>>) response.getRows();
                            for (Map<String, String> map : dataMap) {
                                FollowupRecordHbp bean = new FollowupRecordHbp();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, bean);
                                beans.add(bean);
                            }
                        }
                        EventBusUtil.sendEvent("HEALTH_RECORD_GET_MXJBSF_LIST", beans);
                    }
                }, new WebFailAction("HEALTH_RECORD_GET_MXJBSF_LIST"));
    }

    /**
     * The list starts empty, so null rows post an empty list. When rows exist, the parsed result
     * replaces the list and is posted as returned.
     */
    public void getHealthExaminationRecord(String dfId, String eDate) {
        RetrofitUtil.getInstance().getHealthExaminationRecord(dfId, eDate)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        List<ExaminationRecord> beans = new ArrayList<>();
                        if (response.getRows() != null) {
                            String json = JacksonUtil.toJson(response.getRows());
                            beans = JacksonUtil.fromJson(json, new TypeReference<List<ExaminationRecord>>() {
                            });
                        }
                        EventBusUtil.sendEvent("get_health_examination_record", beans);
                    }
                }, new WebFailAction("get_health_examination_record"));
    }

    /**
     * This follows the same rule as getHealthExaminationRecord: an empty list when rows are null,
     * otherwise the Jackson-parsed list.
     */
    public void getHealthExaminationDetail(String dfId, String jktj_ybzkid, String jktjcs) {
        RetrofitUtil.getInstance().getHealthExaminationDetail(dfId, jktj_ybzkid, jktjcs)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        List<HealthExaminationReport> beans = new ArrayList<>();
                        if (response.getRows() != null) {
                            String json = JacksonUtil.toJson(response.getRows());
                            beans = JacksonUtil.fromJson(json, new TypeReference<List<HealthExaminationReport>>() {
                            });
                        }
                        EventBusUtil.sendEvent("get_health_examination_detail", beans);
                    }
                }, new WebFailAction("get_health_examination_detail"));
    }

    /**
     * The vo is parsed without a null check, so the posted FileId is whatever the JSON round-trip
     * yields for the response.
     */
    public void getDfIdByIDCard(String idNo, String cityCode) {
        RetrofitUtil.getInstance().getDfIdByIDCard(idNo, cityCode)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        FileId fileId = JacksonUtil.fromJson(JacksonUtil.toJson(response.getVo()), FileId.class);
                        EventBusUtil.sendEvent("get_df_id_by_idcard", fileId);
                    }
                }, new WebFailAction("get_df_id_by_idcard"));
    }


    /**
     * TextUtils.isEmpty is true for both null and "". So a missing patientId selects
     * send_message_warn_one_key and any other value selects send_message_warn. The failure action
     * uses the same choice, so each listener hears both outcomes of its own request.
     */
    public void sendMessageWarn(String key, String patientId) {
        RetrofitUtil.getInstance().sendMessageWarn(key, patientId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        EventBusUtil.sendEvent(TextUtils.isEmpty(patientId) ? "send_message_warn_one_key" : "send_message_warn");
                    }
                }, new WebFailAction(TextUtils.isEmpty(patientId) ? "send_message_warn_one_key" : "send_message_warn"));
    }

    /**
     * The paging fields come from qvo and the items come from rows. The list is set last, so the
     * posted page always holds the parsed rows. Absent rows give an empty list, not null.
     */
    public void getWarnPatient(String key, String pageStartNo) {
        RetrofitUtil.getInstance().getWarnPatient(key, pageStartNo)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // The qvo is cast to a map without a check. It must be a map (or whatever
                        // the copy helper accepts) for this to work.
                        Page<List<WarnPatient>> p = new Page<>();
                        BeanUtil.copyMapPropertiesIgnoreNull((Map<String, Object>) response.getQvo(), p);
                        List<WarnPatient> beans = new ArrayList<>();
                        if (response.getRows() != null) {
                            List<Map<String, String>> dataMap = (List<Map<String, String>>) response.getRows();
                            for (Map<String, String> map : dataMap) {
                                WarnPatient bean = new WarnPatient();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, bean);
                                beans.add(bean);
                            }
                        }
                        p.setList(beans);
                        EventBusUtil.sendEvent("get_warn_patient", p);
                    }
                }, new WebFailAction("get_warn_patient"));
    }

    /**
     * Each row becomes a TeamWorkType. An absent rows field yields an empty list under
     * GET_WORK_TEAM_MEM.
     */
    public void findTeamMem(String workType) {
        RetrofitUtil.getInstance().findTeamMem(workType)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        List<TeamWorkType> beans = new ArrayList<>();
                        if (response.getRows() != null) {
                            List<Map<String, String>> dataMap = (List<Map<String, String>>) response.getRows();
                            for (Map<String, String> map : dataMap) {
                                TeamWorkType bean = new TeamWorkType();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, bean);
                                beans.add(bean);
                            }
                        }
                        EventBusUtil.sendEvent("GET_WORK_TEAM_MEM", beans);
                    }
                }, new WebFailAction("GET_WORK_TEAM_MEM"));
    }

    /**
     * The response map is parsed into one DrAllSet. The success event is posted only when the map
     * is present.
     */
    public void getSettedList() {
        RetrofitUtil.getInstance().getSettedList()
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        if (response.getMap() != null) {
                            String json = JacksonUtil.toJson(response.getMap());
                            DrAllSet all = JacksonUtil.fromJson(json, DrAllSet.class);
                            EventBusUtil.sendEvent("SET_GET_SETTED_LIST", all);
                        }
                    }
                }, new WebFailAction("SET_GET_SETTED_LIST"));
    }

    /**
     * The type argument is not sent with the request. It is echoed back on success so the
     * subscriber can tell which settings screen triggered the save. On failure only the key is
     * posted, without type.
     */
    public void setSigns(String type, HbpGluWarnSetSigns gxy, HbpGluWarnSetSigns tnb) {
        RetrofitUtil.getInstance().setSigns(gxy, tnb)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        EventBusUtil.sendEvent("SET_HBP_GLU_SIGNS", type);
                    }
                }, new WebFailAction("SET_HBP_GLU_SIGNS"));
    }

    /**
     * The response map is parsed into HbpGluSetPeople. The success event is posted only when the
     * map is present.
     */
    public void findPatientList(String type, String patientName) {
        RetrofitUtil.getInstance().findPatientList(type, patientName)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        if (response.getMap() != null) {
                            String json = JacksonUtil.toJson(response.getMap());
                            HbpGluSetPeople bean = JacksonUtil.fromJson(json, HbpGluSetPeople.class);
                            EventBusUtil.sendEvent("SET_FIND_HBP_GLU_PATIENTLIST", bean);
                        }
                    }
                }, new WebFailAction("SET_FIND_HBP_GLU_PATIENTLIST"));
    }

    /**
     * Success posts the server's message text rather than any data. Failure uses the same key
     * through WebFailAction.
     */
    public void sendWarnMsgToPatient(String id) {
        RetrofitUtil.getInstance().sendWarnMsgToPatient(id)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        EventBusUtil.sendEvent("SET_HBP_GLU_SEND_MSG_TO_PATIENT", response.getMsg());
                    }
                }, new WebFailAction("SET_HBP_GLU_SEND_MSG_TO_PATIENT"));
    }

    /**
     * Success hands the server message to the subscriber under SAVE_CONSULT_RECORD.
     */
    public void saveConsultRecord(String patientId) {
        RetrofitUtil.getInstance().saveConsultRecord(patientId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        EventBusUtil.sendEvent("SAVE_CONSULT_RECORD", response.getMsg());
                    }
                }, new WebFailAction("SAVE_CONSULT_RECORD"));
    }

    /**
     * Only patientId and disType go to the server. The position is handed back unchanged on
     * success so the caller can find the row it asked to delete.
     */
    public void delPatientHbpGluWarn(String patientId, String disType, String position) {
        RetrofitUtil.getInstance().delPatientHbpGluWarn(patientId, disType)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        EventBusUtil.sendEvent("SET_DEL_PERSONAL_HBP_GLU_SET", position);
                    }
                }, new WebFailAction("SET_DEL_PERSONAL_HBP_GLU_SET"));
    }

    /**
     * Rows are copied one by one into Referral beans. Missing rows give an empty list.
     */
    public void findReferralList(String name, String inOrgId) {
        RetrofitUtil.getInstance().findReferralList(name, inOrgId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        List<Referral> beans = new ArrayList<>();
                        if (response.getRows() != null) {
                            List<Map<String, String>> dataMap = (List<Map<String, String>>) response.getRows();
                            for (Map<String, String> map : dataMap) {
                                Referral bean = new Referral();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, bean);
                                beans.add(bean);
                            }
                        }
                        EventBusUtil.sendEvent("FIND_REFERRAL_LIST", beans);
                    }
                }, new WebFailAction("FIND_REFERRAL_LIST"));
    }

    //查询病人的历史转诊记录
    public void findReferralPatient(String patientId) {
        RetrofitUtil.getInstance().findReferralPatient(patientId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        List<Referral> beans = new ArrayList<>();
                        if (response.getRows() != null) {
                            List<Map<String, String>> dataMap = (List<Map<String, String>>) response.getRows();
                            for (Map<String, String> map : dataMap) {
                                Referral bean = new Referral();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, bean);
                                beans.add(bean);
                            }
                        }
                        EventBusUtil.sendEvent("FIND_REFERRAL_BY_PATIENT", beans);
                    }
                }, new WebFailAction("FIND_REFERRAL_BY_PATIENT"));
    }

    /**
     * The catalog argument is never sent to the server. It only picks which states are kept on the
     * device and which event key is used. On failure, any catalog other than "1" reports under
     * FIND_REFERRAL_LIST_SH2.
     */
    public void findShReferral(String catalog) {
        RetrofitUtil.getInstance().findShReferral()
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        List<Referral> beans = new ArrayList<>();
                        if (response.getRows() != null) {
                            List<Map<String, String>> dataMap = (List<Map<String, String>>) response.getRows();
                            for (Map<String, String> map : dataMap) {
                                Referral bean = new Referral();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, bean);
                                // Catalog "1" keeps referrals whose state is "0" or "1". Catalog
                                // "2" keeps states "3", "4" and "5". Other states are dropped, and
                                // so is a null state, because the literal is on the left of
                                // equals.
                                if ("1".equals(catalog)) {
                                    if ("0".equals(bean.getState())
                                            || "1".equals(bean.getState())) {
                                        beans.add(bean);
                                    }
                                    EventBusUtil.sendEvent("FIND_REFERRAL_LIST_SH1", beans);
                                } else if ("2".equals(catalog)) {
                                    if ("3".equals(bean.getState())
                                            || "4".equals(bean.getState())
                                            || "5".equals(bean.getState())) {
                                        beans.add(bean);
                                    }
                                    EventBusUtil.sendEvent("FIND_REFERRAL_LIST_SH2", beans);
                                }
                            }
                        }
                    }
                }, new WebFailAction("1".equals(catalog) ? "FIND_REFERRAL_LIST_SH1" : "FIND_REFERRAL_LIST_SH2"));
    }

    /**
     * Each row maps to a ReferralHosp. Absent rows give an empty list.
     */
    public void findHospDeptList(String hospName) {
        RetrofitUtil.getInstance().findHospDeptList(hospName)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        List<ReferralHosp> beans = new ArrayList<>();
                        if (response.getRows() != null) {
                            List<Map<String, String>> dataMap = (List<Map<String, String>>) response.getRows();
                            for (Map<String, String> map : dataMap) {
                                ReferralHosp bean = new ReferralHosp();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, bean);
                                beans.add(bean);
                            }
                        }
                        EventBusUtil.sendEvent("FIND_REFERRAL_HOSP_DEPT_LIST", beans);
                    }
                }, new WebFailAction("FIND_REFERRAL_HOSP_DEPT_LIST"));
    }

    /**
     * Each row maps to a ReferralHospDept. Absent rows give an empty list.
     */
    public void findHospDept(String hospId, String deptName) {
        RetrofitUtil.getInstance().findHospDept(hospId, deptName)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        List<ReferralHospDept> beans = new ArrayList<>();
                        if (response.getRows() != null) {
                            List<Map<String, String>> dataMap = (List<Map<String, String>>) response.getRows();
                            for (Map<String, String> map : dataMap) {
                                ReferralHospDept bean = new ReferralHospDept();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, bean);
                                beans.add(bean);
                            }
                        }
                        EventBusUtil.sendEvent("FIND_REFERRAL_HOSP_DEPT", beans);
                    }
                }, new WebFailAction("FIND_REFERRAL_HOSP_DEPT"));
    }

    /**
     * This uses the same page pattern as getWarnPatient: paging data from qvo, items from rows,
     * and the list set after the copy.
     */
    public void findPeople(String teamId, String pageStartNo) {
        RetrofitUtil.getInstance().findPeople(teamId, pageStartNo)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        Page<List<ReferralPeople>> p = new Page<>();
                        BeanUtil.copyMapPropertiesIgnoreNull((Map<String, Object>) response.getQvo(), p);
                        List<ReferralPeople> beans = new ArrayList<>();
                        if (response.getRows() != null) {
                            List<Map<String, String>> dataMap = (List<Map<String, String>>) response.getRows();
                            for (Map<String, String> map : dataMap) {
                                ReferralPeople bean = new ReferralPeople();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, bean);
                                beans.add(bean);
                            }
                        }
                        p.setList(beans);
                        EventBusUtil.sendEvent("FIND_REFERRAL_PEOPLE", p);
                    }
                }, new WebFailAction("FIND_REFERRAL_PEOPLE"));
    }


    /**
     * When vo is absent, an empty Referral is posted instead of null, so the detail screen always
     * receives a bean.
     */
    public void findOneByReferral(String id) {
        RetrofitUtil.getInstance().findOneByReferral(id)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        Referral bean = new Referral();
                        if (response.getVo() != null) {
                            BeanUtil.copyMapPropertiesIgnoreNull((Map<String, Object>) response.getVo(), bean);
                        }
                        EventBusUtil.sendEvent("FIND_REFERRAL_DETAIL", bean);
                    }
                }, new WebFailAction("FIND_REFERRAL_DETAIL"));
    }

    /**
     * Success carries no payload. The key alone signals that the submission was accepted.
     */
    public void subReferral(Referral referral) {
        RetrofitUtil.getInstance().subReferral(referral)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        EventBusUtil.sendEvent("FIND_REFERRAL_SUBMIT");
                    }
                }, new WebFailAction("FIND_REFERRAL_SUBMIT"));
    }

    /**
     * Success posts FIND_REFERRAL_FEEDBACK with no payload. All five arguments are passed through
     * to the request unchanged.
     */
    public void auditReferral(String id, String state, String result, String zyjcResult, String nextAdvice) {
        RetrofitUtil.getInstance().auditReferral(id, state, result, zyjcResult, nextAdvice)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        EventBusUtil.sendEvent("FIND_REFERRAL_FEEDBACK");
                    }
                }, new WebFailAction("FIND_REFERRAL_FEEDBACK"));
    }

    /**
     * perType "1" or "2" posts a HashMap with "rows" (a List<WorkPlanPeopleList>) and "map" (the
     * raw server map, which may be null). Any other perType, including null, posts a
     * List<WorkPlanPeople>. Both shapes share one event key, so a subscriber must check the
     * payload type before casting.
     */
    public void findLyPeopleList(String lyNum, String perType, String findType) {
        RetrofitUtil.getInstance().findLyPeopleList(lyNum, perType, findType)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        if (!"1".equals(perType) && !"2".equals(perType)) {
                            List<WorkPlanPeople> beans = new ArrayList<>();
                            if (response.getRows() != null) {
                                List<Map<String, String>> dataMap = (List<Map<String, String>>) response.getRows();
                                for (Map<String, String> map : dataMap) {
                                    WorkPlanPeople bean = new WorkPlanPeople();
                                    BeanUtil.copyMapPropertiesIgnoreNull(map, bean);
                                    beans.add(bean);
                                }

                            }
                            EventBusUtil.sendEvent("GET_WORK_PLAN_NOTIF_PEOPLE", beans);
                        } else {
                            List<WorkPlanPeopleList> m = new ArrayList<>();
                            if (response.getRows() != null) {
                                List<Map<String, String>> dataMap = (List<Map<String, String>>) response.getRows();
                                String json = JacksonUtil.toJson(dataMap);
                                m = JacksonUtil.fromJson(json, new TypeReference<List<WorkPlanPeopleList>>() {
                                });
                            }
                            // This wrapper carries the rows together with the response map because
                            // the subscriber needs both for this perType. The keys "rows" and
                            // "map" are what subscribers look up, so keep them unchanged.
                            HashMap<String, Object> stringObjectHashMap = new HashMap<String, Object>();
                            stringObjectHashMap.put("rows", m);
                            stringObjectHashMap.put("map", response.getMap());
                            EventBusUtil.sendEvent("GET_WORK_PLAN_NOTIF_PEOPLE", stringObjectHashMap);
                        }
                    }
                }, new WebFailAction("GET_WORK_PLAN_NOTIF_PEOPLE"));
    }

}
