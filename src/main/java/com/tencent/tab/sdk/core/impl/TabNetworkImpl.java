/*
 * Sends a request's bytes as a POST through OkHttp on a worker thread from the injected thread
 * hook, then hands the outcome to the caller's listener. The send method builds the call, stores
 * the listener in a map keyed by that call, and queues a task that holds this instance only
 * weakly. When the task runs, it executes the call synchronously, takes the listener back out of
 * the map, and reports an error object plus an optional body built from the response. Status 200
 * counts as success; when there is no response at all, the error code reported is -1.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.injector.network.ITabNetwork;
import com.tencent.tab.sdk.core.export.injector.network.TabNetworkError;
import com.tencent.tab.sdk.core.export.injector.network.listener.ITabNetworkBytesListener;
import com.tencent.tab.sdk.core.export.injector.network.request.TabNetworkBytesRequest;
import com.tencent.tab.sdk.core.export.injector.network.response.TabNetworkBytesResponse;
import com.tencent.tab.sdk.core.export.injector.thread.ITabThread;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class TabNetworkImpl implements ITabNetwork {

    /**
     * Used as the error code when execute threw and there is no response to read a status from.
     */
    private static final int RESPONSE_DEFAULT_CODE = -1;
    private static final int RESPONSE_SUCCESS_CODE = 200;
    private static final String RESPONSE_FAIL_MESSAGE = "unknown";

    private static final String REQUEST_MEDIA_TYPE_PROTO = "application/proto";

    @NonNull
    private final ITabThread mThreadImpl;
    @NonNull
    private final OkHttpClient mOkHttpClient;
    /**
     * Weak keys let an entry go once its Call is no longer referenced; the synchronized view is
     * needed because the caller's thread writes entries and a worker thread removes them.
     */
    private final Map<Call, ITabNetworkBytesListener> mOkHttpCallbackMap =
            Collections.synchronizedMap(new WeakHashMap<Call, ITabNetworkBytesListener>());

    public TabNetworkImpl(@NonNull ITabThread threadImpl) {
        mThreadImpl = threadImpl;
        mOkHttpClient = new OkHttpClient.Builder().build();
    }

    @Override
    public long sendBytesRequestWithBytesResponse(TabNetworkBytesRequest request, ITabNetworkBytesListener listener) {
        if (request == null) {
            return -1;
        }
        String url = TabUtils.getTextWithCheckEmpty(request.getUrl(), "");
        byte[] data = TabUtils.getValueWithCheckNull(request.getData(), new byte[]{});
        int connTimeOut = TabUtils.getIntWithCheckPositive(request.getConnTimeOut(), 15);
        int readTimeOut = TabUtils.getIntWithCheckPositive(request.getReadTimeOut(), 15);
        int writeTimeOut = TabUtils.getIntWithCheckPositive(request.getWriteTimeOut(), 15);

        RequestBody body = RequestBody.create(MediaType.parse(REQUEST_MEDIA_TYPE_PROTO), data);
        okhttp3.Request okhttpRequest = new okhttp3.Request.Builder().url(url).post(body).build();
        // newBuilder derives a client that shares the base client's connection pool and settings
        // but carries this request's three timeouts, all in seconds.
        Call call = mOkHttpClient.newBuilder()
                .connectTimeout(connTimeOut, TimeUnit.SECONDS)
                .readTimeout(readTimeOut, TimeUnit.SECONDS)
                .writeTimeout(writeTimeOut, TimeUnit.SECONDS)
                .build()
                .newCall(okhttpRequest);
        // The listener is stored before the task is queued, so the entry is in place when the
        // worker looks it up.
        mOkHttpCallbackMap.put(call, listener);
        mThreadImpl.execWorkTask(new OkHttpBytesWeakTask(this, call));

        return -1;
    }

    public static class OkHttpBytesWeakTask extends TabWeakTask<TabNetworkImpl> {

        @NonNull
        private final Call mCall;

        private OkHttpBytesWeakTask(TabNetworkImpl ref, @NonNull Call call) {
            super(ref);
            mCall = call;
        }

        @Override
        public void run() {
            TabNetworkImpl impl = getRef();
            if (impl == null) {
                return;
            }

            Response response = null;
            try {
                response = mCall.execute();
            } catch (Exception ignore) {
            }

            // remove both fetches and clears the entry, so the listener is called at most once per
            // call; if no listener was registered, nothing is reported.
            ITabNetworkBytesListener callback = impl.mOkHttpCallbackMap.remove(mCall);
            if (callback != null) {
                callback.onRequestFinish(parseTabNetworkError(response),
                        parseTabNetworkBytesResponse(response));
            }
        }
    }

    private static TabNetworkError parseTabNetworkError(Response response) {
        if (isResponseSuccess(response)) {
            return new TabNetworkError.Builder()
                    .resultCode(1)
                    .resultMessage("请求成功")
                    .build();
        } else {
            return new TabNetworkError.Builder()
                    .resultCode(-1)
                    .resultMessage("请求失败")
                    .errorCode(getResponseCode(response))
                    .errorMessage(RESPONSE_FAIL_MESSAGE)
                    .build();
        }
    }

    private static boolean isResponseSuccess(Response response) {
        return getResponseCode(response) == RESPONSE_SUCCESS_CODE;
    }

    private static int getResponseCode(Response response) {
        if (response == null) {
            return RESPONSE_DEFAULT_CODE;
        }
        return response.code();
    }

    @Nullable
    private static TabNetworkBytesResponse parseTabNetworkBytesResponse(Response response) {
        if (response == null) {
            return null;
        }
        byte[] body = null;
        try {
            // A failure while reading the body leaves data null but still returns a response
            // object.
            body = response.body().bytes();
        } catch (Exception ignore) {
        }
        return new TabNetworkBytesResponse.Builder()
                .data(body)
                .build();
    }

}
