/*
 * Runs one prepared OkHttp call synchronously and turns its outcome into a VBTransportTaskResult.
 * sendRequest holds a wake lock around the call. It reads the body into bytes unless the caller
 * asked for the raw Response, maps HTTP 200 to code 0, and maps exceptions to error codes through
 * VBTransportResultCode. It then logs the result and either records QUIC usage on success or may
 * clear the host's cached DNS entry on failure. Response headers, the protocol name, and either
 * the bytes or the open Response are packed into the result.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import android.os.PowerManager;
import android.text.TextUtils;

import com.tencent.qqlive.modules.vb.transportservice.service.VBTransportServiceInitTask;

import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class VBTransportEngine {

    private static final String TAG = "NXNetwork_Transport_Task";

    /**
     * When true, the body is not read and the Response goes to the caller unclosed, so closing it
     * becomes the caller's job.
     */
    private boolean mIsReturnOriginalResponse;
    private VBTransportDnsStrategy mDnsStrategy;
    private String mRequestTag;
    private long mRequestId;
    private Call mCall;  //真正执行的okhttp call

    public VBTransportEngine(boolean isReturnOriginalResponse, String requestTag, long requestId, Call realCall, VBTransportDnsStrategy dnsStrategy) {
        mIsReturnOriginalResponse = isReturnOriginalResponse;
        mDnsStrategy = dnsStrategy;
        mRequestTag = requestTag;
        mRequestId = requestId;
        mCall = realCall;
    }


    public VBTransportTaskResult sendRequest() {
        // Declared before the try so the catch block can map the exception using the network
        // state; it stays UNKNOWN if getNetworkState itself throws.
        VBTransportNetworkState networkState = VBTransportNetworkState.NETWORK_STATE_UNKNOWN;
        Response response = null;
        byte[] result = null;
        int code = 0;
        Exception exception = null;
        String errorDesc = "";

        PowerManager.WakeLock weakLockNoOptimize = VBTransportWeakLockAssistant.acquire();
        try {
            networkState = VBTransportNetwokTypeAssistant.getNetworkState();

            //真发起网络请求
            response = mCall.execute();

            //请求结果的处理
            code = response.code() == 200 ? 0 : response.code();
            // Status 200 became code 0 just above and any other status, such as 404, is kept as
            // the code, so non-200 responses take the failure branch below even without an
            // exception.
            ResponseBody body = response.body();
            if (!mIsReturnOriginalResponse && body != null) {
                result = body.bytes();
            }
        } catch (Exception e) {
            code = VBTransportResultCode.parseErrorCode(networkState, e);
            errorDesc = VBTransportResultCode.parseErrorDescription(networkState, e);
            exception = e;
        } finally {
            // Closing in finally releases the connection on success and on failure; in
            // original-response mode the unread body must stay open for the caller.
            if(!mIsReturnOriginalResponse) {
                closeResponse(response);
            }
        }
        // The wake lock covers only the network call and the body read, not the logging or the
        // building of the result.
        VBTransportWeakLockAssistant.release(weakLockNoOptimize);

        //请求日志打印
        HttpUrl httpUrl = getRequestUrl();
        String url = "";
        if (httpUrl != null) {
            url = httpUrl.toString();
        }
        String extraDesc = getExtraDesc();
        // Zero means HTTP 200 with no exception, and only then are QUIC statistics and QUIC
        // service headers taken from the response.
        if (code == 0) {
            VBTransportQuicUsabilityManager.getInstance().statQUICRequestInfo(mRequestId, response);
            VBTransportQuicUsabilityManager.getInstance()
                    .registerQuicServiceFromParseHTTPResponseHeader(response);
            log("execute() request succ: " + url + " ," + "networkState:" + networkState + extraDesc);
        } else {
            log("execute() request fail: " + url + ", code:" + code + ","
                    + "networkState:" + networkState + extraDesc + ", desc:" + errorDesc, exception);

            removeInvalidDnsInfo(code);
        }

        //结果填充
        VBTransportTaskResult taskResult;
        // response is null when execute threw, which gives an empty protocol name and null
        // headers.
        String protocolName = getRequestProtocolName(response);
        if (mIsReturnOriginalResponse) {
            taskResult = new VBTransportTaskResult(mRequestId, code, response, protocolName,
                    errorDesc, exception);
        } else {
            taskResult = new VBTransportTaskResult(mRequestId, code, result, protocolName,
                    errorDesc, exception);
        }

        //回包头的解析
        taskResult.mResponseHttpHeaders = getResponseHeaders(response);

        return taskResult;
    }

    private void closeResponse(Response response) {
        if (response != null) {
            try {
                response.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private Map<String, List<String>> getResponseHeaders(Response response) {
        if (response == null || response.headers() == null) {
            return null;
        }
        return response.headers().toMultimap();
    }


    /**
     * Keeps the cached IP when the code is classified as a connect error, and otherwise removes
     * the entry for the call's host.
     */
    private void removeInvalidDnsInfo(int code) {
        if(VBTransportResultCode.isConnectError(code)){
            return;
        }

        if(mDnsStrategy == null) {
            return;
        }
        mDnsStrategy.removeInvalidDnsInfo(getRequestHost());
    }

    private String getRequestProtocolName(Response response) {
        if (response == null || response.protocol() == null) {
            return "";
        }
        return response.protocol().toString();
    }

    /**
     * Returns an empty string instead of null when the call, request or host is missing, because
     * ConcurrentHashMap rejects null keys in removeInvalidDnsInfo.
     */
    private String getRequestHost() {
        HttpUrl httpUrl = getRequestUrl();
        if (httpUrl == null) {
            return "";
        }
        String host = httpUrl.host();
        if (TextUtils.isEmpty(host)) {
            return "";
        }
        return host;
    }

    private HttpUrl getRequestUrl() {
        if (mCall == null) {
            return null;
        }
        Request request = mCall.request();
        if (request == null) {
            return null;
        }
        return request.url();
    }

    /**
     * Joins the cellular and Wi-Fi descriptions recorded for this request id and adds a marker
     * when the service was initialised with its default config.
     */
    private String getExtraDesc() {
        String extraDesc = VBTransportSignalStrengthAssistant.getCellularStateDesc(mRequestId) + VBTransportSignalStrengthAssistant.getWifiStateDesc(mRequestId);
        if(VBTransportServiceInitTask.isInitWithDefaultConfig()){
            extraDesc += ", use default config";
        }
        return extraDesc;
    }

    private void log(String msg, Exception e) {
        VBTransportLog.e(TAG, getRequestTag() + " " + msg, e);
    }

    private void log(String msg) {
        VBTransportLog.i(TAG, getRequestTag() + " " + msg);
    }

    /**
     * With tag T and id 7 this gives T-7, so log lines from concurrent requests can be told apart.
     */
    private String getRequestTag() {
        return mRequestTag + "-" + mRequestId;
    }
}
