/*
 * Holds process-wide static settings and hooks for protobuf routing. These cover the release and
 * debug server addresses, the debug and dual-stack switches, the executor for network tasks, and
 * the IConfigCallback.INetworkConfig that actually sends requests. Request calls (sendRequest,
 * cancelRequest, onNetworkRequestFinish, onDualStackDecideFinish) are forwarded to
 * realNetworkExecutor and do nothing while it is unset, so setConfigCallback has to run before
 * traffic starts; getPbRequestHead calls it with no check at all. User-status and auto-retry
 * listeners are kept through weak references. Every field is static, so all callers in the process
 * share one state.
 */
package com.tencent.qqlive.route.v3.pb;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.qqlive.route.IPbUserStatusInfoListener;
import com.tencent.qqlive.route.Log;
import com.tencent.qqlive.route.NetWorkType;
import com.tencent.qqlive.route.RouteConfig;
import com.tencent.qqlive.route.TaskAddress;
import com.tencent.qqlive.route.dual.DualDecideResultInfo;
import com.tencent.qqlive.route.v3.support.IConfigCallback;
import com.tencent.qqlive.route.v3.support.INetRequestCallback;
import com.tencent.qqlive.route.v3.support.IPbAutoRetryStrategyListener;
import com.tencent.qqlive.route.v3.support.IProtocolConfigBundle;
import com.tencent.qqlive.route.v3.support.NetworkTaskStatInfo;
import com.tencent.qqlive.route.v3.support.PbAutoRetryRequestParams;
import com.tencent.qqlive.route.v3.support.PbAutoRetryStrategy;
import com.tencent.qqlive.route.v3.support.ServerInfo;
import com.tencent.qqlive.route.v3.support.debug.IDebugStubCallback;
import com.tencent.qqlive.utils.AppNetworkUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;

public class PBConfig {

    // 路由配置数据
    public static IProtocolConfigBundle iProtocolConfigBundle;

    // release状态下server地址
    private static String releaseDomain = RouteConfig.sServerDomain;
    private static String releaseIP = RouteConfig.sServerFixedIP;
    /**
     * Built once from RouteConfig's initial values. setReleaseServerAddress edits this object's ip
     * and host in place rather than replacing it, so anyone holding the reference sees later
     * changes.
     */
    public static ServerInfo releaseServerInfo = new ServerInfo(releaseIP, releaseDomain);

    // 是否是debug状态
    private static boolean isDebuggable = false;


    //debug 状态下server地址, 如果为null, 则默认是release状态; 否则启用此配置的结果
    private static ServerInfo debugServerInfo;

    // client发送网络请求需要用到的
    public static IConfigCallback.INetworkConfig realNetworkExecutor;

    // 自动重试包管监听器
    public static WeakReference<IPbAutoRetryStrategyListener> sPbAutoRetryListener;

    // 指定的线程池
    private static ExecutorService netWorkTaskExecutor;

    // 决策策略
    private static boolean isServerEnableBlackList = true;
    /**
     * Both switches default to true. isServerEnableBlackList changes only through the
     * three-argument setReleaseServerAddress, which overwrites it on every call.
     */
    private static boolean isEnableDualStackCheck = true;
    // 用户状态信息监听
    public static ConcurrentLinkedQueue<WeakReference<IPbUserStatusInfoListener>> sPbUserStatusInfoListeners = new ConcurrentLinkedQueue<>();
    /**
     * This callback is only consulted while debug mode is on; see isNeedDebugStubCallback.
     */
    private static IDebugStubCallback iDebugStubCallback;

    public static void setContext(Context context) {
        if (context != null) {
            // An Application is stored as is; any other context is swapped for its
            // getApplicationContext(). A null context is ignored and leaves any earlier value in
            // AppNetworkUtils.
            Context realContext = context instanceof Application ? context : context.getApplicationContext();
            AppNetworkUtils.setAppContext(realContext);
        }
    }

