/*
 * Sends protobuf requests for the route layer. The public sendRequest overloads fill in defaults
 * and pass everything to two private methods: one encodes a Wire message and wraps its listener,
 * and the other works on raw bytes and builds the NetContext. The byte path picks a server address
 * through fillServerInfo and requires a non-empty callee and func. It then hands the finished
 * context to execRequestTask with this manager as its request listener.
 * autoRetryCurrentRequestTask sends an existing context again under a fresh request id, and the
 * retry flag it stores is later written into the request head by
 * PBProtocolTools.packageRequestHead.
 */
package com.tencent.qqlive.route.v3.pb;

import android.text.TextUtils;
import android.util.Pair;

import com.squareup.wire.Message;
import com.tencent.qqlive.route.DualStackIPDecider;
import com.tencent.qqlive.route.Log;
import com.tencent.qqlive.route.NACManager;
import com.tencent.qqlive.route.NetWorkType;
import com.tencent.qqlive.route.RouteConfig;
import com.tencent.qqlive.route.v3.BaseProtocolManager;
import com.tencent.qqlive.route.v3.support.NetContext;
import com.tencent.qqlive.route.v3.support.PageTypeParser;
import com.tencent.qqlive.route.v3.support.ServerInfo;

import java.util.Map;

/**
 * pb协议管理类
 */
public class PBProtocolManager extends BaseProtocolManager {
    public final static String TAG = "PBProtocolManager_debug";

    /**
     * Every message overload here passes isAuto as false. Those without a network type use
     * NetWorkType.NORMAL, and those without callee and func pass empty strings so the route is
     * looked up from the request class.
     */
    public <T extends Message> int sendRequest(T request, IProtocolBufferListener listener) {
        return sendRequest(request, false, NetWorkType.NORMAL, listener, "", "", null, null);
    }

    public <T extends Message> int sendRequest(T request, NetWorkType netWorkType, IProtocolBufferListener listener) {
        return sendRequest(request, false, netWorkType, listener, "", "", null, null);
    }

    public <T extends Message> int sendRequest(T request, IProtocolBufferListener listener, String callee, String func) {
        return sendRequest(request, false, NetWorkType.NORMAL, listener, callee, func, null, null);
    }

    public <T extends Message> int sendRequest(T request, NetWorkType netWorkType, IProtocolBufferListener listener, String callee, String func) {
        return sendRequest(request, false, netWorkType, listener, callee, func, null, null);
    }

    /**
     * pageTypeConfigBundle goes into the NetContext as page params and is also handed to
     * PageTypeParser to derive the page type stored on the context.
     */
    public <T extends Message> int sendRequest(T request, IProtocolBufferListener listener, String callee, String func, Map<String, String> pageTypeConfigBundle) {
        return sendRequest(request, false, NetWorkType.NORMAL, listener, callee, func, pageTypeConfigBundle, null);

    }

    public <T extends Message> int sendRequest(T request, NetWorkType netWorkType, IProtocolBufferListener listener, String callee, String func, Map<String,
            String> pageTypeConfigBundle) {
        return sendRequest(request, false, netWorkType, listener, callee, func, pageTypeConfigBundle, null);

    }

    /**
     * expandParams become the NetContext's extra request head, which packageRequestHead merges
     * over the configured extra head, with request entries winning on shared keys.
     */
    public <T extends Message> int sendRequest(T request, IProtocolBufferListener listener, String callee, String func, Map<String, String> pageTypeConfigBundle,
                                               Map<String, String> expandParams) {
        return sendRequest(request, false, NetWorkType.NORMAL, listener, callee, func, pageTypeConfigBundle, expandParams);

    }

    public <T extends Message> int sendRequest(T request, NetWorkType netWorkType, IProtocolBufferListener listener, String callee, String func,
                                               Map<String, String> pageTypeConfigBundle, Map<String, String> expandParams) {
        return sendRequest(request, false, netWorkType, listener, callee, func, pageTypeConfigBundle, expandParams);
    }

