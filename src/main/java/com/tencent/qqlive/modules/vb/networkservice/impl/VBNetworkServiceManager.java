/*
 * Routes network requests to one VBNetworkManager per server domain, and also fronts the
 * network-state, foreground/background and config services. The request's domain picks a manager
 * from a map that is filled lazily and guarded by a read-write lock. When the request or its
 * domain is null or empty, the configured default domain is used instead. The default domain's
 * manager is created up front in the constructor. Cancel and isRunning find a request's manager by
 * asking each manager in turn whether it holds that request id. Network-state and stage listeners
 * are passed to separate managers, and startMonitor starts the monitors that feed them.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkFrontBackgroundListener;
import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkListener;
import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkStateListener;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkNacListInfo;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkRequest;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 该类是网络层入口
 *
 */
@SuppressWarnings("unused")
public class VBNetworkServiceManager {

    /**
     * Guards mNetworkManagerMap: lookups and scans take the read lock, and only inserting a new
     * manager takes the write lock.
     */
    private final ReadWriteLock mManagerMapLock = new ReentrantReadWriteLock();
    /**
     * A process-wide singleton, so listeners registered through this class join the same set that
     * the state monitors update.
     */
    private final VBNetworkStateManager mNetworkStateManager = VBNetworkStateManager.getInstance();
    /**
     * Owned by this instance: startMonitor starts it, and the stage listener methods register with
     * it.
     */
    private final VBNetworkFrontBackgroundManager mStageManager = new VBNetworkFrontBackgroundManager();
    private final VBNetwokTypeAssistant mNetworkTypeAssistant = new VBNetwokTypeAssistant();

    // key-domain，value-VBNetworkManager
    private final Map<String, VBNetworkManager> mNetworkManagerMap;

    private VBNetworkServiceManager() {
        // Small initial capacity, because the map starts with only the default domain and grows
        // only when requests name other domains.
        mNetworkManagerMap = new HashMap<>(4);
        // HashMap accepts a null key, so if the configured domain is null, the default manager is
        // stored and found under null.
        String defaultServerDomain = getDefaultServerDomain();
        VBNetworkManager vbNetworkManager = VBNetworkManager.create(defaultServerDomain);
        mNetworkManagerMap.put(defaultServerDomain, vbNetworkManager);
    }

    /**
     * get default server domain
     *
     * @return default server domain
     */
    public String getDefaultServerDomain() {
        // Read from VBNetworkConfig on each call rather than kept in a field, so fallback lookups
        // use whatever the config returns at that moment.
        String domain = VBNetworkConfig.getServerDomain();
        VBNetworkLog.i(TAG,
                "getDefaultServerDomain, returns domain " + (domain == null ? "is null" : (": " + domain)));
        return domain;
    }

    /**
     * Returns a copy of the keys taken under the read lock, so callers can iterate it without
     * holding the lock, and later inserts do not change it.
     */
    public List<String> getDomainList() {
        mManagerMapLock.readLock().lock();
        try {
            // get domain list
            return new ArrayList<>(mNetworkManagerMap.keySet());
        } finally {
            mManagerMapLock.readLock().unlock();
        }
    }

    private static final String TAG = "NXNetwork_Network_NetworkServiceManager";

    public static class VBNetworkServiceManagerHolder {
        /**
         * Built when the holder class is first initialised, which is on the first getInstance
         * call; JVM class initialisation makes that creation happen once, even with concurrent
         * callers.
         */
        private static final VBNetworkServiceManager sInstance = new VBNetworkServiceManager();

        private VBNetworkServiceManagerHolder() {
        }
    }

    /**
     * 网络层单例入口
     */
    public static VBNetworkServiceManager getInstance() {
        return VBNetworkServiceManagerHolder.sInstance;
    }

    /**
     * Return a network manager with request, for sending a normal request.
     */
    @NonNull
    private VBNetworkManager getNetworkManagerWithRequest(VBNetworkRequest request) {
        // get domain
        String domain;
        // A null request still gets a manager (the default domain's) instead of failing here, and
        // that manager's sendRequest then receives the null request.
        if (request != null) {
            domain = request.getDomain();
            VBNetworkLog.i(TAG,
                    "getNetworkManagerWithRequest, domain " + (domain == null ? "is null" : (": " + domain))
                            + ", request id: " + request.getRequestId());
        } else {
            domain = null;
            VBNetworkLog.i(TAG, "getNetworkManagerWithRequest request null!");
        }
        // Null and empty domains are treated alike; both go to the default domain's manager.
        if (domain == null || domain.isEmpty()) {
            // get default domain
            domain = getDefaultServerDomain();
        }
        // VBNetworkManager
        VBNetworkManager networkManager = getNetworkManagerWithDomain(domain);
        return networkManager;
    }

