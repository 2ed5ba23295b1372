/*
 * Brings up the app's components from one static entry point in a fixed order. Crash reporting,
 * RAFT, logging, KV storage, routing, Lottie and the WebView data directory are set up at once.
 * Version info, permissions, networking, login, push, share, danmaku and log grabbing wait until
 * the privacy agreement is accepted. init stores the Application and the debug flag in static
 * fields, which the deferred step and other classes such as PBServiceConfig read later. If privacy
 * is not yet agreed, a listener runs the deferred step when authorization turns from false to
 * true.
 */
package com.tencent.bbg.raft;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.tencent.bbg.crashreport.CrashReportInitHelper;
import com.tencent.bbg.logger.LogGrabber;
import com.tencent.bbg.logger.Logger;
import com.tencent.bbg.privacypolicy.PrivacyAuthorizeChangeListener;
import com.tencent.bbg.privacypolicy.PrivacyManager;
import com.tencent.bbg.push.PushServiceManager;
import com.tencent.bbg.raft.kv.MMKVInitTask;
import com.tencent.bbg.raft.log.LogServiceInitHelper;
import com.tencent.bbg.raft.log.LogUploadServiceInitHelper;
import com.tencent.bbg.raft.login.LoginConfig;
import com.tencent.bbg.raft.login.LoginRefreshHelper;
import com.tencent.bbg.raft.network.BPlatformInfoConfig;
import com.tencent.bbg.raft.network.JCEServiceConfig;
import com.tencent.bbg.raft.network.NetworkServiceConfig;
import com.tencent.bbg.raft.network.PBServiceConfig;
import com.tencent.bbg.raft.network.UniCmdServiceConfig;
import com.tencent.bbg.raft.reshub.ResHubInitHelper;
import com.tencent.bbg.raft.permission.PermissionManagerInitHelper;
import com.tencent.bbg.raft.report.DTInitHelper;
import com.tencent.bbg.raft.router.VBRouterTask;
import com.tencent.bbg.raft.share.ShareServiceInitHelper;
import com.tencent.bbg.raft.share.ShareUIInitHelper;
import com.tencent.bbg.raft.utils.ProcessUtils;
import com.tencent.qmethod.pandoraex.monitor.InstalledAppListMonitor;
import com.tencent.qqlive.module.danmaku.core.DanmakuConfig;
import com.tencent.qqlive.modules.vb.lottie.adapter.VBLottieInitTask;
import com.tencent.qqlive.modules.vb.wrapperloginservice.VBWrapperLoginServiceInitTask;
import com.tencent.qqlive.utils.UtilsConfig;
import com.tencent.raft.raftframework.RAFT;

/**
 * 初始化的总入口
 * 如果某些组件需要在自己的进程初始化可以在那些进程自行初始化
 */
public class RaftComponentsInitHelper {

    private static final String TAG = "RaftComponentsInitHelper";
    /**
     * Guards against running the setup twice. It is set only at the end of init, so a throw
     * partway through leaves it false and a later call retries everything.
     */
    private static boolean sInited = false;
    private static boolean sIsDebug = false;

    /**
     * The same Application as sApplicationContext; the deferred privacy step reads it, possibly
     * long after init returned.
     */
    private static Application sAppliction;

    @SuppressLint("LongLogTag")
    public static void init(@NonNull Application context, boolean isDebug) {
        // 保存全局变量
        sAppliction = context;
        sApplicationContext = context;
        sIsDebug = isDebug;

        // The statics above are overwritten on every call, including repeat calls; only the
        // component setup below is skipped once sInited is true.
        if (sInited) {
            return;
        }

        // 崩溃上报
        CrashReportInitHelper.initCrashReport(sAppliction);

        // RAFT 初始化
        RAFT.init(context.getApplicationContext());

        // 日志初始化
        LogServiceInitHelper.initLogService(context, isDebug);

        // MMKV初始化
        MMKVInitTask.initMMKV(context);

        // 初始化路由
        VBRouterTask.init(context);

        // Lottie 初始化
        VBLottieInitTask.init(context);

        // 适配P 及以上版本webview进程的差异
        compatiblePieWebView(context);

        // 需要隐私协议之后的初始化
        initAfterPrivacy();
        // Set to true even when privacy is not yet agreed, because the remaining work has already
        // been handed to the privacy listener.
        sInited = true;
    }