    /**
     * These overloads leave callee and func empty, so the route always comes from the PB_* fields
     * declared on the request class.
     */
    public <T extends Message> int sendRequest(T request, IProtocolBufferListener listener, Map<String, String> pageTypeConfigBundle) {
        return sendRequest(request, false, NetWorkType.NORMAL, listener, "", "", pageTypeConfigBundle, null);

    }

    public <T extends Message> int sendRequest(T request, NetWorkType netWorkType, IProtocolBufferListener listener, Map<String, String> pageTypeConfigBundle) {
        return sendRequest(request, false, netWorkType, listener, "", "", pageTypeConfigBundle, null);

    }

    public <T extends Message> int sendRequest(T request, IProtocolBufferListener listener, Map<String, String> pageTypeConfigBundle,
                                               Map<String, String> expandParams) {
        return sendRequest(request, false, NetWorkType.NORMAL, listener, "", "", pageTypeConfigBundle, expandParams);
    }

    public <T extends Message> int sendRequest(T request, NetWorkType netWorkType, IProtocolBufferListener listener, Map<String, String> pageTypeConfigBundle,
                                               Map<String, String> expandParams) {
        return sendRequest(request, false, netWorkType, listener, "", "", pageTypeConfigBundle, expandParams);

    }

    /**
     * 发送Pb请求
     *
     * @param request              请求体
     * @param isAuto               是否自动重试
     * @param netWorkType          请求类型，短链接还是长链接
     * @param listener             request请求的回包监听器
     * @param callee               trpc Servicename
     * @param func                 trpc MethodName
     * @param pageTypeConfigBundle 每次请求的个性化定制
     * @param <T>                  request请求体的类型
     * @return int表示发送请求的request id，取消请求的时候要用到
     */
    private <T extends Message> int sendRequest(T request, boolean isAuto, NetWorkType netWorkType, IProtocolBufferListener listener, String callee, String func,
                                               Map<String, String> pageTypeConfigBundle, Map<String, String> expandParams) {
        // The adapter stays null when no listener is given, and that null is what the byte-level
        // method receives as its listener.
        PBListenerMessageAdapter listenerMessageAdapter = null;
        if (listener != null) {
            // The adapter keeps both the original request and the typed listener, and it is passed
            // on as the byte-level IProtocolBufferSourceListener.
            listenerMessageAdapter = new PBListenerMessageAdapter(request, listener);
        }
        // The message is encoded once here, and everything after this point works only on these
        // bytes.
        byte[] reqBytes = request.encode();
        String realCallee = callee;
        String realFunc = func;
        // If either callee or func is empty, both are replaced from the route declared on the
        // request class. For PB_PACKAGE_NAME a.b, PB_SERVICE_NAME Svc and PB_METHOD_NAME Get this
        // gives callee a.b.Svc and func /a.b.Svc/Get.
        if (TextUtils.isEmpty(callee) || TextUtils.isEmpty(func)) {
            Pair<String, String> pair = TrpcHelper.getTrpcRoute(request);
            // When the class declares no usable route, the caller's values are kept, and the
            // byte-level method then rejects the request if either one is still empty.
            if (null != pair) {
                realCallee = pair.first;
                realFunc = pair.second;
            }
        }
        return sendRequest(reqBytes, isAuto, netWorkType, listenerMessageAdapter, realCallee, realFunc, pageTypeConfigBundle, expandParams);
    }


    /**
     * These byte-array overloads are for callers that encode the request themselves and receive
     * raw response bytes. They never look up a route, so callee and func must be supplied.
     */
    public int sendRequest(byte[] data, IProtocolBufferSourceListener iPBSourceListener, String callee, String func, Map<String, String> pageTypeConfigBundle) {
        return sendRequest(data, false, NetWorkType.NORMAL, iPBSourceListener, callee, func, pageTypeConfigBundle, null);

    }

