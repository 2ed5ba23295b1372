/*
 * Obtains a remote interface for a process by binding to a per-process service and keeping the
 * bound interface for reuse. Connections are pooled by process name, with any leading colon
 * stripped. Each connection binds on demand, waits for the service to connect, and probes the
 * cached interface with testing before handing it out, unbinding when the probe fails. The
 * callback form runs the lookup on the LogisticsCenter executor with up to three attempts and
 * passes the result, which may be null, to the callback.
 */
package com.tencent.qqlive.modules.vbrouter.core.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.tencent.qqlive.modules.vbrouter.annotation.RouteApi;
import com.tencent.qqlive.modules.vbrouter.core.LogisticsCenter;
import com.tencent.qqlive.modules.vbrouter.facade.api.AbsRemoteInterfaceManager;
import com.tencent.qqlive.modules.vbrouter.facade.template.ILogger;
import com.tencent.qqlive.modules.vbrouter.remote.IRemoteInterface;
import com.tencent.qqlive.modules.vbrouter.remote.RemoteService;
import com.tencent.qqlive.modules.vbrouter.utils.DefaultLogger;
import com.tencent.qqlive.modules.vbrouter.utils.TextUtils;

import java.util.HashMap;

/**
 * 远程调用Service
 */
@RouteApi(group = "vbrouter", name = "RemoteServiceManagerApi",
        interfaces = AbsRemoteInterfaceManager.class, isSingleton = true)
public class RemoteServiceManager extends AbsRemoteInterfaceManager {

    /**
     * Attempts per callback request; if every attempt gives null, null is passed on.
     */
    private static final int RETRY_COUNT = 3;

    private static final String TAG = "RemoteServiceManager";

    private static final String PACKAGE = "com.tencent.qqlive.modules.vbrouter.facade.service";

    private final ILogger logger = new DefaultLogger();

    /**
     * Guarded by its own monitor. It holds one connection per process name, and this class never
     * removes entries.
     */
    private final HashMap<String, InnerServiceConnection> serviceConnectionPool = new HashMap<String, InnerServiceConnection>();

    // 针对指定进程号创建service
    public class InnerServiceConnection implements ServiceConnection {
        /**
         * State for one process: the cached interface, plus a flag that blocks a second bind while
         * one is pending. The fields are volatile because onServiceDisconnected, which is not
         * synchronized, also writes them.
         */
        private final String processName;
        private volatile IRemoteInterface remoteInterface;
        private volatile boolean isStarting = false;

        public InnerServiceConnection(String processName) {
            this.processName = processName;
        }

        /**
         * Holds this connection's monitor so startService can wait on it. If the cached interface
         * passes testing it is returned; otherwise this binds and checks once more, returning null
         * if the service has not connected within the wait.
         */
        public synchronized IRemoteInterface getRemoteInterface() {
            IRemoteInterface iRemoteInterface = getAndTestInterface();
            if (iRemoteInterface != null) {
                return iRemoteInterface;
            }
            startService();
            logger.info(TAG, "Started service");
            return getAndTestInterface();
        }

        private IRemoteInterface getAndTestInterface() {
            if (remoteInterface == null) {
                return null;
            }
            try {
                // A false answer and a thrown exception both count as a dead interface.
                if (remoteInterface.testing()) {
                    return remoteInterface;
                }
            } catch (Exception e) {
                logger.error(TAG, "getAndTestInterface()", e);
            }
            logger.info(TAG, "unbindService");
            // Unbinding drops the stale binding, and clearing isStarting lets the next
            // startService bind again.
            getContext().unbindService(this);
            remoteInterface = null;
            isStarting = false;
            return null;
        }

        private void startService() {
            // Prevents a second bind while a previous one is pending; reset on bind failure, on
            // disconnect, or when a failing interface is unbound.
            if (isStarting) return;
            isStarting = true;
            String serviceName;
            // For example, an empty name uses the RemoteService class, while "remote" gives
            // PACKAGE followed by ".VBRouter_Service_remote".
            if (TextUtils.isEmpty(processName)) {
                // default
                serviceName = RemoteService.class.getName();
            } else {
                // with process name
                serviceName = PACKAGE + ".VBRouter_Service_" + processName;
            }

            ComponentName name = new ComponentName(getContext(), serviceName);
            Intent intent = new Intent();
            intent.setComponent(name);
            try {
                logger.info(TAG, "bindService " + name.toShortString());
                // 第3个flag选项：决定了你的进程创建一个Service的积极程度。0：不会创建这个服务
                if (getContext().bindService(intent, this, Context.BIND_AUTO_CREATE)) {
                    // 等待 onServiceConnected 通知，最多 1 秒
                    wait(1000);
                } else {
                    // A refused bind clears the flag so a later attempt can bind again.
                    isStarting = false;
                }
            } catch (Exception e) {
                // wait needs this connection's monitor, which getRemoteInterface holds. An
                // exception from bindService or wait is only logged, and isStarting stays as it
                // was.
                logger.error(TAG, "startService()", e);
            }
        }

        @Override
        public synchronized void onServiceConnected(ComponentName name, IBinder service) {
            logger.info(TAG, "onServiceConnected " + name.toShortString());
            // 连接成功，service为包装的远程接口。其中多个方法，实现了和远程进程的call方法，调用这个接口，就能在远程进程执行代码
            remoteInterface = IRemoteInterface.Stub.asInterface(service);
            // Wakes the thread waiting in startService. Because this method is synchronized, it
            // can only run while that thread is waiting or after it has left.
            notifyAll();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            logger.error(TAG, "onServiceDisconnected " + name.toShortString());
            // Clearing both fields makes the next getRemoteInterface bind again instead of using a
            // dead binder.
            remoteInterface = null;
            isStarting = false;
        }
    }

    @Override
    public void getRemoteInterface(final String process, final Callback callback) {
        LogisticsCenter.execute(new Runnable() {
            @Override
            public void run() {
                IRemoteInterface iRemoteInterface = null;
                int retryCount = RETRY_COUNT;
                // The post-decrement allows at most three calls: the test sees 3, 2 and 1, then
                // stops at 0. A non-null result ends the loop early.
                while (retryCount-- > 0) {
                    iRemoteInterface = getRemoteInterface(process);
                    if (iRemoteInterface != null) {
                        break;
                    }
                }
                if (callback != null) {
                    callback.onCalled(iRemoteInterface);
                }
            }
        });
    }

    @Override
    public IRemoteInterface realGetRemoteInterface(String process) {
        // ":remote" and "remote" share one pool entry, "remote". process must not be null.
        String suffix = process.startsWith(":") ?
                process.substring(1) : process;
        return getServiceConnection(suffix).getRemoteInterface();
    }

    private InnerServiceConnection getServiceConnection(String process) {
        InnerServiceConnection connection;
        // Lookup and insert happen under one lock, so two threads asking for a new process get the
        // same connection.
        synchronized (serviceConnectionPool) {
            connection = serviceConnectionPool.get(process);
            if (connection == null) {
                connection = new InnerServiceConnection(process);
                serviceConnectionPool.put(process, connection);
            }
        }
        return connection;
    }
}
