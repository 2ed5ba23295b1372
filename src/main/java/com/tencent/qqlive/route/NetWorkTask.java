/*
 * Runs one JCE request from start to end. run() checks the command id and the network, packs the
 * request into unified-protocol bytes, builds the headers and resolves an address, falling back to
 * the next NAC server when DNS lookup fails. It then hands the bytes to RouteConfig with this task
 * as the callback. RouteConfig passes a context to onRequestBegin, which cancelTask uses, and
 * later calls onRequestFinish, which unpacks the response layers and maps each failure to its own
 * error code. onFinish handles every reported outcome: it notifies the listener, tells NACManager
 * whether the server ip worked, and reports the collected timestamps. The setters take effect only
 * if called before run.
 */
package com.tencent.qqlive.route;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;
import com.tencent.qqlive.route.jce.BusinessHead;
import com.tencent.qqlive.route.jce.RequestCommand;
import com.tencent.qqlive.route.jce.ResponseCommand;
import com.tencent.qqlive.route.jce.ResponseHead;
import com.tencent.qqlive.ona.protocol.jce.SafeInfo;
import com.tencent.qqlive.route.jce.ServerInfo;
import com.tencent.qqlive.utils.AppNetworkUtils;
import com.tencent.qqlive.utils.IPAddressUtil;
import com.tencent.qqlive.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class NetWorkTask implements Runnable, RouteConfig.OnRequestCallback {
    public static final String SUFFIX_REQUEST = "Request";
    public static final String SUFFIX_RESPONSE = "Response";
    public static final String TAG = "NetWorkTask";
    private INetworkListener mINetworkListener;
    /**
     * Set by onRequestBegin and read by cancelTask, possibly from another thread, hence volatile;
     * it is also passed to RouteConfig when the result is reported.
     */
    public volatile Object requestContext;
    public BusinessHead mBusinessHead;
    public ServerInfo requestServerInfo;
    public JceStruct mCmdRequest;
    public SafeInfo mSafeInfo;
    public int mIsAuto = 0;
    /**
     * -1 means not yet known; isParamsInvalid then derives it from the request struct.
     */
    public volatile int mCmdId = -1;
    /**
     * Start time reported to NACManager for the current server ip; it is reset whenever the task
     * switches to another server.
     */
    public long netWorkRequestTime;
    public int mTaskId;
    public int mRequestContentType;
    /**
     * Once true, run, onRequestFinish and onFinish stop without notifying anyone.
     */
    public volatile boolean mIsCanceled;

    /**
     * Wall-clock millisecond timestamps and sizes, copied into RequestTaskInfo by onFinish; a
     * value of 0 means that stage was never reached.
     */
    public long log_StartTime = 0;
    public long log_EndTime = 0;
    public long log_sendDataStartTime = 0;
    public long log_sendDataSize = 0;
    public long log_recvDataStartTime = 0;
    public long log_recvDataSize = 0;
    public int log_NACState = 0;
    public long log_connStartTime = 0;
    public IProtocolListener mProtocolListener;
    public NetWorkTask(ServerInfo serverInfo, int taskId, int nacState) {
        mTaskId = taskId;
        mIsCanceled = false;
        requestServerInfo = serverInfo;
        log_NACState = nacState;
        // Captured at construction, so the reported duration includes any time the task waited
        // before run.
        log_StartTime = System.currentTimeMillis();
    }

    public long log_packageStartTime;
    public long log_packageEndTime;
    public long log_routeStartTime;
    public long log_routeEndTime;
    public long log_packageRequestStartTime;
    public long log_packageRequestEndTime;
    public long log_encodeUnifiedRequestStartTime;
    public long log_encodeUnifiedRequestEndTime;
    public long log_getResponseTime;
    public long log_getLoginQQUinStartTime;
    public long log_getLoginQQUinEndTime;

    public int getTaskId() {
        return mTaskId;
    }

    @Override
    public void run() {
        netWorkRequestTime = System.currentTimeMillis();
        // isParamsInvalid and isNetworkInvalid report their own error through onFinish before
        // returning true, so run only has to stop.
        if (isParamsInvalid()) {
            return;
        }
        // A task cancelled before sending returns silently: no onFinish and no listener callback.
        if (mIsCanceled) {
            return;
        }

        if (isNetworkInvalid()) {
            return;
        }

        log_packageStartTime = System.currentTimeMillis();
        byte[] bytesJceRequest = getRequestDataBuffer();
        log_packageEndTime = System.currentTimeMillis();
        if (bytesJceRequest == null) {
            return;
        }

        log_sendDataSize = bytesJceRequest.length;
        // The send, receive and connect start times all share the moment packaging ended;
        // log_EndTime is provisional and is overwritten in onFinish.
        log_EndTime = System.currentTimeMillis();
        log_recvDataStartTime = log_EndTime;
        log_sendDataStartTime = log_EndTime;
        log_connStartTime = log_EndTime;

        Map<String, String> requestHeaderMap = getRequestHeaderMap();

        // The address comes from the current server info and may be replaced in startConnect.
        TaskAddress address = TaskAddress.createAddress(requestServerInfo.host, requestServerInfo.ip);
        startConnect(address, bytesJceRequest, requestHeaderMap);
    }

    public void startConnect(TaskAddress address, byte[] dataBuffer, Map<String, String> requestHeaderMap) {
        android.util.Log.e(TAG, "run: nacState = " + log_NACState + ", taskAddress = " + address);
        log_routeStartTime = System.currentTimeMillis();
        // DNS is resolved only in the DOMAIN NAC state; an empty lookup result marks the current
        // ip as failed and switches to the next NAC server, whose address is not looked up again
        // here.
        if (log_NACState == NACManager.NACState.DOMAIN.getValue()) {
            String destIp = DNSLookupManager.getIPByName(address.getDestDomain());
            if(!Utils.isEmpty(destIp)) {
                address.setDestIp(destIp);
            }
            else {
                address = getNextNacTaskAddress();
            }
        }

        log_routeEndTime = System.currentTimeMillis();
        sendRequest(dataBuffer, requestHeaderMap, address);
    }

    public TaskAddress getNextNacTaskAddress() {
        Log.i(TAG, "getNextNacTaskAddress");
        TaskAddress address;
        // Reports the failure with the old start time before resetting netWorkRequestTime, so the
        // next report measures only the new server; swapping these steps would time the failed
        // server from the wrong moment.
        NACManager.getInstance().onRequestFinish(netWorkRequestTime, requestServerInfo.ip, false);
        netWorkRequestTime = System.currentTimeMillis();
        requestServerInfo = NACManager.getInstance().getIPServer();
        log_NACState = NACManager.getInstance().getState();
        address = TaskAddress.createAddress(requestServerInfo.host, requestServerInfo.ip);
        return address;
    }

    /**
     * The ip is visible only on the thread that ran sendRequest; onFinish reads it on its own
     * thread and reports an empty string when that thread never set it.
     */
    public ThreadLocal<String> mConnectIp = new ThreadLocal<>();
    public void sendRequest(byte[] dataBuffer, Map<String, String> requestHeaderMap, TaskAddress address) {
        String dstIp = address.getDestIp();
        mConnectIp.set(address.getDestIp());
        Log.d(TAG, "[sendRequest][jce] http/https reqId: " + mTaskId + ", destAddress = " + dstIp);
        address.setCmdId(mCmdId);
        // The TRY_MOBILE mode uses the RouteConfig overload that carries the network type; every
        // other mode uses the plain one.
        if(mTryNetWorkType == NetWorkType.TRY_MOBILE) {
            RouteConfig.sendRequest(mTaskId, mTryNetWorkType, address, requestHeaderMap, dataBuffer, this);
        } else {
            RouteConfig.sendRequest(mTaskId, address, requestHeaderMap, dataBuffer, this);
        }
    }

    public boolean isParamsInvalid() {
        // A missing ip or request struct finishes with -802 after a 50 ms pause.
        if (requestServerInfo.ip == null || mCmdRequest == null) {
            SystemClock.sleep(50);
            onFinish("", -802, null, null, null);
            return true;
        }

        // A negative id is looked up from the request struct, and -864 is reported if that lookup
        // also fails; an id set earlier is validated instead.
        if (mCmdId < 0) {
            mCmdId = RouteConfig.getRequestCmdId(mCmdRequest);
            if(mCmdId < 0) {
                onFinish("", -864, null, null, null);
                return true;
            }
        } else if (!RouteConfig.checkRequestCmdId(mCmdId)) {
            onFinish("", -864, null, null, null);
            return true;
        }
        return false;
    }

    public boolean isNetworkInvalid() {
        // With no active network the task reports -800 after a 50 ms pause.
        if (!AppNetworkUtils.isNetworkActive()) {
            SystemClock.sleep(50);
            onFinish("", -800, null, null, null);
            return true;
        }
        return false;
    }

    /**
     * Returns the encoded bytes, or null after reporting -863 when packing throws or the unified
     * encoder returns null.
     */
    public byte[] getRequestDataBuffer() {
        RequestCommand requestCommand;
        try {
            log_packageRequestStartTime = System.currentTimeMillis();
            RequestCommand cgiRequestCommand = ProtocolPackage.packageRequest(mCmdId, mTaskId, mCmdRequest, mIsAuto, mBusinessHead, mSafeInfo);
            log_packageRequestEndTime = System.currentTimeMillis();
            // The content type is written into the packed head before MockManager may replace the
            // command, so a replacement command keeps the original head only if MockManager
            // carries it over.
            cgiRequestCommand.head.contentType = mRequestContentType;
            requestCommand = MockManager.mockJCERequestCommand(cgiRequestCommand, mCmdRequest);
        } catch (Exception e) {
            onFinish("", -863, e, null, null);
            return null;
        }

        /* 统一通信层打包 */
        byte[] bytesJceRequest;
        log_encodeUnifiedRequestStartTime = System.currentTimeMillis();
        // The listener's stage 1 and stage 2 bracket the login-uin lookup done during encoding and
        // only record timestamps.
        bytesJceRequest = UnifiedProtocolUtils.encodeUnifiedRequest(requestCommand, mTaskId, new UnifiedProtocolUtils.ITraceLogListener() {
            @Override
            public void traceLog(int stage) {
                if(stage == 1) {
                    log_getLoginQQUinStartTime = System.currentTimeMillis();
                }
                else if(stage == 2) {
                    log_getLoginQQUinEndTime = System.currentTimeMillis();
                }
            }
        });
        log_encodeUnifiedRequestEndTime = System.currentTimeMillis();
        if (bytesJceRequest == null) {
            onFinish("", -863, null, null, null);
            return null;
        }
        return bytesJceRequest;
    }

    public static synchronized String convertIPV6Url(String url) {
        if(TextUtils.isEmpty(url)) {
            return url;
        }

        if (IPAddressUtil.isIPv6LiteralAddress(url)) {
            return "[" + url + "]";
        }
        return url;
    }

    @Nullable
    public Map<String, String> getRequestHeaderMap() {
        HashMap<String, String> requestHeaderMap = null;
        if (!TextUtils.isEmpty(requestServerInfo.host)) {
            requestHeaderMap = new HashMap<>();
            requestHeaderMap.put("Host", requestServerInfo.host);
        }

        if (requestHeaderMap == null) {
            requestHeaderMap = new HashMap<>();
        }

        requestHeaderMap.put("JceGodId", String.valueOf(mCmdId));
        return requestHeaderMap;
    }

    public void cancelTask() {
        // The flag is set first so that late callbacks are dropped even if no request context
        // exists yet; the cancel itself runs on the RouteConfig executor.
        mIsCanceled = true;
        if (requestContext != null) {
            RouteConfig.getExecutorService().execute(new Runnable() {
                @Override
                public void run() {
                    RouteConfig.cancelRequest(requestContext);
                }
            });
        }
    }

    @Override
    public void onRequestBegin(Object context) {
        Log.d(TAG, "[onRequestBegin][jce] http/https reqId: " + mTaskId);
        requestContext = context;
    }

    /**
     * Strips the "Request" or "Response" part from the struct's simple class name, for example
     * "VideoDetailRequest" becomes "VideoDetail". It returns "" when neither word appears or the
     * name is only the suffix, and null for a null request.
     */
    public String convertCmd(JceStruct request, boolean checkResponse) {
        if (request == null) {
            return null;
        }

        String structName = request.getClass().getSimpleName();
        String suffix = null;
        if (!TextUtils.isEmpty(structName)) {
            if (structName.contains(SUFFIX_REQUEST)) {
                suffix = SUFFIX_REQUEST;
            }
            else if (structName.contains(SUFFIX_RESPONSE)) {
                suffix = SUFFIX_RESPONSE;
            }

            // Removes a suffix-length tail from the end of the name, wherever in the name the word
            // was found.
            if (!TextUtils.isEmpty(suffix) && structName.length() > suffix.length()) {
                return structName.substring(0, structName.length() - suffix.length());
            }
        }
        return "";
    }

    @Override
    public void onRequestFinish(int taskId, String url, byte[] dataBuffer, int resultCode, String contentType, byte[] content, Exception exception) {
        if (mIsCanceled) {
            return;
        }

        log_getResponseTime = System.currentTimeMillis();
        Log.d(TAG, "[onRequestFinish][jce] http/https reqId: " + taskId + "mCmdId: " + mCmdId + ", url: " + url);
        // 0 means the transport succeeded; any other code is converted by ResultCode together with
        // the exception.
        if (resultCode == 0) {
            // A text content type means a page came back instead of packed data; the body becomes
            // the exception message under -803.
            if (isHtmlPage(contentType)) {
                String retString = "";
                if(content != null) {
                    retString = new String(content);
                }

                onFinish(url, -803, new Exception(retString), null, null);
            } else if (content == null || content.length <= 0) {
                onFinish(url, -840, null, null, null);
            } else {
                log_recvDataSize = content.length;
                int[] errCode = new int[1];

                /* 统一通信层解包 */
                byte[] responseBytes = null;
                try {
                    // A decode failure is only logged; responseBytes stays null and the null
                    // response then leads to the error branch below unless MockManager supplies a
                    // command.
                    responseBytes = UnifiedProtocolUtils.decodeUnifiedResponse(content, errCode);
                } catch(Throwable throwable) {
                    Log.e(TAG, throwable);
                }

                ResponseCommand responseCommand = ProtocolPackage.unPackageResponse(responseBytes);
                ResponseCommand cgiResponseCommand = MockManager.mockJCEResponseCommand(taskId, mCmdId, responseCommand, mCmdRequest, errCode);
                if (cgiResponseCommand == null) {
                    // Errors from the unified layer are shifted by one million, keeping their
                    // sign: 5 gives 1000005, -5 gives -1000005, and 0 falls back to -861.
                    int unifiedErrCode = -861;
                    if(errCode[0] > 0) {
                        unifiedErrCode = errCode[0] + 1000000;
                    }
                    else if(errCode[0] < 0) {
                        unifiedErrCode = errCode[0] - 1000000;
                    }
                    onFinish(url, unifiedErrCode, null, null, null);
                } else if (cgiResponseCommand.head == null || cgiResponseCommand.head.errCode != 0) {
                    if(cgiResponseCommand.head != null) {
                        int sErrCode = cgiResponseCommand.head.errCode;
                        // Server head errors are shifted by three million: 12 gives 3000012 and -3
                        // gives -3000003. Zero cannot reach here because this branch requires a
                        // non-zero code.
                        int newErrCode;
                        if(sErrCode > 0) {
                            newErrCode = sErrCode + 3000000;
                        }
                        else {
                            newErrCode = sErrCode - 3000000;
                        }
                        onFinish(url, newErrCode, null, cgiResponseCommand.head, null);
                    }
                    else {
                        onFinish(url, -870, null, null, null);
                    }
                } else if (cgiResponseCommand.body == null || cgiResponseCommand.body.length == 0) {
                    onFinish(url, -872, null, null, null);
                } else {
                    // The body is decoded using the request struct to choose the response type; a
                    // null result reports -862.
                    JceStruct responseOjb = ProtocolPackage.unPackageJceResponse(mCmdRequest, cgiResponseCommand.body, null);
                    if (responseOjb != null) {
                        onFinish(url, 0, null, cgiResponseCommand.head, responseOjb);
                    } else {
                        onFinish(url, -862, null, null, null);
                    }
                }
            }

        } else {
            onFinish(url, ResultCode.convertToErrCode(resultCode, exception), exception, null, null);
        }
    }

    /**
     * Always true for this class.
     */
    public boolean isSingleRequest() {
        return true;
    }

    public void setSafeInfo(SafeInfo safeInfo) {
        mSafeInfo = safeInfo;
    }

    public void setINetworkListener(INetworkListener networkListener) {
        mINetworkListener = networkListener;
    }

    public void setCmdRequest(JceStruct myRequest) {
        mCmdRequest = myRequest;
    }

    public void setBusinessHead(BusinessHead head) {
        mBusinessHead = head;
    }

    public JceStruct getCmdRequest() {
        return mCmdRequest;
    }

    public void onFinish(String url, int errCode, Exception exception, ResponseHead head, JceStruct response) {
        // The end time is taken before the cancel check, so it is set even for cancelled tasks.
        log_EndTime = System.currentTimeMillis();
        if (exception != null) {
            Log.e(TAG, exception);
        }

        if (mIsCanceled) {
            return;
        }

        if (mINetworkListener != null) {
            mINetworkListener.onNetWorkFinish(NetWorkTask.this, mTaskId, errCode, exception, mCmdRequest, head, response);
        }

        // Connect and server errors mark the ip as failed, while 0 and 1015006 mark it as working;
        // any other code leaves NACManager's per-ip result untouched.
        if(ResultCode.isConnectError(errCode) || ResultCode.isServerError(errCode)) {
            NACManager.getInstance().onRequestFinish(netWorkRequestTime, requestServerInfo.ip, false);
        } else if(errCode == 0) {
            NACManager.getInstance().onRequestFinish(netWorkRequestTime, requestServerInfo.ip, true);
        } else if(errCode == 1015006) {
            NACManager.getInstance().onRequestFinish(netWorkRequestTime, requestServerInfo.ip, true);
        }
        String reportOriginalIp = mConnectIp.get() == null? "": mConnectIp.get();
        RequestTaskInfo requestTaskInfo = new RequestTaskInfo(mCmdId, reportOriginalIp, log_sendDataSize, log_recvDataSize, log_NACState, log_connStartTime, log_sendDataStartTime, log_recvDataStartTime, log_StartTime, log_EndTime);

        requestTaskInfo.packageStartTime = log_packageStartTime;
        requestTaskInfo.packageEndTime = log_packageEndTime;
        requestTaskInfo.routeStartTime = log_routeStartTime;
        requestTaskInfo.routeEndTime = log_routeEndTime;
        requestTaskInfo.getResponseTime = log_getResponseTime;
        requestTaskInfo.packageRequestStartTime = log_packageRequestStartTime;
        requestTaskInfo.packageRequestEndTime = log_packageRequestEndTime;
        requestTaskInfo.encodeUnifiedRequestStartTime = log_encodeUnifiedRequestStartTime;
        requestTaskInfo.encodeUnifiedRequestEndTime = log_encodeUnifiedRequestEndTime;
        requestTaskInfo.getLoginQQUinStartTime = log_getLoginQQUinStartTime;
        requestTaskInfo.getLoginQQUinEndTime = log_getLoginQQUinEndTime;

        // RouteConfig reports the outcome and returns a test status, which decides below whether a
        // connect error counts against the ip.
        int testStatus = RouteConfig.onNetworkRequestFinish(mTaskId, errCode, exception, requestTaskInfo, mCmdRequest, head, response, requestContext);
        if(errCode == 0) {
            NACManager.getInstance().finishCount(this.netWorkRequestTime, reportOriginalIp, true);
        }
        else if(ResultCode.isConnectError(errCode)) {
            Log.d("NACManager", "testNetWork " + " errCode:" + errCode + " testStatus:" + testStatus);
            // Only test statuses from 100 to 400 inclusive record the connect error as a failure
            // in finishCount.
            if (testStatus >= 100 && testStatus <= 400) {
                NACManager.getInstance().finishCount(this.netWorkRequestTime, reportOriginalIp, false);
            }
        }
    }

    public void setCmdId(int cmdId) {
        mCmdId = cmdId;
    }

    public void setIsAuto(int isAuto) {
        mIsAuto = isAuto;
    }

    public boolean isCanceled() {
        return mIsCanceled;
    }

    public void setRequestContentType(int contentType) {
        mRequestContentType = contentType;
    }

    /**
     * A case-insensitive "text" prefix counts as a page, so "text/html" and "TEXT/plain" match;
     * null does not.
     */
    public boolean isHtmlPage(String contentType) {
        if (contentType != null) {
            contentType = contentType.toLowerCase();
        }
        return contentType != null && contentType.startsWith("text");
    }

    public NetWorkType mTryNetWorkType = NetWorkType.NORMAL;

    public void setNetWorkType(NetWorkType netWorkType) {
        // Null is ignored, so the previous mode, NORMAL by default, stays in effect.
        if (netWorkType != null){
            mTryNetWorkType = netWorkType;
        }
    }
}
