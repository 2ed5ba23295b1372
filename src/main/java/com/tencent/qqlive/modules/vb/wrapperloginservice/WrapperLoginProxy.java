/*
 * Wraps the underlying login service in a process-wide singleton that adds a main login type and
 * bound login types, kept in a shared WrapperAccountPattern. Calls without an explicit type use
 * the pattern's main type. Each login, refresh or logout call wraps the caller's listener in a
 * proxy that adds an is-main flag, and that proxy stays in a weak map until it reports a final
 * result. Account events from the service update the pattern, record header info through
 * PBHeaderRecorder, then fan out to registered wrapper listeners. A bound LoginDaemon connection
 * is tracked, and a rebind is attempted when it dies.
 */
package com.tencent.qqlive.modules.vb.wrapperloginservice;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;

import com.tencent.qqlive.modules.vb.loginservice.ILoginDaemon;
import com.tencent.qqlive.modules.vb.loginservice.IVBLoginAccountListener;
import com.tencent.qqlive.modules.vb.loginservice.IVBLoginBaseAccountInfo;
import com.tencent.qqlive.modules.vb.loginservice.ListenerMgr;
import com.tencent.qqlive.modules.vb.loginservice.LoginDaemon;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * 对IVBLoginService接口进行一层包装
 */
public class WrapperLoginProxy implements IVBWrapperLoginService ,IVBLoginAccountListener, IWrapperLoginProxyListener {

    private static final String TAG = "WrapperLoginProxy";


    /**
     * Registers this instance as the underlying service's account listener, so the service must
     * already be obtainable when the class is initialised, because sInstance below is created
     * eagerly.
     */
    private WrapperLoginProxy() {
        WrapperLoginInst.getLoginService().registerListener(this);
    }

    private static final WrapperLoginProxy sInstance = new WrapperLoginProxy();

    public static WrapperLoginProxy getInstance() {
        return sInstance;
    }

    /**
     * Binder proxy to the daemon, set in doOnDaemonConnected; ensureLoginDaemon binds only while
     * this is null.
     */
    private ILoginDaemon mLoginDaemon;

    /**
     * A new connection stores the daemon and notifies listeners, and a lost one leads to a
     * throttled rebind attempt.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(final ComponentName componentName, IBinder iBinder) {
            doOnDaemonConnected(componentName, iBinder);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            ensureLoginDaemon();
        }
    };

    /**
     * Every account event and the daemon-ready signal is fanned out to each entry registered here.
     */
    public ListenerMgr<IVBWrapperLoginAccountListener> mAccountListeners = new ListenerMgr<>();
    /**
     * Maps each caller's listener to its proxy. Keys are weak, and the proxy holds its caller only
     * weakly, so an entry never keeps the caller alive. Reusing one listener for a second call
     * replaces the earlier proxy.
     */
    private final WeakHashMap<Object, Object> mWeakMapListeners = new WeakHashMap<>();
    /**
     * Shared with every refresh and logout proxy, so the flags they report reflect the pattern
     * when each callback fires.
     */
    private final WrapperAccountPattern mAccountPattern = new WrapperAccountPattern();

    /**
     * Binds only when no daemon is held and a context is configured, at most once per 5000 ms of
     * elapsedRealtime. After a bind at 10000 ms, a call at 12000 ms only logs that binding is in
     * progress, while a call at 15001 ms binds again. The time is stamped before bindService, so a
     * bind that throws still starts the window.
     */
    private void ensureLoginDaemon() {
        if (null == mLoginDaemon &&
                null != WrapperLoginConfig.getContext()) {
            try {
                if (SystemClock.elapsedRealtime() > mLastBindTime + 5000) {
                    WrapperLoginLog.i(TAG, "ensureLoginDaemon, start bindservice");
                    mLastBindTime = SystemClock.elapsedRealtime();
                    Intent intent = new Intent(WrapperLoginConfig.getContext(), LoginDaemon.class);
                    WrapperLoginConfig.getContext().bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
                } else {
                    WrapperLoginLog.i(TAG, "ensureLoginDaemon, in binding");
                }
            } catch (Exception e) {
                WrapperLoginLog.e(TAG, e);
            }
        }
    }

    /**
     * Starts at -1, so the first call binds unless the device has been up for less than 5000 ms.
     */
    private long mLastBindTime = -1;

