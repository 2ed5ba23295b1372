/*
 * Binds the app process to the WnsMain service, keeps that binding alive, and turns client API
 * calls into AIDL invocations on it. A request becomes a RemoteCode whose execute() arms a timeout
 * on the timeout thread. It then either sends its arguments inside a startService intent, or posts
 * a Code to the request thread, which blocks in remoteService() until a binder exists and then
 * calls invoke(). Replies arrive on binder threads and are handed to the business-callback thread.
 * Timeouts, disconnects and resets settle pending calls through onTimeout with an error code.
 * Service events reach the event thread and are rebroadcast to Observers, while the connection
 * state (binder, pid, connecting and user-start flags) is shared across these threads and changed
 * under the instance monitor.
 */
package com.tencent.wnsnetsdk.client;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.wnsnetsdk.access.AccessCollector;
import com.tencent.wnsnetsdk.access.Statistic;
import com.tencent.wnsnetsdk.base.Global;
import com.tencent.wnsnetsdk.base.debug.PerfLog;
import com.tencent.wnsnetsdk.base.os.HandlerThreadEx;
import com.tencent.wnsnetsdk.base.os.Native;
import com.tencent.wnsnetsdk.base.util.ExceptionUtil;
import com.tencent.wnsnetsdk.base.util.ProcessUtils;
import com.tencent.wnsnetsdk.common.setting.SettingQuerier;
import com.tencent.wnsnetsdk.config.Operator;
import com.tencent.wnsnetsdk.data.Client;
import com.tencent.wnsnetsdk.data.CustomizeServer;
import com.tencent.wnsnetsdk.data.Option;
import com.tencent.wnsnetsdk.ipc.IRemoteCallback;
import com.tencent.wnsnetsdk.ipc.IWnsService;
import com.tencent.wnsnetsdk.ipc.RemoteCallback;
import com.tencent.wnsnetsdk.ipc.RemoteData;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.monitor.MonitorHelper;
import com.tencent.wnsnetsdk.service.WnsAlarm;
import com.tencent.wnsnetsdk.util.DnsHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 管理与 WnsMain 服务的绑定以及跨进程调用
 */
public class WnsServiceHost extends Observable implements ServiceConnection {

    public final static String TAG = "WnsClient";

    /**
     * Cap on automatic restarts: onServiceDisconnected stops rebinding once restartTimes reaches
     * 100, and every RemoteCode.execute() resets the count to 0.
     */
    private static final int SERVICE_START_THRESHOLD = 100;

    /**
     * 服务启动、停止的原因
     */
    public enum Reason {
        /**
         * Each constant carries a label that toString() returns, so log lines such as "Service
         * START for ..." print the label rather than the constant name.
         */
        UserCall("用户调用"), Restart("断开后重连"), Disconnect("服务主动断开"), ClientError("发生错误断开")
        , RemoteDead("服务挂了") ,SystemFatal("服务启动失败");

        private String reason;

        Reason(String reason) {
            this.reason = reason;
        }

        @Override
        public String toString() {
            return this.reason;
        }
    }

    /**
     * 后台服务初始化结果
     */
    public enum ServiceStartResult {
        /**
         * startService(listener) only ever reports Success or SystemError, chosen from whether the
         * bind request was accepted.
         */
        Success         // 成功
        , SystemError   // 远程服务启动失败

        , NativeDownloadFailed
        , NativeUnzipFailed
        , NativeLoadFailed
    }

    /**
     * 调用 startService 之后的回调监听器
     */
    public interface OnServiceStartListener {
        /**
         * Called synchronously from startService with the bind result, so it can fire before
         * onServiceConnected has run.
         */
        void onServiceStarted(ServiceStartResult result);
    }

    /**
     * The Remote Service Side
     */
    private volatile IWnsService remoteService;
    /**
     * Integer.MIN_VALUE means no pid has been recorded from setClientInfo; onServiceConnected
     * treats that as failure and stops the service.
     */
    private volatile int servicePid = Integer.MIN_VALUE;
    /**
     * Set once bindService succeeds and cleared when onServiceConnected runs or the service is
     * stopped; while set, startService(Reason) returns true without binding again.
     */
    private volatile boolean serviceConnecting = false;
    // 用户是不是希望我启动后台服务
    private volatile boolean userStartService = true;


    /**
     * Observer for observing the Events sending by the service
     */
    private Handler.Callback eventCallback = new Handler.Callback() {

        // Runs on the event thread whose Messenger is handed to the service in onServiceConnected.
        // Messages consumed by onServiceEvent stop here; the rest need setChanged first, because
        // Observable.notifyObservers does nothing unless the changed flag is set.
        @Override
        public boolean handleMessage(Message message) {
            // 拦截处理,WNS级别的消息
            if (onServiceEvent(message))
                return false;
            // 默认广播通知消息
            setChanged();
            notifyObservers(message);
            return false;
        }
    };

    /**
     * Handler for IPC calling to the service
     */
    private Handler.Callback requestCallback = new Handler.Callback() {
        // Work posted through ASYNC arrives as Runnables, which Handler runs directly without
        // passing them to this callback.
        @Override
        public boolean handleMessage(Message message) {
            return false;
        }
    };

