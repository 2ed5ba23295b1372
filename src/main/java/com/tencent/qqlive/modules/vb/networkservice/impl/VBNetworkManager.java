/*
 * Fronts the network module: each request is checked, may start a dual-stack race task on the
 * current IPv4/IPv6 pair, and is then always handed to a task built by the factory and run by the
 * task manager. Each instance builds one address state machine, NAC manager and address manager in
 * its constructor and shares them with every task it creates. The mDualEnable flag arms the race;
 * sendRequest clears it under a class-wide lock, and only the dual race listener callback sets it
 * again. Network state listeners go to a process-wide service manager, while foreground/background
 * listeners belong to this instance.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkFrontBackgroundListener;
import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkListener;
import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkStateListener;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkError;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkMethod;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkNacListInfo;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkRequest;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkResponse;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkState;

import java.util.Map;

/**
 * 网络模块，用于管理下发网络请求
 */
public class VBNetworkManager {
    private static final String TAG = "NXNetwork_Network_TaskManager";

    /**
     * Passed both to the address manager and to every task this instance creates, so all of them
     * see one address state.
     */
    private VBNetworkAddressStateMachine mAddressStateMachine;
    /**
     * 双栈入口开关
     */
    private volatile boolean mDualEnable;
    /**
     * 用作ip管理
     */
    private VBNetworkNacManager mNacManager;
    private VBNetworkAddressManager mAddressManager;
    private VBNetworkTaskFactory mTaskFactory;
    /**
     * 网络操作的管理类，用管理网络请求的操作
     */
    private VBNetworkTaskManager mTaskManager;
    /**
     * 前后台状态管理
     */
    private VBNetworkFrontBackgroundManager mStageManager;
    /**
     * 域名，由创建时候传入,对于同一个实例有效
     */
    private final String mDomain;
    /**
     * 双栈状态回调
     */
    private IVBNetworkDualRaceListener mDualRaceListener = new IVBNetworkDualRaceListener() {
        // This listener is handed to the address manager in setNacList and to each race task; its
        // callback is the only place besides the constructor and sendRequest that writes
        // mDualEnable.
        @Override
        public void onDualRaceStateChange(boolean isDualRaceEnable) {
            mDualEnable = isDualRaceEnable;
        }
    };

    /**
     * 创建新的 VBNetworkManager 实例
     */
    public static VBNetworkManager create(String domain) {
        VBNetworkLog.i(TAG, "create() "
                + "new instance, domain "
                + (domain == null ? "is null" : (": " + domain)));
        // No caching here: each call builds a separate set of managers, independent of the
        // getInstance singleton.
        return new VBNetworkManager(domain);
    }

    private VBNetworkManager(String domain) {
        mDomain = domain;
        mStageManager = new VBNetworkFrontBackgroundManager();
        mTaskFactory = new VBNetworkTaskFactory();
        mTaskManager = new VBNetworkTaskManager();
        mAddressStateMachine = new VBNetworkAddressStateMachine();
        mNacManager = new VBNetworkNacManager();
        // Must come after the state machine and NAC manager lines, since the address manager is
        // given both.
        mAddressManager = new VBNetworkAddressManager(mDomain, mAddressStateMachine, mNacManager);
        // Starts armed from config, so the first request can race before any NAC list has been
        // set.
        mDualEnable = VBNetworkConfig.isDualRaceEnable();
    }

    /**
     * 使用默认域名创建，供单例使用
     */
    private VBNetworkManager() {
        this(VBNetworkConfig.getServerDomain());
    }

    public static VBNetworkManager getInstance() {
        return VBNetworkManagerHolder.sInstance;
    }

    public static class VBNetworkManagerHolder {
        /**
         * Created by JVM class initialisation on the first getInstance call, so construction
         * happens once without explicit locking.
         */
        private static final VBNetworkManager sInstance = new VBNetworkManager();

        private VBNetworkManagerHolder() {
        }
    }

    public void sendRequest(VBNetworkRequest request, IVBNetworkListener callback) {
        sendRequest(request, callback, null);
    }

