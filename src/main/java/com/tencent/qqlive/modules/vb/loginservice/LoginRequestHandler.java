/*
 * Coordinates one login type's token preparation, login, refresh and logout against a shared
 * LoginRequestModel, and reports every outcome to a single listener on the main thread. Public
 * entry points take a fresh invoke id, check and update the one in-flight RequestData slot under
 * the instance lock, start a model request, and keep its request id. Model callbacks accept only
 * the request id currently held, clear the slot, and post the result. Subclasses supply token
 * conversion, account creation and the platform-specific prepare step, and scheduleRefresh
 * computes alarm times from account expiry data plus retry counters.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import com.tencent.spp_rpc.bazel.CurLoginToken;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

/***********************************************************************************************************************
 * [login flow]
 *
 *      user request login --> get login token --> video login
 *
 * [logout flow]
 *
 *      user request logout --> model logout
 *
 * [schedule token refresh flow]
 *
 *      schedule -> model refresh --> onRefreshFinish
 *
 **********************************************************************************************************************/
@SuppressWarnings({"WeakerAccess", "unused", "rawtypes", "SynchronizeOnNonFinalField"})
public abstract class LoginRequestHandler<T extends IAppLoginConfig> implements ILoginRequestHandler, LoginRequestModel.ILoginRequestModelListener {

    // Log tag used by every log line in this class.
    public static final String TAG = "LoginRequestHandler";

    // Middle part of the timer id built in getTimerId, placed between the app package name and the
    // login type.
    private final static String ALARM_NAME = ".modules.vb.loginservice.daemon.Alarm.";

    // Source-only int constants for the state held in RequestData; only one of them is active at a
    // time, so login, logout and refresh exclude each other.
    @Retention(RetentionPolicy.SOURCE)
    public @interface LoginState {
        int STATE_NONE = 0;
        int STATE_LOGIN = 2;
        int STATE_REFRESH = 3;
        int STATE_LOGOUT = 4;
    }

    // Static, so invoke ids are unique across all handler instances in the process;
    // incrementAndGet makes the first id 1, which keeps clear of the -1 "none" marker.
    private static final AtomicInteger mIdGenerator = new AtomicInteger(0);
    // Bound to the main looper; every listener callback is posted through it, so listeners always
    // run on the UI thread whatever thread the model calls back on.
    private final Handler mUIHandler = new Handler(Looper.getMainLooper());

    public T mConfig;
    private int mLoginType;
    private Context mAppContext;
    private ILoginRequestHandlerListener mListener;
    private String mIdentity;

    // The model gets this handler as its listener, so its finish callbacks arrive in
    // onLoginFinish, onRefreshFinish, onRefreshForLocalTokenFinish and onLogoutFinish.
    private LoginRequestModel mLoginModel = new LoginRequestModel(this);
    // The single slot for the login, refresh or logout now in flight; model callbacks whose
    // request id differs from the one stored here are dropped.
    private RequestData mRequestData = new RequestData();
    // Retry counter for unscheduled refreshes; a scheduled refresh resets it to 0, and
    // scheduleRefresh stops scheduling once it reaches the configured retry count.
    private volatile int mRefreshTimes;
    // Time in milliseconds of the last alarm handed out by scheduleRefresh; 0 means none, which is
    // also what cancelScheduleRefresh sets.
    private volatile long mNextAlarmTime;
    // Planned run time of the last scheduled alarm, used by tokenRefreshDelayedReport to measure
    // lateness; logout clears it to 0 so the next schedule is not reported as delayed.
    private volatile long mLastRefreshTime;

    // Invoke id of the pending prepareToken call, or -1 when none is pending; the token-progress
    // callbacks report with this id.
    private int mPrepareInvokeId = -1;
    // Maps model request ids of local-token refreshes to their invoke ids, because these refreshes
    // run outside mRequestData and may overlap.
    private final SparseIntArray mLocalTokenInvokeIds = new SparseIntArray();
    // Mode (1 for QR, 0 otherwise) and manual flag of the last prepareToken call, kept so the
    // later cancel and onRequestTokenFinish can reuse them.
    private int mLoginMode = 0;
    private boolean mIsManual = false;

