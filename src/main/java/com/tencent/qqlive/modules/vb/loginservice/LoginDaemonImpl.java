/*
 * Runs the login daemon as a lazily created singleton. onCreate wires up per-type request
 * handlers, account storage, a command table and alarm-driven token refresh; after that, callers
 * reach the login operations through invoke with an integer command id. Each command looks up the
 * handler for a login type, checks the stored account through mAccountManager, and returns either
 * a small bundle holding an invoke id or an error bundle. Handlers report back through the
 * ILoginRequestHandlerListener callbacks, which update stored accounts, reschedule refresh alarms
 * and post a numbered message to every registered remote listener on a private handler thread.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcel;
import android.os.PowerManager;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.qmethod.pandoraex.monitor.OaidMonitor;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every request handler is registered with this instance as its listener (see initRequestManager),
 * so all handler results come back through the callbacks below.
 */
public final class LoginDaemonImpl implements ILoginRequestHandlerListener {

    private static final String TAG = "LoginDaemonImpl";
    private final AccountManager mAccountManager = new AccountManager();
    private final RequestHandlerManager mRequestManager = new RequestHandlerManager();
    /**
     * Maps command id to executor. It is filled once by initCommandExecutor and read by invoke
     * without locking, hence the concurrent map.
     */
    private final Map<Integer, CommandExecutor> mCommand2ExecutorMap = new ConcurrentHashMap<>();
    /**
     * RemoteCallbackList drops entries whose process dies. Every use is synchronized on the list
     * itself because beginBroadcast must not start while another broadcast is still open.
     */
    private final RemoteCallbackList<ILoginDaemonListener> mListenerList = new RemoteCallbackList<>();
    /**
     * Maps each timer id (the alarm's broadcast action) to the PendingIntent last scheduled for
     * it. cancelAlarm removes the entry, so each id has at most one tracked alarm.
     */
    private final Map<String, PendingIntent> mId2IntentMap =
            new ConcurrentHashMap<>(4);
    /**
     * Set by initThreadHandler before mInit becomes true. sendDaemonMessage posts every listener
     * message to it.
     */
    private Handler mHandler;
    /**
     * Volatile so that a value written by onCreate or onDestroy is seen by other threads calling
     * checkInit.
     */
    private volatile boolean mInit = false; // 是否初始化完成

    private Context mAppContext;
    private AlarmManager mAlarmManager;
    private PowerManager.WakeLock mWakeLock;
    /**
     * Built from the package name in initAlarm, before acquireWakeLock can create the lock.
     */
    private static String WEAK_LOCK_TAG = "";
    /**
     * Timeout of 12000 ms passed to WakeLock.acquire, so a lock taken for an alarm refresh expires
     * on its own.
     */
    private static final long WAKE_LOCK_TIMEOUT = 12 * 1000;
    private static volatile LoginDaemonImpl sInstance;

    /**
     * Double-checked locking: the volatile sInstance makes the instance built inside the
     * synchronized block visible to threads that skip the lock.
     */
    public static LoginDaemonImpl getInstance() {
        if (sInstance == null) {
            synchronized (LoginDaemonImpl.class) {
                if (sInstance == null) {
                    sInstance = new LoginDaemonImpl();
                }
            }
        }

        return sInstance;
    }

    private LoginDaemonImpl() {
    }

    /**
     * Returns false only when LoginConfig has no config; mInit then stays false, so a later call
     * can try again. The order matters: handlers need the app context, initAlarm needs the
     * handlers' timer ids, and scheduleRefresh needs both the registered account types and
     * mHandler. mInit is set last, so guarded entry points keep rejecting calls until setup is
     * done.
     */
    public boolean onCreate(Context context) {
        LoginLog.d(TAG, "onCreate, init:" + mInit);
        if (mInit) {
            return true;
        }

        final IVBLoginConfig config = LoginConfig.getConfig();
        if (config == null) {
            LoginLog.d(TAG, "onCreate, config is null");
            return false;
        }

        initAppContext(context);
        initCommandExecutor();
        initRequestManager(mAppContext, config);
        initAccountManager(config);
        initAlarm();
        initThreadHandler();
        scheduleRefresh(); // 初始化定时刷新任务
        mInit = true;
        return mInit;
    }

