/*
 * Static entry point that owns one MiniSDKImpl: init creates it, unInit releases it. Most other
 * calls forward to it or to MiniCore after checkInit, which throws a RuntimeException when init
 * has not run. init and unInit are synchronized and init returns early once initialized, so at
 * most one instance exists at a time. At the end of init, an optional quality report records how
 * long initialization took.
 */
package com.tencent.ilive.minisdk;

import android.app.Application;
import android.os.SystemClock;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.login.LoginCallback;
import com.tencent.falco.base.libapi.login.LoginRequest;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.falco.base.libapi.login.NoLoginObserver;
import com.tencent.falco.base.libapi.login.ReLoginCallBack;
import com.tencent.ilive.minicore.MiniCore;
import com.tencent.ilive.minicore.RoomSession;
import com.tencent.ilivesdk.basecommon.ILiveSDKEnv;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceInterface;


public class MiniSDK {

    public static final int SDK_INIT_REPORT_ENABLE_DEFAULT = 0;

    /**
     * Volatile because checkInit and the forwarding methods read it without the class lock that
     * init and unInit hold.
     */
    private static volatile MiniSDKImpl miniSDKImpl;
    /**
     * elapsedRealtime when init began; initDataReport subtracts it to get the init cost in ms.
     */
    private static long mInitBegin;
    private static boolean SDKInitReportEnable;

    public static synchronized void init(Application application, MiniSDKConfig config) {
        if (hasInit()) {
            return;
        }
        mInitBegin = SystemClock.elapsedRealtime();
        miniSDKImpl = new MiniSDKImpl();
        miniSDKImpl.init(application, config);
        initDataReport();
    }

    /**
     * Any non-zero sdk_init_report_enable sends one minisdk_init_cost event with the elapsed ms
     * under zt_int1; for example, a start of 5,000 and a current time of 5,320 give 320. init
     * calls it after MiniCore services exist.
     */
    public static void initDataReport() {
        LiveConfigServiceInterface liveConfigServiceInterface = MiniCore.getService(LiveConfigServiceInterface.class);
        int initFlag = liveConfigServiceInterface.getInt("live_mini_common_config","sdk_init_report_enable",SDK_INIT_REPORT_ENABLE_DEFAULT);
        SDKInitReportEnable = initFlag != 0;
        if (SDKInitReportEnable) {
            DataReportInterface dataReportInterface = MiniCore.getService(DataReportInterface.class);
            dataReportInterface.newAudQualityNewTask().setActType("minisdk_init_cost").setActTypeDesc("minisdk初始化耗时").addKeyValue("zt_int1", SystemClock.elapsedRealtime() - mInitBegin).send();
        }
    }

    public synchronized static boolean hasInit() {
        return miniSDKImpl != null;
    }

    /**
     * Throws before init; after init it returns whatever MiniCore has registered for the type, and
     * the callers in this file check the result for null.
     */
    public static <T extends ServiceBaseInterface> T getService(Class<T> cls) {
        checkInit();
        return MiniCore.getService(cls);
    }

    public static RoomSession createAudRoomSession(long roomID) {
        checkInit();
        return miniSDKImpl.createAudRoomSession(roomID);
    }

    public static RoomSession createAnchorRoomSession(long roomID) {
        checkInit();
        return miniSDKImpl.createAnchorRoomSession(roomID);
    }

    /**
     * Unlike the other methods, this one does not call checkInit.
     */
    public static void destroyUserScopeService() {
        MiniCore.destroyUserScope();
    }

    public static void destroyRoomSession(RoomSession roomSession) {
        checkInit();
        if (null != roomSession) {
            miniSDKImpl.destroyRoomSession(roomSession);
        }
    }

    public static void login(LoginRequest loginRequest, LoginCallback callback) {
        checkInit();
        miniSDKImpl.login(loginRequest, callback);

    }

    public static void reLogin(LoginRequest loginRequest, ReLoginCallBack callback) {
        checkInit();
        miniSDKImpl.reLogin(loginRequest, callback);
    }

    public static boolean hasLoginSuccess() {
        checkInit();
        return miniSDKImpl.hasLoginSuccess();
    }

    public static boolean isLoggingIn(){
        checkInit();
        return miniSDKImpl.isLoggingIn();
    }

    /**
     * Through getService this throws before init; when no login service is registered, the
     * observer is not set.
     */
    public static void setNoLoginObserver(NoLoginObserver noLoginObserver){
        LoginServiceInterface loginServiceInterface = MiniSDK.getService(LoginServiceInterface.class);
        if (null != loginServiceInterface) {
            loginServiceInterface.setNoLoginObserver(noLoginObserver);
        }
    }

    /**
     * Same as above: throws before init, and does nothing without a login service.
     */
    public static void updateAuthTicket(String uid,String tk){
        LoginServiceInterface service = MiniSDK.getService(LoginServiceInterface.class);
        if(service!=null){
            service.setAuthTicket(uid, tk);
        }
    }

    /**
     * Throws if init has not run; afterwards hasInit is false and init may run again.
     */
    public static synchronized void unInit() {
        checkInit();
        miniSDKImpl.unInit();
        miniSDKImpl = null;
    }

    private static void checkInit() {
        if (miniSDKImpl == null) {
            throw new RuntimeException("please init first");
        }
    }

    public static String getSdkVersionName() {
        return ILiveSDKEnv.getSdkVersionName();
    }

    public static int getSdkVersionCode() {
        return ILiveSDKEnv.getSdkVersionCode();
    }

}
