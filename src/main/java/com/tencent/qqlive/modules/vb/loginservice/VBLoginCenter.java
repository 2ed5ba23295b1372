/*
 * Singleton front end that turns app requests (login, local quick login, refresh and logout) into
 * bundles sent asynchronously to a LoginDaemonClient, and turns the daemon's replies back into
 * listener events. Each public request checks init state and login type, draws a session id and
 * passes its listener along. Once the daemon's invoke callback returns an invoke id,
 * ListenerManager binds the listener to that id. Incoming daemon messages are dispatched by
 * integer code through mMessage2ExecutorMap to handlers that rebuild accounts from parcels, update
 * AccountManager and LocalAccountCacheManager, and fire events. AccountManager reports account
 * changes back through checkAccountChange, and nothing runs until checkAndinit has succeeded.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.tencent.qmethod.pandoraex.monitor.OaidMonitor;
import com.tencent.raft.raftannotation.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Acts both as the daemon client's listener and as AccountManager's change listener, so the same
 * object receives daemon messages and derives account events from state changes.
 */
public class VBLoginCenter implements LoginDaemonClient.ILoginDaemonClientListener,
        IAccountChangeListener {

    private static final String TAG = "VBLoginCenter";

    /**
     * volatile is required by the double-checked locking in getInstance; without it another thread
     * could observe a non-null reference to an instance whose constructor has not finished.
     */
    private static volatile VBLoginCenter sInstance;

    /**
     * Static, so ids keep increasing across the whole process; since incrementAndGet starts from
     * 0, the first id handed out is 1 and no real session id can equal the -1 returned on rejected
     * calls.
     */
    private static final AtomicLong mIdGenerator = new AtomicLong(0);

    private final AccountManager mAccountManager = new AccountManager();
    private final ListenerManager mListenerManager = new ListenerManager();
    /**
     * Maps daemon message codes to their handlers; filled once by initMessageExecutor during
     * checkAndinit and read on every onDaemonMessage call.
     */
    private final Map<Integer, CommandExecutor> mMessage2ExecutorMap = new ConcurrentHashMap<>();
    private final LocalAccountCacheManager mCacheManager = new LocalAccountCacheManager();

    /**
     * Becomes true only at the very end of a successful checkAndinit; while false, every public
     * entry point returns -1, false or null without touching mDaemonClient.
     */
    private boolean mInit = false;
    /**
     * Null until checkAndinit succeeds, so the invoke helpers below depend on their callers having
     * passed the isNotInit guard first.
     */
    private LoginDaemonClient mDaemonClient;
    /**
     * Held weakly so that keeping a reference here does not keep the activity alive after the
     * system is done with it; read back only by tryFinishWXActivity.
     */
    private WeakReference<Activity> mWxEntryActivityRef;

    /**
     * Double-checked locking: the unsynchronized null test keeps later calls cheap, and the second
     * test inside the lock stops two threads that both saw null from each constructing an
     * instance.
     */
    public static VBLoginCenter getInstance() {
        if (sInstance == null) {
            synchronized (VBLoginCenter.class) {
                if (sInstance == null) {
                    sInstance = new VBLoginCenter();
                }
            }
        }
        return sInstance;
    }

    /**
     * If LoginConfig has no usable config or context yet, init fails quietly here and mInit stays
     * false; checkAndinit is public so it can be retried later on the same instance. The change
     * listener is registered whether or not init succeeded.
     */
    private VBLoginCenter() {
        checkAndinit();
        mAccountManager.setAccountChangeListener(this);
    }

    /**
     * 注册账号登录状态监听
     */
    public void registerListener(IVBLoginAccountListener accountListener) {
        mListenerManager.registerAccountListener(accountListener);
    }

    /**
     * 取消注册账号登录状态监听
     */
    public void unregisterListener(IVBLoginAccountListener accountListener) {
        mListenerManager.unregisterAccountListener(accountListener);
    }

    /**
     *  登录接口
     *
     * @param loginType 具体登录类型
     * @param isQrCodeLogin 是否扫码登录
     * @param isOauthLogin 登录请求方式
     * @param loginListener 登录过程回调
     * @return session id
     */
    public long login(int loginType, int isQrCodeLogin, boolean isOauthLogin,
            IVBLoginEventListener loginListener) {
        // Rejected calls return -1 and fire no event. Otherwise the session id comes back at once
        // and the outcome arrives later through loginListener. isQrCodeLogin counts as QR login
        // only when it equals 1; 0, 2 or any other value means non-QR mode 0.
        if (isNotInit()) {
            return -1L;
        }
        if (isInvalidLoginType(loginType)) {
            return -1L;
        }
        // The last login type is stored before the daemon is invoked, so it is recorded even if
        // the invoke later fails.
        mCacheManager.updateLastLoginType(loginType);
        long sessionId = nextSessionId();
        LoginLog.i(TAG, "login, type:" + loginType + " useQrCode:" + isQrCodeLogin
                + " sessionId:" + sessionId);
        // Cancels any pending QR expiry event for this type so a timer left by an earlier attempt
        // cannot fire during the new one.
        resetState(loginType);
        invokePrepareToken(loginType, isQrCodeLogin == 1, isOauthLogin,
                loginListener, sessionId);
        // 数据上报，登录开始
        ReportHandler.reportOnLoginStart(loginType, isQrCodeLogin);
        return sessionId;
    }

    /**
     * 本地恢复登录接口， 用来实现免登录
     *
     * @param localAccount 本地保存的用户凭证信息
     * @param loginListener 登录过程回调
     * @return session id
     */
    public long loginByLocalAccount(VBLocalAccountInfo localAccount,
            IVBLoginEventListener loginListener) {
        // Checks run in this order: quick-login switch, overdue account, init state, then null or
        // invalid type. The overdue check tolerates a null account and fires the overdue and
        // failure events synchronously, using session id -1, invoke id -1 and login mode 2.
        if (!LoginConfig.isUseQuickLogin()) {
            return -1L;
        }
        if (localAccount != null && localAccount.isOverdue()) {
            mListenerManager.fireOnLoginByLocalAccountOverdueEvent(loginListener,
                    localAccount.getLoginType(), -1, 18, "", null);
            mListenerManager.fireOnLoginFailureEvent(loginListener,
                    -1L, localAccount.getLoginType(), 2, 18, "", null, true);
            return -1L;
        }
        if (isNotInit()) {
            return -1L;
        }
        // A null account is rejected only here, after the overdue check above, which skips null
        // accounts.
        if (localAccount == null || isInvalidLoginType(localAccount.getLoginType())) {
            return -1L;
        }
        long sessionId = nextSessionId();
        LoginLog.i(TAG, "loginWithLocalAccountInfo, type:" + localAccount.getLoginType()
                + " sessionId:" + sessionId);
        resetState(localAccount.getLoginType());
        // The local-start event goes out before the daemon invoke, so listeners see it ahead of
        // any callback from the invoke.
        mListenerManager.fireOnLocalLoginStartEvent(loginListener, localAccount.getLoginType());
        invokeLoginByLocalAccount(localAccount.getLoginAccountInfo(), loginListener, sessionId);
        // 数据上报，本地快速登录开始
        ReportHandler.reportOnQuickLoginStart(localAccount.getLoginType());
        return sessionId;
    }

    /**
     * 刷新已经保存至本地的账号信息
     */
    public void refreshAllLocalAccount() {
        // Each account that is neither null nor overdue gets a fire-and-forget invoke with no
        // callback. The refreshed account comes back later as daemon message 10, whose handler
        // only writes it to the cache. The report counts the whole list, including skipped
        // entries.
        if (!LoginConfig.isUseQuickLogin()) {
            return;
        }
        List<VBLocalAccountInfo> localList = mCacheManager.getAllLocalAccounts();
        if (Utils.isEmpty(localList)) {
            return;
        }
        ReportHandler.reportRefreshLocal(localList.size());
        for (VBLocalAccountInfo localInfo : localList) {
            if (localInfo == null || localInfo.isOverdue()) {
                continue;
            }
            invokeRefreshForLocalToken(localInfo);
        }
    }

    /**
     * 获取所有本地保存的用户账号信息
     */
    public List<VBLocalAccountInfo> getAllLocalAccounts() {
        // Returns whatever the cache manager holds; this call is not gated on init state or on the
        // quick-login switch.
        return mCacheManager.getAllLocalAccounts();
    }

    /**
     * 清理本地存储的过期账号
     */
    public void clearExpiredLocalAccounts(int daysAgo) {
        // daysAgo is passed to the cache manager unchanged; the report is sent before the clear
        // runs.
        ReportHandler.reportClearLocal();
        mCacheManager.clearExpiredAccounts(daysAgo);
    }

    /**
     * 获取最后一次登录的登录类型，用来表明当前缺省登录类型
     */
    public int getLocalLastLoginType() {
        return mCacheManager.getLastLoginType();
    }

    /**
     * refresh接口， 用来刷新用户凭证接口，之后返回刷新后的账号信息， 以便更新用户账号
     */
    public long refresh(int loginType, int refreshType, IVBRefreshEventListener refreshListener) {
        // The session id is drawn before the login check, so a "not login" result still carries a
        // real id. That failure fires synchronously with code 1, and no refresh report is sent.
        if (isNotInit()) {
            return -1L;
        }
        if (isInvalidLoginType(loginType)) {
            return -1L;
        }
        long sessionId = nextSessionId();
        LoginLog.i(TAG, "refresh, type:" + loginType + " sessionId:" + sessionId);
        if (!isLogin(loginType)) {
            mListenerManager.fireOnRefreshFailureEvent(refreshListener, sessionId, loginType,
                    1, "not login");
            return sessionId;
        }
        ReportHandler.reportOnRefreshStart(loginType, refreshType);
        invokeRefresh(loginType, refreshType, refreshListener, sessionId);
        return sessionId;
    }

    /**
     * 登出接口
     *
     * @param loginType 登录类型
     * @param listener 退出回调
     * @return session id
     */
    public long logout(int loginType, IVBLogoutEventListener listener) {
        // Mirrors refresh: a type that is not logged in gets an immediate failure with code 1 and
        // its real session id, and no daemon call or report is made.
        if (isNotInit()) {
            return -1L;
        }
        if (isInvalidLoginType(loginType)) {
            return -1L;
        }
        long sessionId = nextSessionId();
        LoginLog.i(TAG, "logout, type:" + loginType + " sessionId:" + sessionId);
        if (!isLogin(loginType)) {
            mListenerManager.fireOnLogoutFailureEvent(listener, sessionId, loginType,
                    1, "not login");
            return sessionId;
        }
        invokeLogout(loginType, listener, sessionId);
        // 数据上报，登出开始
        ReportHandler.reportOnLogoutStart(loginType);
        return sessionId;
    }

    /**
     * 查询是否已登录
     */
    public boolean isLogin(int loginType) {
        // Counts as logged in only when AccountManager holds an account for the type and that
        // account reports isLogin; a missing account gives false.
        if (isNotInit()) {
            return false;
        }
        if (isInvalidLoginType(loginType)) {
            return false;
        }
        VBLoginAccountInfo userAccount = getUserAccount(loginType);
        return userAccount != null && userAccount.isLogin();
    }

    /**
     * 获取账号信息， 可以用来查询用户账号的登录状态
     */
    public IVBLoginBaseAccountInfo getLoginAccountInfo(int loginType) {
        // Returns the AccountManager object itself, not a snapshot; null when not initialised or
        // when loginType is -1.
        if (isNotInit()) {
            return null;
        }
        if (isInvalidLoginType(loginType)) {
            return null;
        }
        return mAccountManager.getUserAccount(loginType);
    }

    /**
     * Handle login by wx in WXEntryActivity
     */
    public void handleWXIntent(Activity activity, Intent intent) {
        // Stores the activity so that a later prepare-token finish or cancel for login type 1 can
        // close it; each call replaces the previous reference.
        if (isNotInit()) {
            return;
        }
        mWxEntryActivityRef = new WeakReference<>(activity);
        invokeHandleWXIntent(intent);
    }

    @Override
    public void onDaemonMessage(int message, Bundle messageData) {
        // Codes with no registered executor are ignored, and any Bundle an executor returns is
        // discarded here.
        if (isNotInit()) {
            return;
        }
        LoginLog.d(TAG, "onDaemonInvoke, msg:" + message + " data:" + messageData);
        CommandExecutor executor = mMessage2ExecutorMap.get(message);
        if (executor != null) {
            executor.execute(messageData);
        }
    }

    @Override
    public void onDaemonConnected() {
        // Only logs; connecting triggers no replay of pending requests.
        LoginLog.d(TAG, "onDaemonConnected ");
    }

    @Override
    public void onDaemonDisconnected() {
        // Disconnect is reported to listeners as a terminate event; nothing here reconnects or
        // clears listener bindings.
        if (isNotInit()) {
            return;
        }
        mListenerManager.fireOnTerminateEvent();
    }

    @Override
    public void checkAccountChange(int loginType, VBLoginAccountInfo oldAccountInfo,
                                   VBLoginAccountInfo newAccountInfo) {
        // Identity comparison gives a cheap exit when both sides are the same object, including
        // both null. A null side is handled in checkAccountChangeNullable; otherwise the case is
        // chosen by the state of oldAccountInfo: overdue first, then logged in, then neither. The
        // events carry oldAccountInfo's type and object, except the logout-then-login path below.
        if (oldAccountInfo == newAccountInfo) {
            return;
        }
        if (checkAccountChangeNullable(oldAccountInfo, newAccountInfo)) {
            return;
        }
        if (oldAccountInfo.isOverdue()) {
            checkAccountChangeNewOverdue(oldAccountInfo, newAccountInfo);
            return;
        }
        if (oldAccountInfo.isLogin()) {
            checkAccountChangeNewLogin(oldAccountInfo, newAccountInfo);
            return;
        }
        // Reached only when oldAccountInfo is neither overdue nor logged in; a logout event fires
        // only if newAccountInfo is overdue or logged in, and nothing fires if both are inactive.
        if (newAccountInfo.isOverdue() || newAccountInfo.isLogin()) {
            mListenerManager.fireOnAccountLogoutEvent(oldAccountInfo.getLoginType());
        }
    }

    /**
     * Called when oldAccountInfo is logged in. If newAccountInfo is overdue, or neither overdue
     * nor logged in, a login event fires with the old account. If both are logged in and equal,
     * nothing fires. Example: differing accounts with video user ids 100 and 100 fire a refresh;
     * with ids 100 and 200 they fire a logout for the new type, then a login with the old account.
     */
    private void checkAccountChangeNewLogin(VBLoginAccountInfo oldAccountInfo,
            VBLoginAccountInfo newAccountInfo) {
        if (newAccountInfo.isOverdue()) {
            mListenerManager.fireOnAccountLoginEvent(oldAccountInfo.getLoginType(), oldAccountInfo);
            return;
        }
        if (newAccountInfo.isLogin()) {
            if (!oldAccountInfo.equals(newAccountInfo)) {
                // 两个账号都是登录状态, 但内容不同
                if (oldAccountInfo.getVideoUserId() == newAccountInfo.getVideoUserId()) {
                    // 账号刷新
                    mListenerManager.fireOnAccountRefreshEvent(oldAccountInfo.getLoginType(),
                            oldAccountInfo);
                } else {
                    // 先登出再登录
                    mListenerManager.fireOnAccountLogoutEvent(newAccountInfo.getLoginType());
                    mListenerManager.fireOnAccountLoginEvent(oldAccountInfo.getLoginType(), oldAccountInfo);
                }
            }
            return;
        }
        mListenerManager.fireOnAccountLoginEvent(oldAccountInfo.getLoginType(), oldAccountInfo);
    }

    /**
     * Called when oldAccountInfo is overdue. If newAccountInfo is also overdue, an overdue event
     * fires only when the two are not equal, so repeated identical overdue states stay silent; any
     * other new state always fires it.
     */
    private void checkAccountChangeNewOverdue(VBLoginAccountInfo oldAccountInfo,
            VBLoginAccountInfo newAccountInfo) {
        if (newAccountInfo.isOverdue()) {
            if (!oldAccountInfo.equals(newAccountInfo)) {
                // 两个账号都是过期状态, 但内容不同
                mListenerManager.fireOnAccountOverdueEvent(oldAccountInfo.getLoginType(),
                        oldAccountInfo);
            }
            return;
        }
        mListenerManager.fireOnAccountOverdueEvent(oldAccountInfo.getLoginType(), oldAccountInfo);
    }

    /**
     * Returns true whenever at least one side is null, after firing at most one event. Examples:
     * old null with new logged in gives logout; old overdue with new null gives overdue; old
     * logged in with new null gives login. Both null, or an inactive old account, fires nothing.
     * Returns false only when both are non-null, which lets the caller dereference both.
     */
    private boolean checkAccountChangeNullable(VBLoginAccountInfo oldAccountInfo,
            VBLoginAccountInfo newAccountInfo) {
        if (newAccountInfo == null || oldAccountInfo == null) {
            if (newAccountInfo != null && newAccountInfo.isLogin()) {
                mListenerManager.fireOnAccountLogoutEvent(newAccountInfo.getLoginType());
            } else if (oldAccountInfo != null && oldAccountInfo.isOverdue()) {
                mListenerManager.fireOnAccountOverdueEvent(oldAccountInfo.getLoginType(),
                        oldAccountInfo);
            } else if (oldAccountInfo != null && oldAccountInfo.isLogin()) {
                mListenerManager.fireOnAccountLoginEvent(oldAccountInfo.getLoginType(),
                        oldAccountInfo);
            }
            return true;
        }
        return false;
    }

    private VBLoginAccountInfo getUserAccount(int loginType) {
        return mAccountManager.getUserAccount(loginType);
    }

    /**
     * The only state reset is cancelling the delayed QR expiry event for this login type.
     */
    private void resetState(int loginType) {
        mListenerManager.cancelFireOnQrCodeExpireEvent(loginType);
    }

    /**
     * Always sends login type 1 with daemon call 4 and no callback, so no invoke id or listener is
     * bound for this request.
     */
    private void invokeHandleWXIntent(Intent intent) {
        Bundle bundle = makeInvokeBundle(1);
        bundle.putParcelable("intent", intent);
        mDaemonClient.invokeAsync(4, bundle, null);
    }

    // region == 接收服务端消息处理
    private void onPrepareTokenStart(int loginType, int loginMode, int invokeId) {
        // Unlike the QR handlers below, this fires without checking the invoke id against the
        // registered listener.
        LoginLog.i(TAG,"onPrepareTokenStart : type:" + loginType + " loginMode " + loginMode + " invokeId " + invokeId);
        mListenerManager.fireOnPrepareTokenStartEvent(loginType, loginMode, invokeId);
    }

    private void onPrepareTokenGetQRCode(final int loginType, final int invokeId, final String path,
                                         final byte[] bytes, final long expireTime) {
        LoginLog.i(TAG,"onGetQRCode, type:" + loginType + " path:" + path + " bytes:" + bytes);
        // Stale QR messages whose invoke id does not match the current listener for this type are
        // dropped before any decoding work.
        if (mListenerManager.isInvalidInvokeId(loginType, invokeId)) {
            return;
        }
        // Decoding runs off the calling thread. Byte data wins over the file path; if both are
        // empty or decoding yields null, a failure event fires with mode 1 and code 20. On success
        // the expiry event is scheduled from expireTime and stays pending until resetState cancels
        // it.
        LoginExecutor.executeBackground(new Runnable() {
            @Override
            public void run() {
                // 优先解析二维码数据, 否则从文件路径解析
                Bitmap bitmap = null;
                if (bytes != null && bytes.length > 0) {
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                } else if (path != null && path.length() > 0) {
                    bitmap = BitmapFactory.decodeFile(path);
                }
                if (bitmap != null) {
                    // 获取二维码成功
                    mListenerManager.fireOnGetQRCodeEvent(loginType, invokeId, bitmap, expireTime);
                    mListenerManager.delayFireOnQrCodeExpireEvent(loginType, invokeId, expireTime);
                } else {
                    // 获取二维码失败
                    mListenerManager.fireOnLoginFailureEvent(loginType, 1, invokeId,
                            20, "wx qrcode decode error", null, false);
                }
            }
        });
    }

    private void onPrepareTokenQRCodeScanned(int loginType, int invokeId) {
        LoginLog.i(TAG,"onQRCodeScanned, type:" + loginType);
        // The invoke id is validated so a scan notice from an abandoned attempt does not reach the
        // current listener.
        if (mListenerManager.isInvalidInvokeId(loginType, invokeId)) {
            return;
        }
        // Once the code is scanned, the pending expiry event is cancelled so listeners do not get
        // an expiry after the scan.
        resetState(loginType);
        mListenerManager.fireOnQRCodeScannedEvent(loginType, invokeId);
    }

    private void onPrepareTokenCancel(int loginType, int loginMode, int invokeId, int errorCode,
                                      String errorMsg) {
        LoginLog.i(TAG,"onLoginCancel, type:" + loginType);
        // Login type 1 also closes the activity stored by handleWXIntent, if it is still alive.
        if (loginType == 1) {
            tryFinishWXActivity();
        }
        resetState(loginType);
        // The finish event is fired before the cancel event, so listeners always see prepare-token
        // finish first.
        mListenerManager.fireOnPrepareTokenFinishEvent(loginType, loginMode, invokeId, errorCode, errorMsg);
        mListenerManager.fireOnLoginCancelEvent(loginType, loginMode, invokeId, errorCode, errorMsg);
    }

    private void onPrepareTokenFinish(int loginType, int loginMode, int invokeId, int errorCode,
            String errorMsg) {
        LoginLog.i(TAG,"onPrepareTokenFinish, type:" + loginType + " invokeId:" + invokeId);
        // No resetState here, so a scheduled QR expiry event survives a prepare-token finish and
        // is cancelled only by a scan, a cancel or the login result.
        if (loginType == 1) {
            tryFinishWXActivity();
        }
        mListenerManager.fireOnPrepareTokenFinishEvent(loginType, loginMode, invokeId, errorCode, errorMsg);
    }

    private void onRequestLoginFinish(int loginType, int loginMode, int invokeId, int errorCode, String errorMsg,
            VBLoginAccountInfo newAccount, Bundle exData, boolean isLocal) {
        LoginLog.i(TAG,"onRequestLoginFinish, type:" + loginType + " invokeId:" + invokeId + " code:" + errorCode
                + " msg:" + errorMsg + " isLoginByLocal:" + isLocal + " exData:" + exData + " " + newAccount);
        // Cancels any QR expiry timer whatever the result. On success (error code 0) the
        // account-login event, the success event and the cache update follow in that order; only
        // successful logins are written to the cache.
        resetState(loginType);
        if (isErrorCodeSuccess(errorCode)) {
            mListenerManager.fireOnAccountLoginEvent(loginType, newAccount);
            mListenerManager.fireOnLoginSuccessEvent(loginType, loginMode, invokeId, newAccount, isLocal);
            mCacheManager.updateAccountAndOrder(newAccount);
        } else {
            onRequestLoginFail(loginType, loginMode, invokeId, errorCode, errorMsg, newAccount, exData,
                    isLocal);
        }
    }

    private void onRequestLoginFail(int loginType, int loginMode, int invokeId, int errorCode,
                                    String errorMsg, VBLoginAccountInfo currentAccount, Bundle exData, boolean isLocal) {
        // A local login failing with code 18 first fires the overdue event with a null listener,
        // so it goes through the listener ListenerManager holds for this type, and is then
        // followed by the ordinary failure event.
        if (isLocal && errorCode == 18) {
            mListenerManager.fireOnLoginByLocalAccountOverdueEvent(null, loginType, invokeId,
                    errorCode, errorMsg, exData);
        }
        mListenerManager.fireOnLoginFailureEvent(loginType, loginMode, invokeId,
                errorCode, errorMsg, exData, isLocal);
        // Code 21 also fires a freeze event. If exData is present, its "video_user_id" entry, or
        // -1 when absent, is written into the account before the event.
        if (errorCode == 21) {
            if (exData != null) {
                currentAccount.setVideoUserId(exData.getLong("video_user_id", -1L));
            }
            mListenerManager.fireOnAccountFreezeEvent(loginType, currentAccount);
        }
    }

    public void onRequestLogoutStart(int loginType, int invokeId) {
        LoginLog.i(TAG,"onRequestLogoutStart, type:" + loginType + " invokeId:" + invokeId);
        // Public, though it is reached here from daemon message 9; fires the start event without
        // checking the invoke id.
        mListenerManager.fireOnLogoutStartEvent(loginType, invokeId);
    }

    public void onRequestRefreshStart(int loginType, int invokeId) {
        LoginLog.i(TAG,"onRequestRefreshStart, type:" + loginType + " invokeId:" + invokeId);
        // Reached from daemon message 8; like the logout start, it does no invoke-id check.
        mListenerManager.fireOnRefreshStartEvent(loginType, invokeId);
    }

    public void onRequestLogoutFinish(int loginType, int invokeId, int errorCode, String errorMsg,
            VBLoginAccountInfo newAccount) {
        LoginLog.i(TAG,"onRequestLogoutFinish, type:" + loginType
                + " invokeId:" + invokeId + " code:" + errorCode
                + " msg:" + errorMsg + " account:" + newAccount);
        // Success (code 0) fires the account-logout event before the request's success event; any
        // other code fires only the logout failure.
        if (isErrorCodeSuccess(errorCode)) {
            mListenerManager.fireOnAccountLogoutEvent(loginType);
            mListenerManager.fireOnLogoutSuccessEvent(loginType, invokeId);
        } else {
            mListenerManager.fireOnLogoutFailureEvent(loginType, invokeId, errorCode, errorMsg);
        }
    }

    private void onRequestRefreshFinish(int loginType, int invokeId, int errorCode, String errorMsg,
            VBLoginAccountInfo newAccount) {
        LoginLog.d(TAG,"onRequestRefreshFinish, type:" + loginType + " invokeId:" + invokeId + " code:" + errorCode
                + " msg:" + errorMsg + " account:" + newAccount);
        // Only 0 counts as success. Code 4 takes the failure branch and then also fires an overdue
        // event with the account.
        if (isRefreshErrorCodeSuccess(errorCode)) {
            mListenerManager.fireOnAccountRefreshEvent(loginType, newAccount);
            mListenerManager.fireOnRefreshSuccessEvent(loginType, invokeId, newAccount);
        } else {
            mListenerManager.fireOnRefreshFailureEvent(loginType, invokeId, errorCode, errorMsg);
        }
        if (errorCode == 4) {
            mListenerManager.fireOnAccountOverdueEvent(loginType, newAccount);
        }
        // With quick login enabled, the cache is updated on every refresh result, success or not,
        // with whatever account AccountManager now holds for the type.
        if (LoginConfig.isUseQuickLogin()) {
            mCacheManager.updateAccount(newAccount);
        }
    }
    // endregion

    public synchronized void checkAndinit() {
        // synchronized and idempotent: once mInit is true later calls return at once. A missing
        // config or context leaves everything untouched so the call can be retried.
        if (!isNotInit()) {
            return;
        }
        if (!checkConfig(LoginConfig.getConfig())) {
            return;
        }
        if (LoginConfig.getContext() == null) {
            LoginLog.e(TAG,"context is null");
            return;
        }
        // Executors and account types are set up before the daemon client exists, and mInit is set
        // last, so public calls stay gated until mDaemonClient is ready.
        initMessageExecutor();

        initAccountManager(LoginConfig.getConfig());
        mDaemonClient = new LoginDaemonClient(LoginConfig.getContext());
        mDaemonClient.setListener(this);
        mInit = true;
        LoginLog.i(TAG,"LoginCenter init:" + LoginConfig.getConfig());
    }

    private void initAccountManager(@NonNull IVBLoginConfig config) {
        // Type 0 is registered when a QQ login config is present and type 1 when a WX config is
        // present; both are registered when both configs exist.
        if (config.getQQLoginConfig() != null) {
            mAccountManager.registerAccountType(0,
                    VBLoginAccountInfoFactoryManager.create(0));
        }
        if (config.getWXLoginConfig() != null) {
            mAccountManager.registerAccountType(1,
                    VBLoginAccountInfoFactoryManager.create(1));
        }
    }

    private boolean isNotInit() {
        // Logs an error on every call made before init, so the rejected public calls leave a trace
        // in the log.
        if (!mInit) {
            LoginLog.e(TAG, "VBLoginCenter NOT Init!");
        }
        return !mInit;
    }

    private boolean checkConfig(IVBLoginConfig config) {
        // Requires a config with at least one of the two platform configs; either one alone is
        // enough.
        if (config == null) {
            LoginLog.e(TAG,"config is null");
            return false;
        }
        if (config.getWXLoginConfig() == null && config.getQQLoginConfig() == null) {
            LoginLog.e(TAG,"config.mWXLoginConfig and config.mQQLoginConfig is null");
            return false;
        }
        return true;
    }
    private void initMessageExecutor() {
        // The emptiness check prevents re-registering handlers; it only matters if init runs again
        // after an earlier attempt had already filled the map.
        if (!mMessage2ExecutorMap.isEmpty()) {
            return;
        }
        // region == prepare token
        registerExecutor(0, new CommandExecutor() {
            @Override
            public Bundle execute(Bundle bundle) {
                // Code 0: prepare-token start; only type, invoke id and mode are read from the
                // bundle.
                int loginType = getLoginType(bundle);
                int invokeId = getInvokeId(bundle);
                int loginMode = getLoginMode(bundle);
                onPrepareTokenStart(loginType, loginMode, invokeId);
                return null;
            }
        });
        registerExecutor(1, new CommandExecutor() {
            @Override
            public Bundle execute(Bundle bundle) {
                // Code 1 carries the QR code both as a path and as bytes, plus an expiry time;
                // onPrepareTokenGetQRCode decides which one to use.
                int loginType = getLoginType(bundle);
                int invokeId = getInvokeId(bundle);
                String path = getQrCodePath(bundle);
                byte[] bytes = getQrCodeBytes(bundle);
                long expireTime = getQrCodeExpireTime(bundle);
                onPrepareTokenGetQRCode(loginType, invokeId, path, bytes, expireTime);
                return null;
            }
        });
        registerExecutor(2, new CommandExecutor() {
            @Override
            public Bundle execute(Bundle bundle) {
                // Code 2: QR scanned notice, keyed by type and invoke id.
                int loginType = getLoginType(bundle);
                int invokeId = getInvokeId(bundle);
                onPrepareTokenQRCodeScanned(loginType, invokeId);
                return null;
            }
        });
        registerExecutor(3, new CommandExecutor() {
            @Override
            public Bundle execute(Bundle bundle) {
                // Code 3: prepare-token cancel, with the daemon's error code and message passed
                // through.
                int loginType = getLoginType(bundle);
                int loginMode = getLoginMode(bundle);
                int invokeId = getInvokeId(bundle);
                int errCode = getErrorCode(bundle);
                String errMsg = getErrorMessage(bundle);
                onPrepareTokenCancel(loginType, loginMode, invokeId, errCode, errMsg);
                return null;
            }
        });
        registerExecutor(4, new CommandExecutor() {
            @Override
            public Bundle execute(Bundle bundle) {
                // Code 4: prepare-token finish, same fields as the cancel message.
                int loginType = getLoginType(bundle);
                int loginMode = getLoginMode(bundle);
                int invokeId = getInvokeId(bundle);
                int errCode = getErrorCode(bundle);
                String errMsg = getErrorMessage(bundle);
                onPrepareTokenFinish(loginType, loginMode, invokeId, errCode, errMsg);
                return null;
            }
        });
        // endregion
        // region == request login
        registerExecutor(5, new CommandExecutor() {
            @Override
            public Bundle execute(Bundle bundle) {
                // Code 5: login result. The account is rebuilt from the parcel before the parcel
                // is handed to OaidMonitor.parcelRecycle. AccountManager is updated even when no
                // parcel came (with null), and onRequestLoginFinish receives the account read back
                // from AccountManager, not the parsed object.
                int loginType = getLoginType(bundle);
                int loginMode = getLoginMode(bundle);
                int errCode = getErrorCode(bundle);
                String errMsg = getErrorMessage(bundle);
                int invokeId = getInvokeId(bundle);
                Bundle exData = getExData(bundle);
                Parcel parcel = getAccountParcel(bundle);
                VBLoginAccountInfo newAccount = null;
                if (parcel != null) {
                    newAccount = mAccountManager.createAccountFormParcel(loginType, parcel);
                    OaidMonitor.parcelRecycle(parcel);
                }
                mAccountManager.updataUserAccount(loginType, newAccount);
                onRequestLoginFinish(loginType, loginMode, invokeId, errCode, errMsg,
                        mAccountManager.getUserAccount(loginType), exData, isLoginByLocal(bundle));
                return null;
            }
        });
        // endregion
        // region == logout
        registerExecutor(6, new CommandExecutor() {
            @Override
            public Bundle execute(Bundle bundle) {
                // Code 6: logout result, with the same parcel-to-account and AccountManager update
                // steps as the login result.
                int loginType = getLoginType(bundle);
                int errCode = getErrorCode(bundle);
                String errMsg = getErrorMessage(bundle);
                int invokeId = getInvokeId(bundle);
                Parcel parcel = getAccountParcel(bundle);
                VBLoginAccountInfo newAccount = null;
                if (parcel != null) {
                    newAccount = mAccountManager.createAccountFormParcel(loginType, parcel);
                    OaidMonitor.parcelRecycle(parcel);
                }
                mAccountManager.updataUserAccount(loginType, newAccount);
                onRequestLogoutFinish(loginType, invokeId, errCode, errMsg,
                        mAccountManager.getUserAccount(loginType));
                return null;
            }
        });
        // endregion
        // region == refresh
        registerExecutor(7, new CommandExecutor() {
            @Override
            public Bundle execute(Bundle bundle) {
                // Code 7: refresh result; AccountManager is updated before onRequestRefreshFinish
                // reads the account back.
                int loginType = getLoginType(bundle);
                int errCode = getErrorCode(bundle);
                String errMsg = getErrorMessage(bundle);
                int invokeId = getInvokeId(bundle);
                Parcel parcel = getAccountParcel(bundle);
                VBLoginAccountInfo newAccount = null;
                if (parcel != null) {
                    newAccount = mAccountManager.createAccountFormParcel(loginType, parcel);
                    OaidMonitor.parcelRecycle(parcel);
                }
                mAccountManager.updataUserAccount(loginType, newAccount);
                onRequestRefreshFinish(loginType, invokeId, errCode, errMsg,
                        mAccountManager.getUserAccount(loginType));
                return null;
            }
        });
        // endregion
        // region == logout && refresh start
        registerExecutor(8, new CommandExecutor() {
            @Override
            public Bundle execute(Bundle bundle) {
                // Code 8 is the refresh start and code 9 below is the logout start; both forward
                // only type and invoke id.
                int loginType = getLoginType(bundle);
                int invokeId = getInvokeId(bundle);
                onRequestRefreshStart(loginType, invokeId);
                return null;
            }
        });
        registerExecutor(9, new CommandExecutor() {
            @Override
            public Bundle execute(Bundle bundle) {
                int loginType = getLoginType(bundle);
                int invokeId = getInvokeId(bundle);
                onRequestLogoutStart(loginType, invokeId);
                return null;
            }
        });
        // endregion
        // region == local login/refresh
        registerExecutor(10, new CommandExecutor() {
            @Override
            public Bundle execute(Bundle bundle) {
                // Code 10: result of a local-token refresh. Only the local cache is written, and
                // only when an account could be built; AccountManager and listeners are not
                // touched.
                int loginType = getLoginType(bundle);
                Parcel parcel = getAccountParcel(bundle);
                VBLoginAccountInfo newAccount = null;
                if (parcel != null) {
                    newAccount = mAccountManager.createAccountFormParcel(loginType, parcel);
                    OaidMonitor.parcelRecycle(parcel);
                }
                if (newAccount == null) {
                    return null;
                }
                mCacheManager.updateAccount(newAccount);
                return null;
            }
        });
        // endregion
    }

    private void registerExecutor(int message, CommandExecutor executor) {
        // A null executor is ignored; registering a second executor for the same code replaces the
        // first.
        if (executor == null) {
            return;
        }
        mMessage2ExecutorMap.put(message, executor);
    }


    // region == Invoke
    private void invokePrepareToken(int loginType, boolean useQrCode, boolean isOauthLogin,
            final IVBLoginEventListener listener, final long sessionId) {
        // The invoke callback either reports failure or binds the listener. An invoke id of -1,
        // including a null result bundle, means the daemon did not start the request, and the
        // failure uses code 20 unless the bundle supplies one. Otherwise the listener is bound to
        // type, mode (1 for QR, 0 otherwise) and invoke id so later messages route to it.
        Bundle bundle = makeInvokeBundle(loginType);
        bundle.putBoolean("use_qr_code", useQrCode);
        bundle.putBoolean("request_way", isOauthLogin);
        mDaemonClient.invokeAsync(0, bundle, new IInvokeCallback() {
            @Override
            public void onInvokeFinish(final Bundle bundle) {
                int invokeId = getResultInvokeId(bundle);
                if (invokeId == -1) {
                    int errCode = getResultErrorCode(bundle, 20);
                    String errMsg = getResultErrorMsg(bundle);
                    mListenerManager.fireOnLoginFailureEvent(listener, sessionId, loginType,
                            useQrCode ? 1 : 0,
                            errCode, errMsg, null, false);
                    return;
                }
                mListenerManager.setLoginListener(loginType,
                        useQrCode ? 1 : 0,
                        invokeId, listener, sessionId);
            }
        });
    }

    private void invokeLogout(int loginType, final IVBLogoutEventListener listener, final long sessionId) {
        // Same pattern as invokePrepareToken using daemon call 1; a successful callback binds the
        // logout listener to the returned invoke id.
        Bundle bundle = makeInvokeBundle(loginType);
        mDaemonClient.invokeAsync(1, bundle, new IInvokeCallback() {
            @Override
            public void onInvokeFinish(final Bundle bundle) {
                int invokeId = getResultInvokeId(bundle);
                if (invokeId == -1) {
                    int errCode = getResultErrorCode(bundle, 20);
                    String errMsg = getResultErrorMsg(bundle);
                    mListenerManager.fireOnLogoutFailureEvent(listener, sessionId, loginType,
                            errCode, errMsg);
                    return;
                }
                mListenerManager.setLogoutListener(loginType, invokeId, listener, sessionId);
            }
        });
    }

    private void invokeRefresh(int loginType, int refreshType, final IVBRefreshEventListener listener, final long sessionId) {
        // Daemon call 3 with refreshType under "renew_type"; failure or listener binding follow
        // the same invoke-id rule.
        Bundle bundle = makeInvokeBundle(loginType);
        bundle.putInt("renew_type", refreshType);
        mDaemonClient.invokeAsync(3, bundle, new IInvokeCallback() {
            @Override
            public void onInvokeFinish(final Bundle bundle) {
                int invokeId = getResultInvokeId(bundle);
                if (invokeId == -1) {
                    int errCode = getResultErrorCode(bundle, 20);
                    String errMsg = getResultErrorMsg(bundle);
                    mListenerManager.fireOnRefreshFailureEvent(listener, sessionId, loginType,
                            errCode, errMsg);
                    return;
                }
                mListenerManager.setRefreshListener(loginType, invokeId, listener, sessionId);
            }
        });
    }

    private void invokeRefreshForLocalToken(@NonNull VBLocalAccountInfo localAccountInfo) {
        // The stored account is serialized to bytes under "account" and sent as call 6 with no
        // callback; the result arrives as daemon message 10.
        Bundle bundle = makeInvokeBundle(localAccountInfo.getLoginType());
        bundle.putByteArray("account",
                LoginUtils.parcelable2Bytes(localAccountInfo.getLoginAccountInfo()));
        mDaemonClient.invokeAsync(6, bundle, null);
    }

    private void invokeLoginByLocalAccount(@NonNull VBLoginAccountInfo loginAccountInfo,
            final IVBLoginEventListener listener, final long sessionId) {
        // Daemon call 5 with the serialized account. Local login always uses mode 2, and the
        // trailing true marks the listener binding as a local login.
        Bundle bundle = makeInvokeBundle(loginAccountInfo.getLoginType());
        bundle.putByteArray("account", LoginUtils.parcelable2Bytes(loginAccountInfo));
        mDaemonClient.invokeAsync(5, bundle, new IInvokeCallback() {
            @Override
            public void onInvokeFinish(final Bundle bundle) {
                int invokeId = getResultInvokeId(bundle);
                if (invokeId == -1) {
                    // local prepare error,fire error directly
                    int errCode = getResultErrorCode(bundle, 20);
                    String errMsg = getResultErrorMsg(bundle);
                    mListenerManager.fireOnLoginFailureEvent(listener, sessionId, loginAccountInfo.getLoginType(),
                            2, errCode, errMsg, null, true);
                    return;
                }
                mListenerManager.setLoginListener(loginAccountInfo.getLoginType(),
                        2, invokeId, listener, sessionId, true);
            }
        });
    }
    //endregion

    // region == Util
    private Bundle makeInvokeBundle(int loginType) {
        // Every invoke bundle starts with the login type under "login_type"; callers add their own
        // extra keys.
        Bundle bundle = new Bundle();
        bundle.putInt("login_type", loginType);
        return bundle;
    }

    private int getResultInvokeId(Bundle bundle) {
        // -1 covers both a null bundle and a bundle without "invoke_id", and callers treat it as
        // the daemon's refusal.
        return (bundle != null) ?
                bundle.getInt("invoke_id", -1) : -1;
    }

    private int getResultErrorCode(Bundle bundle, int defaultCode) {
        // defaultCode fills in for a missing bundle or key; every caller in this class passes 20.
        return (bundle != null) ? bundle.getInt("error_code", defaultCode) : defaultCode;
    }

    private String getResultErrorMsg(Bundle bundle) {
        // A null bundle yields an empty string, but a bundle without "error_message" yields null
        // from Bundle.getString.
        return (bundle != null) ? bundle.getString("error_message") : "";
    }

    private void tryFinishWXActivity() {
        // Does nothing when no activity was stored or when the stored activity has already been
        // garbage collected.
        Activity wxEntryActivity = (mWxEntryActivityRef != null) ? mWxEntryActivityRef.get() : null;
        if (wxEntryActivity != null) {
            wxEntryActivity.finish();
        }
    }

    private static long nextSessionId() {
        // Thread-safe increment, so concurrent requests never share a session id.
        return mIdGenerator.incrementAndGet();
    }

    private boolean isErrorCodeSuccess(int errCode) {
        // Only code 0 counts as a successful login or logout result.
        return errCode == 0;
    }

    private boolean isInvalidLoginType(int loginType) {
        // Only -1 is rejected; any other value passes, whether or not an account type was
        // registered for it.
        return loginType == -1;
    }

    private boolean isRefreshErrorCodeSuccess(int errCode) {
        // Kept separate from isErrorCodeSuccess but currently uses the same rule: only 0 is a
        // successful refresh.
        return errCode == 0;
    }
    // endregion
}
