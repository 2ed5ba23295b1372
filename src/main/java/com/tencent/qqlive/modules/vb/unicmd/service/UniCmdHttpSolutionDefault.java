/*
 * Carries command requests over HTTP. sendCmdRequest makes sure the request has an id, copies the
 * HTTP extras into a VBNetworkRequest, and hands it to the network service with a listener. That
 * listener stays in mRunningListeners until onRequestFinish runs or cancelCmdRequest removes it.
 * When the request finishes, the listener turns the network error and response into a
 * UniCmdResponse through buildResponse. It also turns them into UniCmdStatistics through
 * fillStatistics and passes both to the caller's callback with the original request. genRequestId,
 * cancelCmdRequest and the id assignment in sendCmdRequest all use the network service's counter
 * and cancel.
 */
package com.tencent.qqlive.modules.vb.unicmd.service;

import android.os.SystemClock;

import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkListener;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkError;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkMethod;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkProtocolType;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkReportInfo;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkRequest;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkResponse;
import com.tencent.qqlive.modules.vb.networkservice.impl.VBRequestBodyContentType;
import com.tencent.qqlive.modules.vb.networkservice.service.IVBNetworkService;
import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportReportInfo;
import com.tencent.qqlive.modules.vb.unicmd.export.IUniCmdCallBack;
import com.tencent.qqlive.modules.vb.unicmd.export.UniCmdHttpMethod;
import com.tencent.qqlive.modules.vb.unicmd.export.UniCmdHttpRequestContentType;
import com.tencent.qqlive.modules.vb.unicmd.export.UniCmdHttpTransportProtocolType;
import com.tencent.qqlive.modules.vb.unicmd.export.UniCmdRequest;
import com.tencent.qqlive.modules.vb.unicmd.export.UniCmdResponse;
import com.tencent.qqlive.modules.vb.unicmd.export.UniCmdServerEnv;
import com.tencent.qqlive.modules.vb.unicmd.export.UniCmdSolutionType;
import com.tencent.qqlive.modules.vb.unicmd.export.UniCmdStatistics;
import com.tencent.qqlive.modules.vb.unicmd.impl.IUniCmdSolutionProxy;
import com.tencent.qqlive.modules.vb.unicmd.impl.UniCmdLog;
import com.tencent.raft.raftframework.RAFT;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * HTTP 通道：命令字请求经网络服务（IVBNetworkService）发出
 */
public class UniCmdHttpSolutionDefault implements IUniCmdSolutionProxy {
    private static final String TAG = "UniCmdHttpSolution";
    /** 传输层网络错误码区间（-800 ~ -839），见 VBTransportResultCode */
    private static final int NETWORK_ERROR_MAX = -800;
    private static final int NETWORK_ERROR_MIN = -839;

    /** 网络服务只弱引用回调，进行中的回调在这里持有到请求结束 */
    private final Map<Integer, IVBNetworkListener> mRunningListeners = new ConcurrentHashMap<>();

    /**
     * Looks up the service through RAFT on every call instead of caching it, so each send and
     * cancel uses whatever instance RAFT returns at that moment.
     */
    private IVBNetworkService getNetworkService() {
        return RAFT.get(IVBNetworkService.class);
    }

