/*
 * Performs the SDK setup and keeps per-SDK state: the login handler and the list of room sessions
 * created through it. init validates the caller's config, merges it over built-in defaults, starts
 * MiniCore, then sets up the environment, thread config and NTP time. Login calls run under
 * loginLock and go through one lazily created LoginHandler. reLogin also records which sessions
 * were in a room, exits them, and re-enters them after the new login succeeds. unInit resets login
 * state, destroys every tracked session and shuts MiniCore down.
 */
package com.tencent.ilive.minisdk;

import android.app.Application;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.login.LoginCallback;
import com.tencent.falco.base.libapi.login.LoginInfo;
import com.tencent.falco.base.libapi.login.LoginRequest;
import com.tencent.falco.base.libapi.login.ReLoginCallBack;
import com.tencent.falco.base.libapi.ntptime.NtpTime;
import com.tencent.falco.utils.StringUtil;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.ilive.minicore.MiniCore;
import com.tencent.ilive.minicore.RoomSession;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.EnterExitRoomCallback;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.model.EnterRoomInfo;
import com.tencent.livesdk.servicefactory.ServiceConfig;
import com.tencent.livesdk.servicefactory.ServiceScope;
import com.tencent.minisdk.livecase.LiveCaseConfig;
import com.tencent.minisdk.minisdklivecase.MiniSDKLiveCaseConfig;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;


public class MiniSDKImpl {

    private static final String TAG = "MiniSDKImpl";
    private Application application;
    private MiniSDKConfig config;
    /**
     * Guarded by the MiniSDKImpl.class lock in the helper methods below; its positions line up
     * with the enter-room list built by reLogin.
     */
    private List<RoomSession> roomSessions;
    /**
     * Created on first use under loginLock by any of the login-related methods.
     */
    private LoginHandler mLoginHandler;

    public void init(Application application, MiniSDKConfig config) {
        this.application = application;
        this.config = config;
        // Runs first, so a missing or wrongly scoped LogInterface fails init before MiniCore
        // starts.
        checkInitConfig(config);
        ServiceConfig serviceConfig = MiniSDKServiceConfig.getDefaultServiceConfig();
        serviceConfig.merge(config.serviceConfig);
        LiveCaseConfig liveCaseConfig = MiniSDKLiveCaseConfig.getLiveCasesInMiniSDK();
        liveCaseConfig.merge(config.liveCaseConfig);
        MiniCore.init(application, serviceConfig,liveCaseConfig);
        roomSessions = new ArrayList<>();
        initEnv();
        initThreadCenterConfig();
        NtpTime.getInstance().startUpdateNtpTime();
    }


    private void initThreadCenterConfig(){
        // ThreadCenter keeps this supplier, and it reads config each time it is asked. An absent
        // thread_opt_new means true; a present object is true only if thread_center equals "1"
        // ignoring case, so an object without that key gives false.
        ThreadCenter.setIConfig(() ->{
            LiveConfigServiceInterface liveConfigServiceInterface = MiniSDK.getService(LiveConfigServiceInterface.class);
            JSONObject threadConfig= liveConfigServiceInterface.getJson("thread_opt_new");
            boolean useThreadCenter;
            if (threadConfig != null) {
                String threadCenter = threadConfig.optString("thread_center");
                useThreadCenter = StringUtil.equalsIgnoreCase(threadCenter, "1");
            }else{
                useThreadCenter = true;
            }
            String d = "thread center opt config value=" + useThreadCenter;
            return useThreadCenter;
        });
    }


    public RoomSession createAudRoomSession(long roomID) {
        AudRoomSession roomSession = new AudRoomSession(roomID);
        addRoomSessionToSafeList(roomSession);
        return roomSession;
    }

    public RoomSession createAnchorRoomSession(long roomID) {
        AnchorRoomSession roomSession = new AnchorRoomSession(roomID);
        addRoomSessionToSafeList(roomSession);
        return roomSession;
    }

