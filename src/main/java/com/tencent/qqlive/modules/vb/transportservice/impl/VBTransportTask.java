/*
 * Runs one transport request on a worker thread: it builds an OkHttp Call from a
 * VBTransportBaseRequest, sends it through VBTransportEngine, records timing, protocol and error
 * data in VBTransportReportManager under the request id, then hands the result to a weakly held
 * listener. Construction announces the task through onTaskBegin and stamps the queue-entry time.
 * setOkHttpClient must be called before run, because building and sending the call use that
 * client. State moves from Running to Done, or to Canceled when cancel is called from another
 * thread. run checks for cancellation before and after the network call, and cancel also stops an
 * in-flight OkHttp call and, for QUIC requests, the QUIC wrapper attached to it.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import android.text.TextUtils;

import com.tencent.qqlive.modules.vb.tquic.export.VBQUICRequestWrapper;
import com.tencent.qqlive.modules.vb.tquic.impl.VBQUICLog;
import com.tencent.qqlive.modules.vb.tquic.impl.VBQUICRetryAndFollowUpInterceptor;
import com.tencent.qqlive.modules.vb.tquic.impl.VBTQUICRequestState;
import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportError;
import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportMethod;
import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportReportInfo;
import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportSensitiveInfo;
import com.tencent.qqlive.modules.vb.transportservice.export.listener.IVBTransportBaseListener;
import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportBaseRequest;
import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportBytesRequest;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;

public class VBTransportTask implements Runnable {
    private static final String LOG_TAG = "NXNetwork_Transport_Task";
    /**
     * Volatile because cancel runs on a different thread from run, and run must observe the change
     * at its two checkpoints.
     */
    private volatile VBTransportTaskState mState;
    /**
     * Weakly held so a pending task does not keep the caller's listener reachable. If the listener
     * is collected, the result is recorded but not delivered.
     */
    private WeakReference<IVBTransportBaseListener> mCallbackWeakReference;
    private IVBTransportTaskListener mTaskListener;
    private VBTransportBaseRequest mRequest;
    private int mRequestId;
    public String mRequestTag;
    /**
     * Queue-entry time taken in the constructor. run subtracts it from the start time to get the
     * queue wait.
     */
    private long mQueueUpTimeStamp;
    /**
     * Null until sendRequest builds it. cancel uses it to abort the network call and to find the
     * QUIC wrapper.
     */
    private Call mCall;
    private OkHttpClient mOkHttpClient;

    /**
     * request and taskListener must be non-null, since both are dereferenced here. The request id
     * is narrowed to int by the cast, and that int keys every report entry.
     */
    public VBTransportTask(VBTransportBaseRequest request, IVBTransportTaskListener taskListener, IVBTransportBaseListener callback) {
        mCallbackWeakReference = new WeakReference<>(callback);
        mTaskListener = taskListener;
        mRequest = request;
        mRequestTag = request.getTag();
        mRequestId = (int) request.getRequestId();
        mState = VBTransportTaskState.Running;
        mTaskListener.onTaskBegin(mRequestId, mRequestTag, this);
        mQueueUpTimeStamp = VBTransportConfig.getTimeStamp();
    }

    public void setOkHttpClient(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient;
    }

    @Override
    public void run() {
        log("run() ");
        // Queue time is recorded even for a task that ends up canceled.
        statQueueUpTimeSpent();
        if (isCanceled()) {
            log("run() task cancel before send request");
            onRequestCanceled();
            return;
        }

        VBTransportTaskResult result = sendRequest();

        // A cancel that lands while the engine is sending discards the real result, and the caller
        // receives the cancel result instead.
        if (isCanceled()) {
            log("run() task cancel after receive response");
            onRequestCanceled();
            return;
        }

        notifyListener(result);
    }

    /**
     * Error code, message and Done state are recorded before the listener lookup, so the report
     * data exists even when the listener is gone.
     */
    private void notifyListener(VBTransportTaskResult result) {
        statErrorCode(result.mResultCode);
        statErrorMessage(result.mErrorDesc);
        mState = VBTransportTaskState.Done;

        IVBTransportBaseListener callback = mCallbackWeakReference.get();
        if (callback == null) {
            log("run() weak reference listener is released");
            return;
        }

        VBTransportError error = this.createTransportError(result);
        VBTransportReportInfo reportInfo = getReportInfo();

        log("run() task state is done , call listener");
        VBTransportRequestAssistant.notifyListener(result, callback, error, reportInfo);
        mTaskListener.onTaskFinish(mRequestId, mRequestTag);
    }

    /**
     * Repeat calls are ignored. The state is flipped before the call is canceled, so run's
     * post-send check sees Canceled. When called before sendRequest has set mCall, only the state
     * changes, and run's first check ends the task.
     */
    public void cancel() {
        if (mState == VBTransportTaskState.Canceled) {
            log("cancel(), task has been cancelled");
            return;
        }
        log("cancel()");
        mState = VBTransportTaskState.Canceled;
        if (mCall != null) {
            mCall.cancel();
        }
        cancelWhenTQUICRequest();
    }

    /**
     * 取消tquic请求
     */
    private void cancelWhenTQUICRequest() {
        boolean isTQUIC = mRequest.getProtocolType() == VBTransportProtocolType.QUIC;
        if (!isTQUIC) {
            return;
        }
        //还未发送请求
        if (mCall == null) {
            return;
        }

        //在网络层被取消的call中取消tquic
        Request okHttpRequest = mCall.request();
        if (okHttpRequest == null) {
            return;
        }
        // The wrapper is the one addQUICInfoWhenQUICRequest attached as a class-keyed tag. Plain
        // HTTP requests have none and return here.
        VBQUICRequestWrapper requestWrapper = okHttpRequest.tag(VBQUICRequestWrapper.class);
        if (requestWrapper == null) {
            return;
        }

        if (requestWrapper.isRequestCanceled()) {
            VBQUICLog.i("VBQUIC_quicmanager", "request already cancel");
            return;
        }
        // Marking both the wrapper state and the retry interceptor lets QUIC code that checks
        // either flag stop further attempts.
        requestWrapper.setState(VBTQUICRequestState.Canceled);
        VBQUICRetryAndFollowUpInterceptor followUpInterceptor = requestWrapper.getRetryAndFollowUpInterceptor();
        if (followUpInterceptor != null) {
            followUpInterceptor.setCanceled(true);
        }
    }

    private boolean isCanceled() {
        return mState == VBTransportTaskState.Canceled;
    }

    /**
     * Builds a failure result with a fixed code and message. notifyListener then reports it like
     * any other result, which also sets the state to Done.
     */
    private void onRequestCanceled() {
        VBTransportTaskResult result = new VBTransportTaskResult(mRequestId, -30001, "请求已被取消",
                new RuntimeException("请求已被取消"));
        result.mResultCode = -30001;
        notifyListener(result);
    }

    public IVBTransportBaseListener getListener() {
        return mCallbackWeakReference != null ? mCallbackWeakReference.get() : null;
    }

    private VBTransportTaskResult sendRequest() {
        log("sendRequest()");

        // Stored in the field before sending, so a concurrent cancel can reach the live call.
        mCall = buildRequestCall();

        long startTimeStamp = VBTransportConfig.getTimeStamp();

        VBTransportDnsStrategy dnsStrategy = null;
        // The DNS strategy is passed to the engine only when the client's Dns is a
        // VBTransportDnsStrategy; otherwise the engine gets null.
        if (mOkHttpClient.dns() instanceof VBTransportDnsStrategy) {
            dnsStrategy = (VBTransportDnsStrategy) mOkHttpClient.dns();
        }

        VBTransportTaskResult result;

        // Only bytes requests can ask for the original response; every other request type passes
        // false.
        boolean isNeedReturnOriginalResponse = ((mRequest instanceof VBTransportBytesRequest) &&
                ((VBTransportBytesRequest) mRequest).isReturnOriginalResponse());

        VBTransportEngine engine = new VBTransportEngine(isNeedReturnOriginalResponse, mRequestTag, mRequestId, mCall, dnsStrategy);

        result = engine.sendRequest();

        // Call time spans only the engine send, excluding queue wait and call building.
        statCallTimeSpent(startTimeStamp);
        statRequestInfo(result);
        return result;
    }

    /**
     * Uses header(), so a name already present on the builder is replaced. Entries with an empty
     * key or a null value are skipped. A non-String key or value raises ClassCastException at the
     * assignment; that entry is logged and the loop continues.
     */
    public void addHeaders(VBTransportBaseRequest request, Request.Builder builder){
        if (request.isHeaderValid()) {
            Map<String, String> headers = request.getHeader();

            //移除敏感信息
            if (VBTransportInitTask.isRemoveSensitiveInformation) {
                // Filtering builds a new map, so the request's own header map is left unchanged.
                headers = removeSensitiveInformation(headers);
            }

            Iterator<Map.Entry<String, String>> iter = headers.entrySet().iterator();
            Map.Entry<String, String> entry;
            String httpHeaderKey;
            String httpHeaderValue;
            while (iter.hasNext()) {
                entry = iter.next();
                try {
                    httpHeaderKey = entry.getKey();
                    httpHeaderValue = entry.getValue();
                    if (!TextUtils.isEmpty(httpHeaderKey) && httpHeaderValue != null) {
                        builder.header(httpHeaderKey, httpHeaderValue);
                        log("httpHeaderKey = " + httpHeaderKey);
                    }
                }catch (ClassCastException e){
                    loge("buildRequestCall() exception,", e);
                }
            }
        }
    }

    /**
     * Uses addHeader(), so each list value becomes its own header line. For example, key "X" with
     * ["a","b"] adds two X headers, and both coexist with any X already set by addHeaders. Null
     * lists and null items are skipped.
     */
    public void addExtraHeaders(VBTransportBaseRequest request, Request.Builder builder) {
        if (request.isExtraHeadersValid()) {
            Map<String, List<String>> extraHeaders = request.getExtraHeaders();

            //移除敏感信息
            if (VBTransportInitTask.isRemoveSensitiveInformation) {
                extraHeaders = removeSensitiveInformationExtra(extraHeaders);
            }

            Iterator<Map.Entry<String, List<String>>> iter = extraHeaders.entrySet().iterator();
            Map.Entry<String, List<String>> entry;
            String httpHeaderKey;
            List<String> httpHeaderValue;
            while (iter.hasNext()) {
                entry = iter.next();
                try {
                    httpHeaderKey = entry.getKey();
                    httpHeaderValue = entry.getValue();
                    if (httpHeaderValue != null) {
                        for (String itemValue : httpHeaderValue) {
                            if (!TextUtils.isEmpty(httpHeaderKey) && itemValue != null) {
                                builder.addHeader(httpHeaderKey, itemValue);
                                log("addHeader httpHeaderKey = " + httpHeaderKey);
                            }
                        }
                    }
                }catch (ClassCastException e){
                    loge("buildRequestCall() exception,", e);
                }
            }
        }
    }

    /**
     * The schemed address is written back into the request, so later readers of the request see
     * the final URL. With no POST body set, the builder's default method applies.
     */
    private Call buildRequestCall() {
        String finalRequestUrl = VBTransportAddressAssistant.addScheme(mRequest.getAddress());

        mRequest.setAddress(finalRequestUrl);

        Request.Builder requestBuilder = new Request.Builder().url(finalRequestUrl);

        //添加header
        addHeaders(mRequest, requestBuilder);

        //添加extra header
        addExtraHeaders(mRequest, requestBuilder);

        if (mRequest.getMethod() == VBTransportMethod.POST) {
            requestBuilder.method("POST", VBTransportRequestAssistant.createRequestBody(mRequest));
        }
        // Tagging the request under its class lets interceptors and the engine retrieve it from
        // the OkHttp Request.
        requestBuilder.tag(VBTransportBaseRequest.class, mRequest);

        //TQUIC请求时添加请求包装器
        addQUICInfoWhenQUICRequest(requestBuilder);

        Request request = requestBuilder.build();
        Call call = mOkHttpClient.newCall(request);

        return call;
    }

    /**
     * Null or empty input yields an empty map. Entries with empty keys or keys flagged by
     * VBTransportSensitiveInfo.isInvalid are dropped, and values, including null ones, are copied
     * unchanged.
     */
    private Map<String, String> removeSensitiveInformation(Map<String, String> headers) {
        Map<String, String> validHeaders = new HashMap<>();
        if (headers == null) {
            return validHeaders;
        }

        if (headers.isEmpty()) {
            return validHeaders;
        }

        for (Map.Entry<String, String> entry : headers.entrySet()) {
            String key = entry.getKey();
            if (TextUtils.isEmpty(key)) {
                continue;
            }

            if (VBTransportSensitiveInfo.isInvalid(key)) {
                continue;
            }

            validHeaders.put(key, entry.getValue());
        }

        return validHeaders;
    }

    private Map<String, List<String>> removeSensitiveInformationExtra(Map<String, List<String>> headers) {
        Map<String, List<String>> validHeaders = new HashMap<>();
        if (headers == null) {
            return validHeaders;
        }

        if (headers.isEmpty()) {
            return validHeaders;
        }

        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            String key = entry.getKey();
            if (TextUtils.isEmpty(key)) {
                continue;
            }

            if (VBTransportSensitiveInfo.isInvalid(key)) {
                continue;
            }

            validHeaders.put(key, entry.getValue());
        }

        return validHeaders;
    }


    /**
     * 在tquic请求发出前，添加QUIC请求包装器
     *
     * @param requestBuilder tquic请求Builder
     */
    private void addQUICInfoWhenQUICRequest(Request.Builder requestBuilder) {
        boolean isTQUIC = mRequest.getProtocolType() == VBTransportProtocolType.QUIC;
        if (!isTQUIC) {
            return;
        }
        // A new wrapper is created per call, keyed by this task's request id and bound to the same
        // client.
        VBQUICRequestWrapper requestWrapper = new VBQUICRequestWrapper(mRequestId, null, mOkHttpClient, null);
        // Only a task whose tag equals this exact constant is marked as a connect-probe request.
        if ("TESTQUICProbeTAG".equals(mRequestTag)) {
            requestWrapper.setIsConnectProbeRequest(true);
        }
        requestBuilder.tag(VBQUICRequestWrapper.class, requestWrapper);
    }

    public VBTransportBaseRequest getRequest() {
        return mRequest;
    }

    private VBTransportReportInfo getReportInfo() {
        return VBTransportReportManager.getInstance().getReportInfo(mRequestId);
    }

    private VBTransportError createTransportError(VBTransportTaskResult taskResult) {
        boolean isQUICError = VBTransportResultCode.isConnectError(taskResult.mResultCode);
        // The connect-error check on the result code becomes the error's second constructor
        // argument, and the code also selects the error-type category.
        VBTransportError error = new VBTransportError(taskResult.mResultCode, isQUICError, taskResult.mErrorDesc, taskResult.mException);
        error.setErrorCodeType(VBTransportResultCode.getErrorTypeByCode(taskResult.mResultCode));

        return error;
    }

    private void statCallTimeSpent(long startTimeStamp) {
        long endTimeStamp = VBTransportConfig.getTimeStamp();
        // Stores both absolute timestamps and their difference, for example start 1000 and end
        // 1250 record 250.
        VBTransportReportManager.getInstance().setCallTimeStamp(mRequestId, startTimeStamp, endTimeStamp);
        VBTransportReportManager.getInstance().setCallTimeSpent(mRequestId, endTimeStamp - startTimeStamp);
    }

    private void statRequestInfo(VBTransportTaskResult result) {
        // The HTTPS flag comes from global config, not from the scheme of this request's URL.
        boolean isHttps = VBTransportConfig.isHttpsEnable();
        VBTransportReportManager.getInstance().setIsHttps(mRequestId, isHttps);

        VBTransportReportManager.getInstance().setHttpVersion(mRequestId, getProtocolName(result));
    }

    /**
     * QUIC requests always report the QUIC protocol name regardless of what the engine returned.
     * Other requests use the engine's protocol name, or an empty string for a null result.
     */
    public String getProtocolName(VBTransportTaskResult result) {
        boolean isTQUIC = mRequest.getProtocolType() == VBTransportProtocolType.QUIC;
        if (isTQUIC) {
            return Protocol.QUIC.name();
        }

        if (result != null) {
            return result.mProtocolName;
        }

        return "";
    }

    private void statErrorCode(int errorCode) {
        VBTransportReportManager.getInstance().setErrorCode(mRequestId, errorCode);
    }

    private void statErrorMessage(String errorDesc) {
        VBTransportReportManager.getInstance().setErrorMessage(mRequestId, errorDesc);
    }

    private void statQueueUpTimeSpent() {
        long nowTimeStamp = VBTransportConfig.getTimeStamp();
        long queueUpTimeSpent = nowTimeStamp - mQueueUpTimeStamp;
        VBTransportReportManager.getInstance().setQueueUpTimeSpent(mRequestId, queueUpTimeSpent);
    }

    /**
     * Returns false once the task has finished or been canceled, and true in any other state.
     */
    public boolean isRunning() {
        log("isRunning() " + mState.toString());
        if (mState == VBTransportTaskState.Done) {
            return false;
        }

        if (mState == VBTransportTaskState.Canceled) {
            return false;
        }

        return true;
    }

    /**
     * Each line is prefixed with the tag and id, so logs from concurrent tasks can be told apart.
     */
    private void log(String logInfo) {
        VBTransportLog.i(LOG_TAG, VBTransportRequestAssistant.getLogTag(mRequestTag, mRequestId) + logInfo);
    }

    private void loge(String logInfo, Throwable tr) {
        VBTransportLog.e(LOG_TAG, VBTransportRequestAssistant.getLogTag(mRequestTag, mRequestId) + logInfo, tr);
    }
}
