/*
 * Fetches a WebView bean from the shared pool for the page URL and does not keep it once the page
 * goes: both destroy callbacks clear the held bean and tell the adapter its activity is destroyed.
 * A new fetch is skipped while the held bean already has a URL loaded.
 */
package com.tencent.okweb.webview.strategy;

import com.tencent.okweb.framework.config.PreloadConfig;
import com.tencent.okweb.framework.core.adapter.BaseWebAdapter;
import com.tencent.okweb.utils.OkWebLog;

/**
 * 普通页面使用的noCache strategy，不缓存WebView
 * <p/>
 */
public class NormalStrategy extends WebViewStrategy {

    public NormalStrategy(PreloadConfig webInfo, String url) {
        super(webInfo, url);
    }

    @Override
    public void createWebBean(boolean useLoadJsFrame) {
        if (mWebViewBean != null && mWebViewBean.hasLoadUrl) {
            OkWebLog.i("WebStrategy", "preload mode or has load url, just return");
            return;
        }
        loadWebViewBean(useLoadJsFrame, mUrl);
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
       noCache(adapter);
    }


    /**
     * Drops the strategy's bean reference first, then notifies the adapter; a null adapter only
     * skips the notification.
     */
    private void noCache(BaseWebAdapter adapter) {
        destroy();
        if (adapter != null) {
            adapter.onActivityDestroy();
        }
    }
}
