/*
 * Runs one protobuf request from start to finish. run() records queue and report bookkeeping and
 * fills in an empty callee or func from the request message's interface info. It then packages the
 * message (which may instead yield a mock response) and applies a rate limit per callee/func/scene
 * key. Finally it hands the bytes to the network implementation, with this task as the callback.
 * onRequestFinish() unpacks the response, caches the rate-limit interval and routes each outcome
 * through onBusiCallback, which either notifies the weakly held listener or posts an automatic
 * retry. The volatile state is checked again after each long step, so a cancel() that races with
 * the flow turns the rest into a canceled failure with code -10001.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import android.text.TextUtils;
import android.util.Pair;

import com.squareup.wire.Message;
import com.tencent.qqlive.modules.vb.pb.export.IVBPBBaseListener;
import com.tencent.qqlive.modules.vb.pb.export.IVBPBExtendListener;
import com.tencent.qqlive.modules.vb.pb.export.IVBPBListener;
import com.tencent.qqlive.modules.vb.pb.export.IVBPBRequestInterceptor;
import com.tencent.qqlive.modules.vb.pb.export.VBPBAutoRetryRequestParams;
import com.tencent.qqlive.modules.vb.pb.export.VBPBAutoRetryStrategy;
import com.tencent.qqlive.modules.vb.pb.export.VBPBDataType;
import com.tencent.qqlive.modules.vb.pb.export.VBPBProtocolType;
import com.tencent.qqlive.modules.vb.pb.export.VBPBReportInfo;
import com.tencent.qqlive.modules.vb.pb.export.VBPBRequest;
import com.tencent.qqlive.modules.vb.pb.export.VBPBRequestConfig;
import com.tencent.qqlive.modules.vb.pb.export.VBPBResponse;
import com.tencent.qqlive.modules.vb.pb.impl.access.VBPBBaseReqInfo;
import com.tencent.qqlive.modules.vb.pb.impl.access.VBPBDomainScheduleResult;
import com.tencent.qqlive.modules.vb.pb.impl.access.VBPBTransInfoMgr;
import com.tencent.qqlive.modules.vb.unicmd.export.UniCmdStringUtil;
import com.tencent.qqlive.protocol.vb.pb.RequestHead;
import com.tencent.qqlive.protocol.vb.pb.ResponseHead;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Des: PB request task
 **/

public class VBPBTask<R extends Message,T extends Message> implements Runnable, IVBPBNetworkListener {

    /**
     * Keys under which user identifiers are added to the custom trace map when the color manager
     * enables tracing for the request's domain.
     */
    private static final String TPS_KEY_USER_OMGID = "user.omgid";
    private static final String TPS_KEY_USER_GUID = "user.guid";
    private static final String TPS_KEY_USER_QIMEI = "user.qimei";
    private static final String TPS_KEY_USER_OPENID = "user.openid";



    /**
     * Set in the constructor; addReportInfo subtracts it from the time run() starts to report how
     * long the task waited in the queue.
     */
    public long mQueueUpTimeStamp;
    /**
     * Start of the total-time window: addReportInfo records it with an end of zero, and
     * addTimeStampReportInfo closes it on success or final failure.
     */
    private long mRequestStartTimeStamp;
    private String mRequestTag;
    private int mRequestId;
    private R mRequest;
    /**
     * Callee and func may arrive empty; checkParam then replaces them from the service interface
     * info of mRequest before the request key is built.
     */
    private String mCallee;
    private String mFunc;
    private String mScene;
    /**
     * May be null; the code that reads its settings checks for null first and falls back to
     * defaults such as an empty scene, the DEF data type, no extra headers and no interceptor.
     */
    private VBPBRequestConfig mConfig;
    /**
     * Held weakly so the task does not keep the caller's listener alive; if it has been collected,
     * the result is only logged, but the task listener is still told the task finished.
     */
    private WeakReference<IVBPBBaseListener<R, T>> mPBListener;   // callback listener
    /**
     * Starts as Running; cancel() sets Canceled, and success or final failure sets Done. It is
     * volatile so a cancel() is seen by the later checks in run() and onRequestFinish().
     */
    private volatile VBPBTaskState mState;   // Task state
    private IVBPBTaskListener mTaskListener;
    /**
     * Packs the request into bytes and unpacks the response; its isTRpc() also decides whether
     * domain scheduling applies.
     */
    private IVBPBPackage<R, T> mPackageImpl;
    private IVBPBNetwork mNetworkImpl;
    /**
     * Null until packaging runs in run(), so every request-head lookup goes through
     * getRequestHead, which returns null in that case.
     */
    private VBPBPackageMessageResult mPackageMessageResult;
    /**
     * Error description attached to the synthetic failure produced when the rate limiter rejects
     * the request.
     */
    private static final String REQUEST_LIMIT_ERROR_DESC = "网络请求频率过快，请稍后再试~";
    /**
     * Automatic retry mark; 0 indicates a normal request that may still be retried automatically
     */
    private int mAutoRetryFlag;
    /**
     * Domain resolved in isHitColor (request domain, else the network default); onRequestFinish
     * later passes it with the response head to the color manager.
     */
    private String mRealDomain;