    /**
     * The daemon field is set before listeners hear onDaemonReady, so they can use it at once. The
     * death recipient only asks ensureLoginDaemon to rebind. A failed linkToDeath is printed, and
     * listeners are still notified.
     */
    private void doOnDaemonConnected(ComponentName componentName, IBinder iBinder) {
        WrapperLoginLog.i(TAG, "onDaemonConnected, componentName=" + componentName);
        synchronized (this) {
            final ComponentName finalCompent = componentName;
            mLoginDaemon = ILoginDaemon.Stub.asInterface(iBinder);
            try {
                iBinder.linkToDeath(new IBinder.DeathRecipient() {
                    @Override
                    public void binderDied() {
                        WrapperLoginLog.d(TAG, "binderDied, componentName=" + finalCompent);
                        ensureLoginDaemon();
                    }
                }, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            mAccountListeners.startNotify(new ListenerMgr.INotifyCallback<IVBWrapperLoginAccountListener>() {
                @Override
                public void onNotify(IVBWrapperLoginAccountListener listener) {
                    listener.onDaemonReady();
                }
            });
        }
    }

    @Override
    public void registerListener(IVBWrapperLoginAccountListener listener) {
        mAccountListeners.register(listener);
    }

    @Override
    public void unregisterListener(IVBWrapperLoginAccountListener listener) {
        mAccountListeners.unregister(listener);
    }

    /**
     * The proxy is flagged true, where addLogin passes false. Recording 1 as the advance type
     * makes a later onAccountLogin pass true as the first header argument.
     */
    @Override
    public long login(int loginType, int loginScene, boolean isSingleLoginEnable, final IVBWrapperLoginEventListener eventListener) {
        WrapperLoginLog.i(TAG, "login type " + loginType + " loginMode " + loginScene + " isManual " + isSingleLoginEnable);
        WrapperLoginEventListenerProxy wrapperLoginEventListenerProxy = new WrapperLoginEventListenerProxy(eventListener, true, this);
        synchronized (mWeakMapListeners) {
            mWeakMapListeners.put(eventListener, wrapperLoginEventListenerProxy);
        }
        mAccountPattern.updateAdvanceLoginAccountType(1);
        return WrapperLoginInst.getLoginService().login(loginType, loginScene, isSingleLoginEnable, wrapperLoginEventListenerProxy);
    }

    /**
     * Same path as login, also through the underlying login call, but the proxy is flagged false
     * and 2 is recorded, so a later onAccountLogin passes false as the first header argument.
     */
    @Override
    public long addLogin(int loginType, int addLoginScene, boolean isSingleLoginEnable, final IVBWrapperLoginEventListener eventListener) {
        WrapperLoginLog.i(TAG, "addLogin type " + loginType + " loginMode " + addLoginScene + " isManual " + isSingleLoginEnable);
        WrapperLoginEventListenerProxy wrapperLoginEventListenerProxy = new WrapperLoginEventListenerProxy(eventListener, false, this);
        synchronized (mWeakMapListeners) {
            mWeakMapListeners.put(eventListener, wrapperLoginEventListenerProxy);
        }
        mAccountPattern.updateAdvanceLoginAccountType(2);
        return WrapperLoginInst.getLoginService().login(loginType, addLoginScene, isSingleLoginEnable, wrapperLoginEventListenerProxy);
    }

    /**
     * Uses the pattern's current main type; isLogin(int) skips that lookup.
     */
    @Override
    public boolean isLogin() {
        return WrapperLoginInst.getLoginService().isLogin(mAccountPattern.getMainLoginType());
    }

    @Override
    public boolean isLogin(int type) {
        return WrapperLoginInst.getLoginService().isLogin(type);
    }

    @Override
    public IVBLoginBaseAccountInfo getLoginAccountInfo() {
        WrapperLoginLog.i(TAG, "getLoginAccountInfo");
        return WrapperLoginInst.getLoginService().getLoginAccountInfo(mAccountPattern.getMainLoginType());
    }

    @Override
    public IVBLoginBaseAccountInfo getLoginAccountInfo(int loginType) {
        WrapperLoginLog.i(TAG, "getLoginAccountInfo type " + loginType);
        return WrapperLoginInst.getLoginService().getLoginAccountInfo(loginType);
    }

    /**
     * The main type is resolved now, but the proxy's is-main flag is worked out only when each
     * callback fires.
     */
    @Override
    public long refresh(int priority, final IVBWrapperRefreshEventListener eventListener) {
        WrapperLoginLog.i(TAG, "refresh priority " + priority);
        WrapperRefreshEventListenerProxy wrapperRefreshEventListenerProxy = new WrapperRefreshEventListenerProxy(eventListener, mAccountPattern, this);
        synchronized (mWeakMapListeners) {
            mWeakMapListeners.put(eventListener, wrapperRefreshEventListenerProxy);
        }
        return WrapperLoginInst.getLoginService().refresh(mAccountPattern.getMainLoginType(), priority, wrapperRefreshEventListenerProxy);
    }


    @Override
    public long refresh(int loginType, int priority, final IVBWrapperRefreshEventListener eventListener) {
        WrapperLoginLog.i(TAG, "refresh type " + loginType + " priority " + priority);
        WrapperRefreshEventListenerProxy wrapperRefreshEventListenerProxy = new WrapperRefreshEventListenerProxy(eventListener, mAccountPattern, this);
        synchronized (mWeakMapListeners) {
            mWeakMapListeners.put(eventListener, wrapperRefreshEventListenerProxy);
        }
        return WrapperLoginInst.getLoginService().refresh(loginType, priority, wrapperRefreshEventListenerProxy);
    }

    @Override
    public long logout(IVBWrapperLogoutEventListener eventListener) {
        WrapperLoginLog.i(TAG, "logout listener " + eventListener);
        WrapperLogoutEventListenerProxy wrapperLogoutEventListenerProxy = new WrapperLogoutEventListenerProxy(eventListener, mAccountPattern, this);
        synchronized (mWeakMapListeners) {
            mWeakMapListeners.put(eventListener, wrapperLogoutEventListenerProxy);
        }
        return WrapperLoginInst.getLoginService().logout(mAccountPattern.getMainLoginType(), wrapperLogoutEventListenerProxy);
    }

    @Override
    public long logout(int loginType, final IVBWrapperLogoutEventListener eventListener) {
        WrapperLoginLog.i(TAG, "logout type " + loginType);
        WrapperLogoutEventListenerProxy wrapperLogoutEventListenerProxy = new WrapperLogoutEventListenerProxy(eventListener, mAccountPattern, this);
        synchronized (mWeakMapListeners) {
            mWeakMapListeners.put(eventListener, wrapperLogoutEventListenerProxy);
        }
        return WrapperLoginInst.getLoginService().logout(loginType, wrapperLogoutEventListenerProxy);
    }

    @Override
    public void handleWXIntent(Activity activity, Intent intent) {
        WrapperLoginLog.i(TAG, "handleWXIntent");
        WrapperLoginInst.getLoginService().handleWXIntent(activity, intent);
    }

    /**
     * Read from the pattern, not queried from the underlying service.
     */
    @Override
    public int getLoginType() {
        return mAccountPattern.getMainLoginType();
    }

    /**
     * Adds the main account first, then each bound type in the pattern's order, skipping types
     * that have no info. With main A and bound [B, C] where B has none, the result is [A, C]. An
     * empty result comes back as null, not as an empty list.
     */
    @Override
    public List<IVBLoginBaseAccountInfo> getAllLoginAccountInfos() {
        WrapperLoginLog.i(TAG, "getAllLoginAccountInfos");
        List<IVBLoginBaseAccountInfo> accountList = new ArrayList<>();
        int mainLoginType = mAccountPattern.getMainLoginType();
        List<Integer> bindLoginTypes = mAccountPattern.getBindLoginTypes();
        //先添加主登录账号
        IVBLoginBaseAccountInfo accountInfo = WrapperLoginInst.getLoginService().getLoginAccountInfo(mainLoginType);
        if (accountInfo != null) {
            accountList.add(accountInfo);
        }
        //再添加绑定登录账号
        if (bindLoginTypes != null && !bindLoginTypes.isEmpty()) {
            for (Integer type : bindLoginTypes) {
                IVBLoginBaseAccountInfo bindAccountInfo = WrapperLoginInst.getLoginService().getLoginAccountInfo(type);
                if (bindAccountInfo != null) {
                    accountList.add(bindAccountInfo);
                }
            }
        }
        WrapperLoginLog.i(TAG, "getAllLoginAccountInfos " + accountList);
        return accountList.isEmpty() ? null : accountList;
    }

    /**
     * The pattern is updated first, using the advance type recorded by the last login or addLogin,
     * so the header write and each listener's is-main check both see the new pattern.
     */
    @Override
    public void onAccountLogin(int type, IVBLoginBaseAccountInfo account) {
        WrapperLoginLog.i(TAG, "onAccountLogin type " + type + " account " + account);
        mAccountPattern.updatePattern(type, mAccountPattern.getAdvanceLoginType());
        PBHeaderRecorder.writePBHeaderInfo(mAccountPattern.getAdvanceLoginType() == 1, account,
                mAccountPattern.getMainLoginType(), mAccountPattern.getBindLoginTypes());
        mAccountListeners.startNotify(new ListenerMgr.INotifyCallback<IVBWrapperLoginAccountListener>() {
            @Override
            public void onNotify(IVBWrapperLoginAccountListener listener) {
                listener.onAccountLogin(type, mAccountPattern.isMainLoginType(type), account);
            }
        });
    }

    /**
     * The flag is captured before updatePattern(type, 0) because that call may change which type
     * is main. Listeners and the header get this pre-update flag, while the header's main and
     * bound types are read after the update.
     */
    @Override
    public void onAccountLogout(int type) {
        WrapperLoginLog.i(TAG, "onAccountLogout type " + type);
        boolean mainLoginType = mAccountPattern.getMainLoginType() == type;
        mAccountPattern.updatePattern(type, 0);
        PBHeaderRecorder.writePBHeaderInfo(mainLoginType, WrapperLoginInst.getLoginService().getLoginAccountInfo(type),
                mAccountPattern.getMainLoginType(), mAccountPattern.getBindLoginTypes());
        mAccountListeners.startNotify(new ListenerMgr.INotifyCallback<IVBWrapperLoginAccountListener>() {
            @Override
            public void onNotify(IVBWrapperLoginAccountListener listener) {
                listener.onAccountLogout(type, mainLoginType);
            }
        });
    }

    /**
     * Overdue and freeze events leave the pattern and header untouched and are only forwarded.
     */
    @Override
    public void onAccountOverdue(int type, IVBLoginBaseAccountInfo account) {
        WrapperLoginLog.i(TAG, "onAccountOverdue type " + type + " account " + account);
        mAccountListeners.startNotify(new ListenerMgr.INotifyCallback<IVBWrapperLoginAccountListener>() {
            @Override
            public void onNotify(IVBWrapperLoginAccountListener listener) {
                listener.onAccountOverdue(type, mAccountPattern.isMainLoginType(type), account);
            }
        });
    }

    /**
     * Rewrites the header with the refreshed account, without changing the pattern.
     */
    @Override
    public void onAccountRefresh(int type, IVBLoginBaseAccountInfo account) {
        WrapperLoginLog.i(TAG, "onAccountRefresh type " + type + " account " + account);
        PBHeaderRecorder.writePBHeaderInfo(mAccountPattern.isMainLoginType(type), account, mAccountPattern.getMainLoginType(), mAccountPattern.getBindLoginTypes());
        mAccountListeners.startNotify(new ListenerMgr.INotifyCallback<IVBWrapperLoginAccountListener>() {
            @Override
            public void onNotify(IVBWrapperLoginAccountListener listener) {
                listener.onAccountRefresh(type, mAccountPattern.isMainLoginType(type), account);
            }
        });
    }

    @Override
    public void onAccountFreeze(int type, IVBLoginBaseAccountInfo account) {
        WrapperLoginLog.i(TAG, "onAccountFreeze type " + type + " account " + account);
        mAccountListeners.startNotify(new ListenerMgr.INotifyCallback<IVBWrapperLoginAccountListener>() {
            @Override
            public void onNotify(IVBWrapperLoginAccountListener listener) {
                listener.onAccountFreeze(type, mAccountPattern.isMainLoginType(type), account);
            }
        });
    }

    /**
     * The refresh and logout proxies call this after a success or failure; removing an unknown key
     * does nothing.
     */
    @Override
    public void removeListener(Object listener) {
        synchronized (mWeakMapListeners) {
            mWeakMapListeners.remove(listener);
        }
    }
}
