/*
 * Sends JSON requests to the appointment service and hands each result to the rest of the app as
 * an EventBus event. Each public API method copies its arguments into a string map and starts a
 * new thread. That thread serializes the map with Gson, calls getRespon with a path relative to
 * BASE_URL, and parses the reply first as BaseRsp to read isSuccess; on success it parses the same
 * text again into the endpoint's own response type. sendEvent stamps the caller's eventCode on the
 * result and posts it, so subscribers match replies to requests by that code. Network and parse
 * failures become a failed response object rather than an exception.
 */
package com.lorvivan.homesigndoctor.retrofit;

import com.google.gson.Gson;
import com.lorvivan.homesigndoctor.contract.entity.BaseRsp;
import com.lorvivan.homesigndoctor.contract.entity.BookRegRsp;
import com.lorvivan.homesigndoctor.contract.entity.DepartMentRsp;
import com.lorvivan.homesigndoctor.contract.entity.HospitalRsp;
import com.lorvivan.homesigndoctor.contract.entity.OrderListRsp;
import com.lorvivan.homesigndoctor.contract.entity.ReDoctorRsp;
import com.lorvivan.homesigndoctor.contract.entity.SourceListRsp;
import com.lorvivan.homesigndoctor.contract.entity.UserInfoRsp;
import com.lorvivan.homesigndoctor.controller.MainController;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class GH_Request {

    // Follows the server setting of Url.BASE_URL: where "server.url" is set, the appointment
    // service is reached under its "rest/" path.
    public static final String BASE_URL = System.getProperty("server.url") != null
            ? System.getProperty("server.url") + "rest/" : "http://api.appointment-service.example/rest/";
    /**
     * Media type for every request body; because it names utf-8, OkHttp encodes the JSON text,
     * including Chinese names, as UTF-8 bytes.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Shared instance, filled on the first getIntance call.
     */
    private static GH_Request GHRequest;
    /**
     * One Gson instance is reused by every worker thread started below.
     */
    private static final Gson gson = new Gson();

    /**
     * Creates the instance on the first call and returns that same object afterwards. Apart from
     * static fields the class keeps no state, so the instance only groups the request methods.
     */
    public static GH_Request getIntance() {
        if (GHRequest == null) {
            GHRequest = new GH_Request();
        }
        return GHRequest;
    }


    /**
     * Blocks until the reply arrives, so every caller here runs it on its own thread. A new
     * OkHttpClient is built on each call. The path is appended to BASE_URL, so
     * "appointment/getHospList" becomes BASE_URL + "appointment/getHospList". An IOException from
     * the call goes to the caller, whose catch turns it into a failed event.
     */
    public String getRespon(String url, String json) throws IOException {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Reads the response body once and rebuilds the response with a fresh body
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request orginalRequest = chain.request();

                System.nanoTime();
                Response response = chain.proceed(orginalRequest);
                MediaType mediaType = response.body().contentType();
                String content = response.body().string();
                System.nanoTime();
                return response.newBuilder()
                        .body(ResponseBody.create(mediaType, content))
                        .build();
            }
        };


        // Added as an application interceptor, so it wraps the whole call once.
        builder.addInterceptor(interceptor);

        // Header name "token" carries whatever MainController.getSmToken returns at the moment of
        // the call, so a request made before login sends that earlier value.
        RequestBody body = RequestBody.create(JSON, json);
        final Request request = new Request.Builder()
                .addHeader("token", MainController.getInstance().getSmToken())
                .url(BASE_URL + url)
                .post(body)
                .build();
        // Only the body is read and the HTTP status is not checked, so an error status still
        // returns its body text for the callers to parse.
        Response response = builder.build().newCall(request).execute();
        return response.body().string();
    }

    //1 认证
    public void getToken(String eventCode) {
        // The mobile and pwd values are constants in the code, not arguments; eventCode only tags
        // the reply.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", "YOUR_LOGIN_MOBILE");
        map.put("pwd", "YOUR_LOGIN_PASSWORD");
        new Thread() {
            @Override
            public void run() {
                String json = gson.toJson(map);
                try {
                    String respon = getRespon("user/api/login/login", json);
                    // This first parse reads only the shared status fields. If the body is empty,
                    // fromJson returns null, and the isSuccess call throws a NullPointerException,
                    // which the catch below handles.
                    BaseRsp baseRsp = gson.fromJson(respon, BaseRsp.class);
                    // The reply is parsed again as UserInfoRsp only on success. A failure reply is
                    // posted as a plain BaseRsp, so subscribers must check the type before
                    // casting.
                    if (baseRsp.isSuccess()) {
                        UserInfoRsp userInfoRsp = gson.fromJson(respon, UserInfoRsp.class);
                        sendEvent(eventCode, userInfoRsp);
                    } else {
                        sendEvent(eventCode, baseRsp);
                    }
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                    // The fallback message means "data parsing failed", and it is used for network
                    // errors too.
                    HospitalRsp hospitalRsp=new HospitalRsp();
                    hospitalRsp.setSuccess(false);
                    hospitalRsp.setMessage("数据解析失败");
                    sendEvent(eventCode, hospitalRsp);

                }
            }
        }.start();
    }

    /**
     * 2 获取医院列表
     * @param cityCode 城市code
     * @param hosp_name 医院名称
     * @param page 当前页
     * @param rows 页宽
     * @param simple 医院列表是否返回分院 true：表示不返回 false： 返回
     */
    public void getHospList(String cityCode,String hosp_name,String page ,String rows,String simple
                            ,String eventCode) {
        // Gson leaves out map entries whose value is null, so a null argument removes that key
        // from the JSON. HashMap also gives no fixed key order.
        Map<String, String> map = new HashMap<>();
        map.put("cityCode", cityCode);
        map.put("hospName", hosp_name);
        map.put("page", page);
        map.put("rows", rows);
        map.put("simple", simple);
        // The map is filled before the thread starts and is not touched afterwards, so the new
        // thread is its only reader from then on.
        new Thread() {
            @Override
            public void run() {
                String json = gson.toJson(map);
                try {
                    String respon = getRespon("appointment/getHospList", json);
                    BaseRsp baseRsp = gson.fromJson(respon, BaseRsp.class);
                    // The page and row counts pass through as strings. For example, page "1" and
                    // rows "20" become "page":"1","rows":"20" with no numeric check here.
                    if (baseRsp.isSuccess()) {
                        HospitalRsp hospitalRsp = gson.fromJson(respon, HospitalRsp.class);
                        sendEvent(eventCode, hospitalRsp);
                    } else {
                        sendEvent(eventCode, baseRsp);
                    }
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                    HospitalRsp hospitalRsp=new HospitalRsp();
                    hospitalRsp.setSuccess(false);
                    hospitalRsp.setMessage("数据解析失败");
                    sendEvent(eventCode, hospitalRsp);

                }
            }
        }.start();
    }


    /**
     * 3 获取科室信息列表
     * @param hospId 医院Id
     * @param merchId 医院商户Id
     */
    public void getDepartList(String hospId,String merchId,
                            String eventCode) {
        // The outcomes follow the same pattern: DepartMentRsp on success, a plain BaseRsp for a
        // failure reply, and a DepartMentRsp with success false after an exception.
        Map<String, String> map = new HashMap<>();
        map.put("hospId", hospId);
        map.put("merchId", merchId);
        new Thread() {
            @Override
            public void run() {
                String json = gson.toJson(map);
                try {
                    String respon = getRespon("appointment/getSpecialtyList", json);
                    BaseRsp baseRsp = gson.fromJson(respon, BaseRsp.class);
                    if (baseRsp.isSuccess()) {
                        DepartMentRsp departMentRsp = gson.fromJson(respon, DepartMentRsp.class);
                        sendEvent(eventCode, departMentRsp);
                    } else {
                        sendEvent(eventCode, baseRsp);
                    }
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                    DepartMentRsp departMentRsp=new DepartMentRsp();
                    departMentRsp.setSuccess(false);
                    departMentRsp.setMessage("数据解析失败");
                    sendEvent(eventCode, departMentRsp);

                }
            }
        }.start();
    }


    /**
     * Changes the given object by setting its event code, then posts it on the default bus from
     * the calling worker thread. Subscribers run on that thread unless their subscription names
     * another thread mode. A null baseRsp throws here.
     */
    public void sendEvent(String code, BaseRsp baseRsp) {
        baseRsp.setEventCode(code);
        EventBus.getDefault().post(baseRsp);
    }

    /**
     * 4 获取医生列表
     * @param hospId 医院Id
     * @param merchId 医院商户Id
     * @param departId 科室代码
     */
    public void getDoctorList(String hospId,String merchId,String departId,String startDate,String endDate,
                              String eventCode) {
        Map<String, String> map = new HashMap<>();
        map.put("hospId", hospId);
        map.put("merchId", merchId);
        map.put("departId", departId);
        // Unlike getHospList, paging is not exposed: page and rows are always sent as empty
        // strings.
        map.put("page", "");
        map.put("rows", "");
        // The start and end dates pass through unchanged as strings, with no format check here.
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        new Thread() {
            @Override
            public void run() {
                String json = gson.toJson(map);
                try {
                    String respon = getRespon("appointment/getDoctorList", json);
                    BaseRsp baseRsp = gson.fromJson(respon, BaseRsp.class);
                    if (baseRsp.isSuccess()) {
                        ReDoctorRsp reDoctorRsp = gson.fromJson(respon, ReDoctorRsp.class);
                        sendEvent(eventCode, reDoctorRsp);
                    } else {
                        sendEvent(eventCode, baseRsp);
                    }
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                    ReDoctorRsp reDoctorRsp=new ReDoctorRsp();
                    reDoctorRsp.setSuccess(false);
                    reDoctorRsp.setMessage("数据解析失败");
                    sendEvent(eventCode, reDoctorRsp);

                }
            }
        }.start();
    }


    /**
     * 5 获取号源信息列表
     * @param hospId 医院Id
     * @param merchId 医院商户Id
     * @param departId 科室代码
     * @param departName 科室名称
     * @param doctorId 医生Id
     * @param doctorName 医生名称
     * @param startDate 开始日期
     * @param endDate 结束日期
     * @param schedPeriod 半天班次代码 0（0：上午 1：下午）上午下午同时传时，schedPeriod=上下午传参格式（"schedPeriod":"0,1"）
     */
    public void getSourceList(String hospId,String merchId,String departId,String departName,String doctorId
                         ,String doctorName, String startDate,String endDate,String schedPeriod,
                              String eventCode) {
        Map<String, String> map = new HashMap<>();
        map.put("hospId", hospId);
        map.put("merchId", merchId);
        map.put("departId", departId);
        map.put("departName", departName);
        map.put("doctorId", doctorId);
        map.put("doctorName", doctorName);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("schedPeriod", schedPeriod);
        new Thread() {
            @Override
            public void run() {
                String json = gson.toJson(map);
                try {
                    String respon = getRespon("appointment/getSourceList", json);
                    BaseRsp baseRsp = gson.fromJson(respon, BaseRsp.class);
                    if (baseRsp.isSuccess()) {
                        // SourceListRsp is built only when the status check passes, so a failure
                        // reply never reaches that type's fields.
                        SourceListRsp sourceListRsp = gson.fromJson(respon, SourceListRsp.class);
                        sendEvent(eventCode, sourceListRsp);
                    } else {
                        sendEvent(eventCode, baseRsp);
                    }
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                    SourceListRsp sourceListRsp=new SourceListRsp();
                    sourceListRsp.setSuccess(false);
                    sourceListRsp.setMessage("数据解析失败");
                    sendEvent(eventCode, sourceListRsp);

                }
            }
        }.start();
    }


    /**
     * 6 预约提交
     * @param hospId 医院Id
     * @param sourceId 号源Id
     * @param merchId 医院商户Id
     * @param date 预约日期
     * @param pName 患者姓名
     * @param pIdno 身份证号码
     * @param pMobilePhone 移动电话号码
     * @param pCardType 就诊卡类型
     * @param pCardno 就诊卡编号
     * @param hospName 医院名称
     * @param departId 科室代码
     * @param doctorId 医生代码
     * @param departName 科室名称
     * @param sequence 分时段标志0：按开始时间排序 1：按序号排序
     * @param schedPeriod 半天班次代码 0（0：上午 1：下午）
     * @param name 患者姓名
     * @param sex 患者性别
     * @param cardNo 就诊卡编号
     * @param cardNoType 就诊卡类型
     * @param idType 证件类型
     * @param idCard 身份证号码
     * @param sourceType 医保类型：1000-自费、 1001 -普通医保
     * @param scheduleId 排班Id
     */
    public void bookReg(String hospId,String sourceId,String merchId,String date,String pName
                            , String pIdno,String pMobilePhone,String pCardType,String pCardno,String  hospName
                            , String departId,String doctorId,String departName,String sequence,String schedPeriod
                            ,String name,String sex
                            ,String cardNo,String cardNoType,String idType
                            ,String idCard,String sourceType,String scheduleId, String eventCode) {
        // The patient appears under two key sets, pName/name, pIdno/idCard, pCardno/cardNo and
        // pCardType/cardNoType, each filled from its own argument, so the caller has to supply
        // both members of every pair.
        Map<String, String> map = new HashMap<>();
        map.put("hospId", hospId);
        map.put("sourceId", sourceId);
        map.put("merchId", merchId);
        map.put("date", date);
        map.put("pName", pName);
        map.put("pIdno", pIdno);
        map.put("pMobilePhone", pMobilePhone);
        map.put("pCardType", pCardType);
        map.put("pCardno", pCardno);
        map.put("hospName", hospName);
        map.put("departId", departId);
        map.put("doctorId", doctorId);
        map.put("departName", departName);
        map.put("sequence", sequence);
        map.put("schedPeriod", schedPeriod);
        map.put("name", name);
        map.put("sex", sex);
        map.put("cardNo", cardNo);
        map.put("cardNoType", cardNoType);
        map.put("idType", idType);
        map.put("idCard", idCard);
        map.put("sourceType", sourceType);
        map.put("scheduleId", scheduleId);
       // Built on the caller's thread after all 23 fields are in the map; only the new thread
       // reads it from here on.
       new Thread() {
            @Override
            public void run() {
                String json = gson.toJson(map);
                try {
                    String respon = getRespon("appointment/bookReg", json);
                    BaseRsp baseRsp = gson.fromJson(respon, BaseRsp.class);
                    if (baseRsp.isSuccess()) {
                        // BookRegRsp is parsed only after isSuccess holds, so a rejected booking
                        // reaches the listener as a plain BaseRsp carrying the server's message.
                        BookRegRsp bookRegRsp = gson.fromJson(respon, BookRegRsp.class);
                        sendEvent(eventCode, bookRegRsp);
                    } else {
                        sendEvent(eventCode, baseRsp);
                    }
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                    BookRegRsp bookRegRsp=new BookRegRsp();
                    bookRegRsp.setSuccess(false);
                    bookRegRsp.setMessage("数据解析失败");
                    sendEvent(eventCode, bookRegRsp);

                }
            }
        }.start();
    }


    /**
     * 7 预约信息查询
     * @param pName pName
     * @param pIdno pIdno
     * @param pMobilePhone pMobilePhone
     * @param pCardType pCardType
     * @param pCardno pCardno
     */
    public void getOrderList(String pName,String pIdno,String pMobilePhone,String pCardType,String pCardno,
                              String eventCode) {
        // The query has no hospital or merchant id; orders are found by the patient fields alone,
        // and null ones are left out of the JSON.
        Map<String, String> map = new HashMap<>();
        map.put("pName", pName);
        map.put("pIdno", pIdno);
        map.put("pMobilePhone", pMobilePhone);
        map.put("pCardType", pCardType);
        map.put("pCardno", pCardno);

        new Thread() {
            @Override
            public void run() {
                String json = gson.toJson(map);
                try {
                    String respon = getRespon("appointment/getOrderList", json);
                    BaseRsp baseRsp = gson.fromJson(respon, BaseRsp.class);
                    if (baseRsp.isSuccess()) {
                        OrderListRsp orderListRsp = gson.fromJson(respon, OrderListRsp.class);
                        sendEvent(eventCode, orderListRsp);
                    } else {
                        sendEvent(eventCode, baseRsp);
                    }
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                    OrderListRsp orderListRsp=new OrderListRsp();
                    orderListRsp.setSuccess(false);
                    orderListRsp.setMessage("数据解析失败");
                    sendEvent(eventCode, orderListRsp);

                }
            }
        }.start();
    }


    /**
     * 8 取消预约
     * @param hospId hospId
     * @param merchId merchId
     * @param orderId orderId
     * @param pName pName
     * @param pIdno pIdno
     * @param pMobilePhone pMobilePhone
     * @param pCardType 就诊卡类型
     * @param pCardno 就诊卡号
     */
    public void cancelBook(String hospId,String merchId,String orderId,String pName
            ,String pIdno,String pMobilePhone,String pCardType,String pCardno, String eventCode) {
        // Cancellation names the order by orderId within hospId and merchId, together with the
        // same patient fields as getOrderList.
        Map<String, String> map = new HashMap<>();
        map.put("hospId", hospId);
        map.put("merchId", merchId);
        map.put("orderId", orderId);
        map.put("pName", pName);
        map.put("pIdno", pIdno);
        map.put("pMobilePhone", pMobilePhone);
        map.put("pCardType", pCardType);
        map.put("pCardno", pCardno);

        new Thread() {
            @Override
            public void run() {
                String json = gson.toJson(map);
                try {
                    String respon = getRespon("appointment/cancelBook", json);
                    // Unlike the other endpoints there is no second parse: success and failure
                    // both arrive as plain BaseRsp, and listeners tell them apart only by
                    // isSuccess.
                    BaseRsp baseRsp = gson.fromJson(respon, BaseRsp.class);
                    sendEvent(eventCode, baseRsp);
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                    // The fallback here is a plain BaseRsp, matching the type this endpoint posts
                    // on success.
                    BaseRsp baseRsp=new BaseRsp();
                    baseRsp.setSuccess(false);
                    baseRsp.setMessage("数据解析失败");
                    sendEvent(eventCode, baseRsp);

                }
            }
        }.start();
    }

}
