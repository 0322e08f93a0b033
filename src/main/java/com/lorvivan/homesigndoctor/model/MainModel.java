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

public class MainModel {

    /**
     * The holder class is initialised only on first access, and JVM class initialisation makes the
     * single construction thread-safe.
     */
    private static class ProfileModelInstance {
        private static final MainModel INSTANCE = new MainModel();
    }

    public static MainModel getInstance(){
        return MainModel.ProfileModelInstance.INSTANCE;
    }

    private LoginUser currentUser = null;
    private String smToken = "";

    private List<HealthExaminationReport> mHealthExaminationReports;
    private List<Community> mCommunityList;
    private List<DoctorInfo> mDoctorInfos;
    private Dweller2 mDwellerHealthFile;
    private List<String> mFollowDates = new ArrayList<>();
    private List<ImgInfo> mImgList;
    private List<PictureInfo> mAddedPictureList;

    private String uKey;
    private String rule;
    public List<PictureInfo> getAddedPictureList() {
        return mAddedPictureList;
    }

    public void setAddedPictureList(List<PictureInfo> addedPictureList) {
        mAddedPictureList = addedPictureList;
    }

    public void setDwellerImgUrls(List<ImgInfo> info){
        mImgList = info;
    }

    public List<ImgInfo> getDwellerImgUrls(){
        return mImgList;
    }

    public void setRule(String rule) {
        this.rule = rule;
        // The rule is persisted and then applied at once to the user already in memory.
        SharedPreferencesUtil.getInstance().putString("242884817",rule);
        dealRule();
    }

    public String getRule() {
        return rule;
    }

    /**
     * Chat users keyed by lower-cased chat id
     */
    private Map<String,ChatInfo> mChatUserMap = new HashMap<>();

    private void dealRule(){
        // When no rule is loaded yet, a fetch is started instead and the user's key stays
        // unconverted for now.
        if(rule == null){
            getAuthorizationRule();
        } else if(currentUser != null){
            // The key held in memory is the converted form of the key from the server. Every
            // caller that sets a new raw key must run this conversion exactly once afterwards.
            String convert = StringUtil.convertByRules(rule, currentUser.getUkey());
            currentUser.setUkey(convert);
        }
    }

