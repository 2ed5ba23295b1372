/*
 * Coalesces concurrent login requests into one call to the registered LoginServiceInterface and
 * hands that single result to every queued callback. A state field and the callback list are
 * guarded together by mLock. The state moves from init to logging, then to success or fail, or to
 * unregister when no login service exists; onExit returns it to init. On success the login info is
 * first pushed to the account, crash, config and user-info services, and only then are callers
 * told. loginByRecordInfo lets a repeat request with the same id and token reuse the stored
 * account info within a config-controlled time window instead of logging in again.
 */
package com.tencent.ilive.minisdk;

import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.falco.base.libapi.crash.CrashInterface;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.generalinfo.AppAccountInfoService;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.login.LoginCallback;
import com.tencent.falco.base.libapi.login.LoginInfo;
import com.tencent.falco.base.libapi.login.LoginRequest;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.ilive.minicore.MiniCore;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceInterface;
import com.tencent.ilivesdk.userinfoservice_interface.UserInfoServiceInterface;
import com.tencent.ilivesdk.userinfoservice_interface.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class LoginHandler {


    private static final String  TAG = "LoginHandler";
    private final Object mLock = new Object();
    private final List<LoginCallback> mCallbackList = new ArrayList<>();
    /**
     * Read without the lock by hasLoginSuccess, isLoggingIn and loginByRecordInfo, hence volatile;
     * every write to it happens under mLock.
     */
    private volatile int loginState = 0;
    private static final int LOGIN_STATE_INIT = 0;
    private static final int LOGIN_STATE_LOGGING = 1;
    private static final int LOGIN_STATE_SUCCESS = 2;
    private static final int LOGIN_STATE_FAIL = 3;
    private static final int LOGIN_STATE_UNREGISTER = 4;
    /**
     * Every call queues its callback first, and only a call that finds no login in progress starts
     * loginAuth. A second caller during a login therefore gets the first caller's result, and its
     * own loginRequest is never sent. A call made in the success or fail state starts a new login.
     */
    public void login(LoginRequest loginRequest , final LoginCallback callback){
        synchronized (mLock){
            mCallbackList.add(callback);
            if(loginState== LOGIN_STATE_LOGGING){
                LiveLogger.i(TAG,"current is logging in");
                return;
            } else{
                loginState= LOGIN_STATE_LOGGING;
            }
        }
        // The lookup and loginAuth run outside mLock; meanwhile, concurrent callers see the
        // logging state and only queue their callbacks.
        LoginServiceInterface loginServiceInterface = MiniSDK.getService(LoginServiceInterface.class);
        if (null != loginServiceInterface) {
            loginServiceInterface.loginAuth(loginRequest, new LoginCallback() {
                @Override
                public void onSucceed(LoginInfo loginInfo) {
                    synchronized (mLock){
                        // Stamped before the callbacks run, so the reuse window in
                        // isRecordLoginInfoVaild is measured from this success, in elapsedRealtime
                        // milliseconds.
                        recordLoginSuccessTime = SystemClock.elapsedRealtime();
                        loginState= LOGIN_STATE_SUCCESS ;
                        // Services are updated before callers are notified, so code in a success
                        // callback already sees the new account info and uid.
                        notifySuccessToService(loginInfo);
                        handleLoginSuccessCallBack(loginInfo);
                    }

                }

                @Override
                public void onFail(int code,String msg) {
                    synchronized (mLock){
                        loginState= LOGIN_STATE_FAIL ;
                        handLoginFail(code,msg);
                    }
                }
            });
        } else {
            synchronized (mLock){
                LiveLogger.i(TAG,"login service not registered");
                // The callback queued above stays in the list; a later login's result delivers it,
                // or onExit drops it.
                loginState = LOGIN_STATE_UNREGISTER;
            }
        }
    }

    /**
     * The caller holds mLock. Callbacks run while the lock is held, and the list is cleared
     * before they run.
     */
    private void handLoginFail(int code,String msg) {
        // Copying first keeps the loop valid if a callback re-enters login on this thread, which
        // the reentrant lock allows and which adds to the live list.
        List<LoginCallback> callbacks = new ArrayList<>(mCallbackList);
        mCallbackList.clear();
        for(LoginCallback callback : callbacks){
            callback.onFail(code,msg);
        }
    }

    /**
     * The caller holds mLock. Callbacks run while the lock is held, and the list is cleared
     * before they run.
     */
    private void handleLoginSuccessCallBack(LoginInfo loginInfo) {
        // Same copy-then-clear pattern as the failure path; a callback that calls login here
        // starts a fresh login because the state is already success.
        List<LoginCallback> callbacks = new ArrayList<>(mCallbackList);
        mCallbackList.clear();
        for(LoginCallback callback : callbacks){
            callback.onSucceed(loginInfo);
        }

    }

    private void notifySuccessToService(LoginInfo loginInfo) {
        // Stored here so loginByRecordInfo can later compare businessUid and accessToken against
        // it.
        AppAccountInfoService appAccountInfoService = MiniCore.getService(AppAccountInfoService.class);
        if(null!=appAccountInfoService){
            appAccountInfoService.updateLoginInfo(loginInfo);
        }
        CrashInterface crashInterface = MiniCore.getService(CrashInterface.class);
        if(null!=crashInterface){
            crashInterface.setUid(loginInfo.uid);
        }
        LiveConfigServiceInterface liveConfigServiceInterface = MiniCore.getService(LiveConfigServiceInterface.class);
        liveConfigServiceInterface.handleLoginSuccess(loginInfo.configData);

        final long uid  =loginInfo.uid;
        final LogInterface log = MiniCore.getService(LogInterface.class);
        UserInfoServiceInterface userInfoService = MiniCore.getService(UserInfoServiceInterface.class);
        // The query's result is not awaited, so login callbacks may run before setSelfInfo; a
        // failed query is only logged.
        userInfoService.queryUserInfo(uid, new UserInfoServiceInterface.OnQueryUserInfoCallback() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                log.i(TAG,"query selfinfo.suc..uid="+userInfo.uid+";nick="+userInfo.nick);
                UserInfoServiceInterface userInfoService = MiniCore.getService(UserInfoServiceInterface.class);
                userInfoService.setSelfInfo(userInfo);
            }

            @Override
            public void onFail(boolean isTimeOut, int errCode, String errMsg) {
                log.i(TAG,"query selfinfo...fail");

            }
        });

    }

    /**
     * Drops queued callbacks without invoking them. A loginAuth still in flight will still set
     * success or fail when it answers, and then finds an empty list.
     */
    public void onExit(){
        synchronized (mLock){
            loginState = LOGIN_STATE_INIT;
            mCallbackList.clear();
        }
    }

    public boolean hasLoginSuccess(){
        return loginState == LOGIN_STATE_SUCCESS;
    }
    public boolean isLoggingIn(){
        return loginState == LOGIN_STATE_LOGGING;
    }

    private static final String ACTION_USE_RECORD_LOGININFO = "useRecordLoginInfo";
    /**
     * Default for can_use_record_logininfo, which keeps record reuse off unless the config enables
     * it.
     */
    private static final int DISABLE_RECORD_INFO = 0;
    /**
     * Default window in hours; 24 becomes 24 * 3,600,000 = 86,400,000 ms in
     * isRecordLoginInfoVaild.
     */
    private static final int RECORD_LOGIN_EXPIRE_TIME = 24;
    private static final long HOUR_TO_MS_UNIT = 3600 * 1000L;
    /**
     * elapsedRealtime of the last successful login; it is 0 until then, but loginByRecordInfo only
     * reads it in the success state.
     */
    private volatile  long recordLoginSuccessTime = 0;
    /**
     * Returns true only when the last login succeeded, id and token are non-empty, the config
     * allows reuse within its window, and the stored account info matches id as businessUid and
     * token as accessToken; the callback then runs on the UI thread. On false nothing is called,
     * and MiniSDKImpl.login falls through to a normal login.
     */
    public boolean loginByRecordInfo(String id, String token, LoginCallback callback){
        if(loginState != LOGIN_STATE_SUCCESS || TextUtils.isEmpty(id)|| TextUtils.isEmpty(token)){
            return false;
        }
        if(!isRecordLoginInfoVaild()){
            return false;
        }
        AppAccountInfoService accountInfoService = MiniCore.getService(AppAccountInfoService.class);
        if(accountInfoService == null){
            return false;
        }
        LoginInfo loginInfo = accountInfoService.getAccountInfo();
        if(loginInfo != null && id.equals(loginInfo.businessUid) && token.equals(loginInfo.accessToken)){
            postRecordInfoToCallback(loginInfo, callback );
            reportUseRecordInfo();
            return  true;
        }
        return false;
    }
    private boolean isRecordLoginInfoVaild(){
        LiveConfigServiceInterface liveConfigService = MiniCore.getService(LiveConfigServiceInterface.class);
        if(liveConfigService == null){
            return  false;
        }
        int canUseLoginInfo =liveConfigService.getInt("live_mini_common_config","can_use_record_logininfo",DISABLE_RECORD_INFO);
        // getInt returns an int that is multiplied by a long, so the product is a long: 24 hours
        // gives 86,400,000 ms with no int overflow.
        long recordLoginInfoExpireTime = liveConfigService.getInt("live_mini_common_config","record_logininfo_expire_time",RECORD_LOGIN_EXPIRE_TIME) * HOUR_TO_MS_UNIT;
        // Example: a success at 1,000,000 ms and a current time of 50,000,000 ms give 49,000,000,
        // which is inside a 24-hour window; the >= 0 test rejects a negative difference.
        long currentElapsed = SystemClock.elapsedRealtime() - recordLoginSuccessTime ;
        return  canUseLoginInfo !=0 &&
                currentElapsed >= 0
                && currentElapsed <= recordLoginInfoExpireTime;
    }
    private void postRecordInfoToCallback(final LoginInfo loginInfo, final LoginCallback callback){
        // Posted rather than called directly, so the callback runs on the UI thread.
        ThreadCenter.postUITask(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSucceed(loginInfo);
                }
            }
        });
    }

    private void reportUseRecordInfo(){
        LiveLogger.i(TAG,"reportUseRecordInfo");
        DataReportInterface reportInterface = MiniCore.getService(DataReportInterface.class);
        if(reportInterface == null){
            return ;
        }
        // Reports how many ms ago the reused login succeeded, as a string under zt_str1.
        long currentElapsed = SystemClock.elapsedRealtime()  - recordLoginSuccessTime ;
        reportInterface.newAudQualityNewTask()
                .setActType(ACTION_USE_RECORD_LOGININFO)
                .addKeyValue("zt_str1", String.valueOf(currentElapsed))
                .send();
    }

}