    /**
     * Clears mInit first, so guarded methods and the alarm receiver stop acting. It then cancels
     * every handler's alarm and unregisters the receiver. The command table and the registered
     * handlers are kept.
     */
    public void onDestroy() {
        LoginLog.d(TAG, "onDestroy()");
        if (!checkInit()) {
            return;
        }
        mInit = false;
        unInitAlarm();
    }

    /**
     * Null listeners are ignored. RemoteCallbackList itself ignores a listener that is already
     * registered.
     */
    public void registerListener(ILoginDaemonListener listener) throws RemoteException {
        LoginLog.d(TAG, "registerListener: " + listener);
        if (listener == null) {
            return;
        }

        synchronized (mListenerList) {
            mListenerList.register(listener);
        }
    }

    public void unregisterListener(ILoginDaemonListener listener) throws RemoteException {
        LoginLog.d(TAG, "unregisterListener: " + listener);
        if (listener == null) {
            return;
        }

        synchronized (mListenerList) {
            mListenerList.unregister(listener);
        }
    }

    /**
     * Unknown command ids give null. invoke does not check mInit itself; each target method does,
     * and answers with code 20 "not init" or null.
     */
    public Bundle invoke(int commandId, Bundle parameter) {
        final CommandExecutor executor = mCommand2ExecutorMap.get(commandId);
        if (executor == null) {
            return null;
        }

        return executor.execute(parameter);
    }

    /**
     * Returns null before init and an empty bundle when no account is stored for the type.
     * Otherwise it returns the account as bytes from LoginUtils.parcelable2Bytes under "account".
     */
    private Bundle getUserAccount(int type) {
        if (!checkInit()) {
            return null;
        }

        LoginLog.d(TAG, "getUserAccount, type:" + type);
        Bundle bundle = new Bundle();
        final VBLoginAccountInfo accountInfo = mAccountManager.getUserAccount(type);
        LoginLog.d(TAG, "Account:" + accountInfo);
        if (accountInfo == null) {
            return bundle;
        }

        byte[] bytes = LoginUtils.parcelable2Bytes(accountInfo);
        bundle.putByteArray("account", bytes);
        return bundle;
    }

    private void handleWXIntent(Intent intent) {
        if (!checkInit()) {
            return;
        }

        // 1: 微信
        final ILoginRequestHandler handler = mRequestManager.getRequestHandler(1);
        // Type 1 is registered as a WXLoginRequestHandler in initRequestManager. The instanceof
        // check also covers the case where no handler was registered for type 1, because the
        // lookup then returns null.
        if (handler instanceof WXLoginRequestHandler) {
            ((WXLoginRequestHandler)handler).handleIntent(mAppContext, intent);
        }
    }

    /**
     * Error bundles carry invoke id -1 with code 20 ("not init") or 17 ("unsupport type").
     * Otherwise the handler's invoke id goes through makeResultBundle, which returns null when the
     * handler gives -1.
     */
    private Bundle prepareToken(int loginType, boolean qrLogin, boolean auth) {
        if (!checkInit()) {
            return makeMessageBundle(loginType,-1, 20, "not init");
        }

        final ILoginRequestHandler handler = mRequestManager.getRequestHandler(loginType);
        if (handler == null) {
            return makeMessageBundle(loginType,-1, 17, "unsupport type");
        }

        int invokeId = handler.prepareToken(qrLogin, auth);
        return makeResultBundle(invokeId);
    }

    /**
     * Requires a stored account that LoginUtils.isLogin accepts, otherwise it answers code 1 "not
     * login". The stored account is cleared only later, in onRequestLogoutFinish.
     */
    private Bundle logout(int type) {
        if (!checkInit()) {
            return makeMessageBundle(type, -1, 20, "not init");
        }

        final ILoginRequestHandler handler = mRequestManager.getRequestHandler(type);
        if (handler == null) {
            return makeMessageBundle(type, -1, 17, "unsupport type");
        }

        // 检测有没有登录态
        final VBLoginAccountInfo accountInfo = mAccountManager.getUserAccount(type);
        if (!LoginUtils.isLogin(accountInfo)) {
            LoginLog.i(TAG, "logout, account is null");
            return makeMessageBundle(type, -1, 1, "not login");
        }

        int invokeId = handler.logout(accountInfo);
        return makeResultBundle(invokeId);
    }

