/*
 * Holds process-wide routing settings in static fields and forwards request work to a
 * host-supplied ConfigCallback. Hosts call the setters at start-up; other route classes then read
 * the server address, QMF parameters, debug server and executor through the getters, and
 * UnifiedProtocolUtils writes the QMF app id, platform, version code and login uin into each
 * request header. Every forwarding method first checks for a registered callback. Without one it
 * returns a fixed default (-1, false, 0 or null) or does nothing, so setConfigCallback must run
 * before any request is built or sent.
 */
package com.tencent.qqlive.route;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.qq.taf.jce.JceStruct;
import com.tencent.qqlive.route.dual.DualDecideResultInfo;
import com.tencent.qqlive.ona.protocol.jce.RequestHead;
import com.tencent.qqlive.route.jce.ResponseHead;
import com.tencent.qqlive.ona.protocol.jce.SafeInfo;
import com.tencent.qqlive.route.jce.ServerInfo;
import com.tencent.qqlive.utils.AppNetworkUtils;
import com.tencent.qqlive.module.danmaku.utils.ThreadManager;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public class RouteConfig {

    /**
     * Set only by setConfigCallback, which ignores null, so once registered it cannot be cleared
     * through this class.
     */
    private static ConfigCallback sConfigCallback;
    /**
     * Null means getExecutorService falls back to ThreadManager's IO executor; a null passed to
     * the setter is ignored.
     */
    private static ExecutorService sExecutorService;

    /**
     * Public and writable directly as well as through setDefaultServerAddress, which keeps the
     * current value when given an empty string.
     */
    public static String sServerDomain = "gateway.example";
    public static String sServerFixedIP = "203.0.113.10";
    private static boolean sServerEnableBlackList = true;
    /**
     * Null means no debug server; it is set either from a plain IP string or from a ServerInfo.
     */
    private static ServerInfo sDebugServerInfo;

    private static boolean sEnableDualStackCheck = true; // 默认开启双栈决策

    private static boolean sDebuggable = false;

    /**
     * These are the defaults until setQMFParameters runs, and sAppVerCode stays 0 until then.
     * decodeUnifiedResponse also compares the app id with each response, so a wrong value makes
     * every response decode to null.
     */
    private static int sQmfAppId = 10012;
    private static byte sQmfPlatform = 1;
    private static int sAppVerCode;


    public static void setLogger(Logger logger) {
        if (logger != null) {
            // A null logger is ignored, so the previously installed Log.sLogger stays in place.
            Log.sLogger = logger;
        }
    }

    public static void setConfigCallback(ConfigCallback callback) {
        if (callback != null) {
            RouteConfig.sConfigCallback = callback;
        }
    }

    public static void setContext(Context context) {
        if (context != null) {
            // Any non-Application context is swapped for its application context before being
            // handed to AppNetworkUtils, so a short-lived component is not the one stored.
            if (!(context instanceof Application)) {
                context = context.getApplicationContext();
            }

            AppNetworkUtils.setAppContext(context);
        }
    }

    /**
     * All three values are overwritten without checks; note the parameter order differs from the
     * field order, with the version code second and the platform third.
     */
    public static void setQMFParameters(int appId, int appVersionCode, byte platform) {
        sQmfAppId = appId;
        sQmfPlatform = platform;
        sAppVerCode = appVersionCode;
    }

    /**
     * Empty or null strings leave the current domain or IP unchanged, but the blacklist flag is
     * always overwritten.
     */
    public static void setDefaultServerAddress(String serverDomain, String serverFixedIp, boolean enableBlackList) {
        if (!TextUtils.isEmpty(serverDomain)) {
            sServerDomain = serverDomain;
        }
        if (!TextUtils.isEmpty(serverFixedIp)) {
            sServerFixedIP = serverFixedIp;
        }

        sServerEnableBlackList = enableBlackList;
    }

    public static void setDebugServerAddress(String serverFixedIp) {
        // A blank string such as "  " is treated like null and clears the debug server; otherwise
        // the IP is wrapped in a ServerInfo with port 0 and a null third argument.
        if (serverFixedIp != null && serverFixedIp.trim().length() == 0) {
            serverFixedIp = null;
        }

        if (serverFixedIp == null) {
            sDebugServerInfo = null;
        } else {
            sDebugServerInfo = new ServerInfo(serverFixedIp, 0, null);
        }
    }

    /**
     * Stores the object as given, so null also clears the debug server.
     */
    public static void setDebugServerAddress(ServerInfo serverInfo) {
        sDebugServerInfo = serverInfo;
    }

    public static void setExecutorService(ExecutorService executorService) {
        if (executorService != null) {
            sExecutorService = executorService;
        }
    }

    public static void setEnableDualStackCheck(boolean enableCheck) {
        sEnableDualStackCheck = enableCheck;
    }

    public static boolean isEnableDualStackCheck() {
        return sEnableDualStackCheck;
    }

    public static void setDebuggable(boolean debuggable) {
        sDebuggable = debuggable;
    }

    public static boolean isDebuggable() {
        return sDebuggable;
    }

    public static ExecutorService getExecutorService() {
        // Prefers the executor from setExecutorService and only otherwise asks ThreadManager, on
        // every call.
        if (sExecutorService == null) {
            return ThreadManager.getInstance().getIoExecutor();
        } else {
            return sExecutorService;
        }
    }

    public static int getRequestCmdId(JceStruct request) {
        // Without a callback the command id is -1.
        if (sConfigCallback != null) {
            return sConfigCallback.getRequestCmdId(request);
        }
        return -1;
    }

    public static boolean checkRequestCmdId(int cmdId) {

        // Without a callback every command id is reported as failing the check.
        if (sConfigCallback != null) {
            return sConfigCallback.checkRequestCmdId(cmdId);
        }
        return false;
    }

    public static long getLoginQQUin() {
        // Returns 0 without a callback, and encodeUnifiedRequest then writes that 0 as the login
        // uin.
        if (sConfigCallback != null) {
            return sConfigCallback.getLoginQQUin();
        }
        return 0;
    }

    public static RequestHead createRequestHead(int seqId, int appId, int commandId) {
        return createRequestHead(seqId, appId, commandId, null);
    }

    /**
     * Returns null when no callback is registered. The SafeInfo replaces the head's safeInfo only
     * when non-null, so passing null keeps whatever the callback put there.
     */
    public static RequestHead createRequestHead(int seqId, int appId, int commandId, SafeInfo info) {
        RequestHead requestHead = null;
        if (sConfigCallback != null) {
            requestHead = sConfigCallback.createRequestHead(seqId, appId, commandId);
            if (info != null) {
                requestHead.safeInfo = info;
            }
        }
        return requestHead;
    }

    public static void cancelRequest(Object tag) {
        if (sConfigCallback != null) {
            sConfigCallback.cancelRequest(tag);
        }
    }

    public static void sendRequest(int cmdId, TaskAddress domainInfo,
                                   Map<String, String> headers, byte[] data,
                                   OnRequestCallback callback) {

        // Shorthand for the NORMAL network type; does nothing without a callback.
        if (sConfigCallback != null) {
            sendRequest(cmdId, NetWorkType.NORMAL, domainInfo, headers, data, callback);
        }
    }

    public static void sendRequest(int cmdId, NetWorkType networkType, TaskAddress domainInfo,
                                   Map<String, String> headers, byte[] data,
                                   OnRequestCallback callback) {
        // A null type is treated as NORMAL so the switch below never sees null, which would throw.
        if (networkType == null) {
            networkType = NetWorkType.NORMAL;
        }

        if (sConfigCallback != null) {
            // Only TRY_MOBILE reaches the callback overload that takes the network type; NORMAL
            // and any other value use the plain overload, dropping the type. Without a callback
            // nothing is sent and the OnRequestCallback is never called.
            switch (networkType) {
                case TRY_MOBILE:
                    sConfigCallback.sendRequest(cmdId, networkType, domainInfo, headers, data, callback);
                    break;
                case NORMAL:
                default:
                    sConfigCallback.sendRequest(cmdId, domainInfo, headers, data, callback);
                    break;

            }
        }
    }

    public static void onDualStackDecideFinish(int cmdId, DualDecideResultInfo dualDecideResultInfo) {
        if (sConfigCallback != null) {
            sConfigCallback.onDualStackDecideFinish(cmdId, dualDecideResultInfo);
        }
    }

    /**
     * Passes the arguments in the callback's own order, where responseJce comes before
     * responseHead and requestJce after it; returns -1 without a callback.
     */
    public static int onNetworkRequestFinish(int cmdId, int requestId, Throwable throwable,
                                             RequestTaskInfo requestTaskInfo, JceStruct requestJce,
                                             ResponseHead responseHead, JceStruct responseJce, Object tag) {
        if (sConfigCallback != null) {
            return sConfigCallback.onNetworkRequestFinish(cmdId, requestId, throwable, requestTaskInfo, responseJce, responseHead, requestJce, tag);
        }
        return -1;
    }

    public static String getServerDomain() {
        return sServerDomain;
    }

    public static String getServerFixedIP() {
        return sServerFixedIP;
    }

    public static boolean isServerEnableBlackList() {
        return sServerEnableBlackList;
    }

    public static int getQmfAppId() {
        return sQmfAppId;
    }

    public static byte getQmfPlatform() {
        return sQmfPlatform;
    }

    public static int getAppVerCode() {
        return sAppVerCode;
    }

    public static ServerInfo getDebugServerAddress() {
        return sDebugServerInfo;
    }

    /**
     * Implemented by the host app; once registered, each forwarding method of RouteConfig calls
     * straight into it.
     */
    public interface ConfigCallback {
        int getRequestCmdId(JceStruct requestJce);
        boolean checkRequestCmdId(int cmdId);
        long getLoginQQUin();
        RequestHead createRequestHead(int seqId, int appId, int commandId);
        void sendRequest(int cmdId, TaskAddress domainInfo, Map<String, String> headers, byte[] data, OnRequestCallback callback);
        void sendRequest(int cmdId, NetWorkType networkType, TaskAddress domainInfo, Map<String, String> headers, byte[] data, OnRequestCallback callback);
        void cancelRequest(Object tag);
        int onNetworkRequestFinish(int cmdId, int requestId, Throwable throwable, RequestTaskInfo requestTaskInfo,
                                   JceStruct responseJce, ResponseHead responseHead,
                                   JceStruct requestJce, Object tag);
        void onDualStackDecideFinish(int cmdId, DualDecideResultInfo dualDecideResultInfo);
    }

    public interface Logger {
        void d(String tag, String message);

        void i(String tag, String message);

        void e(String tag, String message);

        void e(String tag, String message, Throwable throwable);
    }

    /**
     * onRequestFinish receives the host, the raw request and response bytes, the HTTP status code
     * and message, and any exception for one send.
     */
    public interface OnRequestCallback {
        void onRequestBegin(Object tag);
        void onRequestFinish(int cmdId, String host, byte[] request,
                             int statusCode, String httpMessage, byte[] response,
                             Exception exception);
    }

}
