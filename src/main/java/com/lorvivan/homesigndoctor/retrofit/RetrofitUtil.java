/*
 * Builds one shared Retrofit client for the doctor app's backend and exposes one wrapper method
 * per server call. The private constructor sets up OkHttp with the platform's default TLS trust, a
 * response-buffering interceptor and 60-second connect and read timeouts, then lets Retrofit
 * create the ApiService proxy with Jackson conversion and RxJava 1 observables. Every wrapper
 * copies its arguments into a fresh HashMap and hands it to the matching ApiService method; apart
 * from login, getAppCommonAjson, getValidate and forgetPwd, each one first reads the logged-in
 * user from MainController to get the ukey and sometimes the doctor id, team or city code. A user
 * must therefore be logged in before those calls. The returned Observable<ResponseData> is cold:
 * Retrofit's RxJava adapter sends the request only when a caller subscribes.
 */
package com.lorvivan.homesigndoctor.retrofit;

import android.text.TextUtils;

import com.lorvivan.homesigndoctor.constant.Url;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.BloodPressure;
import com.lorvivan.homesigndoctor.entity.BloodSugar;
import com.lorvivan.homesigndoctor.entity.Consult;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.DwellerAgentSave;
import com.lorvivan.homesigndoctor.entity.DwellerFilter;
import com.lorvivan.homesigndoctor.entity.GuideList;
import com.lorvivan.homesigndoctor.entity.HbpGluWarnSetSigns;
import com.lorvivan.homesigndoctor.entity.HealthEducation;
import com.lorvivan.homesigndoctor.entity.HealthFileDetail;
import com.lorvivan.homesigndoctor.entity.HealthIndicatorAdd;
import com.lorvivan.homesigndoctor.entity.HomeManage;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.PictureInfo;
import com.lorvivan.homesigndoctor.entity.Referral;
import com.lorvivan.homesigndoctor.entity.SignAgreeInfo;
import com.lorvivan.homesigndoctor.entity.TcmGuideMould;
import com.lorvivan.homesigndoctor.entity.WorkTime;
import com.lorvivan.homesigndoctor.entity.performance.AppraiseDwellerInfo;
import com.lorvivan.homesigndoctor.entity.performance.PerformanceAppraisalFilter;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;
import com.lorvivan.homesigndoctor.util.ToMd5Util;
import com.lorvivan.homesigndoctor.util.Utils;
import com.fenbetor.library.entity.ResponseData;

import java.io.IOException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

import rx.Observable;

/**
 * Process-wide gateway to the server API. Its only state is the ApiService proxy built once in the
 * constructor. Per-user data such as the ukey, doctor id and selected team is read from
 * MainController on every call rather than cached here, so a change of logged-in user affects the
 * next request without rebuilding this object.
 */
public class RetrofitUtil {
    /**
     * Retrofit-generated proxy that every wrapper method delegates to. It is assigned once in the
     * private constructor and not reassigned anywhere in this class, so all callers share one
     * OkHttp client and its connection pool.
     */
    private ApiService mApiService;

    /**
     * Holder-class singleton: the JVM initializes RetrofitInstance, and so runs the RetrofitUtil
     * constructor, only on the first getInstance call, and class initialization guarantees that
     * this happens once even if several threads call at the same moment.
     */
    private static class RetrofitInstance{
        private static final RetrofitUtil INSTANCE = new RetrofitUtil();
    }

    /**
     * Returns the single lazily built instance. The first call pays for building the OkHttp client
     * and Retrofit proxy; later calls just return the stored reference.
     */
    public static RetrofitUtil getInstance(){
        return RetrofitInstance.INSTANCE;
    }

    /**
     * Construction order matters: TLS options, the interceptor and the timeouts are all set on the
     * builder before client.build() is passed to Retrofit, because changes made to an
     * OkHttpClient.Builder after build() do not reach the client already created.
     */
    private RetrofitUtil(){

        OkHttpClient.Builder client = new OkHttpClient.Builder();
        // Installs the system-trust TLS socket factory on this builder. If that setup throws,
        // setSSLOptions only logs the exception, and the builder keeps OkHttp's own default socket
        // factory.
        setSSLOptions(client);
        // 读取响应体后重新封装，以便后续还能再读取
        Interceptor bufferingInterceptor =new Interceptor()
        {
            // Application interceptor that consumes the network body once and substitutes an
            // in-memory copy, so the body the Jackson converter later reads is a fresh one built
            // from a String.
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException
            {
                // The request is passed on unchanged; this interceptor only touches the response
                // side.
                Request oldRequest = chain.request();

                // proceed() runs the rest of the chain, including the network call, and blocks
                // until the response headers arrive; IOExceptions from the connection propagate
                // out of intercept to Retrofit.
                Response response = chain.proceed(oldRequest);
                // The media type is captured before string() consumes and closes the original
                // body, so the rebuilt body keeps the same content type for the converter.
                MediaType contentType = response.body().contentType();
                // string() reads the whole body into memory and decodes it using the charset of
                // the content type, defaulting to UTF-8. A very large response is therefore held
                // fully in memory here.
                String body = response.body().string();
                // newBuilder() keeps the status code, headers and request of the original response
                // and only replaces the body with one backed by the buffered String.
                return response.newBuilder()
                        .body(ResponseBody.create(contentType, body))
                        .build();
            }
        };

        // Registered with addInterceptor rather than addNetworkInterceptor, so it runs once per
        // call and sees the final response after OkHttp has followed redirects and retries.
        client.addInterceptor(bufferingInterceptor);
        // Connect and read timeouts are both 60 seconds; the write timeout is not set here, so
        // OkHttp's default applies to uploads such as the Base64 signature images sent by some
        // methods.
        client.connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS);