    /**
     * Same checks as logout. priority is passed on unchanged; the alarm path and checkRefresh both
     * use 2.
     */
    private Bundle refresh(int type, int priority) {
        if (!checkInit()) {
            return makeMessageBundle(type, -1, 20, "not init");
        }

        ILoginRequestHandler handler = mRequestManager.getRequestHandler(type);
        if (handler == null) {
            return makeMessageBundle(type, -1, 17, "unsupport type");
        }

        final VBLoginAccountInfo accountInfo = mAccountManager.getUserAccount(type);
        if (!LoginUtils.isLogin(accountInfo)) {
            LoginLog.i(TAG, "refresh, not login");
            return makeMessageBundle(type, -1, 1, "not login");
        }

        int invokeId = handler.refresh(accountInfo, priority);
        return makeResultBundle(invokeId);
    }

    /**
     * Unlike the other operations, the handler is chosen from accountInfo.getLoginType(), and type
     * only labels the error bundles. The result is never stored:
     * onRequestRefreshForLocalTokenFinish forwards it as message 10 without touching
     * mAccountManager.
     */
    private Bundle refreshForLocalToken(int type, @NonNull VBLoginAccountInfo accountInfo) {
        if (!checkInit()) {
            return makeMessageBundle(type, -1, 20, "not init");
        }

        if (accountInfo == null) {
            LoginLog.i(TAG, "refreshForLocalToken, account is null");
            return makeMessageBundle(type, -1, 1, "not login");
        }

        ILoginRequestHandler handler = mRequestManager.getRequestHandler(accountInfo.getLoginType());
        if (handler == null) {
            return makeMessageBundle(type, -1, 17, "unsupport type");
        }

        int invokeId = handler.refreshForLocalToken(accountInfo);
        return makeResultBundle(invokeId);
    }

    /**
     * accountInfo is rebuilt from the caller's parcel and is null when none was sent; it goes to
     * the handler as is. A successful login is stored later by onRequestLoginFinish.
     */
    private Bundle loginWithLocalAccountInfo(int type, @NonNull VBLoginAccountInfo accountInfo) {
        if (!checkInit()) {
            return makeMessageBundle(type,-1, 20, "not init");
        }

        ILoginRequestHandler handler = mRequestManager.getRequestHandler(type);
        if (handler == null) {
            return makeMessageBundle(type,-1, 17, "unsupport type");
        }

        int invokeId = handler.loginWithLocalAccountInfo(accountInfo);
        return makeResultBundle(invokeId);
    }

    /**
     * Starts a priority-2 refresh for each handler whose stored account is logged in, not overdue
     * and expired. It returns the invoke id of the last refresh started, or -1 when none started.
     * For example, if both registered types have expired accounts, two refreshes start and only
     * the second one's id is returned.
     */
    public int checkRefresh() {
        LoginLog.d(TAG, "checkRefresh");
        if (!checkInit()) {
            return -1;
        }

        int invokeId = -1;
        List<ILoginRequestHandler> handlerList = mRequestManager.getRequestHandlers();
        if (handlerList == null || handlerList.isEmpty()) {
            return invokeId;
        }

        for (ILoginRequestHandler handler : handlerList) {
            final VBLoginAccountInfo accountInfo = mAccountManager.getUserAccount(handler.getLoginType());
            // Skips overdue accounts, as scheduleRefresh does. An account becomes overdue when a
            // refresh finishes with code 4.
            if (!LoginUtils.isLogin(accountInfo) || accountInfo.isOverdue()) {
                LoginLog.i(TAG, "checkRefresh , account not login or overdue:" + accountInfo);
                continue;
            }

            if (!accountInfo.isExpired()) {
                continue;
            }

            invokeId = handler.refresh(accountInfo, 2);
            ReportHandler.reportOnRefreshStart(handler.getLoginType(), 2);
        }

        return invokeId;
    }