    public LoginUser getCurrentUser() {
        // This method never returns null. With no saved login, it raises the login-timeout event
        // and caches an empty LoginUser, so the event fires once until the user is reset.
        if (currentUser == null) {
            String loginUserStr = SharedPreferencesUtil.getInstance().getString("login_user", null);
            if(TextUtils.isEmpty(loginUserStr)){
                ToastUtil.showShort("请重新登入系统!");
                EventBusUtil.sendErrEvent("event_login_overtime","请重新登入系统!");
                currentUser = new LoginUser();
            } else {
                // The saved JSON holds the raw key, so dealRule must run after parsing to convert
                // it.
                currentUser = JacksonUtil.fromJson(loginUserStr, LoginUser.class);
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
        // An empty string means "not loaded yet". While nothing is stored, every call reads
        // preferences again.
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
        // The caller's object keeps the raw key for persistence, while a clone becomes the
        // in-memory user and gets the rule-converted key. When uKey is null, the key already held
        // in memory is carried over, because a freshly parsed user may not contain it.
        if (user == null) {
            currentUser = null;
        } else {
            String tukey = null;
            if (currentUser != null && uKey == null) {
                tukey = currentUser.getUkey();
            }
            try {
                currentUser = (LoginUser) user.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }

            if (uKey != null) {
                // 更新ukey
                this.uKey = uKey;
                // The raw key goes on the caller's object, which is what gets saved as login_user.
                // getCurrentUser later re-converts it through dealRule when reloading, so storing
                // the converted key here would convert it twice on the next start.
                user.setUkey(uKey);
                currentUser.setUkey(uKey);
                dealRule();
            } else if (tukey != null) {
                currentUser.setUkey(tukey);
            }
            // On login, meaning whenever a key is given, the caller's object is saved as
            // login_user.
            if (user != null && uKey != null) {
                // 登录成功保存登录信息
                SharedPreferencesUtil.getInstance().putString("login_user", JacksonUtil.toJson(user));
            }

            if (update) {
                // Before persisting, the caller's object gets the raw key remembered in this.uKey,
                // not the converted one held by currentUser. This keeps the saved JSON in the same
                // form that login writes.
                user.setUkey(this.uKey);
                SharedPreferencesUtil.getInstance().putString("login_user", JacksonUtil.toJson(user));
            }
        }
    }

    public List<HealthExaminationReport> getHealthExaminationReports() {
        return mHealthExaminationReports;
    }

    public void setHealthExaminationReports(List<HealthExaminationReport> healthExaminationReports) {
        mHealthExaminationReports = healthExaminationReports;
    }

    public List<Community> getCommunityList() {
        return mCommunityList;
    }

    public void setCommunityList(List<Community> communityList) {
        mCommunityList = communityList;
    }

    public List<DoctorInfo> getDoctorInfos() {
        return mDoctorInfos;
    }

    public void setDoctorInfos(List<DoctorInfo> doctorInfos) {
        mDoctorInfos = doctorInfos;
    }

    public Dweller2 getDwellerHealthFile() {
        return mDwellerHealthFile;
    }

    public void setDwellerHealthFile(Dweller2 dwellerHealthFile) {
        mDwellerHealthFile = dwellerHealthFile;
    }

    public void addChatUser(ChatInfo user){
        // Keys are lower-cased so that lookups ignore case. getChatId must not return null.
        mChatUserMap.put(user.getChatId().toLowerCase(),user);
    }

    public ChatInfo getChatUserByChatId(String chatId){
        ChatInfo info;
        // A miss returns a "loading" placeholder that is not cached, and it starts getEaseInfo.
        // Every miss before addChatUser runs starts another fetch.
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
        RetrofitUtil.getInstance().login(userAccount, userPass, selectType, userShort)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        // If vo does not parse as a LoginUser, the response is treated as a
                        // multi-account result. An empty LoginUser then carries the account list
                        // from rows, and the push and chat logins are skipped.
                        String json = JacksonUtil.toJson(responseData.getVo());
                        LoginUser user = JacksonUtil.fromJson(json, LoginUser.class);
                        boolean isSingle = true;
                        if(user == null){
                            isSingle = false;
                            user = new LoginUser();
                            json = JacksonUtil.toJson(responseData.getRows());
                            user.setmAccountList(JacksonUtil.fromJson(json,new TypeReference<List<MultiUserInfo>>(){}));
                        }
                        String ucode = responseData.getUkey();
                        // By default the first team is selected. With no teams, the selected-team
                        // fields stay as parsed.
                        List<Team> teamList = user.getDrTeamId();
                        if (teamList != null && teamList.size() > 0) {
                            user.setDrSelectedTeamId(teamList.get(0).getId());
                            user.setDrSelectedTeamName(teamList.get(0).getTeamName());
                            user.setDrSelectedTeamWorkType(teamList.get(0).getTeamWorkType());
                        }
                        // The response's ukey is passed so that setCurrentUser stores the raw key,
                        // converts the in-memory copy and saves login_user.
                        setCurrentUser(user, ucode, false);

                        // 单账号登录时登入JPush和JMessage
                        if (isSingle) {
                            loginHxJpush(user);
                        }

                        SharedPreferencesUtil.getInstance().putString("user_id", user.getId());
                        // Multi-account logins record the account name under a separate key, so
                        // the single-account name is not overwritten.
                        if(!multi) {
                            SharedPreferencesUtil.getInstance().putString("user_name", userAccount);
                        } else {
                            SharedPreferencesUtil.getInstance().putString("multi_user_name", userAccount);
                        }
                        SharedPreferencesUtil.getInstance().putString("user_type", selectType);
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
                // Push and chat logins only happen for the doctor role. The alias is set only when
                // a phone number is present, but the chat login happens either way.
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
        // The current user must be read before setCurrentUser(null, ...) below, because the phone
        // number is needed to build the password-state key.
        SharedPreferencesUtil.getInstance().remove("login_user");

        // 清除当前用户的密码状态
        LoginUser user = MainController.getInstance().getCurrentUser();
        // The key is "PWD_STATE_KEY" followed by the phone number, so it has to match the number
        // in use when that state was written.
        SharedPreferencesUtil.getInstance().remove("PWD_STATE_KEY" + user.getDrTel());

        // 将当前LoginUser置空
        setCurrentUser(null, null, false);
    }

    /**
     * AJSON
     */
    public void getAppCommonAjson() {
        RetrofitUtil.getInstance().getAppCommonAjson()
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        // The user comes from getCurrentUser, so on a fresh start it is reloaded
                        // from login_user or is an empty placeholder.
                        LoginUser user = MainModel.this.getCurrentUser();
                        Map<String, Object> map = (HashMap) responseData.getVo();
                        // 保存ajson
                        if (map != null) {
                            // The key is replaced by commonEntity through string concatenation. If
                            // the entry is missing, this gives the text "null", not a null value.
                            user.setUkey(map.get("commonEntity") + "");
                        }
                        // The returned commonEntity is treated as a new raw key. After this call,
                        // user is still the previous object holding the raw key, not the new
                        // in-memory clone.
                        MainModel.this.setCurrentUser(user, user.getUkey(), false);

                        // 重新通过极光推送设置别名，以便推送消息 && 登录JMessage
                        loginHxJpush(user);

                        // 利用JSON序列化用户信息
                        SharedPreferencesUtil.getInstance().putString("login_user", JacksonUtil.toJson(user));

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
        RetrofitUtil.getInstance().getAppIndexCount(teamId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        AppIndexCount indexCount = new AppIndexCount();
                        Map<String, Object> map = (Map) responseData.getVo();
                        // Fields missing or null in vo keep their AppIndexCount defaults.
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
        RetrofitUtil.getInstance().getMessageCount(drPatientId)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        List<Map<String, Object>> mapList = (List<Map<String, Object>>)responseData.getRows();
                        List<MessageCount> messageCountList = new ArrayList<>();
                        // Null rows give an empty list, so the event is still sent.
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
        RetrofitUtil.getInstance().changeTel(newTel, userShort)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        // Only the in-memory user gets the new phone number here.
                        MainController.getInstance().getCurrentUser().setDrTel(newTel);
                        EventBusUtil.sendEvent("change_tel");
                    }

                }, new WebFailAction("change_tel"));
    }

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
        RetrofitUtil.getInstance().getDwellerList(dwellerFilter, team)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        Page<List<Dweller>> res = new Page<>();