    /**
     * 设置配置结果回调接口
     *
     * @param configCallback
     */
    public static void setConfigCallback(IConfigCallback.INetworkConfig configCallback) {
        realNetworkExecutor = configCallback;
    }

    public static void setReleaseServerAddress(String ip, String domain) {
        // The two-argument form always passes true, so calling it re-enables the blacklist even if
        // an earlier call turned it off.
        PBConfig.setReleaseServerAddress(ip, domain, true);
    }

    /**
     * 设置release状态下的server地址
     *
     * @param ip
     * @param domain
     * @param isEnableList 是否开启黑名单
     */
    public static void setReleaseServerAddress(String ip, String domain, boolean isEnableList) {
        // A null or empty ip or domain leaves the current value in place, so either half can be
        // updated alone; an empty ip with a new domain changes only the domain.
        if (!TextUtils.isEmpty(domain)) {
            releaseDomain = domain;
        }
        if (!TextUtils.isEmpty(ip)) {
            releaseIP = ip;
        }
        Log.i(TAG, "[setReleaseServerAddress] set ip and domain succ new release ip|domain|isServerEnableBlackList: " + PBConfig.releaseIP + "|" + PBConfig.releaseDomain + "|" + isServerEnableBlackList);

        // The resulting strings are copied into the shared ServerInfo so that its ip and host
        // match getReleaseIP and getReleaseDomain.
        releaseServerInfo.ip = PBConfig.releaseIP;
        releaseServerInfo.host = PBConfig.releaseDomain;
        PBConfig.isServerEnableBlackList = isEnableList;
    }


    public static String getReleaseDomain() {
        return releaseDomain;
    }

    public static String getReleaseIP() {
        return releaseIP;
    }

    /**
     * debug状态下指定server地址
     *
     * @param ip
     * @param domain
     */
    public static void setDebugServerAddress(String ip, String domain) {
        Log.i(TAG, "[setDebugServerAddress] set debug ip|domain: " + ip + "|" + domain);
        debugServerInfo = new ServerInfo(ip, 0, domain);
    }

    public static void setDebugServerAddress(ServerInfo serverInfo) {
        Log.i(TAG, "[setDebugServerAddress] serverInfo " + (serverInfo != null ? serverInfo.toString() : "null"));
        // Null is accepted and stored, which clears the debug address.
        debugServerInfo = serverInfo;
    }

    public static ServerInfo getDebugServerAddress() {
        return debugServerInfo;
    }

    /**
     * 设置是否开启双栈检测
     *
     * @param enableDualStackCheck
     */
    public static void setEnableDualStackCheck(boolean enableDualStackCheck) {
        isEnableDualStackCheck = enableDualStackCheck;
    }

    public static boolean isEnableDualStackCheck() {
        return isEnableDualStackCheck;
    }

    /**
     * server 是否开启黑名单，默认开启
     *
     * @return
     */
    public static boolean isServerEnableBlackList() {
        return isServerEnableBlackList;
    }

    private static final String TAG = "PBConfig_debug";

    /**
     * 设置是否开启debug模式
     *
     * @param isDebug
     */
    public static void setDebuggable(boolean isDebug) {
        isDebuggable = isDebug;
    }

    public static boolean isDebuggable() {
        return isDebuggable;
    }

    // 指定线程池
    public static void setExecutorService(ExecutorService executor) {
        if (executor != null) {
            // A null executor is ignored, so once an executor is set it cannot be cleared through
            // this method.
            netWorkTaskExecutor = executor;
        }
    }

    public static ExecutorService getExecutorService() {
        if (netWorkTaskExecutor == null) {
            // On the first read with nothing set, this falls back to RouteConfig's executor and
            // caches it; a later setExecutorService still replaces it.
            netWorkTaskExecutor = RouteConfig.getExecutorService();
        }
        return netWorkTaskExecutor;
    }

