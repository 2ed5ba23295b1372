/*
 * Base page client installed by BaseWebView. It fans page-start, page-finish and load-error
 * callbacks out to registered listeners and injects the reporting JS hook at page start.
 * BaseWebView calls setOfflinePackage and setJsModuleProvider on it, resetNeedClearHistory before
 * each offline-aware load, and clear during destroy. After clear the client holds no view or
 * listener references.
 */
package com.tencent.okweb.webview;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.CallSuper;

import com.tencent.okweb.framework.jsmodule.IJsModuleProvider;
import com.tencent.okweb.offline.IOfflinePackage;
import com.tencent.okweb.utils.OkWebLog;
import com.tencent.okweb.webview.listeners.IReceivedError;
import com.tencent.okweb.webview.listeners.OnPageLoadingListener;
import com.tencent.qqlive.module.videoreport.inject.webview.jsinject.JsInjector;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseWebViewClient extends WebViewClient {

    private static final String TAG = "DefaultWebViewClient";

    /**
     * Public so subclasses can use these fields; clear sets mWebView and mJsModuleProvider to
     * null.
     */
    public IJsModuleProvider mJsModuleProvider;

    public BaseWebView mWebView;

    public IOfflinePackage mOfflinePackage;

    private boolean needClearHistory = true;

    /**
     * Dispatch iterates over a copy, so adding a page listener from inside one of its callbacks does
     * not throw ConcurrentModificationException.
     */
    private ArrayList<OnPageLoadingListener> mOnPageLoadingListeners =
            new ArrayList<>();
    /**
     * Copy-on-write, so error listeners can be added while a dispatch is iterating.
     */
    private List<IReceivedError> mURLReceivedErrors = new CopyOnWriteArrayList<>();


    public BaseWebViewClient(BaseWebView webView) {
        mWebView = webView;
    }

    final public void setOfflinePackage(IOfflinePackage offlinePackage){
        mOfflinePackage = offlinePackage;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        OkWebLog.i(TAG,"shouldOverrideUrlLoading url = " + url);
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    @CallSuper
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        for(IReceivedError l : mURLReceivedErrors){
            l.onReceivedErr(errorCode,description,failingUrl);
        }
    }

    @Override
    @CallSuper
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        //页面开始加载时注入通用JS埋点
        JsInjector.getInstance().onPageStarted(view);

        // The JS injection runs before super and before listeners receive onLoadingPageStart.
        super.onPageStarted(view, url, favicon);
        for (OnPageLoadingListener listener : new ArrayList<>(mOnPageLoadingListeners)) {
            listener.onLoadingPageStart();
        }
    }


    @Override
    @CallSuper
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        for (OnPageLoadingListener listener : new ArrayList<>(mOnPageLoadingListeners)) {
            listener.onLoadingPageComplete();
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView webView, final String url, boolean isReload) {
        super.doUpdateVisitedHistory(webView, url, isReload);
        // Visited history is requested from the view's chrome client, and each returned URL is
        // passed to the log.
        WebChromeClient client = webView.getWebChromeClient();
        if (client != null) {
            client.getVisitedHistory(new ValueCallback<String[]>() {
                @Override
                public void onReceiveValue(String[] strings) {
                    for (String s : strings) {
                         OkWebLog.i(TAG,"doUpdateVisitedHistory url = " + s);
                    }
                }
            });
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    @Override
    public boolean onRenderProcessGone(WebView webView, WebViewClient.RenderProcessGoneDetail detail) {
        // Below API 26 (O) the callback is reported as not handled.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }

        // A crashed renderer is reported as handled; otherwise the default handling applies.
        if (detail.didCrash()) {
            return true;
        }

        return super.onRenderProcessGone(webView, detail);
    }

    final public void setJsModuleProvider(IJsModuleProvider provider){
        mJsModuleProvider = provider;
    }

    final public void addIReceivedErrorListener(IReceivedError iReceivedError){
        // null listeners are skipped. Duplicates are kept and notified once per add.
        if(iReceivedError != null){
            mURLReceivedErrors.add(iReceivedError);
        }
    }

    final public void addOnPageLoadingListener(OnPageLoadingListener onPageLoadingListener){
        if(onPageLoadingListener != null){
            mOnPageLoadingListeners.add(onPageLoadingListener);
        }
    }

    /**
     * Called by BaseWebView.offlineLoadUrl before each load.
     */
    public void resetNeedClearHistory(){
        needClearHistory = true;
    }

    /**
     * Called from BaseWebView.destroy. The offline package is destroyed by the view itself.
     */
    public void clear(){
        mWebView = null;
        mJsModuleProvider = null;
        mURLReceivedErrors.clear();
        mOnPageLoadingListeners.clear();
    }

}
