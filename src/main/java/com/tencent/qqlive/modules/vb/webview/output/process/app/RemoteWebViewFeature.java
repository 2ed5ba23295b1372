/*
 * Implements IWebViewFeature on top of an IVBWebViewProxy so JS API code in this process can drive
 * a web view reached over Binder. Every forwarding method first returns a neutral result when the
 * proxy is null, then calls the proxy inside a try that logs any Throwable and falls back to the
 * same neutral result: an empty string, false, 0 or no action. It also implements
 * IVBH5MessageObserver, which lets it be registered for H5 messages. getContext returns null for
 * cross-process use.
 */
package com.tencent.qqlive.modules.vb.webview.output.process.app;

import android.content.Context;

import com.tencent.qqlive.module.jsapi.api.H5Message;
import com.tencent.qqlive.module.jsapi.webview.IWebViewFeature;
import com.tencent.qqlive.modules.vb.webview.IVBWebViewProxy;
import com.tencent.qqlive.modules.vb.webview.output.IVBH5MessageObserver;
import com.tencent.qqlive.modules.vb.webview.output.VBWebViewLog;

/**
 * @Description WebView Feature用于将控制WebView操作的接口的进程间代理实现
 */
public class RemoteWebViewFeature implements IWebViewFeature, IVBH5MessageObserver {

    public static final String TAG = "RemoteWebViewFeature";
    /**
     * May be null; each method checks it before use and returns its neutral result instead of
     * throwing.
     */
    private IVBWebViewProxy mIVBWebViewProxy;

    public RemoteWebViewFeature(IVBWebViewProxy iVBWebViewProxy) {
        mIVBWebViewProxy = iVBWebViewProxy;
    }

    @Override
    public String getUrl() {
        if (mIVBWebViewProxy == null) {
            return "";
        }
        // Catching Throwable rather than only RemoteException covers any exception or error from
        // the call; all of them end in the empty-string fallback below.
        try {
            return mIVBWebViewProxy.getUrl();
        } catch (Throwable e) {
            VBWebViewLog.e(TAG, "getUrl", e);
        }
        return "";
    }

    @Override
    public void reload() {
        if (mIVBWebViewProxy == null) {
            return;
        }
        try {
            mIVBWebViewProxy.reload();
        } catch (Throwable e) {
            VBWebViewLog.e(TAG, "reload", e);
        }
    }

    @Override
    public void loadJavaScript(String jsFile) {
        if (mIVBWebViewProxy == null) {
            return;
        }
        try {
            mIVBWebViewProxy.loadJavaScript(jsFile);
        } catch (Throwable e) {
            VBWebViewLog.e(TAG, "loadJavaScript", e);
        }
    }

    @Override
    public void publishEventToH5(String message) {
        if (mIVBWebViewProxy == null) {
            return;
        }
        try {
            mIVBWebViewProxy.publishEventToH5(message);
        } catch (Throwable e) {
            VBWebViewLog.e(TAG, "publishEventToH5", e);
        }
    }

    @Override
    public void callJSFunction(String name, String param) {
        if (mIVBWebViewProxy == null) {
            return;
        }
        try {
            mIVBWebViewProxy.callJSFunction(name, param);
        } catch (Throwable e) {
            VBWebViewLog.e(TAG, "callJSFunction", e);
        }
    }

    @Override
    public boolean isTbsCore() {
        // False means either no proxy, a failed call or a real negative answer; callers cannot
        // tell these apart.
        if (mIVBWebViewProxy == null) {
            return false;
        }
        try {
            return mIVBWebViewProxy.isTbsCore();
        } catch (Throwable e) {
            VBWebViewLog.e(TAG, "isTbsCore", e);
        }
        return false;
    }

    @Override
    public int getTbsCoreVersion() {
        // 0 covers both the no-proxy case and a failed call, as well as whatever the proxy itself
        // reports.
        if (mIVBWebViewProxy == null) {
            return 0;
        }
        try {
            return mIVBWebViewProxy.getTbsCoreVersion();
        } catch (Throwable e) {
            VBWebViewLog.e(TAG, "getTbsCoreVersion", e);
        }
        return 0;
    }

    @Override
    public void addJavascriptInterface(Object obj, String name) {

    }

    @Override
    public boolean setX5VideoParams(String key, Object value) {
        if (mIVBWebViewProxy == null) {
            return false;
        }

        // The proxy takes a primitive boolean, so only Boolean values are forwarded; e.g.
        // Boolean.TRUE goes through as true, while an Integer 1 or null returns false without any
        // call.
        if (!(value instanceof Boolean)) {
            return false;
        }

        try {
            return mIVBWebViewProxy.setX5VideoParams(key, (boolean) value);
        } catch (Throwable e) {
            VBWebViewLog.e(TAG, "setX5VideoParams key = " + key + " value = " + value, e);
        }
        return false;
    }

    @Override
    public void show() {
        if (mIVBWebViewProxy == null) {
            return;
        }
        try {
            mIVBWebViewProxy.show();
        } catch (Throwable e) {
            VBWebViewLog.e(TAG, "show", e);
        }
    }

    @Override
    public void hidden() {
        if (mIVBWebViewProxy == null) {
            return;
        }
        try {
            mIVBWebViewProxy.hidden();
        } catch (Throwable e) {
            VBWebViewLog.e(TAG, "hidden", e);
        }
    }

    @Override
    public void closeH5() {
        if (mIVBWebViewProxy == null) {
            return;
        }
        try {
            mIVBWebViewProxy.closeH5();
        } catch (Throwable e) {
            VBWebViewLog.e(TAG, "closeH5", e);
        }
    }

    @Override
    public void goBack() {
        if (mIVBWebViewProxy == null) {
            return;
        }
        try {
            mIVBWebViewProxy.goBack();
        } catch (Throwable e) {
            VBWebViewLog.e(TAG, "goBack", e);
        }
    }

    @Override
    public boolean canGoBack() {
        if (mIVBWebViewProxy == null) {
            return false;
        }
        try {
            return mIVBWebViewProxy.canGoBack();
        } catch (Throwable e) {
            VBWebViewLog.e(TAG, "canGoBack", e);
        }
        return false;
    }

    @Override
    public void publishMessageToH5(H5Message clientMessage) {
        if (mIVBWebViewProxy == null) {
            return;
        }

        // A null message is dropped silently; otherwise it is split into type, name and params
        // because the proxy takes those three fields rather than the H5Message object.
        if (clientMessage == null) {
            return;
        }

        try {
            mIVBWebViewProxy.publishMessageToH5(clientMessage.getMessageType(), clientMessage.getMessageName(), clientMessage.getMessageParams());
        } catch (Throwable e) {
            VBWebViewLog.e(TAG, "publishMessageToH5", e);
        }
    }

    /**
     * Callers in this process must cope with a null Context from this feature.
     */
    @Override
    public Context getContext() {
        // 跨进程使用不支持获取Context
        return null;
    }

}