    @Override
    public void onPrepareTokenGetQRCode(int type, int invokeId, String codePath,
                                        byte[] codeBytes, long expireTime) {
        // Message 1 adds the QR code path, bytes and expiry time to the standard fields.
        Bundle bundle = makeMessageBundle(type, invokeId, 0, "");
        bundle.putString("qr_code_path", codePath);
        bundle.putByteArray("qr_code_bytes", codeBytes);
        bundle.putLong("qr_code_expire_time", expireTime);
        sendDaemonMessage(1, bundle);
    }

    @Override
    public void onPrepareTokenQRCodeScanned(int type, int invokeId) {
        sendDaemonMessage(2, makeMessageBundle(type,
                invokeId, 0, ""));
    }

    @Override
    public void onPrepareTokenCancel(int type, int loginMode, int invokeId) {
        // Message 3 reports the cancellation with code 4 and the login mode.
        sendDaemonMessage(3,
                makeMessageBundle(type, loginMode, invokeId, 4, "", null));
    }

    @Override
    public void onPrepareTokenStart(int type, int loginMode, int invokeId) {
        sendDaemonMessage(0,
                makeMessageBundle(type, loginMode, invokeId, 0, "", null));
    }

    @Override
    public void onPrepareTokenFinish(int type, int loginMode, int invokeId, int code, String message) {
        // Message 4 passes on the handler's own code and message.
        sendDaemonMessage(4,
                makeMessageBundle(type, loginMode, invokeId, code, message, null));
    }

    @Override
    public void onRequestLoginFinish(int type, int loginMode, int invokeId, int code, String message, boolean fromLocal, VBLoginAccountInfo accountInfo) {
        Bundle exData = null;
        // On code 0 the new account is stored before the bundle is built, and a refresh alarm is
        // armed for it. On failure, the failed account's video user id is sent separately under
        // ex_data.
        if (isErrorCodeSuccess(code)) {
            mAccountManager.saveUserAccount(type, accountInfo);
            scheduleRefresh(type, true, 0);
        } else {
            if (accountInfo != null) {
                exData = new Bundle();
                exData.putLong("video_user_id", accountInfo.getVideoUserId());
            }
        }

        // Attaches what mAccountManager holds rather than the parameter, so after a failed login
        // listeners see the previously stored account, if there is one.
        Bundle bundle = makeMessageBundle(type, loginMode, invokeId, code,
                message, mAccountManager.getUserAccount(type));

        if(exData != null) {
            bundle.putBundle("ex_data", exData);
        }

        bundle.putBoolean("login_by_local", fromLocal);
        sendDaemonMessage(5, bundle);
    }

    @Override
    public void onRequestLogoutStart(int type,  int invokeId) {
        sendDaemonMessage(9,
                makeMessageBundle(type, invokeId, 0, ""));
    }

    @Override
    public void onRequestLogoutFinish(int type, int invokeId, int code, String message) {
        // 清除当前保存的LoginAccountInfo
        mAccountManager.saveUserAccount(type, null);
        // The alarm is cancelled whatever code arrived, and message 6 always reports code 0 along
        // with the handler's message.
        final ILoginRequestHandler handler = mRequestManager.getRequestHandler(type);
        if (handler != null) {
            cancelAlarm(handler);
        }
        sendDaemonMessage(6, makeMessageBundle(type,
                invokeId, 0, message));
    }

    @Override
    public void onRequestRefreshStart(int type,  int invokeId) {
        sendDaemonMessage(8,
                makeMessageBundle(type, invokeId, 0, ""));
    }

    @Override
    public void onRequestRefreshFinish(int type, int invokeId, int code, String message, VBLoginAccountInfo accountInfo) {
        // Code 0 stores the new account. Code 4 marks the stored account overdue, which makes
        // scheduleRefresh return 0 without arming another alarm. Any other code keeps the stored
        // account, and the handler gets the code when computing the next time.
        if (isErrorCodeSuccess(code)) {
            mAccountManager.saveUserAccount(type, accountInfo);
        } else if (code == 4) {
            mAccountManager.setAccountOverdue(type);
        }

        long refreshTime = scheduleRefresh(type, isErrorCodeSuccess(code), code);
        final ILoginRequestHandler requestHandler = mRequestManager.getRequestHandler(type);
        // Reported on success, or on failure only once no retry alarm was set (refreshTime <= 0).
        if ((isErrorCodeSuccess(code) || refreshTime <= 0) && requestHandler != null) {
            ReportHandler.reportFristRefreshFinish(requestHandler.getLoginType(), code, message);
        }

        sendDaemonMessage(7, makeMessageBundle(type, invokeId,
                code, message, mAccountManager.getUserAccount(type)));
    }