    @Override
    public int sendCmdRequest(final UniCmdRequest request, final IUniCmdCallBack callBack) {
        final IVBNetworkService networkService = getNetworkService();
        // An id of 0 means none was assigned. It is filled from the network service's counter and
        // written back into the request, so the caller can later cancel with
        // request.getRequestId().
        if (request.getRequestId() == 0) {
            request.setRequestId(networkService.getAutoIncrementId());
        }
        final int requestId = request.getRequestId();
        VBNetworkRequest networkRequest = new VBNetworkRequest(requestId, request.getRequestBody(), request.getRequestTag());
        Map<String, String> headers = new HashMap<>();
        UniCmdRequest.RequestHttpExtra httpExtra = request.getRequestHttpExtra();
        // Without HTTP extras the VBNetworkRequest keeps its own defaults for domain, URL, method,
        // timeouts and protocol, and the header map stays empty.
        if (httpExtra != null) {
            // Only GET maps to GET and only QUIC maps to QUIC. Any other value, null included,
            // becomes POST and HTTP.
            networkRequest.setDomain(httpExtra.getDomain())
                    .setUrl(httpExtra.getUrl())
                    .setMethod(httpExtra.getMethod() == UniCmdHttpMethod.GET ? VBNetworkMethod.GET : VBNetworkMethod.POST)
                    .setConnTimeOut(httpExtra.getConnTimeOutSeconds())
                    .setReadTimeOut(httpExtra.getReadTimeOutSeconds())
                    .setWriteTimeOut(httpExtra.getWriteTimeOutSeconds())
                    .setDNSTimeOut(httpExtra.getDnsTimeOutSeconds())
                    .setTryUseCellularNetwork(httpExtra.getTryUseCellularNetwork())
                    .setProtocolType(httpExtra.getTransportProtocolType() == UniCmdHttpTransportProtocolType.QUIC
                            ? VBNetworkProtocolType.QUIC : VBNetworkProtocolType.HTTP);
            // Only JSON sets a content type; BINARY leaves the network request's default content
            // type.
            if (httpExtra.getContentType() == UniCmdHttpRequestContentType.JSON) {
                networkRequest.setContentType(VBRequestBodyContentType.JSON);
            }
            if (httpExtra.getRequestHeaders() != null) {
                for (Map.Entry<String, String> entry : httpExtra.getRequestHeaders().entrySet()) {
                    // Entries with a null key or null value are dropped instead of being passed to
                    // the network service.
                    if (entry.getKey() != null && entry.getValue() != null) {
                        headers.put(entry.getKey(), entry.getValue());
                    }
                }
            }
        }
        // Uses the monotonic elapsedRealtime clock, so changes to the wall clock don't distort the
        // cost. For example, a start of 10000 and a finish at 10350 give a solutionCostMs of 350.
        // The cost covers the service's queueing and transfer up to the start of onRequestFinish.
        final long startTime = SystemClock.elapsedRealtime();
        IVBNetworkListener listener = new IVBNetworkListener() {
            @Override
            public void onRequestFinish(VBNetworkError error, VBNetworkResponse response) {
                // Removes the entry before doing any other work, so the map no longer holds the
                // listener even if building the response or the callback throws.
                mRunningListeners.remove(requestId);
                UniCmdStatistics statistics = new UniCmdStatistics();
                statistics.getCommon().setSolutionCostMs(SystemClock.elapsedRealtime() - startTime);
                fillStatistics(statistics, error, response);
                // The callback gets the same request object the caller passed in, including an id
                // assigned above, together with a response whose channel type is always HTTP.
                callBack.onCmdResponse(request, buildResponse(error, response), statistics);
            }
        };
        // The listener goes into the map before sendRequest. If the service finished
        // synchronously, its remove then runs after this put; otherwise a stale entry would be
        // left behind.
        mRunningListeners.put(requestId, listener);
        networkService.sendRequest(networkRequest, listener, headers);
        return requestId;
    }

    /**
     * Error fields are copied only when an error exists, and body and headers only when a response
     * exists. Both can be filled at once. When both are null, only the channel type is set.
     */
    private UniCmdResponse buildResponse(VBNetworkError error, VBNetworkResponse response) {
        UniCmdResponse cmdResponse = new UniCmdResponse();
        cmdResponse.setUniCmdSolutionType(UniCmdSolutionType.UniCmdSolutionTypeHttp);
        if (error != null) {
            cmdResponse.setResultCode(error.getErrorCode());
            cmdResponse.setErrorCodeType(error.getErrorCodeType());
            cmdResponse.setResultMsg(error.getErrorDesc());
        }
        if (response != null) {
            cmdResponse.setResponseBody(response.getResponseBytes());
            cmdResponse.setResponseHttpExtra(new UniCmdResponse.ResponseHttpExtra(response.getResponseHeaders()));
        }
        return cmdResponse;
    }