    /**
     * Captures the log tag and both timestamps here, so queue time runs from construction until
     * run() and total time runs from construction until the final callback.
     */
    public VBPBTask(R requestMsg, String callee, String func, VBPBRequestConfig config, IVBPBPackage<R, T> pbPackage, IVBPBNetwork pbNetwork, IVBPBBaseListener<R, T> listener, IVBPBTaskListener taskListener) {
        mRequestTag = VBPBServiceInterfaceInfoManager.getLogTag(requestMsg);
        mRequestStartTimeStamp = VBPBConfig.getTimeStamp();
        mPBListener = new WeakReference(listener);
        mTaskListener = taskListener;
        mState = VBPBTaskState.Running;
        mPackageImpl = pbPackage;
        mNetworkImpl = pbNetwork;
        mConfig = config;
        mRequest = requestMsg;
        mCallee = callee;
        mFunc = func;
        // Scene falls back to an empty string when there is no config, so the request key and
        // domain scheduling always get a non-null scene from this path.
        mScene = config != null ? config.getScene() : "";
        mQueueUpTimeStamp = VBPBConfig.getTimeStamp();
    }

    /**
     * Set on tasks created for a retry; any non-zero value makes onBusiCallback fail directly
     * instead of retrying again, and the values 1 and 2 are also reported by addReportInfo.
     */
    public void setAutoRetryFlag(int retryFlag) {
        this.mAutoRetryFlag = retryFlag;
    }

    /**
     * The request id keys the report manager entries, the network cancel call and the task
     * listener's finish notification.
     */
    public void setRequestId(int requestId) {
        mRequestId = requestId;
    }

    public int getRequestId() {
        return mRequestId;
    }

    /**
     * Marks the task as canceled and cancels the network request
     */
    public void cancel() {
        // A second cancel() returns early, so the network cancel for this id is not issued again.
        if (mState == VBPBTaskState.Canceled) {
            logi("cancel(), task has been canceled");
            return;
        }

        logi("cancel() task :" + mRequestId);

        // State is set before the network cancel, so a callback that arrives afterwards already
        // sees Canceled and goes to onRequestCanceled.
        mState = VBPBTaskState.Canceled;
        mNetworkImpl.cancel(mRequestId);
    }

    @Override
    public void run() {
        logi("run()");
        // Bookkeeping comes before the cancel check, so even a task canceled while queued is moved
        // into the running set and has queue time recorded before onRequestCanceled reports it and
        // removes it.
        addReportInfo();
        if (isCanceled()) {
            logi("run() request task is canceled");
            onRequestCanceled(new VBPBNetworkResponse());
            return;
        }

        // Check parameters
        if (!checkParam()) {
            // checkParam has already delivered the -864 failure and the report on this path, so
            // run() just stops.
            return;
        }

        // An empty map is used when the config gives none; otherwise the config's own map object
        // is passed to packaging.
        Map<String, String> exchangeData = new HashMap<String, String>();
        if (mConfig != null && mConfig.getExtraDataMap() != null) {
            exchangeData = mConfig.getExtraDataMap();
        }
        // Execute PB packet
        VBPBPackageInterceptorManager interceptorManager = VBPBPackageInterceptorManager.getInstance();
        // Enable cap mock
        interceptorManager.enableCapMock(VBPBConfig.isEnableCapMock());
        IVBPBRequestInterceptor interceptor = null;
        // Request interceptor set by the caller
        if (mConfig != null) {
            interceptor = mConfig.getRequestInterceptor();
        }
        // Packaging can take time and applies the global and caller interceptors, so cancellation
        // is checked again right after it.
        mPackageMessageResult = mPackageImpl.packageRequest(mRequestId,mRequest,mCallee, mFunc, mScene, exchangeData, interceptorManager, interceptor);
        byte[] body = mPackageMessageResult.getPackageByte();
        if (isCanceled()) {
            logi("run() request task is canceled");
            onRequestCanceled(new VBPBNetworkResponse());
            return;
        }
        // response use by interceptor
        byte[] bytes = mPackageMessageResult.getMockResponse();
        // A non-null mock response from packaging skips the network entirely. It is fed to
        // onRequestFinish with error code 0, so unpacking, rate-limit caching, callbacks and
        // reporting still run as for a real response.
        if (bytes != null) {
            VBPBNetworkError networkError = new VBPBNetworkError();
            networkError.setErrorCode(0);
            VBPBNetworkResponse mockNetworkResponse = new VBPBNetworkResponse();
            mockNetworkResponse.setResponseBytes(bytes);
            logi("run() request task is mocked");
            onRequestFinish(networkError, mockNetworkResponse);
            return;
        }


        // Built after checkParam, so it uses the callee and func that may have been filled in from
        // the interface info.
        String requestKey = getRequestKey();
        // Is the request permitted to continue
        boolean isPermitted = VBPBRequestLimitManager.getInstance().isPermittedPass(requestKey, VBPBConfig.getTimeStamp());
        logi("run() isPermitted: " + isPermitted);
        // A rejected request fails through onRequestFinish with code -1010, type "009" and an
        // empty response. Because -1010 is not in isCanNotBeRetry, a first attempt may still be
        // retried automatically.
        if (!isPermitted) {
            // Failure with a limited response packet
            VBPBNetworkError networkError = new VBPBNetworkError();
            networkError.setErrorCode(-1010);
            networkError.setErrorDesc(REQUEST_LIMIT_ERROR_DESC);
            networkError.setErrorCodeType("009");
            VBPBNetworkResponse networkResponse = new VBPBNetworkResponse();
            logd("run() request is Limiting...");
            onRequestFinish(networkError, networkResponse);
            return;
        }
        // Send PB request to network
        sendRequest(body, mPackageMessageResult.useGzip);
    }

