/*
 * Holds the SDK's process-wide state in static fields and exposes it through static getters.
 * initSdk runs once: it validates the context and busiId, stores them, installs the logger, stores
 * the uid, starts a background handler thread, hands that handler to ApMonitor for network
 * tracking, and takes the NetProberImpl singleton. isInit is set only after every step, so
 * getNetProber throws NetProberNeedInitException until a call to initSdk has completed.
 */
package com.tencent.netprobersdk;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.tencent.netprobersdk.apmonitor.ApMonitor;
import com.tencent.netprobersdk.impl.NetProberImpl;
import com.tencent.netprobersdk.utils.BaseUtil;

/**
 * <pre>
 * 网络质量测量SDK api
 * </pre>
 */
public class NetProberApi {
    private static final String TAG = "NetProbe/NetProberSDK";
    //sdk版本信息
    private static final String SDK_VER = "1.1";
    // 是否初始化完毕
    private static boolean isInit = false;
    private static Context appContext;
    private static Handler probeThreadHandler;
    private static String appUid = "";
    private static int appBusiId;
    private static String packageName;
    private static NetProberImpl netProber;

    /**
     * 初始化网络质量测量SDK，完成必要的组件初始化
     *
     * @param application 应用上下文，SDK保存其application context
     * @param appBusiId   业务id，必须大于0
     * @param appUid      用户的uid，可以之后调用更新更新此值
     * @param logger      Logger日志的实现类，如果不想自己实现日志打印也可以传入null
     * @throws NetProberParamException 传入的参数非法
     */
    public static synchronized void initSdk(Context application, int appBusiId, String appUid, INetProberLogger logger) throws NetProberParamException {
        // A second call after success returns at once and ignores its new arguments, including the
        // logger.
        if (isInit) {
            return;
        }
        if (application == null) {
            throw new NetProberParamException("context null");
        }
        // 保存context
        appContext = application.getApplicationContext();
        packageName = appContext.getPackageName();
        // The context check and save come before this check, so a rejected busiId still leaves
        // appContext and packageName set while isInit stays false; a later valid call redoes every
        // step.
        if (appBusiId <= 0) {
            throw new NetProberParamException("busiId illegal:" + appBusiId);
        }
        // 保存busiId
        NetProberApi.appBusiId = appBusiId;
        // 保存日志实现
        setLogger(logger);
        // 保存uid
        updateUid(appUid);
        // 初始化异步处理thread
        initThreadHandler();
        // 初始化网络状态监控
        initApMonitor();
        // 初始化测量实现类
        initProber();
        // Set last so that a throw in any earlier step leaves the SDK reported as uninitialised;
        // the handler thread must exist before ApMonitor.init, which posts its setup onto it.
        isInit = true;
        NetProberLogger.i(TAG, "NetProberSDK init OK");
    }

    /**
     * 获取包名
     *
     * @return 包名
     */
    public static String getPackageName() {
        return packageName;
    }

    /**
     * 更新uid参数，空值不更新
     *
     * @param appUid 用户uin
     */
    public static void updateUid(String appUid) {
        // Values that BaseUtil.isEmpty treats as empty keep the previous uid, which starts as the
        // empty string.
        if (!BaseUtil.isEmpty(appUid)) {
            NetProberApi.appUid = appUid;
        }
    }

    /**
     * 获取当前设置的uid
     *
     * @return 用户uin
     */
    public static String getAppUid() {
        return appUid;
    }

    /**
     * 获取init接口传入的busiId
     *
     * @return busiId
     */
    public static int getAppBusiId() {
        return appBusiId;
    }

    /**
     * 是否已初始化
     *
     * @return 是否初始化完毕
     */
    public static boolean isInit() {
        return isInit;
    }

    /**
     * 初始化异步处理线程的handler
     */
    public static void initThreadHandler() {
        // Each call starts a new thread named NetProberSDK and replaces probeThreadHandler;
        // initSdk calls it once per successful initialisation.
        HandlerThread handlerThread = new HandlerThread("NetProberSDK");
        handlerThread.start();
        probeThreadHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * 初始化app的网络状态监控
     */
    private static void initApMonitor() {
        ApMonitor.init(appContext, probeThreadHandler);
    }

    /**
     * 初始化测量实现类
     */
    private static void initProber() {
        netProber = NetProberImpl.getInstance();
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * 重新设置日志实现类
     *
     * @param l 回调logger
     */
    public static void setLogger(INetProberLogger l) {
        NetProberLogger.setLogger(l);
    }

    /**
     * 获取探针的实现类
     *
     * @return INetProber
     * @throws NetProberNeedInitException 需要先初始化sdk
     */
    public static INetProber getNetProber() throws NetProberNeedInitException {
        // Not synchronized; it reads the flag that initSdk sets only after netProber has been
        // assigned.
        if (!isInit) {
            throw new NetProberNeedInitException("need call NetProberSDK#initSDK to init sdk");
        } else {
            return netProber;
        }
    }

    /**
     * 获取当前的sdk版本号
     *
     * @return sdk版本号
     */
    public static String getSdkVerion() {
        return SDK_VER;
    }
}
