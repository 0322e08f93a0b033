/*
 * Acts as the app's shared data layer: one lazily created instance holds the logged-in doctor, the
 * session token, the authorization rule and a few cached lists, and offers one method per server
 * call. Each call builds a request through RetrofitUtil (or its OCR or rule variant) and
 * subscribes it on the RxJava io scheduler. On success it turns the ResponseData parts vo, qvo,
 * rows and map into entity objects with BeanUtil or Jackson and posts them on the event bus under
 * a string key, and it hands the same key to WebFailAction for the failure path. Login state
 * passes through setCurrentUser, dealRule and getAuthorizationRule: the raw ukey is kept in
 * preferences and in the uKey field, while the cached user gets a rule-converted copy once a rule
 * is known. Push alias setup runs through mAliasCallback and mHandler, which retry together after
 * a timeout.
 */
package com.lorvivan.homesigndoctor.model;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import com.fasterxml.jackson.core.type.TypeReference;
import com.lorvivan.homesigndoctor.application.AppApplication;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.AppIndexCount;
import com.lorvivan.homesigndoctor.entity.BloodPressure;
import com.lorvivan.homesigndoctor.entity.BloodSugar;
import com.lorvivan.homesigndoctor.entity.Community;
import com.lorvivan.homesigndoctor.entity.DoctorInfo;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.Dweller2;
import com.lorvivan.homesigndoctor.entity.DwellerFilter;
import com.lorvivan.homesigndoctor.entity.DwellerGroupType;
import com.lorvivan.homesigndoctor.entity.ImgInfo;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.MessageBrief;
import com.lorvivan.homesigndoctor.entity.MessageCount;
import com.lorvivan.homesigndoctor.entity.MultiUserInfo;
import com.lorvivan.homesigndoctor.entity.Page;
import com.lorvivan.homesigndoctor.entity.PictureInfo;
import com.lorvivan.homesigndoctor.entity.RefusalDweller;
import com.lorvivan.homesigndoctor.entity.Team;
import com.lorvivan.homesigndoctor.entity.examination.HealthExaminationReport;
import com.lorvivan.homesigndoctor.entity.performance.AppraiseDweller;
import com.lorvivan.homesigndoctor.entity.performance.PerformanceAppraisalFilter;
import com.lorvivan.homesigndoctor.jmessage.ChatInfo;
import com.lorvivan.homesigndoctor.jmessage.JMUtil;
import com.lorvivan.homesigndoctor.jpush.JPush;
import com.lorvivan.homesigndoctor.retrofit.RetrofitUtil;
import com.lorvivan.homesigndoctor.util.BeanUtil;
import com.lorvivan.homesigndoctor.util.JacksonUtil;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;
import com.fenbetor.library.entity.ResponseData;
import com.fenbetor.library.retrofit.WebFailAction;
import com.fenbetor.library.retrofit.WebSuccessAction;
import com.fenbetor.library.util.EventBusUtil;
import com.fenbetor.library.util.LogUtil;
import com.fenbetor.library.util.StringUtil;
import com.fenbetor.library.util.ToastUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import rx.schedulers.Schedulers;
import com.lorvivan.homesigndoctor.entity.Consult;
import com.lorvivan.homesigndoctor.entity.ConsultMessage;
import com.lorvivan.homesigndoctor.entity.Doctor;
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
import com.lorvivan.homesigndoctor.entity.MyDev;
import com.lorvivan.homesigndoctor.entity.PerformanceCount;
import com.lorvivan.homesigndoctor.entity.ServeCount;
import com.lorvivan.homesigndoctor.entity.ServerMeal;
import com.lorvivan.homesigndoctor.entity.TeamMember;
import com.lorvivan.homesigndoctor.entity.DeviceBpGlu;
import com.lorvivan.homesigndoctor.entity.DeviceSearchResult;
import com.lorvivan.homesigndoctor.entity.EvaluateComprehensive;
import com.lorvivan.homesigndoctor.entity.EvaluateItem;
import com.lorvivan.homesigndoctor.entity.EvaluatePage;
import com.lorvivan.homesigndoctor.entity.EvaluateTotalList;
import com.lorvivan.homesigndoctor.entity.FollowupRecord;
import com.lorvivan.homesigndoctor.entity.HealthFileDetail;
import com.lorvivan.homesigndoctor.entity.Patient;
import com.lorvivan.homesigndoctor.entity.PhysicalGuide;
import com.lorvivan.homesigndoctor.entity.PhysicalType;
import com.lorvivan.homesigndoctor.entity.SickType;
import com.lorvivan.homesigndoctor.entity.Town;
import com.lorvivan.homesigndoctor.entity.DwellerAgent;
import com.lorvivan.homesigndoctor.entity.DwellerAgentSave;
import com.lorvivan.homesigndoctor.entity.DwellerClassifyCount;
import com.lorvivan.homesigndoctor.entity.Family;
import com.lorvivan.homesigndoctor.entity.FollowupAdd;
import com.lorvivan.homesigndoctor.entity.FollowupDateLocation;
import com.lorvivan.homesigndoctor.entity.FollowupLocation;
import com.lorvivan.homesigndoctor.entity.FollowupRecordPatient;
import com.lorvivan.homesigndoctor.entity.IsArchiving;
import com.lorvivan.homesigndoctor.entity.LabelClassifyList;
import com.lorvivan.homesigndoctor.entity.PageTcm;
import com.lorvivan.homesigndoctor.entity.SettingAlarmResult;
import com.lorvivan.homesigndoctor.entity.SignSet;
import com.lorvivan.homesigndoctor.entity.Tcm;
import com.lorvivan.homesigndoctor.entity.TcmAnswer;
import com.lorvivan.homesigndoctor.entity.TcmGuideMould;
import com.lorvivan.homesigndoctor.entity.TcmGuideResult;
import com.lorvivan.homesigndoctor.entity.TcmPeople;
import com.lorvivan.homesigndoctor.entity.TcmResult;
import com.lorvivan.homesigndoctor.entity.TcmResultItem;
import java.util.Collections;
import java.util.LinkedHashMap;
import rx.Observable;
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
import com.lorvivan.homesigndoctor.entity.TransferHospitalItem;
import com.lorvivan.homesigndoctor.entity.TransferHospitalRecord;
import com.lorvivan.homesigndoctor.entity.UpdateInfo;
import com.lorvivan.homesigndoctor.entity.WorkTime;
import com.lorvivan.homesigndoctor.retrofit.RetrofitUtilOcr;
import com.fenbetor.library.retrofit.WebSuccessActionOcr;
import com.lorvivan.homesigndoctor.entity.BirthCertificate;
import com.lorvivan.homesigndoctor.entity.DrAllSet;
import com.lorvivan.homesigndoctor.entity.FileId;
import com.lorvivan.homesigndoctor.entity.FollowupRecordHbp;
import com.lorvivan.homesigndoctor.entity.HbpGluSetPeople;
import com.lorvivan.homesigndoctor.entity.HbpGluWarnSetSigns;
import com.lorvivan.homesigndoctor.entity.HypDiaDetails;
import com.lorvivan.homesigndoctor.entity.InfectionReport;
import com.lorvivan.homesigndoctor.entity.Neonate;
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
import com.lorvivan.homesigndoctor.entity.CardResult;
import com.lorvivan.homesigndoctor.entity.DwellerJD;
import com.lorvivan.homesigndoctor.entity.EconomicTypeNew;
import com.lorvivan.homesigndoctor.entity.GroupType;
import com.lorvivan.homesigndoctor.entity.MedicalInsuranceType;
import com.lorvivan.homesigndoctor.entity.ServeGroupType;
import com.lorvivan.homesigndoctor.entity.SignAgreeInfo;
import com.lorvivan.homesigndoctor.entity.SignData;
import com.lorvivan.homesigndoctor.entity.SignForm;
import com.lorvivan.homesigndoctor.entity.SignInfo;
import com.lorvivan.homesigndoctor.entity.SignStatus;
import com.lorvivan.homesigndoctor.entity.SignType;
import com.lorvivan.homesigndoctor.entity.performance.AppraiseDwellerInfo;
import com.lorvivan.homesigndoctor.entity.performance.DwellerAppraiseTypes;
import com.lorvivan.homesigndoctor.entity.performance.StatisticsResult;
import com.lorvivan.homesigndoctor.retrofit.RetrofitUtilRule;


/**
 * Every public request method returns at once and hands back nothing. Results reach callers only
 * as events under the key named in that method, so a screen needs that key to see either the data
 * or the failure. Fields set on this instance are shared by every caller.
 */
public class MainModel {

    /**
     * Holder class for the instance. The JVM initializes it, and so creates the single MainModel,
     * only on the first getInstance call. Class initialization also makes that creation happen
     * once even when several threads call at the same time.
     */
    private static class ProfileModelInstance {
        private static final MainModel INSTANCE = new MainModel();
    }

    /**
     * Returns the one shared instance, so every screen and controller sees the same cached user,
     * token, rule and lists. The first call also constructs mHandler with the no-argument Handler
     * constructor, so that call has to come from a thread that has a Looper, normally the main
     * thread.
     */
    public static MainModel getInstance(){
        return MainModel.ProfileModelInstance.INSTANCE;
    }

    /**
     * In-memory logged-in user. It is null until getCurrentUser restores it or setCurrentUser sets
     * it. Once a rule is known, its ukey holds the rule-converted value, while the uKey field and
     * the JSON saved under login_user keep the raw one.
     */
    private LoginUser currentUser = null;
    /**
     * Session token cache. The empty string means not loaded yet, which is what makes getSmToken
     * read preferences.
     */
    private String smToken = "";

    /**
     * Report list handed between screens through its getter and setter; no request in this class
     * fills it.
     */
    private List<HealthExaminationReport> mHealthExaminationReports;
    private List<Community> mCommunityList;
    private List<DoctorInfo> mDoctorInfos;
    private Dweller2 mDwellerHealthFile;
    /**
     * Follow dates already seen by getFollowPlan during one listing. It spans successive pages and
     * is replaced by a new list when page "1" arrives, so a repeated date is flagged only within
     * one listing.
     */
    private List<String> mFollowDates = new ArrayList<>();
    private List<ImgInfo> mImgList;
    /**
     * Pictures kept between screens. The getter returns this same list object, so a caller that
     * edits it changes what later readers see.
     */
    private List<PictureInfo> mAddedPictureList;

    /**
     * Raw ukey as it came from the server or from preferences, before rule conversion.
     * setCurrentUser writes it back into the user it persists when update is true, so the saved
     * JSON never holds the converted form.
     */
    private String uKey;
    /**
     * Authorization rule text fed to StringUtil.convertByRules. It stays null until setRule runs,
     * which getAuthorizationRule does once the server returns a rule.
     */
    private String rule;
    public List<PictureInfo> getAddedPictureList() {
        return mAddedPictureList;
    }

    public void setAddedPictureList(List<PictureInfo> addedPictureList) {
        mAddedPictureList = addedPictureList;
    }

    /**
     * Keeps the image list of the dweller being viewed so another screen can read it through
     * getDwellerImgUrls. The reference is stored as given.
     */
    public void setDwellerImgUrls(List<ImgInfo> info){
        mImgList = info;
    }

    public List<ImgInfo> getDwellerImgUrls(){
        return mImgList;
    }

    /**
     * Stores the rule in memory and under a fixed preference key, then reapplies it through
     * dealRule. Because dealRule converts whatever ukey currentUser holds at that moment, this
     * call is what turns a raw ukey into its converted form after the rule arrives asynchronously.
     */
    public void setRule(String rule) {
        this.rule = rule;
        SharedPreferencesUtil.getInstance().putString("242884817",rule);
        dealRule();
    }

    public String getRule() {
        return rule;
    }

    /**
     * Chat users keyed by lower-cased chat id
     */
    private Map<String,ChatInfo> mChatUserMap = Collections.synchronizedMap(new HashMap<>());

