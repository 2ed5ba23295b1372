/*
 * Adapts events from the underlying login service to a wrapper-level listener. It adds whether the
 * login concerns the main account, and it detaches the listener once the login ends. The wrapper
 * listener is held only weakly, so this adapter does not keep it alive. Each callback logs the
 * event and then forwards it only if the listener still exists. On success, failure or cancel, the
 * proxy listener is also asked to remove the wrapper listener.
 */
package com.tencent.qqlive.modules.vb.wrapperloginservice;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.qqlive.modules.vb.loginservice.IVBLoginBaseAccountInfo;
import com.tencent.qqlive.modules.vb.loginservice.IVBLoginEventListener;

import java.lang.ref.WeakReference;

public class WrapperLoginEventListenerProxy implements IVBLoginEventListener {
    private static final String TAG = "WrapperLoginEventListenerProxy";
    /**
     * Held weakly, so a caller that drops its listener stops receiving events; after that every
     * callback only logs.
     */
    private final WeakReference<IVBWrapperLoginEventListener> mListenerReference;
    private final boolean mIsMainAccount;
    private final IWrapperLoginProxyListener mLoginProxyListener;

    /**
     * The listener may be null, in which case every callback only logs. loginProxyListener is
     * called on the terminal events and is not null-checked.
     */
    public WrapperLoginEventListenerProxy(@Nullable IVBWrapperLoginEventListener listener, boolean isMainAccount, IWrapperLoginProxyListener loginProxyListener) {
        this.mListenerReference = new WeakReference<>(listener);
        this.mIsMainAccount = isMainAccount;
        this.mLoginProxyListener = loginProxyListener;
    }

    @Override
    public void onLoginStart(long sessionID, int loginType) {
        WrapperLoginLog.i(TAG, "onLoginStart sessionId " + sessionID + " type " + loginType);
        IVBWrapperLoginEventListener loginEventListener = mListenerReference.get();
        if (loginEventListener != null) {
            loginEventListener.onLoginStart(sessionID, loginType);
        }
    }

    @Override
    public void onGetQRCode(long sessionID, int loginType, Bitmap qrCode, long qrCodeValidityTime) {
        WrapperLoginLog.i(TAG, "onGetQRCode sessionId " + sessionID + " type " + loginType);
        IVBWrapperLoginEventListener loginEventListener = mListenerReference.get();
        if (loginEventListener != null) {
            loginEventListener.onGetQRCode(sessionID, loginType, qrCode, qrCodeValidityTime);
        }
    }

    @Override
    public void onQRCodeScanned(long sessionID, int loginType) {
        WrapperLoginLog.i(TAG, "onQRCodeScanned sessionId " + sessionID + " type " + loginType);
        IVBWrapperLoginEventListener loginEventListener = mListenerReference.get();
        if (loginEventListener != null) {
            loginEventListener.onQRCodeScanned(sessionID, loginType);
        }
    }

    @Override
    public void onLoginSuccess(long sessionID, int loginType, IVBLoginBaseAccountInfo baseInfo) {
        WrapperLoginLog.i(TAG, "onLoginSuccess sessionId " + sessionID + " type " + loginType + " account " + baseInfo);
        IVBWrapperLoginEventListener loginEventListener = mListenerReference.get();
        if (loginEventListener != null) {
            // The main-account flag fixed at construction is passed along, since the underlying
            // event does not carry it.
            loginEventListener.onLoginSuccess(sessionID, loginType, mIsMainAccount, baseInfo);
            // Cleanup comes after delivery, and only when the listener is still reachable. If it
            // has already been collected, removeListener is not called.
            mLoginProxyListener.removeListener(loginEventListener);
        }
    }

    @Override
    public void onLoginFailure(long sessionID, int loginType, int errCode, String errMessage, Bundle extraData) {
        WrapperLoginLog.i(TAG, "onLoginFailure sessionId " + sessionID + " type " + loginType + " errCode " + errCode + " errMsg " + errMessage + " exData " + extraData);
        IVBWrapperLoginEventListener loginEventListener = mListenerReference.get();
        if (loginEventListener != null) {
            loginEventListener.onLoginFailure(sessionID, loginType, errCode, errMessage, extraData);
            mLoginProxyListener.removeListener(loginEventListener);
        }
    }

    @Override
    public void onLoginCancel(long sessionID, int loginType) {
        WrapperLoginLog.i(TAG, "onLoginCancel sessionId " + sessionID);
        IVBWrapperLoginEventListener loginEventListener = mListenerReference.get();
        if (loginEventListener != null) {
            loginEventListener.onLoginCancel(sessionID, loginType);
            mLoginProxyListener.removeListener(loginEventListener);
        }
    }
}
