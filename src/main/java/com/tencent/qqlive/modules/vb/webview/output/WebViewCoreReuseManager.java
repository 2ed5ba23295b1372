/*
 * Keeps a small pool of prebuilt CustomWebView instances so a page can take one instead of
 * constructing it on demand. preloadWebView and updateWebViewCore top the static stack up to two
 * views using the registered IWebViewCoreCache, and nothing is built until that cache is set.
 * acquireWebViewInternal takes the first pooled view of the requested core type or builds a new
 * one. It does not refill the pool, so refilling waits for the next preload or update call.
 */
package com.tencent.qqlive.modules.vb.webview.output;

import android.content.Context;
import android.content.MutableContextWrapper;

import androidx.annotation.NonNull;

import com.tencent.qqlive.module.jsapi.webview.CustomWebView;

import java.util.Stack;

public class WebViewCoreReuseManager {


    public interface IWebViewCoreCache {
        //注意：传Application Context
        Context getContext();

        //获取WebView默认引擎类型
        int getWebViewDefaultType();
    }

    private static final String TAG = "WebViewCoreReuseManager";

    private static volatile  WebViewCoreReuseManager sInstance;

    private static IWebViewCoreCache sWebViewCoreCache;

    /**
     * Upper bound on pooled views; both refill paths stop once the stack holds this many.
     */
    private static final int WEB_VIEW_LRU_SIZE = 2;

    private static final Stack<CustomWebView> sWebKernelStack = new Stack<>();

    private WebViewCoreReuseManager(){}

    public static WebViewCoreReuseManager getInstance() {
        if (sInstance == null) {
            synchronized (WebViewCoreReuseManager.class) {
                if (sInstance == null) {
                    sInstance = new WebViewCoreReuseManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 预加载WebView
     */
    public boolean preloadWebView() {

        int coreSize = sWebKernelStack.size();

        printLog("preloadWebView coreSize=" + coreSize);
        // 集合中，没有达到预加载上限
        if (coreSize < WEB_VIEW_LRU_SIZE) {
            prepareWebView();
        }

        return true;
    }

    /**
     * 预生成WebView
     */
    private void prepareWebView() {

        printLog("prepareWebView in");

        if (sWebViewCoreCache == null) {
            return;
        }

        int webviewCoreSize = sWebKernelStack.size();
        while (webviewCoreSize < WEB_VIEW_LRU_SIZE) {
            // Every prebuilt view uses the cache's context and default type, so a request for any
            // other core type bypasses the pool.
            CustomWebView webView = new CustomWebView(sWebViewCoreCache.getContext(), sWebViewCoreCache.getWebViewDefaultType());
            sWebKernelStack.add(webView);
            webviewCoreSize += 1;
        }

        printLog("prepareWebView out");
    }

    /**
     * 获取一个WebView，优先复用预生成的同类型WebView。
     */
    public CustomWebView acquireWebViewInternal(Context context, int coreType) {
        // Scans from index 0, the oldest view pushed. For example, with two type-1 views pooled
        // and a request for type 2, nothing matches, a new view is created, and the pool stays at
        // two.
        for (int index = 0; index < sWebKernelStack.size(); index++) {
            if (coreType == sWebKernelStack.get(index).getCoreType()) {
                //获取可用的webview
                CustomWebView webView = sWebKernelStack.remove(index);
                if (webView.getContext() instanceof MutableContextWrapper) {
                    //将预生成WebView的context替换为当前context
                    MutableContextWrapper mutableContextWrapper = (MutableContextWrapper) webView.getContext();
                    // Swapping the base context ties the prebuilt view to the caller's context
                    // without rebuilding it; a view whose context is not a MutableContextWrapper
                    // is returned with its original context.
                    mutableContextWrapper.setBaseContext(context);
                }
                return webView;
            }
        }

        return new CustomWebView(context, coreType);
    }

    /**
     * 更新webviewcore
     */
    public boolean updateWebViewCore() {

        //重新生成webviewcore
        if (sWebKernelStack.size() < WEB_VIEW_LRU_SIZE) {
            prepareWebView();
        }


        return true;
    }


    public void setWebViewCoreCache(@NonNull IWebViewCoreCache webViewCoreCache) {
        this.sWebViewCoreCache = webViewCoreCache;
    }


    private void printLog(String msg){
        // do nothing
    }
}
