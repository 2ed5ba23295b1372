/*
 * Keeps a WebView for pages whose config asks for caching or URL preloading. With caching on,
 * createWebBean fetches a bean with no page URL, and only when none is held; otherwise it fetches
 * for the page URL. preloadUrl loads a URL into the held bean ahead of time and sets isPreload, so
 * the next createWebBean call consumes that flag and returns without fetching. With caching on,
 * onViewDestroy keeps the bean and only onDestroy drops it.
 */
package com.tencent.okweb.webview.strategy;

import com.tencent.okweb.framework.config.PreloadConfig;
import com.tencent.okweb.framework.core.adapter.BaseWebAdapter;
import com.tencent.okweb.framework.core.manager.OkWebManager;
import com.tencent.okweb.framework.jsmodule.IJsModuleProvider;
import com.tencent.okweb.utils.OkWebLog;
import com.tencent.okweb.utils.OkWebNetUtil;

/**
 * 需要预加载的WebView preload Strategy
 * <p/>
 */
public class PreloadStrategy extends WebViewStrategy {
    /**
     * Set by a successful preloadUrl and cleared by the next createWebBean call, so exactly one
     * fetch is skipped after a preload.
     */
    private boolean isPreload = false;

    public PreloadStrategy(PreloadConfig webInfo, String url) {
        super(webInfo, url);
    }

    @Override
    public void createWebBean(boolean useLoadJsFrame) {
        if (isPreload || (mWebViewBean != null && mWebViewBean.hasLoadUrl)) {
            isPreload = false;
            OkWebLog.w("WebStrategy", "preload mode or has load url, just return");
            return;
        }
        if (mPreloadConfig.isNeedCacheWebView) {
            if (mWebViewBean == null) {
                // A null URL makes checkUsePreloadFrame return false, so a cached WebView is never
                // requested from the frame queue.
                loadWebViewBean(useLoadJsFrame, null);
            }
        } else {
            loadWebViewBean(useLoadJsFrame, mUrl);
        }
    }


    @Override
    public boolean onDestroy(BaseWebAdapter adapter) {
        noCache(adapter);
        return true;
    }

    @Override
    public boolean needSetWebAdapterNUllOnViewDestroy() {
        return false;
    }

    @Override
    public void onViewDestroy(BaseWebAdapter adapter) {
        // Caching keeps the bean alive across view destruction; it is released only through
        // onDestroy.
        if (mPreloadConfig.isNeedCacheWebView) return;
        noCache(adapter);
    }


    private void noCache(BaseWebAdapter adapter) {
        destroy();
        if (adapter != null) {
            adapter.onActivityDestroy();
        }
    }

    @Override
    public void preloadUrl(String url, IJsModuleProvider provider) {
        // Without network the method returns before touching the bean, so hasLoadUrl and isPreload
        // keep their old values.
        if (!OkWebNetUtil.isNetworkAvailable(OkWebManager.getInstance().getApplicationContext())) { // 没网络情况下不进行预加载
            return;
        }
        if (mWebViewBean == null || mWebViewBean.webView == null) {
            OkWebLog.i("WebStrategy", "loadUrl(name):" + mPreloadConfig.webName + ", failed, is null");
        } else {
            mWebViewBean.webView.setJsModuleProvider(provider);
            mWebViewBean.webView.offlineLoadUrl(url);
            // Marking the bean loaded also makes needReload false, so needRebindWebView can report
            // that no rebind is needed.
            mWebViewBean.hasLoadUrl = true;
            isPreload = true;
        }
    }

    @Override
    public boolean needRebindWebView() {
        // False only when URL preloading is configured and no held bean is still waiting for its
        // first load, meaning the bean is null or already has a URL.
        if (!mPreloadConfig.isNeedPreloadUrl || needReload()) {
            return true;
        } else {
            OkWebLog.i("WebStrategy", "getWebViewHelper(name):" + mPreloadConfig.webName + ", not reset WebView");
            return false;
        }
    }

}
