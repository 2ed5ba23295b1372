/*
 * Adapts a local IJsCallJava to the IJsCallJavaProxy Binder stub, so calls arriving over Binder
 * reach the JS API handler in this process; each call is passed on together with a
 * RemoteWebViewFeature that wraps the caller's web view proxy.
 */
package com.tencent.qqlive.modules.vb.webview.output.process.app;

import android.os.RemoteException;

import com.tencent.qqlive.module.jsapi.api.IJsCallJava;
import com.tencent.qqlive.modules.vb.webview.IJsCallJavaProxy;
import com.tencent.qqlive.modules.vb.webview.IVBWebViewProxy;

/**
 * @Description Js调用Java的接口代理实现
 */
public class JsCallJavaProxyImpl extends IJsCallJavaProxy.Stub {

    private IJsCallJava mIJsCallJava = null;
    private String mToken = "";
    private RemoteWebViewFeature mRemoteWebViewFeature = null;

    public JsCallJavaProxyImpl(IJsCallJava IJsCallJava, String token) {
        mIJsCallJava = IJsCallJava;
        mToken = token;
    }

    @Override
    public String getPreloadInterfaceJS() throws RemoteException {
        return mIJsCallJava.getPreloadInterfaceJS();
    }

    @Override
    public String call(IVBWebViewProxy webView, String payload) throws RemoteException {
        // The wrapper is built from the first web view proxy seen and reused for all later calls,
        // even if a later call passes a different proxy.
        if (mRemoteWebViewFeature == null){
            mRemoteWebViewFeature = new RemoteWebViewFeature(webView);
        }
        return mIJsCallJava.call(mRemoteWebViewFeature, payload);
    }
}