    private String getRequestKey() {
        return UniCmdStringUtil.INSTANCE.getRequestMark(mCallee, mFunc, mScene != null ? mScene : "");
    }

    /**
     * Applies only to tRPC packages. The request's domain, or else the network default, is given
     * to the access controller together with id, callee, func and scene. When the controller
     * changes it, the request gets the target domain, and the original is recorded as the source
     * domain for reporting.
     */
    public void scheduleDomain(VBPBNetworkRequest request) {
        if (!mPackageImpl.isTRpc()) {
            return;
        }

        String domain = request.getDomain();
        if (TextUtils.isEmpty(domain)) {
            domain = mNetworkImpl.getDomain();
        }
        VBPBDomainScheduleResult scheduleResult = VBPBTransInfoMgr.getAccessController().
                scheduleDomain(domain, new VBPBBaseReqInfo(mRequestId, mCallee, mFunc, mScene));
        if (scheduleResult.isChanged()) {
            request.setDomain(scheduleResult.getTargetDomain());
            VBPBReportManager.getInstance().setSrcDomain(mRequestId, domain);
            logd("scheduleDomain:" + domain + " >> " + scheduleResult.getTargetDomain() + "," + mCallee + "+" + mFunc);
        }

    }

    /**
     * Builds the network request from the packaged bytes; timeouts, retry, cellular, protocol,
     * domain and url are copied only when a config exists, otherwise the request keeps its own
     * defaults.
     */
    public void sendRequest(byte[] body, final boolean useGzip) {
        // The length is only logged; a null body is logged as length 0 and still sent.
        int requestLen = (body == null ? 0 : body.length);
        VBPBDataType dataType = (mConfig == null ? VBPBDataType.DEF : mConfig.getPBDataType());
        logd("sendRequest len:" + requestLen + ",useGzip:" + useGzip + ",dataType:" + dataType.name());

        VBPBNetworkRequest networkRequest = new VBPBNetworkRequest();
        networkRequest.setRequestBytes(body).
                setRequestId(mRequestId).
                setCmd(mCallee + "+" + mFunc).
                setTag(mRequestTag).
                setRequestMark(getRequestKey());

        if (mConfig != null) {
            double outTime = mConfig.getConnTimeOut();
            double recvTime = mConfig.getReadTimeOut();
            double sendTime = mConfig.getWriteTimeOut();
            double dnsTimeOut = mConfig.getDNSTimeOut();
            boolean retryEnable = mConfig.isRetryEnable();
            boolean useCellularNet = mConfig.getTryUseCellularNetwork();
            VBPBProtocolType protocolType = mConfig.getProtocolType();
            networkRequest.setConnTimeOut(outTime).
                    setReadTimeOut(recvTime).
                    setWriteTimeOut(sendTime).
                    setDNSTimeOut(dnsTimeOut).
                    setRetryEnable(retryEnable).
                    setTryUseCellularNetwork(useCellularNet).
                    setProtocolType(protocolType).
                    setDomain(mConfig.getDomain()).
                    setUrl(mConfig.getUrl());
        }

        // The order matters: scheduleDomain may rewrite the domain, and setTraceForRequest reads
        // it through isHitColor, so both the trace decision and mRealDomain use the scheduled
        // domain.
        scheduleDomain(networkRequest);
        setTraceForRequest(networkRequest);

        Map<String, String> headrs = createHttpHeaders();
        // Applied after the caller's headers are merged, so a caller-supplied Content-Encoding
        // never overrides what packaging decided about gzip.
        modifyHttpUpGzipMark(headrs, useGzip);

        logi("run() send request to network");
        // This task is passed as the network listener, so the result comes back through
        // onRequestFinish.
        mNetworkImpl.sendRequest(networkRequest, this, headrs);
    }