    /**
     * Applies the authorization rule to the in-memory user. With no rule yet it only starts
     * getAuthorizationRule, whose success calls setRule, which calls back here with a non-null
     * rule, so the conversion happens later. With a rule and a user it replaces currentUser's ukey
     * with StringUtil.convertByRules(rule, ukey). With a rule but no user it does nothing.
     */
    private void dealRule(){
        if(rule == null){
            getAuthorizationRule();
        } else if(currentUser != null){
            // The input is the value currentUser holds right now, and every call converts that
            // value again. So the raw ukey has to be set on currentUser just before this runs, as
            // setCurrentUser does.
            String convert = StringUtil.convertByRules(rule, currentUser.getUkey());
            currentUser.setUkey(convert);
        }
    }

    /**
     * Returns the cached user. On first use, or after a logout, it restores the user from the JSON
     * saved under login_user.
     */
    public LoginUser getCurrentUser() {
        if (currentUser == null) {
            String loginUserStr = SharedPreferencesUtil.getInstance().getString("login_user", null);
            // No saved login: the user is told to log in again, an event_login_overtime error
            // event is posted, and an empty LoginUser is cached so this path returns an object
            // rather than null. That placeholder stays cached, so later calls return it without
            // reading preferences again until setCurrentUser replaces it.
            if(TextUtils.isEmpty(loginUserStr)){
                ToastUtil.showShort("请重新登入系统!");
                EventBusUtil.sendErrEvent("event_login_overtime","请重新登入系统!");
                currentUser = new LoginUser();
            } else {
                // The saved JSON holds the raw ukey. It is copied into uKey first, and dealRule
                // then converts only the in-memory user's copy, or starts fetching the rule if
                // none is known yet.
                currentUser = JacksonUtil.fromJson(loginUserStr, LoginUser.class);
                if (currentUser != null) {
                    this.uKey = currentUser.getUkey();
                }
                dealRule();
            }
        }
        return currentUser;
    }

    /**
     * 获取APP本地存储的token
     * @return
     */
    public String getSmToken() {
        // Preferences are read only while the cached value is empty. If the stored token is empty
        // too, every call reads preferences again.
        if("".equals(smToken)) {
            smToken = SharedPreferencesUtil.getInstance().getString("SM_TOKEN", "");
        }
        return smToken;
    }

    /**
     * 设置APP本地存储的token
     * @param smToken
     */
    public void setSmToken(String smToken) {
        // Updates the cache and the stored copy together, so a later process start reads the same
        // token.
        this.smToken = smToken;
        SharedPreferencesUtil.getInstance().putString("SM_TOKEN", smToken);
    }

    /**
     * 当前登录人员
     *
     * @param user
     * @param uKey
     * @param update
     */
    public synchronized void setCurrentUser(LoginUser user, String uKey, boolean update) {
        // A null user clears only the in-memory user. Stored login data is removed separately by
        // clearLoginInfo, which ends by calling this with null.
        if (user == null) {
            currentUser = null;
        } else {
            // tukey keeps the current in-memory ukey when the caller passes no new one, so a
            // profile refresh does not drop the session key. Example: currentUser holds K and
            // changeData calls with uKey null; tukey becomes K and the fresh clone gets K back
            // below.
            String tukey = null;
            if (currentUser != null && uKey == null) {
                tukey = currentUser.getUkey();
            }
            try {
                // The cache holds the object returned by user.clone(), not the caller's object. If
                // cloning throws, the exception is only printed and currentUser keeps the object
                // it had before.
                currentUser = (LoginUser) user.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }

            // A new ukey is stored raw in the field and set on both objects, then dealRule
            // converts only the clone. The caller's user keeps the raw value, which is the one
            // written to preferences.
            if (uKey != null) {
                // 更新ukey
                this.uKey = uKey;
                user.setUkey(uKey);
                currentUser.setUkey(uKey);
                dealRule();
            } else if (tukey != null) {
                currentUser.setUkey(tukey);
            }
            // Persists the caller's user with the raw ukey whenever a new ukey came with the call,
            // as it does for login and getAppCommonAjson.
            if (user != null && uKey != null) {
                // 登录成功保存登录信息
                SharedPreferencesUtil.getInstance().putString("login_user", JacksonUtil.toJson(user));
            }

            // update asks for persisting even without a new ukey. The saved JSON gets the raw uKey
            // field, not the converted in-memory value. When a new ukey was also given, this
            // writes the same data a second time.
            if (update) {
                user.setUkey(this.uKey);
                SharedPreferencesUtil.getInstance().putString("login_user", JacksonUtil.toJson(user));
            }
        }
    }

    /**
     * Cached report list; whatever a caller stores here is returned as the same object.
     */
    public List<HealthExaminationReport> getHealthExaminationReports() {
        return mHealthExaminationReports;
    }

    public void setHealthExaminationReports(List<HealthExaminationReport> healthExaminationReports) {
        mHealthExaminationReports = healthExaminationReports;
    }

    /**
     * Filled by getCommunity on each successful response and readable afterwards without a new
     * request.
     */
    public List<Community> getCommunityList() {
        return mCommunityList;
    }

    public void setCommunityList(List<Community> communityList) {
        mCommunityList = communityList;
    }

    /**
     * Doctor list cache. getDoctorInfo posts its list on the event bus but does not store it, so
     * only setDoctorInfos fills this.
     */
    public List<DoctorInfo> getDoctorInfos() {
        return mDoctorInfos;
    }

    public void setDoctorInfos(List<DoctorInfo> doctorInfos) {
        mDoctorInfos = doctorInfos;
    }

    /**
     * Health file of the dweller now being viewed, passed between screens by reference.
     */
    public Dweller2 getDwellerHealthFile() {
        return mDwellerHealthFile;
    }

    public void setDwellerHealthFile(Dweller2 dwellerHealthFile) {
        mDwellerHealthFile = dwellerHealthFile;
    }

    /**
     * Keys are lower-cased so lookups ignore case. A second ChatInfo whose id differs only in case
     * replaces the first. The chat id must not be null because toLowerCase is called on it.
     */
    public void addChatUser(ChatInfo user){
        mChatUserMap.put(user.getChatId().toLowerCase(),user);
    }

    /**
     * Returns the cached ChatInfo, or a placeholder whose name reads as loading while getEaseInfo
     * fetches the real one. The placeholder is not cached, so each lookup before the response
     * arrives starts another request. When the response arrives, getEaseInfo caches it and posts
     * get_ease_info so views can redraw.
     */
    public ChatInfo getChatUserByChatId(String chatId){
        ChatInfo info;
        if(mChatUserMap.containsKey(chatId.toLowerCase())){
            info = mChatUserMap.get(chatId.toLowerCase());
        } else {
            info = new ChatInfo();
            info.setUserImageUrl("");
            info.setUserName("加载中...");
            info.setChatId(chatId);
            info.setUserType("");

            getEaseInfo(chatId);
        }

        return info;
    }

