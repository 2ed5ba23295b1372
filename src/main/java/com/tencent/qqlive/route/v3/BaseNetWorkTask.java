/*
 * Runs one protobuf request over HTTP as a Runnable. run() checks the address, the cancel flag and
 * connectivity, then builds the request bytes, framed as QMF or TRPC according to PBConfig's
 * channel mode. It then sets up the address and headers and passes the bytes to the subclass's
 * sendRequest. The transport calls back through onRequestBegin, which stores the handle that
 * cancelTask uses, and through onRequestFinish, which turns the HTTP outcome and the unpacked
 * payload into one result code. That code goes to onFinish(int, Exception, String), which fills in
 * the stats, tells the protocol and request listeners, reports the request and updates NAC address
 * health, with netContext as the state shared by both paths.
 */
package com.tencent.qqlive.route.v3;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.qqlive.route.DNSLookupManager;
import com.tencent.qqlive.route.Log;
import com.tencent.qqlive.route.MockManager;
import com.tencent.qqlive.route.NACManager;
import com.tencent.qqlive.route.NetWorkType;
import com.tencent.qqlive.route.ResultCode;
import com.tencent.qqlive.route.RouteConfig;
import com.tencent.qqlive.route.TaskAddress;
import com.tencent.qqlive.route.v3.pb.PBConfig;
import com.tencent.qqlive.route.v3.pb.PBProtocolTools;
import com.tencent.qqlive.route.v3.support.INetRequestCallback;
import com.tencent.qqlive.route.v3.support.IProtocolConfigBundle;
import com.tencent.qqlive.route.v3.support.NetContext;
import com.tencent.qqlive.route.v3.support.NetworkTaskStatInfo;
import com.tencent.qqlive.route.v3.support.ServerInfo;
import com.tencent.qqlive.utils.AppNetworkUtils;
import com.tencent.qqlive.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseNetWorkTask implements Runnable, INetRequestCallback {
    public static final String TAG = "BaseNetWorkTask";

    public NetContext netContext;
    /**
     * Volatile so that a cancelTask call from another thread is seen. Once it is set, run stops
     * before sending and onRequestFinish drops the reply.
     */
    public volatile boolean mIsCanceled;
    /**
     * Holds the IP chosen in getFinalAddress for the calling thread. onFinish and updateNac read
     * it on whatever thread they run on, so they see the last value set on that thread, or null if
     * that thread never set one.
     */
    public ThreadLocal<String> mConnectIp = new ThreadLocal<>();
    /**
     * Set in the constructor, so the recorded start time includes time spent waiting in the
     * executor. reset leaves it unchanged.
     */
    private long mStartTime;

    public TaskAddress taskAddress;
    public Map<String, String> headers = null;
    /**
     * Transport handle passed to onRequestBegin. It is volatile because cancelTask reads it from
     * another thread.
     */
    public volatile Object requestContext;

    public BaseNetWorkTask(@NonNull NetContext netContext) {
        this.mStartTime = System.currentTimeMillis();
        reset(netContext);
    }

    /**
     * Rebinds the task to a new context and clears the cancel flag. taskAddress, headers and
     * mStartTime keep their old values.
     */
    public void reset(@NonNull NetContext netContext) {
        this.netContext = netContext;
        mIsCanceled = false;
    }

    public int getTaskId() {
        return this.netContext.getRequestId();
    }

    /**
     * A request needs at least an IP or a host. When both are empty, this sleeps 50 ms before
     * returning true, so run reports -802 after a short delay.
     */
    public boolean isParamsInvalid() {
        if (TextUtils.isEmpty(netContext.getIp()) && TextUtils.isEmpty(netContext.getHost())) {
            SystemClock.sleep(50L);
            return true;
        }
        return false;
    }

    @Override
    public void run() {
        // A new stat record is made on every run, so the times and sizes recorded below belong to
        // this attempt only.
        netContext.networkTaskStatInfo = new NetworkTaskStatInfo(netContext.callee, netContext.func, QmfProtocolTools.QMF_PB_CMD);
        NetworkTaskStatInfo.recordStartTime(netContext.networkTaskStatInfo, mStartTime);

        NetworkTaskStatInfo.recordNetWorkRequestTime(netContext.networkTaskStatInfo);

        // Check order matters. Bad parameters report -802, and the network check reports -800. A
        // cancelled task returns without calling onFinish, so no listener hears back from it.
        // isNeedReport skips -802, -800 and -863.
        if (isParamsInvalid()) {
            Log.d(TAG, "[run] isParamsInvalid false ip is null ");
            onFinish(-802, null, "");
            return;
        }
        //1.check isCancel
        if (mIsCanceled) {
            Log.d(TAG, "[run] mIsCanceled");
            return;
        }
        //2.check network
        if (isNetworkInvalid()) {
            Log.d(TAG, "[run] network not avaiable");

            onFinish(-800, null, "");
            return;
        }
        //3.组包
        byte[] wholeRequestBytes = getRequestDataBuffer();
        // Null means packing failed or threw outside a debuggable build. That is reported as -863
        // and nothing is sent.
        if (wholeRequestBytes == null) {
            Log.d(TAG, "[run] wholeRequestBytes is null");
            onFinish(-863, null, "");
            return;
        }
        //4.执行网络请求
        NetworkTaskStatInfo.recordSendDataStartTime(netContext.networkTaskStatInfo);
        NetworkTaskStatInfo.recordRecvDataStartTime(netContext.networkTaskStatInfo);
        NetworkTaskStatInfo.recordSendDataSize(netContext.networkTaskStatInfo, wholeRequestBytes.length);

        // Must run before startConnect, because getTargetAdressInfo reads taskAddress without a
        // null check.
        refreshAddressInfo();
        refreshHeaderMap();

        startConnect(wholeRequestBytes);
    }

    public void refreshAddressInfo() {
        taskAddress = TaskAddress.createAddress(netContext.getHost(), netContext.getIp());
        Log.d(TAG, "[net][refreshAddressInfo] " + taskAddress.toString());
    }

    /**
     * The map is reused across runs. Host is only overwritten when the new host is non-empty, so
     * an empty host keeps the previous Host value. JceGodId is set in both channel modes.
     */
    public void refreshHeaderMap() {
        if (headers == null) {
            headers = new HashMap<>();
        }
        String host = netContext.getHost();
        if (!TextUtils.isEmpty(host)) {
            headers.put("Host", host);
        }
        headers.put("JceGodId", String.valueOf(QmfProtocolTools.QMF_PB_CMD));
        Log.d(TAG, "[net][refreshHeaderMap] Host: " + host);
    }


    public void startConnect(byte[] wholeRequestBytes) {
        Log.d(TAG, "[net][startConnect] ");
        // Without serverInfo, this only logs. Neither sendRequest nor onFinish is called, so the
        // task ends with no result.
        if (netContext.serverInfo != null) {
            if (netContext.mNetWorkType == NetWorkType.TRY_MOBILE) {
                sendRequest(getTargetAdressInfo(), netContext.mNetWorkType, headers, wholeRequestBytes);
            } else {
                sendRequest(getTargetAdressInfo(), headers, wholeRequestBytes);
            }
        } else {
            Log.d(TAG, "[net][startConnect] netContext.serverInfo is null");
        }
    }

    public abstract void sendRequest(@NonNull TaskAddress address, Map<String, String> headMap, byte[] wholeRequestBytes);

    public abstract void sendRequest(@NonNull TaskAddress address, NetWorkType netWorkType, Map<String, String> headMap, byte[] wholeRequestBytes);

    public abstract int onFinish(int responseCode, String errorMsg, byte[] excludedFrameHeadRspData);

    /**
     * In the DOMAIN NAC state, the domain is resolved through DNSLookupManager. On success the
     * existing address keeps its domain and gets the new IP. On failure, getNextNacTaskAddress
     * marks the current IP as failed and switches netContext to the next NAC server. Other states
     * use taskAddress as it was built.
     */
    private TaskAddress getTargetAdressInfo() {
        Log.d(TAG, "[getTargetAdressInfo] convertTaskAddress before: " + taskAddress.toString());
        if (netContext.nacState == NACManager.NACState.DOMAIN) {
            String ipAddress = DNSLookupManager.getIPByName(taskAddress.getDestDomain());
            if (!Utils.isEmpty(ipAddress)) {
                Log.d(TAG, "[getTargetAdressInfo] domain state ---> dns_getIPByName update new ipAddress: " + ipAddress + ", after: " + taskAddress.toString());
                taskAddress.setDestIp(ipAddress);
            } else {
                taskAddress = getNextNacTaskAddress();
                Log.d(TAG, "[getTargetAdressInfo] domain state ---> dns_getIPByName fail then get_net_nac_task_Adress: " + taskAddress.toString());
            }
        }
        return getFinalAddress(taskAddress);
    }

    /**
     * A null address or an empty IP falls back to the release IP on port 80. The chosen IP is
     * stored in mConnectIp for this thread. The path is the TRPC URL path only in TRPC_PB mode and
     * empty otherwise. The command id is read from networkTaskStatInfo, so run must have created
     * it first.
     */
    public TaskAddress getFinalAddress(TaskAddress taskAddress) {
        if (taskAddress == null || TextUtils.isEmpty(taskAddress.getDestIp())) {
            taskAddress = new TaskAddress("", PBConfig.getReleaseIP(), "80");
        }
        mConnectIp.set(taskAddress.getDestIp());

        /**
         * 区分QMF还是TRPC进行addressPath设置
         *  如果还是QMF协议，为空字符串
         *  如果是TRPC协议，为url组成路径Path(比如/com.tencent.mttstsvr.ApolloTestObj/httpSayHello)
         */
        if (PBConfig.getChannelMode() == IProtocolConfigBundle.PB_CHANNEL_MODE.TRPC_PB) {
            taskAddress.setPath(netContext.trpcUrlPath);
        } else {
            taskAddress.setPath("");
        }

        taskAddress.setCmdId(netContext.networkTaskStatInfo.srvCmdId);
        Log.d(TAG, "[net][getFinalAddress] after nacState: " + netContext.nacState + ", address: " + taskAddress.toString());
        return taskAddress;
    }

    public TaskAddress getNextNacTaskAddress() {
        // The current IP is reported as failed before a new server is taken from NAC. serverInfo
        // and nacState are then replaced, and the address is rebuilt from netContext after the
        // swap.
        NACManager.getInstance().onRequestFinish(netContext.networkTaskStatInfo.netWorkRequestTime, netContext.getIp(), false);
        netContext.serverInfo = ServerInfo.build(NACManager.getInstance().getIPServer());
        netContext.nacState = NACManager.getInstance().getEnumState();
        return TaskAddress.createAddress(netContext.getHost(), netContext.getIp());
    }

    public boolean isNetworkInvalid() {
        // Same 50 ms pause as isParamsInvalid before reporting -800.
        if (!AppNetworkUtils.isNetworkActive()) {
            SystemClock.sleep(50L);
            return true;
        }
        return false;
    }

    public byte[] pkgProtocolData() {
        byte[] bussinessData;
        // QMF_PB packs a QMF body and any other mode packs a TRPC body. The result may be null,
        // which getRequestDataBuffer treats as failure.
        if (PBConfig.getChannelMode() == IProtocolConfigBundle.PB_CHANNEL_MODE.QMF_PB) {
            bussinessData = PBProtocolTools.PbProtocolAsQmfBody.packageRequest(netContext);
        } else {
            bussinessData = PBProtocolTools.PbProtocolAsTrpcBody.packageRequest(netContext);
        }
        if (PBConfig.isNeedDebugStubCallback()) {
            // The packed bytes are kept on the context only when the debug stub callback is on.
            netContext.reqPkgBytes = bussinessData;
        }
        Log.d(TAG, "[pkg][pkgProtocolData] pkgProtocolData len: " + (bussinessData != null ? bussinessData.length : 0) + " = " + "reqPkgHeadLen: " + netContext.reqPkgHeadLen + " + reqPkgBodyLen: " + netContext.reqPkgBodyLen);
        return bussinessData;
    }

    private byte[] getRequestDataBuffer() {
        byte[] wholeReqBytes = null;
        try {
            byte[] bussinessData = pkgProtocolData();
            if (bussinessData == null) {
                Log.d(TAG, "[pkg][getRequestDataBuffer] null bussinessData");
                return null;
            }
            // The body goes through MockManager before framing, so a mocked body is framed like a
            // real one.
            bussinessData = MockManager.mockPBRequestData(netContext.getRequestId(), netContext.func, bussinessData);
            if (PBConfig.getChannelMode() == IProtocolConfigBundle.PB_CHANNEL_MODE.QMF_PB) {
                wholeReqBytes = QmfProtocolTools.packageQmfRequest(netContext, bussinessData);
            } else {
                wholeReqBytes = TrpcProtocolTools.packageTrpcRequest(netContext, bussinessData);
            }
            Log.d(TAG, "[pkg][getRequestDataBuffer] requestId: " + netContext.getRequestId() + " wholeReqBytes len: " + (wholeReqBytes != null ? wholeReqBytes.length : 0));
        } catch (Exception throwable) {
            // In debuggable builds the exception is rethrown out of run on the executor thread.
            // Otherwise it is swallowed and null is returned, so run reports -863.
            if (PBConfig.isDebuggable()) {
                throw throwable;
            }
        }
        return wholeReqBytes;
    }

    public void cancelTask() {
        // The flag is set first so that run and onRequestFinish stop. The transport is cancelled
        // only if onRequestBegin has already supplied a handle. That cancel runs on RouteConfig's
        // executor and reads the field when it executes, not the caller's thread.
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
    public void onRequestBegin(final Object requestContext) {
        Log.d(TAG, "[onRequestBegin][pb] http/https reqId: " + netContext.getRequestId());
        this.requestContext = requestContext;
    }

    @Override
    public void onRequestFinish(int requestId, String requestUrl, int resultCode, String httpHeader, byte[] wholeRspData, Exception param) {
        // Ignores replies after cancellation and replies whose id no longer matches the context,
        // for example after reset to another request. onFinish is not called for these.
        if (mIsCanceled || requestId != netContext.getRequestId()) {
            Log.d(TAG, "[onRequestFinish] end " + mIsCanceled + ", requestId: " + requestId + ", netContext.getRequestId(): " + netContext.getRequestId());
            return;
        }
        Log.d(TAG, "[onRequestFinish][pb] http/https reqId: " + netContext.getRequestId() + "url: " + requestUrl + ", resultCode: " + resultCode);
        NetworkTaskStatInfo.recordRecvDataSize(netContext.networkTaskStatInfo, wholeRspData != null ? wholeRspData.length : 0);
        int finalErrorCode;
        // Transport success still fails when the content type is text (-803) or the body is empty
        // (-840). Any non-zero transport code is mapped by ResultCode.convertToErrCode.
        if (resultCode == 0) {
            if (isHtmlPage(httpHeader)) {
                Log.d(TAG, "[onRequestFinish] abandon a resopnse html hijack");
                finalErrorCode = -803;
            } else {
                if (wholeRspData != null && wholeRspData.length > 0) {
                    // One-slot out-parameter for the unpack status; if unpacking or the mock
                    // throws, rspPkgBytes is cleared so the reply fails as an empty one (-861).
                    int[] result = new int[1];
                    try {
                        if (PBConfig.getChannelMode() == IProtocolConfigBundle.PB_CHANNEL_MODE.QMF_PB) {
                            netContext.rspPkgBytes = QmfProtocolTools.unPackageQmfResponse(wholeRspData, result);
                            Log.d(TAG, "[unpkg] qmf done");
                        } else {
                            netContext.rspPkgBytes = TrpcProtocolTools.unPackageFrameHead(wholeRspData, netContext);
                        }

                        netContext.rspPkgBytes = MockManager.mockPBResponseData(requestId, netContext.func, netContext.rspPkgBytes, result);
                        Log.d(TAG, "[onRequestFinish] requestId:" + netContext.getRequestId() + " wholeRspData len: " + wholeRspData.length + " = frame head len: "
                                + (wholeRspData.length - (netContext.rspPkgBytes != null ? netContext.rspPkgBytes.length : 0)) + " +  excludedFrameHeadRspData len: " + (netContext.rspPkgBytes != null ? netContext.rspPkgBytes.length : 0));
                    } catch (Throwable t) {
                        t.printStackTrace();
                        netContext.rspPkgBytes = null;
                    }
                    // A zero unpack status lets the subclass's onFinish decide the final code.
                    // Non-zero statuses are moved away from zero by one million: 6 becomes 1000006
                    // and -5 becomes -1000005.
                    if (result[0] == 0) {
                        finalErrorCode = onFinish(resultCode, requestUrl, netContext.rspPkgBytes);
                    } else if (result[0] > 0) {
                        finalErrorCode = result[0] + 1000000;
                    } else {
                        finalErrorCode = result[0] - 1000000;
                    }
                } else {
                    finalErrorCode = -840;
                }
            }
        } else {
            finalErrorCode = ResultCode.convertToErrCode(resultCode, param);
            Log.d(TAG, "[onRequestFinish][pb] convertToErrCode, finalResultCode: " + finalErrorCode);
        }

        // Because param is an Exception, this calls the concrete three-argument overload below,
        // not the abstract one taking a byte array.
        this.onFinish(finalErrorCode, param, requestUrl);
    }

    /**
     * Sets the end time and rebuilds the stat record with the final code, the connected IP and the
     * NAC state, using DOMAIN's value when the state is null. The protocol listener is notified
     * first. The request listener then releases the task, and the result is reported when it
     * qualifies. NAC bookkeeping runs in both branches.
     */
    public void onFinish(int result, Exception exp, String url) {
        NetworkTaskStatInfo.recordEndTime(netContext.networkTaskStatInfo);

        netContext.networkTaskStatInfo = NetworkTaskStatInfo.newBuilder(netContext.networkTaskStatInfo)
                .resultCode(result)
                .serverIp(mConnectIp.get())
                .iNACState(netContext.nacState != null ? netContext.nacState.getValue() : NACManager.NACState.DOMAIN.getValue())
                .pageParams(netContext.pageParams)
                .uniqueId(netContext.uniqueId)
                .platBucketId(netContext.platBucketId)
                .autoRetryFlag(netContext.autoRetryFlag)
                .autoRetryConfig(netContext.autoRetryConfig)
                .build();
        //1. pbResponse
        onPbResponse(result, netContext.networkTaskStatInfo.bussinessErrCode);
        //2. notify request done.
        if (netContext.iRequestListener != null) {
            netContext.iRequestListener.onNetWorkFinish(this, netContext.getRequestId());
        }
        if (isNeedReport(result) && netContext.configCallback != null) {
            netContext.configCallback.onNetworkRequestFinish(netContext.getRequestId(), result, exp != null ? exp.getMessage() : "", netContext.networkTaskStatInfo, requestContext);

            updateNac(result, -1);
        } else {
            Log.i(TAG, "[onFinish] requestId = " + netContext.getRequestId() + ", resultCode = " + result + ", netContext.configCallback = " + netContext.configCallback);
            updateNac(result, -1);
        }

    }


    /**
     * Success marks the server IP as healthy and counts a success for the connected IP. A connect
     * error marks the server IP as failed, and counts a failure for the connected IP only when
     * reserveCode is between 100 and 400. A server error marks the server IP as failed. 1015006,
     * which onRequestFinish produces from unpack status 15006, marks it healthy. Any other code
     * leaves NAC unchanged.
     */
    private void updateNac(int finalResultCode, int reserveCode) {
        if (finalResultCode == 0) {
            NACManager.getInstance().onRequestFinish(netContext.networkTaskStatInfo.netWorkRequestTime, netContext.serverInfo.ip, true);
            NACManager.getInstance().finishCount(netContext.networkTaskStatInfo.netWorkRequestTime, mConnectIp.get(), true);
        } else if (ResultCode.isConnectError(finalResultCode)) {
            NACManager.getInstance().onRequestFinish(netContext.networkTaskStatInfo.netWorkRequestTime, netContext.serverInfo.ip, false);
            if (reserveCode >= 100 && reserveCode <= 400) {
                NACManager.getInstance().finishCount(netContext.networkTaskStatInfo.netWorkRequestTime, mConnectIp.get(), false);
            }
        } else if (ResultCode.isServerError(finalResultCode)) {
            NACManager.getInstance().onRequestFinish(netContext.networkTaskStatInfo.netWorkRequestTime, netContext.serverInfo.ip, false);
        } else if (finalResultCode == 1015006) {
            NACManager.getInstance().onRequestFinish(netContext.networkTaskStatInfo.netWorkRequestTime, netContext.serverInfo.ip, true);
        }
    }

    /**
     * The header is treated as a content type. Any value starting with "text" in any case, such as
     * "text/html", is taken as a hijacked page.
     */
    public boolean isHtmlPage(String httpHeader) {
        return !TextUtils.isEmpty(httpHeader) &&
                httpHeader.toLowerCase().startsWith("text");
    }

    /**
     * True makes BaseProtocolManager drop the task from its map when onNetWorkFinish arrives.
     */
    public boolean isSingleRequest() {
        return true;
    }

    public void onPbResponse(int platformErrorCode, int bussinessErrorCode) {
        // Success needs both codes to be zero. The business code comes from the stat record
        // rebuilt in onFinish.
        if (platformErrorCode == 0 && bussinessErrorCode == 0) {
            onPbResponseSucc();
        } else {
            onPbResponseFail(platformErrorCode, bussinessErrorCode);
        }
    }

    public void onPbResponseSucc() {
        NetContext.printCoreFieldLog(netContext, "[onPbResponseSucc] non_auto_retry_class: ");
        String pageType = netContext.pageType;

        PBConfig.notifyPbAutoRetryListenerSuc(netContext.callee, netContext.func, pageType);

        netContext.mProtocolListener.onPbResponseSucc(netContext.getRequestId(), netContext.pbBusinessReqBytes, netContext.pbBusinessRspBytes);
    }

    /**
     * The platform code wins over the business code. If both are zero, debuggable builds throw;
     * otherwise 0 is passed on as the error code.
     */
    public void onPbResponseFail(int platformErrorCode, int bussinessErrorCode) {
        int errCode = 0;
        if (platformErrorCode != 0) {
            errCode = platformErrorCode;
        } else {
            if (bussinessErrorCode != 0) {
                errCode = bussinessErrorCode;
            } else {
                if (PBConfig.isDebuggable()) {
                    throw new IllegalStateException("PB neither fail at the same time platformErrorCode|bussinessErrorCode: " + platformErrorCode + "|" + bussinessErrorCode);
                }
                errCode = platformErrorCode;
            }
        }

        NetContext.printCoreFieldLog(netContext, "[onPbResponseFail] non_auto_retry_class " + "platformErrorCode: " + platformErrorCode + ", bussinessErrorCode: " + bussinessErrorCode);
        netContext.mProtocolListener.onPbResponseFail(netContext.getRequestId(), netContext.pbBusinessReqBytes, netContext.pbBusinessRspBytes, errCode, netContext.pbProtocolResult);
    }

    /**
     * Only the early failures from run (-802, -800, -863) go unreported. Zero and every other code
     * are reported.
     */
    private boolean isNeedReport(int errorCode) {
        if (errorCode != 0) {
            return errorCode != -802 && errorCode != -800 && errorCode != -863;
        }
        return true;
    }
}