    /**
     * The HTTP extra is attached to the statistics even when there is neither an error nor a
     * response, so readers always find it present.
     */
    private void fillStatistics(UniCmdStatistics statistics, VBNetworkError error, VBNetworkResponse response) {
        UniCmdStatistics.UniCmdStatisticsHttpExtra httpExtra = new UniCmdStatistics.UniCmdStatisticsHttpExtra();
        statistics.setHttpExtra(httpExtra);
        if (error != null) {
            httpExtra.setTransportErrCode(error.getErrorCode());
            httpExtra.setTransportErrMsg(error.getErrorDesc());
        }
        // Without a response, no timing fields are filled beyond the solution cost set by the
        // listener, and only the transport error code and message, when present, are set.
        if (response == null) {
            return;
        }
        VBNetworkReportInfo networkReportInfo = response.getNetworkReportInfo();
        if (networkReportInfo != null) {
            httpExtra.setHostState(networkReportInfo.getHostState());
            httpExtra.setStateMachineState(networkReportInfo.getStateMachineState());
        }
        VBTransportReportInfo transportReportInfo = response.getTransportReportInfo();
        // Splits the transport report into two parts. The per-phase costs (DNS, connect, TLS,
        // send, receive, queue) and the target IP go into the common section. The call-level
        // costs, timestamps, HTTP version, signal level and retry count go into the HTTP extra.
        if (transportReportInfo != null) {
            UniCmdStatistics.UniCmdStatisticsCommon common = statistics.getCommon();
            common.setDnsCostMs(transportReportInfo.getDnsTimeSpent());
            common.setConnCostMs(transportReportInfo.getSocketConnTimeSpent());
            common.setSslCostMs(transportReportInfo.getTlsConnTimeSpent());
            common.setSendCostMs(transportReportInfo.getRequestTimeSpent());
            common.setRecvCostMs(transportReportInfo.getResponseTimeSpent());
            common.setQueueCostMs(transportReportInfo.getQueueUpTimeSpent());
            common.setTargetIp(transportReportInfo.getRequestIp());
            httpExtra.setTransportCostMs(transportReportInfo.getCallTimeSpent());
            httpExtra.setRttCostMs(transportReportInfo.getRttTimeSpent());
            httpExtra.setRealCallCostMs(transportReportInfo.getRealCallTimeSpent());
            httpExtra.setHttps(transportReportInfo.isIsHttps());
            httpExtra.setRequestDomain(transportReportInfo.getRequestDomain());
            httpExtra.setHttpVersion(transportReportInfo.getHttpVersion());
            httpExtra.setRealSendTimeStamp(transportReportInfo.getRealSendTimeStamp());
            httpExtra.setRealReceiveStartTimeStamp(transportReportInfo.getRealReceiveStartTimeStamp());
            httpExtra.setRealReceiveTimeStamp(transportReportInfo.getRealReceiveTimeStamp());
            httpExtra.setSignalStrengthLevel(transportReportInfo.getSignalStrengthLevel());
            httpExtra.setRetryTimes(transportReportInfo.getRetryTimes());
            httpExtra.setCallStartTs(transportReportInfo.getCallStartTs());
            httpExtra.setCallEndTs(transportReportInfo.getCallEndTs());
        }
    }

    @Override
    public UniCmdSolutionType getSolutionType() {
        return UniCmdSolutionType.UniCmdSolutionTypeHttp;
    }

    @Override
    public boolean isNetworkError(int resultCode) {
        // Both bounds are inclusive. For example -800, -810 and -839 count as network errors,
        // while -799 and -840 do not.
        return resultCode <= NETWORK_ERROR_MAX && resultCode >= NETWORK_ERROR_MIN;
    }

    @Override
    public int genRequestId() {
        // Draws from the same counter that sendCmdRequest uses for requests with an id of 0, so
        // ids from both paths come from one source.
        return getNetworkService().getAutoIncrementId();
    }

    @Override
    public void cancelCmdRequest(int requestId) {
        // Drops the held listener first, so a cancelled request no longer pins its callback in the
        // map, then asks the network service to cancel the id.
        mRunningListeners.remove(requestId);
        getNetworkService().cancel(requestId);
    }

    @Override
    public void switchCmdServerEnv(UniCmdServerEnv serverEnv) {
        // HTTP 通道的服务端地址来自网络服务的域名配置，这里只记录切换
        UniCmdLog.INSTANCE.i(TAG, "switchCmdServerEnv:" + serverEnv);
    }
}
