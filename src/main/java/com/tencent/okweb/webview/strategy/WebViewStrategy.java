/*
 * Base for page strategies: holds the bean fetched from the shared WebViewPool and loads a page
 * into it. loadWebViewBean decides whether to ask for a frame-preloaded WebView, then stores the
 * bean, the frame-finished flag and the source queue from the pool's synchronous callback. go then
 * either loads the URL directly or, when the frame finished and the offline package has JS config
 * for the page's bid, calls window.__startLoad through injected JS. Every path in go that reaches
 * a WebView ends with offer, which refills the pool and schedules the next frame load. destroy
 * only drops the reference and does not destroy the WebView.
 */
package com.tencent.okweb.webview.strategy;

import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import com.tencent.okweb.debug.DebugSetting;
import com.tencent.okweb.framework.config.PreloadConfig;
import com.tencent.okweb.framework.core.manager.OkWebManager;
import com.tencent.okweb.framework.interceptor.Interceptor;
import com.tencent.okweb.framework.interceptor.InterceptorImpl;
import com.tencent.okweb.framework.loadstrategy.BaseStrategy;
import com.tencent.okweb.utils.OkWebLog;
import com.tencent.okweb.webview.BaseWebView;
import com.tencent.okweb.webview.manager.WebViewManager;

import java.util.List;

public abstract class WebViewStrategy extends BaseStrategy {

    /**
     * The _bid query value of the constructor URL; it stays null when the URL is null or has no
     * _bid.
     */
    private String mBid;

    /**
     * The pool's webLoaded flag from the last fetch; true only when the frame page in the fetched
     * WebView finished loading.
     */
    private boolean isUseLoadFrame = false;

    public WebViewBean mWebViewBean;

    /**
     * -1 until a bean has been fetched; afterwards one of the WebViewPool FROM_ constants.
     */
    public int mFromQueue = -1;

    public WebViewStrategy(PreloadConfig webPreloadConfig, String url) {
        // A null config is replaced by the default, so subclasses read mPreloadConfig fields
        // without null checks.
        this.mPreloadConfig = webPreloadConfig == null ? PreloadConfig.getDefaultConfig() : webPreloadConfig;
        this.mUrl = url;
        if (url != null) {
            Uri uri = Uri.parse(url);
            mBid = uri.getQueryParameter("_bid");
        }
    }


    public void destroy() {
        mWebViewBean = null;
    }

    @Override
    public BaseWebView getWebView() {
        if (mWebViewBean != null) {
            return mWebViewBean.webView;
        }
        return null;
    }

    @Override
    public void setLoadUrlState(boolean hasLoadUrl) {
        if (mWebViewBean != null) {
            mWebViewBean.hasLoadUrl = hasLoadUrl;
        }
    }

    @Override
    public boolean needReload() {
        // False when no bean is held, so a missing bean never asks for a reload.
        return (mWebViewBean != null && !mWebViewBean.hasLoadUrl);
    }

    public final void loadWebViewBean(boolean useLoadFrame, final String url) {
        OkWebLog.i("LOAD_TAG", "loadWebViewBean start, url is " + mUrl);
        // The frame queue is asked for only when the caller wants it and checkUsePreloadFrame
        // approves the given URL; a null URL always gives false.
        boolean checkUsePreload = useLoadFrame ? checkUsePreloadFrame(url) : useLoadFrame;
        ((WebViewManager) OkWebManager.getInstance().getWebInstanceManager("WebView")).getWebViewPool().getWebViewBean(checkUsePreload, new WebViewPool.FetchWebViewListener() {
            @Override
            public void onFetch(WebViewBean bean, boolean useLoadFrame, int fromLoadFrom) {
                OkWebLog.i("LOAD_TAG", "loadWebViewBean end, url is " + mUrl);
                mWebViewBean = bean;
                isUseLoadFrame = useLoadFrame;
                mFromQueue = fromLoadFrom;
            }
        });
    }


    public boolean checkUsePreloadFrame(String url) {
        boolean isUseLoadFrame = false;
        if (!DebugSetting.sDisableOffline && url != null) {    // 是否启用离线包
            isUseLoadFrame = Build.VERSION.SDK_INT > 20;
        }
        OkWebLog.i("WebStrategy", "checkUsePreloadFrame: 0, isUseLoadFrame is " + isUseLoadFrame);
        if (!isUseLoadFrame) {
            return false;
        }
        Uri uri = Uri.parse(url);
        isUseLoadFrame = "1".equals(uri.getQueryParameter("_webviewpreload"));
        String bid = uri.getQueryParameter("_bid");
        isUseLoadFrame = isUseLoadFrame && bid != null;
        OkWebLog.i("WebStrategy", "checkUsePreloadFrame: 1, isUseLoadFrame is " + isUseLoadFrame);
        if (!isUseLoadFrame) {
            return false;
        }
        String config = OkWebManager.getInstance().getOfflinePackageManager().getPreloadJsConfig(bid);
        isUseLoadFrame = config != null;
        OkWebLog.i("WebStrategy", "checkUsePreloadFrame: 2, isUseLoadFrame is " + isUseLoadFrame);
        return isUseLoadFrame;
    }

