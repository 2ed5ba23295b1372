/*
 * Process-wide static state for the SDK: init stores the application context, host interface and
 * init parameter, and may override IpInfoManager.DEFAULT_DNS; the other methods read that state or
 * forward calls to the stored Context. Every Context-forwarding method goes through getContext, so
 * each one throws BaseLibException until init has run in the current process, while the plain
 * getters just return null.
 */
package com.tencent.wnsnetsdk.base;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Looper;

import com.tencent.wnsnetsdk.base.util.ProcessUtils;
import com.tencent.wnsnetsdk.config.IpInfoManager;
import com.tencent.wnsnetsdk.log.IWnsLog;

import java.io.File;
import java.util.Map;

/**
 * SDK 的全局环境：应用 Context、宿主接口、日志输出与接入地址。各进程使用 SDK 前都要先 init。
 */
public final class Global {
    /**
     * 宿主（App）向 SDK 提供的能力
     */
    public interface HostInterface {
        int getForegroundNotiIcon();

        int getVersionCode();

        String getVersionName();

        Map<String, String> getBusiDeviceinfos();

        AbstractZZReport getZZReport();

        void setCrashReportUserID(String str);

        void mailLog(String from, String context);

        void showDialog(String type, String context);

        File getWnsLogPath();
    }

    /**
     * 宿主的场景统计上报
     */
    public abstract static class AbstractZZReport {
        public abstract void startSceneRecord(int id);

        public abstract void addSceneRecord(int id, String key, long value);

        public abstract void endSceneRecord(int id);

        public abstract void reportToSvr();

        public abstract void reportSimpleScene(int id, String key, long value);
    }

    /**
     * Every field is static and volatile, so a value set on one thread is visible to the others.
     */
    private static volatile Context context;
    private static volatile HostInterface hostInterface;
    private static volatile IWnsLog wnsLog;
    private static volatile GlobalInitParam initParam;
    /**
     * Logcat output stays off and privacy mode stays on until their setters change them.
     */
    private static volatile boolean logcatEnable = false;
    private static volatile boolean enablePrivacy = true;

    private Global() {
    }

    /**
     * Calling init again overwrites all three values; a null host or param is stored as null.
     */
    public static void init(Context ctx, HostInterface host, GlobalInitParam param) {
        if (ctx == null) {
            throw new BaseLibException("Global.init context is null");
        }
        // Keeps the application context when one exists, so the static field does not hold the
        // shorter-lived component passed in; if there is no application context, ctx itself is
        // kept.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        hostInterface = host;
        initParam = param;
        // A null param or a null domain leaves DEFAULT_DNS as it was.
        if (param != null && param.getWnsAccDomain() != null) {
            IpInfoManager.DEFAULT_DNS = param.getWnsAccDomain();
        }
    }

    /**
     * True once init has run, since init is the only method that writes context.
     */
    public static boolean isInit() {
        return context != null;
    }

    public static Context getContext() {
        if (context == null) {
            throw new BaseLibException("Global's Context is NULL, have your Application in manifest "
                    + "subclasses BaseApplication or Call 'Global.init(this)' in your own Application ? ");
        }
        return context;
    }

    /**
     * Same as getContext; the stored value is already the application context whenever one was
     * available.
     */
    public static Context getApplicationContext() {
        return getContext();
    }

    public static GlobalInitParam getInitParam() {
        return initParam;
    }

    public static HostInterface getHostInterface() {
        return hostInterface;
    }

    /**
     * Nothing in this class writes log output; setWnsLog only stores the logger for callers of
     * getIWnsLog.
     */
    public static void setWnsLog(IWnsLog log) {
        wnsLog = log;
    }

    public static IWnsLog getIWnsLog() {
        return wnsLog;
    }

    /**
     * Returns false before init instead of throwing, unlike the Context-forwarding methods.
     */
    public static boolean isMainProcess() {
        return context != null && ProcessUtils.isMainProcess(context);
    }

    public static boolean isLogcatEnable() {
        return logcatEnable;
    }

    public static void setLogcatEnable(boolean enable) {
        logcatEnable = enable;
    }

    public static boolean isEnablePrivacy() {
        return enablePrivacy;
    }

    public static void setEnablePrivacy(boolean enable) {
        enablePrivacy = enable;
    }

    public static String getPackageName() {
        return getContext().getPackageName();
    }

    public static Looper getMainLooper() {
        return getContext().getMainLooper();
    }

    public static Object getSystemService(String name) {
        return getContext().getSystemService(name);
    }

    public static ComponentName startService(Intent intent) {
        return getContext().startService(intent);
    }

    public static boolean stopService(Intent intent) {
        return getContext().stopService(intent);
    }

    public static boolean bindService(Intent intent, ServiceConnection conn, int flags) {
        return getContext().bindService(intent, conn, flags);
    }

    public static void unbindService(ServiceConnection conn) {
        getContext().unbindService(conn);
    }

    public static Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        return getContext().registerReceiver(receiver, filter);
    }

    public static void unregisterReceiver(BroadcastReceiver receiver) {
        getContext().unregisterReceiver(receiver);
    }

    public static void sendBroadcast(Intent intent) {
        getContext().sendBroadcast(intent);
    }
}