    /**
     * pie 以上系统对数据文件隔离之后，具有多个 webview 每个的 data dir 相同，导致异常，为了适配这个问题，这里设置一下
     * 每个 webview 进程对应的 data 文件路径不同，否则会导致崩溃。
     */
    private static void compatiblePieWebView(Context context) {
        // WebView.setDataDirectorySuffix exists only from API 28. Android requires it before the
        // process first uses WebView, which is why it runs here during startup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // With the process name as the suffix, each process gets its own WebView data
            // directory.
            WebView.setDataDirectorySuffix(ProcessUtils.myProcessName(context));
        }
    }

    /**
     * Either runs the privacy-gated setup now or defers it to privacyAuthorizeChangeListener,
     * depending on the current agreement state.
     */
    private static void initAfterPrivacy() {
        final boolean hasAgreePrivacy = PrivacyManager.INSTANCE.hasAgreePrivacy();
        Logger.i(TAG, "initAfterPrivacy = " + hasAgreePrivacy);
        if (hasAgreePrivacy) {
            doInitAfterPrivacyAuthorized();
        } else {
            PrivacyManager.INSTANCE.registAuthorizeChangeListenerWeakRef(privacyAuthorizeChangeListener);
        }
    }

    /**
     * Order matters here. ResHub comes before networking, and networking before the UniCmd, PB and
     * JCE layers. Login follows the network stack, and LoginRefreshHelper.onInitialized precedes
     * refreshAccount.
     */
    private static void doInitAfterPrivacyAuthorized() {
        // 版本信息初始化
        PackageInfo packageInfo = getPackageInfo(sAppliction);
        // packageInfo is null when getPackageInfo caught an error; version data then falls back to
        // versionCode 0 and versionName "0".
        if (packageInfo != null) {
            UtilsConfig.setData(sAppliction, sIsDebug, packageInfo.versionCode, packageInfo.versionName);
        } else {
            UtilsConfig.setData(sAppliction, sIsDebug, 0, "0");
        }

        // 初始化权限管理
        PermissionManagerInitHelper.initPermissionManager(sAppliction);

        // 平台信息初始化
        BPlatformInfoConfig.init();

        // ResHub 初始化（动态 so 经它下载，须在网络模块之前）
        ResHubInitHelper.init(sAppliction, sIsDebug);

        // 网络模块初始化
        NetworkServiceConfig.initNetworkService();

        // 信令模块初始化
        UniCmdServiceConfig.initUniCmdService();

        // PB 网络框架初始化
        PBServiceConfig.initPBService(sAppliction);

        // 网络模块JCE初始化
        JCEServiceConfig.initJCEService();

        // 登录初始化
        LoginConfig.initLoginService();

        // 登录封装层初始化
        VBWrapperLoginServiceInitTask.doInit();

        // 登录helper
        LoginRefreshHelper.onInitialized();
        LoginRefreshHelper.refreshAccount();

        // 上报初始化
        LogUploadServiceInitHelper.initUploadService(sAppliction);

        // 推送初始化
        PushServiceManager.init(sAppliction, sIsDebug);

        // 分享服务初始化
        ShareServiceInitHelper.initShareService();
        // The share UI is given the application context rather than the Application object itself.
        ShareUIInitHelper.initShareUi(sAppliction.getApplicationContext());

        // 弹幕初始化
        DanmakuConfig.init(sAppliction, sIsDebug);

        // DT集成初始化
        DTInitHelper.INSTANCE.init(sAppliction);

        // crash 上报的额外信息
        CrashReportInitHelper.initExtraInfoForCrashHandler(sAppliction.getApplicationContext());

        // 日志抓取初始化
        LogGrabber.init(sAppliction, sIsDebug);
    }

    public static boolean isDebug() {
        return sIsDebug;
    }

    /**
     * Looks up this app's own PackageInfo with flags 0 through the InstalledAppListMonitor
     * wrapper. Any Throwable is caught and printed, and null is returned instead.
     */
    public static PackageInfo getPackageInfo(Context context) {
        PackageInfo packageInfo = null;

        try {
            packageInfo =  InstalledAppListMonitor.getPackageInfo(context.getPackageManager(), context.getPackageName(), 0);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return packageInfo;
    }

    /**
     * Null until init runs; PBServiceConfig passes it to ProcessUtils.isMainProcess.
     */
    private static Context sApplicationContext;

    public static Context getApplicationContext() {
        return sApplicationContext;
    }

    /**
     * 隐私协议监听回调
     */
    private final static PrivacyAuthorizeChangeListener privacyAuthorizeChangeListener =
            new PrivacyAuthorizeChangeListener() {
                @Override
                public void authorizeChange(boolean privacyAuthorize, boolean oldPrivacyAuthorize) {
                    // Runs the deferred setup only on a false-to-true change. For example, (true,
                    // false) runs it, while (true, true) and (false, true) do nothing.
                    if (privacyAuthorize && !oldPrivacyAuthorize) {
                        doInitAfterPrivacyAuthorized();
                    }
                }
            };
}
