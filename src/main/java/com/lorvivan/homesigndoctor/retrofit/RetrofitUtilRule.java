/*
 * Keeps one lazily built Retrofit client with the same timeouts, converter and call adapter as the
 * other retrofit utilities. The instance is separate, and its only call passes through to
 * ApiService with no arguments.
 */
package com.lorvivan.homesigndoctor.retrofit;

import com.lorvivan.homesigndoctor.constant.Url;
import com.fenbetor.library.entity.ResponseData;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

import rx.Observable;

/**
 * 授权规则接口工具类: fetches the authorization rule, at the same server address as RetrofitUtil.
 * It needs no login, so it can run before any user is known.
 */
public class RetrofitUtilRule {
    private ApiService mApiService;

    /**
     * The JVM initializes this holder once, on first getInstance, so only one client and
     * ApiService are created.
     */
    private static class RetrofitInstance {
        private static final RetrofitUtilRule INSTANCE = new RetrofitUtilRule();
    }

    public static RetrofitUtilRule getInstance() {
        return RetrofitInstance.INSTANCE;
    }

    private RetrofitUtilRule() {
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

    //获取授权规则
    public Observable<ResponseData> getAuthorizationRule() {
        // The request goes out only when the returned Observable is subscribed.
        return mApiService.getAuthorizationRule();
    }
}
