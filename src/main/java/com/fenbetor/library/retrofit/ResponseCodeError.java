/*
 * Unchecked exception carrying a server-side failure message or error code.
 */
package com.fenbetor.library.retrofit;

public class ResponseCodeError extends RuntimeException {

    public ResponseCodeError(String detailMessage) {
        super(detailMessage);
    }
}