    public LoginRequestHandler(int loginType, Context context, T config) {
        this.mLoginType = loginType;
        this.mAppContext = context;
        this.mConfig = config;
    }

    /**
     * 设置登录服务事件回调监听
     */
    @Override
    public void setListener(ILoginRequestHandlerListener listener) {
        this.mListener = listener;
    }

    /**
     * 开始准备获取登录信息
     */
    @Override
    public int prepareToken(boolean isQrLogin, boolean isManual) {
        // Taken before the lock; the id is returned even when the call is rejected, so callers can
        // match the error callback.
        final int invokeId = nextInvokeId();
        synchronized (this) {
            // A login request already in flight rejects the prepare at once with code 2, reported
            // in the mode derived from isQrLogin.
            if (mRequestData.isState(LoginState.STATE_LOGIN)) {
                // 正在登录中，直接回调错误
                fireRequestLoginEvent(
                        LoginUtils.getLoginMode(isQrLogin),
                        invokeId,
                        2,
                        "in login video",
                        false,
                        null);
                return invokeId;
            }
            // Cancels any earlier prepare still pending, using the mode it was started with,
            // before this call takes over mPrepareInvokeId.
            onRequestTokenCancel(mLoginMode);

            mPrepareInvokeId = invokeId;
            mLoginMode = isQrLogin ? 1 : 0;
            mIsManual = isManual;
            // Called while the lock is held; the subclass later reports progress through the
            // onRequestToken* methods and completes through onRequestTokenFinish.
            onPrepareToken(mAppContext, isQrLogin, invokeId);
            return invokeId;
        }
    }

    /**
     * 登出
     * @return invokeId
     */
    @Override
    public int logout(VBLoginAccountInfo account) {
        LoginLog.i(TAG, "logout, account:" + account);
        final int invokeId = nextInvokeId();
        synchronized (this) {
            // Logout is refused with code 3 while a login or another logout holds the request
            // slot.
            if (mRequestData.isState(LoginState.STATE_LOGOUT)
                    || mRequestData.isState(LoginState.STATE_LOGIN)) {
                // 暂时不支持登出登录同时进行
                fireRequestLogoutEvent(invokeId, 3, "in logout or login");
                return invokeId;
            }
            if (mRequestData.isState(LoginState.STATE_REFRESH)) {
                // A running refresh is cancelled, and the refresh listener is told only if that
                // refresh was manual.
                checkCancelRefresh();
            }
            ArrayList<CurLoginToken> loginTokens = onGetAccountToken(account);
            int requestId = mLoginModel.logout(loginTokens);
            // The three-argument setData marks the request manual and leaves login mode at -1.
            mRequestData.setData(LoginState.STATE_LOGOUT, invokeId, requestId);

            fireRequestLogoutStartEvent(invokeId);
            // 业务登出
            onLogoutFinish(requestId, 0, "");
            mLastRefreshTime = 0L;
            return invokeId;
        }
    }

    /**
     * 刷新token
     * @return invokeId
     */
    @Override
    public int refresh(VBLoginAccountInfo account, int refreshWay) {
        LoginLog.d(TAG, "refreshLogin, way:"+refreshWay+" account:"+account);
        final int invokeId = nextInvokeId();
        synchronized (this) {
            // A null or overdue account fails with code 4 and starts no model request.
            if (account == null || account.isOverdue()) {
                fireRequestRefreshEvent(invokeId, 4, "account is null or overdue", account);
                return invokeId;
            }
            if (mRequestData.isState(LoginState.STATE_LOGOUT)
                    || mRequestData.isState(LoginState.STATE_LOGIN)) {
                // 暂时不支持登出登录同时进行
                fireRequestRefreshEvent(invokeId, 5, "in logout", null);
                return invokeId;
            }
            // Only a manual refresh in flight blocks a new one (code 5); a non-manual one is
            // cancelled silently by checkCancelRefresh below and replaced.
            if (mRequestData.isState(LoginState.STATE_REFRESH)
                    && mRequestData.isRequestManual()) {
                // 暂时不支持刷新刷新同时进行
                fireRequestRefreshEvent(invokeId, 5, "in refreshing", null);
                return invokeId;
            }
            checkCancelRefresh();
            ArrayList<CurLoginToken> loginTokens = onGetAccountToken(account);
            int requestId = mLoginModel.refresh(loginTokens, refreshWay);
            // A refresh is treated as manual unless refreshWay is 2, which decides whether a later
            // cancellation is reported to the listener.
            mRequestData.setData(LoginState.STATE_REFRESH, invokeId, requestId, refreshWay != 2);
            // Kept so onRefreshFinish can merge the refreshed data into this same account object
            // and report it.
            mRequestData.setAccount(account);
            fireRequestRefreshStartEvent(invokeId);
            return invokeId;
        }
    }