    public static Serializable getPbRequestHead() {
        // Requires setConfigCallback to have run; unlike the other forwarding methods there is no
        // null check here.
        return realNetworkExecutor.createRequestHead();
    }


    public static void cancelRequest(Object requestHeadObj) {
        if (realNetworkExecutor != null) {
            realNetworkExecutor.cancelRequest(requestHeadObj);
        }
    }

    // http 任务
    public static void sendRequest(int pbReqId,
                                   TaskAddress address,
                                   Map<String, String> headers,
                                   byte[] postBody,
                                   INetRequestCallback callback) {
        // address is dereferenced for this log, so it must be non-null even when no executor is
        // configured. A null body is logged as length 0.
        Log.d(TAG, "[sendRequest][pb] http/https reqId: " + pbReqId
                + ", address: " + address.toString()
                + ", httpBody len: " + (postBody != null ? postBody.length : 0));
        if (realNetworkExecutor != null) {
            // With no configured executor the request is not sent and the callback is never
            // invoked.
            realNetworkExecutor.sendRequest(pbReqId, address, headers, postBody, callback);
        }
    }

    // 指定网络类型的 http 任务
    public static void sendRequest(int pbReqId,
                                   TaskAddress address,
                                   NetWorkType netWorkType,
                                   Map<String, String> headers,
                                   byte[] postBody,
                                   INetRequestCallback callback) {
        Log.d(TAG, "[sendRequest][pb] http/https reqId: " + pbReqId
                + ", address: " + address.toString()
                + ", httpBody len: " + (postBody != null ? postBody.length : 0));
        if (realNetworkExecutor != null) {
            // Same as the overload above, but passes the requested NetWorkType through to the
            // executor.
            realNetworkExecutor.sendRequest(pbReqId, address, netWorkType, headers, postBody, callback);
        }
    }

    public static int onNetworkRequestFinish(int pbReqId, int errorCode, String err, int flowRecordId, NetworkTaskStatInfo statInfo) {
        if (realNetworkExecutor != null) {
            return realNetworkExecutor.onNetworkRequestFinish(pbReqId, errorCode, err, null, null);
        }
        // -1 is returned only when no executor is configured; otherwise the executor's own value
        // is returned.
        return -1;
    }

    /**
     * 判断pb代理通道，未配置时默认 QMF_PB
     *
     * @return
     */
    public static IProtocolConfigBundle.PB_CHANNEL_MODE getChannelMode() {
        // Falls back to QMF_PB until a config bundle has been assigned.
        if (iProtocolConfigBundle != null) {
            return iProtocolConfigBundle.pb_channel_mode;
        }
        return IProtocolConfigBundle.PB_CHANNEL_MODE.QMF_PB;
    }

    public static void onDualStackDecideFinish(int requestId, DualDecideResultInfo resultInfo) {
        if (realNetworkExecutor != null) {
            realNetworkExecutor.onDualStackDecideFinish(requestId, resultInfo);
        }
    }

    public static IDebugStubCallback getIDebugStubCallback() {
        return iDebugStubCallback;
    }

    public static boolean isNeedDebugStubCallback() {
        // Both conditions are needed: setting a stub callback has no effect while isDebuggable is
        // false.
        return isDebuggable && iDebugStubCallback != null;
    }

    public static void setIDebugStubCallback(IDebugStubCallback stubCallback) {
        iDebugStubCallback = stubCallback;
    }

    // debugId 追加当前时间戳，避免可能重复
    private static String debugUniqueIdPrefix = "";

    public static String initDebugUniqueIdPrefix(String barrierName) {
        // The prefix is built only once per process, and later calls return it unchanged and
        // ignore their barrierName. For example, "home" called at time T gives "home@T@", and an
        // empty name gives "default@T@".
        if (TextUtils.isEmpty(debugUniqueIdPrefix)) {
            if (TextUtils.isEmpty(barrierName)) {
                barrierName = "default";
            }
            debugUniqueIdPrefix = barrierName + "@" + System.currentTimeMillis() + "@";
            Log.i(TAG, "debugUniqueIdPrefix: " + debugUniqueIdPrefix);
        }
        return debugUniqueIdPrefix;
    }

