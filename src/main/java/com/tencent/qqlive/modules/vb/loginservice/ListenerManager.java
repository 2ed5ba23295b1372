/*
 * Tracks callers waiting on login, logout and token-refresh operations and delivers their results
 * on the Android main thread. Each pending call is stored as a Listener entry inside a
 * ListenerHolder, keyed first by account type and then by invoke id. The fire methods look an
 * entry up, then post to the main-thread handler, which looks the entry up again, reports timing
 * through ReportHandler and calls the weakly held callback. Terminal events remove the entry,
 * while progress events leave it for later events. Broadcast account-state events go to every
 * registered IVBLoginAccountListener instead, and QR-code expiry is handled by a delayed runnable
 * tied to the type's holder.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ListenerManager {
    private static final String TAG = "ListenerManager";

    /**
     * Broadcast listeners for account-state changes, independent of any invoke id; the
     * fire*Account* methods notify them all on the main thread.
     */
    public ListenerMgr<IVBLoginAccountListener> mAccountListeners = new ListenerMgr<>();
    /**
     * One holder per account type, created lazily by getListenerHolder and guarded by
     * synchronizing on this map. Login, logout and refresh entries of the same type share one
     * holder, so their invoke ids must not collide or a later registration overwrites an earlier
     * one.
     */
    private final HashMap<Integer, ListenerHolder<?>> mType2HolderMap = new HashMap<>(4);
    /**
     * Bound to the main looper, so every per-call and broadcast callback below runs on the UI
     * thread, whichever thread fired the event.
     */
    private final Handler mUIHandler = new Handler(Looper.getMainLooper());

    /**
     * One pending call: the callback, the caller's id and enough context (kind, login mode, local
     * flag, start time) for reporting and for failing the call on termination.
     */
    public static class Listener<T> {
        public static final int TYPE_NONE = 0;
        public static final int TYPE_LOGIN = 1;
        public static final int TYPE_REFRESH = 2;
        public static final int TYPE_LOGOUT = 3;

        /**
         * Held weakly, so an entry never keeps a caller's callback alive; getListener returns null
         * once it has been collected, and the fire methods then skip the callback but still
         * report.
         */
        private final WeakReference<T> mListenerRef;
        private final long mId;
        private final int mType;
        private final long mStartTime;
        private final int mLoginMode;
        private final boolean mIsLoginByLocal;

        public Listener(int type, int loginMode, T listener, long id, boolean isLoginByLocal) {
            // Captured at registration, so every costTime computed later is the wall-clock time
            // since the set*Listener call, e.g. registered at 1000 and finished at 1450 gives 450.
            mStartTime = System.currentTimeMillis();
            mListenerRef = new WeakReference<>(listener);
            mId = id;
            mType = type;
            mLoginMode = loginMode;
            mIsLoginByLocal = isLoginByLocal;
        }

        /**
         * Used for logout and refresh entries, which carry login mode 0 and are never local
         * logins.
         */
        public Listener(int type, T listener, long id) {
            this(type, 0, listener, id, false);
        }

        public T getListener() {
            return mListenerRef.get();
        }

        public long getId() {
            return mId;
        }

        public int getType() {
            return mType;
        }

        public int getLoginMode() {
            return mLoginMode;
        }

        public long getStartTime() {
            return mStartTime;
        }

        public boolean isLoginByLocal() {
            return mIsLoginByLocal;
        }
    }

    /**
     * Delayed task that fails a pending QR-code login once the code's lifetime has elapsed; it is
     * posted by delayFireOnQrCodeExpireEvent and removed by cancelFireOnQrCodeExpireEvent.
     */
    public static class ExpireTimeRunnable implements Runnable {
        private final int mType;
        /**
         * Weak like Listener's reference, so a pending expiry does not keep the login callback
         * alive; a collected callback makes run a no-op with no report either.
         */
        private final WeakReference<IVBLoginEventListener> mListenerRef;
        private final long mSessionId;

        public ExpireTimeRunnable(int type, IVBLoginEventListener listener, long sessionId) {
            mType = type;
            mListenerRef = new WeakReference<>(listener);
            mSessionId = sessionId;
        }

        @Override
        public void run() {
            IVBLoginEventListener listener = mListenerRef.get();
            if (listener != null) {
                // Calls the callback directly with error code 15 and no extras, and does not touch
                // the holder's entry, so that entry stays registered until a later terminal event
                // removes it.
                listener.onLoginFailure(mSessionId, mType, 15, "QrCode expired, need relogin", null);
                // Reports with cost -1 since this runnable keeps no start time.
                ReportHandler.reportOnLoginFinish(mType, 1, 15
                        , "QrCode expired, need relogin", -1, false);
            }
        }
    }

    /**
     * Per-type table of pending calls keyed by invoke id, plus the type's current QR-code expiry
     * task; its map's own monitor guards the entries, separate from the outer type map lock.
     */
    public static class ListenerHolder<T> {
        private final HashMap<Integer, Listener<T>> mInvokeId2ListenerMap = new HashMap<>();
        /**
         * Only a weak reference is kept; while the runnable is posted the handler's message queue
         * keeps it reachable, so it can still be found and removed until it runs.
         */
        private WeakReference<ExpireTimeRunnable> mExpireRunnableRef;

        /**
         * Only the outer class creates holders, through getListenerHolder, so each type has
         * exactly one.
         */
        private ListenerHolder() {

        }

        /**
         * A second registration with the same invoke id replaces the first, and the earlier
         * callback is then never notified.
         */
        public void setListener(int invokeId, Listener<T> listener) {
            synchronized (mInvokeId2ListenerMap) {
                mInvokeId2ListenerMap.put(invokeId, listener);
                LoginLog.d(TAG, "setListener, mInvokeId2ListenerMap size:" + mInvokeId2ListenerMap.size());
            }
        }

        /**
         * Passing null clears the slot; cancelFireOnQrCodeExpireEvent uses this after removing the
         * posted task.
         */
        public void setExpireRunnable(ExpireTimeRunnable runnable) {
            if (runnable == null) {
                mExpireRunnableRef = null;
            } else {
                mExpireRunnableRef = new WeakReference<>(runnable);
            }
        }

        public ExpireTimeRunnable getExpireRunnable() {
            WeakReference<ExpireTimeRunnable> runnableRef = mExpireRunnableRef;
            return runnableRef != null ? runnableRef.get() : null;
        }

        /**
         * Returns a copy so fireOnTerminateEvent can remove entries while walking the ids without
         * a concurrent-modification failure.
         */
        public ArrayList<Integer> getAllInvokeIds() {
            synchronized (mInvokeId2ListenerMap) {
                return new ArrayList<>(mInvokeId2ListenerMap.keySet());
            }
        }

        /**
         * remove true consumes the entry for terminal events; false peeks for progress events that
         * must leave it for later ones. Returns null for unknown ids.
         */
        private Listener<T> getListener(int invokeId, boolean remove) {
            Listener<T> listener;
            synchronized (mInvokeId2ListenerMap) {
                if (remove) {
                    listener = mInvokeId2ListenerMap.remove(invokeId);
                } else {
                    listener = mInvokeId2ListenerMap.get(invokeId);
                }
                LoginLog.d(TAG, "getListener, invokeId:" + invokeId + " remove:" + remove
                        + " listener:" + listener + "mListener2InvokeIdMap size:" + mInvokeId2ListenerMap.size());
                return listener;
            }
        }
    }

    public void registerAccountListener(IVBLoginAccountListener listener) {
        mAccountListeners.register(listener);
    }

    public void unregisterAccountListener(IVBLoginAccountListener listener) {
        mAccountListeners.unregister(listener);
    }

    /**
     * Same as the six-argument form with isLoginByLocal false.
     */
    public void setLoginListener(int type, int loginMode, int invokeId, IVBLoginEventListener listener, long id) {
        setLoginListener(type, loginMode, invokeId, listener, id, false);
    }

    /**
     * The entry is tagged TYPE_LOGIN so fireOnTerminateEvent can route it to a login failure.
     */
    public void setLoginListener(int type, int loginMode, int invokeId, IVBLoginEventListener listener, long id, boolean isLoginByLocal) {
        ListenerHolder<IVBLoginEventListener> holder = getListenerHolder(type);
        holder.setListener(invokeId, new Listener<>(Listener.TYPE_LOGIN, loginMode, listener, id, isLoginByLocal));
    }

    public void setLogoutListener(int type, int invokeId, IVBLogoutEventListener listener, long id) {
        ListenerHolder<IVBLogoutEventListener> holder = getListenerHolder(type);
        holder.setListener(invokeId, new Listener<>(Listener.TYPE_LOGOUT, listener, id));
    }

    public void setRefreshListener(int type, int invokeId, IVBRefreshEventListener listener, long id) {
        ListenerHolder<IVBRefreshEventListener> holder = getListenerHolder(type);
        holder.setListener(invokeId, new Listener<>(Listener.TYPE_REFRESH, listener, id));
    }

    /**
     * True when no entry exists for the id. It creates an empty holder for an unseen type as a
     * side effect. An entry whose callback was already collected still counts as valid here.
     */
    public boolean isInvalidInvokeId(int type, int invokeId) {
        ListenerHolder<IVBLoginEventListener> holder = getListenerHolder(type);
        return holder.getListener(invokeId, false) == null;
    }

    /**
     * Terminal login event: it consumes the entry, reports success with code 0 and calls
     * onLoginSuccess on the main thread.
     */
    public void fireOnLoginSuccessEvent(int type, int loginMode, int invokeId, IVBLoginBaseAccountInfo accountInfo, boolean isLoginByLocal) {
        // Early check on the caller's thread avoids posting work for ids that were never
        // registered or were already consumed.
        if (isInvalidInvokeId(type, invokeId)) {
            return;
        }

        // The entry is looked up again inside the posted task because another terminal event may
        // have consumed it in between; in that case id stays -1, cost 0 and no callback runs.
        mUIHandler.post(() -> {
            IVBLoginEventListener listener = null;
            long id = -1;
            long costTime = 0;
            Listener<IVBLoginEventListener> itemEntry = getListener(type, invokeId, true);
            if (itemEntry != null) {
                listener = itemEntry.getListener();
                id = itemEntry.getId();
                costTime = System.currentTimeMillis() - itemEntry.getStartTime();
            }
            // The report is sent even when the entry or its callback is gone, so the finish is
            // always recorded once the early check passed.
            ReportHandler.reportOnLoginFinish(type, loginMode, 0, "", costTime, isLoginByLocal);
            if (listener != null) {
                listener.onLoginSuccess(id, type, accountInfo);
            }
        });
    }

    /**
     * For callers that already hold the callback: the registry is neither consulted nor changed,
     * and cost is reported as 0.
     */
    public void fireOnLoginFailureEvent(IVBLoginEventListener listener, long id, int type, int loginMode, int errorCode
            , String errorMsg, Bundle extras, boolean isLoginByLocal) {
        fireOnLoginFailureEvent(listener, id, type, loginMode, -1, false, errorCode, errorMsg, extras, isLoginByLocal);
    }

    /**
     * Resolves the callback by invoke id and removes the entry, since failure ends the call.
     */
    public void fireOnLoginFailureEvent(int type, int loginMode, int invokeId, int errorCode, String errorMsg,
                                        Bundle extras, boolean isLoginByLocal) {
        fireOnLoginFailureEvent(null, -1, type, loginMode, invokeId, true, errorCode, errorMsg, extras, isLoginByLocal);
    }

    private void fireOnLoginFailureEvent(IVBLoginEventListener listener, long id, int type, int loginMode, int invokeId
            , boolean checkInvoke, int errorCode, String errorMsg, Bundle extras, boolean isLoginByLocal) {
        // A supplied callback skips the registry check, which is how termination can fail entries
        // it has already removed.
        if (listener == null && isInvalidInvokeId(type, invokeId)) {
            return;
        }

        IVBLoginEventListener finalListener = listener;
        long finalId = id;
        mUIHandler.post(() -> {
            long costTime = 0;
            IVBLoginEventListener listener1 = finalListener;
            long loginId = finalId;
            // Only when no callback was supplied is the registry used, removing the entry when
            // checkInvoke is true; otherwise id and cost keep the supplied id and 0.
            if (finalListener == null) {
                Listener<IVBLoginEventListener> itemEntry = getListener(type, invokeId, checkInvoke);
                if (itemEntry != null) {
                    loginId = itemEntry.getId();
                    listener1 = itemEntry.getListener();
                    costTime = System.currentTimeMillis() - itemEntry.getStartTime();
                }
            }

            ReportHandler.reportOnLoginFinish(type, loginMode, errorCode, errorMsg, costTime, isLoginByLocal);
            if (listener1 != null) {
                listener1.onLoginFailure(loginId, type, errorCode, errorMsg, extras);
            }
        });
    }

    /**
     * Unlike the failure paths this neither removes the entry nor reports, so the same call can
     * still receive a later success, failure or cancel.
     */
    public void fireOnLoginByLocalAccountOverdueEvent(IVBLoginEventListener listener, int type, int invokeId, int errorCode,
                                                      String errorMsg, Bundle bundle) {
        if (listener == null && isInvalidInvokeId(type, invokeId)) {
            return;
        }

        IVBLoginEventListener finalListener = listener;
        mUIHandler.post(() -> {
            long loginId = -1;
            IVBLoginEventListener listener1 = finalListener;
            if (finalListener == null) {
                // Peek only, keeping the entry registered.
                Listener<IVBLoginEventListener> itemEntry = getListener(type, invokeId, false);
                if (itemEntry != null) {
                    listener1 = itemEntry.getListener();
                    loginId = itemEntry.getId();
                }
            }

            if (listener1 != null) {
                listener1.onLoginByLocalAccountOverdue(loginId, type, errorCode, errorMsg, bundle);
            }
        });
    }

    /**
     * Terminal: consumes the entry and reports with errorCode and errorMsg; isLoginByLocal is
     * always false for cancellations.
     */
    public void fireOnLoginCancelEvent(int type, int loginMode, int invokeId, int errorCode, String errorMsg) {
        if (isInvalidInvokeId(type, invokeId)) {
            return;
        }

        mUIHandler.post(() -> {
            IVBLoginEventListener listener = null;
            long id = -1;
            long costTime = 0;
            Listener<IVBLoginEventListener> itemEntry = getListener(type, invokeId, true);
            if (itemEntry != null) {
                listener = itemEntry.getListener();
                id = itemEntry.getId();
                costTime = System.currentTimeMillis() - itemEntry.getStartTime();
            }
            ReportHandler.reportOnLoginFinish(type, loginMode, errorCode, errorMsg, costTime, false);
            if (listener != null) {
                listener.onLoginCancel(id, type);
            }
        });
    }

    /**
     * Progress event: the entry stays registered so scanned, success or expiry events can still
     * find it. expireTime is forwarded as given.
     */
    public void fireOnGetQRCodeEvent(int type, int invokeId, Bitmap bitmap, long expireTime) {
        if (isInvalidInvokeId(type, invokeId)) {
            return;
        }

        mUIHandler.post(() -> {
            IVBLoginEventListener listener = null;
            long id = -1;
            Listener<IVBLoginEventListener> itemEntry = getListener(type, invokeId, false);
            if (itemEntry != null) {
                listener = itemEntry.getListener();
                id = itemEntry.getId();
            }
            if (listener != null) {
                listener.onGetQRCode(id, type, bitmap, expireTime);
            }
        });
    }

    public void fireOnQRCodeScannedEvent(int type, int invokeId) {
        if (isInvalidInvokeId(type, invokeId)) {
            return;
        }

        mUIHandler.post(() -> {
            IVBLoginEventListener listener = null;
            long id = -1;
            Listener<IVBLoginEventListener> itemEntry = getListener(type, invokeId, false);
            if (itemEntry != null) {
                listener = itemEntry.getListener();
                id = itemEntry.getId();
            }
            if (listener != null) {
                listener.onQRCodeScanned(id, type);
            }
        });
    }

    /**
     * Reports an auth start with code 0, then tells the login callback the login has started; the
     * entry is kept.
     */
    public void fireOnPrepareTokenStartEvent(int type, int loginMode, int invokeId) {
        if (isInvalidInvokeId(type, invokeId)) {
            return;
        }

        mUIHandler.post(() -> {
            IVBLoginEventListener listener = null;
            long id = -1;
            Listener<IVBLoginEventListener> itemEntry = getListener(type, invokeId, false);
            if (itemEntry != null) {
                listener = itemEntry.getListener();
                id = itemEntry.getId();
            }

            ReportHandler.reportOnAuthStart(type, loginMode, 0);
            if (listener != null) {
                listener.onLoginStart(id, type);
            }
        });
    }

    /**
     * Only reports auth timing measured from registration; no callback is made and the entry is
     * kept.
     */
    public void fireOnPrepareTokenFinishEvent(int type, int loginMode, int invokeId, int errorCode, String errorMsg) {
        if (isInvalidInvokeId(type, invokeId)) {
            return;
        }

        mUIHandler.post(() -> {
            long costTime = 0;
            Listener<IVBLoginEventListener> itemEntry = getListener(type, invokeId, false);
            if (itemEntry != null) {
                costTime = System.currentTimeMillis() - itemEntry.getStartTime();
            }
            ReportHandler.reportOnAuthFinish(type, loginMode, errorCode, errorMsg, costTime);
        });
    }

    /**
     * Bypasses the registry entirely: there is no invoke id, so the callback receives id -1, and a
     * null callback makes this a no-op.
     */
    public void fireOnLocalLoginStartEvent(IVBLoginEventListener listener, int type) {
        mUIHandler.post(() -> {
            if (listener != null) {
                listener.onLoginStart(-1, type);
            }
        });
    }

    /**
     * Terminal logout event: consumes the entry, reports code 0 with an empty message and calls
     * onLogoutSuccess.
     */
    public void fireOnLogoutSuccessEvent(int type, int invokeId) {
        if (isInvalidInvokeId(type, invokeId)) {
            return;
        }

        mUIHandler.post(() -> {
            IVBLogoutEventListener listener = null;
            long id = -1;
            long costTime = 0;
            Listener<IVBLogoutEventListener> itemEntry = getListener(type, invokeId, true);
            if (itemEntry != null) {
                listener = itemEntry.getListener();
                id = itemEntry.getId();
                costTime = System.currentTimeMillis() - itemEntry.getStartTime();
            }
            ReportHandler.reportOnLogoutFinish(type, 0, "", costTime);
            if (listener != null) {
                listener.onLogoutSuccess(id, type);
            }
        });
    }

    /**
     * Callback supplied directly: no registry lookup, cost reported as 0.
     */
    public void fireOnLogoutFailureEvent(IVBLogoutEventListener listener, long id, int type, int errorCode, String errorMsg) {
        fireOnLogoutFailureEvent(listener, id, type, -1, false, errorCode, errorMsg);
    }

    /**
     * Resolves and removes the logout entry by invoke id.
     */
    public void fireOnLogoutFailureEvent(int type, int invokeId, int errorCode, String errorMsg) {
        fireOnLogoutFailureEvent(null, -1, type, invokeId, true, errorCode, errorMsg);
    }

    private void fireOnLogoutFailureEvent(IVBLogoutEventListener listener, long id, int type, int invokeId
            , boolean checkInvoke, int errorCode, String errorMsg) {
        // Same rule as the login failure path: the registry check applies only when no callback
        // was supplied.
        if (listener == null && isInvalidInvokeId(type, invokeId)) {
            return;
        }

        final IVBLogoutEventListener finalListener = listener;
        final long finalId = id;
        mUIHandler.post(() -> {
            long costTime = 0;
            IVBLogoutEventListener listener1 = finalListener;
            long logoutId = finalId;
            // Lookup and removal (when checkInvoke) happen on the main thread, so a concurrent
            // terminal event may already have taken the entry.
            if (finalListener == null) {
                Listener<IVBLogoutEventListener> itemEntry = getListener(type, invokeId, checkInvoke);
                if (itemEntry != null) {
                    logoutId = itemEntry.getId();
                    listener1 = itemEntry.getListener();
                    costTime = System.currentTimeMillis() - itemEntry.getStartTime();
                }
            }
            ReportHandler.reportOnLogoutFinish(type, errorCode, errorMsg, costTime);
            if (listener1 != null) {
                listener1.onLogoutFailure(logoutId, type, errorCode, errorMsg);
            }
        });
    }

    /**
     * Progress event; the entry stays for the later success or failure.
     */
    public void fireOnLogoutStartEvent(int type, int invokeId) {
        if (isInvalidInvokeId(type, invokeId)) {
            return;
        }

        mUIHandler.post(() -> {
            IVBLogoutEventListener listener = null;
            long id = -1;
            Listener<IVBLogoutEventListener> itemEntry = getListener(type, invokeId, false);
            if (itemEntry != null) {
                listener = itemEntry.getListener();
                id = itemEntry.getId();
            }

            if (listener != null) {
                listener.onLogoutStart(id, type);
            }
        });
    }

    /**
     * Progress event; the entry stays for the later success or failure.
     */
    public void fireOnRefreshStartEvent(int type, int invokeId) {
        if (isInvalidInvokeId(type, invokeId)) {
            return;
        }

        mUIHandler.post(() -> {
            IVBRefreshEventListener listener = null;
            long id = -1;
            Listener<IVBRefreshEventListener> itemEntry = getListener(type, invokeId, false);
            if (itemEntry != null) {
                listener = itemEntry.getListener();
                id = itemEntry.getId();
            }

            if (listener != null) {
                listener.onRefreshStart(id, type);
            }
        });
    }

    /**
     * Terminal refresh event: consumes the entry, reports code 0 and hands the refreshed account
     * info to the callback.
     */
    public void fireOnRefreshSuccessEvent(int type, int invokeId, IVBLoginBaseAccountInfo accountInfo) {
        if (isInvalidInvokeId(type, invokeId)) {
            return;
        }

        mUIHandler.post(() -> {
            IVBRefreshEventListener listener = null;
            long id = -1;
            long costTime = 0;
            Listener<IVBRefreshEventListener> itemEntry = getListener(type, invokeId, true);
            if (itemEntry != null) {
                listener = itemEntry.getListener();
                id = itemEntry.getId();
                costTime = System.currentTimeMillis() - itemEntry.getStartTime();
            }
            ReportHandler.reportOnRefreshFinish(type, 0, "", costTime);
            if (listener != null) {
                listener.onRefreshSuccess(id, type, accountInfo);
            }
        });
    }

    /**
     * Callback supplied directly: no registry lookup, cost reported as 0.
     */
    public void fireOnRefreshFailureEvent(IVBRefreshEventListener listener, long id, int type, int errorCode, String errorMsg) {
        fireOnRefreshFailureEvent(listener, id, type, -1, false, errorCode, errorMsg);
    }

    /**
     * Resolves and removes the refresh entry by invoke id.
     */
    public void fireOnRefreshFailureEvent(int type, int invokeId, int errorCode, String errorMsg) {
        fireOnRefreshFailureEvent(null, -1, type, invokeId, true, errorCode, errorMsg);
    }

    private void fireOnRefreshFailureEvent(IVBRefreshEventListener listener, long id, int type, int invokeId
            , boolean checkInvoke, int errorCode, String errorMsg) {
        // Registry check only when no callback was supplied.
        if (listener == null && isInvalidInvokeId(type, invokeId)) {
            return;
        }

        final IVBRefreshEventListener finalListener = listener;
        final long finalId = id;
        mUIHandler.post(() -> {
            long costTime = 0;
            IVBRefreshEventListener listener1 = finalListener;
            long refreshId = finalId;
            if (finalListener == null) {
                // Same lookup-on-main-thread rule as the login and logout failure paths.
                Listener<IVBRefreshEventListener> itemEntry = getListener(type, invokeId, checkInvoke);
                if (itemEntry != null) {
                    refreshId = itemEntry.getId();
                    listener1 = itemEntry.getListener();
                    costTime = System.currentTimeMillis() - itemEntry.getStartTime();
                }
            }

            ReportHandler.reportOnRefreshFinish(type, errorCode, errorMsg, costTime);
            if (listener1 != null) {
                listener1.onRefreshFailure(refreshId, type, errorCode, errorMsg);
            }
        });
    }

    /**
     * Fails every pending call across all types. Each entry is removed first, then failed through
     * the explicit-callback overloads, which skip the registry and therefore still work after
     * removal.
     */
    public void fireOnTerminateEvent() {
        // Holding the type map lock keeps holders from being added while iterating; callbacks are
        // only posted here, so they run later on the main thread, outside this lock.
        synchronized (mType2HolderMap) {
            for (Map.Entry<Integer, ListenerHolder<?>> entry : mType2HolderMap.entrySet()) {
                int type = entry.getKey();
                ListenerHolder<?> holder = entry.getValue();
                // Snapshot of ids, so removing entries below does not disturb the loop.
                ArrayList<Integer> invokeIds = holder.getAllInvokeIds();
                if (invokeIds != null && !invokeIds.isEmpty()) {
                    for (int invokeId : invokeIds) {
                        Object listener = null;
                        int listenerType = 0;
                        long id = -1;
                        // Defaults used when the entry vanished between the snapshot and removal;
                        // the null listener then makes fireOnFailureEvent return without
                        // reporting.
                        int loginMode = -1;
                        boolean isLoginByLocal = false;
                        Listener<?> itemEntry = holder.getListener(invokeId, true);
                        if (itemEntry != null) {
                            listener = itemEntry.getListener();
                            id = itemEntry.getId();
                            listenerType = itemEntry.getType();
                            isLoginByLocal = itemEntry.isLoginByLocal();
                            loginMode = itemEntry.getLoginMode();
                        }
                        fireOnFailureEvent(type, loginMode, listener, listenerType, id, isLoginByLocal);
                    }
                }
            }
        }
    }

    /**
     * Routes by the stored kind, and the instanceof check confirms the callback really implements
     * the matching interface before casting; a collected callback or a mismatch sends nothing.
     */
    private void fireOnFailureEvent(int type, int loginMode, Object listener, int listenerType, long id, boolean isLoginByLocal) {
        if (listener == null) {
            return;
        }

        if (listenerType == Listener.TYPE_LOGIN && listener instanceof IVBLoginEventListener) {
            // Code 20 with this message goes to login, refresh and logout callbacks alike; cost is
            // reported as 0 because the explicit-callback path skips the start time.
            fireOnLoginFailureEvent((IVBLoginEventListener) listener, id, type, loginMode, 20, "daemon disconnected", null, isLoginByLocal);
        } else if (listenerType == Listener.TYPE_REFRESH && listener instanceof IVBRefreshEventListener) {
            fireOnRefreshFailureEvent((IVBRefreshEventListener) listener, id, type, 20, "daemon disconnected");
        } else if (listenerType == Listener.TYPE_LOGOUT && listener instanceof IVBLogoutEventListener) {
            fireOnLogoutFailureEvent((IVBLogoutEventListener) listener, id, type, 20, "daemon disconnected");
        }
    }

    /**
     * Broadcast to every account listener on the main thread; startNotify applies the lambda to
     * each registered listener.
     */
    public void fireOnAccountFreezeEvent(int type, IVBLoginBaseAccountInfo accountInfo) {
        mUIHandler.post(() -> mAccountListeners.startNotify(listener -> listener.onAccountFreeze(type, accountInfo)));
    }

    public void fireOnAccountLoginEvent(int type, IVBLoginBaseAccountInfo accountInfo) {
        mUIHandler.post(() -> mAccountListeners.startNotify(listener -> listener.onAccountLogin(type, accountInfo)));
    }

    public void fireOnAccountLogoutEvent(int type) {
        mUIHandler.post(() -> mAccountListeners.startNotify(listener -> listener.onAccountLogout(type)));
    }

    public void fireOnAccountOverdueEvent(int type, IVBLoginBaseAccountInfo accountInfo) {
        mUIHandler.post(() -> mAccountListeners.startNotify(listener -> listener.onAccountOverdue(type, accountInfo)));
    }

    public void fireOnAccountRefreshEvent(int type, IVBLoginBaseAccountInfo accountInfo) {
        mUIHandler.post(() -> mAccountListeners.startNotify(listener -> listener.onAccountRefresh(type, accountInfo)));
    }

    /**
     * Schedules the expiry failure for a registered QR-code login; expireTime is used as a
     * postDelayed delay in milliseconds, so 120000 fires two minutes after this call. Zero or
     * negative values schedule nothing.
     */
    public void delayFireOnQrCodeExpireEvent(int type, int invokeId, long expireTime) {
        if (expireTime <= 0) {
            return;
        }

        // Peeks without removing, and schedules nothing if the call is unknown or its callback was
        // already collected.
        Listener<IVBLoginEventListener> itemEntry = getListener(type, invokeId, false);
        if (itemEntry == null || itemEntry.getListener() == null) {
            return;
        }

        // At most one expiry per type: a previously scheduled task for this type is removed before
        // the new one is posted.
        cancelFireOnQrCodeExpireEvent(type);

        ExpireTimeRunnable expireRunnable = new ExpireTimeRunnable(type, itemEntry.getListener(), itemEntry.getId());
        ListenerHolder<IVBLoginEventListener> holder = getListenerHolder(type);
        // Storing the task and posting it under the same lock used by cancel keeps a concurrent
        // cancel from seeing the stored task before it is posted.
        synchronized (mType2HolderMap) {
            holder.setExpireRunnable(expireRunnable);
            mUIHandler.postDelayed(expireRunnable, expireTime);
        }
    }

    /**
     * Removes the type's pending expiry task, if still reachable, and clears the holder slot. This
     * creates a holder for an unseen type.
     */
    public void cancelFireOnQrCodeExpireEvent(int type) {
        ListenerHolder<IVBLoginEventListener> holder = getListenerHolder(type);
        synchronized (mType2HolderMap) {
            ExpireTimeRunnable expireRunnable = holder.getExpireRunnable();
            if (expireRunnable != null) {
                mUIHandler.removeCallbacks(expireRunnable);
            }
            holder.setExpireRunnable(null);
        }
    }

    /**
     * Returns the holder for a type, creating and storing an empty one on first use. The cast is
     * unchecked because one holder serves all three listener kinds; callers choose T to match the
     * entries they registered.
     */
    @SuppressWarnings("unchecked")
    private <T> ListenerHolder<T> getListenerHolder(int type) {
        ListenerHolder<T> holder;
        synchronized (mType2HolderMap) {
            holder = (ListenerHolder<T>) mType2HolderMap.get(type);
            if (holder == null) {
                holder = new ListenerHolder<>();
                mType2HolderMap.put(type, holder);
            }
            return holder;
        }
    }

    /**
     * Unlike getListenerHolder this never creates a holder and returns null for an unseen type.
     * The type map lock is released before the holder's own lock is taken, so the two locks are
     * never held together here.
     */
    @SuppressWarnings("unchecked")
    public <T> Listener<T> getListener(int type, int invokeId, boolean remove) {
        ListenerHolder<T> holder;
        synchronized (mType2HolderMap) {
            holder = (ListenerHolder<T>) mType2HolderMap.get(type);
        }
        if (holder == null) {
            return null;
        }

        return holder.getListener(invokeId, remove);
    }
}