    @Override
    public int refreshForLocalToken(VBLoginAccountInfo account) {
        LoginLog.d(TAG, "refreshForLocalToken, account:"+account);
        final int invokeId = nextInvokeId();
        synchronized (this) {
            // For a null or overdue account no request is made and no event is posted; only the
            // invoke id is returned.
            if (account != null && !account.isOverdue()) {
                ArrayList<CurLoginToken> loginTokens = onGetAccountToken(account);
                int requestId = mLoginModel.refreshForLocalTokenState(loginTokens, account, LoginState.STATE_REFRESH);
                mLocalTokenInvokeIds.put(requestId, invokeId);
            }
            return invokeId;
        }
    }

    /**
     * 使用本地的数据直接登录
     */
    @Override
    public int loginWithLocalAccountInfo(VBLoginAccountInfo account) {
        LoginLog.d(TAG, "loginWithLocalAccountInfo, account:" + account);
        final int invokeId = nextInvokeId();
        synchronized (this) {
            if (account == null || account.isOverdue()) {
                // 账号为空或已过期，回调错误码
                fireRequestLoginEvent(2, invokeId, 18, "account is null or overdue", true, account);
                return invokeId;
            }
            if (mRequestData.isState(LoginState.STATE_LOGIN)
                    || mRequestData.isState(LoginState.STATE_LOGOUT)) {
                // 暂时不支持登出登录同时进行
                fireRequestLoginEvent(2, invokeId, 2, "in login video", true, null);
                return invokeId;
            }
            // Any refresh in flight is cancelled first, since the single slot is about to be taken
            // by the login.
            checkCancelRefresh();
            ArrayList<CurLoginToken> loginTokens = onGetAccountToken(account);
            int requestId = mLoginModel.loginByLocalAccount(loginTokens, 0);
            // Recorded as a manual login in mode 2, so onLoginFinish reports it in that mode.
            mRequestData.setData(LoginState.STATE_LOGIN,
                    2,
                    invokeId,
                    requestId,
                    true);
            // The account's own tokens are parcelled into a Bundle, so onLoginFinish can pass them
            // to onCreateAccount just as a fresh login passes its prepared tokens.
            mRequestData.setTokenBundle(getBundle(account));
            return invokeId;
        }
    }

    @SuppressLint("SwitchIntDef")
    @NonNull
    private Bundle getBundle(VBLoginAccountInfo account) {
        if (account == null) {
            return new Bundle();
        }
        Bundle bundle;
        switch (account.getLoginType()) {
            case 1:
                bundle = WXLoginRequestHandler.parcelTokenData(
                        ((VBLoginWXAccountInfo) account).getWXCode());
                if (bundle == null) {
                    return new Bundle();
                }
                break;
            case 0:
                VBLoginQQAccountInfo qqAccount = (VBLoginQQAccountInfo) account;
                QQTokenData tokenData = new QQTokenData(qqAccount.getAccessToken(), qqAccount.getQQAuthCode(), qqAccount.getOpenId(), qqAccount.getQQExpireTime());
                bundle = QQLoginRequestHandler.parcelTokenData(tokenData);
                break;
            default:
                return new Bundle();
        }
        return bundle;
    }

    @Override
    public int getLoginType() {
        return mLoginType;
    }

