/*
 * Rx success action that passes only responses with message code 800 to onSuccess. Any other code
 * is thrown as a ResponseCodeError, so the error path, such as WebFailAction, handles it.
 */
package com.fenbetor.library.retrofit;

import android.text.TextUtils;

import com.fenbetor.library.entity.ResponseData;

import rx.functions.Action1;

/**
 * 服务器请求成功行为类
 */

public abstract class WebSuccessAction<T extends ResponseData> implements Action1<T> {

    @Override
    public void call(T response) {
        if (response.getMsgCode().equals("800")) {
            onSuccess(response);
        } else {  //失败
            // The message is preferred; e.g. code 500 with an empty message throws with the text
            // "500".
            if (!TextUtils.isEmpty(response.getMsg())) {
                throw new ResponseCodeError(response.getMsg());
            } else {
                throw new ResponseCodeError(response.getMsgCode());
            }
        }
    }

    public abstract void onSuccess(T response);
}
