/*
 * Binds to the LoginDaemon service and passes commands to it through its binder interface, queuing
 * asynchronous calls until a connection exists. invokeAsync adds a task to a pending list and
 * posts a drain onto a private handler thread. The drain does nothing while the daemon is unbound;
 * doOnDaemonConnected posts another drain, so tasks queued earlier run then. invokeSync calls the
 * daemon directly under the object lock and returns null when unbound or when the call throws.
 * Daemon messages, connects and disconnects go to one settable listener. A disconnect or binder
 * death clears the proxy and resets the bind timer so the next call binds again.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * 远程登录服务客户端
 */
public final class LoginDaemonClient {
    private static final String TAG = "LoginDaemonClient";
    /**
     * Minimum gap between bindService attempts while unbound: 5 * 1000 = 5000 ms of
     * elapsedRealtime.
     */
    private static final long BIND_INTERVAL = 5 * 1000L;

    private final Context mAppContext;
    private HandlerThread mHandlerThread;
    private Handler mHandler;
    /**
     * Volatile because setListener writes it without the lock while callbacks read it on other
     * threads.
     */
    private volatile ILoginDaemonClientListener mClientListener;
    /**
     * Null while unbound, and set and cleared under the object lock; a null here makes invokeSync
     * return null and makes the drain leave the queue untouched.
     */
    private ILoginDaemon mLoginDaemon;
    /**
     * 上次绑定的时间
     */
    private long mLastBindTime = -1L;

    /**
     * 等待服务连接后执行的任务列表
     */
    private final ArrayList<Runnable> mPendingRunnableList = new ArrayList<>();

    /**
     * 登录服务的监听
     */
    private final ILoginDaemonListener mDaemonListener = new ILoginDaemonListener.Stub() {
        @Override
        public void onServiceMessage(int msgId, Bundle ex) throws RemoteException {
            doOnDaemonMessage(msgId, ex);
        }
    };

    /**
     * 服务连接监听
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // Android delivers ServiceConnection callbacks on the main thread.
            doOnDaemonConnected(componentName, iBinder);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            doOnDaemonDisconnected(componentName);
        }
    };

    /**
     * 登录服务连接状态监听
     */
    public interface ILoginDaemonClientListener {
        /**
         * 登录服务连接监听
         */
        void onDaemonConnected();

        /**
         * 登录服务断开连接监听
         */
        void onDaemonDisconnected();

        /**
         * 登录服务消息监听
         *
         * @param msgId 消息id
         * @param data 消息数据
         */
        void onDaemonMessage(int msgId, Bundle data);
    }

    /**
     * 登录服务Ipc调用监听
     */
    public interface ILoginDaemonClientInvokeListener {
        /**
         * Ipc调用结果回调
         *
         * @param result 返回数据
         */
        void onClientInvoke(Bundle result);
    }

    /**
     * 构造函数
     * @param context context
     */
    public LoginDaemonClient(@NonNull Context context) {
        Context appContext = context.getApplicationContext();
        // Falls back to the given context when it has no application context.
        mAppContext = appContext == null ? context : appContext;
        // The handler must exist before any invokeAsync can post to it.
        initThreadHandler();
        ensureLoginDaemon();
    }

    /**
     * 设置登录状态事件监听
     * @param listener {@link ILoginDaemonClientListener}
     */
    public void setListener(ILoginDaemonClientListener listener) {
        mClientListener = listener;
    }

