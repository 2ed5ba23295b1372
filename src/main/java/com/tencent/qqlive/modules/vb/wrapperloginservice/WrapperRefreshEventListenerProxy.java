/*
 * Adapts the underlying refresh callbacks to the wrapper listener, adding whether the type is the
 * main login type, read from the shared pattern when each callback fires rather than when the
 * refresh was requested. The listener is held weakly, and callbacks are dropped once it is
 * collected. A success or failure ends the request: after delivery the owner removes the map entry
 * for that listener.
 */
package com.tencent.qqlive.modules.vb.wrapperloginservice;

import com.tencent.qqlive.modules.vb.loginservice.IVBLoginBaseAccountInfo;
import com.tencent.qqlive.modules.vb.loginservice.IVBRefreshEventListener;

import java.lang.ref.WeakReference;

public class WrapperRefreshEventListenerProxy implements IVBRefreshEventListener {

    private static final String TAG = "WrapperRefreshEventListenerProxy";

    /**
     * Weak, so the owner's weak map can drop its entry once the caller releases the listener.
     */
    private final WeakReference<IVBWrapperRefreshEventListener> mListenerReference;
    private final WrapperAccountPattern mAccountPattern;
    private final IWrapperLoginProxyListener mLoginProxyListener;

    public WrapperRefreshEventListenerProxy(IVBWrapperRefreshEventListener listener,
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
    public void onRefreshStart(long l, int type) {
        WrapperLoginLog.i(TAG, "onRefreshStart sessionId " + l + " type " + type);
        IVBWrapperRefreshEventListener listener = mListenerReference.get();
        if (null != listener) {
            listener.onRefreshStart(l, type, mAccountPattern.isMainLoginType(type));
        }
    }

    @Override
    public void onRefreshSuccess(long l, int type, IVBLoginBaseAccountInfo accountInfo) {
        WrapperLoginLog.i(TAG, "onRefreshSuccess sessionId " + l + " type " + type + " account " + accountInfo);
        IVBWrapperRefreshEventListener listener = mListenerReference.get();
        if (null != listener) {
            listener.onRefreshSuccess(l, type, mAccountPattern.isMainLoginType(type), accountInfo);
            // Removal follows delivery of the refreshed account, and the failure path below
            // releases the entry the same way.
            mLoginProxyListener.removeListener(listener);
        }
    }

    @Override
    public void onRefreshFailure(long l, int type, int errCode, String errMsg) {
        WrapperLoginLog.i(TAG, "onRefreshFailure sessionId " + l + " type " + type + " errCode " + errCode + " errMsg " + errMsg);
        IVBWrapperRefreshEventListener listener = mListenerReference.get();
        if (null != listener) {
            listener.onRefreshFailure(l, type, mAccountPattern.isMainLoginType(type), errCode, errMsg);
            mLoginProxyListener.removeListener(listener);
        }
    }
}