                        Map<String, Object> map = (Map) responseData.getQvo();
                        BeanUtil.copyMapPropertiesIgnoreNull(map, res);

                        List<Dweller> dwellers = new ArrayList<>();
                        List<Map<String, Object>> mapList = (List<Map<String, Object>>) responseData.getRows();

                        if (mapList != null) {
                            for (Map<String, Object> num : mapList) {
                                Dweller dweller = new Dweller();
                                BeanUtil.copyMapPropertiesIgnoreNull(num, dweller);
                                // Each row also carries the total item count from the page header,
                                // copied before the list is attached.
                                dweller.setItemCount(res.getItemCount());

                                dwellers.add(dweller);
                            }
                        }

                        res.setList(dwellers);

                        // The event name depends on isFilter, and the failure action uses the same
                        // name, so listeners for each mode get both outcomes.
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
        RetrofitUtil.getInstance().getPerformanceDwellerList(dwellerFilter)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        Page<List<AppraiseDweller>> res = new Page<>();

                        // Without a qvo, the page is sent with no list assigned and no paging
                        // fields copied.
                        if(responseData.getQvo() != null) {
                            Map<String, Object> map = (Map) responseData.getQvo();
                            BeanUtil.copyMapPropertiesIgnoreNull(map, res);

                            List<AppraiseDweller> dwellers = new ArrayList<>();
                            List<Map<String, Object>> mapList = (List<Map<String, Object>>) responseData.getRows();

                            if (mapList != null) {
                                for (Map<String, Object> num : mapList) {
                                    String json = JacksonUtil.toJson(num);
                                    // Jackson builds each row first, and then the map copy
                                    // overwrites it with every non-null field.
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
        RetrofitUtil.getInstance().changeData(user)
                .subscribeOn(Schedulers.io())
                .subscribe(new WebSuccessAction<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        String json = JacksonUtil.toJson(responseData.getVo());
                        LoginUser user = JacksonUtil.fromJson(json, LoginUser.class);
                        // This applies the same first-team default as login, so the selected team
                        // resets to the first one after a profile change.
                        List<Team> teamList = user.getDrTeamId();
                        if (teamList != null && teamList.size() > 0) {
                            user.setDrSelectedTeamId(teamList.get(0).getId());
                            user.setDrSelectedTeamName(teamList.get(0).getTeamName());
                            user.setDrSelectedTeamWorkType(teamList.get(0).getTeamWorkType());
                        }
                        // A null key keeps the key already in memory, and update=true writes the
                        // refreshed profile to login_user with the raw key.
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
                    SharedPreferencesUtil.getInstance().putString(key, alias);
                    break;

                // Only a timeout is retried. The alias goes back through mHandler as message 1001
                // after 1000 * 60 = 60000 ms. All other failure codes are only logged.
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    LogUtil.e(logs);
                    // 延迟 60 秒来调用 Handler 设置别名
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(1001, alias), 1000 * 60);
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
                    LogUtil.e(logs);
                    break;
            }
        }
    };

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs it. Because the
     * singleton is built on the first getInstance call, that call must come from a thread with a
     * Looper, normally the main thread.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage (Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1001:
                    LogUtil.d("Set alias in handler.");
                    // This is the retry path for code 6002. It reuses mAliasCallback, so another
                    // timeout schedules yet another retry 60 s later.
                    JPushInterface.setAliasAndTags(AppApplication.getInstance(), (String) msg.obj, null, mAliasCallback);
                    break;

                default:
                    LogUtil.e("Unhandled msg - " + msg.what);
            }
        }
    };

}
