/*
 * Helpers used around each OkHttp call. They hand out request ids, derive a per-request client
 * from a shared one, build the request body from the request's concrete type, and wrap the
 * finished result in a typed response for the matching listener. Timeouts come from a
 * network-state strategy unless the request sets its own positive value. The cellular switch runs
 * last, so a successful switch overrides those timeouts. The VBTransportBaseRequest attached as
 * the OkHttp request tag links the Call back to the id, log-tag and retry lookups.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import android.net.Network;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportError;
import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportReportInfo;
import com.tencent.qqlive.modules.vb.transportservice.export.listener.IVBTransportBaseListener;
import com.tencent.qqlive.modules.vb.transportservice.export.listener.IVBTransportBytesListener;
import com.tencent.qqlive.modules.vb.transportservice.export.listener.IVBTransportJsonListener;
import com.tencent.qqlive.modules.vb.transportservice.export.listener.IVBTransportProtoListener;
import com.tencent.qqlive.modules.vb.transportservice.export.listener.IVBTransportTextListener;
import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportBaseRequest;
import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportBytesRequest;
import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportFormRequest;
import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportJsonRequest;
import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportMultipartRequest;
import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportProtoRequest;
import com.tencent.qqlive.modules.vb.transportservice.export.response.VBTransportBaseResponse;
import com.tencent.qqlive.modules.vb.transportservice.export.response.VBTransportBytesResponse;
import com.tencent.qqlive.modules.vb.transportservice.export.response.VBTransportJsonResponse;
import com.tencent.qqlive.modules.vb.transportservice.export.response.VBTransportProtoResponse;
import com.tencent.qqlive.modules.vb.transportservice.export.response.VBTransportTextResponse;

import java.net.Proxy;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.SocketFactory;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, and the only state is the id counter, which is shared across threads.
 */
public class VBTransportRequestAssistant {
    // 全局id起始值
    private static final long ID_START_INDEX = 10000000L;
    // 原子增加，避免线程安全问题
    private static AtomicLong mIdGenerator = new AtomicLong(ID_START_INDEX);

    /**
     * Returns the next value of a process-wide counter, so the first id is 10000001. A negative
     * counter, which only happens after it wraps past Long.MAX_VALUE, is put back to the start
     * value before incrementing.
     */
    public static long createRequestId() {
        if (mIdGenerator.get() < 0) {
            mIdGenerator.set(ID_START_INDEX);
        }
        return mIdGenerator.incrementAndGet();
    }

    public static OkHttpClient createCustomClient(OkHttpClient rawClient, VBTransportBaseRequest request) {
        // The network state picks the default timeouts, and the same state later decides whether
        // the cellular switch is tried.
        VBTransportNetworkState netState = VBTransportNetwokTypeAssistant.getNetworkState();
        VBTransportTimeoutStrategy timeoutStrategy = new VBTransportTimeoutStrategy();
        // Timeout values are in seconds. They are turned into milliseconds below by multiplying by
        // 1000 and truncating, e.g. 2.5 s becomes 2500 ms and 0.0004 s becomes 0.
        VBTransportTimeoutInfo timeoutInfo = timeoutStrategy.getTimeoutInfo(netState);
        // 随着请求的不同，客户端请求自定义的超时配置信息
        OkHttpClient.Builder builder = rawClient.newBuilder();
        // 读取数据超时时间
        builder.readTimeout((long)(getReadTimeOut(timeoutInfo, request) * 1000), TimeUnit.MILLISECONDS);
        // 写入数据超时时间
        builder.writeTimeout((long)(getWriteTimeOut(timeoutInfo, request) * 1000), TimeUnit.MILLISECONDS);
        // 建立链接TCP超时时间
        builder.connectTimeout((long)(getConnTimeOut(timeoutInfo, request) * 1000), TimeUnit.MILLISECONDS);
        // A DNS strategy with its own timeout is installed only for a positive DNS timeout;
        // otherwise the client keeps rawClient's resolver. The strategy is told whether the
        // request uses QUIC.
        double dnsTimeout = getDnsTimeOut(request);
        if (dnsTimeout > 0) {
            boolean isHttp3 = request.getProtocolType() == VBTransportProtocolType.QUIC;
            builder.dns(new VBTransportDnsStrategy((long)(dnsTimeout * 1000), isHttp3));
        }
        // Runs after the timeout and DNS setup so that a successful switch replaces those timeouts
        // and the resolver on this same builder.
        if (request.isTryUseCellularNetwork()) {
            tryUseCellularNetwork(netState, builder);
        }
        // Reached only after tryUseCellularNetwork has returned, so the build includes whatever
        // the callback set within its wait.
        return builder.build();
    }

