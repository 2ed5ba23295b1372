/*
 * Connects the shared QQOpenLogin singleton to one channel listener. The constructor initializes
 * the singleton with this adapter as its callback, and login forwards requests to it. Each start,
 * finish or cancel event is passed on unchanged to the listener set through setListener, or
 * dropped if none is set.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import android.content.Context;

public class QQLoginChannelAdapter implements QQOpenLogin.IQQOpenLoginListener {

    private static final String TAG = "QQLoginChannelAdapter";
    private IQQLoginChannelAdapterListener mListener;


    /**
     * QQOpenLogin is a singleton whose init replaces its callback, so only the most recently
     * constructed adapter receives events.
     */
    public QQLoginChannelAdapter(Context context, IVBQQLoginConfig QQLoginConfig) {
        QQOpenLogin.getInstance().init(context, QQLoginConfig, this);
    }

    /**
     * Call this before login; events fired while the listener is null are silently lost.
     */
    public void setListener(IQQLoginChannelAdapterListener listener) {
        mListener = listener;
    }

    public void login(Context context, boolean useQrCode) {
        QQOpenLogin.getInstance().login(context, useQrCode);
    }

    @Override
    public void onQQOpenLoginStart(int loginMode) {
        if (mListener != null) {
            mListener.onQQChannelLoginStart(loginMode);
        }
    }

    @Override
    public void onQQOpenLoginFinish(int errCode, String errMsg, int loginMode, QQTokenData tokenData) {
        if (mListener != null) {
            mListener.onQQChannelLoginFinish(errCode, errMsg, loginMode, tokenData);
        }
    }

    @Override
    public void onQQOpenLoginCancel(int loginMode) {
        if (mListener != null) {
            mListener.onQQChannelLoginCancel(loginMode);
        }
    }

    public interface IQQLoginChannelAdapterListener {
        void onQQChannelLoginStart(int loginMode);

        void onQQChannelLoginFinish(int errCode, String errMsg, int loginMode, QQTokenData tokenData);

        void onQQChannelLoginCancel(int loginMode);
    }

}
