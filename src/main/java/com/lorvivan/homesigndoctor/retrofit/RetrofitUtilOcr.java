/*
 * Keeps one lazily built Retrofit client for the text-recognition call. The holder class creates
 * the instance on the first getInstance. Its constructor sets 60-second connect and read timeouts,
 * Jackson for JSON and RxJava so calls return an Observable. generalocr sends the picture under
 * "image", with Constant.AuthorizationRule as the first argument.
 */
package com.lorvivan.homesigndoctor.retrofit;

import com.lorvivan.homesigndoctor.constant.Constant;
import com.lorvivan.homesigndoctor.constant.Url;
import com.fenbetor.library.entity.ocr.ResponseData;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

import rx.Observable;

/**
 * 文字识别接口工具类: the OCR service, at the same server address as RetrofitUtil, answering with
 * the OCR ResponseData (errorcode, errormsg, items).
 */
public class RetrofitUtilOcr {
    private ApiService mApiService;

    /**
     * The JVM initializes this holder only once, on first access, so one client and one ApiService
     * are shared by all callers.
     */
    private static class RetrofitInstance {
        private static final RetrofitUtilOcr INSTANCE = new RetrofitUtilOcr();
    }

    public static RetrofitUtilOcr getInstance() {
        return RetrofitInstance.INSTANCE;
    }

    private RetrofitUtilOcr() {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Url.BASE_URL)
                .client(client.build())
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        mApiService = retrofit.create(ApiService.class);
    }

    //通用文字识别: imgBase64 is the picture as Base64
    public Observable<ResponseData> generalocr(String imgBase64) {
        // Each call builds a new map, so requests never share a body.
        Map<String, Object> map = new HashMap<>();
        map.put("image", imgBase64);
        return mApiService.generalocr(Constant.AuthorizationRule, map);
    }
}