    /**
     * WebView进行页面加载
     *
     * @param url          加载的页面
     * @param interceptors 页面加载拦截器
     */
    @Override
    public final void go(final String url, final List<Interceptor> interceptors) {
        OkWebLog.i("LOAD_TAG", "start load page");
        // With no bean the state call does nothing; with a bean but no WebView it marks the bean
        // as not loaded.
        if (mWebViewBean == null || mWebViewBean.webView == null) {
            OkWebLog.i("LOAD_TAG", "can not load page");
            setLoadUrlState(false);
            return;
        }
        if (interceptors != null && interceptors.size() > 0) {
            // Interceptors run from index 0 on the URL, but go continues to load the page whatever
            // they do.
            new InterceptorImpl(interceptors, 0).proceed(url);
        }

        OkWebManager.getInstance().getOkWebCookie().plant(url);

        long nextLoadHJsInterval = getNextLoadJsFrameInterval();
        // isUseConcurrentLoad comes from BaseStrategy; when set, the CGI data manager is given the
        // WebView and URL before the page load starts.
        if (isUseConcurrentLoad) {
            ((WebViewManager) OkWebManager.getInstance().getWebInstanceManager("WebView")).
                    getCGIDataManager().interceptURL(this.mWebViewBean.webView, url);
        }
        if (!isUseLoadFrame) { // 没有H5容器的请求
            OkWebLog.i("LOAD_TAG", "isUseLoadFrame is false, just loadUrl");
            loadUrl(url);
            setLoadUrlState(true);
            ((WebViewManager) OkWebManager.getInstance().getWebInstanceManager("WebView")).getWebViewPool().
                    offer(mFromQueue == WebViewPool.FROM_LOAD_FRAME_QUEUE, nextLoadHJsInterval);
            return;
        }
        // Looks up JS config by the bid of the constructor URL, not by the url passed to go.
        String mBizJsCode = OkWebManager.getInstance().getOfflinePackageManager().getPreloadJsConfig(mBid);
        if (mBizJsCode == null) {
            OkWebLog.i("LOAD_TAG", "mBizJsCode is null, just loadUrl");
            loadUrl(url);
            setLoadUrlState(true);
            ((WebViewManager) OkWebManager.getInstance().getWebInstanceManager("WebView")).getWebViewPool().
                    offer(mFromQueue == WebViewPool.FROM_LOAD_FRAME_QUEUE, nextLoadHJsInterval);
            return;
        }
        OkWebLog.i("LOAD_TAG", "parseLoadFinish: use js inject");
        injectJs(mBizJsCode, url);
        ((WebViewManager) OkWebManager.getInstance().getWebInstanceManager("WebView")).getWebViewPool().
                offer(mFromQueue == WebViewPool.FROM_LOAD_FRAME_QUEUE, nextLoadHJsInterval);
    }

    private void injectJs(final String finalMBizJsCode, final String url) {
        // Both arguments become single-quoted JS strings, so for example the URL "it's" becomes
        // 'it\'s' inside the call.
        final String js = "window.__startLoad(" + toJsStringLiteral(url) + "," + toJsStringLiteral(finalMBizJsCode) + ")";
        mWebViewBean.webView.evaluateJavascript(js, null);
        setLoadUrlState(true);
        if (DebugSetting.sDebugMode) {
            Toast.makeText(OkWebManager.getInstance().getApplicationContext(), "使用注入JS方式", Toast.LENGTH_SHORT).show();
        }
    }

    private static String toJsStringLiteral(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length() + 2);
        sb.append('\'');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\'':
                    sb.append("\\'");
                    break;
                case '"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\u2028':
                case '\u2029':
                    sb.append(String.format("\\u%04x", (int) c));
                    break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        sb.append('\'');
        return sb.toString();
    }

    /**
     * Marks the bean as loaded only after offlineLoadUrl is called; debug mode shows a toast
     * naming this load path.
     */
    private void loadUrl(final String url) {
        if (mWebViewBean != null && mWebViewBean.webView != null) {
            mWebViewBean.webView.offlineLoadUrl(url);
            setLoadUrlState(true);
            if (DebugSetting.sDebugMode) {
                Toast.makeText(OkWebManager.getInstance().getApplicationContext(), "使用loadUrl方式", Toast.LENGTH_SHORT).show();
            }
        } else {
            setLoadUrlState(false);
        }
    }

    /**
     * Subclasses may override this; 0 makes WebViewPool.offer fall back to its default delay.
     */
    public long getNextLoadJsFrameInterval() {
        return 0;
    }

    @Override
    public boolean needRebindWebView() {
        // Here a rebind is always requested; PreloadStrategy overrides this to keep its preloaded
        // WebView.
        return true;
    }

}