    /**
     * Only sessions still tracked here are destroyed, so an unknown or already destroyed session
     * is ignored; destroy runs before removal.
     */
    public void destroyRoomSession(RoomSession roomSession) {
        if (containsRoomSessionFromSafeList(roomSession)) {
            roomSession.destroy();
            removeRoomSessionFromSafeList(roomSession);
        }
    }

    private void initEnv() {
        EnvInitializer initializer = new EnvInitializer(this.application, this.config);
        initializer.initEnv();
    }

    /**
     * Guards mLoginHandler creation and serializes login, reLogin and the state queries.
     */
    private final Object loginLock = new Object();

    public void login(final LoginRequest loginRequest, final LoginCallback callback) {
        synchronized (loginLock) {
            if (mLoginHandler == null) {
                mLoginHandler = new LoginHandler();
            }
            // A matching recorded login answers the callback on the UI thread with no network
            // login; otherwise a normal login follows.
            if(mLoginHandler.loginByRecordInfo(loginRequest.id, loginRequest.token, callback)){
                return;
            }
            // The wrapper gives LoginHandler a non-null callback even when the caller passed null.
            mLoginHandler.login(loginRequest, new LoginCallback() {
                @Override
                public void onSucceed(LoginInfo loginInfo) {
                    if (callback != null) {
                        callback.onSucceed(loginInfo);
                    }
                }

                @Override
                public void onFail(int error,String errMsg) {
                    if (callback != null) {
                        callback.onFail(error,errMsg);
                    }
                }
            });
        }
    }

    /**
     * Does not try recorded login info. If a login is already running, LoginHandler only queues
     * this callback, so this loginRequest is not sent and the rooms are re-entered when that
     * running login succeeds.
     */
    public void reLogin(LoginRequest loginRequest, final ReLoginCallBack callback) {
        synchronized (loginLock) {
            if (mLoginHandler == null) {
                mLoginHandler = new LoginHandler();
            }
            final List<EnterRoomInfo> enterRoomInfos = new ArrayList<>();
            for (RoomSession roomSession : roomSessions) {
                // A null slot is added for every session, so slot i matches session i in
                // roomSessions; handleReloginSuccess depends on that pairing and skips null slots.
                enterRoomInfos.add(null);
                if(roomSession.isInRoom()){
                    RoomServiceInterface roomServiceInterface = roomSession.getService(RoomServiceInterface.class);
                    if (null == roomServiceInterface) {
                        continue;
                    }
                    // The enter info is captured before the exit, so the same room can be
                    // re-entered after login.
                    enterRoomInfos.set(enterRoomInfos.size() - 1, roomServiceInterface.getEnterRoomInfo());
                    // Exit results are only logged, and the login below does not wait for them.
                    roomServiceInterface.watchExitRoom(new EnterExitRoomCallback() {
                        @Override
                        public void onSuccess() {
                            LiveLogger.i(TAG, "re-login exit room success");
                        }

                        @Override
                        public void onFail(int failCode, String errMsg) {
                            LiveLogger.i(TAG, "re-login exit room fail, errorCode=" + failCode + ", errMsg=" + errMsg);
                        }
                    });
                }
            }

            mLoginHandler.login(loginRequest, new LoginCallback() {
                @Override
                public void onSucceed(LoginInfo loginInfo) {
                    // Rooms are re-entered before the caller's callback runs.
                    handleReloginSuccess(enterRoomInfos);
                    if (callback != null) {
                        callback.onReLoginSucceed(loginInfo);
                    }
                }

                @Override
                public void onFail(int error,String errMsg) {
                    if (callback != null) {
                        callback.onReLoginFail(error,errMsg);
                    }
                }
            });
        }
    }

