/*
 * Wraps each network response body in a counting body when a handler is given. The interceptor
 * swaps in the new body, and OkHttp then reads through ProgressResponseBody.source(). Its
 * forwarding source adds up the bytes and passes a ProgressBean to the handler's sendMessage after
 * every read, on the reading thread.
 */
package com.fenbetor.library.retrofit.progress;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Builds an OkHttp client whose response bodies report their reading progress.
 */
public class ProgressHelper {

    /**
     * With a null handler the builder is returned plain and bodies are read without reports.
     */
    public static OkHttpClient.Builder addProgress(final ProgressHandler progressHandler) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (progressHandler != null) {
            // As a network interceptor it runs only for responses that come from the network, and
            // it sees each body as it arrives.
            builder.addNetworkInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressHandler))
                            .build();
                }
            });
        }
        return builder;
    }

    /**
     * Counts the bytes as they are read from the wrapped body and reports each read.
     */
    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody responseBody;
        private final ProgressHandler progressHandler;
        private BufferedSource bufferedSource;

        ProgressResponseBody(ResponseBody responseBody, ProgressHandler progressHandler) {
            this.responseBody = responseBody;
            this.progressHandler = progressHandler;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (bufferedSource == null) {
                // Built once and kept, so repeated source() calls share one count instead of
                // starting again at zero.
                bufferedSource = Okio.buffer(source(responseBody.source()));
            }
            return bufferedSource;
        }

        private Source source(Source source) {
            return new ForwardingSource(source) {
                long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    // Example: a 10000-byte body read as 4096, 4096 and 1808 bytes reports 4096,
                    // 8192 and 10000, then the final -1 read reports 10000 again with done true.
                    long bytesRead = super.read(sink, byteCount);
                    // read returns -1 once the body is exhausted.
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    // The total is the wrapped body's contentLength, which is -1 when the length
                    // is unknown.
                    progressHandler.sendMessage(new ProgressBean(totalBytesRead,
                            responseBody.contentLength(), bytesRead == -1));
                    return bytesRead;
                }
            };
        }
    }
}