    // Subclass hooks: convert an account or a prepared token Bundle into the token list the model
    // sends, and build the final account by merging the Bundle with the model's account.
    public abstract ArrayList<CurLoginToken> onGetAccountToken(VBLoginAccountInfo account);
    public abstract ArrayList<CurLoginToken> onGetLoginToken(Bundle tokens);
    public abstract VBLoginAccountInfo onCreateAccount(Bundle tokens, VBLoginAccountInfo account);

    // Starts the platform-specific token step; it runs under the instance lock and must end in
    // onRequestTokenFinish or onRequestTokenCancel.
    public abstract void onPrepareToken(Context context, boolean isQrLogin, int invokeId);

    @Override
    public String getTimerId() {
        if (mIdentity != null) {
            return mIdentity;
        }
        synchronized (this) {
            if (mIdentity == null) {
                mIdentity = mAppContext.getPackageName() + ALARM_NAME + mLoginType;
            }
        }
        return mIdentity;
    }

    /**
     * 取消定时刷新token
     */
    @Override
    public void cancelScheduleRefresh() {
        synchronized (this) {
            mNextAlarmTime = 0;
        }
    }

    /**
     * 定时刷新token
     * @param account 登录账号
     * @param isScheduled 是否定时刷新
     * @param refreshType 刷新方式
     * @return 下次刷新时间，0表示不刷新
     */
    @Override
    public long scheduleRefresh(VBLoginAccountInfo account, boolean isScheduled, int refreshType) {
        if (account == null) {
            return 0;
        }
        synchronized (this) {
            long runTime = 0;
            //定时刷新时重置重试次数
            if (isScheduled) {
                mRefreshTimes = 0;
                runTime = getNextRefreshTime(account);
                //提前刷新
                if (runTime - LoginConfig.getRefreshSchedule().aheadRefreshMs() > 0) {
                    //提前一段时间刷新
                    runTime -= LoginConfig.getRefreshSchedule().aheadRefreshMs();
                }
            } else {
                if (mRefreshTimes < LoginConfig.getRefreshSchedule().refreshRetryCount(refreshType)) {
                    //非定时刷新的重试次数可以设置
                    runTime = System.currentTimeMillis() + LoginConfig.getRefreshSchedule().refreshRetryIntervalMs(mRefreshTimes+1);
                    final long nextAlarmRunTime = mNextAlarmTime;
                    // A retry time not later than the alarm already set is dropped to 0 instead of
                    // moving the alarm back.
                    if (runTime > nextAlarmRunTime) {
                        mRefreshTimes ++;
                    } else {
                        // avoid unexpected error
                        runTime = 0;
                    }
                }
            }
            boolean isSameAlarmTime = false;
            final long nextAlarmRunTime = mNextAlarmTime;
            // A time equal to the alarm already set is not handed out again, so the caller gets 0
            // and keeps the existing alarm.
            if (runTime > 0 && mNextAlarmTime == runTime) {
                isSameAlarmTime = true;
            }
            if (runTime > 0) {
                printScheduleTimeLog(runTime, isSameAlarmTime);
            }
            if (runTime > 0 && !isSameAlarmTime) {
                // Runs before mLastRefreshTime is overwritten, so the delay is measured against
                // the previous planned time.
                tokenRefreshDelayedReport(isScheduled);
                mLastRefreshTime = runTime;
                mNextAlarmTime = runTime;
                return mNextAlarmTime;
            } else if (isSameAlarmTime ) {
                final long curTime = System.currentTimeMillis();
                if (nextAlarmRunTime < curTime) {
                    mRefreshTimes++;
                }
            }
            LoginLog.d(TAG, "nextRefreshTime, runtime is 0");
            return 0;
        }
    }

    private void printScheduleTimeLog(final long runTime, final boolean sameAlarmTime) {
        // Falls back to logging the raw milliseconds if building the Date string throws an
        // AssertionError.
        try {
            LoginLog.d(TAG, "nextRefreshTime, at:" + new Date(runTime) + " sameAlarmTime=" + sameAlarmTime);
        } catch (AssertionError e) {
            LoginLog.d(TAG, "nextRefreshTime, runTime:" + runTime + " sameAlarmTime=" + sameAlarmTime);
        }
    }