    /**
     * Handler for timeout monitor, to make sure IPC calling is safe
     */
    private Handler.Callback timeoutCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            return false;
        }
    };

    private Handler.Callback bizCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            return false;
        }
    };

    /**
     * Sent to the service by setCustomizeServer; filled by cacheCustomServer or setPrivateServer
     * and null until then.
     */
    public CustomizeServer customizeServer;

    /**
     * 记录上次异步调用时的guard时间，如果不为0，表示当前正在进行业务回调，还未执行完毕
     */
    private volatile long asyncDealGuard = 0L;

    /**
     * 服务断开的累加值，发起请求时清零
     */
    private volatile int restartTimes = 0;

    // 标记当前用户所处的态是前台还是后台
    public Boolean isBackground = null;

    // 定义两个属性为了支持动态配置的时间
    private long bindWaitTimeMin = 20 * 1000L;
    /**
     * Refreshed from Option at the start of each blocking wait in remoteService(); onConfigUpdate
     * writes those Option keys, so new settings apply from the next wait.
     */
    private long bindWaitTimeMax = 60 * 1000L;

    /**
     * Length of each wait on SERVICE_LOCK in remoteService() and the step by which its wait budget
     * shrinks and grows; also the default for BindWaitTimeMin.
     */
    private static final long BIND_WAIT_TIME_INTERVAL = 20 * 1000L;

    static private final long MIN_BIND_WAIT_TIME = 20 * 1000L;

    /**
     * Default for BindWaitTimeMax, both in remoteService() and in onConfigUpdate.
     */
    static private final long MAX_BIND_WAIT_TIME = 60 * 1000L;

    /**
     * Title and text of the dialog shown through the host interface when remoteService() gives up
     * binding.
     */
    private static final String BIND_FAIL_DIALOG_TITLE = "提示";

    private static final String BIND_FAIL_DIALOG_CONTENT = "异常情况导致应用无法正常启动，请尝试重启手机解决问题";

    /**
     * Main-thread handler used only to post that dialog 10 seconds after remoteService() gives up.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Leaves the handler threads, remoteCodeSet and client unset, so the request methods that use
     * them need the other constructor.
     */
    public WnsServiceHost() {
    }

    public WnsServiceHost(Client client) {

        long start = SystemClock.elapsedRealtime();

        String mainProcName = ProcessUtils.myProcessName(Global.getContext());
        // Logs an error with the current stack when built outside the main process; an empty
        // process name skips the check, and construction carries on either way.
        if ( !TextUtils.isEmpty(mainProcName) &&
                !ProcessUtils.isMainProcess(Global.getContext()) ) {
            WnsLogUtils.e(TAG, "", ExceptionUtil.here(
                    "call this from main proc!," +
                            "curr proc name is " + ProcessUtils.myProcessName(Global.getContext())));
        }


        setClient(client);

        // Four handler threads: service events, request dispatch for ASYNC, timeouts, and
        // RemoteCode business callbacks. Timeouts and business callbacks run on separate threads,
        // so BizCallbackMonitor can still fire while a callback blocks the business thread.
        eventCenter = new HandlerThreadEx("Tencent_Wns.Event.Notifier",
                true, 10, eventCallback);
        requestCenter = new HandlerThreadEx("Tencent_Wns.Service.Invoker",
                true, 0, requestCallback);
        timeoutMonitor = new HandlerThreadEx("Tencent_Wns.Timeout.Monitor",
                true, 0, timeoutCallback);
        bizCenter = new HandlerThreadEx("Tencent_Wns.Service.callback",
                true, 0, bizCallback);

        remoteCodeSet = new HashSet<>();
        // Registers the built-in observer so configuration updates refresh the bind wait settings
        // kept in Option.
        addObserver(wnsClientObserver);
        PerfLog.w("WnsServiceHost init cost="+ (SystemClock.elapsedRealtime() - start) );
    }

    /**
     * 进程内 WNS 的通知
     *
     * 所有在WnsClient中处理的消息类型
     *
     * @param message
     * @return 消息已被处理时返回 true
     */
    public boolean onServiceEvent(Message message) {
        // Only what == 12 is consumed here: arg1 becomes the AccessCollector run mode and the
        // message is not rebroadcast to observers.
        switch (message.what) {
            case 12: {
                AccessCollector.getInstance().setRunMode(message.arg1);
            } return true;
        }
        return false;
    }

    // 公共类处理Callback
    private HandlerThreadEx eventCenter;
    private HandlerThreadEx requestCenter;
    private HandlerThreadEx timeoutMonitor;
    private HandlerThreadEx bizCenter;
    /**
     * Open calls that have a callback; filled by monitorRemoteCall, emptied by finishRemoteCall
     * and both clear methods, always under its own lock.
     */
    private HashSet<RemoteCode> remoteCodeSet;

    /**
     * Body of one posted IPC step: subclasses put the binder call in code(), and run() absorbs
     * every Throwable so the request thread keeps running.
     */
    public abstract class Code implements Runnable {

        public abstract void code() throws RemoteException;

        @Override
        public void run() {
            try {
                this.code();
            } catch (Throwable ex) {
                // A dead binder fails every call already waiting for a reply with error 528,
                // queued at the front of the timeout thread. It then drops the binding and runs
                // this same body again, so code() can rebind through remoteService().
                if (ex instanceof DeadObjectException) {
                    timeoutMonitor.getHandler().postAtFrontOfQueue(new Runnable() {
                        @Override
                        public void run() {
                            WnsLogUtils.w(TAG, ("Service is dead, just callback queued request"));
                            clearTimeoutMonitorExcept(528);
                        }
                    });
                    stopService(Reason.RemoteDead);
                    this.run();
                } else if (ex instanceof RemoteException) {
                    WnsLogUtils.e(TAG, "Remote Code Exception : ", ex);
                } else {
                    WnsLogUtils.e(TAG, ("Code run fail，" + "Exception:"), ex);
                }
            }
        }
    }

    /**
     * Explicitly starts WnsMain with start_source 0 before each bind; a failure is only logged and
     * binding goes ahead.
     */
    private void initService() {
        try {
            Intent intent = new Intent();
            intent.putExtra("start_source", 0);
            intent.putExtra("onStartCommandReturn", onStartCommandReturn);
            intent.setComponent(new ComponentName(Global.getContext(), "com.tencent.wnsnetsdk.service.WnsMain"));

            ComponentName result = Global.startService(intent);
            WnsLogUtils.i(TAG, "Service Prepared as <" + result + "> with flag = " + intent.getFlags());
        } catch (Exception e) {
            WnsLogUtils.e(TAG, "initService failed", e);
        }
    }

    private int onStartCommandReturn;

    /**
     * Identifies this host instance to the service: sent with each start-intent transfer and with
     * the reply callback registered in onServiceConnected.
     */
    private final long hostId = System.currentTimeMillis();
    /**
     * Sequence numbers for start-intent transfers start at 1, which keeps them apart from the -1
     * that RemoteCode uses for calls not sent that way.
     */
    private final AtomicLong startServiceCmdSeq = new AtomicLong(1L);
    /**
     * Maps a start-intent sequence number to its pending call until the reply arrives in
     * startServiceCmdCallback or RemoteCode.run() drops it.
     */
    private final Map<Long, RemoteCode> seqRemoteCodes = new HashMap<Long, RemoteCode>();

    /**
     * Delivers a transfer inside a startService intent (start_source 1) instead of a binder call.
     * The args are stamped with the command code, hostId and a fresh sequence number before being
     * bundled. The sequence is stored in the call and in seqRemoteCodes only when startService
     * returns a component, so a false return leaves nothing behind and execute() falls back to the
     * binder route.
     */
    private boolean transferWithStartCommand(RemoteData.TransferArgs args, RemoteCode remoteCode) {
        ComponentName result = null;
        try {
            Intent intent = new Intent();
            intent.putExtra("start_source", 1);
            intent.putExtra("onStartCommandReturn", onStartCommandReturn);
            intent.setComponent(new ComponentName(Global.getContext(), "com.tencent.wnsnetsdk.service.WnsMain"));

            Bundle clientInfo = new Bundle();
            clientInfo.putParcelable("ipc.client.info", getClient());
            intent.putExtra("client.base.info", clientInfo);

            args.setStartServiceTransferCode(remoteCode.getCmd());
            args.setServiceHostId(hostId);
            long seq = startServiceCmdSeq.getAndIncrement();
            args.setStartServiceCmdSeq(seq);
            intent.putExtra("start.transfer.cmd", args.toBundle());

            result = Global.startService(intent);

            if (result != null) {
                remoteCode.startServiceCmdSeq = seq;
                synchronized (seqRemoteCodes) {
                    seqRemoteCodes.put(seq, remoteCode);
                }
                WnsLogUtils.i(TAG, "transferWithStartCommand OK,command:" + args.getCommand() + ",seq:" + seq);
                return true;
            } else {
                WnsLogUtils.e(TAG, "transferWithStartCommand Fail,command:" + args.getCommand() + ",seq:" + seq);
            }

        } catch (Exception e) {
            WnsLogUtils.e(TAG, "transferWithStartCommand Exception", e);
        }
        return false;
    }

    // ===================  服务启动、终止相关的操作
    public boolean startService() throws Native.NativeException {
        // Binds without a listener; the result is whether the bind request was accepted.
        return this.startService(false, null);
    }

    public boolean startService(OnServiceStartListener serviceStartListener) {
        return this.startService(true, serviceStartListener);
    }

    /**
     * Requests the bind, then schedules the init-event report and starts DNS queries; an exception
     * from any of these is logged and ret keeps whatever it held. The listener hears Success when
     * the bind was accepted, not when the service has connected.
     */
    private boolean startService(boolean hasListener, OnServiceStartListener serviceStartListener) {

        long start = SystemClock.elapsedRealtime();

        boolean ret = false;

        try {
            ret = this.startService(Reason.UserCall);

            MonitorHelper.getInstance().delayToReportInitEvent();

            DnsHelper.startDnsQuery();
        } catch (Exception e) {
            WnsLogUtils.e(TAG, "startService(Reason.Restart) exception  :", e);
        }
        if (serviceStartListener != null)
            serviceStartListener.onServiceStarted(ret ? ServiceStartResult.Success : ServiceStartResult.SystemError);


        PerfLog.w("startService  cost="+(SystemClock.elapsedRealtime() - start));


        return ret;

    }

    /**
     * Logs out and kills the service process, through stopService(true) and then stopService(true,
     * true).
     */
    public void stopService() {
        this.stopService(true);
    }

    /**
     * Always sends the logout reset; the stopLogin argument only decides whether the service
     * process is killed.
     */
    public void stopService(boolean stopLogin) {
        this.stopService(true, stopLogin);
    }

    /**
     * With stopService set, sends a reset (command 13, as resetState does) straight through the
     * binder while it still answers ping, ignoring any failure. Clearing userStartService before
     * unbinding keeps onServiceDisconnected from restarting the service.
     */
    public void stopService(boolean stopService, boolean killService) {
        WnsLogUtils.d(TAG, "Stop Service By User [ Logout = " + stopService + ", Kill = " + killService + " ]");

        if (stopService) {
            RemoteData.ResetArgs args = new RemoteData.ResetArgs();
            args.setTellServer(true);
            args.setUid("");
            if (isServiceAlive()) {
                try {
                    remoteService.invoke(13, args.toBundle(), null);
                } catch (Throwable e) {
                }
            }
        }

        userStartService = false; // 代表用户停止服务了
        this.stopService(Reason.UserCall);

        if (killService) {
            this.killService();
        }
    }

    /**
     * 启动并绑定后台服务
     *
     * @return 是否启动服务成功
     */
    private boolean startService(Reason reason) {
        // Serialized on this object together with connect and stop. It returns true early while a
        // bind is pending, so repeated calls do nothing until onServiceConnected or a stop clears
        // serviceConnecting.
        synchronized (this) {
            WnsLogUtils.w(TAG, "Service START for " + reason);

            if (serviceConnecting) {
                WnsLogUtils.w(TAG, "I'm Connecting now, Take it Easy, Man?");
                return true;
            }

            // Any start, including automatic restarts, turns restarts after disconnects back on.
            userStartService = true;

            this.initService();

            Intent intent = new Intent();
            intent.setComponent(new ComponentName(Global.getContext(), "com.tencent.wnsnetsdk.service.WnsMain"));
            MonitorHelper.getInstance().recordEvent(MonitorHelper.MonitorEvent.MAIN_NET_SERVICE_START);
            boolean ret = Global.bindService(intent, this, Context.BIND_AUTO_CREATE);

            // One retry after 100 ms, slept on the calling thread while this object's lock is
            // held.
            if (!ret) {
                WnsLogUtils.i(TAG, "bindService() first time failed!!");
                // bindService 失败时稍后再试一次
                try {
                    Thread.sleep(100);
                } catch (InterruptedException exp) {
                }
                ret = Global.bindService(intent, this, Context.BIND_AUTO_CREATE);
                if (!ret) {
                    // After the second failure the service is stopped, and 200 ms later
                    // onServiceConnected is called on the main thread with a null binder. That
                    // path finds no service, stops again and notifies SERVICE_LOCK, which wakes
                    // any thread waiting in remoteService().
                    WnsLogUtils.i(TAG, "bindService() second time failed too!!");
                    // 两次 bindService 都失败，停止服务并通过 onServiceConnected(null) 通知 Client 侧
                    stopService(Reason.SystemFatal);
                    //异步通知

                    new Handler(Global.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            WnsLogUtils.i(TAG, "bindService() twice failed , then inform the client by called onServiceConnected()");
                            onServiceConnected(new ComponentName(Global.getContext(), "com.tencent.wnsnetsdk.service.WnsMain"), null);
                        }
                    },  200L);

                    return false;
                }

            }
            WnsLogUtils.i(TAG, "bindService() success!!");
            // ret is true here, since a second failed bind has already returned above.
            if (ret)
                serviceConnecting = true;
            return ret;
        }
    }

    /**
     * Stops the alarm, then kills the process whose pid setClientInfo returned.
     */
    public void killService() {
        WnsLogUtils.e(TAG, "Service[" + servicePid + "] will be Terminated");
        WnsAlarm.stop();
        android.os.Process.killProcess(servicePid);
    }

    /**
     * Returns -1 while no binder is held, even if an earlier pid is still stored.
     */
    public int getServicePid() {
        if (remoteService != null)
            return servicePid;
        return -1;
    }

    /**
     * Called by the platform after a bind, or with a null binder from startService(Reason). It
     * pings the binder, hands over the client info and event Messenger, records the pid and
     * registers the start-intent reply callback, then resends the custom server, background flag
     * and cached extra params. A failed step stops the service with ClientError, and SERVICE_LOCK
     * waiters are woken in every case so remoteService() can check again.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (this) {

            // 再次Ping之后设置远端的clientInfo
            try {
                WnsLogUtils.e(TAG, "onServiceConnected, service=" + service);

                if (this.serviceConnecting) {
                    this.serviceConnecting = false;
                }
                // asInterface yields null for a null binder, which sends that case into the
                // ping-failed branch.
                remoteService = IWnsService.Stub.asInterface(service);
                MonitorHelper.getInstance().recordEvent(MonitorHelper.MonitorEvent.MAIN_NET_SERVICE_CONNECTED);
                if (remoteService != null) {
                    if (!remoteService.ping()) {
                        WnsLogUtils.w(TAG, "ping failed");
                        this.stopService(Reason.ClientError);
                    }
                } else {
                    WnsLogUtils.w(TAG, "ping failed");
                    this.stopService(Reason.ClientError);
                }

                Bundle clientInfo = new Bundle();
                clientInfo.putParcelable("ipc.client.info", getClient());
                clientInfo.putParcelable("ipc.client.notifier", eventCenter.getMessenger());
                clientInfo.putString("ipc.client.proc_name", ProcessUtils.myProcessName(Global.getContext()));

                // 服务可用时设置 ClientInfo
                if (isServiceAvailable()) {
                    servicePid = remoteService.setClientInfo(clientInfo);
                    remoteService.registerStartServiceCmdCallback(hostId, startServiceCmdCallback);
                }

                // Integer.MIN_VALUE here means no pid has been recorded.
                if (servicePid == Integer.MIN_VALUE) {
                    WnsLogUtils.w(TAG, "setClientInfo failed");
                    this.stopService(Reason.ClientError);
                } else {
                    // 设置用户自定义服务器
                    if (isServiceAlive()) {
                        this.setCustomizeServer();
                    }

                    // 前后台状态设置
                    if (null != isBackground) {
                        WnsLogUtils.i(TAG, "Set background => " + isBackground);
                        // The flag goes over as the text "true" or "false" under idle.timespan,
                        // through the request thread.
                        setExtraParams("idle.timespan", isBackground + "");
                    }

                    // Resends every pair cached by setExtraParamsMem, so those values also reach a
                    // restarted service.
                    setExtraKV();
                }

            } catch (Exception e) {
                WnsLogUtils.w(TAG, "", e);
                this.stopService(Reason.ClientError);
            }

            if (remoteService != null) {
                WnsLogUtils.e(TAG, "onServiceConnected got a binder");
            }
            // 唤醒等待绑定的线程
            synchronized (SERVICE_LOCK) {
                // Wakes every thread blocked in remoteService(), whether or not this connection
                // succeeded.
                SERVICE_LOCK.notifyAll();
            }
        }

    }


    // ===================  服务启动、终止相关的操作

    private void stopService(Reason reason) {
        // Logs the reason and unbinds under this object's lock; any failure is only logged.
        synchronized (this) {
            try {
                WnsLogUtils.w(TAG, "Service STOP for " + reason);
                stopAndUnbindService();
            } catch (Exception e) {
                WnsLogUtils.e(TAG, "", e);
            }
        }
    }


    /**
     * 停止服务，并解除 WnsMain 服务绑定
     */
    private void stopAndUnbindService() {
        // Clears the pending-bind flag, unbinds, asks the platform to stop WnsMain and drops the
        // binder, with each step tolerating failure, so the next startService(Reason) binds
        // afresh. servicePid is left as it is.
        WnsLogUtils.w(TAG, "stopAndUnbindService now");

        this.serviceConnecting = false;
        // unbindService
        try {
            Global.unbindService(this);
        } catch (Exception e) {
            WnsLogUtils.e(TAG, "", e);
        }
        try {

            Intent intent = new Intent();
            intent.setComponent(new ComponentName(Global.getContext(), "com.tencent.wnsnetsdk.service.WnsMain"));
            Global.stopService(intent);
        } catch (Exception e) {
            WnsLogUtils.e(TAG, "", e);
        }

        remoteService = null;
    }

    /**
     * 服务进程断开时回调（直接 unbind 的话不会出现这个回调）
     */
    @Override
    public void onServiceDisconnected(final ComponentName className) {
        // Every disconnect counts toward SERVICE_START_THRESHOLD and drops the binding. Unless the
        // user stopped the service, the timeout thread, ahead of its queued timeouts, fails
        // waiting calls with error 528, sleeps 500 ms and rebinds while fewer than 100 disconnects
        // have happened since the last request.
        synchronized (this) {
            restartTimes++;
            this.stopService(Reason.Disconnect);
            // 用户已停止服务的话，不要重新拉起
            if (!userStartService) {
                return;
            }
            timeoutMonitor.getHandler().postAtFrontOfQueue(new Runnable() {
                @Override
                public void run() {
                    WnsLogUtils.w(TAG, ("Service is disconnected, just callback queued request"));
                    clearTimeoutMonitorExcept(528);

                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                    }

                    if (restartTimes < SERVICE_START_THRESHOLD) {
                        try {
                            startService(Reason.Restart);
                        } catch (Exception e) {
                            WnsLogUtils.e(TAG, "startService(Reason.Restart) exception  :", e);
                        }
                    }
                }
            });
        }
    }

    // Client判断remoteService是否可用(只判断remoteService不为null，而不调用ping)
    public boolean isServiceAvailable() {
        // Only checks that a binder is held, which may be dead; isServiceAlive adds a ping.
        return remoteService != null;
    }

    // 获取运营商编号，直接由远端服务返回出去
    public int getWifiOperator() {
        // Returns 0 when no binder is held or the call throws.
        try {
            if (remoteService != null)
                return remoteService.getWifiOperator();
        } catch (Throwable e) {
            WnsLogUtils.e(TAG, "getWifiOperator Throw Exception, errMsg = " + e.getMessage());
        }

        return 0;
    }

    public boolean isServiceAlive() {
        try {
            // False when no binder is held, when ping returns false, or when ping throws, as it
            // does on a dead binder.
            return isServiceAvailable() && remoteService.ping();
        } catch (Exception e) {
            WnsLogUtils.e(TAG, "Remote Service is Dead", e);
        }
        return false;
    }

    /**
     * service lock
     */
    private volatile Object SERVICE_LOCK = new Object();


    /**
     * 远端服务未连接时，阻塞尝试启动并绑定服务
     *
     * @return 远端服务，失败时为 null
     */
    public IWnsService remoteService() {
        // Returns the binder at once when one is held. Otherwise it blocks the calling thread,
        // binding and waiting up to 20 s each round on SERVICE_LOCK for onServiceConnected. A
        // refused bind sleeps 1 s, an exception 5 s, and the loop stops after 100 rounds. Calls in
        // this class reach it through the request thread. A bind statistic is collected after
        // every blocking run, with errCode 0 unless the give-up branch was taken, and null comes
        // back if no binder arrived.
        if (remoteService == null) {
            boolean ret = false;
            // Both budgets start from the min value held before the fields are refreshed below.
            long waitTimeMin = bindWaitTimeMin;
            long waitTimeMax = waitTimeMin;
            int loopTimes = 0;
            int errCode = 0;

            long start = SystemClock.elapsedRealtime();
            this.bindWaitTimeMin = Option.getLong("BindWaitTimeMin", BIND_WAIT_TIME_INTERVAL);
            this.bindWaitTimeMax = Option.getLong("BindWaitTimeMax", MAX_BIND_WAIT_TIME);

            while (this.remoteService == null) {
                if (loopTimes++ >= 100)
                    break;

                // After a successful bind, each round that still has no binder spends 20 s of the
                // budget. With min 20000 and max 60000: the budget hits 0 in round 2, so the
                // service is unbound and the max grows to 40000. It hits 0 again in round 4 and
                // the max grows to 60000. It hits 0 once more in round 7, so the dialog is
                // scheduled, after about 120 s of waiting.
                if (ret) {
                    waitTimeMin -= BIND_WAIT_TIME_INTERVAL;
                }

                if (ret && waitTimeMin <= 0) {
                    try {
                        // Gives up only once the budget has reached BindWaitTimeMax and the
                        // configured max is not below the min; otherwise it unbinds so the next
                        // startService binds from scratch.
                        if ((waitTimeMax >= this.bindWaitTimeMax) &&
                                (this.bindWaitTimeMax >= this.bindWaitTimeMin)) {
                            WnsLogUtils.w(TAG, "post delay to clean app user data");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                // The reported error code depends only on whether the platform
                                // level is at least KITKAT.
                                errCode = 604;
                            } else {
                                errCode = 605;
                            }
                            mainHandler.postDelayed(new Runnable() {
                                @SuppressLint("NewApi")
                                @Override
                                public void run() {
                                    WnsLogUtils.w(TAG, "warn user to restart device");
                                    Global.getHostInterface().showDialog(BIND_FAIL_DIALOG_TITLE, BIND_FAIL_DIALOG_CONTENT);
                                }
                            }, 10 * 1000L);

                            break;
                        } else {
                            WnsLogUtils.w(TAG, "stop and unbind service ,wait time = " + waitTimeMax);
                            stopAndUnbindService();
                        }
                        waitTimeMax += BIND_WAIT_TIME_INTERVAL;
                        waitTimeMin = waitTimeMax;

                    } catch (Exception e) {
                        // An exception here sleeps 5 s and starts the next round without binding.
                        WnsLogUtils.e(TAG, "startService(Reason.Restart) exception  ", e);
                        SystemClock.sleep(5 * 1000);
                        continue;
                    }

                }

                try {
                    ret = startService(Reason.Restart);
                    if (ret) {
                        synchronized (SERVICE_LOCK) {
                            try {
                                // Ends early when onServiceConnected notifies, otherwise after 20
                                // s; an interrupt just ends the wait.
                                SERVICE_LOCK.wait(BIND_WAIT_TIME_INTERVAL);
                            } catch (InterruptedException e) {
                            }
                        }
                    } else {
                        SystemClock.sleep(1 * 1000);
                    }
                } catch (Exception e) {
                    WnsLogUtils.e(TAG, "startService(Reason.Restart) exception  ", e);
                    SystemClock.sleep(5 * 1000);
                }
            }

            // Whole seconds, rounded down, spent in this blocking run.
            long timeCost = (SystemClock.elapsedRealtime() - start) / 1000L;
            Statistic statistic = AccessCollector.getInstance().create();
            statistic.setValue(9, 10000L);
            statistic.setValue(10, "wns.bind.fail");
            statistic.setValue(12, timeCost);
            statistic.setValue(11, errCode);
            AccessCollector.getInstance().collect(statistic);

            WnsLogUtils.i(TAG, "wns.bind.fail report to mm , errCode = " + errCode + ",timecost=" + timeCost + " s");
        }

        return this.remoteService;
    }

    /**
     * Runs code on the request thread in posting order; a Code that blocks in remoteService()
     * holds up every later post.
     */
    public void ASYNC(Runnable code) {
        requestCenter.getHandler().post(code);
    }

    public void ASYNC(Runnable code, long deday) {
        requestCenter.getHandler().postDelayed(code, deday);
    }

    /**
     * Arms the timeout only for timeouts above 1 ms, using the call itself as token so
     * finishRemoteCall cancels exactly this post; the call is tracked in remoteCodeSet either way.
     */
    private void monitorRemoteCall(RemoteCode code) {
        if (code.getTimeout() > 1) {
            timeoutMonitor.getHandler().postAtTime(code, code, SystemClock.uptimeMillis() + code.getTimeout());
        }
        synchronized (this.remoteCodeSet) {
            this.remoteCodeSet.add(code);
        }
    }

    /**
     * Cancels the pending timeout and forgets the call; reached from setFinished(true).
     */
    private void finishRemoteCall(RemoteCode code) {
        synchronized (remoteCodeSet) {
            timeoutMonitor.getHandler().removeCallbacks(code, code);
            remoteCodeSet.remove(code);
        }
    }

    /**
     * Fails every tracked call with errorCode. The set is copied and emptied under the lock, then
     * each call's timeout is cancelled and its run() invoked on the calling thread, outside the
     * lock.
     */
    private void clearTimeoutMonitor(int errorCode) {
        Set<RemoteCode> cache = null;
        synchronized (this.remoteCodeSet) {
            cache = new HashSet<>(this.remoteCodeSet);
            remoteCodeSet.clear();
        }
        if (cache != null) {
            for (RemoteCode remoteCode : cache) {
                timeoutMonitor.getHandler().removeCallbacks(remoteCode, remoteCode);
                remoteCode.errorCode = errorCode;
                remoteCode.run();
            }
        }
    }

    /**
     * 清除当前正在等待远端返回的请求，并以给定错误码回调超时；未进入等待状态的请求保留
     */
    private void clearTimeoutMonitorExcept(int errorCode) {
        // Used when the binder is dead or disconnected, since those calls can no longer get a
        // reply; each failed call's run() fires on the timeout thread.
        Set<RemoteCode> cache = null;
        synchronized (this.remoteCodeSet) {
            cache = new HashSet<>();
            Iterator<RemoteCode> iterator = remoteCodeSet.iterator();
            while (iterator.hasNext()) {
                RemoteCode code = iterator.next();
                if (code.isWaitingRemote()) {
                    cache.add(code);
                    iterator.remove();
                }
            }
        }

        if (cache != null) {
            for (RemoteCode remoteCode : cache) {
                timeoutMonitor.getHandler().removeCallbacks(remoteCode, remoteCode);
                remoteCode.errorCode = errorCode;
                remoteCode.run();
            }
        }
    }


    /**
     * 远端代码，主要为AIDL的远程方法提供调用
     */
    public class RemoteCode extends IRemoteCallback.Stub implements Runnable {
        /**
         * Handed back to the callback on reply and on timeout.
         */
        private RemoteData args;
        private RemoteCallback.LocalCallback callback;
        private int cmd;

        /**
         * Overwritten by the constructor; execute() arms it only when a callback is set.
         */
        private long timeout = 20000L;
        /**
         * Set once the call is settled by a reply the callback accepts, a timeout or a clear;
         * later replies and timeouts are then ignored.
         */
        public volatile boolean finished = false;
        /**
         * False while invoke() runs and true after it returns; clearTimeoutMonitorExcept fails
         * only calls where it is true.
         */
        public volatile boolean isWaitingRemote = false;

        /**
         * Passed to onTimeout when run() fires; the clear methods overwrite it first.
         */
        public int errorCode = 528;
        /**
         * Sequence used when the call went through a start intent, -1 otherwise; run() uses it to
         * drop the seqRemoteCodes entry.
         */
        public long startServiceCmdSeq = -1L;

        public RemoteCode(int cmd, RemoteData args, RemoteCallback.LocalCallback callback, long timeout) {
            this.setCmd(cmd);
            this.setArgs(args);
            this.setCallback(callback);
            this.setTimeout(timeout);
            this.setFinished(false);
        }

        private boolean canTransferWithStartService() {
            // Only commands 5 and 9, those sent by transfer and transferAnonymous, may go through
            // a start intent, and only while no binder is held and the args enable it.
            return (cmd == 5 || cmd == 9)
                    && !isServiceAvailable()
                    && args instanceof RemoteData.TransferArgs
                    && ((RemoteData.TransferArgs) args).isEnableStartServiceCmd();
        }

        /**
         * Resets the disconnect counter, so each new request allows another 100 automatic
         * restarts. Calls without a callback get no timeout and no tracking. The start-intent
         * route returns early on success. Otherwise the binder route runs on the request thread,
         * where a finished call is skipped and a missing binder fails the call at once through
         * run().
         */
        public void execute() {
            restartTimes = 0;

            if (callback != null) {
                monitorRemoteCall(this);
            }

            if (canTransferWithStartService()) {
                if (transferWithStartCommand((RemoteData.TransferArgs) args, this)) return;
            }

            ASYNC(new Code() {
                @Override
                public void code() throws RemoteException {
                    if (!isFinished()) {
                        IWnsService wnsService = remoteService();
                        if (wnsService != null) {
                            // An exception from invoke() skips the flag update, so the call stays
                            // out of clearTimeoutMonitorExcept.
                            RemoteCode.this.setWaitingRemote(false);
                            wnsService.invoke(cmd, getArgs().toBundle(), RemoteCode.this);
                            RemoteCode.this.setWaitingRemote(true);
                        } else {
                            timeoutMonitor.getHandler().removeCallbacks(this, this);
                            RemoteCode.this.run();
                        }
                    }
                }
            });
        }

        /**
         * AIDL的回调如果含有耗时操作，则不应该在这里处理，防止阻塞这个Binder池的线程
         *
         * @param result
         * @throws RemoteException
         */
        @Override
        public void onRemoteCallback(final Bundle result) throws RemoteException {

            // Binder replies, and start-intent replies routed here by startServiceCmdCallback, are
            // handed to the single business thread. While the callback runs, asyncDealGuard holds
            // its start time and a BizCallbackMonitor is armed for 10 s. The guard goes back to 0
            // afterwards, so the monitor can tell whether this callback is still running.
            bizCenter.getHandler().post(new Runnable() {
                @Override
                public void run() {

                    asyncDealGuard = SystemClock.elapsedRealtime();
                    WnsLogUtils.d(TAG, "bizcallback begin, guard = " + asyncDealGuard + ", args = " + args);

                    BizCallbackMonitor bizCallbackMonitor = new BizCallbackMonitor(asyncDealGuard);
                    bizCallbackMonitor.startMonitor();

                    try {
                        final RemoteCallback.LocalCallback callback = RemoteCode.this.callback;
                        // A true return finishes the call and cancels its timeout; false keeps it
                        // open for later replies with the timeout still armed. Exceptions from the
                        // callback are logged.
                        if (callback != null && !isFinished()) {
                            boolean result2 = callback.onRemoteCallback(args, result);
                            if (result2) {
                                RemoteCode.this.setFinished(result2);
                            }
                        }
                    } catch (Exception e) {
                        WnsLogUtils.e("Binder", "Remote Exception Protection : ", e);
                    }

                    bizCallbackMonitor.cancelMonitor();
                    WnsLogUtils.d(TAG, "bizcallback end, guard = " + asyncDealGuard + ",cost(ms) = " + (SystemClock.elapsedRealtime() - asyncDealGuard));

                    asyncDealGuard = 0L;
                }
            });
        }

        @Override
        public void run() {
            // Runs when the timeout fires, when a clear method fails the call, or when no binder
            // could be had. It first drops any start-intent mapping so a late reply is ignored.
            // Then, for an open call with a callback, it marks the call finished, reports a
            // statistic for transfers and calls onTimeout with errorCode.
            if (startServiceCmdSeq != -1L) {
                synchronized (seqRemoteCodes) {
                    if (seqRemoteCodes.containsKey(startServiceCmdSeq)) {
                        seqRemoteCodes.remove(startServiceCmdSeq);
                        WnsLogUtils.i(TAG, "release RemoteCode:" + startServiceCmdSeq + ",cacheSize:" + seqRemoteCodes.size());
                    }
                }
            }

            final RemoteCallback.LocalCallback callback = RemoteCode.this.callback;
            if (callback != null && !isFinished()) {
                this.setFinished(true);

                if (args instanceof RemoteData.TransferArgs) {
                    RemoteData.TransferArgs transferArgs = (RemoteData.TransferArgs) args;
                    // Time since the args were created, reported with the anonymous id when
                    // present (else the uid), the command and errorCode.
                    long costTime = SystemClock.elapsedRealtime() - transferArgs.getInitTime();
                    Statistic statistic = AccessCollector.getInstance().create();
                    String uid = transferArgs.getUid();
                    statistic.setValue(9, !TextUtils.isEmpty(transferArgs.getAnonymousId()) ? transferArgs.getAnonymousId() : uid);
                    statistic.setValue(10, transferArgs.getCommand());
                    statistic.setValue(12, costTime);
                    statistic.setValue(11, errorCode);
                    WnsLogUtils.w(TAG, transferArgs.getCommand() + " cmd has timeout, just report");
                    AccessCollector.getInstance().collect(statistic);
                }

                callback.onTimeout(args, errorCode);
            }
        }

        public final RemoteData getArgs() {
            return args;
        }

        public final void setArgs(RemoteData args) {
            this.args = args;
        }

        public final RemoteCallback.LocalCallback getCallback() {
            return callback;
        }

        public final void setCallback(RemoteCallback.LocalCallback callback) {
            this.callback = callback;
        }

        public final int getCmd() {
            return cmd;
        }

        public final void setCmd(int cmd) {
            this.cmd = cmd;
        }

        public void setTimeout(long timeout) {
            this.timeout = timeout;
        }

        public long getTimeout() {
            return timeout;
        }

        /**
         * Read under the call's monitor so the flag written by setFinished is seen across the
         * request, business and timeout threads.
         */
        private boolean isFinished() {
            synchronized (RemoteCode.this) {
                return finished;
            }
        }

        /**
         * A value equal to the current one returns at once; setting true also cancels the timeout
         * and removes the call from remoteCodeSet.
         */
        private void setFinished(boolean finished) {
            if (this.finished == finished) return;
            synchronized (RemoteCode.this) {
                this.finished = finished;
            }
            if (finished) {
                finishRemoteCall(this);
            }
        }

        public boolean isWaitingRemote() {
            return isWaitingRemote;
        }

        public void setWaitingRemote(boolean isWaitingRemote) {
            this.isWaitingRemote = isWaitingRemote;
        }
    }

    /**
     * Watches one business callback: it is posted on the timeout thread 10 s after the callback
     * starts and cancelled when the callback ends. If it fires while asyncDealGuard still equals
     * its start time, that callback is still running, and the stall is reported at once.
     */
    public class BizCallbackMonitor implements Runnable {
        private long dealGuard = 0;
        public final static int TIMEOUT = 10 * 1000;
        private long uin = 10000L;

        public BizCallbackMonitor(long dealGuard) {
            this.dealGuard = dealGuard;
        }

        @Override
        public void run() {
            try {
                if (dealGuard == asyncDealGuard) {//如果相等，就表示这次业务回调超时仍未执行完毕
                    RuntimeException ex = new RuntimeException("business callback timeout, please check!");
                    // The exception carries the business thread's current stack, not this
                    // thread's, so the report shows where the callback is stuck.
                    ex.setStackTrace(bizCenter.getThread().getStackTrace());
                    WnsLogUtils.e("BizCallbackMonitor", "bizCenter thread blocking, asyncDealGuard = " + dealGuard, ex);
                    //report exception stack
                    String stack = Log.getStackTraceString(ex);
                    Statistic statistic = AccessCollector.getInstance().create();
                    statistic.setValue(9, uin);
                    statistic.setValue(10, "wns.callback.monitor");
                    statistic.setValue(12, SystemClock.elapsedRealtime() - dealGuard);
                    statistic.setValue(11, 0);
                    statistic.setValue(17, stack);
                    AccessCollector.getInstance().collect(statistic);
                    AccessCollector.getInstance().forceDeliver();
                    AccessCollector.getInstance().flush();
                }
            } catch (Throwable ce) {
                WnsLogUtils.e("WnsClient", "BizCallbackMonitor", ce);
            }
        }

        public void startMonitor() {
            timeoutMonitor.getHandler().postDelayed(this, TIMEOUT);
        }

        public void cancelMonitor() {
            timeoutMonitor.getHandler().removeCallbacks(this, this);
        }

        public void stopMonitor() {
            cancelMonitor();
        }

    }

    /**
     * Registered in the constructor; only onConfigUpdate does anything.
     */
    public WnsObserver wnsClientObserver = new WnsObserver() {
        @Override
        public void onOtherEvent(Message message) {

        }

        @Override
        public void onServiceConnected(long settingTime) {
        }

        @Override
        public void onInternalError(int errorCode, String msg) {
        }

        @Override
        public void onExpVersionLimit(int expId, String version, String order) {
        }

        @Override
        public void onSuicideTime(int status) {
        }

        @Override
        public void onWnsHeartbeat(int isConnected, int error, long rspSize) {
        }

        @Override
        public void onServerStateUpdate(int serverType, int serverId) {
        }

        @Override
        public void onConfigUpdate(Map<String, Map<String, Object>> configMap) {

            // Copies the two bind wait settings into Option, falling back to the class defaults,
            // and commits; remoteService() reads them at its next blocking wait.
            Option.putLong("BindWaitTimeMin", SettingQuerier.queryLong("BindWaitTimeMin", 0L, Integer.MAX_VALUE, BIND_WAIT_TIME_INTERVAL));
            Option.putLong("BindWaitTimeMax", SettingQuerier.queryLong("BindWaitTimeMax", 0L, Integer.MAX_VALUE, MAX_BIND_WAIT_TIME));

            Option.commit();
        }

        @Override
        public void onlineStateUpdate() {
        }

        @Override
        public void onStateCheck(String source, boolean deleyToCheck, int gapTime, int checkRes, int errorCode) {
        }
    };

    /**
     * Marks monitored commands, then sends command 5 with the timeout from getIPCAsyncTimeout.
     */
    public void transfer(RemoteData.TransferArgs args, RemoteCallback.TransferCallback callback) {
        setTransferInitParam(args);
        long timeout = getIPCAsyncTimeout(args);
        new RemoteCode(5, args, callback, timeout).execute();
    }

    /**
     * Same as transfer but sends command 9.
     */
    public void transferAnonymous(RemoteData.TransferArgs args, RemoteCallback.TransferCallback callback) {
        setTransferInitParam(args);
        long timeout = getIPCAsyncTimeout(args);
        new RemoteCode(9, args, callback, timeout).execute();
    }

    public void reportLog(RemoteData.ReportLogArgs args, RemoteCallback.ReportLogCallback callback) {
        // Log reports use the general ipc_request_timeout setting, default 20000 ms, queried with
        // bounds 1000 and 120000.
        long timeout = SettingQuerier.queryInt("ipc_request_timeout", 1000, 120*1000, 20000);
        new RemoteCode(8, args, callback, timeout).execute();
    }

    public void uploadFile(RemoteData.ReportLogArgs args, RemoteCallback.ReportLogCallback callback) {
        long timeout = SettingQuerier.queryInt("ipc_request_timeout", 1000, 120*1000, 20000);
        new RemoteCode(10, args, callback, timeout).execute();
    }

    public void registerPush(RemoteData.PushRegArgs args, RemoteCallback.PushRegCallback callback) {
        long timeout = SettingQuerier.queryInt("ipc_request_timeout", 1000, 120*1000, 20000);
        new RemoteCode(12, args, callback, timeout).execute();
    }

    /**
     * Fails every tracked call with error 583 before sending the reset; the reset has no callback,
     * so it is neither tracked nor timed.
     */
    public void resetState(RemoteData.ResetArgs args) {
        WnsLogUtils.w(TAG, "Clear All Pending' Request For resetState");
        clearTimeoutMonitor(583);

        long timeout = SettingQuerier.queryInt("ipc_request_timeout", 1000, 120*1000, 20000);
        new RemoteCode(13, args, null, timeout).execute();
    }

    /**
     * Sends the cached server under ipc.server.info even when it is null; onServiceConnected calls
     * this again after each connect.
     */
    public void setCustomizeServer() {
        Bundle serverInfo = new Bundle();
        serverInfo.putParcelable("ipc.server.info", customizeServer);
        if (customizeServer != null) {
            WnsLogUtils.i(TAG, "Set customizeServer =>" + customizeServer);
        }
        setExtraInfos("ipc.server.info", serverInfo);
    }

    /**
     * Returns once the call is queued; the logged cost covers queuing only, and the binder call
     * may later block in remoteService().
     */
    public void setExtraInfos(final String key, final Bundle value) {
        long start = SystemClock.elapsedRealtime();
        ASYNC(new Code() {
            @Override
            public void code() throws RemoteException {
                IWnsService remote = remoteService();
                if (remote != null)
                    remote.setExtraInfos(key, value);
            }
        });
        PerfLog.w("setExtraInfos cost="+ (SystemClock.elapsedRealtime() - start));

    }

    public void setExtraParams(final String key, final String value) {
        long start = SystemClock.elapsedRealtime();
        ASYNC(new Code() {
            @Override
            public void code() throws RemoteException {
                IWnsService remote = remoteService();
                if (remote != null) {
                    remote.setExtraParams(key, value);
                }
            }
        });
        PerfLog.w("setExtraParams cost="+ (SystemClock.elapsedRealtime() - start));
    }

    /**
     * Pairs set through setExtraParamsMem, resent by setExtraKV on each connect; a later put for
     * the same key replaces the value.
     */
    private Map<String, String> extraKV = new HashMap<>();

    public void setExtraParamsMem(final String key, final String value) {
        // 先缓存,等连接成功后再重新设置
        extraKV.put(key, value);
        ASYNC(new Code() {
            @Override
            public void code() throws RemoteException {
                IWnsService remote = remoteService();
                if (remote != null) {
                    remote.setExtraParamsMemKV("extra.deviceinfos", key, value);
                }
            }
        });
    }

    /**
     * 更新设备关键信息设置
     */
    public void updateDeviceInfos() {
        ASYNC(new Code() {
            @Override
            public void code() throws RemoteException {
                IWnsService remote = remoteService();
                if (remote != null) {
                    remote.updateDeviceInfos();
                }
            }
        });
    }

    /**
     * A null or empty id is dropped without a call.
     */
    public void updateDeviceId(final String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        ASYNC(new Code() {
            @Override
            public void code() throws RemoteException {
                IWnsService remote = remoteService();
                if (remote != null) {
                    remote.updateDeviceId(deviceId);
                }
            }
        });
    }

    /**
     * Re-putting an existing key does not change the map's structure, so setExtraParamsMem's put
     * does not disturb this iteration.
     */
    private void setExtraKV() {
        for (Map.Entry<String, String> entry : extraKV.entrySet()) {
            setExtraParamsMem(entry.getKey(), entry.getValue());
        }
    }


    // Client对Service是服务端状态的查询，应该是同步方式
    public int getServerState() {
        // Synchronous query on the caller's thread; 0 when no binder is held or the call fails.
        if (isServiceAvailable()) {
            try {
                return remoteService.getServerState();
            } catch (Throwable e) {
            }
        }
        return 0;
    }

    /**
     * null when no binder is held or the call fails.
     */
    public Map<String, Map<String, Object>> getConfigMap() {
        if (isServiceAvailable()) {
            try {
                return remoteService.getConfig();
            } catch (Throwable e) {
            }
        }
        return null;
    }

    private Client client;

    public Client getClient() {
        return client;
    }

    public void setClient(Client client) {
        this.client = client;
    }

    /**
     * Replaces the cached server; it reaches the service on the next setCustomizeServer, which
     * onServiceConnected runs after each connect.
     */
    public void cacheCustomServer(String host, String accAddress, Operator operator, byte[] bizBuf) {
        this.customizeServer = new CustomizeServer();
        this.customizeServer.setType(host);
        this.customizeServer.setAccAddress(accAddress);
        this.customizeServer.setOperator(operator);
        this.customizeServer.setBizBuf(bizBuf);
    }

    /**
     * Uses Operator.Unknown and no business buffer.
     */
    public void setPrivateServer(String host, String accAddress) {
        cacheCustomServer(host, accAddress, Operator.Unknown, null);
    }

    public void setDomain(ArrayList<String> domainList) {
    }

    /**
     * The binder call runs on the request thread, and its int result is only logged.
     */
    public void setTimer(final String id, final long start, final long end, final boolean repeat) {
        ASYNC(new Code() {
            @Override
            public void code() throws RemoteException {
                IWnsService wns = remoteService();
                if (wns != null) {
                    int flag = wns.setTimer(id, start, end, repeat);
                    WnsLogUtils.i(TAG, "set wns Timer=" + flag + ", id=" + id +",start="+start+",end="+end
                            +",now="+SystemClock.elapsedRealtime());
                }
            }
        });
    }

    public void removeTimer(final String id) {
        ASYNC(new Code() {
            @Override
            public void code() throws RemoteException {
                IWnsService wns = remoteService();
                if (wns != null) {
                    int flag = wns.removeTimer(id);
                    WnsLogUtils.i(TAG, "remove wns Timer=" + flag + ",id=" + id);
                }
            }
        });
    }

    /**
     * false when no binder is held or the call fails.
     */
    public boolean checkTimer(String id) {
        if (isServiceAvailable()) {
            try {
                return remoteService.checkTimer(id);
            } catch (Throwable e) {
            }
        }
        return false;
    }

    /**
     * Reads net.type from the wns.net.info map. A missing or non-Integer value throws inside the
     * try and yields 0, as do a missing binder and a null map.
     */
    public int getNetModeType() {
        if (isServiceAvailable()) {
            try {
                Map map = remoteService.getServiceInfos("wns.net.info");
                if (map != null) {
                    return (Integer) map.get("net.type");
                }
            } catch (Throwable e) {
            }
        }
        return 0;
    }
    /**
     * Synchronous; a failure or a missing binder is only logged.
     */
    public void ackPush(long id, long clientCallBack) {
        if (isServiceAvailable()) {
            try {
                remoteService.ackPush(id, clientCallBack);
            } catch (Throwable e) {
                WnsLogUtils.e(TAG, "", e);
            }
        } else {
            WnsLogUtils.i(TAG, "service not available, client ack push failed");
        }
    }

    /**
     * Receives replies to start-intent transfers, registered under hostId in onServiceConnected.
     * The reply's startServiceCmdSeq selects the pending call, which gets the reply on the
     * business thread and is then unmapped. A sequence with no entry, such as one already timed
     * out, is logged and dropped; a missing key reads as 0 and matches no sequence.
     */
    private final IRemoteCallback.Stub startServiceCmdCallback = new IRemoteCallback.Stub() {
        @Override
        public void onRemoteCallback(Bundle result) throws RemoteException {
            if (result != null) {
                long seq = result.getLong("startServiceCmdSeq");
                synchronized (seqRemoteCodes) {
                    RemoteCode remoteCode = seqRemoteCodes.get(seq);
                    if (remoteCode != null) {
                        remoteCode.onRemoteCallback(result);
                        seqRemoteCodes.remove(seq);
                        WnsLogUtils.i(TAG, "onRemoteCallback succ, seq:" + seq + ",cacheSize:" + seqRemoteCodes.size());
                    } else {
                        WnsLogUtils.i(TAG, "onRemoteCallback err, RemoteCode null, seq:" + seq + ",result:" + result);
                    }
                }
            } else {
                WnsLogUtils.i(TAG, "onRemoteCallback err, result null");
            }
        }
    };

    /**
     * Flags the args as monitored when MonitorHelper selects their command.
     */
    private void setTransferInitParam(RemoteData.TransferArgs args) {
        if (MonitorHelper.getInstance().judgeMonitorCmd(args.getCommand())) {
            args.setIsMonitor(true);
        }
    }

    /**
     * The transfer's own timeout, or the RequestTimeout setting (default 60000 ms) when that is 0
     * or less, plus the ipc_transfer_request_timeout_ext margin (default 10000 ms). With defaults
     * and no own timeout this gives 60000 + 10000 = 70000 ms; with an own timeout of 15000 it
     * gives 25000 ms.
     */
    private int getIPCAsyncTimeout(RemoteData.TransferArgs args) {
        int ipc_transfer_request_timeout_ext = SettingQuerier.queryInt("ipc_transfer_request_timeout_ext", 1000, 120*1000, 10 * 1000);
        int transfer_request_timeout = args.getTimeout()<=0? SettingQuerier.queryInt("RequestTimeout", 1000, 3600*1000, 60 * 1000) : args.getTimeout();
        long timeout = transfer_request_timeout + ipc_transfer_request_timeout_ext;
        return (int) timeout;
    }
}
