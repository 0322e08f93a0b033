/*
 * Builds one shared Retrofit client for ApiServiceManager and exposes wrapper methods that turn
 * screen-level arguments into server requests. Each wrapper reads the current user's ukey from
 * MainController, packs its arguments into a map of named parameters, and passes both to the
 * ApiServiceManager method of the same purpose. The single instance is created on the first
 * getInstance call through a holder class. Its constructor configures OkHttp with a TLS context
 * and 60-second timeouts, then adds Jackson conversion and RxJava call adaptation. Callers get an
 * rx Observable of ResponseData; two workload methods choose their endpoint from a type code.
 */
package com.lorvivan.homesigndoctor.retrofit;

import com.lorvivan.homesigndoctor.constant.Url;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.manager.ManagerIndex;
import com.lorvivan.homesigndoctor.entity.manager.TeamMemberAdd;
import com.fenbetor.library.entity.ResponseData;
import com.fenbetor.library.retrofit.progress.ProgressHelper;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

import rx.Observable;

/**
 * 网络接口工具类
 */
public class RetrofitUtilManager
{
    /**
     * Retrofit-generated proxy, assigned once in the constructor and shared by every wrapper
     * method; no method reassigns it.
     */
    private ApiServiceManager mApiService;

    /**
     * Returns the singleton held by RetrofitInstance. The holder is initialised only when this
     * method first touches it, so the client is built lazily, and the JVM's class-initialisation
     * lock makes the construction happen exactly once even across threads.
     */
    public static RetrofitUtilManager getInstance()
    {
        return RetrofitInstance.INSTANCE;
    }

    private static class RetrofitInstance
    {
        private static final RetrofitUtilManager INSTANCE = new RetrofitUtilManager();
    }

    /**
     * Private so that the holder is the only creator. Order matters here: the OkHttp builder must
     * have its SSL factory and timeouts set before builder.build() is passed to Retrofit, because
     * changes made to the builder afterwards would not reach the client.
     */
    private RetrofitUtilManager()
    {
        // The builder comes from the ProgressHelper library rather than from new
        // OkHttpClient.Builder(), so whatever that helper installs is kept under the settings
        // added below.
        OkHttpClient.Builder builder = ProgressHelper.addProgress(null);
        setSSLOptions(builder);
        // Both limits are 60 * 1000 = 60000 milliseconds, i.e. 60 seconds to connect and 60
        // seconds between reads; write timeout is left at OkHttp's default.
        builder.connectTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(60 * 1000, TimeUnit.MILLISECONDS);

        // Relative paths declared in ApiServiceManager resolve against Url.BASE_URL. Jackson maps
        // response bodies to ResponseData, and the RxJava adapter lets the interface methods
        // return Observable instead of Call.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Url.BASE_URL)
                .client(builder.build())
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        mApiService = retrofit.create(ApiServiceManager.class);
    }