    public int sendRequest(byte[] data, NetWorkType netWorkType, IProtocolBufferSourceListener iPBSourceListener, String callee, String func,
                           Map<String, String> pageTypeConfigBundle) {
        return sendRequest(data, false, netWorkType, iPBSourceListener, callee, func, pageTypeConfigBundle, null);

    }

    public int sendRequest(byte[] data, IProtocolBufferSourceListener iPBSourceListener, String callee, String func, Map<String, String> pageTypeConfigBundle, Map<String, String> expandParams) {
        return sendRequest(data, false, NetWorkType.NORMAL, iPBSourceListener, callee, func, pageTypeConfigBundle, expandParams);

    }

    public int sendRequest(byte[] data, NetWorkType netWorkType, IProtocolBufferSourceListener iPBSourceListener, String callee, String func,
                           Map<String, String> pageTypeConfigBundle, Map<String, String> expandParams) {
        return sendRequest(data, false, netWorkType, iPBSourceListener, callee, func, pageTypeConfigBundle, expandParams);
    }

    /**
     * 发送pb请求，特点是接口返回数据是byte数组，使用方可以自行处理
     *
     * 使用此接口请务必需要知道 callee 和 func，否则请求直接失败
     *
     * @param requestBytes             业务的request请求体
     * @param isAuto                   是否自动重试
     * @param netWorkType              请求类型，短链接还是长链接
     * @param iProtocolBufferSource    pb回包的source监听
     * @param callee                   trpc Servicename
     * @param func                     trpc MethodName
     * @param pageTypeConfigBundle     每次请求的个性化定制
     * @return 发送请求的requestId
     */
    private int sendRequest(byte[] requestBytes, boolean isAuto, NetWorkType netWorkType, IProtocolBufferSourceListener iProtocolBufferSource,
                            String callee, String func, Map<String, String> pageTypeConfigBundle, Map<String, String> expandParams) {
        // A fresh id is taken before any checks, so even a rejected request is reported and
        // returned with a valid id.
        int requestId = createRequestId();
        NetContext.Builder builder = new NetContext.Builder();
        builder.setRequestId(requestId)
                .setMIsAuto(isAuto)
                .setContentType(BaseProtocolManager.ContentType.PB)
                .setConfigCallback(PBConfig.realNetworkExecutor)
                .setPageParams(pageTypeConfigBundle)
                .setNetWorkType(netWorkType)
                .setExtraRequestHead(expandParams);
        // fillServerInfo runs before the callee and func check, so the address is resolved even
        // for requests that are then rejected.
        fillServerInfo(builder);


        boolean canSend = true;
        if (TextUtils.isEmpty(callee) || TextUtils.isEmpty(func)) {
            canSend = false;
        } else {
            builder.setCallee(callee).setFunc(func);
        }
        // A missing route fails at once. The listener is called with the request bytes and code
        // -864, nothing is executed, and the id is still returned.
        if (!canSend) {
            iProtocolBufferSource.onPbResponseFail(requestId, requestBytes, null, -864, null);
            return requestId;
        }
        // The value PageTypeParser derives from the per-request bundle becomes the context's page
        // type.
        String currentAutoRetryFlag = PageTypeParser.filterClientForAutoRetryPageType(pageTypeConfigBundle);

        builder.pageType(currentAutoRetryFlag);
        NetContext netContext = builder.build();
        netContext.pbBusinessReqBytes = requestBytes;
        netContext.mProtocolListener = iProtocolBufferSource;
        netContext.iRequestListener = this;
        // The returned id is the handle that callers such as PbEngineGenerator later pass to
        // cancelRequest.
        execRequestTask(netContext);
        return requestId;
    }