    /**
     * 使用蜂窝(4G、5G)网络通道
     * 应用场景：WiFi可达性优化，当WiFi网络不可用时，尝试使用蜂窝网通道
     * @param netState 当前网络状态
     * @param builder okhttp构造器
     */
    public static void tryUseCellularNetwork(VBTransportNetworkState netState, OkHttpClient.Builder builder) {
        // Network and its socket factory need API 21, so older devices leave the builder
        // unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            logi("tryUseCellularNetwork() cancel, sdk version <= 21");
            return;
        }
        // The switch is attempted only while the device reports a WiFi connection; any other state
        // leaves the builder untouched.
        boolean isWiFiAvailable = (netState == VBTransportNetworkState.NETWORK_STATE_WIFI);
        if (!isWiFiAvailable) {
            logi("tryUseCellularNetwork() cancel, WiFi not available");
            return;
        }

        // The callback writes into this same builder, which the caller builds after this method
        // returns.
        final OkHttpClient.Builder clientBuilder = builder;
        // 本地同步代码，等待切换回调
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        // 3000 ms bounds both the strategy's switch attempt and the wait on the latch below.
        long timeout = 3000;
        new VBTransportCellularNetworkStrategy(new VBTransportCellularNetworkStrategy.CellularNetworkSwitchCallback() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onSwitch(boolean isSucc, Network network) {
                logi("onSwitch() isSucc:" + isSucc);
                // A successful switch replaces every per-request timeout with fixed values: 10 s
                // to connect, 20 s to read and to write.
                if (isSucc) {
                    clientBuilder.connectTimeout(10, TimeUnit.SECONDS);// 超时时间
                    clientBuilder.readTimeout(20, TimeUnit.SECONDS);
                    clientBuilder.writeTimeout(20, TimeUnit.SECONDS);
                    // 不使用代理
                    clientBuilder.proxy(Proxy.NO_PROXY);
                    // Name resolution and sockets are both bound to the cellular network. With a
                    // null network, only the timeouts and the proxy change.
                    if (network != null) {
                        // DNS解析策略，走蜂窝网
                        clientBuilder.dns(new VBTransportCellularDnsStrategy(network));
                        SocketFactory socketFactory = network.getSocketFactory();
                        if (socketFactory != null) {
                            clientBuilder.socketFactory(socketFactory);
                        } else {
                            logi("tryUseCellularNetwork() fail, socketFactory is null");

                        }
                    } else {
                        logi("tryUseCellularNetwork() fail, network is null");
                    }
                }
                // Counted down on failure too, so the waiting thread wakes at once instead of
                // sitting out the full timeout.
                countDownLatch.countDown();
            }
        }, timeout).switchCellularNetwork();
        // await returns false on timeout, and that result is ignored. The client is then built
        // with whatever the callback has set so far, possibly nothing.
        try {
            // 异步切换蜂窝网络，同步等待结果
            countDownLatch.await(timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // An interrupt ends the wait early, and the builder keeps the state it had.
            e.printStackTrace();
            loge("tryUseCellularNetwork() cancel, with exception", e);
        }
    }

    /**
     * Uses the strategy's keep-alive value as the connect timeout unless the request gives a
     * positive one. For example, strategy 15 with request 0 gives 15, and request 5 gives 5.
     */
    public static double getConnTimeOut(VBTransportTimeoutInfo timeoutInfo, VBTransportBaseRequest request) {
        double conTimeout = timeoutInfo.getConnKeepAliveTimeout();
        double timeout = request.getConnTimeOut();
        if (timeout > 0) {
            conTimeout = timeout;
        }
        return conTimeout;
    }

    /**
     * Read and write share the strategy's read/write value as their default. Only a positive
     * request value replaces it, so 0 or a negative number means the default is used.
     */
    public static double getWriteTimeOut(VBTransportTimeoutInfo timeoutInfo, VBTransportBaseRequest request) {
        double writeTimeout = timeoutInfo.getReadWriteTimeout();
        double timeout = request.getWriteTimeOut();
        if (timeout > 0) {
            writeTimeout = timeout;
        }
        return writeTimeout;
    }

    /**
     * Same rule as getWriteTimeOut, with the request's read timeout as the override.
     */
    public static double getReadTimeOut(VBTransportTimeoutInfo timeoutInfo, VBTransportBaseRequest request) {
        double readTimeout = timeoutInfo.getReadWriteTimeout();
        double timeout = request.getReadTimeOut();
        if (timeout > 0) {
            readTimeout = timeout;
        }
        return readTimeout;
    }

    /**
     * Written as !(timeout > 0) so that NaN, zero and negatives all map to 0, which
     * createCustomClient reads as no custom DNS timeout.
     */
    public static double getDnsTimeOut(VBTransportBaseRequest request) {
        double timeout = request.getDNSTimeOut();
        if (!(timeout > 0)) {
            return 0;
        }
        return timeout;
    }

    /**
     * 通过不同的传输请求协议选取创建不同的数据体
     * @param request 请求
     * @return 请求数据体
     */
    public static RequestBody createRequestBody(VBTransportBaseRequest request) {
        // Dispatches on the request's runtime type, checked in this order. A request of none of
        // the five handled types gets a null body.
        RequestBody body = null;
        if (request instanceof VBTransportBytesRequest) {
            body = createBytesRequestBody((VBTransportBytesRequest)request);
        } else if (request instanceof VBTransportFormRequest) {
            body = createFormRequestBody((VBTransportFormRequest)request);
        } else if (request instanceof VBTransportJsonRequest) {
            body = createJsonRequestBody((VBTransportJsonRequest)request);
        } else if (request instanceof VBTransportProtoRequest) {
            body = createProtoRequestBody((VBTransportProtoRequest)request);
        } else if (request instanceof VBTransportMultipartRequest) {
            body = createMultipartRequestBody((VBTransportMultipartRequest)request);
        }
        return body;
    }
    /**
     * The multipart request already holds an OkHttp body, which is used unchanged.
     */
    private static RequestBody createMultipartRequestBody(VBTransportMultipartRequest request) {
        return request.getData();
    }

    /**
     * The bytes are sent as given with the application/proto media type; no serialization happens
     * here.
     */
    private static RequestBody createProtoRequestBody(VBTransportProtoRequest request) {
        byte[] bytes = request.getData();
        return RequestBody.create(MediaType.parse("application/proto"), bytes);
    }
    public static RequestBody createBytesRequestBody(VBTransportBytesRequest request) {
        byte[] bytes = request.getData();
        return RequestBody.create(MediaType.parse("application/octet-stream"), bytes);
    }
    /**
     * A null JSON object yields an empty string body that still carries the JSON media type with
     * UTF-8 charset.
     */
    public static RequestBody createJsonRequestBody(VBTransportJsonRequest request) {
        JSONObject object = request.getData();
        String dataStr = "";
        if (object != null) {
            dataStr = object.toString();
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dataStr);
    }
    /**
     * A null or empty map yields an empty form body; otherwise fields are added in the map's
     * iteration order.
     */
    public static RequestBody createFormRequestBody(VBTransportFormRequest request) {
        FormBody.Builder builder = new FormBody.Builder();
        Map<String, String> mapForm = request.getData();
        if (mapForm != null && !mapForm.isEmpty()) {
            for (Map.Entry<String, String> entry : mapForm.entrySet()) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    /**
     * The QUIC usability manager sees every finished request first, even when the listener matches
     * none of the four types and so gets no callback. The checks run bytes, text, JSON, then
     * proto, so a listener implementing several interfaces is notified only through the first
     * match.
     */
    public static void notifyListener(VBTransportTaskResult taskResult, IVBTransportBaseListener listener,
            VBTransportError error, VBTransportReportInfo reportInfo) {
        // 统一放在结束回调时调用
        VBTransportQuicUsabilityManager.getInstance().handleOnRequestFinished(reportInfo);
        // 区分不同的数据类型
        if (listener instanceof IVBTransportBytesListener) {
            notifyBytesListener(taskResult, (IVBTransportBytesListener)listener, error, reportInfo);
        } else if (listener instanceof IVBTransportTextListener) {
            notifyTextListener(taskResult, (IVBTransportTextListener)listener, error, reportInfo);
        } else if (listener instanceof IVBTransportJsonListener) {
            notifyJsonListener(taskResult, (IVBTransportJsonListener)listener, error, reportInfo);
        } else if (listener instanceof IVBTransportProtoListener) {
            notifyProtoListener(taskResult, (IVBTransportProtoListener)listener, error, reportInfo);
        }
    }

    /**
     * Response bytes are decoded with the platform default charset and parsed as a JSON object.
     * Null bytes leave the text empty, and new JSONObject("") throws, so like any invalid JSON
     * this ends with null data and a logged error. The error argument is passed through untouched.
     */
    public static void notifyJsonListener(VBTransportTaskResult taskResult, IVBTransportJsonListener listener, VBTransportError error,
            VBTransportReportInfo reportInfo) {
        VBTransportJsonResponse response = new VBTransportJsonResponse();
        String data = "";
        JSONObject jObject = null;
        if (taskResult != null) {
            try {
                if (taskResult != null && taskResult.mResponseBytes != null) {
                    data = new String(taskResult.mResponseBytes);
                }
                jObject = new JSONObject(data);
            } catch (JSONException e) {
                e.printStackTrace();
                VBTransportLog.e("NXNetwork_Transport_Task", "json conver error : " + data);
            }
        }
        response.setData(jObject);
        // 对返回参数进行赋值
        if (taskResult != null) {
            // Id and headers are set only when there is a task result. With a null result the
            // listener still gets a response carrying the report info.
            response.setRequestId(taskResult.mRequestId);
            response.setResponseHeaders(taskResult.mResponseHttpHeaders);
        }
        response.setReportInfo(reportInfo);
        listener.onRequestFinish(error, response);
    }

    /**
     * Null bytes become an empty string, but with a null task result setData is not called at all.
     */
    public static void notifyTextListener(VBTransportTaskResult taskResult, IVBTransportTextListener listener, VBTransportError error,
            VBTransportReportInfo reportInfo) {
        VBTransportTextResponse response = new VBTransportTextResponse();
        String data = "";
        // 对返回参数进行赋值
        if (taskResult != null) {
            data = taskResult.mResponseBytes == null ?  "" : new String(taskResult.mResponseBytes);
            response.setData(data);
            response.setRequestId(taskResult.mRequestId);
            response.setResponseHeaders(taskResult.mResponseHttpHeaders);
        }
        response.setReportInfo(reportInfo);
        listener.onRequestFinish(error, response);
    }

    /**
     * Of the four notifiers, only this one also passes the task result's original response object.
     */
    public static void notifyBytesListener(VBTransportTaskResult taskResult, IVBTransportBytesListener listener, VBTransportError error,
            VBTransportReportInfo reportInfo) {
        // 对返回参数进行赋值
        VBTransportBytesResponse response = new VBTransportBytesResponse();
        if (taskResult != null) {
            response.setData(taskResult.mResponseBytes);
            response.setRequestId(taskResult.mRequestId);
            response.setOriginalResponse(taskResult.mOriginalResponse);
            response.setResponseHeaders(taskResult.mResponseHttpHeaders);
        }
        response.setReportInfo(reportInfo);
        listener.onRequestFinish(error, response);
    }

    /**
     * Hands back the raw bytes; parsing them into a message is left to the listener.
     */
    public static void notifyProtoListener(VBTransportTaskResult taskResult, IVBTransportProtoListener listener, VBTransportError error,
            VBTransportReportInfo reportInfo) {
        VBTransportProtoResponse response = new VBTransportProtoResponse();
        // 对返回参数进行赋值
        if (taskResult != null) {
            response.setData(taskResult.mResponseBytes);
            response.setRequestId(taskResult.mRequestId);
            response.setResponseHeaders(taskResult.mResponseHttpHeaders);
        }
        response.setReportInfo(reportInfo);
        listener.onRequestFinish(error, response);
    }

    /**
     * Builds the log prefix from the VBTransportBaseRequest attached as the OkHttp request tag;
     * e.g. tag "feed" and id 10000005 give "feed-10000005 ". With no attached request the result
     * is "-0 ", and with no call or request it is the empty string.
     */
    public static String getRequestTag(Call call) {
        // 根据call获取请求的TAG
        if (call == null) {
            return "";
        }
        Request request = call.request();
        if (request == null) {
            return "";
        }
        long requestId = getRequestId(call);
        VBTransportBaseRequest baseRequest = request.tag(VBTransportBaseRequest.class);
        String requestTag = "";
        if (baseRequest != null) {
            requestTag = baseRequest.getTag();
        }
        return getLogTag(requestTag, requestId);
    }
    /**
     * Returns 0 when the call, the request or the attached tag is missing, a value below the range
     * createRequestId starts from.
     */
    public static long getRequestId(Call call) {
        // 根据call获取请求唯一ID
        if (call == null) {
            return 0L;
        }
        Request request = call.request();
        if (request == null) {
            return 0L;
        }
        VBTransportBaseRequest baseRequest = request.tag(VBTransportBaseRequest.class);
        long requestId = 0L;
        if (baseRequest != null) {
            requestId = baseRequest.getRequestId();
        }
        return requestId;
    }

    /**
     * A request without an attached VBTransportBaseRequest is treated as not retryable.
     */
    public static boolean isRetryEnable(Call call) {
        // 判断请求是否支持重试
        if (call == null) {
            return false;
        }
        Request request = call.request();
        if (request == null) {
            return false;
        }
        boolean retryEnable = false;
        VBTransportBaseRequest baseRequest = request.tag(VBTransportBaseRequest.class);
        if (baseRequest != null) {
            retryEnable = baseRequest.isRetryEnable();
        }
        return retryEnable;
    }
    /**
     * The trailing space lets callers append a message directly.
     */
    public static String getLogTag(String requestTag, long requestId) {
        return requestTag + "-" + requestId + " ";
    }
    /**
     * Both log helpers share one fixed log tag for this class's messages.
     */
    public static void logi(String logInfo) {
        VBTransportLog.i("NXNetwork_Transport_RequestAssistant", logInfo);
    }
    public static void loge(String logInfo, Throwable e) {
        VBTransportLog.e("NXNetwork_Transport_RequestAssistant", logInfo, e);
    }
}