    public static String getIDebugUniqueId(int pbReqId) {
        Log.d(TAG, "getIDebugUniqueId: " + debugUniqueIdPrefix + pbReqId);
        // Before initDebugUniqueIdPrefix has run, the prefix is empty and request 42 yields just
        // "42"; afterwards the same request yields "home@T@42".
        return debugUniqueIdPrefix + pbReqId;
    }

    public static void registerPbUserStatusInfoListener(IPbUserStatusInfoListener pbUserStatusInfoListener) {
        if (sPbUserStatusInfoListeners != null && pbUserStatusInfoListener != null) {
            synchronized (sPbUserStatusInfoListeners) {
                boolean exist = false;
                for (WeakReference<IPbUserStatusInfoListener> weakReference : sPbUserStatusInfoListeners) {
                    // Listeners are matched by identity (==), not equals, so two equal but
                    // distinct listeners are both registered.
                    if (weakReference.get() == pbUserStatusInfoListener) {
                        exist = true;
                        break;
                    }
                }
                if (!exist) {
                    sPbUserStatusInfoListeners.add(new WeakReference<>(pbUserStatusInfoListener));
                }
            }
        }
    }

    public static void unregisterPbUserStatusInfoListener(IPbUserStatusInfoListener pbUserStatusInfoListener) {
        if (pbUserStatusInfoListener != null && sPbUserStatusInfoListeners != null) {
            synchronized (sPbUserStatusInfoListeners) {
                for (WeakReference<IPbUserStatusInfoListener> weakReference : sPbUserStatusInfoListeners) {
                    if (weakReference.get() == pbUserStatusInfoListener) {
                        // The queue's iterator tolerates removal during the loop. The break means
                        // only the first entry holding this listener is removed.
                        sPbUserStatusInfoListeners.remove(weakReference);
                        break;
                    }
                }
            }
        }
    }

    // 自动重试包管监听器
    public static void setPbAutoRetryListener(IPbAutoRetryStrategyListener IPbAutoRetryStrategyListener) {
        if (IPbAutoRetryStrategyListener == null) {
            sPbAutoRetryListener = null;
        } else {
            // Only one auto-retry listener is held, so each call replaces the previous one and
            // null clears it. Because the reference is weak, a listener not held elsewhere can be
            // collected, and notifications then do nothing.
            sPbAutoRetryListener = new WeakReference<>(IPbAutoRetryStrategyListener);
        }
    }

    /**
     * 回调请求成功包管
     *
     * @param domain
     * @param ip
     */
    public static void notifyPbAutoRetryListenerSuc(String domain, String ip, String url) {
        if (sPbAutoRetryListener != null) {
            IPbAutoRetryStrategyListener autoRetryStrategyListener = sPbAutoRetryListener.get();
            if (autoRetryStrategyListener != null) {
                // Success params carry only domain, ip and url; the remaining constructor
                // arguments are fixed at false and zeros.
                PbAutoRetryRequestParams params = new PbAutoRetryRequestParams(domain, ip, url, false, 0, 0, 0);
                autoRetryStrategyListener.onRequestSuc(params);
            }
        }
    }

    /**
     * 回调包管机制
     *
     * @param params
     * @return
     */
    public static PbAutoRetryStrategy notifyPbAutoRetryListenerFail(PbAutoRetryRequestParams params) {
        if (sPbAutoRetryListener != null) {
            IPbAutoRetryStrategyListener autoRetryStrategyListener = sPbAutoRetryListener.get();
            if (autoRetryStrategyListener != null) {
                return autoRetryStrategyListener.onRequestFail(params);
            }
        }
        // Null means no listener is set or it has been collected, so callers must cope with a null
        // strategy.
        return null;
    }
}