    /**
     * Returns a network manager with domain, creating one if none exists yet.
     */
    @NonNull
    private VBNetworkManager getNetworkManagerWithDomain(@Nullable String domain) {
        VBNetworkLog.i(TAG,
                "getNetworkManagerWithDomain, domain " + (domain == null ? "is null" : (": " + domain)));
        // lock
        mManagerMapLock.readLock().lock();
        // First pass under the shared read lock: the common case, a domain that is already known,
        // returns without blocking other readers.
        try {
            // get VBNetworkManager with domain
            VBNetworkManager manager = mNetworkManagerMap.get(domain);
            if (manager != null) {
                // return
                return manager;
            }
        } finally {
            // The read lock must be released before the write lock is taken, because
            // ReentrantReadWriteLock cannot upgrade a held read lock, and trying to do so would
            // block forever.
            mManagerMapLock.readLock().unlock();
        }

        // lock
        mManagerMapLock.writeLock().lock();
        try {
            // double check
            VBNetworkManager manager = mNetworkManagerMap.get(domain);
            // Re-check under the write lock, because another thread may have created this domain's
            // manager after the read lock was dropped; without the check, two managers could be
            // created and one would replace the other in the map.
            if (manager == null) {
                // create a unique VBNetworkManager with domain
                manager = VBNetworkManager.create(domain);
                VBNetworkLog.i(TAG,
                        "getNetworkManagerWithDomain, domain " + (domain != null ? (": " + domain)
                                : "is null") + "; no VBNetworkManager, creating new");
                mNetworkManagerMap.put(domain, manager);
            }
            // Example: two threads both miss domain D on the read pass. The first to get the write
            // lock creates and stores D's manager, and the second finds it here and returns the
            // same instance.
            return manager;
        } finally {
            mManagerMapLock.writeLock().unlock();
        }
    }

    /**
     * Returns the network manager that holds the task with requestId.
     */
    @Nullable
    private VBNetworkManager getNetworkManagerWithRequestId(int requestId) {
        VBNetworkLog.i(TAG, "getNetworkManagerWithRequestId, requestId: " + requestId);
        // lock
        mManagerMapLock.readLock().lock();
        try {
            // traverse global network manager map
            for (Map.Entry<String, VBNetworkManager> entry : mNetworkManagerMap.entrySet()) {
                VBNetworkManager networkManager = entry.getValue();
                // The scan stops at the first manager that reports the id, and null entries are
                // skipped. The read lock is held throughout, so no manager is added during the
                // scan.
                if (networkManager != null && networkManager.hasTask(requestId)) {
                    VBNetworkLog.i(TAG, "getNetworkManagerWithRequestId, requestId: "
                            + requestId + ", returns networkManager with domain: "
                            + networkManager.getDomain());
                    return networkManager;
                }
            }
            VBNetworkLog.i(TAG, "getNetworkManagerWithRequestId, requestId: " + requestId + ", returns null!");
            // Null means no manager currently holds the id, for example because the task has
            // already finished; both callers log this and treat it as a miss.
            return null;
        } finally {
            mManagerMapLock.readLock().unlock();
        }
    }

    /**
     * 发送请求
     *
     * @param request  发送请求model
     * @param listener 请求回调
     */
    public void sendRequest(VBNetworkRequest request, IVBNetworkListener listener) {
        // Passes a null extraHeaders map through unchanged to the domain's manager.
        sendRequest(request, listener, null);
    }

    /**
     * Takes the write lock only when the domain's manager has to be created; otherwise the lookup
     * uses just the read lock.
     */
    public void sendRequest(VBNetworkRequest request, IVBNetworkListener listener,
                            Map<String, String> extraHeaders) {
        // 从VBNetworkRequest获取域名并获取或创建域名唯一的VBNetworkManager
        VBNetworkManager networkManager = getNetworkManagerWithRequest(request);
        // 通过VBNetworkManager发送请求
        networkManager.sendRequest(request, listener, extraHeaders);
    }

    /**
     * 取消请求
     *
     * @param requestId 根据请求id 取消请求
     */
    public void cancel(int requestId) {
        VBNetworkLog.i(TAG, "cancel, requestId: " + requestId);
        // 根据请求id查找对应的VBNetworkManager
        VBNetworkManager networkManager = getNetworkManagerWithRequestId(requestId);
        // 取消请求
        if (networkManager != null) {
            networkManager.cancel(requestId);
        } else {
            // An id that no manager holds is only logged; nothing is thrown, so cancelling twice
            // is harmless here.
            VBNetworkLog.e(TAG,
                    "cancel, requestId: " + requestId + ", no VBNetworkManager found!");
        }
    }

