/*
 * Same success and failure split as WebSuccessAction, for responses with an integer error code
 * where 0 means success.
 */
package com.fenbetor.library.retrofit;

import android.text.TextUtils;

import com.fenbetor.library.entity.ocr.ResponseData;

import rx.functions.Action1;

public abstract class WebSuccessActionOcr<T extends ResponseData> implements Action1<T> {

    @Override
    public void call(T response) {
        if (response.getErrorcode() == 0) {
            onSuccess(response);
        } else {  //失败
            // Error text wins over the code; e.g. code 17 with an empty message throws with the
            // text "17".
            if (!TextUtils.isEmpty(response.getErrormsg())) {
                throw new ResponseCodeError(response.getErrormsg());
            } else {
                throw new ResponseCodeError(response.getErrorcode() + "");
            }
        }
    }

    public abstract void onSuccess(T response);
}