    /**
     * @param transportEx 传给网络实现的扩展参数
     */
    public void sendRequest(VBNetworkRequest request, IVBNetworkListener callback, Map<String, String> transportEx) {
        // A GET may have null body bytes; any other method without bytes is rejected the same way
        // as a null request.
        if (request == null || (request.getMethod() != VBNetworkMethod.GET && request.getRequestBytes() == null)) {
            VBNetworkLog.e(TAG, "sendRequest() request null");

            IllegalArgumentException e = new IllegalArgumentException("网络层发起请求request为空");
            VBNetworkError error = new VBNetworkError(VBNetworkResultCode.ERROR_TASK_REQUEST_NULL, "网络层发起请求request为空", e);
            error.setErrorCodeType(VBNetworkResultCode.ERROR_CODE_TYPE_NET_FRAME);
            // The callback must be non-null here; the error is delivered on the caller's thread
            // with an empty response, and no task is created.
            callback.onRequestFinish(error, new VBNetworkResponse());
            return;
        }
        VBNetworkDualRaceTask task = null;
        // Locks on the class object, so the check-and-clear of the flag is atomic across every
        // instance, including those from create().
        synchronized (VBNetworkManager.class) {
            if (VBNetworkConfig.isDualRaceEnable() && mDualEnable) {
                // Cleared before the IPs are read, so even when both are empty no later request
                // races until the listener sets the flag true again.
                mDualEnable = false;
                VBNetworkDualRaceIp dualRaceIp = mAddressManager.getDualIp();
                String v4 = dualRaceIp.getV4Ip();
                String v6 = dualRaceIp.getV6Ip();
                // One non-empty address is enough; for example v4 set and v6 null still builds a
                // race task.
                if (!TextUtils.isEmpty(v4) || !TextUtils.isEmpty(v6)) {
                    task = new VBNetworkDualRaceTask(mAddressStateMachine, request, mTaskManager, VBNetworkTransport.sTransportImpl, mAddressManager, mDualRaceListener, v4, v6);
                } else {
                    VBNetworkLog.e(TAG, "dual race cancel, ip v4/v6 pair empty");
                }
            }
        }
        // The race task is given no callback, so the caller's result comes only from the regular
        // task started below, which runs whether or not a race was started.
        if (task != null) {
            task.execute();
        }
        VBNetworkAbsTask httpTaskRunnable = mTaskFactory.create(mAddressStateMachine, request, transportEx, mTaskManager, callback, VBNetworkTransport.sTransportImpl, mAddressManager);
        mTaskManager.execute(httpTaskRunnable);
    }

    /**
     * 取消网路请求
     *
     * @param requestId 网络请求唯一id
     */
    public void cancel(int requestId) {
        mTaskManager.cancel(requestId);
    }

    /**
     * 获得当前网络状态
     */
    public VBNetworkState getNetworkState(Context context) {
        return VBNetworkServiceManager.getInstance().getNetworkState(context);
    }

    public boolean isRunning(int requestId) {
        VBNetworkAbsTask task = mTaskManager.getTask(requestId);
        boolean isRunning = false;
        // An unknown or already removed id reports false rather than an error.
        if (task == null) {
            logi("isRunning() request id:" + requestId + " task not exists");
            return isRunning;
        }
        isRunning = task.isRunning();
        return isRunning;
    }

    public boolean hasTask(int requestId) {
        VBNetworkAbsTask task = mTaskManager.getTask(requestId);
        boolean hasTask = task != null;
        logi("hasTask() request id:" + requestId + ", " + hasTask);
        return hasTask;
    }

    /**
     * 注册网络状态监听
     */
    public void registerNetworkStateListener(IVBNetworkStateListener listener) {
        VBNetworkServiceManager.getInstance().registerNetworkStateListener(listener);
    }

    /**
     * 解注册网络监听
     */
    public void unregisterNetworkStateListener(IVBNetworkStateListener listener) {
        VBNetworkServiceManager.getInstance().unregisterNetworkStateListener(listener);
    }

    /**
     * 告诉网络层域名对应的ip
     */
    @Deprecated
    public void setNacList(Map<String, VBNetworkNacListInfo> ipList) {
        mAddressManager.setNacList(ipList, mDualRaceListener);
    }

    /**
     * 告诉网络层域名对应的ip
     */
    public void setNacList(VBNetworkNacListInfo ipList) {
        mAddressManager.setNacList(ipList, mDualRaceListener);
    }


    /**
     * 获取运营商类型
     */
    public int getOperatorType() {
        return VBNetworkConfig.getOperatorType();
    }

    public void registerStageChangeListener(IVBNetworkFrontBackgroundListener listener) {
        mStageManager.registerFrontBackgroundListener(listener);
    }

    public void unregisterStageChangeListener(IVBNetworkFrontBackgroundListener listener) {
        mStageManager.unregisterFrontBackgroundListener(listener);
    }

    public String getClientV4Ip() {
        return VBNetworkConfig.getClientV4Ip();
    }

    public String getClientV6Ip() {
        return VBNetworkConfig.getClientV6Ip();
    }

    /**
     * 启动网络状态监听，并启动前后台状态监听
     */
    public void startMonitor() {
        // Reads the application held statically by VBNetworkInitTask, so that must be set first;
        // every call builds and starts a new monitor.
        VBNetworkStateMonitor vbNetworkStateMonitor = new VBNetworkStateMonitor(VBNetworkInitTask.sApplication, Build.VERSION.SDK_INT);

        vbNetworkStateMonitor.start();
        mStageManager.startMonitor(VBNetworkInitTask.sApplication);
    }

    public String getDomain() {
        return mDomain;
    }

    @Deprecated
    public int getAutoIncrementId() {
        return VBNetworkTransport.sTransportImpl.getAutoIncrementId();
    }

    private void logi(String msg) {
        VBNetworkLog.i(TAG, msg);
    }

}