    /**
     * 登陆
     *
     * @param userAccount
     * @param userPass
     * @param selectType
     */
    public void login(String userAccount, String userPass, String selectType,String userShort,boolean multi) {
        // The account, password, role type and userShort go to the server as given; multi only
        // decides which preference key remembers the account name afterwards.
        RetrofitUtil.getInstance().login(userAccount, userPass, selectType, userShort)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    // Runs when the server accepts the login. It builds the user, stores it
                    // through setCurrentUser, starts push and chat for single accounts, saves the
                    // identifiers, and posts login.
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        // vo arrives as a generic map; the JSON round trip turns it into a
                        // LoginUser.
                        String json = JacksonUtil.toJson(responseData.getVo());
                        LoginUser user = JacksonUtil.fromJson(json, LoginUser.class);
                        boolean isSingle = true;
                        // No single user in vo means the login matched several accounts. The user
                        // becomes a holder whose account list is parsed from rows, and push and
                        // chat login are skipped below.
                        if(user == null){
                            isSingle = false;
                            user = new LoginUser();
                            json = JacksonUtil.toJson(responseData.getRows());
                            user.setmAccountList(JacksonUtil.fromJson(json,new TypeReference<List<MultiUserInfo>>(){}));
                        }
                        // The ukey comes from the top level of the response, not from vo. Passing
                        // it to setCurrentUser makes it stored raw, converted in memory and
                        // persisted with the user.
                        String ucode = responseData.getUkey();
                        List<Team> teamList = user.getDrTeamId();
                        // The first team in the list becomes the selected team. With no teams the
                        // selection fields stay as parsed.
                        if (teamList != null && teamList.size() > 0) {
                            user.setDrSelectedTeamId(teamList.get(0).getId());
                            user.setDrSelectedTeamName(teamList.get(0).getTeamName());
                            user.setDrSelectedTeamWorkType(teamList.get(0).getTeamWorkType());
                        }
                        // update is false here because the non-null ukey already makes
                        // setCurrentUser persist the user.
                        setCurrentUser(user, ucode, false);

                        // 单账号登录时登入JPush和JMessage
                        if (isSingle) {
                            loginHxJpush(user);
                        }

                        // user_id is saved for both single and multi logins; for a multi login it
                        // is whatever id the holder object has.
                        SharedPreferencesUtil.getInstance().putString("user_id", user.getId());
                        // multi picks the preference key for the typed account name, so single and
                        // multi logins each remember their own last account.
                        if(!multi) {
                            SharedPreferencesUtil.getInstance().putString("user_name", userAccount);
                        } else {
                            SharedPreferencesUtil.getInstance().putString("multi_user_name", userAccount);
                        }
                        SharedPreferencesUtil.getInstance().putString("user_type", selectType);
                        // Listeners receive the caller-side user, whose ukey is the raw one; for a
                        // multi login it carries only the account list.
                        EventBusUtil.sendEvent("login", user);
                    }

                }, new WebFailAction("login"));
    }

    /**
     * 登入JPush和JMessage
     */
    private void loginHxJpush(LoginUser user) {
        // 只有医生角色才登录JPush和JMessage
        if (user.isDoctorRole()) {
            // 通过极光推送设置别名，以便推送消息
            if(!TextUtils.isEmpty(user.getDrTel())) {
                // The doctor's phone number is the push alias. With an empty number the alias and
                // resume are skipped, but chat login below still runs. mHandler is the handler
                // whose MSG_SET_ALIAS case retries alias setting.
                JPush.getInstance().setAlias(user.getDrTel(), mHandler);
                JPush.getInstance().resumeJpush();
            }
            // 登录JMessage
            JMUtil.login();
        }
    }

    /**
     * 注销登录JMessage,Jpush
     */
    public void logoutHxJpush() {
        // 注销JMessage
        JMUtil.logout();
        // 注销推送
        JPush.getInstance().stopJpush();
    }

    /**
     * 清空用户具有的登录历史信息
     */
    public void clearLoginInfo() {
        // 清除本地保存的登录信息
        SharedPreferencesUtil.getInstance().remove("user_type");
        // Only the user type and saved login are removed; user_id, user_name and multi_user_name
        // written by login stay in preferences.
        SharedPreferencesUtil.getInstance().remove("login_user");

        // 清除当前用户的密码状态
        LoginUser user = MainController.getInstance().getCurrentUser();
        // The password-state key is built from the current doctor's phone, so the user is read
        // here, before setCurrentUser(null, ...) below clears the cached one.
        SharedPreferencesUtil.getInstance().remove("PWD_STATE_KEY" + user.getDrTel());

        // 将当前LoginUser置空
        setCurrentUser(null, null, false);
    }

    /**
     * AJSON
     */
    public void getAppCommonAjson() {
        // Refreshes the session ukey. commonEntity from vo replaces the cached user's ukey,
        // setCurrentUser stores it raw and converts the clone, then push and chat login run again
        // and the user is saved once more.
        RetrofitUtil.getInstance().getAppCommonAjson()
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        // This is the cached currentUser object itself, so setting its ukey also
                        // changes the object that setCurrentUser clones next.
                        LoginUser user = MainModel.this.getCurrentUser();
                        Map<String, Object> map = (HashMap) responseData.getVo();
                        // 保存ajson
                        if (map != null) {
                            // String concatenation turns any value into text. A missing
                            // commonEntity key gives the string "null", which is then stored as
                            // the ukey.
                            user.setUkey(map.get("commonEntity") + "");
                        }
                        // Passing the new ukey makes setCurrentUser keep it raw in the field,
                        // persist the user and run dealRule on the clone.
                        MainModel.this.setCurrentUser(user, user.getUkey(), false);

                        // 重新通过极光推送设置别名，以便推送消息 && 登录JMessage
                        loginHxJpush(user);

                        // 利用JSON序列化用户信息
                        SharedPreferencesUtil.getInstance().putString("login_user", JacksonUtil.toJson(user));

                        // Posted with no payload; the refreshed user is available through
                        // getCurrentUser.
                        EventBusUtil.sendEvent("GET_AJSON");
                    }

                }, new WebFailAction("GET_AJSON"));
    }

    /**
     *  获取验证码
     * @param tel
     * @param idNo
     * @param type
     */
    public void getValidate(String tel, String idNo, String type) {
        // Sends the phone, ID number and type to the server. Success carries no data, so
        // get_validate only signals that the request was accepted.
        RetrofitUtil.getInstance().getValidate(tel, idNo, type)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        EventBusUtil.sendEvent("get_validate");
                    }

                }, new WebFailAction("get_validate"));
    }

    /**
     * 添加血糖数据
     * @param bloodSugar
     */
    public void addBloodSugar(BloodSugar bloodSugar) {
        // Sends the reading as given. The response body is ignored and only add_blood_sugar is
        // posted, with no payload.
        RetrofitUtil.getInstance().addBloodSugar(bloodSugar)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        EventBusUtil.sendEvent("add_blood_sugar");
                    }

                }, new WebFailAction("add_blood_sugar"));
    }

    /**
     * 添加血压数据
     * @param bloodPressure
     */
    public void addBloodPressure(BloodPressure bloodPressure) {
        // Sends the reading as given. The response body is ignored and only add_blood_pressure is
        // posted, with no payload.
        RetrofitUtil.getInstance().addBloodPressure(bloodPressure)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        EventBusUtil.sendEvent("add_blood_pressure");
                    }

                }, new WebFailAction("add_blood_pressure"));
    }

    /**
     * 获取首页统计数量
     * @param teamId
     */
    public void getAppIndexCount(String teamId) {
        // Fetches the home-page counts for one team.
        RetrofitUtil.getInstance().getAppIndexCount(teamId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        AppIndexCount indexCount = new AppIndexCount();
                        Map<String, Object> map = (Map) responseData.getVo();
                        // vo fields are copied onto a fresh AppIndexCount, skipping null values,
                        // so counts the server leaves out keep the entity's defaults.
                        BeanUtil.copyMapPropertiesIgnoreNull(map, indexCount);
                        EventBusUtil.sendEvent("app_index_count", indexCount);
                    }

                }, new WebFailAction("app_index_count"));
    }

    /**
     * 获取首页消息数量
     * @param drPatientId
     */
    public void getMessageCount(String drPatientId) {
        // Fetches unread counts for the given patient id.
        RetrofitUtil.getInstance().getMessageCount(drPatientId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        List<Map<String, Object>> mapList = (List<Map<String, Object>>)responseData.getRows();
                        List<MessageCount> messageCountList = new ArrayList<>();
                        // Each row becomes one MessageCount in server order. Null rows give an
                        // empty list, and the event is still posted.
                        if(mapList != null) {
                            for (Map<String, Object> map : mapList) {
                                MessageCount messageCount = new MessageCount();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, messageCount);
                                messageCountList.add(messageCount);
                            }
                        }

                        EventBusUtil.sendEvent("get_message_count", messageCountList);
                    }

                }, new WebFailAction("get_message_count"));
    }

    /**
     * 忘记密码
     * @param newPwd
     * @param userTel
     * @param userShort
     */
    public void forgetPwd(String newPwd, String userTel, String userShort) {
        // Sends the new password with the phone and userShort. Success posts forget_pwd with no
        // payload and changes no cached state.
        RetrofitUtil.getInstance().forgetPwd(newPwd, userTel, userShort)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        EventBusUtil.sendEvent("forget_pwd");
                    }

                }, new WebFailAction("forget_pwd"));
    }

    /**
     * 修改密码
     * @param oldPwd
     * @param newPwd
     */
    public void changePwd(String oldPwd, String newPwd) {
        // Success posts change_pwd with no payload; the cached user, stored login and ukey stay as
        // they were.
        RetrofitUtil.getInstance().changePwd(oldPwd, newPwd)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        EventBusUtil.sendEvent("change_pwd");
                    }

                }, new WebFailAction("change_pwd"));
    }

    /**
     * 修改电话
     * @param newTel
     * @param userShort
     */
    public void changeTel(String newTel, String userShort) {
        // Sends the new phone number with userShort to the server.
        RetrofitUtil.getInstance().changeTel(newTel, userShort)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        // Only the in-memory user's phone changes after success; nothing is
                        // written to preferences here.
                        MainController.getInstance().getCurrentUser().setDrTel(newTel);
                        EventBusUtil.sendEvent("change_tel");
                    }

                }, new WebFailAction("change_tel"));
    }

    /**
     * Fetches the dweller grouping options. The whole map part of the response is parsed as one
     * DwellerGroupType through a JSON round trip.
     */
    public void getDwellerGroupType() {
        RetrofitUtil.getInstance().getDwellerGroupType()
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        String json = JacksonUtil.toJson(responseData.getMap());
                        DwellerGroupType list = JacksonUtil.fromJson(json, DwellerGroupType.class);
                        EventBusUtil.sendEvent("get_dweller_group_type", list);
                    }

                }, new WebFailAction("get_dweller_group_type"));
    }

    /**
     * 获取居民列表
     *
     * @param dwellerFilter
     */
    public void getDwellerList(DwellerFilter dwellerFilter, boolean isFilter, boolean team) {
        // team is only forwarded to the request. isFilter picks the event key for both success and
        // failure, so a filter screen and the main list can listen side by side without receiving
        // each other's results.
        RetrofitUtil.getInstance().getDwellerList(dwellerFilter, team)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        Page<List<Dweller>> res = new Page<>();

                        // qvo carries the paging fields, copied onto the Page while skipping
                        // nulls.
                        Map<String, Object> map = (Map) responseData.getQvo();
                        BeanUtil.copyMapPropertiesIgnoreNull(map, res);

                        List<Dweller> dwellers = new ArrayList<>();
                        List<Map<String, Object>> mapList = (List<Map<String, Object>>) responseData.getRows();

                        if (mapList != null) {
                            for (Map<String, Object> num : mapList) {
                                Dweller dweller = new Dweller();
                                BeanUtil.copyMapPropertiesIgnoreNull(num, dweller);
                                // Each dweller also carries the page's total item count, so a list
                                // row can show it without holding the Page.
                                dweller.setItemCount(res.getItemCount());

                                dwellers.add(dweller);
                            }
                        }

                        res.setList(dwellers);

                        // The Page is posted even with an empty list, so an empty result still
                        // reaches the screen.
                        EventBusUtil.sendEvent(isFilter?"get_dweller_list_filter":"get_dweller_list", res);
                    }

                }, new WebFailAction(isFilter?"get_dweller_list_filter":"get_dweller_list"));
    }

    /**
     * 获取绩效考核居民列表
     *
     * @param dwellerFilter
     */
    public void getPerformanceDwellerList(PerformanceAppraisalFilter dwellerFilter) {
        // Fetches dwellers for performance appraisal using the given filter.
        RetrofitUtil.getInstance().getPerformanceDwellerList(dwellerFilter)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        Page<List<AppraiseDweller>> res = new Page<>();

                        // Rows are parsed only when qvo is present. Without qvo, the listener gets
                        // a fresh Page with no list set.
                        if(responseData.getQvo() != null) {
                            Map<String, Object> map = (Map) responseData.getQvo();
                            BeanUtil.copyMapPropertiesIgnoreNull(map, res);

                            List<AppraiseDweller> dwellers = new ArrayList<>();
                            List<Map<String, Object>> mapList = (List<Map<String, Object>>) responseData.getRows();

                            if (mapList != null) {
                                for (Map<String, Object> num : mapList) {
                                    // Each row is first parsed by Jackson, then the same map is
                                    // copied onto the result with null-skipping, so fields the
                                    // JSON parse left unset can still be filled by matching names.
                                    String json = JacksonUtil.toJson(num);
                                    AppraiseDweller dweller = JacksonUtil.fromJson(json, AppraiseDweller.class);
                                    BeanUtil.copyMapPropertiesIgnoreNull(num, dweller);

                                    dwellers.add(dweller);
                                }
                            }

                            res.setList(dwellers);
                        }

                        EventBusUtil.sendEvent("GET_PERFORMANCE_DWELLER_LIST_FILTER", res);
                    }

                }, new WebFailAction("GET_PERFORMANCE_DWELLER_LIST_FILTER"));
    }

    /**
     * 获取消息列表
     * @param drPatientId
     * @param noticeType
     * @param pageStartNo
     */
    public void getMessageList(String drPatientId, String noticeType, String pageStartNo) {
        // pageStartNo is passed as text. The Page gets its paging fields from qvo and its messages
        // from rows.
        RetrofitUtil.getInstance().getMessageList(drPatientId, noticeType, pageStartNo)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        Page<List<MessageBrief>> page = new Page<>();

                        Map<String, Object> map = (Map) responseData.getQvo();
                        BeanUtil.copyMapPropertiesIgnoreNull(map, page);

                        List<MessageBrief> messages = new ArrayList<>();
                        List<Map<String, Object>> mapList = (List<Map<String, Object>>)responseData.getRows();
                        if(mapList != null) {
                            for (Map<String, Object> num : mapList) {
                                MessageBrief messageBrief = new MessageBrief();
                                BeanUtil.copyMapPropertiesIgnoreNull(num, messageBrief);
                                messages.add(messageBrief);
                            }
                        }

                        page.setList(messages);

                        EventBusUtil.sendEvent("get_message_list", page);
                    }

                }, new WebFailAction("get_message_list"));

    }

    /**
     * 更改人员信息
     * @param user
     */
    public void changeData(LoginUser user) {
        // Sends the edited profile. The server's copy that comes back replaces the cached user.
        RetrofitUtil.getInstance().changeData(user)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        String json = JacksonUtil.toJson(responseData.getVo());
                        // This local user shadows the parameter; the parameter is used only for
                        // the request.
                        LoginUser user = JacksonUtil.fromJson(json, LoginUser.class);
                        List<Team> teamList = user.getDrTeamId();
                        if (teamList != null && teamList.size() > 0) {
                            user.setDrSelectedTeamId(teamList.get(0).getId());
                            user.setDrSelectedTeamName(teamList.get(0).getTeamName());
                            user.setDrSelectedTeamWorkType(teamList.get(0).getTeamWorkType());
                        }
                        // uKey is null, so setCurrentUser keeps the current in-memory ukey on the
                        // new clone; update is true, so the user is saved with the raw uKey.
                        MainModel.this.setCurrentUser(user, null, true);
                        EventBusUtil.sendEvent("change_data", user);
                    }

                }, new WebFailAction("change_data"));
    }

    /**
     * 拒绝签约居民添加
     * @param idno
     * @param name
     * @param card
     * @param drSelectedTeamId
     */
    public void refusalDwellerAdd(String idno, String name, String card, String drSelectedTeamId) {
        // Records a dweller who refused signing, under the given team. Success carries no payload.
        RetrofitUtil.getInstance().refusalDwellerAdd(idno, name, card, drSelectedTeamId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        EventBusUtil.sendEvent("refusal_dweller_add");
                    }

                }, new WebFailAction("refusal_dweller_add"));
    }

    /**
     * 获取拒绝居民
     * @param pageStartNo
     */
    public void getRefusalDweller(String pageStartNo) {
        // Fetches one page of refusal records. Paging comes from qvo and records from rows, with
        // null rows giving an empty list.
        RetrofitUtil.getInstance().getRefusalDweller(pageStartNo)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        Page<List<RefusalDweller>> page = new Page<>();

                        Map<String, Object> map = (Map) responseData.getQvo();
                        BeanUtil.copyMapPropertiesIgnoreNull(map, page);

                        List<RefusalDweller> refusalDwellers = new ArrayList<>();
                        List<Map<String, Object>> mapList = (List<Map<String, Object>>)responseData.getRows();
                        if(mapList != null) {
                            for (Map<String, Object> num : mapList) {
                                RefusalDweller refusalDweller = new RefusalDweller();
                                BeanUtil.copyMapPropertiesIgnoreNull(num, refusalDweller);
                                refusalDwellers.add(refusalDweller);
                            }
                        }

                        page.setList(refusalDwellers);

                        EventBusUtil.sendEvent("get_refusal_dweller", page);
                    }

                }, new WebFailAction("get_refusal_dweller"));

    }

    /**
     * Result handler for JPushInterface.setAliasAndTags, which mHandler calls. Code 0 means the
     * alias was set, code 6002 is retried, and any other code is logged.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    LogUtil.d(logs);
                    // 往 SharePreference 写入成功设置的别名
                    String key = AppApplication.getInstance().getPackageName() + getCurrentUser().getDrTel();
                    // Example: with package name pkg and phone tel the key is pkgtel.
                    // getCurrentUser restores the user first if none is cached, so the phone is
                    // read even after a process restart.
                    SharedPreferencesUtil.getInstance().putString(key, alias);
                    break;

                // Only a timeout is retried. The alias goes back through mHandler as message
                // MSG_SET_ALIAS after 1000 * 60 = 60000 ms. All other failure codes are only logged.
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    LogUtil.e(logs);
                    // 延迟 60 秒来调用 Handler 设置别名
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(JPush.MSG_SET_ALIAS, alias), 1000 * 60);
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
                    LogUtil.e(logs);
                    break;
            }
        }
    };

    /**
     * Built with the no-argument Handler constructor, so it runs messages on the Looper of the
     * thread that first called getInstance. Only MSG_SET_ALIAS is handled. Its msg.obj must be the
     * alias String, which is set again with no tags and with mAliasCallback, closing the retry
     * loop started by the 6002 case.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage (Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case JPush.MSG_SET_ALIAS:
                    LogUtil.d("Set alias in handler.");
                    JPushInterface.setAliasAndTags(AppApplication.getInstance(), (String) msg.obj, null, mAliasCallback);
                    break;

                default:
                    // Any other what value is logged and dropped.
                    LogUtil.e("Unhandled msg - " + msg.what);
            }
        }
    };

    /**
     * 医生列表
     */
    public void getDoctorList() {
        // Fetches the doctor list; the result is posted but not cached.
        RetrofitUtil.getInstance()
                .getDoctorList()
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        List<Doctor> doctorList = new ArrayList<>();
                        // rows must be present, since the loop casts and iterates them without a
                        // null check; each row maps to one Doctor in server order.
                        for (Map map : (List<Map>) data.getRows()) {
                            Doctor doctor = new Doctor();
                            BeanUtil.copyMapPropertiesIgnoreNull(map, doctor);
                            doctorList.add(doctor);
                        }
                        EventBusUtil.sendEvent("get_doctor_list", doctorList);
                    }
                }, new WebFailAction("get_doctor_list"));
    }


    /**
     * 新增健康咨询
     */
    public void addHealthConsult(Consult consult) {
        // Sends the consult as given. Success posts add_health_consult with no payload.
        RetrofitUtil.getInstance()
                .addHealthConsult(consult)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        EventBusUtil.sendEvent("add_health_consult");
                    }
                }, new WebFailAction("add_health_consult"));
    }


    /**
     * 获取居民咨询列表 1：公共咨询， 2：家庭医生服务
     */
    public void getConsultList(String doctorId, final String fromType) {
        // fromType goes to the server and also picks the event key. "1" selects the public-consult
        // key and any other value the family-doctor key, on both success and failure. Example: "2"
        // posts get_consult_home_doctor_list.
        RetrofitUtil.getInstance()
                .getConsultList(doctorId, fromType)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {

                    @Override
                    public void onSuccess(ResponseData data) {
                        List<ConsultMessage> info = new ArrayList<>();
                        // rows must be present, since they are iterated without a null check.
                        for (Map map : (List<Map>) data.getRows()) {
                            ConsultMessage consult = new ConsultMessage();
                            BeanUtil.copyMapPropertiesIgnoreNull(map, consult);
                            info.add(consult);
                        }
                        String action = "1".equals(fromType) ? "get_consult_public_list" : "get_consult_home_doctor_list";
                        EventBusUtil.sendEvent(action, info);
                    }
                }, new WebFailAction("1".equals(fromType) ? "get_consult_public_list" : "get_consult_home_doctor_list"));
    }


    /**
     * 获取病症类型
     */
    public void getHealthIndicatorType() {
        // Calls getSickInterveneType and parses the map part into a HealthIndicatorType. The event
        // key follows the request name, not this method's name.
        RetrofitUtil.getInstance()
                .getSickInterveneType()
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        HealthIndicatorType info;
                        String json = JacksonUtil.toJson(data.getMap());
                        info = JacksonUtil.fromJson(json, HealthIndicatorType.class);
                        EventBusUtil.sendEvent("get_sick_intervene_type", info);
                    }
                }, new WebFailAction("get_sick_intervene_type"));
    }


    /**
     * 新增健康指标模板
     */
    public void addHealthIndicator(HealthIndicatorAdd indicator) {
        // Sends the new template as given. Success carries no payload.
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
        // Sends the edited template to the server.
        RetrofitUtil.getInstance()
                .modifyHealthIndicatorMould(indicator)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        HealthIndicator info = new HealthIndicator();
                        // The saved template returned in vo is copied into a new HealthIndicator,
                        // so the editing screen can show the server's version.
                        BeanUtil.copyMapPropertiesIgnoreNull((Map) data.getVo(), info);
                        EventBusUtil.sendEvent("modify_health_indicator_mould", info);
                    }
                }, new WebFailAction("modify_health_indicator_mould"));
    }


    /**
     * 删除健康指标模板
     */
    public void deleteHealthIndicatorMould(String mouId) {
        // Deletes one template by id. Success posts the key with no payload.
        RetrofitUtil.getInstance()
                .deleteHealthIndicatorMould(mouId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        EventBusUtil.sendEvent("delete_health_indicator_mould");
                    }
                }, new WebFailAction("delete_health_indicator_mould"));
    }


    /**
     * 获取健康指标模板列表
     */
    public void getHealthIndicatorList(String patientId, String severe, String disType) {
        // Fetches indicator templates filtered by patient, severity and disease type.
        RetrofitUtil.getInstance()
                .getHealthIndicatorList(patientId, severe, disType)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        List<HealthIndicator> info = new ArrayList<HealthIndicator>();
                        // rows must be present, since they are iterated without a null check.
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
        // patientIds is one string passed through as given; this method neither splits nor checks
        // it.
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
        // Fetches how dwellers are spread over groups, filtered by the given ids and types.
        RetrofitUtil.getInstance()
                .findHealthGroup(patientId, drType, severe, disType, teamId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        List<DwellerDistribution> distributions = new ArrayList<>();
                        // rows must be present, since they are iterated without a null check; each
                        // row becomes one DwellerDistribution.
                        for (Map map : ((List<Map>) data.getRows())) {
                            DwellerDistribution distribution = new DwellerDistribution();
                            BeanUtil.copyMapPropertiesIgnoreNull(map, distribution);
                            distributions.add(distribution);
                        }
                        EventBusUtil.sendEvent("GET_DWELLER_DISTRIBUTION", distributions);
                    }
                }, new WebFailAction("GET_DWELLER_DISTRIBUTION"));
    }


    /**
     * 查询单个居民详情信息
     */
    public void getDwellerById(String patientId, String drType, String signType) {
        // Fetches one dweller's details for the given doctor type and sign type.
        RetrofitUtil.getInstance()
                .getDwellerById(patientId, drType, signType)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        Dweller info = new Dweller();
                        // vo is parsed whole into a Dweller. imgUrls and serveList are then parsed
                        // again from vo with explicit element types and set on it.
                        if (data.getVo() != null) {
                            String json = JacksonUtil.toJson(data.getVo());
                            info = JacksonUtil.fromJson(json, Dweller.class);

                            // vo must be a HashMap for these casts to hold.
                            List<HashMap> imgList = (List) ((HashMap) data.getVo()).get("imgUrls");
                            if (imgList != null) {
                                json = JacksonUtil.toJson(imgList);
                                List<ImgInfo> img = JacksonUtil.fromJson(json, new TypeReference<List<ImgInfo>>() {
                                });
                                info.setImgUrls(img);
                            }

                            imgList = (List) ((HashMap) data.getVo()).get("serveList");
                            if (imgList != null) {
                                json = JacksonUtil.toJson(imgList);
                                List<ServerMeal> meal = JacksonUtil.fromJson(json, new TypeReference<List<ServerMeal>>() {
                                });
                                info.setServeList(meal);
                            }
                        }
                        // securtyState comes from the map part, so map must be present even when
                        // vo is absent. With no vo the listener gets an empty Dweller that carries
                        // only this state.
                        info.setSecurtyState((String) ((Map) data.getMap()).get("securtyState"));
                        EventBusUtil.sendEvent("get_dweller_by_id", info);
                    }
                }, new WebFailAction("get_dweller_by_id"));
    }

    /**
     * 加载签约协议
     */
    public void getSignAgreement(String drType, String id, String serve, String fileType) {
        // Fetches the signing agreement. Its content travels in the response's msg field, which is
        // posted as the payload.
        RetrofitUtil.getInstance()
                .getSignAgreement(drType, id, serve, fileType)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        EventBusUtil.sendEvent("GET_SIGN_AGREEMENT", data.getMsg());
                    }
                }, new WebFailAction("GET_SIGN_AGREEMENT"));
    }


    /**
     * 拖拽 法推送拖拽之后的分组数据
     */
    public void appModifyGroup(String idCard, String persId, String serveType, String severe) {
        // Sends the group a dweller was dragged into. Success carries no payload.
        RetrofitUtil.getInstance()
                .appModifyGroup(idCard, persId, serveType, severe)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        EventBusUtil.sendEvent("MODIFY_DWELLER_GROUP");
                    }
                }, new WebFailAction("MODIFY_DWELLER_GROUP"));
    }

    /**
     * 基层居民医疗服务色彩修改
     */
    public void modifySignServiceBColor(String idCard, String color) {
        // Sends the new display color for the dweller's service entry. Success carries no payload.
        RetrofitUtil.getInstance()
                .modifySignServiceBColor(idCard, color)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        EventBusUtil.sendEvent("MODIFY_DWELLER_JJYL_COLOR");
                    }
                }, new WebFailAction("MODIFY_DWELLER_JJYL_COLOR"));
    }


    /**
     * 消息设置为已读
     */
    public void setMessageRead(String msgId) {
        // Marks one message as read. The server's reply is ignored.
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
        // Fetches the education categories.
        RetrofitUtil.getInstance()
                .getHealthEducationType()
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        List<HealthEducationType> info = new ArrayList<>();
                        // rows must be present, since they are iterated without a null check.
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
        // Fetches education templates for the given patient, severity and category.
        RetrofitUtil.getInstance()
                .getHealthEducationMouldList(patientId, severe, healthType)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        List<HealthEducation> info = new ArrayList<>();
                        // rows must be present, since they are iterated without a null check.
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
        // Sends the new template as given. Success carries no payload.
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
        // Sends the edited template. The server's saved version in vo is copied into a new
        // HealthEducation and posted.
        RetrofitUtil.getInstance()
                .modifyHealthEducationMould(mould)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        HealthEducation info = new HealthEducation();
                        BeanUtil.copyMapPropertiesIgnoreNull((Map) data.getVo(), info);
                        EventBusUtil.sendEvent("modify_health_education_mould", info);
                    }
                }, new WebFailAction("modify_health_education_mould"));
    }


    /**
     * 删除健康宣教模板
     */
    public void deleteHealthEducationMould(String mouldId) {
        // Deletes one template by id. Success carries no payload.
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
        // isPc only changes the request. Null rows give an empty list, and the event is still
        // posted.
        RetrofitUtil.getInstance()
                .getHealthEducationRecordList(patientId, healthType, isPc)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        List<HealthEducationRecord> info = new ArrayList<>();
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
        // isPc only changes the request. Null rows give an empty list, and the event is still
        // posted.
        RetrofitUtil.getInstance()
                .getHealthIndicatorRecordList(patientId, disType, isPc)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        List<HealthIndicatorRecord> info = new ArrayList<>();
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
        // ids is one string passed through as given. Success carries no payload.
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
        // isLink "1" selects key bind_bpdev_user1 and any other value bind_bpdev_user2, on both
        // success and failure, so two binding flows can listen separately.
        RetrofitUtil.getInstance()
                .bindBpdev(patientId, type, code, isLink, link)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        EventBusUtil.sendEvent("1".equals(isLink) ? "bind_bpdev_user1" : "bind_bpdev_user2");
                    }
                }, new WebFailAction("1".equals(isLink) ? "bind_bpdev_user1" : "bind_bpdev_user2"));
    }

    /**
     * 绑定血糖设备
     */
    public void bindGludev(String patientId, String devId, String isLink, String link) {
        // Binds a glucose meter. Unlike bindBpdev, a single key is used whatever isLink holds.
        RetrofitUtil.getInstance()
                .bindGludev(patientId, devId, isLink, link)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        EventBusUtil.sendEvent("bind_gludev");
                    }
                }, new WebFailAction("bind_gludev"));
    }

    /**
     * 获取绑定设备信息
     */
    public void findDev(String patientId) {
        // Fetches the devices bound to the patient. Null rows give an empty list.
        RetrofitUtil.getInstance()
                .findDev(patientId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        List<MyDev> info = new ArrayList<>();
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
        // Deletes a bound device by patient and type. Success carries no payload.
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
        // Fetches the members of one team. Null rows give an empty list.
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
        // Fetches team performance counts.
        RetrofitUtil.getInstance()
                .findOneByTeam(teamId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // Uses the Team type from the manager package, written fully qualified
                        // because the imported Team is a different class.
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
        // Fetches one person's performance counts.
        RetrofitUtil.getInstance()
                .getPerformanceCount(areaId, hospId, persId, doctorId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        PerformanceCount count = new PerformanceCount();
                        // map is parsed when present; otherwise an empty PerformanceCount is
                        // posted.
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
        // Delegates to getServerCount. Without vo an empty ServeCount is posted.
        RetrofitUtil.getInstance()
                .getServerCount(patientId, userId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        ServeCount count = new ServeCount();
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
        // Fetches a chat user's profile by chat id and caches it.
        RetrofitUtil.getInstance()
                .getEaseInfo(easeId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        ChatInfo chatInfo = new ChatInfo();
                        BeanUtil.copyMapPropertiesIgnoreNull((Map) data.getVo(), chatInfo);
                        // The requested id is set after copying, so the cache key is the id the
                        // caller asked for whatever vo held; addChatUser then lower-cases it.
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
        // One response feeds two events. The row list is posted as find_old_care, then the map
        // part as get_home_care_set, in that order. Failure is reported only under find_old_care.
        RetrofitUtil.getInstance()
                .findOldCare(userId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        List<HomeManage> info = new ArrayList<>();
                        if (data.getRows() != null) {
                            for (Map map : (List<Map>) data.getRows()) {
                                HomeManage manage = new HomeManage();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, manage);
                                info.add(manage);
                            }
                        }
                        EventBusUtil.sendEvent("find_old_care", info);

                        //居家护理设置
                        String json = JacksonUtil.toJson(data.getMap());
                        HomeCare homeCare = JacksonUtil.fromJson(json, HomeCare.class);
                        EventBusUtil.sendEvent("get_home_care_set", homeCare);
                    }
                }, new WebFailAction("find_old_care"));
    }

    /**
     * 删除家庭实时预警列表
     * @param ids 预警列表id
     */
    public void deleteManageCare(String ids) {
        // ids is passed through as one string. Success carries no payload.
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
        // Sends the new warning entry as given. Success carries no payload.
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
        // Sends the edited warning entry as given. Success carries no payload.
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
        // Paging comes from qvo and patients from rows. Null rows give an empty list inside the
        // Page.
        RetrofitUtil.getInstance().findPatientListByTeamId(home_bel_gp, patientName,pageStartNo)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        Page<List<Patient>> page = new Page<>();
                        BeanUtil.copyMapPropertiesIgnoreNull((Map) data.getQvo(), page);
                        List<Patient> list = new ArrayList<>();
                        if (data.getRows() != null) {
                            for (Map map : (List<Map>) data.getRows()) {
                                Patient bean = new Patient();
                                BeanUtil.copyMapPropertiesIgnoreNull(map, bean);
                                list.add(bean);
                            }
                        }
                        page.setList(list);
                        EventBusUtil.sendEvent("find_patient_list_by_team", page);
                    }
                }, new WebFailAction("find_patient_list_by_team"));

    }

    /**
     * 获取血压计设备列表
     */
    public void getDeviceBpList(String key, String pageStartNo, boolean isFromFragmentHome) {
        // Paging fields come from vo here, not from qvo as in most list calls. isFromFragmentHome
        // picks the event key on both paths, so the home fragment and the full list screen get
        // separate events.
        RetrofitUtil.getInstance().getDeviceBpList(key,pageStartNo)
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
                        EventBusUtil.sendEvent(isFromFragmentHome ? "get_bp_list_fragment":"get_bp_list", page);
                    }
                }, new WebFailAction(isFromFragmentHome ? "get_bp_list_fragment":"get_bp_list"));
    }


    /**
     * 获取血糖计设备列表
     */
    public void getDeviceGluList(String key, String pageStartNo, boolean isFromFragmentHome) {
        // Same shape as getDeviceBpList: paging from vo, devices from rows, and the key picked by
        // isFromFragmentHome.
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
                        EventBusUtil.sendEvent(isFromFragmentHome ? "get_glu_list_fragment":"get_glu_list", page);
                    }
                }, new WebFailAction(isFromFragmentHome ? "get_glu_list_fragment":"get_glu_list"));
    }


    /**
     * 搜索设备
     */
    public void searchDeviceList(String serach_value) {
        // Searches devices by the given text. Null rows give an empty list.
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
                        EventBusUtil.sendEvent("get_device_list", list);
                    }
                }, new WebFailAction("get_device_list"));
    }

    /**
     * 为患者添加设备
     */
    public void addDevice(String deviceType,String deviceCode,String patientIdCard,String userName) {
        // Attaches a device to the patient by ID card. Success carries no payload.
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
        // Deletes a device by id and type. Success carries no payload.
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
        // Updates the blood-pressure meter's user data. Success carries no payload.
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
        // Updates the glucose meter's user data. Success carries no payload.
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
        // Rows are turned into Towns in one JSON round trip. Listeners must match the key spelled
        // GET_HOMETWON exactly.
        RetrofitUtil.getInstance().getHomeTown()
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        List<Town> beans = new ArrayList<>();
                        if (data.getRows() != null) {
                            List<Map> dataMap = data.getRows();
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
        // Fetches the signing communities.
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
                        // The list is cached before posting, so getCommunityList returns it right
                        // away; an empty result replaces any earlier cache.
                        setCommunityList(list);
                        EventBusUtil.sendEvent("GET_COMMUNITY", list);
                    }
                }, new WebFailAction("GET_COMMUNITY"));
    }

    /**
     * 首页获取医生信息
     */
    public void getDoctorInfo() {
        // Fetches doctor info for the home page. The list is only posted; getDoctorInfos is not
        // updated.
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
        // The third request argument is always the empty string. The result passes through
        // amendFileValue, so an empty result is posted as null, not as an empty list.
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
        // The beans are changed in place and collected into a new list in the same order. Example:
        // two files with df_id "a" and "b" come out with ids "a" and "b", both with doctorId set
        // to the current user's id.
        if (dweller2s != null && dweller2s.size() > 0) {
            List<Dweller2> result = new ArrayList<>();
            String jwDoctorId = MainController.getInstance().getCurrentUser().getId();
            for (Dweller2 bean : dweller2s) {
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
        // Fetches one health file's details by its df_id.
        RetrofitUtil.getInstance().getHealthArchivesDetail(df_id)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        HealthFileDetail detail = new HealthFileDetail();
                        if (data.getRows() != null){
                            List<Map> dataMap = data.getRows();
                            if (dataMap != null && dataMap.size() > 0){
                                // Only the first row is read, and from it only the nested
                                // t_dwellerfile map. With no rows an empty HealthFileDetail is
                                // posted.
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
        // Posts under the same key as getHealthArchivesDetail, so one screen can handle either
        // source.
        RetrofitUtil.getInstance().getHealthArchivesDetailLocal(df_id)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        HealthFileDetail detail = new HealthFileDetail();
                        if (data.getVo() != null){
                            HashMap vo = (HashMap) data.getVo();
                            if (vo != null){
                                String modifyData = (String) vo.get("modifyData");
                                if (StringUtil.isNull(modifyData)){
                                    //修改数据为空就拿初始数据用
                                    modifyData = (String) vo.get("data");
                                }
                                // modifyData and data hold JSON text, not nested maps, so the
                                // chosen string is parsed directly into HealthFileDetail.
                                detail = JacksonUtil.fromJson(modifyData,HealthFileDetail.class);
                            }
                        }
                        EventBusUtil.sendEvent("GET_HEALTH_ARCHIVES_DETAIL", detail);
                    }
                }, new WebFailAction("GET_HEALTH_ARCHIVES_DETAIL"));
    }

    /**
     * 上传健康档案详情
     */
    public void uploadHealthFile(HealthFileDetail detail)  {
        // Sends the whole detail object. Success carries no payload.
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
        // Builds one EvaluatePage from all four parts: paging from qvo, items from rows, the
        // summary from vo and the total from map. Each part is skipped when absent.
        RetrofitUtil.getInstance().getEvaluate(patientResponseType,pageStartNo)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        EvaluatePage<List<EvaluateItem>> page = new EvaluatePage<>();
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
                            page.setTotal(evaluateTotals.getTotal());
                        }
                        // The event key depends on the type, so the good, common and bad tabs each
                        // receive only their own page.
                        EventBusUtil.sendEvent(getEvaluateEventCode(patientResponseType), page);
                    }
                }, new WebFailAction(getEvaluateEventCode(patientResponseType)));
    }

    /**
     * Maps the evaluation type to an event key: "1" good, "2" common, "3" bad, anything else plain
     * get_evaluate. Example: "2" yields get_evaluate_common. type must not be null, because a
     * switch on a String calls hashCode on it.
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
        // rows (the guides) and vo (scores keyed by type code) must both be present. Each guide
        // gives one PhysicalType in row order, matched by its tzmc containing one of nine names.
        RetrofitUtil.getInstance().getTCMConstitution(dweller)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        List<PhysicalType> physicalTypes = new ArrayList<>();
                        List<PhysicalGuide> physicalGuides = new ArrayList<>();
                        Map tzbs = (Map) data.getVo();
                        List<Map> tzbszd = (List<Map>) data.getRows();
                        for (Map map1 : tzbszd) {
                            PhysicalGuide physicalGuide = new PhysicalGuide();
                            BeanUtil.copyMapPropertiesIgnoreNull(map1, physicalGuide);
                            physicalGuides.add(physicalGuide);
                            PhysicalType physicalType = new PhysicalType();
                            // The checks are not exclusive. If tzmc contains two names, the later
                            // match overwrites type, name and code; if none matches, the empty
                            // PhysicalType is still added. Example: a tzmc containing 气虚质 gives
                            // type qxzfs and code tzbs.get("qxzfs").toString(), which needs that
                            // key in vo.
                            if (physicalGuide.getTzmc().contains("气郁质")) {
                                physicalType.setType("qyzfs");
                                physicalType.setName("气郁质");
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
        // Paging comes from qvo. The list is set only when rows exist, so without rows the Page
        // has no list set.
        RetrofitUtil.getInstance().getFollowupRecord(startDate,endDate,patientName,group,start_no)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        Page<List<FollowupRecord>> page = new Page<>();
                        BeanUtil.copyMapPropertiesIgnoreNull((Map) data.getQvo(), page);
                        if (data.getRows() != null){
                            String jsonRows = JacksonUtil.toJson(data.getRows());
                            List<FollowupRecord> followupRecords = JacksonUtil.fromJson(jsonRows,new TypeReference<List<FollowupRecord>>(){});
                            page.setList(followupRecords);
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
        // start_no must not be null, since equals is called on it. The date list lives on the
        // model, so it carries over between pages.
        RetrofitUtil.getInstance().getFollowPlan(patientBelGp, followRrequency, patientName, start_no)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // Page "1" starts a fresh list. Later pages keep adding to it, so a date
                        // shown on page 1 is hidden when it shows up again on page 2.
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
                                // Each row must carry a labelType list; it is turned element by
                                // element into SickType.
                                List<Map> maps = (List<Map>) map.get("labelType");
                                for (Map map1 : maps) {
                                    SickType sickType = new SickType();
                                    BeanUtil.copyMapPropertiesIgnoreNull(map1, sickType);
                                    sickTypes.add(sickType);
                                }
                                bean.setLabelType(sickTypes);
                                // Example: rows with follow dates D, D and E. The second D gets
                                // setShowDate(false), while the first D and E keep the entity's
                                // default.
                                if (mFollowDates.contains(bean.getFollowDate())) {
                                    bean.setShowDate(false);
                                }
                                mFollowDates.add(bean.getFollowDate());
                                list.add(bean);
                            }
                        }
                        page.setList(list);
                        EventBusUtil.sendEvent("GET_FOLLOW_PLAN", page);
                    }
                }, new WebFailAction("GET_FOLLOW_PLAN"));
    }

    //新增随访计划
    public void addFollowPlan(String patientId, String followWay, String teamId, String followDate, String isTemporary,String sfRemindPlan,String followState)
    {
        // The vo returned by the server is copied into a FollowupAdd, so the caller gets the saved
        // plan back.
        Observable<ResponseData> observable = RetrofitUtil.getInstance().addFollowPlan(patientId, followWay, teamId, followDate, isTemporary,sfRemindPlan,followState);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        FollowupAdd followupAdd = new FollowupAdd();
                        Map object = (Map)responseData.getVo();
                        BeanUtil.copyMapPropertiesIgnoreNull(object,followupAdd);
                        EventBusUtil.sendEvent("ADD_FOLLOW_PLAN",followupAdd);
                    }
                },new WebFailAction("ADD_FOLLOW_PLAN"));
    }

    //删除随访计划
    public void deleteFollowPlan(String id)
    {
        // Deletes a plan by id. The raw ResponseData is posted as the payload.
        Observable<ResponseData> observable = RetrofitUtil.getInstance().deleteFollowPlan(id);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        EventBusUtil.sendEvent("DELETE_FOLLOW_PLAN",responseData);
                    }
                },new WebFailAction("DELETE_FOLLOW_PLAN"));
    }

    //按组获取随访计划
    public void getFollowGroup(String group, String patientName,String pageNo)
    {
        // Paging comes from qvo; the list is set only when rows exist.
        Observable<ResponseData> observable = RetrofitUtil.getInstance().getFollowGroup(group, patientName,pageNo);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        Page<List<FollowupRecord>> followupResponse = new Page<>();
                        BeanUtil.copyMapPropertiesIgnoreNull((Map)responseData.getQvo(),followupResponse);
                        if(responseData.getRows()!=null)
                        {
                            String jsonString = JacksonUtil.toJson(responseData.getRows());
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
        // Filters by patient, team, doctor and date. Paging comes from qvo; the list is set only
        // when rows exist.
        Observable<ResponseData> observable = RetrofitUtil.getInstance().getFollowupRecordPatient(patientId,teamId,drId,date,pageStartNo);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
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
        // Fetches the reminder settings. Null rows give an empty list.
        Observable<ResponseData> observable = RetrofitUtil.getInstance().findFollowWarn();
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        List<SettingAlarmResult> settingAlarmResultList = new ArrayList<>();
                        if (responseData.getRows()!=null)
                        {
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
        // type is echoed as the payload so the listener knows which reminder switch the server
        // accepted.
        Observable<ResponseData> observable = RetrofitUtil.getInstance().setFollowWarn(type, state,num);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        EventBusUtil.sendEvent("SET_FOLLOW_WARN",type);
                    }
                },new WebFailAction("SET_FOLLOW_WARN"));
    }

    //保存签约设置
    public void saveSignSetting(Map map)
    {
        // Sends the map as given. The raw ResponseData is posted as the payload.
        Observable<ResponseData> observable = RetrofitUtil.getInstance().saveSignSetting(map);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        EventBusUtil.sendEvent("SAVE_SIGN_SET",responseData);
                    }
                },new WebFailAction("SAVE_SIGN_SET"));
    }

    //查询签约设置
    public void getSignSetting()
    {
        // initInfo comes from vo and stays null without it. The SignSet is parsed from map and
        // then given initInfo, so map must parse to a non-null SignSet.
        Observable<ResponseData> observable = RetrofitUtil.getInstance().getSignSetting();
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        SignSet.InitInfo initInfo = null;
                        if (responseData.getVo()!=null)
                        {
                            String json = JacksonUtil.toJson(responseData.getVo());
                            initInfo = JacksonUtil.fromJson(json, SignSet.InitInfo.class);
                            // The vo JSON is also logged at warning level.
                            LogUtil.w(json);
                        }
                        String json = JacksonUtil.toJson(responseData.getMap());
                        SignSet signSet = JacksonUtil.fromJson(json, SignSet.class);
                        signSet.setInitInfo(initInfo);
                        EventBusUtil.sendEvent("GET_SIGN_SET",signSet);
                    }
                },new WebFailAction("GET_SIGN_SET"));
    }

    //按角色发送健康教育
    public void sendHealthEducationByRole(String newId)
    {
        // Sends the education item by role. Success carries no payload.
        Observable<ResponseData> observable = RetrofitUtil.getInstance().sendHealthEducationByRole(newId);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        EventBusUtil.sendEvent("send_health_education_by_role");
                    }
                },new WebFailAction("send_health_education_by_role"));
    }


    // 公共获取家庭成员
    public void getFamilyMember(String userIdNo)
    {
        // Fetches family members by ID number. Null rows give an empty list.
        Observable<ResponseData> observable = RetrofitUtil.getInstance().getFamilyMember(userIdNo);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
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
        // Checks whether an ID card already has a file; the map part is copied into IsArchiving.
        Observable<ResponseData> observable = RetrofitUtil.getInstance().findIsArchiving(idCard);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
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
        // Fills the DwellerAgent in layers: map parsed first, then the only flag set, then vo
        // copied on top. So non-null vo values win over map values with the same name.
        Observable<ResponseData> observable = RetrofitUtil.getInstance().getSignRegister(userName,userIdNo,userCrad,userTel);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        DwellerAgent dwellerAgent =new DwellerAgent();
                        if (responseData.getMap()!=null)
                        {
                            String json = JacksonUtil.toJson(responseData.getMap());
                            dwellerAgent = JacksonUtil.fromJson(json,DwellerAgent.class);
                        }
                        dwellerAgent.setOnly(only);
                        BeanUtil.copyMapPropertiesIgnoreNull((Map)responseData.getVo(),dwellerAgent);
                        EventBusUtil.sendEvent("get_sign_register",dwellerAgent);
                    }
                },new WebFailAction("get_sign_register"));
    }

    //代理人签名家庭签约
    public void getSignRegisterAgent(DwellerAgentSave save)
    {
        // Same layering as getSignRegister without the only flag: map parsed first, then vo copied
        // on top.
        Observable<ResponseData> observable = RetrofitUtil.getInstance().getSignRegisterAgent(save);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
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
        // Deletes one refusal record by id. Success carries no payload.
        Observable<ResponseData> observable = RetrofitUtil.getInstance().deleteRefusalDweller(id);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        EventBusUtil.sendEvent("delete_refusal_dweller");
                    }
                },new WebFailAction("delete_refusal_dweller"));
    }

    //编辑拒绝签约居民
    public void modifyRefusalDweller(String id, String idno, String name, String card, String teamId)
    {
        // Sends the edited refusal record. The server's version in vo is posted, or an empty
        // record without vo.
        Observable<ResponseData> observable = RetrofitUtil.getInstance().modifyRefusalDweller(id,idno,name,card,teamId);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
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
        // Fetches follow-up locations for one day. Null rows give an empty list.
        Observable<ResponseData> observable = RetrofitUtil.getInstance().getAppFollowLocation(planToDay);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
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
        // pageSize and page are ints here, unlike the text page numbers in other calls. Paging
        // comes from qvo.
        Observable<ResponseData> observable = RetrofitUtil.getInstance().getAppFollowLocationList(pageSize, page);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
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
                        Set<String> keySet = map.keySet();
                        // Each key's list is parsed again as FollowupLocation and put into a new
                        // LinkedHashMap in the same order, so listeners see the dates in the
                        // server's order.
                        for (String key:keySet)
                        {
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
        // Paging comes from qvo. Person fields and the result list come from vo, parsed as Tcm and
        // copied onto the PageTcm; without vo only paging is posted.
        Observable<ResponseData> observable = RetrofitUtil.getInstance().findTcmList(userId, pageNo);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        PageTcm<List<TcmResult>> tcmPage = new PageTcm<>();
                        BeanUtil.copyMapPropertiesIgnoreNull((Map)responseData.getQvo(),tcmPage);
                        if (responseData.getVo()!=null)
                        {
                            String json = JacksonUtil.toJson(responseData.getVo());
                            Tcm tcm = JacksonUtil.fromJson(json, Tcm.class);
                            if (tcm!=null)
                            {
                                tcmPage.setAddr(tcm.getAddr());
                                tcmPage.setIdNo(tcm.getIdNo());
                                tcmPage.setTel(tcm.getTel());
                                tcmPage.setUserId(tcm.getUserId());
                                tcmPage.setUserName(tcm.getUserName());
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
        // Saves the answers and result. The rows returned by the server become TcmResultItems.
        Observable<ResponseData> observable = RetrofitUtil.getInstance().saveTcm(jlId, userId,question,result);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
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
        // Paging comes from qvo. Each row is parsed on its own into a TcmPeople.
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
                                String json = JacksonUtil.toJson(row);
                                TcmPeople tcmPeople = JacksonUtil.fromJson(json, TcmPeople.class);
                                tcmPeopleList.add(tcmPeople);
                            }
                        }
                        tcmPeoplePage.setList(tcmPeopleList);
                        EventBusUtil.sendEvent("FIND_TCM_PEOPLE",tcmPeoplePage);
                    }
                },new WebFailAction("FIND_TCM_PEOPLE"));
    }

    //获取分类列表
    public void getDwellerClassify(String findType, String teamId)
    {
        // Two events from one response: label_classify_count only when map is present, then
        // get_dweller_classify with the row counts every time.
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
                        if (responseData.getMap()!=null)
                        {
                            String labelString = JacksonUtil.toJson(responseData.getMap());
                            LabelClassifyList labelClassifyList = JacksonUtil.fromJson(labelString,LabelClassifyList.class);
                            EventBusUtil.sendEvent("label_classify_count",labelClassifyList);
                        }
                        EventBusUtil.sendEvent("get_dweller_classify",countList);
                    }
                },new WebFailAction("get_dweller_classify"));
    }

    //按标签群发消息
    public void sendHealthEducationByClassify(String teamId, String newsId, String labelType, String labelValue)
    {
        // Sends one education item to every dweller with the given label in the team. Success
        // carries no payload.
        Observable<ResponseData> observable = RetrofitUtil.getInstance().sendHealthEducationByClassify(teamId, newsId,labelType,labelValue);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        EventBusUtil.sendEvent("send_health_education_by_classify");
                    }
                },new WebFailAction("send_health_education_by_classify"));
    }

    //住户清退
    public void deleteDweller(String patientId, String reason, String date, String type)
    {
        // Sends the patient id with reason, date and type. Success carries no payload.
        Observable<ResponseData> observable = RetrofitUtil.getInstance().deleteDweller(patientId, reason,date,type);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
                        EventBusUtil.sendEvent("delete_dweller");
                    }
                },new WebFailAction("delete_dweller"));
    }

    //获取中医体质辨证答案查询
    public void getTcmAnswer(String id, final String[] questions)
    {
        // questions must hold at least as many entries as the answers returned. After sorting,
        // answer i gets questions[i]. With no rows the payload is null.
        Observable<ResponseData> observable = RetrofitUtil.getInstance().getTcmAnswer(id);
        observable
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>()
                {
                    @Override
                    public void onSuccess(ResponseData responseData)
                    {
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
        // Sends the chosen menu id. Success carries no payload.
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
        // Null rows give an empty list rather than null.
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
        // isFromEdit picks the event key on both paths, so the edit screen and the viewer get
        // separate events. Null rows give an empty list.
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

    /**
     * 保存中医导引模板
     * @param type
     * @param tcmGuideMouldList
     */
    public void saveTcmGuideMould(String type , List<TcmGuideMould> tcmGuideMouldList){
        // The saved templates come back in rows and are posted, so the screen can show the
        // server's copy.
        RetrofitUtil.getInstance().saveTcmGuideMould(type , tcmGuideMouldList)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        List<TcmGuideMould> tcmGuideMouldList = new ArrayList<>();
                        if(response.getRows() != null){
                            String json = JacksonUtil.toJson(response.getRows());
                            tcmGuideMouldList = JacksonUtil.fromJson(json , new TypeReference<List<TcmGuideMould>>(){});
                        }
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
        // Sends the guide list for one result and user. Success carries no payload.
        RetrofitUtil.getInstance().sendTcmGuide(jlId , userId , guideList)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        EventBusUtil.sendEvent("send_tcm_guide");
                    }
                } , new WebFailAction("send_tcm_guide"));
    }

    /**
     * vo is copied into an UpdateInfo; the version code goes to the server as given.
     */
    public void checkVersion(int versionCode){
        RetrofitUtil.getInstance().checkVersion(versionCode)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        UpdateInfo bean = new UpdateInfo();
                        BeanUtil.copyMapPropertiesIgnoreNull((Map)response.getVo() , bean);
                        EventBusUtil.sendEvent("CHECK_VERSION" , bean);
                    }
                } , new WebFailAction("CHECK_VERSION"));
    }

    /**
     * Fetches change-doctor messages as ChangeDrMsg. Null rows give an empty list.
     */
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
                                BeanUtil.copyMapPropertiesIgnoreNull(m , bean);
                                list.add(bean);
                            }
                        }
                        EventBusUtil.sendEvent("CHANGE_DR_FIND_MSG" , list);
                    }
                } , new WebFailAction("CHANGE_DR_FIND_MSG"));
    }

    /**
     * Fetches change-doctor records, using the same ChangeDrMsg type as the messages.
     */
    public void changeDrFindRecord(){
        RetrofitUtil.getInstance().changeDrFindRecord()
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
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
        // Label counts are posted only when map is present, and the dweller list only when rows
        // exist, so a screen can receive either event, both or neither.
        RetrofitUtil.getInstance().changeDrFindDweller(type , teamId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        if(response.getMap() != null){
                            String json = JacksonUtil.toJson(response.getMap());
                            ChangeDrLabelTypeList mapList = JacksonUtil.fromJson(json , ChangeDrLabelTypeList.class);
                            EventBusUtil.sendEvent("CHANGE_DR_LABEL_CLASSIFY_COUNT" , mapList);
                        }
                        ArrayList<ChangeDrDwellerClassify> changeDrDwellerClassifyList = new ArrayList<>();
                        if(response.getRows() != null){
                            for(Map m : (List<Map>)response.getRows()){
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
        // Sends the change request. Success carries no payload.
        RetrofitUtil.getInstance().changeDrSubmitChange(teamId , changeDr , changeTeam , changeType ,patientId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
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
        // Confirms a change. The raw ResponseData is posted as the payload.
        RetrofitUtil.getInstance().changeDrSureChange(num ,changeType, reason)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        EventBusUtil.sendEvent("CHANGE_DR_SURE_CHANGE" , response);
                    }
                } , new WebFailAction("CHANGE_DR_SURE_CHANGE"));
    }

    /**
     * 更改家庭医生查询申请切换居民列表
     * @param num
     */
    public void changeDrFindApplyDwellerList(String num){
        // Fetches the dwellers in one change request. Null rows give an empty list.
        RetrofitUtil.getInstance().changeDrFindApplyDwellerList(num)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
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
        // Searches doctors by name. Null rows give an empty list.
        RetrofitUtil.getInstance().changeDrFindDrList(drName)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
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
        // Fetches the teams of one doctor. Null rows give an empty list.
        RetrofitUtil.getInstance().changeDrFindTeam(drId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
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
        // Searches signed dwellers in a team by name. Null rows give an empty list.
        RetrofitUtil.getInstance().changeDrSearchDweller(teamId , patientName)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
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

    /**
     * The server's msg text is posted as the payload.
     */
    public void setWorktime(WorkTime workTime){
        RetrofitUtil.getInstance().setWorktime(workTime)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        EventBusUtil.sendEvent("SET_WORKTIME" , response.getMsg());
                    }
                } , new WebFailAction("SET_WORKTIME"));
    }

    /**
     * Without vo the event is posted with no payload, so listeners must handle both forms.
     */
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
                            EventBusUtil.sendEvent("GET_WORKTIME");
                        }
                    }
                } , new WebFailAction("GET_WORKTIME"));
    }

    /**
     * Goes through the separate OCR Retrofit client, with its own response type and success
     * action; items are parsed into OcrInfo. Failures still use the common WebFailAction under key
     * generalocr.
     */
    public void generalocr(String imgBase64){
        RetrofitUtilOcr.getInstance().generalocr(imgBase64)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessActionOcr<com.fenbetor.library.entity.ocr.ResponseData>() {
                    @Override
                    public void onSuccess(com.fenbetor.library.entity.ocr.ResponseData response) {
                        String json = JacksonUtil.toJson(response.getItems());
                        List<OcrInfo> ocrInfoList = JacksonUtil.fromJson(json , new TypeReference<List<OcrInfo>>(){});
                        EventBusUtil.sendEvent("generalocr" , ocrInfoList);
                    }
                } , new WebFailAction("generalocr"));
    }

    /**
     * Calls the server's trigger endpoint and posts trigger with no payload.
     */
    public void trigger(){
        RetrofitUtil.getInstance().trigger()
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        EventBusUtil.sendEvent("trigger");
                    }
                } , new WebFailAction("trigger"));
    }

    /**
     * Sends the user id. The server's msg text is posted as the payload.
     */
    public void patientChangePwd(String userId){
        RetrofitUtil.getInstance().patientChangePwd(userId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        EventBusUtil.sendEvent("PATIENT_CHANGE_PWD" , response.getMsg());
                    }
                } , new WebFailAction("PATIENT_CHANGE_PWD"));
    }

    /**
     * The raw rows are posted without conversion, so listeners get the server's list of maps.
     */
    public void getAddressData(String upId , String source){
        RetrofitUtil.getInstance().getAddressData(upId , source)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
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
        // The map part is parsed whole into a PerformanceList.
        RetrofitUtil.getInstance().findPerformanceList(drId , fwType)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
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
        // The map part is parsed into a PerformanceManage, the same type findPerformanceDr posts
        // under its own key.
        RetrofitUtil.getInstance().findPerformanceManage(signHospId , signAreaCode , signYear)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        String json = JacksonUtil.toJson(response.getMap());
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
        // The map part is parsed into a PerformanceManage, posted under a key of its own.
        RetrofitUtil.getInstance().findPerformanceDr(drId , signYear)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        String json = JacksonUtil.toJson(response.getMap());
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
        // The map part is parsed into a Performance.
        RetrofitUtil.getInstance().findPerformance(patientId , signYear)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        String json = JacksonUtil.toJson(response.getMap());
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
        // Without vo the event is posted with no payload, so listeners must handle both forms.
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
        // Only the first record is posted; with no rows or an empty list the payload is null.
        RetrofitUtil.getInstance().postnatal(idNo , cityCode , type)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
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

    /**
     * The list is sorted by Prenatal's own compareTo before posting. With no rows the payload is
     * null.
     */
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
                            if(prenatalList != null){
                                Collections.sort(prenatalList);
                            }
                        }
                        EventBusUtil.sendEvent("prenatal" , prenatalList);
                    }
                } , new WebFailAction("prenatal"));
    }

    /**
     * Only the first record is posted; with no rows the payload is null.
     */
    public void firstPrenatal(String idNo , String cityCode){
        RetrofitUtil.getInstance().firstPrenatal(idNo , cityCode)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        PrenatalFirst prenatalFirst = null;
                        if(response.getRows() != null){
                            String json = JacksonUtil.toJson(response.getRows());
                            List<PrenatalFirst> prenatalFirstList = JacksonUtil.fromJson(json , new TypeReference<List<PrenatalFirst>>(){});
                            if(prenatalFirstList != null && prenatalFirstList.size() > 0){
                                prenatalFirst = prenatalFirstList.get(0);
                            }
                        }
                        EventBusUtil.sendEvent("prenatal_first" , prenatalFirst);
                    }
                } , new WebFailAction("prenatal_first"));
    }

    /**
     * The whole list is posted; with no rows the payload is null.
     */
    public void transferHospitalList(String idNo , String cityCode){
        RetrofitUtil.getInstance().transferHospitalList(idNo , cityCode)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        List<TransferHospitalItem> transferHospitalItemList = null;
                        if(response.getRows() != null){
                            String json = JacksonUtil.toJson(response.getRows());
                            transferHospitalItemList = JacksonUtil.fromJson(json , new TypeReference<List<TransferHospitalItem>>(){});
                        }
                        EventBusUtil.sendEvent("transfer_hospital_list" , transferHospitalItemList);
                    }
                } , new WebFailAction("transfer_hospital_list"));
    }

    /**
     * Only the first record is posted; with no rows the payload is null.
     */
    public void transferHospitalRecord(String idNo , String orgId , String cityCode){
        RetrofitUtil.getInstance().transferHospitalRecord(idNo , orgId , cityCode)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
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

    /**
     * Only the first record is posted; with no rows the payload is null.
     */
    public void mentalDiseasePersonalInfo(String dfId , String cityCode){
        RetrofitUtil.getInstance().mentalDiseasePersonalInfo(dfId , cityCode)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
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

    /**
     * Only the first record is posted, under key mental_disease; with no rows the payload is null.
     */
    public void mentalDiseaseDetail(String dfId , String cityCode){
        RetrofitUtil.getInstance().mentalDiseaseDetail(dfId , cityCode)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        MentalDiseaseDetail mentalDiseaseDetail = null;
                        if(response.getRows() != null){
                            String json = JacksonUtil.toJson(response.getRows());
                            List<MentalDiseaseDetail> mentalDiseaseDetailList = JacksonUtil.fromJson(json , new TypeReference<List<MentalDiseaseDetail>>(){});
                            if(mentalDiseaseDetailList != null && mentalDiseaseDetailList.size() > 0){
                                mentalDiseaseDetail = mentalDiseaseDetailList.get(0);
                            }
                        }
                        EventBusUtil.sendEvent("mental_disease" , mentalDiseaseDetail);
                    }
                } , new WebFailAction("mental_disease"));
    }

    /**
     * Only the nested t_dwellerfile map of vo is copied; without vo an empty PersonalHealthFile is
     * posted.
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

    public void getNeonateList(String idno, String ageType, String urlType) {
        RetrofitUtil.getInstance().getNeonateList(idno, ageType, urlType)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // Without rows the event is posted with no payload; with rows, each map
                        // becomes one Neonate.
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
     * Only the first certificate is posted; with no rows the payload is null.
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
     * vo is parsed into an InfectionReport; without vo the payload is null.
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
     * vo is parsed into a HypDiaDetails; without vo the payload is null.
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
     * Each row becomes one FollowupRecordHbp. Null rows give an empty list.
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
     * Rows are turned into ExaminationRecords in one JSON round trip. Null rows give an empty
     * list.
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
     * The reports are posted but not stored in the cached report list; setHealthExaminationReports
     * must be called separately.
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
     * vo is parsed directly into a FileId with no null check.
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
     * An empty or null patientId selects the one-key event on both paths, so a send to one patient
     * and a send to all can be told apart.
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
     * Paging comes from qvo and patients from rows. Null rows give an empty list.
     */
    public void getWarnPatient(String key, String pageStartNo) {
        RetrofitUtil.getInstance().getWarnPatient(key, pageStartNo)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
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
     * Fetches team members by work type. Null rows give an empty list.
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
     * The event is posted only when map is present. A success without map posts nothing.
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
     * type is not sent to the server; it is only echoed back in the event so the listener knows
     * which setting was saved.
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
     * The event is posted only when map is present. A success without map posts nothing.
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
     * The server's msg text is posted as the payload.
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
     * The server's msg text is posted as the payload.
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
     * position is not sent; it is echoed so the list can remove the row that was deleted.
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
     * Each row becomes one Referral. Null rows give an empty list.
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
        // Each row becomes one Referral. Null rows give an empty list.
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
     * catalog is not sent; it filters the rows here by state. "1" keeps states "0" and "1", "2"
     * keeps "3", "4" and "5". Example: rows with states 0, 3 and 5 under catalog "2" keep the last
     * two. Any other catalog posts nothing on success, and its failure uses the SH2 key.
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
                                if ("1".equals(catalog)) {
                                    if ("0".equals(bean.getState())
                                            || "1".equals(bean.getState())) {
                                        beans.add(bean);
                                    }
                                } else if ("2".equals(catalog)) {
                                    if ("3".equals(bean.getState())
                                            || "4".equals(bean.getState())
                                            || "5".equals(bean.getState())) {
                                        beans.add(bean);
                                    }
                                }
                            }
                        }
                        if ("1".equals(catalog)) {
                            EventBusUtil.sendEvent("FIND_REFERRAL_LIST_SH1", beans);
                        } else if ("2".equals(catalog)) {
                            EventBusUtil.sendEvent("FIND_REFERRAL_LIST_SH2", beans);
                        }
                    }
                }, new WebFailAction("1".equals(catalog) ? "FIND_REFERRAL_LIST_SH1" : "FIND_REFERRAL_LIST_SH2"));
    }

    /**
     * Searches hospitals by name. Null rows give an empty list.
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
     * Searches departments within one hospital. Null rows give an empty list.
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
     * Paging comes from qvo and people from rows.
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
     * Without vo an empty Referral is posted.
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
     * Sends the referral as given. Success carries no payload.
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
     * Sends the audit decision and notes. Success carries no payload.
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

    public void findLyPeopleList(String lyNum, String perType, String findType) {
        RetrofitUtil.getInstance().findLyPeopleList(lyNum, perType, findType)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // perType "1" or "2" yields a map holding the rows as WorkPlanPeopleList
                        // and the raw map part. Any other value yields a plain WorkPlanPeople
                        // list. Both go under the same key, so listeners must check the payload's
                        // type.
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
                            HashMap<String, Object> stringObjectHashMap = new HashMap<String, Object>();
                            stringObjectHashMap.put("rows", m);
                            stringObjectHashMap.put("map", response.getMap());
                            EventBusUtil.sendEvent("GET_WORK_PLAN_NOTIF_PEOPLE", stringObjectHashMap);
                        }
                    }
                }, new WebFailAction("GET_WORK_PLAN_NOTIF_PEOPLE"));
    }
    /**
     * Rows are turned into ServerMeals in one JSON round trip. Null rows give an empty list.
     */
    public void findSeverMeal() {
        RetrofitUtil.getInstance()
                .findSeverMeal()
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        List<ServerMeal> beans = new ArrayList<>();
                        if (data.getRows() != null) {
                            List<Map> dataMap = data.getRows();
                            String json = JacksonUtil.toJson(dataMap);
                            beans = JacksonUtil.fromJson(json, new TypeReference<List<ServerMeal>>() {
                            });
                        }
                        EventBusUtil.sendEvent("FIND_SERVER_MEAL",beans);
                    }
                }, new WebFailAction("FIND_SERVER_MEAL"));
    }

    /**
     * The Page starts with an empty list, and paging and rows are read only when both rows and qvo
     * are present, so the listener always gets a list.
     */
    public void findUpHospReferral(String patientName, String pageStartNo) {
        RetrofitUtil.getInstance()
                .findUpHospReferral(patientName, pageStartNo)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        Page<List<Dweller>> page = new Page<>();
                        page.setList(new ArrayList<>());
                        if (data.getRows()!=null && data.getQvo() !=null) {
                            BeanUtil.copyMapPropertiesIgnoreNull((Map) data.getQvo(), page);
                            ArrayList<Dweller> list = new ArrayList<>();
                            if (data.getRows() !=null) {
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
     * Rows are turned into MedicalInsuranceTypes in one JSON round trip. Null rows give an empty
     * list.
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
     * Uses the separate rule client. A non-null entity goes through setRule, which persists it and
     * converts the cached ukey. The event is posted even when no rule came back.
     */
    public void getAuthorizationRule() {
        RetrofitUtilRule.getInstance()
                .getAuthorizationRule()
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        String rule = (String) data.getEntity();
                        if (rule != null) {
                            MainModel.this.setRule(rule);
                        }
                        EventBusUtil.sendEvent("GET_AUTHORIZATION_RULE");
                    }
                }, new WebFailAction("GET_AUTHORIZATION_RULE"));
    }

    /**
     * Sends the audit state and reason. Success carries no payload.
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
     * Each row becomes one CardResult. Null rows give an empty list.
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
     * Sends the name, phone and agent data. Success carries no payload.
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
     * Sends the signature image url for a sign form. Success carries no payload.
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

    /**
     * The map part is parsed into a SignStatus through a JSON round trip.
     */
    public void getSignStatus(String identifyId) {
        RetrofitUtil.getInstance()
                .getSignStatus(identifyId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        SignStatus bean = JacksonUtil.fromJson(JacksonUtil.toJson(data.getMap()), SignStatus.class);
                        EventBusUtil.sendEvent("get_sign_status",bean);
                    }
                }, new WebFailAction("get_sign_status"));
    }

    /**
     * Posts under the same key as getDwellerById, but never sets securtyState, so a listener
     * shared with that method gets no state from this source.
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
                            List<HashMap> imgMap = (List<HashMap>) ((HashMap) data.getVo()).get("imgUrls");
                            if (imgMap != null) {
                                String jsonImg = JacksonUtil.toJson(imgMap);
                                List<ImgInfo> imgs = JacksonUtil.fromJson(jsonImg, new TypeReference<List<ImgInfo>>() {
                                });
                                bean.setImgUrls(imgs);
                            }
                            List<HashMap> dataMap = (List<HashMap>) ((HashMap) data.getVo()).get("serveList");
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
     * The map part is parsed into a DwellerJD; without map the payload is null.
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
     * The Page starts with an empty list and is filled only when both rows and qvo are present, so
     * the listener always gets a list.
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
     * qvo is copied into a SignInfo; without qvo an empty SignInfo is posted.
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
     * qvo is copied into a SignInfo; without qvo an empty SignInfo is posted.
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
     * Sends the renewal reminder for one form. Success carries no payload.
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
     * Listeners must match the key spelled FIND_RENEW_WALlIST exactly. Null rows give an empty
     * list.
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

    /**
     * The map part is parsed into a GroupType.
     */
    public void getGroupType() {
        RetrofitUtil.getInstance()
                .getGroupType()
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        String json = JacksonUtil.toJson(data.getMap());
                        GroupType groupType = JacksonUtil.fromJson(json, GroupType.class);
                        EventBusUtil.sendEvent("GET_GROUP_TYPE", groupType);
                    }
                }, new WebFailAction("GET_GROUP_TYPE"));
    }

    /**
     * Builds SignData in layers. Map is parsed first and its fwrq list is kept aside; vo is then
     * copied on top, and the nested lists in vo are parsed on their own.
     */
    public void initSignData(String userId, String signState, String cityCode) {
        RetrofitUtil.getInstance()
                .initSignData(userId, signState, cityCode)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        SignData signData = new SignData();
                        List<ServeGroupType> fwrqList = null;
                        if (data.getMap() != null) {
                            signData = JacksonUtil.fromJson(JacksonUtil.toJson(data.getMap()), SignData.class);
                            fwrqList = signData.getFwrq();
                        }
                        if (data.getVo() != null) {
                            BeanUtil.copyMapPropertiesIgnoreNull((Map) data.getVo(), signData);
                            List<HashMap> fwrqMap = (List<HashMap>) ((HashMap) data.getVo()).get("fwrq");
                            // A non-empty fwrq in vo wins; otherwise the list from map is
                            // restored. Example: map has three groups and vo has an empty fwrq, so
                            // the three from map are kept.
                            if (fwrqMap != null && fwrqMap.size() > 0) {
                                String json = JacksonUtil.toJson(fwrqMap);
                                List<ServeGroupType> list = JacksonUtil.fromJson(json, new TypeReference<List<ServeGroupType>>() {
                                });
                                signData.setFwrq(list);
                            } else {
                                // fall back to the list from the map part of the response
                                signData.setFwrq(fwrqList);
                            }
                            // jjlx, fwb and serveList are replaced only when vo holds a non-empty
                            // list; otherwise the values set earlier stay.
                            List<HashMap> jjlxMap = (List<HashMap>) ((HashMap) data.getVo()).get("jjlx");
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

    /**
     * Reuses GroupType for the appraise list parsed from map.
     */
    public void queryAppraiseList() {
        RetrofitUtil.getInstance()
                .queryAppraiseList()
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        String json = JacksonUtil.toJson(data.getMap());
                        GroupType groupType = JacksonUtil.fromJson(json, GroupType.class);
                        EventBusUtil.sendEvent("EVENT_QUERY_APPRAISE_LIST", groupType);
                    }
                }, new WebFailAction("EVENT_QUERY_APPRAISE_LIST"));
    }

    /**
     * vo is parsed into an AppraiseDwellerInfo.
     */
    public void queryAppraiseDwellerSignInfo(String signId) {
        RetrofitUtil.getInstance()
                .queryAppraiseDwellerSignInfo(signId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        String json = JacksonUtil.toJson(data.getVo());
                        AppraiseDwellerInfo dweller = JacksonUtil.fromJson(json, AppraiseDwellerInfo.class);
                        EventBusUtil.sendEvent("INIT_APPRAISE_TALBLE_DWELLER_INFO", dweller);
                    }
                }, new WebFailAction("INIT_APPRAISE_TALBLE_DWELLER_INFO"));
    }

    /**
     * The map part is parsed into a GroupType, posted under a key of its own.
     */
    public void queryAppraiseTable(String signId) {
        RetrofitUtil.getInstance()
                .queryAppraiseTable(signId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        String json = JacksonUtil.toJson(data.getMap());
                        GroupType groupType = JacksonUtil.fromJson(json, GroupType.class);
                        EventBusUtil.sendEvent("EVENT_QUERY_APPRAISE_TABLE", groupType);
                    }
                }, new WebFailAction("EVENT_QUERY_APPRAISE_TABLE"));
    }

    /**
     * The failure key is the same one queryAppraiseDwellerSignInfo uses, so its listener also sees
     * failures from this call.
     */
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
     * vo is parsed into a StatisticsResult.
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
     * Rows are turned into DwellerAppraiseTypes in one JSON round trip. Null rows give an empty
     * list.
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
     * Sends the content code, ids, file names and pictures. Success carries no payload.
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
     * Deletes one entry by id, index and month. Success carries no payload.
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
     * Marks the assessment finished. Success carries no payload.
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
}