    private void handleReloginSuccess(List<EnterRoomInfo> enterRoomInfos) {
        // Bounded by both sizes, so an index is never out of range in either list.
        for (int i = 0; i < roomSessions.size() && i < enterRoomInfos.size(); i++) {
            final RoomServiceInterface roomServiceInterface = roomSessions.get(i).getService(RoomServiceInterface.class);
            if (roomServiceInterface!=null && enterRoomInfos.get(i) != null) {
                // For each captured room, both notifyUserEnterRoom and fetchLiveRoomInfo are
                // issued; failures are only logged and never reach the reLogin callback.
                roomServiceInterface.notifyUserEnterRoom(enterRoomInfos.get(i), new EnterExitRoomCallback() {
                    @Override
                    public void onSuccess() {
                        LiveLogger.i(TAG, "re-login enter room success");
                    }

                    @Override
                    public void onFail(int failCode, String errMsg) {
                        LiveLogger.i(TAG,"re-login enter room failed,code:"+failCode+",errMsg:"+errMsg);
                    }
                });
                roomServiceInterface.fetchLiveRoomInfo(enterRoomInfos.get(i), new EnterExitRoomCallback() {
                    @Override
                    public void onSuccess() {
                        LiveLogger.i(TAG,"re-login fetch room info success");
                    }

                    @Override
                    public void onFail(int failCode, String errMsg) {
                        LiveLogger.i(TAG,"re-login fetchLiveRoomInfo failed,code:"+failCode+",errMsg:"+errMsg);
                    }
                });
            }
        }
    }

    /**
     * Because of the lazy creation, this returns false rather than throwing before any login.
     */
    public boolean hasLoginSuccess() {
        synchronized (loginLock) {
            if (mLoginHandler == null) {
                mLoginHandler = new LoginHandler();
            }
            return mLoginHandler.hasLoginSuccess();
        }
    }

    public boolean isLoggingIn(){
        synchronized (loginLock) {
            if (mLoginHandler == null) {
                mLoginHandler = new LoginHandler();
            }
            return mLoginHandler.isLoggingIn();
        }
    }

    /**
     * Login state is reset first, which drops waiting callbacks; sessions are then destroyed while
     * MiniCore services still exist, and MiniCore shuts down last.
     */
    public void unInit(){
        if (null != mLoginHandler) {
            mLoginHandler.onExit();
        }
        destroyRoomSessionAndClearFromSafeList();
        MiniCore.unInit();
    }

    private void addRoomSessionToSafeList(RoomSession roomSession) {
        // Locks on the class object, so every MiniSDKImpl instance shares this lock.
        synchronized (MiniSDKImpl.class) {
            roomSessions.add(roomSession);
        }
    }

    private void removeRoomSessionFromSafeList(RoomSession roomSession) {
        synchronized (MiniSDKImpl.class) {
            roomSessions.remove(roomSession);
        }
    }

    private boolean containsRoomSessionFromSafeList(RoomSession roomSession) {
        synchronized (MiniSDKImpl.class) {
            return roomSessions.contains(roomSession);
        }
    }

    /**
     * Destroys every tracked session, then empties the list, all in one locked step.
     */
    private void destroyRoomSessionAndClearFromSafeList() {
        synchronized (MiniSDKImpl.class) {
            for (RoomSession roomSession : roomSessions) {
                roomSession.destroy();
            }
            roomSessions.clear();
        }
    }

    /**
     * A null serviceConfig fails the first check, so the scope check never receives null.
     */
    private void checkInitConfig(@NotNull MiniSDKConfig config) {
        if (!checkIncludeLogService(config.serviceConfig)) {
            throw new RuntimeException("MiniSDK初始化检测,请在接入时先实现LogInterface服务!");
        }else if(!checkLogServiceScope(config.serviceConfig)){
            throw new RuntimeException("LogInterface服务应该使用ServiceScope.Live作用域!");
        }
    }

    private boolean checkIncludeLogService(ServiceConfig serviceConfig) {
        if (serviceConfig != null) {
            return serviceConfig.get().containsKey(LogInterface.class);
        }
        return false;
    }

    private boolean checkLogServiceScope(@NotNull ServiceConfig serviceConfig){
        // Passes only when LogInterface has an engine-scope entry equal to ServiceScope.Live; a
        // missing entry counts as failure.
        if(serviceConfig.getEnginScope().containsKey(LogInterface.class)){
            ServiceScope serviceScope = serviceConfig.getEnginScope().get(LogInterface.class);
            return ServiceScope.Live.equals(serviceScope);
        }
        return false;
    }
}