    /**
     * Caller trace entries are copied first and the four user keys are put afterwards, so caller
     * values under those keys are replaced. A null openid becomes the text "null" through the
     * string concatenation.
     */
    private void setTraceForRequest(VBPBNetworkRequest networkRequest) {
        if (isHitColor(networkRequest)) {
            networkRequest.setHitTraceReport(true);
            Map<String, String> traceInfo = new HashMap<String, String>();
            if (mConfig != null && mConfig.getCustomTraceMap()!=null) {
                traceInfo.putAll(mConfig.getCustomTraceMap());
            }
            traceInfo.put(TPS_KEY_USER_OMGID, VBPBConfig.getOmgId());
            traceInfo.put(TPS_KEY_USER_GUID, VBPBConfig.getGuid());
            traceInfo.put(TPS_KEY_USER_QIMEI, VBPBConfig.getQIMEI());
            traceInfo.put(TPS_KEY_USER_OPENID, "" + VBPBConfig.getOpenId());
            networkRequest.setCustomTraceMap(traceInfo);
        }
    }

    /**
     * Has a side effect: stores the resolved domain in mRealDomain, falling back to the network
     * default when the request domain is empty.
     */
    private boolean isHitColor(VBPBNetworkRequest networkRequest) {
        mRealDomain = networkRequest.getDomain();
        if (TextUtils.isEmpty(mRealDomain))
            mRealDomain = mNetworkImpl.getDomain();

        return VBPBColorMgr.enableTrace(mRealDomain);
    }

    private void modifyHttpUpGzipMark(Map<String, String> httpHeaders, boolean useGzip) {
        // Removal goes through the iterator so the map can be changed while looping without
        // ConcurrentModificationException. Keys are matched ignoring case, so "content-encoding"
        // from the caller is dropped too.
        Iterator<String> it = httpHeaders.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            if (HTTP_CONTENT_ENCODING_NAME.equalsIgnoreCase(key)) {
                it.remove();
            }
        }