    /**
     * 异步调用接口，线程安全
     *
     * @param command {@link LoginDaemonConstants}
     * @param extra        extra
     * @param listener     {@link ILoginDaemonClientInvokeListener}
     */
    public void invokeAsync(final int command, final Bundle extra, final ILoginDaemonClientInvokeListener listener) {
        // Starts a throttled bind if unbound; the task is queued either way and waits for the
        // connection.
        ensureLoginDaemon();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                LoginLog.d(TAG, "call pending method:" + command);
                // Runs inside runPendingRunnable, which already holds this monitor; Java monitors
                // are re-entrant, so this lock and the one in invokeSync do not block.
                synchronized (LoginDaemonClient.this) {
                    Bundle result = invokeSync(command, extra);
                    if (listener != null) {
                        // Called with the lock held; result is null when the remote call throws or
                        // returns null.
                        listener.onClientInvoke(result);
                    }
                }

            }
        };
        synchronized (LoginDaemonClient.this) {
            mPendingRunnableList.add(runnable);
            LoginLog.i(TAG, "invokeAsync pendingRunnableList.size=" + mPendingRunnableList.size()
                    + ", pendingRunnableList=" + mPendingRunnableList);
        }
        // If unbound, this drain returns at once and the task waits for the drain posted on
        // connection.
        asyncRunPendingRunnable();
    }

    /**
     * 同步调用，线程安全
     *
     * @param command  {@link LoginDaemonConstants}
     * @param inData inData
     */
    public Bundle invokeSync(int command, Bundle inData) {
        // Only starts a bind and does not wait, so a call made while unbound returns null at once.
        ensureLoginDaemon();
        synchronized (LoginDaemonClient.this) {
            if (mLoginDaemon == null) {
                return null;
            }
            try {
                // Blocking call while holding the lock, so other invokes and daemon messages wait
                // until it returns.
                Bundle result = mLoginDaemon.invoke(command, inData);
                LoginLog.d(TAG, "invokeSync:" + command + " result:" + result);
                return result;
            } catch (Exception e) {
                LoginLog.e(TAG, e);
                return null;
            }
        }
    }

    public boolean isConnectValid() {
        // Read without the lock, so the answer may already be stale.
        return (mLoginDaemon != null);
    }

    /**
     * 创建线程
     */
    private void initThreadHandler() {
        if (mHandlerThread == null) {
            mHandlerThread = new HandlerThread(TAG);
            mHandlerThread.start();
        }
        if (mHandler == null) {
            mHandler = new Handler(mHandlerThread.getLooper());
        }
    }

    /**
     * 运行未运行的
     */
    private void asyncRunPendingRunnable() {
        // One handler thread, so drains run one at a time in the order they were posted.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                runPendingRunnable();
            }
        });
    }

    /**
     * 执行所有在队列中未执行的数据
     */
    private void runPendingRunnable() {
        synchronized (LoginDaemonClient.this) {
            if (mLoginDaemon == null) {
                return;
            }
            LoginLog.i(TAG, " runPendingRunnable, List=" + mPendingRunnableList);
            // Read by index, not by iterator: a listener run here may queue another call, which
            // joins the end of the list and runs in this drain.
            while (!mPendingRunnableList.isEmpty()) {
                Runnable runnable = mPendingRunnableList.get(0);
                if (runnable != null) {
                    runnable.run();
                }
                mPendingRunnableList.remove(0);
            }
        }
    }

    /**
     * 执行绑定服务
     */
    private void ensureLoginDaemon() {
        // Unsynchronized fast path; the caller's later steps still check the proxy under the lock.
        if (mLoginDaemon != null) {
            return;
        }
        try {
            // Example: with a bind at 10000 ms, a call at 12000 fails 12000 > 15000 and only logs;
            // a call at 15001 binds again.
            if (SystemClock.elapsedRealtime() > mLastBindTime + BIND_INTERVAL) {
                LoginLog.i(TAG, "ensureLoginDaemon, start bindservice");
                mLastBindTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(mAppContext, LoginDaemon.class);
                // The boolean result is not checked; a failed bind shows only as no
                // onServiceConnected, and the next call after 5 s tries again.
                mAppContext.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
            } else {
                LoginLog.i(TAG, "ensureLoginDaemon, in binding");
            }
        } catch (Exception e) {
            LoginLog.e(TAG, e);
        }
    }

    /**
     * 登录服务接受消息，内部处理函数
     *
     * @param msgId 消息id
     * @param data 消息数据
     */
    private void doOnDaemonMessage(int msgId, Bundle data) {
        synchronized (LoginDaemonClient.this) {
            LoginLog.i(TAG, "onDaemonMessage msgId=" + msgId + ", data=" + data);
            ILoginDaemonClientListener listener = mClientListener;
            // Messages whose data is null are dropped.
            if (data != null && listener != null) {
                listener.onDaemonMessage(msgId, data);
            }
        }
    }

    /**
     * 登录服务连接成功，内部处理函数
     *
     * @param componentName componentName
     * @param iBinder iBinder
     */
    private void doOnDaemonConnected(final ComponentName componentName, final IBinder iBinder) {
        ILoginDaemonClientListener listener;
        LoginLog.i(TAG, "onDaemonConnected, componentName=" + componentName);
        synchronized (LoginDaemonClient.this) {
            // asInterface gives the local object when the service is in the same process and a
            // proxy otherwise.
            mLoginDaemon = ILoginDaemon.Stub.asInterface(iBinder);
            try {
                if (mLoginDaemon != null) {
                    // Registering mDaemonListener lets the daemon push messages that arrive in
                    // doOnDaemonMessage.
                    mLoginDaemon.registerListener(mDaemonListener);
                }
                // On death: clear state and notify, then rebind; because mLastBindTime was just
                // reset to -1, the bind is not held back by the interval.
                iBinder.linkToDeath(new IBinder.DeathRecipient() {
                    @Override
                    public void binderDied() {
                        LoginLog.d(TAG, "binderDied, componentName=" + componentName);
                        doOnDaemonDisconnected(componentName);
                        ensureLoginDaemon();
                    }
                }, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // The listener is read under the lock but called after the lock is released.
            listener = mClientListener;
        }
        if (listener != null) {
            listener.onDaemonConnected();
        }
        // Runs the tasks queued while the daemon was unbound.
        asyncRunPendingRunnable();
    }

    /**
     * 登录服务断开连接，内部处理函数
     *
     * @param componentName componentName
     */
    private void doOnDaemonDisconnected(ComponentName componentName) {
        ILoginDaemonClientListener listener;
        LoginLog.i(TAG, "onServiceDisconnected, componentName=" + componentName);
        synchronized (LoginDaemonClient.this) {
            mLoginDaemon = null;
            listener = mClientListener;
            // Reset so the next ensureLoginDaemon binds without waiting out BIND_INTERVAL.
            mLastBindTime = -1L;
        }
        if (listener != null) {
            listener.onDaemonDisconnected();
        }
    }
}