    // Reports lateness only for scheduled refreshes after a previous alarm was planned: with the
    // last planned time 4,000,000, now 4,700,000 and aheadRefreshMs 600,000, the 700,000 ms gap
    // exceeds the lead and is reported.
    private void tokenRefreshDelayedReport(final boolean isScheduled) {
        if (isScheduled && mLastRefreshTime > 0) {
            long tokenRefreshTime = System.currentTimeMillis() - mLastRefreshTime;
            long aheadRefreshMs = LoginConfig.getRefreshSchedule().aheadRefreshMs();
            if (tokenRefreshTime > aheadRefreshMs) {
                LoginLog.d(TAG, "tokenRefreshTime is delayed : " + tokenRefreshTime);
                ReportHandler.reportOnRefreshDelayed(tokenRefreshTime);
            }
        }
    }

    @Override
    public void onLoginFinish(int requestId, int errCode, String errorMsg, boolean isLoginByLocal, VBLoginAccountInfo newAccount) {
        LoginLog.i(TAG, "onLoginFinish requestId:" + requestId
                + " vuservertoken:"+ LoginConfig.isUseVideoServerToken()
                + " isLoginByLocal:"+ isLoginByLocal
                + " errCode:" + errCode + " account:" + newAccount);

        synchronized (this) {
            // A stale or cancelled request id is only logged; the slot and listener are left
            // unchanged.
            if (!mRequestData.isRequestId(requestId)) {
                LoginLog.e(TAG, "invalid request, current id:"+ mRequestData.getRequestId());
                return;
            }

            // Invoke id, mode and token bundle are read before reset, because reset clears them
            // along with the state.
            final int invokeId = mRequestData.getInvokeId();
            int mode = mRequestData.getLoginMode();
            Bundle tokens = mRequestData.getTokenBundle();
            mRequestData.reset();
            // 新旧数据合并后创建新的account
            if (newAccount != null) {
                newAccount.setLoginType(getLoginType());
                // Error code 18 marks the new account as overdue before the subclass merges it
                // with the login tokens.
                newAccount.setOverdue(errCode == 18);

                newAccount = onCreateAccount(tokens, newAccount);
            }
            fireRequestLoginEvent(mode, invokeId, errCode, errorMsg, isLoginByLocal, newAccount);
        }
    }

    @Override
    public void onRefreshFinish(int requestId, int errCode, String errMsg, VBLoginAccountInfo newAccount) {
        LoginLog.i(TAG, "onRefreshFinish requestId:" + requestId
                + " vuservertoken:"+ LoginConfig.isUseVideoServerToken()
                + " errCode:" + errCode
                + " errMsg:" + errMsg
                + " account:" + newAccount);
        // Reported before the request-id check, so finish codes of cancelled or stale refreshes
        // are reported too.
        ReportHandler.reportRefreshFinishCode(getLoginType(), errCode, errMsg);
        synchronized (this) {
            if (!mRequestData.isRequestId(requestId)) {
                LoginLog.e(TAG, "invalid request, current id:"+ mRequestData.getRequestId());
                return;
            }
            final int invokeId = mRequestData.getInvokeId();
            VBLoginAccountInfo oldAccount = mRequestData.getAccount();
            // reset does not clear the stored account; it stays until the next setAccount replaces
            // it.
            mRequestData.reset();
            // The original account object is updated in place and passed to the listener, so
            // holders of that reference see the refreshed data.
            updateRequestAccount(oldAccount, newAccount, errCode);

            fireRequestRefreshEvent(invokeId, errCode, errMsg, oldAccount);
        }
    }

    @Override
    public void onRefreshForLocalTokenFinish(int requestId, int errCode, String errMsg, VBLoginAccountInfo newAccount) {
        synchronized (this) {
            // An unknown request id yields invoke id -1; the entry is removed so each id is
            // reported once.
            final int invokeId = mLocalTokenInvokeIds.get(requestId, -1);
            mLocalTokenInvokeIds.delete(requestId);
            fireRequestRefreshForLocalTokenEvent(invokeId, errCode, errMsg, newAccount);
        }
    }