        // Without gzip the request carries no Content-Encoding header at all.
        if (useGzip) {
            httpHeaders.put(HTTP_CONTENT_ENCODING_NAME, HTTP_CONTENT_ENCODING_GZIP);
        }
    }


    /**
     * Starts with a JceGodId header taken from VBPBQmfPackage.PB_CMD; the caller's headers are
     * merged afterwards, so a caller JceGodId replaces it.
     */
    public Map<String, String> createHttpHeaders() {
        Map<String, String> headrs = new HashMap<String, String>();
        headrs.put("JceGodId", String.valueOf(VBPBQmfPackage.PB_CMD));
        if (mConfig == null) {
            return headrs;
        }
        Map<String, String> httpHeaderMap = mConfig.getHttpHeaderMap();

        if (httpHeaderMap == null || httpHeaderMap.isEmpty()) {
            return headrs;
        }
        headrs.putAll(httpHeaderMap);

        return headrs;
    }

    /**
     * Check basic parameters such as interface callee, etc
     *
     * @return whether the task may continue
     */
    private boolean checkParam() {// Check parameters

        // Only when callee or func is empty is the request message consulted; a non-zero check
        // code means no route is known for it.
        if (TextUtils.isEmpty(mCallee) || TextUtils.isEmpty(mFunc)) {
            logi("run() callee is null , func is null");
            int checkResultCode = VBPBServiceInterfaceInfoManager.checkServiceInterfaceInfo(mRequest);
            logi("run() check result code:" + checkResultCode);
            if (!isResultCodeValidate(checkResultCode)) {
                loge("run() callee and func not found");

                // The failure is delivered before reporting. Since -864 is in isCanNotBeRetry,
                // onBusiCallback fails at once instead of retrying.
                VBPBReportInfo reportInfo = VBPBReportManager.getInstance().getReportInfo(mRequestId);
                RuntimeException runtimeException = new RuntimeException("PB 路由错误");
                VBPBRequest<R> request = getVBPBRequest(mRequestId, mRequest, null);
                VBPBResponse<T> response = getVBPBResponse(-864, null, null, runtimeException);
                response.setErrorCodeType("0010");
                onBusiCallback(request, response);
                report(reportInfo, -864);
                return false;
            } else {
                updateCalleeAndFunc();
            }
        }
        return true;
    }


    /**
     * Update callee and func
     */
    private void updateCalleeAndFunc() {
        Pair<String, String> pair = VBPBServiceInterfaceInfoManager.getServiceInterfaceInfo(mRequest);
        // If no pair is returned, callee and func stay empty and run() continues with them.
        if (pair != null) {
            mCallee = pair.first;
            mFunc = pair.second;
        }
    }

    private static final String HTTP_CONTENT_ENCODING_NAME = "Content-Encoding";
    private static final String HTTP_CONTENT_ENCODING_GZIP = "gzip";

    /**
     * Network request return
     *
     * @param networkError
     * @param response
     */
    @Override
    public void onRequestFinish(VBPBNetworkError networkError, VBPBNetworkResponse response) {
        // Reached from the network layer and also from run() for mock responses and rate-limit
        // rejections. Cancellation is checked on entry, before unpacking and again after
        // unpacking, each time ending in onRequestCanceled.
        logi("onRequestFinish()");
        if (isCanceled()) {
            logi("onRequestFinish() response task is canceled");
            onRequestCanceled(response);
            return;
        }

        // Network error
        int networkErrCode = 0;
        // Network error description
        String networkErrDesc = "";
        // Error category
        String networkErrReason = "";
        if (networkError != null) {
            networkErrCode = networkError.getErrorCode();
            networkErrDesc = networkError.getErrorDesc();
            networkErrReason = networkError.getErrorCodeType();
            loge("onRequestFinish() resultCode:" + networkErrCode + ",errDesc:" + networkErrDesc);
        } else {
            loge("onRequestFinish() networkError is null");
        }

        // Network request failed
        if (!isResultCodeValidate(networkErrCode)) {
            Throwable throwable = null;
            if (networkError != null) {
                throwable = networkError.getThrowable();
            }
            loge("onRequestFinish() response err code: " + networkErrCode + " ,err message: " + networkErrDesc);
            VBPBReportInfo reportInfo = VBPBReportManager.getInstance().getReportInfo(mRequestId);
            VBPBRequest<R> request = getVBPBRequest(mRequestId, mRequest, getRequestHead(mPackageMessageResult));
            VBPBResponse<T> responsePacket = getVBPBResponse(networkErrCode, null, null, throwable);
            responsePacket.setErrorCodeType(networkErrReason);
            onBusiCallback(request, responsePacket);
            report(reportInfo, response);
            return;
        }

        // Network request successful and Business unpacking begins
        if (isCanceled()) {
            logi("onRequestFinish() response task is canceled");
            onRequestCanceled(response);
            return;
        }

        // Cmd interception manager
        VBPBPackageInterceptorManager interceptorManager = VBPBPackageInterceptorManager.getInstance();
        // From here the response is used directly, so a successful network result is expected to
        // come with a response object.
        byte[] responseBytes = response.getResponseBytes();
        VBPBUnPackageMessageResult<T> unPackageResult = mPackageImpl.unpackageResponse(responseBytes, mConfig, interceptorManager);
        T responseMessage = getResponse(unPackageResult);
        String requestKey = getRequestKey();
        // Stores the server's block interval under this request key, so later run() calls with the
        // same callee, func and scene can be rejected by isPermittedPass.
        VBPBRequestLimitManager.getInstance().setRequestLimitCache(requestKey, unPackageResult.getBlockIntervalTime());

        if (isCanceled()) {
            logi("onRequestFinish() response task is canceled");
            onRequestCanceled(response);
            return;
        }
        Throwable throwable = null;
        int code = 0;
        String msg = null;
        String bizErrCodeType = null;
        // Business code, throwable, message and error type come from the unpacked result; a code
        // of 0 means the business call succeeded.
        if (unPackageResult != null) {
            code = unPackageResult.getResultCode();
            throwable = unPackageResult.getThrowable();
            msg = unPackageResult.getErrMsg();
            bizErrCodeType = unPackageResult.getErrorCodeType();
            loge("onRequestFinish() unpackage err code: " + code);
        }

        // The business error type is stored before the report info is fetched, so the report sent
        // below includes it.
        VBPBReportManager.getInstance().setBusinessErrType(mRequestId, bizErrCodeType);
        VBPBReportInfo reportInfo = VBPBReportManager.getInstance().getReportInfo(mRequestId);
        RequestHead head = getRequestHead(mPackageMessageResult);

        VBPBRequest<R> mRpcRequest = getVBPBRequest(mRequestId,mRequest, head);
        VBPBResponse<T> responseResult = getVBPBResponse(code, responseMessage, unPackageResult.getResponseHead(), throwable, msg);
        responseResult.setErrorCodeType(bizErrCodeType);
        onBusiCallback(mRpcRequest, responseResult);
        report(reportInfo, response);

        // Runs after callbacks and reporting; it hands the response head to the color manager for
        // the domain chosen in isHitColor.
        VBPBColorMgr.onResponseHead(mRealDomain,unPackageResult.getResponseHead());
    }


    /**
     * Delivers a -10001 failure. That code is in isCanNotBeRetry, so onBusiCallback goes straight
     * to onBusiFailCallback, which sets the state to Done and notifies both listeners.
     */
    private void onRequestCanceled(VBPBNetworkResponse networkResponse) {
        VBPBReportInfo reportInfo = VBPBReportManager.getInstance().getReportInfo(mRequestId);
        logi("onRequestCanceled() call listener onFailure()");
        RuntimeException e = new RuntimeException("请求已被取消");
        VBPBRequest<R> request = getVBPBRequest(mRequestId, mRequest, getRequestHead(mPackageMessageResult));
        VBPBResponse<T> response = getVBPBResponse(-10001, null, null, e);
        onBusiCallback(request, response);
        // Reporting happens only when report info exists, and its error code is forced to -10001
        // first.
        if (reportInfo != null) {
            reportInfo.setErrorCode(-10001);
            report(reportInfo, networkResponse);
        }
    }


    /**
     * Code 0 goes to the success path. Otherwise the business error code, need-retry flag and page
     * type come from the report info, and a retry is considered only for first attempts whose
     * codes isCanNotBeRetry allows. For example, network code -2 with business code 0 gives flag 1
     * and reason -2.
     */
    private void onBusiCallback(VBPBRequest<R> request,VBPBResponse<T> response) {

        int code = response.getErrorCode();
        if (isResultCodeValidate(code)) {
            onBusiSuccCallback(request,response);
        } else {
            boolean needRetry = false;
            int businessErr = 0;
            String pageType = "";
            VBPBReportInfo reportInfo = VBPBReportManager.getInstance().getReportInfo(mRequestId);
            if (reportInfo != null) {
                businessErr = reportInfo.getBusinessErrCode();
                logi("onBusiCallback()  resultCode: " + code + ", businessErrorCode: " + businessErr);
                needRetry = reportInfo.getNeedRetryFlag();
                pageType = getAutoRetryPageType();
            }

            if (isCanNotBeRetry(code, businessErr) || mAutoRetryFlag != 0) {
                onBusiFailCallback(request,response);
            } else {
                // The code is non-zero here, so the flag is always 1 or 2. For example, network -3
                // with business 5 gives flag 2 and reason -3.
                final int autoRetryFlag = getAutoRetryFlag(code, businessErr);
                int errorType = getAutoRetryReason(code, businessErr);
                VBPBAutoRetryRequestParams requestParams = VBPBAutoRetryRequestParams.Builder.newBuilder()
                        .setCallee(mCallee)
                        .setFunc(mFunc)
                        .setPageType(pageType)
                        .setIsNeedRetry(needRetry)
                        .setAutoRetryFlag(mAutoRetryFlag)
                        .setErrorType(autoRetryFlag)
                        .setErrorCode(errorType)
                        .build();
                VBPBAutoRetryStrategy autoRetryStrategy = VBPBAutoRetry.onRequestFail(requestParams);
                logi("onBusiCallback() autoRetryFlag: " + mAutoRetryFlag + ", errorType: " + autoRetryFlag);
                // When a retry is posted, neither the listener nor the task listener is called and
                // the state stays Running; the retried task delivers the outcome instead.
                if (autoRetryStrategy != null && autoRetryStrategy.mCanBeRetry) {
                    logi("onBusiCallback() canBeRetry: " + autoRetryStrategy.mCanBeRetry);
                    VBPBReportManager.getInstance().setStartRetryFlag(mRequestId);
                    sendRetryRequestTask(autoRetryStrategy, autoRetryFlag);
                } else {
                    onBusiFailCallback(request,response);
                }
            }
        }
    }

    /**
     * Closes the time window, marks the task Done and calls the listener by type. An extended
     * listener gets the request and response wrappers; a plain listener gets the id, the request
     * message and the response message. The task listener is told in either case.
     */
    private void onBusiSuccCallback(VBPBRequest<R> request, VBPBResponse<T> responsePacket) {
        addTimeStampReportInfo();
        mState = VBPBTaskState.Done;
        IVBPBBaseListener<R, T> listener = mPBListener.get();
        if (listener != null) {
            logi("onBusiCallback() call listener onSuccess()");
            if (listener instanceof IVBPBExtendListener) {
                ((IVBPBExtendListener<R, T>) listener).onSuccess(request, responsePacket);
            } else if (listener instanceof IVBPBListener) {
                ((IVBPBListener) listener).onSuccess(mRequestId, mRequest, responsePacket.getResponseMessage());
            }
        } else {
            logi("onBusiCallback() call listener onSuccess(), weakreference listener is released");
        }
        mTaskListener.onTaskFinish(mRequestId);

    }

    /**
     * Mirrors the success path; a plain listener additionally receives the error code and the
     * throwable taken from the response wrapper.
     */
    private void onBusiFailCallback(VBPBRequest<R> request, VBPBResponse<T> respPacket) {
        addTimeStampReportInfo();
        mState = VBPBTaskState.Done;
        IVBPBBaseListener<R, T> listener = mPBListener.get();
        int retCode = respPacket.getErrorCode();
        if (listener != null) {
            logi("onBusiCallback() call listener onFailure()");
            if (listener instanceof IVBPBExtendListener) {
                ((IVBPBExtendListener) listener).onFailure(request, respPacket);
            } else if (listener instanceof IVBPBListener) {
                ((IVBPBListener) listener).onFailure(mRequestId, retCode, mRequest, respPacket.getResponseMessage(), respPacket.getThrowable());
            }
        } else {
            logi("onBusiCallback() call listener onFailure(), weakreference listener is released");
        }
        mTaskListener.onTaskFinish(mRequestId);
    }

    /**
     * Cost is end minus start; for example, start 1000 and end 1250 records 250.
     */
    private void addTimeStampReportInfo() {
        long mRequestEndTimeStamp = VBPBConfig.getTimeStamp();
        long costTime = mRequestEndTimeStamp - mRequestStartTimeStamp;
        VBPBReportManager.getInstance().setTotalTimeStamp(mRequestId, mRequestStartTimeStamp, mRequestEndTimeStamp);
        VBPBReportManager.getInstance().setTotalTimeSpent(mRequestId, costTime);
    }

    private boolean isCanceled() {
        return mState == VBPBTaskState.Canceled;
    }


    /**
     * Used where there is no network response: sets the given code on the report info and reports
     * without network or transport details.
     */
    private void report(VBPBReportInfo reportInfo, int code) {
        if (reportInfo != null) {
            reportInfo.setErrorCode(code);
            report(reportInfo, null);
        } else {
            logi("report() report info is null");
        }
    }

    /**
     * Network and transport report info are attached only when a network response exists. After
     * reporting, the id is removed from the running set.
     */
    private void report(VBPBReportInfo requestReportInfo, VBPBNetworkResponse networkResponse) {
        if (requestReportInfo == null) {
            logi("report() pb report info is null ");
            return;
        }

        VBPBNetworkReportInfo networkReportInfo = null;
        VBPBTransportReportInfo dwTransReportInfo = null;
        if (networkResponse != null) {
            networkReportInfo = networkResponse.getNetworkReportInfo();
            dwTransReportInfo = networkResponse.getTransportReportInfo();
        } else {
            logi("report()  network report info is null");
        }
        logi("report() call report listener");
        VBPBReport.report(requestReportInfo, networkReportInfo, dwTransReportInfo);
        VBPBReportManager.getInstance().removeRunningTask(mRequestId);
    }

    /**
     * Only the Running state counts as running; Done and Canceled both return false.
     */
    public boolean isRunning() {
        logi("isRunning() " + mState.toString());
        if (mState == VBPBTaskState.Done) {
            return false;
        } else if (mState == VBPBTaskState.Canceled) {
            return false;
        }
        return true;
    }

    private void logd(String log) {
        // Each log line is prefixed with the request tag and id, so lines from concurrent tasks
        // can be told apart.
        VBPBLog.d("NXNetwork_PB_PBTask", mRequestTag + "-" + mRequestId + " " + log);
    }

    private void logi(String log) {
        VBPBLog.i("NXNetwork_PB_PBTask", mRequestTag + "-" + mRequestId + " " + log);
    }

    private void loge(String log) {
        VBPBLog.i("NXNetwork_PB_PBTask", mRequestTag + "-" + mRequestId + " " + log);
    }

    /**
     * The listener is read here into a final local, so the posted runnable holds it strongly until
     * the delay ends. The retry reuses this task's id, message, callee, func, config and package
     * implementation, and passes the 1 or 2 flag. If the listener is gone or is neither type,
     * nothing is sent.
     */
    private void sendRetryRequestTask(VBPBAutoRetryStrategy autoRetryStrategy, final int autoRetryFlag) {
        logi("sendRetryRequestTask() sendAutoRetry requestId : " + mRequestId);
        final IVBPBBaseListener<R, T> pbBaseListener = mPBListener.get();
        VBPBThreadHandler.getInstance().getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pbBaseListener instanceof IVBPBExtendListener) {
                    VBPBSender.getInstance().sendAutoRetry(mRequestId, mRequest, mCallee, mFunc,
                            mConfig, (IVBPBExtendListener)pbBaseListener, mPackageImpl, autoRetryFlag);
                } else if (pbBaseListener instanceof IVBPBListener){
                    VBPBSender.getInstance().sendAutoRetry(mRequestId, mRequest, mCallee, mFunc,
                            mConfig, (IVBPBListener)pbBaseListener, mPackageImpl, autoRetryFlag);
                }

            }
        }, autoRetryStrategy != null ? autoRetryStrategy.mAutoRetryDelayMillis : 500);
    }

    /**
     * Reads the "page_type" entry of the config's page params; returns an empty string when there
     * is no config, the params are null or empty, or the value is empty.
     */
    public String getAutoRetryPageType() {
        Map<String, String> systemRequestHead;
        if (mConfig != null) {
            systemRequestHead = mConfig.getPageParams();
        } else {
            systemRequestHead = null;
        }
        if (systemRequestHead != null && !systemRequestHead.isEmpty()) {
            // Page type from the page params
            String pageType = systemRequestHead.get(VBPBTask.EXTRA_REQUEST_HEAD_PAGE_TYPE);
            if (TextUtils.isEmpty(pageType)) {
                logi("getAutoRetryPageType()  extra request page type is empty");
                return "";
            }
            logi("getAutoRetryPageType()  page type: " + pageType);
            return pageType;
        } else {
            logi("getAutoRetryPageType()  extra request head is null");
            return "";
        }
    }

    /**
     * Records queue time, the open total-time window, the optional average-cost calculation, page
     * params and head extras. It then moves the id from the waiting pool to the running set, which
     * report() later clears.
     */
    private void addReportInfo() {
        long curTime = VBPBConfig.getTimeStamp();
        long costTime = curTime - mQueueUpTimeStamp;
        VBPBReportManager.getInstance().setQueueUpTimeSpent(mRequestId, costTime);
        // Initialize the start time; the end time stays zero until the request is completed
        VBPBReportManager.getInstance().setTotalTimeStamp(mRequestId, mRequestStartTimeStamp, 0);
        //Calculate the average interface time
        if (VBPBReportManager.getInstance().isEnableStatAverageSpendTime()) {
            VBPBReportManager.getInstance().calcAverageCostTime(mRequestId);
        }
        // Report in page parameters
        if (mConfig != null) {
            VBPBReportManager.getInstance().setPageParams(mRequestId, mConfig.getPageParams());
            VBPBReportManager.getInstance().setHeadExtras(mRequestId, mConfig.getExtraDataMap());
        }
        // Report the auto retry flag of retried requests
        if (mAutoRetryFlag == 1
                || mAutoRetryFlag == 2) {
            logi("run()  autoRetryFlag: " + mAutoRetryFlag);
            VBPBReportManager.getInstance().setAutoRetryFlag(mRequestId, mAutoRetryFlag);
        }

        // Add the task to the running set
        VBPBReportManager.getInstance().addRunningTask(mRequestId);
        // Remove processed requests from the waiting pool
        VBPBReportManager.getInstance().removeWaitExecuteTask(mRequestId);

        VBPBReportManager.getInstance().setUseUniCmdMode(mRequestId,VBPBTabConfig.getUseUniCmdMode());
    }

    public static final String EXTRA_REQUEST_HEAD_PAGE_TYPE = "page_type";

    /**
     * Prefers the network code: (-5, 7) gives -5, (0, 7) gives 7, and (0, 0) gives 0.
     */
    public static int getAutoRetryReason(int networkErrorCode, int businessErrorCode) {
        if (networkErrorCode != 0) {
            return networkErrorCode;
        } else if (businessErrorCode != 0) {
            return businessErrorCode;
        } else {
            return networkErrorCode;
        }
    }

    /**
     * Only 0 counts as success, for network codes and business codes alike.
     */
    private boolean isResultCodeValidate(int resultCode) {
        return resultCode == 0;
    }

    /**
     * True when both codes are 0 or the network code is one of -10001, -1, -1000 or -864. For
     * example, (-1010, 0) gives false, so a rate-limit rejection can be retried.
     */
    public static boolean isCanNotBeRetry(int networkErrorCode, int businessErrorCode) {
        return (networkErrorCode == 0 && businessErrorCode == 0)
                || networkErrorCode == -10001
                || networkErrorCode == -1
                || networkErrorCode == -1000
                || networkErrorCode == -864;
    }


    /**
     * Automatic retry flag for the given error codes
     *
     * @param networkErr network error code
     *
     * @param busiErr business error code
     */
    public int getAutoRetryFlag(int networkErr, int busiErr) {
        // Returns 1 for a network-only error, 2 whenever a business error is present, and 0
        // otherwise: (-5, 0) gives 1, (-5, 7) gives 2, (0, 0) gives 0.
        if(networkErr != 0 && busiErr == 0){
            return 1;
        }else if(busiErr != 0){
            return 2;
        }else{
            return 0;
        }
    }
    /**
     * Returns null when packaging has not run, such as after a cancel before run() or a routing
     * failure in checkParam.
     */
    public RequestHead getRequestHead(VBPBPackageMessageResult packageResult) {
        if (packageResult == null) {
            return null;
        }
        return packageResult.getRequestHead();
    }
    public T getResponse(VBPBUnPackageMessageResult<T> unPackageResult) {
        if (unPackageResult == null) {
            return null;
        }
        return unPackageResult.getResponse();
    }


    private VBPBRequest<R> getVBPBRequest(int requestId,R requestPacket, RequestHead rpcRequestHead) {
        VBPBRequest<R> request = new VBPBRequest<>();
        request.setRequestId(requestId);
        request.setRequestMessage(requestPacket);
        request.setRequestHead(rpcRequestHead);
        return request;
    }

    private VBPBResponse<T> getVBPBResponse(int code, T responseMessage, ResponseHead head, Throwable throwable) {
        // Shorthand for failures, which carry no error message.
        return getVBPBResponse(code, responseMessage, head, throwable, null);
    }

    private VBPBResponse<T> getVBPBResponse(int code, T responseMessage, ResponseHead head, Throwable throwable, String msg) {
        VBPBResponse<T> response = new VBPBResponse<>();
        response.setErrorCode(code);
        response.setResponseMessage(responseMessage);
        response.setResponseHead(head);
        response.setThrowable(throwable);
        response.setErrMsg(msg);
        return response;
    }
}