    /**
     * 自动重试，autoRetryFlag 为 1 或 2 时以新的 requestId 重新发起请求
     */
    public void autoRetryCurrentRequestTask(NetContext netContext, int autoRetryFlag) {
        // A null context is only logged, and nothing is sent again.
        if (netContext == null) {
            Log.d("auto_retry_debug", "autoRetryCurrentRequestTask netContext is nil ");
            return;
        }
        Log.d("auto_retry_debug", "autoRetryCurrentRequestTask autoRetryFlag: " + autoRetryFlag);

        // Only flags 1 and 2 cause a resend; any other value leaves the context untouched.
        if (autoRetryFlag == 1
                || autoRetryFlag == 2) {
            // The same NetContext is reused with only a new id, so the resend keeps the earlier
            // server info, route, body and listeners. The flag stored here makes
            // packageRequestHead write auto_retry_flag into the head's FlagInfo.
            int newRequestId = createRequestId();
            netContext.requestId = newRequestId;
            netContext.autoRetryFlag = autoRetryFlag;
            netContext.needRetryFlag = false;
            Log.d("auto_retry_debug", "autoRetryCurrentRequestTask exec Request");
            execRequestTask(netContext);
        }
    }

    /**
     * 获得默认配置的服务器ip地址信息
     * 1. 如果 debug 模式下 fix ip
     * 2. 双栈 ip 切换
     * 3. 从 nac 拿到 ip
     * 4. 域名模式
     */
    private void fillServerInfo(NetContext.Builder builder) {
        // A non-null debug address overrides everything else, including the dual-stack and NAC
        // settings, and its net mode is forced to FIX_IP.
        ServerInfo serverInfo = PBConfig.getDebugServerAddress();
        if (serverInfo != null) {
            Log.d(TAG, "[getServerInfo] debug environment ");

            // 强制指定为IP模式
            serverInfo.netMode = NACManager.NACState.FIX_IP.getValue();
            builder.setServerInfo(serverInfo);
            return;
        } else if (RouteConfig.isEnableDualStackCheck()) {
            DualStackIPDecider dualStackIPDecider = DualStackIPDecider.getInstance();
            if (dualStackIPDecider.needCheck()) {
                Log.d(TAG, "[getServerInfo] dualStackIPDecider needCheck to request");

                // While a check is pending, the release domain is used in DOMAIN mode as both
                // address and host, and the builder is marked as dual-stack.
                serverInfo = new ServerInfo(PBConfig.getReleaseDomain(),
                        NACManager.NACState.DOMAIN.getValue(), PBConfig.getReleaseDomain());
                builder.setIsDualStack(true);
                builder.setServerInfo(serverInfo);
                return;
            } else if (dualStackIPDecider.isDecided()) {
                String ip = dualStackIPDecider.getDecidedIp();
                Log.d(TAG, "[getServerInfo] dualStackIPDecider isDecided to request");

                // Once a decision exists, the chosen IP is used in FIX_IP mode while the release
                // domain is kept as the host value.
                serverInfo = new ServerInfo(ip, NACManager.NACState.FIX_IP.getValue(), PBConfig.getReleaseDomain());
                builder.setServerInfo(serverInfo);
                return;
            }
        }

        // NAC is consulted only when neither a debug address nor a dual-stack result applied.
        serverInfo = getServerInfoFromNAC();
        if (serverInfo != null) {
            builder.setServerInfo(serverInfo);
            return;
        }

        Log.d(TAG, "[getServerInfo] default domain to request ");
        // This is the fallback when NAC has no server. Because of it, every path through this
        // method ends with server info set on the builder.
        serverInfo = new ServerInfo(PBConfig.getReleaseDomain(), NACManager.NACState.DOMAIN.getValue(),
                PBConfig.getReleaseDomain());
        builder.setServerInfo(serverInfo);
    }

    /**
     * 从 nac 中获取 ip
     */
    private ServerInfo getServerInfoFromNAC() {
        com.tencent.qqlive.route.jce.ServerInfo nacServerInfo = NACManager.getInstance().getServer();
        if (nacServerInfo == null) {
            return null;
        }

        Log.d(TAG, "[getServerInfo] nac support ip and host to request");
        // Unlike the other branches, the net mode here is NAC's current state rather than a fixed
        // FIX_IP or DOMAIN value.
        return new ServerInfo(nacServerInfo.ip, NACManager.getInstance().getState(), nacServerInfo.host);
    }
}