    /**
     * 获取网络状态
     */
    public VBNetworkState getNetworkState(Context context) {
        // Queries the current state directly through the assistant rather than returning the state
        // manager's last recorded value.
        return mNetworkTypeAssistant.getNetworkState(context);
    }

    /**
     * 注册网络状态变化监听
     */
    public void registerNetworkStateListener(IVBNetworkStateListener stateListener) {
        VBNetworkLog.i(TAG, "registerNetworkStateListener");
        // As part of registration, the state manager calls the listener back at once with the
        // current state.
        mNetworkStateManager.registerNetworkStateListener(stateListener);
    }

    /**
     * 解注册网络状态变化监听
     */
    public void unregisterNetworkStateListener(IVBNetworkStateListener stateListener) {
        VBNetworkLog.i(TAG, "unregisterNetworkStateListener");
        mNetworkStateManager.unregisterNetworkStateListener(stateListener);
    }

    /**
     * 获取运营商类型
     */
    public int getOperatorType() {
        return VBNetworkConfig.getOperatorType();
    }

    /**
     * 注册前后台状态变化监听
     */
    public void registerStageChangeListener(IVBNetworkFrontBackgroundListener changeListener) {
        VBNetworkLog.i(TAG, "registerStageChangeListener");
        mStageManager.registerFrontBackgroundListener(changeListener);
    }

    /**
     * 解注册前后台状态变化监听
     */
    public void unregisterStageChangeListener(IVBNetworkFrontBackgroundListener changeListener) {
        VBNetworkLog.i(TAG, "unregisterStageChangeListener");
        mStageManager.unregisterFrontBackgroundListener(changeListener);
    }

    /**
     * set nac list
     *
     * @param nacMap nac map
     */
    public void setNacList(Map<String, VBNetworkNacListInfo> nacMap) {
        // A null map clears the nac list on every existing manager, rather than leaving the old
        // lists in place.
        if (nacMap == null) {
            VBNetworkLog.i(TAG, "setNacList, nacMap null!");
            // lock
            mManagerMapLock.readLock().lock();
            try {
                for (VBNetworkManager networkManager : mNetworkManagerMap.values()) {
                    if (networkManager != null) {
                        networkManager.setNacList((VBNetworkNacListInfo) null);
                    }
                }
                // Returns inside the try block so that the finally block still releases the read
                // lock before leaving.
                return;
            } finally {
                mManagerMapLock.readLock().unlock();
            }
        }
        // lock
        mManagerMapLock.readLock().lock();
        try {
            // traverse entry
            for (Map.Entry<String, VBNetworkNacListInfo> entry : nacMap.entrySet()) {
                String domain = entry.getKey();
                // get the unique VBNetworkManager of domain
                VBNetworkManager networkManager = mNetworkManagerMap.get(domain);
                if (networkManager != null) {
                    // set nac list
                    networkManager.setNacList(entry.getValue());
                }
            }
        } finally {
            mManagerMapLock.readLock().unlock();
        }
    }

    /**
     * 获取客户端ipv4地址
     */
    public String getClientV4Ip() {
        return VBNetworkConfig.getClientV4Ip();
    }

    /**
     * 获取客户端ipv6地址
     */
    public String getClientV6Ip() {
        return VBNetworkConfig.getClientV6Ip();
    }

    /**
     * 启动网络状态及前后台状态监听
     */
    public void startMonitor() {
        // Start network state monitor
        new VBNetworkStateMonitor(VBNetworkInitTask.sApplication,
                Build.VERSION.SDK_INT).start();
        // start stage monitor
        mStageManager.startMonitor(VBNetworkInitTask.sApplication);
    }

    public int getAutoIncrementId() {
        // Reads VBNetworkTransport.sTransportImpl directly, so setTransportImpl must have been
        // called before this.
        return VBNetworkTransport.sTransportImpl.getAutoIncrementId();
    }

    public boolean isRunning(int i) {
        // 根据请求id查找对应的VBNetworkManager
        VBNetworkManager networkManager = getNetworkManagerWithRequestId(i);
        // Returns false both when no manager knows the id and when the owning manager reports that
        // it is not running.
        if (networkManager != null) {
           return networkManager.isRunning(i);
        } else {
            VBNetworkLog.e(TAG,
                    "isRunning, requestId: " + i + ", no VBNetworkManager found!");
            return false;
        }
    }
}
