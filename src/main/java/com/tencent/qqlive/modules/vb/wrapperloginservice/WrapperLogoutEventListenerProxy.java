/*
 * Adapts the underlying logout callbacks to the wrapper listener, adding whether the type is the
 * main login type, read from the shared pattern when each callback fires. The caller's listener is
 * held weakly, so callbacks are dropped once it has been collected. After a success or failure is
 * delivered, the owner is asked to drop the map entry for that listener.
 */
package com.tencent.qqlive.modules.vb.wrapperloginservice;

import com.tencent.qqlive.modules.vb.loginservice.IVBLogoutEventListener;

import java.lang.ref.WeakReference;

public class WrapperLogoutEventListenerProxy implements IVBLogoutEventListener {

    private static final String TAG = "WrapperLogoutEventListenerProxy";

    /**
     * Weak, so this proxy never keeps its own key in the owner's weak map reachable.
     */
    private final WeakReference<IVBWrapperLogoutEventListener> mListenerReference;
    private final WrapperAccountPattern mAccountPattern;
    private final IWrapperLoginProxyListener mLoginProxyListener;

    public WrapperLogoutEventListenerProxy(IVBWrapperLogoutEventListener listener,
                                           WrapperAccountPattern accountPattern,
                                           IWrapperLoginProxyListener loginProxyListener) {
        mListenerReference = new WeakReference<>(listener);
        mAccountPattern = accountPattern;
        mLoginProxyListener = loginProxyListener;
    }

    /**
     * The entry is kept because a success or failure is still to come.
     */
    @Override
    public void onLogoutStart(long l, int type) {
        WrapperLoginLog.i(TAG, "onLogoutStart sessionId " + l + " type " + type);
        IVBWrapperLogoutEventListener listener = mListenerReference.get();
        if (null != listener) {
            listener.onLogoutStart(l, type, mAccountPattern.isMainLoginType(type));
        }
    }

    @Override
    public void onLogoutSuccess(long l, int type) {
        WrapperLoginLog.i(TAG, "onLogoutSuccess sessionId " + l + " type " + type);
        IVBWrapperLogoutEventListener logoutEventListener = mListenerReference.get();
        if (null != logoutEventListener) {
            logoutEventListener.onLogoutSuccess(l, type, mAccountPattern.isMainLoginType(type));
            // Removal comes after delivery, so the listener sees its final result before the entry
            // holding this proxy is released.
            mLoginProxyListener.removeListener(logoutEventListener);
        }
    }

    @Override
    public void onLogoutFailure(long l, int type,int errCode, String errMsg) {
        WrapperLoginLog.i(TAG, "onLogoutFailure sessionId " + l + " type " + type);
        IVBWrapperLogoutEventListener logoutEventListener = mListenerReference.get();
        if (null != logoutEventListener) {
            logoutEventListener.onLogoutFailure(l, type, mAccountPattern.isMainLoginType(type), errCode, errMsg);
            mLoginProxyListener.removeListener(logoutEventListener);
        }
    }
}