    @Override
    public void onLogoutFinish(int requestId, int errCode, String errorMsg) {
        LoginLog.i(TAG, "onLogoutFinish requestId:" + requestId
                + " vuservertoken:"+ LoginConfig.isUseVideoServerToken()
                + " errCode:" + errCode
                + " errmsg:" + errorMsg);
        synchronized (this) {
            // The id check also covers the direct call from logout, which stored this request id
            // just before.
            if (!mRequestData.isRequestId(requestId)) {
                LoginLog.e(TAG, "invalid request, current id:"+ mRequestData.getRequestId());
                return;
            }

            final int invokeId = mRequestData.getInvokeId();
            mRequestData.reset();
            fireRequestLogoutEvent(invokeId, errCode, errorMsg);
        }
    }

    // Mode is captured now, but mPrepareInvokeId is read when the posted task runs on the main
    // thread; the same holds for the QR-code and scanned callbacks below.
    public void onRequestTokenStart(int loginMode) {
        mUIHandler.post(() -> {
            ILoginRequestHandlerListener listener = getListener();
            if (listener == null) {
                return;
            }
            listener.onPrepareTokenStart(getLoginType(), loginMode, mPrepareInvokeId);
        });
    }

    public void onRequestTokenGetQRCode(String url, byte[] qrData, long timeout) {
        mUIHandler.post(() -> {
            ILoginRequestHandlerListener listener = getListener();
            if (listener == null) {
                return;
            }
            listener.onPrepareTokenGetQRCode(getLoginType(),
                    mPrepareInvokeId,
                    url,
                    qrData,
                    timeout);
        });
    }

    public void onRequestTokenQRCodeScanned() {
        mUIHandler.post(() -> {
            ILoginRequestHandlerListener listener = getListener();
            if (listener == null) {
                return;
            }
            listener.onPrepareTokenQRCodeScanned(getLoginType(), mPrepareInvokeId);
        });
    }

    public void onRequestTokenCancel(int loginMode) {
        synchronized (this) {
            // Nothing is posted when no prepare is pending, so a cancel after finish, or the
            // cancel in prepareToken with nothing outstanding, is silent.
            if (!isInvokeIdValid(mPrepareInvokeId)) {
                return;
            }
            // The id is copied before it is cleared, so the posted callback still carries the
            // cancelled invoke id.
            final int prepareId = mPrepareInvokeId;
            mPrepareInvokeId = -1;

            mUIHandler.post(() -> {
                ILoginRequestHandlerListener listener = getListener();
                if (listener == null) {
                    return;
                }
                listener.onPrepareTokenCancel(getLoginType(), loginMode, prepareId);
            });
        }
    }

    public void onRequestTokenFinish(int loginMode, int errCode, String errorMsg, Bundle tokens) {
        synchronized (this) {
            final int prepareInvokeId = mPrepareInvokeId;
            // Cleared first, so a later cancel for this prepare finds nothing pending.
            mPrepareInvokeId = -1;
            fireRequestTokenFinishEvent(loginMode, prepareInvokeId, errCode, errorMsg);
            // On failure the listener receives both the prepare-finish and the login-finish event
            // with the same code, and no login is started.
            if (errCode != 0) {
                fireRequestLoginEvent(loginMode, prepareInvokeId, errCode, errorMsg, false, null);
                return;
            }
            // 准备好Token数据后登录
            login(loginMode, prepareInvokeId, tokens, mIsManual);
        }
    }

    // Thread-safe without the instance lock, so callers take an id before synchronizing.
    private static int nextInvokeId() {
        return mIdGenerator.incrementAndGet();
    }

    // notify req start
    private void fireRequestRefreshStartEvent(int invokeId) {
        mUIHandler.post(() -> {
            ILoginRequestHandlerListener listener = getListener();
            if (listener == null) {
                return;
            }
            listener.onRequestRefreshStart(getLoginType(), invokeId);
        });
    }

    private void fireRequestLogoutStartEvent(int invokeId) {
        mUIHandler.post(() -> {
            ILoginRequestHandlerListener listener = getListener();
            if (listener == null) {
                return;
            }
            listener.onRequestLogoutStart(getLoginType(), invokeId);
        });
    }