    /**
     * Replaces the builder's socket factory with one from a freshly initialised TLS context. If
     * getInstance or init throws, the stack trace is printed and the builder is left as it was, so
     * construction still completes with OkHttp's own default factory.
     */
    public void setSSLOptions(OkHttpClient.Builder builder) {
        try {
            // null trust managers select the platform's default certificate validation
            final SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new SecureRandom());
            // Applied before the constructor calls build(); calling this on a builder after
            // build() would not affect the already created client.
            builder.sslSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The ukey is looked up on every call rather than cached, so a user switch takes effect on the
     * next request. This endpoint receives the area under the key areaCode, unlike the statistics
     * methods below, which send it as areaId.
     */
    public Observable<ResponseData> findIndexList(String areaCode) {
        String uKey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("areaCode", areaCode);
        return mApiService.findIndexList(uKey, map);
    }

    public Observable<ResponseData> delTeam(String id) {
        String uKey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return mApiService.delTeam(uKey, map);
    }

    public Observable<ResponseData> delTeamMem(String id) {
        String uKey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return mApiService.delTeamMem(uKey, map);
    }

    /**
     * The teamMems list is put into the map as an object, so how it is encoded depends on
     * ApiServiceManager's annotation and the Jackson converter.
     */
    public Observable<ResponseData> addTeamMem(String id, List<TeamMemberAdd> teamMems) {
        String uKey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("teamMems", teamMems);
        return mApiService.addTeamMem(uKey, map);
    }

    /**
     * Targets a single member by memId rather than by team id, changing only its workType.
     */
    public Observable<ResponseData> modifyTeamMem(String memId, String workType) {
        String uKey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("memId", memId);
        map.put("workType", workType);
        return mApiService.modifyTeamMem(uKey, map);
    }

    /**
     * Sends both the hospital and the team id; compare findHospDr, which sends only hospId.
     */
    public Observable<ResponseData> findNoTeamDr(String hospId, String id) {
        String uKey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("hospId", hospId);
        map.put("id", id);
        return mApiService.findNoTeamDr(uKey, map);
    }

    public Observable<ResponseData> findHospDr(String hospId) {
        String uKey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("hospId", hospId);
        return mApiService.findHospDr(uKey, map);
    }

    public Observable<ResponseData> findTeamMem(String id) {
        String uKey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return mApiService.findTeamMem(uKey, map);
    }

    /**
     * The only team lookup that sends no parameter map, just the ukey.
     */
    public Observable<ResponseData> findWorkType() {
        String uKey = MainController.getInstance().getCurrentUser().getUkey();
        return mApiService.findWorkType(uKey);
    }

    public Observable<ResponseData> findTeam(String hospId) {
        String uKey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("hospId", hospId);
        return mApiService.findTeam(uKey, map);
    }

    /**
     * addTeam and modifyTeam send the same teamName, drId and workType keys; they differ in that
     * addTeam keys the hospital by hospId while modifyTeam keys an existing team by id.
     */
    public Observable<ResponseData> addTeam(String hospId, String teamName, String drId, String workType) {
        String uKey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("hospId", hospId);
        map.put("teamName", teamName);
        map.put("drId", drId);
        map.put("workType", workType);
        return mApiService.addTeam(uKey, map);
    }

    public Observable<ResponseData> modifyTeam(String id, String teamName, String drId, String workType) {
        String uKey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("teamName", teamName);
        map.put("drId", drId);
        map.put("workType", workType);
        return mApiService.modifyTeam(uKey, map);
    }

    public Observable<ResponseData> getAddressData(String upId) {
        String uKey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("upId", upId);
        return mApiService.getAddressData(uKey, map);
    }

    /**
     * The caller's areaCode argument travels under the key areaId. Example: ("350100", "h1",
     * "2020", "2021") sends areaId=350100, hospId=h1, yearStart=2020, yearEnd=2021.
     */
    public Observable<ResponseData> getManagerIndexCount(String areaCode,String hospId,String yearStart,
                                                         String yearEnd) {
        String uKey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("areaId", areaCode);
        map.put("hospId",hospId);
        map.put("yearStart",yearStart);
        map.put("yearEnd",yearEnd);
        return mApiService.getManagerIndexCount(uKey, map);
    }

    /**
     * Same area, hospital and year keys as getManagerIndexCount, plus teamId to narrow the
     * analysis to one team.
     */
    public Observable<ResponseData> getevaluationAnalyse(String areaCode,String hospId,String teamId,
                                                         String yearStart,String yearEnd) {
        String uKey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("areaId", areaCode);
        map.put("hospId",hospId);
        map.put("teamId",teamId);
        map.put("yearStart",yearStart);
        map.put("yearEnd",yearEnd);
        return mApiService.getevaluationAnalyse(uKey, map);
    }

    /**
     * This method, getPieCountFuzhou, getSignCountFuzhou and getRank build the same areaId,
     * hospId, yearStart and yearEnd map (pie adds teamId) and differ only in the endpoint they
     * call.
     */
    public Observable<ResponseData> getManagerIndexCountFuzhou(String areaCode, String hospId, String yearStart, String yearEnd) {
        String uKey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("areaId", areaCode);
        map.put("hospId", hospId);
        map.put("yearStart", yearStart);
        map.put("yearEnd", yearEnd);
        return mApiService.getManagerIndexCountFuzhou(uKey, map);
    }

    public Observable<ResponseData> getPieCountFuzhou(String areaCode, String hospId, String teamId, String yearStart, String yearEnd) {
        String uKey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("areaId", areaCode);
        map.put("hospId", hospId);
        map.put("teamId", teamId);
        map.put("yearStart", yearStart);
        map.put("yearEnd", yearEnd);
        return mApiService.getPieCountFuzhou(uKey, map);
    }

	public Observable<ResponseData> getSignCountFuzhou(String areaCode, String hospId, String yearStart, String yearEnd) {
        String uKey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("areaId", areaCode);
        map.put("hospId", hospId);
        map.put("yearStart", yearStart);
        map.put("yearEnd", yearEnd);
        return mApiService.getSignCountFuzhou(uKey, map);
    }

	public Observable<ResponseData> getRank(String areaCode, String hospId, String yearStart, String yearEnd) {
        String uKey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("areaId", areaCode);
        map.put("hospId", hospId);
        map.put("yearStart", yearStart);
        map.put("yearEnd", yearEnd);
        return mApiService.getRank(uKey, map);
    }

    /**
     * Copies eleven ManagerIndex fields into the request one by one, so a field added to
     * ManagerIndex is not sent until it is also put here.
     */
    public Observable<ResponseData> saveIndexList(ManagerIndex item) {
        String uKey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("id",item.getId());
        map.put("areaPopulation",item.getAreaPopulation());
        map.put("areaRate",item.getAreaRate());
        map.put("areaFocus",item.getAreaFocus());
        map.put("areaFocusRate",item.getAreaFocusRate());
        // The getter names and wire keys differ here: getEconomic is sent as areaEconomic and
        // getEconomicRate as areaEconomicRate.
        map.put("areaEconomic",item.getEconomic());
        map.put("areaEconomicRate",item.getEconomicRate());
        map.put("signTop",item.getSignTop());
        map.put("signWay",item.getSignWay());
        map.put("disSignTop",item.getDisSignTop());
        map.put("disSignWay",item.getDisSignWay());
        return mApiService.saveIndexList(uKey, map);
    }

    public Observable<ResponseData> appAddressResult(String upId) {
        String uKey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("upId",upId);
        return mApiService.appAddressResult(uKey, map);
    }

    /**
     * Same endpoint as the one-argument overload; the only difference is the extra type entry in
     * the map.
     */
    public Observable<ResponseData> appAddressResult(String upId,String type) {
        String uKey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("upId",upId);
        map.put("type",type);
        return mApiService.appAddressResult(uKey, map);
    }

    /**
     * Sends the chosen doctor's drId with the ukey of whoever is current now. Later calls read the
     * current user again, so they use whatever user MainController then holds.
     */
    public Observable<ResponseData> tempDrLogin(String drId) {
        String uKey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("drId", drId);
        return mApiService.tempDrLogin(uKey, map);
    }

    /**
     * 还原到管理员账号
     */
    public Observable<ResponseData> tempBackAdmin() {
        // Sends only the ukey, no parameter map.
        String uKey = MainController.getInstance().getCurrentUser().getUkey();
        return mApiService.tempBackAdmin(uKey);
    }

    /**
     * 选择医生
     */
    public Observable<ResponseData> tempChooseDr(String upId) {
        String uKey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("upId",upId);
        return mApiService.tempChooseDr(uKey, map);
    }

    // type: "0" follow-up, "1" help, "2" health guide, "3" health education, "4" no pay; anything else yields null
    public Observable<ResponseData> getWorkloadCount(String areaId,String dateStart,String dateEnd, String type) {
        // A null type makes the switch below throw NullPointerException, because Java switches on
        // String call hashCode on the value.
        String uKey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("areaId",areaId);
        map.put("yearStart", dateStart);
        map.put("yearEnd", dateEnd);
        // Stays null unless one of the five cases matches, so callers must check the result before
        // subscribing.
        Observable<ResponseData> retObj = null;
        switch (type) {
            case "0":
                retObj = mApiService.getFollowupCount(uKey, map);
                break;
            case "1":
                retObj = mApiService.getHelpCount(uKey, map);
                break;
            case "2":
                retObj = mApiService.getHealthGuideCount(uKey, map);
                break;
            case "3":
                retObj = mApiService.getHealthEducationCount(uKey, map);
                break;
            case "4":
                retObj = mApiService.getNoPayCount(uKey, map);
                break;
        }
        return retObj;
    }

    /**
     * Reuses the same five type codes and the same service methods as getWorkloadCount, but the
     * map holds hospId and pageStartNo instead of areaId. Example: type "2", pageStartNo "1" calls
     * getHealthGuideCount with hospId, yearStart, yearEnd and pageStartNo=1.
     */
    public Observable<ResponseData> getWorkloadList(String hospId,String dateStart,String dateEnd, String type,String pageStartNo) {
        String uKey = MainController.getInstance().getCurrentUser().getUkey();
        Map<String, Object> map = new HashMap<>();
        map.put("hospId",hospId);
        map.put("yearStart", dateStart);
        map.put("yearEnd", dateEnd);
        map.put("pageStartNo", pageStartNo);
        Observable<ResponseData> retObj = null;
        // As in getWorkloadCount, a null type throws NullPointerException and an unmatched code
        // returns null.
        switch (type) {
            case "0":
                retObj = mApiService.getFollowupCount(uKey, map);
                break;
            case "1":
                retObj = mApiService.getHelpCount(uKey, map);
                break;
            case "2":
                retObj = mApiService.getHealthGuideCount(uKey, map);
                break;
            case "3":
                retObj = mApiService.getHealthEducationCount(uKey, map);
                break;
            case "4":
                retObj = mApiService.getNoPayCount(uKey, map);
                break;
        }
        return retObj;
    }

	public Observable<ResponseData> findReferral(String areaCode, String hospId, String yearStart, String yearEnd) {
        // This method and the two below keep the whole LoginUser and read its ukey when calling
        // the service. The request is the same as the methods above that read the ukey at the
        // start.
        LoginUser user = MainController.getInstance().getCurrentUser();
        Map<String, Object> map = new HashMap<>();
        map.put("hospId",hospId);
        map.put("areaId",areaCode);
        map.put("yearStart",yearStart);
        map.put("yearEnd",yearEnd);
        return mApiService.findReferral(user.getUkey(), map);
    }

    /**
     * Only yearStart is sent, with no yearEnd, together with area, hospital and team filters.
     */
    public Observable<ResponseData> getRenewAndGoToSignCount(String areaId,String hospId,String teamId,String yearStart) {
        LoginUser user = MainController.getInstance().getCurrentUser();
        Map<String, Object> map = new HashMap<>();
        map.put("areaId",areaId);
        map.put("hospId",hospId);
        map.put("teamId",teamId);
        map.put("yearStart",yearStart);
        return mApiService.getRenewAndGoToSignCount(user.getUkey(),map);
    }

    /**
     * Like getRenewAndGoToSignCount but without teamId, so the count covers the whole hospital or
     * area.
     */
    public Observable<ResponseData> getSignAndRenewSignCount(String areaId,String hospId,String yearStart) {
        LoginUser user = MainController.getInstance().getCurrentUser();
        Map<String, Object> map = new HashMap<>();
        map.put("areaId",areaId);
        map.put("hospId",hospId);
        map.put("yearStart",yearStart);
        return mApiService.getSignAndRenewSignCount(user.getUkey(),map);
    }
}
