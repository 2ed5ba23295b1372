/*
 * Tracks in-flight network tasks by request id. execRequestTask picks a task factory from the
 * context's retry and dual-stack flags, registers the task under its id and runs it on PBConfig's
 * executor. The entry is removed by cancelRequest or when the task reports back through
 * onNetWorkFinish, and every map access is synchronized on the map. A connectivity change resets
 * DNSLookupManager.
 */
package com.tencent.qqlive.route.v3;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.tencent.qqlive.route.DNSLookupManager;
import com.tencent.qqlive.route.IRequestListener;
import com.tencent.qqlive.route.Log;
import com.tencent.qqlive.route.v3.pb.PBCanRetryNetworkTaskFactory;
import com.tencent.qqlive.route.v3.pb.PBConfig;
import com.tencent.qqlive.route.v3.pb.PBDualStackNetworkTaskFactory;
import com.tencent.qqlive.route.v3.pb.PBNetworkTaskFactory;
import com.tencent.qqlive.route.v3.support.NetContext;
import com.tencent.qqlive.utils.APN;
import com.tencent.qqlive.utils.NetworkMonitor;

import java.util.concurrent.atomic.AtomicInteger;

public class BaseProtocolManager implements NetworkMonitor.ConnectivityChangeListener, IRequestListener {

    private static final String TAG = "BaseProtocolManager_debug";
    private final SparseArray<BaseNetWorkTask> mRequestMap;

    private final static AtomicInteger sRequestId = new AtomicInteger();

    /**
     * Returns the next positive id. If the increment wraps to zero or below, for example
     * Integer.MAX_VALUE plus one, a CAS sets the counter to 1 and 1 is returned. If another thread
     * moved the counter first, the loop tries again. After a wrap, ids restart at 1.
     */
    public static int createRequestId() {
        int id;
        do {
            id = sRequestId.incrementAndGet();
            if (id > 0) {
                return id;
            }
        } while (!sRequestId.compareAndSet(id, 1));

        // counter overflowed and was reset to 1
        return 1;
    }

    public BaseProtocolManager() {
        // The manager is registered before the map is created, and only onConnectivityChanged does
        // any work.
        NetworkMonitor.getInstance().register(this);
        mRequestMap = new SparseArray<>(128);
    }

    public void execRequestTask(@NonNull NetContext netContext) {
        // An autoRetryFlag of 0 picks the retrying factory. Any other value picks the dual-stack
        // factory when isDualStack is set, and the plain factory otherwise.
        BaseNetWorkTask task = (netContext.autoRetryFlag == 0 ? new PBCanRetryNetworkTaskFactory()
                : netContext.isDualStack ? new PBDualStackNetworkTaskFactory() : new PBNetworkTaskFactory())
                .create(netContext);
        // The task is registered before it is submitted, so a fast finish still finds it. put
        // replaces any task already stored under the same id.
        synchronized (mRequestMap) {
            mRequestMap.put(netContext.getRequestId(), task);
            Log.d(TAG, "execRequestTask: " + "submit requst " + " requestId:" + netContext.getRequestId() + ", task count: " + mRequestMap.size());
        }
        PBConfig.getExecutorService().execute(task);
    }

    public void cancelRequest(int requestId) {
        BaseNetWorkTask task;
        synchronized (mRequestMap) {
            task = mRequestMap.get(requestId);
            if (task != null) {
                NetContext.printCoreFieldLog(task.netContext, "[cancelRequest]: ");
                Log.d(TAG, "cancelRequest " + " remove requestId:" + requestId + ", task count: " + mRequestMap.size());
                mRequestMap.remove(requestId);
            } else {
                Log.d(TAG, "cancelRequest " + " remove requestId:" + requestId + ", has not found task count: " + mRequestMap.size());
            }
        }
        // cancelTask is called outside the lock because it may schedule work on another executor.
        if (task != null) {
            task.cancelTask();
        }
    }

    @Override
    public void onNetWorkFinish(BaseNetWorkTask taskBase, int netRequestId) {
        // Only tasks that report themselves as single requests are removed here. Others stay until
        // cancelRequest.
        if (taskBase.isSingleRequest()) {
            synchronized (mRequestMap) {
                BaseNetWorkTask task = mRequestMap.get(netRequestId);
                if (task == null) {
                    Log.d(TAG, "onNetWorkFinish " + " remove requestId:" + netRequestId + ", has not found task count: " + mRequestMap.size());
                } else {
                    mRequestMap.remove(netRequestId);
                    Log.d(TAG, "onNetWorkFinish " + " remove requestId:" + netRequestId + ", task count: " + mRequestMap.size());
                }
            }
        }
    }

    @Override
    public void onConnectivityChanged(APN oldApn, APN newApn) {
        DNSLookupManager.reset();
    }

    @Override
    public void onDisconnected(APN apn) {
    }

    @Override
    public void onConnected(APN apn) {
    }

    public enum ContentType {
        JCE,
        JSON,
        PB,
    }
}