    // notify finish
    private void fireRequestTokenFinishEvent(int loginMode, int invokeId, int errCode, String errorMsg) {
        mUIHandler.post(() -> {
            ILoginRequestHandlerListener listener = getListener();
            if (listener == null) {
                return;
            }
            listener.onPrepareTokenFinish(getLoginType(), loginMode, invokeId, errCode, errorMsg);
        });
    }

    private void fireRequestLoginEvent(int loginMode, int invokeId, int errCode, String errmsg, boolean isLoginByLocal, VBLoginAccountInfo account) {
        mUIHandler.post(() -> {
            ILoginRequestHandlerListener listener = getListener();
            if (listener == null) {
                return;
            }
            listener.onRequestLoginFinish(getLoginType(), loginMode, invokeId, errCode, errmsg, isLoginByLocal, account);
        });
    }

    private void fireRequestLogoutEvent(int invokeId, int errCode, String errmsg) {
        mUIHandler.post(() -> {
            ILoginRequestHandlerListener listener = getListener();
            if (listener == null) {
                return;
            }
            listener.onRequestLogoutFinish(getLoginType(), invokeId, errCode, errmsg);
        });
    }

    private void fireRequestRefreshEvent(int invokeId, int errCode, String errmsg, VBLoginAccountInfo account) {
        mUIHandler.post(() -> {
            ILoginRequestHandlerListener listener = getListener();
            if (listener == null) {
                return;
            }
            listener.onRequestRefreshFinish(getLoginType(), invokeId, errCode, errmsg, account);
        });
    }

    private void fireRequestRefreshForLocalTokenEvent(int invokeId, int errCode, String errmsg, VBLoginAccountInfo account) {
        mUIHandler.post(() -> {
            ILoginRequestHandlerListener listener = getListener();
            if (listener == null) {
                return;
            }
            listener.onRequestRefreshForLocalTokenFinish(getLoginType(), invokeId, errCode, errmsg, account);
        });
    }

    // Copies the old account's app id into the new data before merging; a null old account leaves
    // nothing to update, and code 4 marks the account overdue.
    private void updateRequestAccount(VBLoginAccountInfo oldAccount,
                                                  VBLoginAccountInfo newAccount,
                                                  int errCode) {
        if (oldAccount == null) {
            return;
        }
        if (newAccount != null) {
            newAccount.setAppId(oldAccount.getAppId());
        }
        oldAccount.setData(newAccount);
        oldAccount.setLoginType(getLoginType());
        oldAccount.setOverdue(errCode == 4);
    }

    // Shares the busy check with the other login paths, failing with code 2 in the given mode
    // while a login or logout is in flight.
    private void login(int loginMode, int invokeId, Bundle tokens, boolean isManual) {
        synchronized (this) {
            LoginLog.d(TAG, "login, state:" + mRequestData.getState()
                    + " invokeId:" + invokeId
                    + " tokens:" + tokens
                    + " manual:" + isManual);
            if (mRequestData.isState(LoginState.STATE_LOGIN)
                    || mRequestData.isState(LoginState.STATE_LOGOUT)) {
                // 暂时不支持登出登录同时进行
                fireRequestLoginEvent(loginMode, invokeId, 2, "in login video", false, null);
                return;
            }

            checkCancelRefresh();
            ArrayList<CurLoginToken> loginTokens = onGetLoginToken(tokens);
            int requestId = mLoginModel.login(loginTokens, isManual);
            // Stores the mode and tokens so onLoginFinish can report the mode and hand the tokens
            // to onCreateAccount.
            mRequestData.setData(LoginState.STATE_LOGIN, loginMode, invokeId, requestId, isManual);
            mRequestData.setTokenBundle(tokens);
        }
    }