        // Url.BASE_URL is the root for every relative path declared in ApiService. Jackson turns
        // response JSON into ResponseData, and the RxJava adapter is what allows ApiService
        // methods to return rx.Observable instead of Call.
        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl(Url.BASE_URL)//baseURL
                .client(client.build())
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())//rx.observable支持
                .build();
        // create() returns a dynamic proxy: each ApiService method call builds an HTTP request
        // from the annotations on that interface, using the client configured above.
        mApiService = retrofit.create(ApiService.class);
    }

    /**
     * Puts a TLS context on the given builder that checks server certificates against the device's
     * system CA store. Any exception in the setup is caught and printed, and in that case
     * clientBuilder is left unchanged.
     */
    public void setSSLOptions(OkHttpClient.Builder clientBuilder) {
        try {
            // 使用系统默认的证书校验
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory load the platform's default trust store
            // instead of an app-supplied one.
            trustManagerFactory.init((KeyStore) null);
            // The returned array normally holds a single X509TrustManager; it is passed on as-is
            // to the SSLContext.
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // "TLS" asks the provider for a context that negotiates the TLS versions it supports,
            // not a fixed protocol version.
            SSLContext sc = SSLContext.getInstance("TLS");
            // No key managers are given (null), so the client presents no certificate of its own;
            // a new SecureRandom seeds the session randomness.
            sc.init(null, trustManagers, new SecureRandom());
            // Only the socket factory is set; OkHttp then works out the matching trust manager
            // from the platform itself.
            clientBuilder.sslSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            // Any failure is printed and swallowed, so the constructor goes on and the client is
            // built with whatever TLS settings the builder already had.
            e.printStackTrace();
        }
    }

    //登陆
    public Observable<ResponseData> login(String userAccount,String userPass,String selectType,String userShort){
        // No ukey is read here, so login works before any user is stored in MainController.
        Map<String, Object> map = new HashMap<>();
        // userPass is put first in plain form and then replaced below when it has content; for a
        // null or empty password the original value stays in the map.
        map.put("userAccount",userAccount);
        map.put("userPass",userPass);
        // TextUtils.isEmpty is true for both null and "", so ToMd5Util.md5 is only called on a
        // password with at least one character, e.g. "abc" is sent as md5("abc") while "" is sent
        // as "".
        if(!TextUtils.isEmpty(userPass)){
            map.put("userPass",ToMd5Util.md5(userPass));
        }
        map.put("selectType",selectType);
        map.put("userShort",userShort);
        // Login does not pass a ukey to ApiService, unlike most other calls, since the session key
        // only exists after this request succeeds.
        return mApiService.login(map);
    }

    /**
     * Called without a logged-in user: the id comes from persisted preferences rather than
     * MainController.
     */
    public Observable<ResponseData> getAppCommonAjson(){
        Map<String, Object> map = new HashMap<>();
        // Falls back to "" when no user_id has been saved yet, so the request still goes out with
        // an empty commonId.
        map.put("commonId", SharedPreferencesUtil.getInstance().getString("user_id",""));
        return mApiService.getAppCommonAjson(map);
    }

    /**
     * Sends a verification request by phone and id number without a session key, so it works on
     * the registration and password-recovery screens before login.
     */
    public Observable<ResponseData> getValidate(String tel,String idNo,String type){
        Map<String, Object> map = new HashMap<>();
        map.put("tel",tel);
        map.put("idNo",idNo);//医生 身份证
        map.put("type",type);//类型(1 注册2 找回密码)
        return mApiService.getValidate(map);
    }

    //添加血糖
    public Observable<ResponseData> addBloodSugar(BloodSugar bloodSugar){
        // The ukey is passed to ApiService separately from the parameter map; getCurrentUser()
        // must not return null here or getUkey() throws a NullPointerException before any request
        // is built.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        // The measurement's owner comes from the BloodSugar object, not from the logged-in doctor,
        // so a doctor can record values for a resident.
        map.put("userId",bloodSugar.getUserId());
        map.put("bgstate",bloodSugar.getBgstate());
        map.put("testtime",bloodSugar.getTesttime());
        map.put("bloodglu",bloodSugar.getBloodglu());
        return mApiService.addBloodSugar(ukey,map);
    }

    //添加血压
    public Observable<ResponseData> addBloodPressure(BloodPressure bloodPressure){
        // Same pattern as addBloodSugar: session key from the current user, measured values copied
        // field by field from the entity.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("userId",bloodPressure.getUserId());
        // sys, dia and pul are copied as whatever type the getters return; no range checking
        // happens on this side.
        map.put("sys",bloodPressure.getSys());
        map.put("dia",bloodPressure.getDia());
        map.put("pul",bloodPressure.getPul());
        map.put("time",bloodPressure.getTime());
        return mApiService.addBloodPressure(ukey,map);
    }

    //获取数量
    public Observable<ResponseData> getAppIndexCount(String teamId){
        // Only the team id is sent; the server combines it with the session to work out the
        // home-page counts.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("teamId",teamId);
        return mApiService.getAppIndexCount(ukey,map);
    }

    //消息数量
    public Observable<ResponseData> getMessageCount(String drPatientId){
        // The id passed in is sent as drPatientId; the caller decides whose message count is
        // fetched.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("drPatientId",drPatientId);
        return mApiService.getMessageCount(ukey,map);
    }

    //忘记密码
    public Observable<ResponseData> forgetPwd(String newPwd,String userTel,String userShort){
        // Runs without a ukey. Unlike login, newPwd is sent exactly as given with no MD5 step in
        // this method, so any hashing has to be done by the caller.
        Map<String, Object> map = new HashMap<>();
        map.put("newPwd",newPwd);
        map.put("userTel",userTel);
        map.put("userShort",userShort);
        return mApiService.forgetPwd(map);
    }

    //修改密码
    public Observable<ResponseData> changePwd(String oldPwd,String newPwd){
        // Requires a logged-in user for the ukey; both passwords are passed on unchanged, with no
        // hashing here.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("oldPwd",oldPwd);
        map.put("newPwd",newPwd);
        return mApiService.changePwd(ukey,map);
    }

    //修改手机号
    public Observable<ResponseData> changeTel(String newTel,String userShort){
        // userShort travels with the new number, as in login and forgetPwd, and the change is tied
        // to the current session through the ukey.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("newTel",newTel);
        map.put("userShort",userShort);
        return mApiService.changeTel(ukey,map);
    }

    //获取分组信息
    public Observable<ResponseData> getDwellerGroupType(){
        // No parameter map at all: the group list is keyed only by the session.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        return mApiService.getDwellerGroupType(ukey);
    }

    //获取辖区居民列表
    public Observable<ResponseData> getDwellerList(DwellerFilter dwellerFilter, boolean isDwellerTeam){
        // Builds the resident list filter from a DwellerFilter; values are copied as they are, so
        // null filter fields reach the map as null values.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("signPersGroup",dwellerFilter.getSignPersGroup());//居民类型分类：高血压，糖尿病
        map.put("signHealthGroup",dwellerFilter.getSignHealthGroup());//健康分组(1健康居民2亚健康居民3慢性病居民4不良嗜好者5高龄老人6残疾者)
        map.put("labelGruops",dwellerFilter.getLabelGruops());//居民一般标签
        map.put("pageStartNo",dwellerFilter.getPageStartNo());//页码
        map.put("teamId",dwellerFilter.getTeamId());//团队签约ID
        // For team listings no drId is added and teamId alone scopes the result; for personal
        // listings the current doctor's id narrows it. E.g. isDwellerTeam=false puts drId =
        // current user id.
        if(!isDwellerTeam){
            map.put("drId",MainController.getInstance().getCurrentUser().getId());//个人签约编码为当前医生ＩＤ
        }
        // The remaining keys carry service flags and status filters straight from the filter
        // object, in the same key names the getters use.
        map.put("patientName",dwellerFilter.getPatientName());
        map.put("serviceA",dwellerFilter.getServiceA());
        map.put("serviceA",dwellerFilter.getServiceA());
        map.put("serviceAred",dwellerFilter.getServiceAred());
        map.put("serviceAyellow",dwellerFilter.getServiceAyellow());
        map.put("serviceAgreen",dwellerFilter.getServiceAgreen());
        map.put("serviceB",dwellerFilter.getServiceB());
        map.put("serviceBred",dwellerFilter.getServiceBred());
        map.put("serviceByellow",dwellerFilter.getServiceByellow());
        map.put("serviceBgreen",dwellerFilter.getServiceBgreen());
        map.put("expire",dwellerFilter.getExpire());
        map.put("vip",dwellerFilter.getVip());
        map.put("signDelType",dwellerFilter.getSignDelType());
        map.put("isReferral",dwellerFilter.getIsReferral());//是否转诊
        return mApiService.getDwellerList(ukey,map);
    }

    //获取某个医生下绩效考核的辖区居民列表
    public Observable<ResponseData> getPerformanceDwellerList(PerformanceAppraisalFilter taskInfo){
        // Maps a PerformanceAppraisalFilter into the query, with the page size taken from the
        // filter rather than fixed.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("isAssess",taskInfo.getIsAssess());
        map.put("hospId",taskInfo.getHospId());
        map.put("patientName",taskInfo.getPatientName());
        map.put("patientIdNo",taskInfo.getPatientIdNo());
        map.put("group",taskInfo.getGroup());
        map.put("state",taskInfo.getState());
        map.put("rating",taskInfo.getRating());
        map.put("signFromDateStart",taskInfo.getSignFromDateStart());
        map.put("signFromDateEnd",taskInfo.getSignFromDateEnd());
        map.put("pageStartNo",taskInfo.getPageStartNo());
        map.put("pageSize",taskInfo.getPageSize());
        // history is always "0" from this method, so callers cannot ask for another value through
        // it.
        map.put("history","0");
        // Goes to the same ApiService.queryAppraiseList as the no-argument queryAppraiseList
        // further down, which sends an empty map instead of these filters.
        return mApiService.queryAppraiseList(ukey,map);
    }

    //消息列表
    public Observable<ResponseData> getMessageList(String drPatientId,String noticeType,String pageStartNo){
        // pageStartNo is passed as a String and not validated; paging arithmetic is left to the
        // caller.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("drPatientId",drPatientId);//医生ID
        map.put("noticeType",noticeType);//1:签约服务  2:复诊咨询
        map.put("pageStartNo",pageStartNo);
        return mApiService.getMessageList(ukey,map);
    }

    /**
     * Sends the editable profile fields of the given LoginUser, while the ukey still comes from
     * the user held in MainController rather than from the loginUser argument.
     */
    public Observable<ResponseData>  changeData(LoginUser loginUser){
        Map<String, Object> map = new HashMap<>();

        // The id in the map comes from loginUser, so the profile updated is the one whose id the
        // caller supplies.
        map.put("id",loginUser.getId());
        map.put("drName",loginUser.getDrName());
        map.put("drGender",loginUser.getDrGender());
        map.put("drImageUrl",loginUser.getDrImageUrl());
        map.put("drImageName",loginUser.getDrImageName());
        map.put("drIntro",loginUser.getDrIntro());
        map.put("drGood",loginUser.getDrGood());
        return mApiService.changeData(MainController.getInstance().getCurrentUser().getUkey(),map);
    }


    //添加暂不签约居民
    public Observable<ResponseData> refusalDwellerAdd(String idno,String name,String card,String drSelectedTeamId){
        // Records a resident who declined to sign; the team id is supplied by the caller rather
        // than read from the current user.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("idno",idno);//身份证
        map.put("name",name);//姓名
        map.put("card",card);//健康卡号
        map.put("drSelectedTeamId",drSelectedTeamId);//团队ID
        return mApiService.refusalDwellerAdd(ukey,map);
    }

    //获取暂不签约居民
    public Observable<ResponseData> getRefusalDweller(String pageStartNo){
        // Fetches that list one page at a time.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("pageStartNo",pageStartNo);
        // Page size is fixed at "20" here; getEvaluate, getFollowupRecord,
        // getFollowupRecordPatient, getWarnPatient and findPeople use the same fixed value.
        map.put("pageSize","20");
        return mApiService.getRefusalDweller(ukey,map);
    }

    //工作日志咨询
    public Observable<ResponseData> getConsultList(String toUserId,String type){
        // type and toUserId are passed through unchanged; the server decides what they select.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("toUserId",toUserId);
        map.put("type",type);
        return mApiService.getConsultList(ukey,map);
    }

    //获取医生列表
    public Observable<ResponseData> getDoctorList(){
        // No map: the doctor list depends only on the session key.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        return mApiService.getDoctorList(ukey);
    }

    //添加健康咨询
    public Observable<ResponseData> addHealthConsult(Consult consult){
        // Copies the Consult entity field by field, including an optional attachment URL and file
        // name, into the request map.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("title",consult.getTitle());
        map.put("content",consult.getContent());
        map.put("createId",consult.getCreateId());
        map.put("toUserId",consult.getToUserId());
        map.put("type",consult.getType());
        map.put("fileUrl",consult.getFileUrl());
        map.put("fileName",consult.getFileName());
        return mApiService.addHealthConsult(ukey,map);
    }

    //获取慢性病下拉列表
    public Observable<ResponseData> getSickInterveneType(){
        // Parameterless lookup of the chronic-disease options used when composing intervention
        // templates.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        return mApiService.getSickInterveneType(ukey);
    }

    //添加慢病干预
    public Observable<ResponseData> addHealthIndicator(HealthIndicatorAdd healthIndicator){
        // Create form for an intervention template; there is no id key, which is what
        // distinguishes it from modifyHealthIndicatorMould below.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("title",healthIndicator.getTitle());
        map.put("content",healthIndicator.getContent());
        map.put("diseaseType",healthIndicator.getDiseaseType());
        map.put("meddleType",healthIndicator.getMeddleType());
        map.put("imageUrl",healthIndicator.getImageUrl());
        map.put("imageName",healthIndicator.getImageName());
        return mApiService.addHealthIndicator(ukey,map);
    }

    //修改慢病干预模板
    public Observable<ResponseData> modifyHealthIndicatorMould(HealthIndicatorAdd healthIndicator){
        // Same fields as addHealthIndicator plus the template id, so the server updates an
        // existing template rather than creating one.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("id",healthIndicator.getId());
        map.put("title",healthIndicator.getTitle());
        map.put("content",healthIndicator.getContent());
        map.put("diseaseType",healthIndicator.getDiseaseType());
        map.put("meddleType",healthIndicator.getMeddleType());
        map.put("imageUrl",healthIndicator.getImageUrl());
        map.put("imageName",healthIndicator.getImageName());
        return mApiService.modifyHealthIndicatorMould(ukey,map);
    }

    //删除慢病干预模板
    public Observable<ResponseData> deleteHealthIndicatorMould(String mouldId){
        // The template id is sent under the generic key "id".
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("id",mouldId);
        return mApiService.deleteHealthIndicatorMould(ukey,map);
    }

    //查询慢病干预模板列表
    public Observable<ResponseData> getHealthIndicatorList(String userId,String disType,String medType){
        // All three filters are optional Strings passed through as given, including null.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("userId",userId);
        map.put("disType",disType);
        map.put("medType",medType);
        return mApiService.getHealthIndicatorList(ukey,map);
    }

    //发送慢病干预内容
    public Observable<ResponseData> sendHealthIndicator(String patientId,String modId){
        // Sends an existing template (modId) to one resident (patientId).
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("patientId",patientId);
        map.put("modId",modId);
        return mApiService.sendHealthIndicator(ukey,map);
    }

    //根据分组信息查询居民列表
    public Observable<ResponseData> findHealthGroup(String hospId,String drId,String labelGruops,String labelGruopsColor,String teamId){
        // Every filter is supplied by the caller; no field here is taken from the current user
        // besides the ukey.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("hospId",hospId);//机构号
        map.put("drId",drId);//医生ID
        map.put("labelGruops",labelGruops);//分类
        map.put("labelGruopsColor",labelGruopsColor);//颜色
        map.put("teamId",teamId);//团队ID
        return mApiService.findHealthGroup(ukey,map);
    }

    //获取居民详情
    public Observable<ResponseData> getDwellerById(String patientId, String patientDrType, String signFormId) {
        // Fetches one resident's details; the shape of the request depends on the signing type.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("patientId", patientId);
        map.put("patientDrType",patientDrType);//1为个人签约，2为团队签约
        // "2".equals(...) avoids a NullPointerException when patientDrType is null. Example:
        // patientDrType "1" sends only patientId and patientDrType, while "2" also adds
        // signFormId.
        if("2".equals(patientDrType)){
            map.put("signFormId",signFormId);//签约表Id
        }
        return mApiService.getDwellerById(ukey, map);
    }

    //查询签约协议列表
    public Observable<ResponseData> getSignAgreement(String teamId,String patientId,String qyType,String type){
        // The user is fetched once and used both for the ukey and as the doctor filter.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        String drId = user.getId();
        Map<String, Object> map = new HashMap<>();
        map.put("teamId",teamId);
        map.put("patientId",patientId);
        map.put("qyType",qyType);
        map.put("type",type);//签约类型
        // Status is pinned to "2", so this method can only list agreements in that state.
        map.put("state","2");//签约状态 ,2生效中
        map.put("drId",drId);//医生ID
        return mApiService.getSignAgreement(ukey,map);
    }

    //修改分组
    public Observable<ResponseData> appModifyGroup(String patientId,String signPersGroup,String signHealthGroup,String labelGruops){
        // The three group values are sent as given; how an empty value is treated is up to the
        // server.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("patientId",patientId);
        map.put("signPersGroup",signPersGroup);
        map.put("signHealthGroup",signHealthGroup);
        map.put("labelGruops",labelGruops);
        return mApiService.appModifyGroup(ukey,map);
    }

    //App修改居民健康颜色
    public Observable<ResponseData> modifySignServiceBColor(String patientId,String signServiceBColor){
        // Sends one resident id and the new colour value unchanged.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("patientId",patientId);
        map.put("signServiceBColor",signServiceBColor);
        return mApiService.modifySignServiceBColor(ukey,map);
    }

    //设置消息为已阅读
    public Observable<ResponseData> setMessageRead(String noticdId){
        // The request key is spelled noticdId here and must match what the server expects.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("noticdId",noticdId);
        return mApiService.setMessageRead(ukey,map);
    }

    //获取健康资讯类型列表
    public Observable<ResponseData> getHealthEducationType(){
        // Parameterless lookup keyed only by the session.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        return mApiService.getHealthEducationType(ukey);
    }

    //获取健康资讯模板列表
    public Observable<ResponseData> getHealthEducationMouldList(String userId,String xtMod,String healthType){
        // The caller's xtMod value goes out under the key "xtmb".
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("userId",userId);
        map.put("xtmb",xtMod);
        map.put("healthType",healthType);
        // content is always sent as an empty string from this method, so no text filter can be set
        // through it.
        map.put("content","");
        return mApiService.getHealthEducationMouldList(ukey,map);
    }

    //添加健康咨询模板
    public Observable<ResponseData> addHealthEducationMould(HealthEducation healthEducation){
        // Create form; drId and drName come from the HealthEducation object, not from the
        // logged-in user.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("type",healthEducation.getType());//类型
        map.put("title",healthEducation.getTitle());//标题
        map.put("content",healthEducation.getContent());//内容
        map.put("imageUrl",healthEducation.getImageUrl());//图片Url
        map.put("drId",healthEducation.getDrId());//医生ＩＤ
        map.put("drName",healthEducation.getDrName());//医生名称
        map.put("imageName",healthEducation.getImageName());//图片名称
        return mApiService.addHealthEducationMould(ukey,map);
    }

    //修改健康咨询模板
    public Observable<ResponseData> modifyHealthEducationMould(HealthEducation healthEducation){
        // The template id travels under "newId" here, while deleteHealthEducationMould sends it as
        // "id"; the keys must stay as the server expects for each call.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("newId",healthEducation.getId());//模板ID
        map.put("title",healthEducation.getTitle());//标题
        map.put("type",healthEducation.getType());//类型
        map.put("content",healthEducation.getContent());//内容
        map.put("imageUrl",healthEducation.getImageUrl());//图片Url
        map.put("imageName",healthEducation.getImageName());//图片名称
        return mApiService.modifyHealthEducationMould(ukey,map);
    }

    //删除健康咨询模板
    public Observable<ResponseData> deleteHealthEducationMould(String mouldId){
        // Deletion by template id only.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("id",mouldId);//模板ID
        return mApiService.deleteHealthEducationMould(ukey,map);
    }

    //查询健康资讯记录
    public Observable<ResponseData> getHealthEducationRecordList(String id,String date,boolean isDoctor){
        // The same id argument means a doctor id or a resident id depending on isDoctor.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        // Doctor mode sends drId plus date; resident mode sends only patientId, so the date
        // argument is ignored when isDoctor is false.
        if(isDoctor){
            map.put("drId",id);//医生ID
            map.put("date",date);//我的要自己加上日期
        }else{
            map.put("patientId",id);//居民ID
        }
        // type is always sent as an empty string.
        map.put("type","");//类型
        return mApiService.getHealthEducationRecordList(ukey,map);
    }

    //查询慢病干预记录列表
    public Observable<ResponseData> getHealthIndicatorRecordList(String id,String date,boolean isDoctor){
        // Same doctor-or-resident switch as getHealthEducationRecordList, but with a different
        // rule for the date.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        if(isDoctor){
            map.put("drId",id);//医生ＩＤ
        }else{
            map.put("patientId",id);//居民ID
        }
        // Unlike the education record query, date is sent in both modes here.
        map.put("date",date);//日期
        return mApiService.getHealthIndicatorRecordList(ukey,map);
    }

    //发送健康资讯内容
    public Observable<ResponseData> sendHealthEducation(String newId,String patientId){
        // Pushes one education template (newId) to one resident.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("newId",newId);//模板ID
        map.put("patientId",patientId);//居民ID
        return mApiService.sendHealthEducation(ukey,map);
    }

    //绑定血压设备
    public Observable<ResponseData> bindBpdev(String userId,String type,String code,String bindUser,String teamId){
        // Device binding for a blood-pressure meter carries an extra bindUser key that bindGludev
        // below does not send.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("userId",userId);//用户ＩＤ
        map.put("type",type);//设备类型
        map.put("code",code);//设备Ｃｏｄｅ
        map.put("bindUser",bindUser);//绑定用户
        map.put("teamId",teamId);//团队ＩＤ
        return mApiService.bindBpdev(ukey,map);
    }

    //绑定血糖设备
    public Observable<ResponseData> bindGludev(String userId,String type,String code,String teamId){
        // Glucose-meter binding: the same as bindBpdev without bindUser.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("userId",userId);
        map.put("type",type);
        map.put("code",code);
        map.put("teamId",teamId);
        return mApiService.bindGludev(ukey,map);
    }

    //通过ID查询是否有设备
    public Observable<ResponseData> findDev(String patientId){
        // Looks up devices bound to one resident id.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("patientId",patientId);//居民ＩＤ
        return mApiService.findDev(ukey,map);
    }

    //解除绑定
    public Observable<ResponseData> deleteDev(String userId,String type){
        // Unbinds by resident id and device type; no device code is needed.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("userId",userId);//居民ＩＤ
        map.put("type",type);//设备类型
        return mApiService.deleteDev(ukey,map);
    }

    //根据teamId获取团队成员
    public Observable<ResponseData> getTeamMemList(String teamId){
        // Lists the members of the given team id.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("teamId",teamId);
        return mApiService.getTeamMemList(ukey,map);
    }

    //根据医生ID查询团队
    public Observable<ResponseData> findOneByTeam(String drId){
        // Returns the team tied to the given doctor id.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("drId",drId);
        return mApiService.findOneByTeam(ukey,map);
    }

    //获取绩效信息
    public Observable<ResponseData> getPerformanceCount(String areaId,String hospId,String teamId,String drId){
        // Four scope ids are all passed through; the caller decides which ones are filled.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("areaId",areaId);
        map.put("hospId",hospId);//机构编码
        map.put("teamId",teamId);//团队编码
        map.put("drId",drId);//医生编码
        return mApiService.getPerformanceCount(ukey,map);
    }

    //获取服务包已签约数量
    public Observable<ResponseData> getServerCount(String drId,String teamId){
        // Counts by doctor and team, both supplied by the caller.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("drId",drId);
        map.put("teamId",teamId);
        return mApiService.getServerCount(ukey,map);
    }

    //根据團隊ID查詢
    public Observable<ResponseData> findOldCare(String teamId){
        // Team-scoped query with a single key.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("teamId",teamId);
        return mApiService.findOldCare(ukey,map);
    }

    //删除
    public Observable<ResponseData> deleteManageCare(String id){
        // Deletes one home-care management record by its id.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("id",id);
        return mApiService.deleteManageCare(ukey,map);
    }

    //新增
    public Observable<ResponseData> addManageCare(HomeManage homeManage){
        // Create form for a home-care setting; team and hospital ids come from the HomeManage
        // object.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        // Read through getHomeMangeLevel, whose spelling differs from the key homeManageLevel;
        // renaming either side must keep this pairing.
        map.put("homeManageLevel",homeManage.getHomeMangeLevel());
        map.put("homeManageStyle",homeManage.getHomeManageStyle());
        map.put("homeManageCycle",homeManage.getHomeManageCycle());
        map.put("homeManageFrequency",homeManage.getHomeManageFrequency());
        map.put("homeManagePeminderDays",homeManage.getHomeManagePeminderDays());
        map.put("homeTeamId",homeManage.getHomeTeamId());
        map.put("homeHospId",homeManage.getHomeHospId());
        return mApiService.addManageCare(ukey,map);
    }

    //修改
    public Observable<ResponseData> modifyManageCare(HomeManage homeManage){
        // Update form: sends the same five setting fields as addManageCare but replaces homeTeamId
        // and homeHospId with the record id.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("homeManageLevel",homeManage.getHomeMangeLevel());
        map.put("homeManageStyle",homeManage.getHomeManageStyle());
        map.put("homeManageCycle",homeManage.getHomeManageCycle());
        map.put("homeManageFrequency",homeManage.getHomeManageFrequency());
        map.put("homeManagePeminderDays",homeManage.getHomeManagePeminderDays());
        map.put("id",homeManage.getId());
        return mApiService.modifyManageCare(ukey,map);
    }

    //首页查询居民
    public Observable<ResponseData> findPatientListByTeamId(String teamId,String name,String pageStartNo){
        // Paged search of a team's residents by name; all three values come from the caller.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("teamId",teamId);
        map.put("name",name);
        map.put("pageStartNo",pageStartNo);
        return mApiService.findPatientListByTeamId(ukey,map);
    }

    public Observable<ResponseData> getEaseInfo(String easeId){
        // Single-key lookup by easeId.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("easeId",easeId);
        return mApiService.getEaseInfo(ukey,map);
    }

    //按团队机构查询所有属于的血压仪
    public Observable<ResponseData> getDeviceBpList(String teamId,String pageStartNo){
        // Paged list of blood-pressure meters for a team.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("teamId",teamId);
        map.put("pageStartNo",pageStartNo);
        return mApiService.getDeviceBpList(ukey,map);
    }
    //按团队机构查询所有属于的血糖仪
    public Observable<ResponseData> getDeviceGluList(String teamId,String pageStartNo){
        // Same shape as getDeviceBpList against the glucose-meter endpoint.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("teamId",teamId);
        map.put("pageStartNo",pageStartNo);
        return mApiService.getDeviceGluList(ukey,map);
    }

    //仪器编码和唯一码查询仪器
    public Observable<ResponseData> searchDeviceList(String serachValue){
        // The search key is spelled serachValue and is sent with the text exactly as typed.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("serachValue",serachValue);
        return mApiService.searchDeviceList(ukey,map);
    }

    //分配仪器
    public Observable<ResponseData> addDevice(String type,String code,String userIdno1,String userIdno2){
        // Assigns a device; the team and doctor are taken from the logged-in user, not from
        // parameters.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("type",type);
        map.put("code",code);
        // getCurrentUser() is called again for each field; all these calls read the same
        // MainController state at the moment the method runs.
        map.put("teamId",MainController.getInstance().getCurrentUser().getDrSelectedTeamId());
        map.put("drId",MainController.getInstance().getCurrentUser().getId());
        map.put("userIdno1",userIdno1);
        map.put("userIdno2",userIdno2);
        return mApiService.addDevice(ukey,map);
    }

    //删除设备
    public Observable<ResponseData> deleteDevice(String deviceId,String type){
        // Deletes by device id; type tells the server which device table applies.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("id",deviceId);
        map.put("type",type);
        return mApiService.deleteDevice(ukey,map);
    }

    //修改血压仪
    public Observable<ResponseData> modifyDeviceBp(String devId,String userIdno1,String userIdno2){
        // Reassigns a blood-pressure meter to up to two resident id numbers, with team and doctor
        // taken from the current user.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("devId",devId);
        map.put("teamId",MainController.getInstance().getCurrentUser().getDrSelectedTeamId());
        map.put("drId",MainController.getInstance().getCurrentUser().getId());
        map.put("userIdno1",userIdno1);
        map.put("userIdno2",userIdno2);
        return mApiService.modifyDeviceBp(ukey,map);
    }

    //修改血糖仪
    public Observable<ResponseData> modifyDeviceGlu(String devId,String userIdno1){
        // Glucose-meter variant of modifyDeviceBp with a single resident id number.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("devId",devId);
        map.put("teamId",MainController.getInstance().getCurrentUser().getDrSelectedTeamId());
        map.put("drId",MainController.getInstance().getCurrentUser().getId());
        map.put("userIdno1",userIdno1);
        return mApiService.modifyDeviceGlu(ukey,map);
    }
