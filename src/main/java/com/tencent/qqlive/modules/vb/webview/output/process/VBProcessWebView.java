/*
 * Exposes one VBH5BaseView over Binder so another process can drive its web page through the
 * IVBWebViewProxy interface. Navigation, reload, user agent and clearing go to the base view and
 * are skipped when it is null. JS messaging, visibility, back navigation and video parameters go
 * through a WebViewFeatureImpl built once over the same inner web view. Engine queries read the
 * view's core type. loadJavaScript posts its evaluation to the web view's thread.
 */
package com.tencent.qqlive.modules.vb.webview.output.process;

import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import com.tencent.qqlive.module.jsapi.api.H5Message;
import com.tencent.qqlive.module.jsapi.webview.CustomWebView;
import com.tencent.qqlive.module.jsapi.webview.WebViewFeatureImpl;
import com.tencent.qqlive.modules.vb.webview.IVBWebViewProxy;
import com.tencent.qqlive.modules.vb.webview.output.VBH5BaseView;
import com.tencent.qqlive.modules.vb.webview.output.VBWebViewType;
import com.tencent.smtt.sdk.WebView;

public class VBProcessWebView extends IVBWebViewProxy.Stub {

    private VBH5BaseView mVBH5BaseView;
    private WebViewFeatureImpl mWebViewFeature;

    /**
     * The base view must be non-null here, since its inner web view is read at once to build the
     * feature helper used by the delegating methods below.
     */
    public VBProcessWebView(VBH5BaseView vbH5BaseView) {
        mVBH5BaseView = vbH5BaseView;
        mWebViewFeature = new WebViewFeatureImpl(mVBH5BaseView.getWebView());
    }

    @Override
    public void loadUrl(String loadUrl) {
        if (null != mVBH5BaseView) {
            mVBH5BaseView.loadUrl(loadUrl);
        }
    }

    @Override
    public String getUrl() throws RemoteException {
        return mVBH5BaseView == null ? "" : mVBH5BaseView.getUrl();
    }

    @Override
    public void reload() throws RemoteException {
        if (null != mVBH5BaseView) {
            mVBH5BaseView.reload();
        }
    }

    @Override
    public void refreshPage() throws RemoteException {
        if (null != mVBH5BaseView) {
            mVBH5BaseView.refresh();
        }
    }

    /**
     * Empty script text is ignored; evaluation is posted to the web view so it runs on the view's
     * thread rather than on the Binder thread the call came in on.
     */
    @Override
    public void loadJavaScript(String jscontent) throws RemoteException {
        final CustomWebView webView = mVBH5BaseView.getWebView();
        if (webView != null && !TextUtils.isEmpty(jscontent)) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(jscontent, null, null);
                }
            });
        }
    }

    /**
     * Reports 0 unless the inner view is the SDK WebView with an X5 extension present, in which
     * case the engine version for the base view's context is returned; a system engine therefore
     * reads as 0.
     */
    @Override
    public int getTbsCoreVersion() throws RemoteException {
        int tbsCoreVersion = 0;
        if (mVBH5BaseView == null) return tbsCoreVersion;
        View webView = mVBH5BaseView.getWebView().getWebView();
        if (webView instanceof WebView) {
            if (((WebView) webView).getX5WebViewExtension() != null) {
                tbsCoreVersion =  WebView.getTbsCoreVersion(mVBH5BaseView.getContext());
            }
        }

        return tbsCoreVersion;
    }


    /**
     * True only when the base view reports the X5 core type.
     */
    @Override
    public boolean isTbsCore() throws RemoteException {
        return mVBH5BaseView.getWebViewCoreType() == VBWebViewType.WEB_VIEW_X5_CORE;
    }

    /**
     * This method and the ones after it, up to setX5VideoParams, delegate to the feature helper
     * built in the constructor.
     */
    @Override
    public void publishEventToH5(String jsonArr) throws RemoteException {
        mWebViewFeature.publishEventToH5(jsonArr);
    }

    @Override
    public void callJSFunction(String jsonArr, String callback) throws RemoteException {
        mWebViewFeature.callJSFunction(jsonArr, callback);
    }

    @Override
    public void show() throws RemoteException {
        mWebViewFeature.show();
    }

    @Override
    public void hidden() throws RemoteException {
        mWebViewFeature.hidden();
    }

    @Override
    public void closeH5() throws RemoteException {
        mWebViewFeature.closeH5();
    }

    @Override
    public void goBack() throws RemoteException {
        mWebViewFeature.goBack();
    }

    @Override
    public boolean canGoBack() throws RemoteException {
        return mWebViewFeature.canGoBack();
    }

    @Override
    public boolean setX5VideoParams(String params, boolean isImmersive) throws RemoteException {
        return mWebViewFeature.setX5VideoParams(params, isImmersive);
    }

    /**
     * Wraps data, type and name in an H5Message for the base view to publish to the page.
     */
    @Override
    public void publishMessageToH5(String data, String type, String name) throws RemoteException {
        H5Message webMessage = new H5Message(data, type, name);
        mVBH5BaseView.publishMessageToH5(webMessage);
    }

    @Override
    public void setUserAgent(String ua) throws RemoteException {
        if (null != mVBH5BaseView) {
            mVBH5BaseView.setUserAgent(ua);
        }
    }

    @Override
    public void clearView() throws RemoteException {
        if (null != mVBH5BaseView) {
            mVBH5BaseView.clearView();
        }
    }
}