    // Does nothing unless a refresh holds the slot; otherwise cancels the model request, tells the
    // listener only for a manual refresh (code 5), and frees the slot with ids -1.
    private void checkCancelRefresh() {
        synchronized (this) {
            if (!mRequestData.isState(LoginState.STATE_REFRESH)) {
                return;
            }
            mLoginModel.cancelRequest(mRequestData.getRequestId());
            if (mRequestData.isRequestManual()) {
                fireRequestRefreshEvent(mRequestData.getInvokeId(), 5, "cancel request by new request", null);
            }
            mRequestData.setData(LoginState.STATE_NONE, -1, -1, false);
        }
    }

    // Returns 0 for a logged-out account or a non-positive sum; otherwise the video create time
    // plus the shorter expiry interval.
    private long getNextRefreshTime(@NonNull VBLoginAccountInfo account) {
        if (!account.isLogin()) {
            return 0;
        }
        long refreshInterval = calcRefreshTime(account);
        long nextRefreshTime = account.getVideoCreateTime() + refreshInterval;
        if (nextRefreshTime > 0) {
            return nextRefreshTime;
        }
        return 0;
    }

    // An access-token expiry of 0 is ignored and the video expiry alone is used; otherwise the
    // smaller of the two wins, e.g. min(7,200,000, 3,600,000) = 3,600,000.
    private long calcRefreshTime(@NonNull VBLoginAccountInfo account) {
        final long aTokenRefreshTime = account.getAccessTokenExpireTime();
        final long vTokenRefreshTime = account.getVideoExpireTime();
        if (aTokenRefreshTime == 0) {
            return vTokenRefreshTime;
        }
        return Math.min(aTokenRefreshTime, vTokenRefreshTime);
    }

    private ILoginRequestHandlerListener getListener() {
        return mListener;
    }

    // -1 is the only value treated as "no pending prepare".
    private boolean isInvokeIdValid(int invokeId) {
        return invokeId != -1;
    }

    // Mutable record of the one request in flight; callers guard every access with the handler's
    // lock.
    public static class RequestData {
        private int mState = LoginState.STATE_NONE;
        private int mInvokeId = -1;
        private int mLoginMode;
        private int mRequestId = -1;
        private boolean mRequestManual;
        private Bundle mTokenBundle;
        private VBLoginAccountInfo mAccount;

        public boolean isState(@LoginState int state) {
            return state == mState;
        }

        public int getState() {
            return mState;
        }

        public boolean isRequestManual() {
            return mRequestManual;
        }

        public int getLoginMode() {
            return mLoginMode;
        }

        public int getInvokeId() {
            return mInvokeId;
        }

        public boolean isRequestId(int requestId) {
            return mRequestId == requestId;
        }

        public int getRequestId() {
            return mRequestId;
        }

        public Bundle getTokenBundle() {
            return mTokenBundle;
        }

        public void setTokenBundle(Bundle tokenBundle) {
            mTokenBundle = tokenBundle;
        }

        public VBLoginAccountInfo getAccount() {
            return mAccount;
        }

        public void setAccount(VBLoginAccountInfo account) {
            mAccount = account;
        }

        /**
         * Overloads fill defaults: the three-argument form marks the request manual, the
         * four-argument form sets login mode to -1.
         */
        public void setData(@LoginState int state, int invokeId, int requestId) {
            setData(state, invokeId, requestId, true);
        }

        public void setData(@LoginState int state, int invokeId, int requestId, boolean manual) {
            setData(state, -1, invokeId, requestId, manual);
        }

        public void setData(@LoginState int loginState, int loginMode, int invokeId, int requestId, boolean manual)
        {
            mState = loginState;
            mLoginMode = loginMode;
            mInvokeId = invokeId;
            mRequestManual = manual;
            mRequestId = requestId;
        }

        /**
         * Returns to no state with invoke and request ids -1 and drops the token bundle; the
         * account field is left unchanged.
         */
        public void reset() {
            setData(LoginState.STATE_NONE, -1, -1, false);
            mTokenBundle = null;
        }

        @Override
        public String toString() {
            return "[state:" + mState
                    + " invokeId:" + mInvokeId
                    + " loginMode:" + mLoginMode
                    + " requestId:" + mRequestId
                    + " requestManual:" + mRequestManual
                    + " tokenBundle:" + mTokenBundle
                    + " account:" + mAccount
                    + "]";
        }
    }
}