//============================HIP接口======================================
    //获取区域列表
    public Observable<ResponseData> getHomeTown(){
        // getHomeTown, getCommunity and getDoctorInfo build the same two-key map from the current
        // user and differ only in the endpoint called.
        LoginUser user = MainController.getInstance().getCurrentUser();
        Map<String, Object> map = new HashMap<>();
        // orgId is taken from getDrHospMotoe and urlType from the user's city code, so the result
        // depends on which doctor is logged in.
        map.put("orgId",user.getDrHospMotoe());
        map.put("urlType",user.getCityCode());
        return mApiService.getHomeTown(user.getUkey(),map);
    }

    //社区列表
    public Observable<ResponseData> getCommunity(){
        // Same orgId and urlType derivation as getHomeTown, sent to the community endpoint.
        LoginUser user = MainController.getInstance().getCurrentUser();
        Map<String, Object> map = new HashMap<>();
        map.put("orgId",user.getDrHospMotoe());
        map.put("urlType",user.getCityCode());
        return mApiService.getCommunity(user.getUkey(),map);
    }

    //医生列表
    public Observable<ResponseData> getDoctorInfo(){
        // Same orgId and urlType derivation as getHomeTown, sent to the doctor-info endpoint.
        LoginUser user = MainController.getInstance().getCurrentUser();
        Map<String, Object> map = new HashMap<>();
        map.put("orgId",user.getDrHospMotoe());
        map.put("urlType",user.getCityCode());
        return mApiService.getDoctorInfo(user.getUkey(),map);
    }

    //建档查询居民 IDCardNo
    public Observable<ResponseData> getHealthArchives(String patientName, String patientIdNo, String cclId,
                                                      String xcsfrqfr, String xcsfrqto, String csrqfr, String csrqto,
                                                      String vnum, String page){
        // Archive search: the organisation and city come from the current user, the filters from
        // the caller.
        LoginUser user = MainController.getInstance().getCurrentUser();
        Map<String, Object> map = new HashMap<>();
        // The organisation goes out as ref_ci_id here, unlike the orgId key used by the three
        // lookups above.
        map.put("ref_ci_id",user.getDrHospMotoe());
        map.put("urlType",user.getCityCode());
        map.put("ccl_id",cclId);
        map.put("name",patientName);
        map.put("idcardno",patientIdNo);
        map.put("vnum",vnum);
        // The caller's page string is sent as currentPage.
        map.put("currentPage",page);
        // birthday is always empty; birth-date filtering goes through the csrqfr and csrqto range
        // instead.
        map.put("birthday","");
        map.put("xcsfrqfr",xcsfrqfr);//最近访问时间起
        map.put("xcsfrqto",xcsfrqto);//最近访问时间止
        map.put("csrqfr",csrqfr);//出生日期起
        map.put("csrqto",csrqto);//出生日期止
        return mApiService.getHealthArchives(user.getUkey(),map);
    }

    //建档查询居民 获取建档详情
    public Observable<ResponseData> getHealthArchivesDetail(String dfId){
        // Fetches one archive record by dfId (sent as df_id) with the user's city code as urlType.
        LoginUser user = MainController.getInstance().getCurrentUser();
        Map<String, Object> map = new HashMap<>();
        map.put("urlType",user.getCityCode());
        map.put("df_id",dfId);
        return mApiService.getHealthArchivesDetail(user.getUkey(),map);
    }

    //查询居民是否存在（是否是老人）到本地
    public Observable<ResponseData> getHealthArchivesDetailLocal(String dfId){
        // Unlike getHealthArchivesDetail, the same dfId goes out under "id" with no urlType.
        LoginUser user = MainController.getInstance().getCurrentUser();
        Map<String, Object> map = new HashMap<>();
        map.put("id",dfId);
        return mApiService.getHealthArchivesDetailLocal(user.getUkey(),map);
    }