    @Override
    public void onRequestRefreshForLocalTokenFinish(int type, int invokeId, int code, String message, VBLoginAccountInfo accountInfo) {
        sendDaemonMessage(10,
                makeMessageBundle(type, invokeId, code, message, accountInfo));
    }

    private void initThreadHandler() {
        // A dedicated looper thread, so listener messages go out one at a time, in posting order,
        // away from the caller's thread.
        HandlerThread thread = new HandlerThread("LoginDaemonImpl");
        thread.start();
        mHandler = new Handler(thread.getLooper());
    }

    private void initAppContext(Context context) {
        // Prefers the application context so the singleton holds a context that lives as long as
        // the process; it falls back to the given context when that is null.
        mAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * One IntentFilter holds every handler's timer id as an action, so a single receiver serves
     * all types. With no handlers the receiver is never registered, and unInitAlarm returns early
     * in the same case, so registration and unregistration stay paired.
     */
    private void initAlarm() {
        mAlarmManager = (AlarmManager) mAppContext.getSystemService(Context.ALARM_SERVICE);
        WEAK_LOCK_TAG = mAppContext.getPackageName() + ".LoginWakeLock";
        IntentFilter intentFilter = new IntentFilter();
        List<ILoginRequestHandler> handlerList = mRequestManager.getRequestHandlers();
        if (handlerList == null || handlerList.isEmpty()) {
            return;
        }

        for (ILoginRequestHandler handler : handlerList) {
            intentFilter.addAction(handler.getTimerId());
        }

        try {
            // A registration failure is only logged; onCreate still completes.
            mAppContext.registerReceiver(mAlarmReceiver, intentFilter);
        } catch (Exception ex) {
            LoginLog.e(TAG, ex);
        }
    }

    private void unInitAlarm() {
        List<ILoginRequestHandler> handlerList = mRequestManager.getRequestHandlers();
        if (handlerList == null || handlerList.isEmpty()) {
            return;
        }

        for (ILoginRequestHandler handler : handlerList) {
            cancelAlarm(handler);
        }

        // mAlarmManager is set to null here, so a later setAlarm only records the PendingIntent
        // and reports through ReportHandler.reportAlarmNull.
        mId2IntentMap.clear();
        mAlarmManager = null;
        try {
            mAppContext.unregisterReceiver(mAlarmReceiver);
        } catch (Exception ex) {
            LoginLog.e(TAG, ex);
        }
    }

    private void sendDaemonMessage(int msgId, Bundle bundle) {
        // Every listener notification goes through this method, so delivery is asynchronous.
        mHandler.post(new LoginDaemonImpl.MessageRunnable(msgId, bundle));
    }

    /**
     * A type with no config gets no handler, and its commands then answer code 17.
     */
    private void initRequestManager(@NonNull Context context, @NonNull IVBLoginConfig config) {
        // 注册手Q请求
        if (config.getQQLoginConfig() != null) {
            mRequestManager.registerHandler(0,
                    new QQLoginRequestHandler(context, config.getQQLoginConfig()), this);
        } else {
            LoginLog.i(TAG, "initRequestManager, qq config is null");
        }

        // 注册微信请求
        if (config.getWXLoginConfig() != null) {
            mRequestManager.registerHandler(1,
                    new WXLoginRequestHandler(context, config.getWXLoginConfig()), this);
        } else {
            LoginLog.i(TAG, "initRequestManager, wx config is null");
        }
    }

    /**
     * Mirrors initRequestManager: account types 0 and 1 are registered only when the matching
     * config exists, keeping handlers and account storage in step.
     */
    private void initAccountManager(@NonNull IVBLoginConfig config) {
        // 注册手Q帐户信息
        if (config.getQQLoginConfig() != null) {
            mAccountManager.registerAccountType(0,
                    VBLoginAccountInfoFactoryManager.create(0));
        }

        // 注册微信帐户信息
        if (config.getWXLoginConfig() != null) {
            mAccountManager.registerAccountType(1,
                    VBLoginAccountInfoFactoryManager.create(1));
        }
    }

    /**
     * Arms a one-shot alarm for wall-clock time runTime in milliseconds, first cancelling any
     * earlier alarm for the same action. RTC does not wake the device, so delivery can wait until
     * it is awake; the receiver then takes a wake lock for the refresh.
     */
    private void setAlarm(String action, long runTime) {
        if (TextUtils.isEmpty(action) || runTime <= 0) {
            LoginLog.e(TAG, "setAlarm error, action:" + action + " runtime:" + runTime);
            return;
        }

        cancelAlarm(action);

        final Intent intent = new Intent(action);
        // Request code 1 is shared, but the actions differ per handler, so each timer id gets its
        // own PendingIntent. FLAG_UPDATE_CURRENT reuses an existing one for the same action.
        final PendingIntent pd = PendingIntent.getBroadcast(mAppContext, 1, intent, getAlarmFlag());
        try {
            if (mAlarmManager != null) {
                mAlarmManager.set(AlarmManager.RTC, runTime, pd);
            } else {
                ReportHandler.reportAlarmNull();
            }

            // Recorded even when mAlarmManager is null, so cancelAlarm can still drop it.
            mId2IntentMap.put(action, pd);
        } catch (IllegalStateException ex) {
            LoginLog.e(TAG, ex);
        }
    }

    private int getAlarmFlag(){
        // Adds FLAG_IMMUTABLE only on releases after M; earlier ones get FLAG_UPDATE_CURRENT
        // alone.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
    }

    /**
     * Compares the broadcast action with each handler's timer id and refreshes only the first
     * matching type, at priority 2.
     */
    private final BroadcastReceiver mAlarmReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LoginLog.i(TAG, "receive broadcast:" + intent);
            if (!checkInit()) {
                return;
            }

            List<ILoginRequestHandler> handlerList = mRequestManager.getRequestHandlers();
            if (handlerList == null) {
                LoginLog.e(TAG, "has no handler");
                return;
            }

            for (ILoginRequestHandler handler : handlerList) {
                String timerId = handler.getTimerId();
                if (!timerId.equals(intent.getAction())) {
                    continue;
                }

                // 这里必须先把原任务取消
                cancelAlarm(handler);

                // The refresh uses the account currently stored for the type. The wake lock keeps
                // the CPU running for up to WAKE_LOCK_TIMEOUT while the refresh proceeds.
                int type = handler.getLoginType();
                LoginLog.i(TAG, "AUTO_REFRESH_TOKEN:" + type);
                handler.refresh(mAccountManager.getUserAccount(type), 2);
                ReportHandler.reportOnRefreshStart(type, 2);
                acquireWakeLock(context);
                break;
            }
        }
    };

    /**
     * Creates one partial wake lock lazily and makes it non-reference-counted. A lock that is
     * still held is released and acquired again, so each alarm restarts the 12 s window instead of
     * stacking. For example, alarms at 0 s and 5 s keep the lock until 17 s.
     */
    private void acquireWakeLock(Context context) {
        try {
            if (mWakeLock == null) {
                mWakeLock = ((PowerManager)context.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WEAK_LOCK_TAG);
            }

            mWakeLock.setReferenceCounted(false);
            if (mWakeLock.isHeld()) {
                mWakeLock.release();
            }
            mWakeLock.acquire(WAKE_LOCK_TIMEOUT); // 12 “s” 设置超时时间，防止意外情况一直占用WAKE_LOCK
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 调度定时刷新任务
     */
    private long scheduleRefresh(int type, boolean isSuccess, int code) {
        // Returns the handler's next refresh time, or 0 when the type has no handler or its stored
        // account is missing, logged out or overdue. isSuccess and code go to the handler, which
        // computes the time. An alarm is armed only for a positive time, and it replaces any
        // earlier alarm for that timer id.
        LoginLog.d(TAG, "scheduleRefresh, type :" + type + " restart:" + isSuccess);
        final ILoginRequestHandler requestHandler = mRequestManager.getRequestHandler(type);
        if (requestHandler == null) {
            return 0;
        }

        final VBLoginAccountInfo accountInfo = mAccountManager.getUserAccount(type);
        if (accountInfo == null ||!accountInfo.isLogin() || accountInfo.isOverdue()) {
            LoginLog.d(TAG, "scheduleRefresh failed, account is null or not login or overdue");
            return 0;
        }

        long refreshTime = requestHandler.scheduleRefresh(accountInfo, isSuccess, code);
        if (refreshTime > 0) {
            setAlarm(requestHandler.getTimerId(), refreshTime);
        }

        return refreshTime;
    }

    /**
     * 调用定时刷新任务
     */
    private void scheduleRefresh() {
        // Called from onCreate to arm alarms for the accounts already stored, treating each one as
        // a success with code 0.
        List<ILoginRequestHandler> handlerList = mRequestManager.getRequestHandlers();
        if (handlerList == null || handlerList.isEmpty()) {
            return;
        }

        for (ILoginRequestHandler handler : handlerList) {
            scheduleRefresh(handler.getLoginType(), true, 0);
        }
    }

    private Bundle makeMessageBundle(int type, int invokeId, int code, String message) {
        // Used by callbacks that carry no login mode and no account.
        return makeMessageBundle(type, invokeId, code, message, null);
    }

    /**
     * Standard keys for listener messages and error replies. The account, if given, is stored as
     * bytes from LoginUtils.parcelable2Bytes under "account".
     */
    private Bundle makeMessageBundle(int type, int invokeId, int code, String message, VBLoginAccountInfo accountInfo) {
        Bundle bundle = new Bundle();
        bundle.putInt("error_code", code);
        bundle.putInt("invoke_id", invokeId);
        bundle.putInt("login_type", type);
        bundle.putString("error_message", message);
        if (accountInfo != null) {
            byte[] bytes = LoginUtils.parcelable2Bytes(accountInfo);
            bundle.putByteArray("account", bytes);
        }
        return bundle;
    }

    private Bundle makeMessageBundle(int type, int mode, int invokeId, int code, String message, VBLoginAccountInfo accountInfo) {
        // Same layout plus login_mode, used by the prepare-token and login callbacks.
        Bundle bundle = new Bundle();
        bundle.putInt("error_code", code);
        bundle.putInt("invoke_id", invokeId);
        bundle.putInt("login_type", type);
        bundle.putInt("login_mode", mode);
        bundle.putString("error_message", message);
        if (accountInfo != null) {
            byte[] bytes = LoginUtils.parcelable2Bytes(accountInfo);
            bundle.putByteArray("account", bytes);
        }
        return bundle;
    }

    private Bundle makeResultBundle(int invokeId) {
        // Turns a handler's -1 into null, so invoke gives null both for unknown commands and for
        // requests a handler did not start.
        if (invokeId == -1) {
            return null;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("invoke_id", invokeId);
        return bundle;
    }

    /**
     * Carries one message id and bundle from sendDaemonMessage to the handler thread.
     */
    public class MessageRunnable implements Runnable {
        private int mMsgId;
        private Bundle mMsgData;

        public MessageRunnable(int msgId, Bundle bundle) {
            mMsgId = msgId;
            mMsgData = bundle;
        }

        @Override
        public void run() {
            // Holding the list's lock keeps register, unregister and any other broadcast from
            // overlapping the beginBroadcast to finishBroadcast span. A RemoteException from one
            // listener is logged, and the remaining listeners still get the message.
            synchronized (mListenerList) {
                final int N = mListenerList.beginBroadcast();
                LoginLog.d(TAG, "MessageRunnable run, msgId=" + mMsgId + ", bundle=" + mMsgData + " callBack size:" + N);
                for (int i = N; i > 0; ) {
                    i--;
                    try {
                        mListenerList.getBroadcastItem(i).onServiceMessage(mMsgId, mMsgData);
                    } catch (RemoteException ex) {
                        LoginLog.e(TAG, ex);
                    }
                }
                mListenerList.finishBroadcast();
            }
        }
    }

    private boolean checkInit() {
        return mInit;
    }

    /**
     * Clears both the handler's own schedule and the AlarmManager alarm for its timer id.
     */
    private void cancelAlarm(ILoginRequestHandler handler) {
        if (handler == null) {
            return;
        }

        handler.cancelScheduleRefresh();

        String timerId = handler.getTimerId();
        cancelAlarm(timerId);
    }

    private void cancelAlarm(String timerId) {
        // Removing the entry first makes a second cancel for the same id do nothing. An entry
        // recorded while mAlarmManager was null is simply dropped.
        final PendingIntent pendingIntent = mId2IntentMap.remove(timerId);
        if (pendingIntent != null && mAlarmManager != null) {
            mAlarmManager.cancel(pendingIntent);
        }
    }

    /**
     * Command ids are 0 prepareToken, 1 logout, 2 getUserAccount, 3 refresh, 4 handleWXIntent, 5
     * loginWithLocalAccountInfo and 6 refreshForLocalToken. The early return stops a repeated
     * onCreate from registering them again.
     */
    private void initCommandExecutor() {
        if (!mCommand2ExecutorMap.isEmpty()) {
            return;
        }

        // 刷新
        registerMethod(3, new CommandExecutor() {
            @Override
            public Bundle execute(Bundle parameter) {
                int priority = getRefreshPriority(parameter);
                int loginType = getLoginType(parameter);
                return refresh(loginType, priority);
            }
        });

        // 登出
        registerMethod(1, new CommandExecutor() {
            @Override
            public Bundle execute(Bundle parameter) {
                int loginType = getLoginType(parameter);
                return logout(loginType);
            }
        });

        // 获取帐户信息
        registerMethod(2, new CommandExecutor() {
            @Override
            public Bundle execute(Bundle parameter) {
                int loginType = getLoginType(parameter);
                return getUserAccount(loginType);
            }
        });

        // 获取票据
        registerMethod(0, new CommandExecutor() {
            @Override
            public Bundle execute(Bundle parameter) {
                int loginType = getLoginType(parameter);
                boolean qrLogin = useQrCode(parameter);
                boolean auth = isManual(parameter);
                return prepareToken(loginType, qrLogin, auth);
            }
        });

        // 处理微信回调Intent
        registerMethod(4, new CommandExecutor() {
            @Override
            public Bundle execute(Bundle parameter) {
                Intent intent = getIntent(parameter);
                handleWXIntent(intent);
                // Command 4 always returns null; this command has no result bundle.
                return null;
            }
        });

        // 使用本地帐户信息登录
        registerMethod(5, new CommandExecutor() {
            @Override
            public Bundle execute(Bundle parameter) {
                int type = getLoginType(parameter);
                VBLoginAccountInfo accountInfo = null;

                // The parcel is used to rebuild an account of the given type through
                // mAccountManager, then handed to OaidMonitor.parcelRecycle. With no parcel, the
                // account stays null.
                Parcel parcel = getAccountParcel(parameter);
                if (parcel != null) {
                    accountInfo = mAccountManager.createAccountFormParcel(type, parcel);
                    OaidMonitor.parcelRecycle(parcel);
                }
                return loginWithLocalAccountInfo(type, accountInfo);
            }
        });

        // 使用本地帐户信息刷新
        registerMethod(6, new CommandExecutor() {
            @Override
            public Bundle execute(Bundle parameter) {
                int type = getLoginType(parameter);
                VBLoginAccountInfo accountInfo = null;

                // Same parcel handling as command 5.
                Parcel parcel = getAccountParcel(parameter);
                if (parcel != null) {
                    accountInfo = mAccountManager.createAccountFormParcel(type, parcel);
                    OaidMonitor.parcelRecycle(parcel);
                }
                return refreshForLocalToken(type, accountInfo);
            }
        });
    }

    /**
     * Null executors are ignored, and a repeated id replaces the earlier executor.
     */
    private void registerMethod(int commandId, CommandExecutor executor) {
        if (executor == null) {
            return;
        }

        mCommand2ExecutorMap.put(commandId, executor);
    }

    /**
     * Only code 0 counts as success; every other code, including 4, is a failure.
     */
    private boolean isErrorCodeSuccess(int code) {
        return code == 0;
    }
}