//====================================================================

    //上传居民健康档案
    public Observable<ResponseData> uploadHealthFile(HealthFileDetail detail){
        // The urlType comes from the detail object itself, not from the current user's city code.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("urlType",detail.getUrlType());//类型
        // The whole HealthFileDetail object is placed in the map as one value under fileQvo, next
        // to its urlType copied to the top level.
        map.put("fileQvo",detail);
        return mApiService.uploadHealthFile(ukey,map);
    }

    //管理评价
    public Observable<ResponseData> getEvaluate(String type,String pageStartNo){
        // Paged list filtered by type, with the page size fixed at "20".
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("type",type);//类型
        map.put("pageStartNo",pageStartNo);
        map.put("pageSize","20");
        return mApiService.getEvaluate(ukey,map);
    }

    //中医体质评估
    public Observable<ResponseData> getTCMConstitution(Dweller dweller){
        // Builds the request from a Dweller's name and id number.
        Map<String, Object> map = new HashMap<>();
        map.put("name",dweller.getName());//姓名
        map.put("idNo",dweller.getIdno());//居民身份证号码
        // urlType is the fixed value "7" here rather than the user's city code used by the archive
        // queries.
        map.put("urlType","7");
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        return mApiService.getTCMConstitution(ukey,map);
    }

    //随访记录查询
    public Observable<ResponseData> getFollowupRecord(String startDate,String endDate,String patientName,String group,
                                                      String pageStartNo){
        // Date range, name and group filters are passed through as given, with the page size fixed
        // at "20".
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("startDate",startDate);
        map.put("endDate",endDate);
        map.put("patientName",patientName);
        map.put("group",group);//分类
        map.put("pageStartNo",pageStartNo);
        map.put("pageSize","20");
        return mApiService.getFollowupRecord(ukey,map);
    }

    //随访计划查询
    public Observable<ResponseData> getFollowPlan(String group,String dayType,String patientName,String pageNo){
        // The caller's dayType is sent under the key "day"; pageNo goes out as pageStartNo.
        Map<String, Object> map = new HashMap<>();
        map.put("group",group);//分类
        map.put("day",dayType);//日期类型 1上一月 2本月 3下一月
        map.put("patientName",patientName);//居民姓名
        map.put("pageStartNo",pageNo);
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        return mApiService.getFollowPlan(ukey,map);
    }

    //新增随访计划
    public Observable<ResponseData> addFollowPlan(String patientId,String followWay,String teamId,String followDate,
                                                  String isTemporary,String sfRemindPlan,String followState){
        // Every field of the new follow-up plan comes from the caller, including the team id.
        Map<String, Object> map = new HashMap<>();
        map.put("patientId",patientId);//居民ID
        map.put("followWay",followWay);//随访方式
        map.put("teamId",teamId);//随访团队ID
        map.put("followDate",followDate);//随访时间
        map.put("isTemporary",isTemporary);//是否临时随访
        map.put("sfRemindPlan",sfRemindPlan);//提醒计划
        map.put("followState",followState);//1新增
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        return mApiService.addFollowPlan(ukey,map);
    }

    //删除随访计划
    public Observable<ResponseData> deleteFollowPlan(String id){
        // Deletes a follow-up plan by id.
        Map<String, Object> map = new HashMap<>();
        map.put("id",id);//ID
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        return mApiService.deleteFollowPlan(ukey,map);
    }

    //群发随访
    public Observable<ResponseData> getFollowGroup(String group,String patientName,String pageNo){
        // Paged list for group follow-ups; pageNo is sent as pageStartNo.
        Map<String, Object> map = new HashMap<>();
        map.put("group",group);//分组
        map.put("patientName",patientName);//居民名称
        map.put("pageStartNo",pageNo);
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        return mApiService.getFollowGroup(ukey,map);
    }

    //查询老人是否在档案
    public Observable<ResponseData> findIsArchiving(String idCard){
        // Looks up by id-card number only, sent as ptidno.
        LoginUser user = MainController.getInstance().getCurrentUser();
        Map<String, Object> map = new HashMap<>();
        map.put("ptidno",idCard);//身份证号
        return mApiService.findIsArchiving(user.getUkey(),map);
    }

    //签约登记
    public Observable<ResponseData> getSignRegister(String userName, String userIdNo, String userCrad, String userTel){
        // Registration for a new signing; team and doctor come from the current user.
        LoginUser user = MainController.getInstance().getCurrentUser();
        Map<String, Object> map = new HashMap<>();
        map.put("userName",userName);//居民姓名
        map.put("userIdNo",userIdNo);//居民身份证号
        map.put("userCrad",userCrad);//居民健康卡
        map.put("userTel",userTel);//居民手机号
        map.put("teamId",user.getDrSelectedTeamId());//团队ID
        map.put("drId",user.getId());//医生ID
        // signUpHpis "1" is also sent by getSignRegisterAgent; both depend on the server reading
        // that flag.
        map.put("signUpHpis","1");//判断用什么接口，1是用新接口
        // Reads the shared picture list kept in MainController; only its presence is reported, the
        // images themselves are not added by this method.
        List<PictureInfo> list = MainController.getInstance().getAddedPictureList();
        // A null or empty list gives flagFileUp "0"; any list with at least one PictureInfo, e.g.
        // two captured images, gives "1".
        if(list!=null&&list.size()>0){
            map.put("flagFileUp","1");//电子签名文件存在上传为 1,默认为 0
        }else{
            map.put("flagFileUp","0");//电子签名文件存在上传为 1,默认为 0
        }
        return mApiService.getSignRegister(user.getUkey(),map);
    }

    //管理端代建签约
    public Observable<ResponseData> getSignRegisterAgent(DwellerAgentSave dwellerAgentSave){
        // Doctor-side signing on a resident's behalf: most values come from DwellerAgentSave, the
        // team from the current user.
        LoginUser user = MainController.getInstance().getCurrentUser();
        Map<String, Object> map = new HashMap<>();
        map.put("patientId",dwellerAgentSave.getPatientId());//病人ID
        map.put("signPersGroup",dwellerAgentSave.getSignPersGroup());//签约居民类型（和标签一样，按分类进行备注）
        map.put("signHealthGroup",dwellerAgentSave.getSignHealthGroup());//签约居民类型（和标签一样，按分类进行备注）
        map.put("labelGruops",dwellerAgentSave.getLabelGruops());//签约标签
        map.put("drId",dwellerAgentSave.getDrId());//医生ID
        // teamId is taken from the logged-in user's selected team, not from dwellerAgentSave, so
        // switching teams before this call changes where the signing lands.
        map.put("teamId",user.getDrSelectedTeamId());//所属团队编码
        map.put("patientAddress",dwellerAgentSave.getPatientAddress());//详细地址
        map.put("patientProvince",dwellerAgentSave.getPatientProvince());//省编码
        map.put("patientCity",dwellerAgentSave.getPatientCity());//市编码
        map.put("patientArea",dwellerAgentSave.getPatientArea());//区编码
        map.put("patientStreet",dwellerAgentSave.getPatientStreet());//街道编码
        map.put("patientNeighborhoodCommittee",dwellerAgentSave.getPatientNeighborhoodCommittee());//居委会编码
        map.put("vip",dwellerAgentSave.getVip());//1一般对象，2保障对象，3残疾人，4低收入，5中等收入
        map.put("signsJjType",dwellerAgentSave.getSignsJjType());//居面备注
        map.put("signDrAssistantId",dwellerAgentSave.getSignDrAssistantId());
        map.put("signDrSpecialistId",dwellerAgentSave.getSignDrSpecialistId());
        map.put("signpackageid",dwellerAgentSave.getSignpackageid());//签约服务包
        map.put("signlx",dwellerAgentSave.getSignlx());//签约类型，1为个人签约，2为团队签约
        map.put("patientjmda",dwellerAgentSave.getPatientjmda());//健康档案编号
        map.put("patientjtda",dwellerAgentSave.getPatientjtda());//家庭档案编号
        map.put("signUpHpis","1");//判断用什么接口，1是用新接口
        // The signature images are read from MainController's picture list at call time and turned
        // into Base64 text by Utils.getBase64Strings, so that list must already hold the images
        // when this method runs.
        map.put("signImageUrl",Utils.getBase64Strings(MainController.getInstance().getAddedPictureList()));
        return mApiService.getSignRegisterAgent(user.getUkey(),map);
    }

    //根据医生ID和团队ID查询居民随访计划
    public Observable<ResponseData> getFollowupRecordPatient(String patientId,String teamId,String drId,String date,String pageStartNo){
        // Paged follow-up records for one resident, filtered by team, doctor and date, with the
        // page size fixed at "20".
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("patientId",patientId);
        map.put("teamId",teamId);
        map.put("drId",drId);
        map.put("date",date);
        map.put("pageStartNo",pageStartNo);
        map.put("pageSize","20");
        return mApiService.getFollowupRecordPatient(ukey,map);
    }

    //随访提醒设置查询
    public Observable<ResponseData> findFollowWarn(){
        // Parameterless read of the reminder settings.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        return mApiService.findFollowWarn(ukey);
    }

    //随访提醒设置
    public Observable<ResponseData> setFollowWarn(String type,String state,String num){
        // type, state and num are sent as given; their allowed values are decided by the server.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("type",type);
        map.put("state",state);
        map.put("num",num);
        return mApiService.setFollowWarn(ukey,map);
    }

    //签约设置修改
    public Observable<ResponseData> saveSignSetting(Map map){
        // The caller builds the whole parameter map and it is passed through untouched; it is a
        // raw Map, so nothing checks its key or value types here.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        return mApiService.saveSignSetting(ukey,map);
    }

    //签约设置查询
    public Observable<ResponseData> getSignSetting(){
        // Parameterless read of the signing settings.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        return mApiService.getSignSetting(ukey);
    }

    //(签约居民-居民详情)发送资讯
    public Observable<ResponseData> sendHealthEducationByRole(String newId){
        // Sends one education item by id alone; the recipients are decided on the server from the
        // session.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("newId",newId);
        return mApiService.sendHealthEducationByRole(ukey,map);
    }

    //根据居民身份证号查找户主
    public Observable<ResponseData> getFamilyMember(String userIdNo){
        // Looks up the household by one id-card number.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("userIdNo",userIdNo);
        return mApiService.getFamilyMember(ukey,map);
    }

    //删除暂不签约居民
    public Observable<ResponseData> deleteRefusalDweller(String id){
        // Deletes a declined resident by record id.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("id",id);
        return mApiService.deleteRefusalDweller(ukey,map);
    }

    //修改暂不签约居民
    public Observable<ResponseData> modifyRefusalDweller(String id,String idno,String name,String card,String teamId){
        // Update form for a declined resident; the team id comes from the caller, as in
        // refusalDwellerAdd.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("id",id);
        map.put("idno",idno);
        map.put("name",name);
        map.put("card",card);
        map.put("teamId",teamId);
        return mApiService.modifyRefusalDweller(ukey,map);
    }

    //随访定位
    public Observable<ResponseData> getAppFollowLocation(String planToDay){
        // Location list for the current doctor on one day.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("planDoctorId",MainController.getInstance().getCurrentUser().getId());
        map.put("planToDay",planToDay);
        // Always requests page "1" with size "20", so only the first 20 entries of that day come
        // back.
        map.put("pageStartNo","1");
        map.put("pageSize","20");
        return  mApiService.getAppFollowLocation(ukey,map);
    }

    /**
     * Paged variant; the int arguments are turned into Strings, e.g. page 3 and pageSize 20 become
     * "3" and "20".
     */
    public Observable<ResponseData> getAppFollowLocationList(int pageSize,int page){
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("planDoctorId",MainController.getInstance().getCurrentUser().getId());
        map.put("pageStartNo",page+"");
        map.put("pageSize",pageSize+"");
        return mApiService.getAppFollowLocationList(ukey,map);
    }

    /**
     * Date-range variant for the current doctor.
     */
    public Observable<ResponseData> getAppFollowLocationListByDate(String planStart,String planEnd){
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("planDoctorId",MainController.getInstance().getCurrentUser().getId());
        // Appending "" turns a null planStart or planEnd into the text "null" rather than a
        // missing value.
        map.put("planStart",planStart+"");
        map.put("planEnd",planEnd+"");
        return mApiService.getAppFollowLocationListByDate(ukey,map);
    }


    //中医服务 问诊列表
    public Observable<ResponseData> findTcmList(String userId,String pageNo){
        // Paging here uses pageNo instead of pageStartNo, with pageSize fixed at "20".
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("userId",userId);
        map.put("pageSize","20");
        map.put("pageNo",pageNo);
        return mApiService.findTcmList(ukey,map);
    }

    //中医服务 保存问诊结果
    public Observable<ResponseData> saveTcm(String jlId,String userId,String question,String result){
        // Saves a question and its result for one record (jlId) and user.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("jlId",jlId);
        map.put("userId",userId);
        map.put("question",question);
        map.put("result",result);
        // type is fixed at "2" for requests from this app.
        map.put("type","2");//app
        return mApiService.saveTcm(ukey,map);
    }

    //中医服务查询团队下所有人
    public Observable<ResponseData> findTcmPeople(String teamId,String userName,String pageNo){
        // Paged member list of a team with an optional name filter; the keys are pageNo and
        // pageSize as in findTcmList.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("teamId",teamId);
        map.put("userName",userName);
        map.put("pageSize","20");
        map.put("pageNo",pageNo);
        return mApiService.findTcmPeople(ukey,map);
    }

    //推送按照分类
    public Observable<ResponseData> getDwellerClassify(String findType,String teamId){
        // findType and teamId are passed through unchanged.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("findType",findType);
        map.put("teamId",teamId);
        return mApiService.getDwellerClassify(ukey,map);
    }

    //按照分类发送资讯
    public Observable<ResponseData> sendHealthEducationByClassify(String teamId,String newsId,String labelType,String labelValue){
        // Sends one news item to every resident matching a label type and value within a team, as
        // decided by the server.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("teamId",teamId);
        map.put("newsId",newsId);
        map.put("labelType",labelType);
        map.put("labelValue",labelValue);
        return mApiService.sendHealthEducationByClassify(ukey,map);
    }

    //删除居民
    public Observable<ResponseData> deleteDweller(String patientId,String reason,String date,String type){
        // reason, date and type go out under the signDel and signDie key names rather than the
        // parameter names.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("patientId",patientId);
        map.put("signDelReason",reason);
        map.put("signDieDate",date);
        map.put("signDelType",type);
        return mApiService.deleteDweller(ukey,map);
    }

    //中医服务获取答案
    public Observable<ResponseData> getTcmAnswer(String id){
        // Fetches answers by a single id.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("id",id);
        return  mApiService.getTcmAnswer(ukey,map);
    }

    //更新我的服务
    public Observable<ResponseData> updateMyService(String menuId){
        // Uses the current user's id as drPaiteintId (spelled that way) together with the chosen
        // menu id.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("drPaiteintId",user.getId());
        map.put("menuId",menuId);
        return mApiService.updateMyService(ukey,map);
    }

    //获取调养方案
    public Observable<ResponseData> getTcmGuideResult(String jlId){
        // Looks up a result by record id jlId.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("jlId",jlId);
        return mApiService.getTcmGuideResult(ukey,map);
    }

    //获取干预模板
    public Observable<ResponseData> getTcmGuideMould(String type,String tzlx){
        // type and tzlx select the template and are sent unchanged.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("type",type);
        map.put("tzlx",tzlx);
        return mApiService.getTcmGuideMould(ukey,map);
    }

    //保存模板
    public Observable<ResponseData> saveTcmGuideMould(String type, List<TcmGuideMould> guideList){
        // The TcmGuideMould list is placed in the map as a single value under guideList.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("type",type);
        map.put("guideList",guideList);
        return mApiService.saveTcmGuideMould(ukey,map);
    }

    //发送调养方案
    public Observable<ResponseData> sendTcmGuide(String jlId,String userId,List<GuideList> guideList){
        // Same nesting as saveTcmGuideMould, with a GuideList list plus the record and user ids.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("jlId",jlId);
        map.put("userId",userId);
        map.put("guideList",guideList);
        return mApiService.sendTcmGuide(ukey,map);
    }

    //检查更新
    public Observable<ResponseData> checkVersion(int versionCode){
        // The version code is put in as an Integer, unlike most values here, which are Strings.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("version",versionCode);
        // type and system are fixed at "1"; the inline note marks system "1" as Android.
        map.put("type","1");
        map.put("system","1");//安卓
        return mApiService.checkVersion(ukey,map);
    }

    //转签查询消息
    public Observable<ResponseData> changeDrFindMsg(){
        // Sends an empty map; the server scopes the messages by the session key alone.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        return mApiService.changeDrFindMsg(ukey,map);
    }

    //查询转签记录
    public Observable<ResponseData> changeDrFindRecord(){
        // Empty map as well; records are selected from the session.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        return mApiService.changeDrFindRecord(ukey,map);
    }

    //查询转签居民条件
    public Observable<ResponseData> changeDrFindDweller(String type,String teamId){
        // type and teamId are passed through unchanged.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("type",type);
        map.put("teamId",teamId);
        return mApiService.changeDrFindDweller(ukey,map);
    }

    //提交变更
    public Observable<ResponseData> changeDrSubmitChange(String teamId,String changeDr,String changeTeam,String changeType,String patientId){
        // Submits a change request; the source team and the target doctor and team all come from
        // the caller.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("teamId",teamId);
        map.put("changeDr",changeDr);
        map.put("changeTeam",changeTeam);
        map.put("changeType",changeType);
        map.put("patientId",patientId);
        return mApiService.changeDrSubmitChange(ukey,map);
    }

    //查看审核
    public Observable<ResponseData> changeDrSureChange(String num,String changeType,String reason){
        // changeType "1" approves and "0" rejects, per the inline note; reason is sent either way.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("num",num);//消息id
        map.put("changeType",changeType);//1通过 0驳回
        map.put("reason",reason);//理由
        // upHpis "1" is fixed, in the same way as signUpHpis in the signing calls.
        map.put("upHpis","1");//1调用新接口
        return mApiService.changeDrSureChange(ukey,map);
    }

    //查询申请居民名单
    public Observable<ResponseData> changeDrFindApplyDwellerList(String num){
        // Looks up the residents in one request by its message id num.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("num",num);
        return mApiService.changeDrFindApplyDwellerList(ukey,map);
    }

    //转签查询医生列表
    public Observable<ResponseData> changeDrFindDrList(String drName){
        // Searches doctors by name for the transfer screen.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("drName",drName);
        return mApiService.changeDrFindDrList(ukey,map);
    }

    //根据医生ID查询团队列表
    public Observable<ResponseData> changeDrFindTeam(String drId){
        // Lists the teams of the given doctor id.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("drId",drId);
        return mApiService.changeDrFindTeam(ukey,map);
    }

    //查询居民名单
    public Observable<ResponseData> changeDrSearchDweller(String teamId,String patientName){
        // Searches a team's residents by name.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("teamId",teamId);
        map.put("patientName",patientName);
        return mApiService.changeDrSearchDweller(ukey,map);
    }

    //设置工作时间
    public Observable<ResponseData> setWorktime(WorkTime workTime){
        // Copies the WorkTime entity's id and four schedule fields; a null id is sent as null.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("id",workTime.getId());
        map.put("wsWorkShift",workTime.getWsWorkShift());
        map.put("wsClosingTime",workTime.getWsClosingTime());
        map.put("wsNightTime",workTime.getWsNightTime());
        map.put("wsWeek",workTime.getWsWeek());
        return mApiService.setWorktime(ukey,map);
    }

    //获取工作时间
    public Observable<ResponseData> getWorktime(){
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        // The query is always for the logged-in doctor's own working time, via wsDrId.
        map.put("wsDrId",MainController.getInstance().getCurrentUser().getId());
        return mApiService.getWorktime(ukey,map);
    }

    /**
     *获取三级联动
     */
    public Observable<ResponseData> getAddressData(String upId,String source){
        // One level of a cascading address picker: upId names the parent level and source is
        // passed through.
        Map<String, Object> map = new HashMap<>();
        map.put("upId",upId);
        map.put("source",source);
        return mApiService.getAddressData(MainController.getInstance().getCurrentUser().getUkey(),map);
    }

    public Observable<ResponseData> trigger(){
        // Sends only the session key, with no parameters.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        return mApiService.trigger(ukey);
    }

    //患者修改密码
    public Observable<ResponseData> patientChangePwd(String userId){
        // Acts on the given userId; no new password is part of this request.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("userId",userId);
        return mApiService.patientChangePwd(ukey,map);
    }

    //查询绩效
    public Observable<ResponseData> findPerformance(String patientId, String signYear){
        // Scoped by resident and year.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("patientId",patientId);//居民ID
        map.put("signYear",signYear);//签约时间
        return  mApiService.findPerformance(ukey,map);
    }

    //查询医生团队绩效
    public Observable<ResponseData> findPerformanceDr(String drId, String signYear){
        // Scoped by doctor and year.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("drId",drId);//医生ID
        map.put("signYear",signYear);//签约时间
        return  mApiService.findPerformanceDr(ukey,map);
    }

    //查询社区机构绩效
    public Observable<ResponseData> findPerformanceManage(String signHospId, String signAreaCode, String signYear){
        // Scoped by hospital, area code and year; every value comes from the caller.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("signHospId",signHospId);//机构ID
        map.put("signAreaCode",signAreaCode);//区域编码
        map.put("signYear",signYear);//签约时间
        return  mApiService.findPerformanceManage(ukey,map);
    }

    //查询绩效考核流程
    public Observable<ResponseData> findPerformanceList(String drId,String fwType){
        // drId and fwType are passed through unchanged.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("drId",drId);
        map.put("fwType",fwType);
        return mApiService.findPerformanceList(ukey,map);
    }

    //查询居民服务项目
    public Observable<ResponseData> findHomeServiceItems(String idno,String urlType){
        // urlType comes from the caller here instead of the user's city code.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("idno",idno);
        map.put("urlType",urlType);
        return mApiService.findHomeServiceItems(ukey,map);
    }

    //产后访视指导
    public Observable<ResponseData> postnatal(String idNo,String cityCode,String type){
        // The same id-number plus urlType pattern as the other archive queries, with the caller's
        // type sent as xm0000.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("idno",idNo);
        map.put("urlType",cityCode);
        map.put("xm0000",type);//项目编号
        return  mApiService.postnatal(ukey,map);
    }

    //首次产前检查
    public Observable<ResponseData> firstPrenatal(String idNo,String cityCode){
        // Sends the resident id number and the caller-supplied city code as urlType.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("idno",idNo);
        map.put("urlType",cityCode);
        return mApiService.firstPrenatal(ukey,map);
    }

    //第2~5次产前检查
    public Observable<ResponseData> prenatal(String idNo,String cityCode){
        // Same two keys as firstPrenatal, sent to a different endpoint.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("idno",idNo);
        map.put("urlType",cityCode);
        return mApiService.prenatal(ukey,map);
    }

    //两癌转诊列表查询
    public Observable<ResponseData> transferHospitalList(String idNo,String cityCode){
        // Same idno and urlType pair as the prenatal queries.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("idno",idNo);
        map.put("urlType",cityCode);
        return mApiService.transferHospitalList(ukey,map);
    }

    //列表查询记录
    public Observable<ResponseData> transferHospitalRecord(String idNo,String orgId,String cityCode){
        // Adds the organisation id as orgid next to idno and urlType.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("idno",idNo);
        map.put("orgid",orgId);
        map.put("urlType",cityCode);
        return mApiService.transferHospitalRecord(ukey,map);
    }

    //精神病人基本信息
    public Observable<ResponseData> mentalDiseasePersonalInfo(String dfId,String cityCode){
        // Scoped by archive id (df_id) and the caller's city code.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("df_id",dfId);
        map.put("urlType",cityCode);
        return mApiService.mentalDiseasePersonalInfo(ukey,map);
    }

    //精神病人详情
    public Observable<ResponseData> mentalDiseaseDetail(String dfId,String cityCode){
        // Same two keys as mentalDiseasePersonalInfo, sent to the detail endpoint.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("df_id",dfId);
        map.put("urlType",cityCode);
        return mApiService.mentalDiseaseDetail(ukey,map);
    }

    //查询个人档案
    public Observable<ResponseData> getPersonalHealthFile(String idcardno,String cityCode){
        // currentPage is always sent as "-1" from this method; only the id-card number and city
        // code vary.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("currentPage","-1");
        map.put("idcardno",idcardno);
        map.put("urlType",cityCode);
        return mApiService.getPersonalHealthFile(ukey,map);
    }

    //新生儿随访列表查询
    public Observable<ResponseData> getNeonateList(String idno,String ageType,String urlType){
        // ageType selects the age bracket; idno and urlType are passed through.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("ageType",ageType);//月龄类型
        map.put("idno",idno);
        map.put("urlType",urlType);
        return mApiService.getNeonateList(ukey,map);
    }

    //出生医学证明
    public Observable<ResponseData> birthCertificate(String idNo,String cityCode){
        // Same idno plus urlType request shape as the other record lookups.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("idno",idNo);
        map.put("urlType",cityCode);
        return mApiService.birthCertificate(ukey,map);
    }

    //传染病报告信息
    public Observable<ResponseData> infectionReport(String idNo,String cityCode){
        // Same idno plus urlType request shape as birthCertificate.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("idno",idNo);
        map.put("urlType",cityCode);
        return mApiService.infectionReport(ukey,map);
    }

    //高血压(糖尿病)管理卡获取详情
    public Observable<ResponseData> hypertensionDiabetesDetails(String followId,String dfId,String type){
        // Unlike most archive calls, urlType here is taken from the logged-in user's city code
        // rather than a parameter.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        // The follow-up id goes out as sfid00 and the type as mxjbbz, next to df_id.
        map.put("sfid00",followId);
        map.put("df_id",dfId);
        map.put("mxjbbz",type);
        map.put("urlType",user.getCityCode());
        return mApiService.hypertensionDiabetesDetails(ukey,map);
    }

    //慢性疾病档案卡查询
    public Observable<ResponseData> getMxjbsfList(String df_id,String mxjbbz,String urlType){
        // All three values, urlType included, come from the caller.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("urlType",urlType);
        map.put("df_id",df_id);
        map.put("mxjbbz",mxjbbz);
        return mApiService.getMxjbsfList(ukey,map);
    }

    //查询体检记录
    public Observable<ResponseData> getHealthExaminationRecord(String dfId,String eDate){
        // The caller's date is sent as edate, and urlType comes from the current user.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("df_id",dfId);
        map.put("edate",eDate);
        map.put("urlType",user.getCityCode());
        return mApiService.getHealthExaminationRecord(ukey,map);
    }

    //查询体检详情
    public Observable<ResponseData> getHealthExaminationDetail(String dfId,String jktj_ybzkid,String jktjcs){
        // Detail lookup by archive id plus jktj_ybzkid and jktjcs, with urlType from the current
        // user.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("df_id",dfId);
        map.put("jktj_ybzkid",jktj_ybzkid);
        map.put("jktjcs",jktjcs);
        map.put("urlType",user.getCityCode());
        return mApiService.getHealthExaminationDetail(ukey,map);
    }

    //根据身份证查询df_id
    public Observable<ResponseData> getDfIdByIDCard(String idNo,String cityCode){
        // Returns the df_id for an id-card number, which the df_id based queries above expect.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("idno",idNo);
        map.put("urlType",cityCode);
        return mApiService.getDfIdByIDCard(ukey,map);
    }

    //预警给居民发送消息
    public Observable<ResponseData> sendMessageWarn(String key,String patientId){
        // The caller's key is sent under "code" together with the resident id.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("code",key);
        map.put("patientId",patientId);
        return mApiService.sendMessageWarn(ukey,map);
    }

    //查询预警中的居民
    public Observable<ResponseData> getWarnPatient(String key,String pageStartNo){
        // Paged residents under a warning code, with the page size fixed at "20".
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("code",key);
        map.put("pageStartNo",pageStartNo);
        map.put("pageSize","20");
        return mApiService.getWarnPatient(ukey,map);
    }

    //查询获取团队
    public Observable<ResponseData> findTeamMem(String workType){
        // The team is the current user's selected team; only workType comes from the caller.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("teamId",user.getDrSelectedTeamId());
        map.put("workType",workType);
        return mApiService.findTeamMem(ukey,map);
    }

    //查询已设置的内容将原先的设置回显
    public Observable<ResponseData> getSettedList(){
        // Sends an empty map; the saved settings are looked up by the session key.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        return mApiService.getSettedList(ukey,map);
    }

    //设置参数
    public Observable<ResponseData> setSigns(HbpGluWarnSetSigns gxy, HbpGluWarnSetSigns tnb){
        // Two HbpGluWarnSetSigns objects are placed in the map as whole values under gxy and tnb.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("gxy",gxy);
        map.put("tnb",tnb);
        return mApiService.setSigns(ukey,map);
    }

    //查询正常居民
    public Observable<ResponseData> findPatientList(String type,String patientName){
        // type "10" selects normal and "20" warned residents per the inline note; patientName
        // narrows the list.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("type",type);//10正常 20预警
        map.put("patientName",patientName);
        return mApiService.findPatientList(ukey,map);
    }

    //指标正常点击转诊发消息
    public Observable<ResponseData> sendWarnMsgToPatient(String id){
        // Sends a warning message by record id alone.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("id",id);
        return mApiService.sendWarnMsgToPatient(ukey,map);
    }

    //指标正常点击转诊保存信息
    public Observable<ResponseData> saveConsultRecord(String patientId){
        // Doctor and team are both taken from the current user; only the resident id is supplied.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("drId",user.getId());
        map.put("patientId",patientId);
        map.put("teamId",user.getDrSelectedTeamId());
        return mApiService.saveConsultRecord(ukey,map);
    }

    //删除居民预警信息
    public Observable<ResponseData> delPatientHbpGluWarn(String patientId,String disType){
        // Removes one resident's warning entry for the given disease type.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("patientId",patientId);
        map.put("disType",disType);
        return mApiService.delPatientHbpGluWarn(ukey,map);
    }

    //查询转诊列表
    public Observable<ResponseData> findReferralList(String name,String inOrgId){
        // The outgoing doctor is always the logged-in user; name and target organisation are
        // optional filters.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("outDrId",user.getId());
        map.put("name",name);
        map.put("inOrgId",inOrgId);
        return mApiService.findReferralList(ukey,map);
    }

    //查询转入本机构的转诊
    public Observable<ResponseData> findShReferral(){
        // Both filters come from the current user, so this returns referrals addressed to the
        // logged-in doctor's own hospital and id.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("inOrgId",user.getDrHospId());//转诊机构编码
        map.put("inDrId",user.getId());//转诊医生编号
        return mApiService.findShReferral(ukey,map);
    }

    //查询机构
    public Observable<ResponseData> findHospDeptList(String hospName){
        // Search by hospital name only.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("hospName",hospName);
        return mApiService.findHospDeptList(ukey,map);
    }

    //查询科室
    public Observable<ResponseData> findHospDept(String hospId,String deptName){
        // Departments of one hospital, optionally filtered by name.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("hospId",hospId);
        map.put("deptName",deptName);
        return mApiService.findHospDept(ukey,map);
    }

    //查询团队信息
    public Observable<ResponseData> findPeople(String teamId,String pageStartNo){
        // Paged team query with the page size fixed at "20".
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("teamId",teamId);
        map.put("pageSize","20");
        map.put("pageStartNo",pageStartNo);
        return mApiService.findPeople(ukey,map);
    }

    //查询转诊详情
    public Observable<ResponseData> findOneByReferral(String id){
        // Detail of one referral by id.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("id",id);
        return mApiService.findOneByReferral(ukey,map);
    }

    //提交转诊信息
    public Observable<ResponseData> subReferral(Referral referral){
        // Builds a referral request: clinical and target fields come from the Referral object, the
        // outgoing hospital and doctor from the current user.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("signId",referral.getSignId());//签约表id
        map.put("patientId",referral.getPatientId());//居民id
        map.put("cbyx",referral.getCbyx());//初步印象
        // Several keys differ from the getter names (zcyy from getZyxbs, jws from getZyjws, and
        // below yyDate from getYyzzsj, sqTime from getSqzzsj); renaming either side must keep
        // these pairs.
        map.put("zcyy",referral.getZyxbs());//主诉
        map.put("jws",referral.getZyjws());//既往史
        map.put("zljg",referral.getZljg());//诊疗结果
        // The four out* fields are always the logged-in doctor and hospital, whatever the Referral
        // object holds.
        map.put("outOrgId",user.getDrHospId());//转出机构ID
        map.put("outOrgName",user.getDrHospName());//转出机构名称
        map.put("outDrId",user.getId());//转出医生ID
        map.put("outDrName",user.getDrName());//转出医生名称
        map.put("lxfs",referral.getLxfs());//联系方式
        map.put("inOrgId",referral.getInOrgId());//转诊机构ID
        map.put("inOrgName",referral.getInOrgName());//转诊机构名称
        map.put("inDeptId",referral.getInDeptId());//转诊科室ID
        map.put("inDeptName",referral.getInDeptName());//转诊科室名称
        map.put("yyDate",referral.getYyzzsj());//预约转诊时间
        map.put("sqTime",referral.getSqzzsj());//申请转诊时间
        map.put("teamId",referral.getTeamId());//转诊医生团队ID
        return mApiService.subReferral(ukey,map);
    }

    //审核提交转诊信息
    public Observable<ResponseData> auditReferral(String id, String state, String result, String zyjcResult, String nextAdvice){
        // Builds an audit request whose extra keys depend on the new state.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("id",id);//转诊表id
        map.put("state",state);//转诊审核状态 2审核中  3转诊驳回  4转诊作废  5诊断结论
        // A switch on a String throws a NullPointerException if state is null. Example: state "3"
        // puts result under jjReason, "4" under zzReason, "5" under zdResult plus zyjcResult and
        // nextAdvice; "2" or any other value sends only id and state.
        switch (state){
            case "3":
                map.put("jjReason",result);//转诊驳回理由
                break;
            case "4":
                map.put("zzReason",result);//转诊作废理由
                break;
            case "5":
                map.put("zdResult",result);//转诊诊断结果
                map.put("zyjcResult",zyjcResult);//转诊检查结果
                map.put("nextAdvice",nextAdvice);//下一步建议
                break;
            default:
                break;
        }
        return mApiService.auditReferral(ukey,map);
    }

    //查询两癌筛查人群
    public Observable<ResponseData> findLyPeopleList(String lyNum,String perType,String findType){
        // All three filters are passed through unchanged.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("lyNum",lyNum);
        map.put("perType",perType);
        map.put("findType",findType);
        return mApiService.findLyPeopleList(ukey,map);
    }

    //查询服务包列表
    public Observable<ResponseData> findSeverMeal(){
        // Empty map; the service-package list depends only on the session.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        return mApiService.findSeverMeal(ukey,map);
    }

    //手机端查询转诊
    public Observable<ResponseData> findReferralPatient(String patientId){
        // Looks up referrals of one resident.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("patientId",patientId);
        return mApiService.findReferralPatient(ukey,map);
    }

    //查询转诊列表（上级下级）审核记录
    public Observable<ResponseData> findUpHospReferral(String patientName,String pageStartNo){
        // Paged search by resident name; no page size is sent.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("patientName",patientName);
        map.put("pageStartNo",pageStartNo);
        return mApiService.findUpHospReferral(ukey,map);
    }

    //查询医保类型
    public Observable<ResponseData> getMedicalInsuranceType(){
        // Empty map; the insurance types are read using the session key only.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        return mApiService.getMedicalInsuranceType(ukey,map);
    }

    //档案审核
    public Observable<ResponseData> healthFileCheck(String id,String hfAuditState,String hfRefusedReason){
        // The audit state and refusal reason are sent as given; the reason is included even when
        // the state is a pass.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("id",id);
        map.put("hfAuditState",hfAuditState);//审核状态 0:审核中  1:审核通过  2:审核不通过
        map.put("hfRefusedReason",hfRefusedReason);//审核失败原因
        return mApiService.healthFileCheck(ukey,map);
    }

    //查询居住信息
    public Observable<ResponseData> findCardAddress(String userIdNo,String userName){
        // Looks up a resident's address by id number and name.
        LoginUser user = MainController.getInstance().getCurrentUser();
        String ukey = user.getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("userIdNo",userIdNo);//身份证
        map.put("userName",userName);//姓名
        return mApiService.findCardAddress(ukey,map);
    }

    //电子签名与居民信息修改
    public Observable<ResponseData> modifyPeopleInfo(String id,String patientName,String patientTel,DwellerAgentSave agentSave){
        // Partial update: keys are added only for the pieces the caller supplies.
        LoginUser user = MainController.getInstance().getCurrentUser();

        Map<String, Object> map = new HashMap<>();

        map.put("id",id);//ID
        // A null name or phone leaves its key out, while an empty string is still sent, so callers
        // use null to mean "unchanged".
        if(patientName!=null){
            map.put("patientName",patientName);//居民名称
        }
        if(patientTel!=null){
            map.put("patientTel",patientTel);//居民手机号
        }
        // With a null agentSave no address keys are sent; otherwise all six address fields are
        // copied, even null ones.
        if(agentSave!=null){
            map.put("patientProvince",agentSave.getPatientProvince());//居民省
            map.put("patientCity",agentSave.getPatientCity());//居民市
            map.put("patientArea",agentSave.getPatientArea());//居民区
            map.put("patientStreet",agentSave.getPatientStreet());//居民街道
            map.put("patientNeighborhoodCommittee",agentSave.getPatientNeighborhoodCommittee());//居民居委会
            map.put("patientAddress",agentSave.getPatientAddress());//居民详细地址
        }
        return mApiService.modifyPeopleInfo(user.getUkey(),map);
    }

    //提交电子签名
    public Observable<ResponseData> submitSignature(String signFormId, String signImageUrl){
        // Attaches a signature image path to an existing sign form.
        LoginUser user = MainController.getInstance().getCurrentUser();
        Map<String, Object> map = new HashMap<>();
        map.put("signFormId",signFormId);//签约表Id
        map.put("signImageUrl",signImageUrl);//图片路径
        return mApiService.submitSignature(user.getUkey(),map);
    }

    //查询居民档案状态
    public Observable<ResponseData> getSignStatus(String identifyId){
        // Status lookup by the resident's id number, sent as patientIdno.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("patientIdno",identifyId);
        return mApiService.getSignStatus(ukey,map);
    }

    //查询居民详情
    public Observable<ResponseData> getDwellerByIdentifyId(String identifyId) {
        // Same patientIdno key as getSignStatus, sent to the detail endpoint.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("patientIdno", identifyId);
        // drId is always sent as an empty string from this method.
        map.put("drId","");
        return mApiService.getDwellerByIdentifyId(ukey, map);
    }

    //查询档案表单数
    public Observable<ResponseData> findFileAndFwtype(String idno){
        // Counts forms by resident id number.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("idno",idno);
        return mApiService.findFileAndFwtype(ukey,map);
    }

    //查询居民签约列表
    public Observable<ResponseData> findSignForm(String teamId,String signState,String PageStartNo){
        // Paged list filtered by team and sign state; the parameter PageStartNo goes out under the
        // lower-case key pageStartNo.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("teamId",teamId);//团队ID
        map.put("signState",signState);
        map.put("pageStartNo",PageStartNo);
        return mApiService.findSignForm(ukey,map);
    }

    //同意签约
    public Observable<ResponseData> agreeSignForm(SignAgreeInfo info){
        // Copies the approval fields from a SignAgreeInfo object; the doctor id comes from that
        // object, not from the session.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("signFormId",info.getSignFormId());//签约表ID
        map.put("signPersGroup",info.getSignPersGroup());//居民类型分类：高血压，糖尿病
        map.put("signHealthGroup",info.getSignHealthGroup());//健康分组
        map.put("labelGruops",info.getLabelGruops());//居民一般标签
        map.put("signsJjType",info.getSignsJjType());//居面备注
        map.put("patientjmda",info.getPatientjmda());//健康档案编号
        map.put("patientjtda",info.getPatientjtda());//家庭档案编号
        map.put("drId",info.getDrId());//医生ID
        map.put("signlx",info.getSignlx());//签约类型，1为个人签约，2为团队签约
        map.put("signDrAssistantId",info.getSignDrAssistantId());
        return mApiService.agreeSignForm(ukey,map);
    }

    //拒绝签约
    public Observable<ResponseData> refuseSignForm(String signFormId,String signOtherReason){
        // Rejects one sign form with a free-text reason.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("signFormId",signFormId);
        map.put("signOthnerReason",signOtherReason);
        return mApiService.refuseSignForm(ukey,map);
    }

    //提醒续签
    public Observable<ResponseData> remindRenewWal(String signFormId){
        // Sends a renewal reminder for one sign form.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("signFormId",signFormId);
        return mApiService.remindRenewWal(ukey,map);
    }

    //查询续签列表
    public Observable<ResponseData> findRenewWalList(){
        // Empty map; the renewal list is scoped by the session.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        return mApiService.findRenewWalList(ukey,map);
    }

    //查询组合分组
    public Observable<ResponseData> getGroupType(){
        // Empty map; the groups are scoped by the session.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        return mApiService.getGroupType(ukey,map);
    }

    //查询初始化信息
    public Observable<ResponseData> initSignData(String userId,String signState,String cityCode){
        // cityCode is passed in rather than read from the user, unlike several HIP-style calls.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("userId",userId);
        map.put("signState",signState);
        map.put("cityCode",cityCode);
        return mApiService.initSignData(ukey,map);
    }

    //查询绩效考核任务列表
    public Observable<ResponseData> queryAppraiseList(){
        // Sends an empty map to the same endpoint that getPerformanceDwellerList fills with
        // filters, so the server sees no paging or filter keys from this call.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        return mApiService.queryAppraiseList(ukey,map);
    }

    //查询绩效考核居民信息
    public Observable<ResponseData> queryAppraiseDwellerSignInfo(String signId){
        // Keyed by the sign id alone.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("signId",signId);//签约id
        return mApiService.queryAppraiseDwellerSignInfo(ukey,map);
    }

    //查询绩效考核列表
    public Observable<ResponseData> queryAppraiseTable(String signId){
        // Same single signId key as queryAppraiseDwellerSignInfo, sent to the table endpoint.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("signId",signId);//签约id
        return mApiService.queryAppraiseTable(ukey,map);
    }

    //查询居民绩效考核信息
    public Observable<ResponseData> queryAppraiseDwellerItemInfo(String signId){
        // Same single signId key again, sent to the item-info endpoint.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("signId",signId);//签约id
        return mApiService.queryAppraiseDwellerItemInfo(ukey,map);
    }

    //查询绩效统计界面的内容
    public Observable<ResponseData> queryAppraiseStatisticsResult(String hospId,String teamId,String signDateStart,String signDateEnd){
        // Scoped by hospital, team and a sign-date range, all supplied by the caller.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("hospId",hospId);
        map.put("teamId",teamId);
        map.put("signDateStart",signDateStart);
        map.put("signDateEnd",signDateEnd);
        return mApiService.queryAppraiseStatisticsResult(ukey,map);
    }

    //初始化绩效考核表
    public Observable<ResponseData> initAppraiseTable(AppraiseDwellerInfo dweller, String signId){
        // Combines the caller's signId with ids from the AppraiseDwellerInfo; the resident id is
        // read via getSignPatientId.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("assessId",dweller.getAssessId());
        map.put("signId",signId);
        map.put("patientId",dweller.getSignPatientId());
        map.put("hospId",dweller.getHospId());
        map.put("drId",dweller.getDrId());
        map.put("teamId",dweller.getTeamId());
        return mApiService.initAppraiseTable(ukey,map);
    }

    //保存绩效考核信息
    public Observable<ResponseData> saveAssessment(String contentCode, String assessId, String signId, String attachmentFileNames, List<PictureInfo> attachmentFiles){
        // Saves one assessment entry with its attachments.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("contentCode",contentCode);
        map.put("assessId",assessId);
        map.put("signId",signId);
        map.put("attachmentFileNames",attachmentFileNames);//附件名字
        // The attachment list is turned into Base64 text by Utils.getPerformanceBase64Strings
        // before it is placed in the map, next to the separate file-name string.
        map.put("attachmentFiles",Utils.getPerformanceBase64Strings(attachmentFiles));//附件内容
        return mApiService.saveAssessment(ukey,map);
    }

    //删除绩效考核明细表
    public Observable<ResponseData> delDetailOption(String id,String index,String month){
        // The index argument is sent under the plural key "indexes", together with the record id
        // and month.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("id",id);
        map.put("indexes",index);
        map.put("month",month);
        return mApiService.delDetailOption(ukey,map);
    }

    //完成绩效考核任务
    public Observable<ResponseData> finishAppraise(String assessId){
        // Marks one assessment task as finished by its assessId.
        String ukey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("assessId",assessId);
        return mApiService.finishAppraise(ukey,map);
    }

}
