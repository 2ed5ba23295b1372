/*
 * Wraps one CustomWebView, built through the nested Builder, so callers can drive it the same way
 * whether it runs on the smtt (X5) WebView classes or on android.webkit. Most methods branch on
 * getCoreType(): for the value 1 they cast getWebView() to the smtt class, and for any other value
 * to the system class. The constructor copies the builder options and installs the environment
 * wrapper. initWebView then creates or reuses the view, applies settings, listeners and a cookie
 * sync, and reports its timings. Loads go loadUrl → loadUrlImpl, which may route through an
 * asynchronous offline check that records mCurLoadUrl for the URL provider; user-agent strings are
 * built from the product identifier and the app version.
 */
package com.tencent.qqlive.modules.vb.webview.output;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.tencent.qqlive.module.jsapi.websetting.IWebSetting;
import com.tencent.qqlive.module.jsapi.webview.CustomMttWebView;
import com.tencent.qqlive.module.jsapi.webview.CustomSysWebView;
import com.tencent.qqlive.module.jsapi.webview.CustomWebView;
import com.tencent.qqlive.module.jsapi.webview.OnScrollChangedCallback;
import com.tencent.qqlive.module.jsapi.webview.OverScrollByCallBack;
import com.tencent.qqlive.modules.vb.webview.offline.export.WebViewOfflineToggle;
import com.tencent.qqlive.modules.vb.webview.offline.impl.internal.IWebViewUrlProvider;
import com.tencent.qqlive.modules.vb.webview.offline.impl.internal.WebViewResourceManager;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.sdk.TbsDownloader;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebHistoryItem;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;

/**
 * Also acts as the OverScrollByCallBack of its own view: initWebView registers this instance, so
 * overScrollBy runs for each over-scroll of that view.
 */
public class WebViewManager implements IVBWebManagerFeature, OverScrollByCallBack {

    private static final String TAG = "WebViewManager";
    /**
     * Marker searched for inside a user-agent addition by checkAndGetUserAgent; when present, the
     * addition is appended to the current UA instead of replacing it.
     */
    public static final String GDT_UA_FLAG = "GDTTangramMobSDK";
    /**
     * Passed to TbsDownloader.setRetryIntervalInSeconds in the constructor, so it is read as
     * seconds: 1800 s is 30 minutes.
     */
    public static final long X5_TRY_INTER_TIME = 1800;
    /**
     * Always overwritten by the constructor with the Builder's value, whose own default is
     * WEB_VIEW_X5_CORE; its ordinal is the core that createWebView requests and the value the
     * reports send.
     */
    private VBWebViewType webViewType = VBWebViewType.WEB_VIEW_SYSTEM_CORE;
    private CustomWebView mWebView = null;
    /**
     * Per-page switch; overScrollBy forwards events only when this and mNeedOverScroll are both
     * true.
     */
    private boolean mIsPageNeedOverScroll = true;
    /**
     * Only read during initWebView: when false on core type 1, the vertical track drawable of the
     * X5 extension is cleared.
     */
    private boolean showTrack = true;
    /**
     * Starts from the Builder's needOverScroll and can be changed later through setNeedOverScroll.
     */
    private boolean mNeedOverScroll = false;
    /**
     * Caller's listener; the wrappers set in initWebView read this field at download time, so it
     * can be set or replaced after construction.
     */
    private DownloadListener downloadListener = null;
    /**
     * When true, the view comes from WebViewCoreReuseManager, and destroy() asks that manager to
     * update its core before the view is destroyed.
     */
    private boolean isWebReuse = false;
    private IWebViewOverScrollCallback mWebViewOverScrollCallback;
    // 当前加载的url
    private String mCurLoadUrl = "";
    /**
     * Created once in the constructor; its getCurLoadUrl reads mCurLoadUrl on each call, so it
     * reflects the latest offline-first load.
     */
    private IWebViewUrlProvider mUrlProvider;
    // 使用webView的宿主产品标识，主要用于UA信息。
    private final String mProductIdentifierForUA;
    private static final String DEFAULT_PRODUCT_IDENTIFIER_UA = "QQLiveBrowser";
    private static final String UA_SEPERATOR = " ";

    /**
     * Set around the create-or-acquire step in createWebView; their difference is reported as the
     * core creation cost.
     */
    private long mInitStartTime;
    private long mInitFinishTime;

    /**
     * A title counts as invalid when it is empty, or when the non-empty loading URL contains it.
     * For example, title "page" with a loading URL ending in "/page.html" gives true, while title
     * "Home" with that URL gives false. A null or empty URL never makes a non-empty title invalid.
     */
    public static boolean isTitleInvalid(String title, String loadingUrl) {
        if (TextUtils.isEmpty(title)) {
            // title为空，认为无效
            return true;
        }
        if (!TextUtils.isEmpty(loadingUrl) && loadingUrl.contains(title)) {
            // title包含在当前加载loadingUrl中，认为title是无效的，解决简单防劫持导致加载空白问题
            return true;
        }
        return false;
    }

    /**
     * Order matters: showTrack and isWebReuse must be copied before initWebView reads them, and
     * the environment wrapper must be set before configWebSetting queries VBWebViewEnvWrapper for
     * file access and the app version.
     */
    private WebViewManager(@NonNull Builder builder) {
        this.webViewType = builder.webViewType;
        this.showTrack = builder.showTrack;
        this.isWebReuse = builder.isWebReuse;
        this.mProductIdentifierForUA = builder.productIdentifierForUA;
        VBWebViewEnvWrapper.setWebEnvImp(builder.webViewEnv);
        initWebView(builder.context, builder.isUseCache, builder.userAgent, builder.needOverScroll,builder.isSyncCookieOPT);
        TbsDownloader.setRetryIntervalInSeconds(builder.context, WebViewManager.X5_TRY_INTER_TIME);
        initUrlProvider();
    }

    private void initUrlProvider() {
        // The anonymous provider reads the field live rather than copying it, so it returns ""
        // until loadUrlOfflineFirst stores a URL.
        mUrlProvider = new IWebViewUrlProvider() {
            @Override
            public String getCurLoadUrl() {
                return mCurLoadUrl;
            }
        };
    }

    /**
     * Steps run in a fixed order: create or acquire the view, tune scrolling, apply settings, then
     * per-core scroll bars, interface removal and the download wrapper, and last a timed cookie
     * sync. Every branch here follows mWebView.getCoreType() rather than webViewType.
     */
    private void initWebView(Context context, boolean isCache, String userAgent, boolean needOverScroll, boolean isSyncCookieOPT) {
        mNeedOverScroll = needOverScroll;
        // 创建 CustomWebView
        mWebView = createWebView(context);

        // Core type 1 is handled through the smtt classes; when the track is hidden, the X5
        // extension's vertical track drawable is set to null.
        if (mWebView.getCoreType() == 1) {
            if (!showTrack) {
                IX5WebViewExtension x5WebViewExtension =
                        ((CustomMttWebView) mWebView.getWebView()).getX5WebViewExtension();
                // The extension can be null, in which case the track setting is skipped.
                if (x5WebViewExtension != null) {
                    x5WebViewExtension.setVerticalTrackDrawable(null);
                }
            }
        } else {
            // 关闭系统内核的无障碍功能
            WebUtils.disableAccessibility(context);
        }
        // 设置判断过度滑动的回调
        mWebView.setScrollByCallBack(this);
        // 设置上下移动阻尼效果
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Settings are applied after scroll setup and before the per-core branch below.
        // configWebSetting returns early, leaving the view's defaults, if the view or its settings
        // are null.
        configWebSetting(context, isCache, userAgent);

        if (mWebView.getCoreType() == 1) {
            WebView webView = ((CustomMttWebView) mWebView.getWebView());
            removeJavascriptInterface(webView);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            // Wraps the smtt download callback and forwards to the caller's android.webkit
            // listener, doing nothing while none is set.
            com.tencent.smtt.sdk.DownloadListener downloadListener = new com.tencent.smtt.sdk.DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition,
                        String mimetype, long contentLength) {
                    if (WebViewManager.this.downloadListener != null) {
                        WebViewManager.this.downloadListener
                                .onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
                    }
                }
            };
            webView.setDownloadListener(downloadListener);
        } else {
            android.webkit.WebView webView = ((CustomSysWebView) mWebView.getWebView());
            // 设置只要有滚动条就显示
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            // Focus is requested on the system view, which also stays focusable in touch mode.
            webView.requestFocus();
            webView.setFocusableInTouchMode(true);
            removeJavascriptInterface(webView);
            DownloadListener downloadListener = new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition,
                        String mimeType, long contentLength) {
                    if (WebViewManager.this.downloadListener != null) {
                        WebViewManager.this.downloadListener
                                .onDownloadStart(url, userAgent, contentDisposition, mimeType, contentLength);
                    }
                }
            };

            webView.setDownloadListener(downloadListener);
            // Returning true consumes every long press, so the system view's own long-press
            // handling does not run.
            webView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
        }

        // The elapsed time of the cookie sync goes to reportSyncCookieDuration together with the
        // OPT flag.
        long start = SystemClock.elapsedRealtime();
        // 同步cookie
        WebUtils.synCookies(mWebView.getContext(), mWebView, isSyncCookieOPT);
        reportSyncCookieDuration(isSyncCookieOPT, SystemClock.elapsedRealtime() - start);
    }

    /**
     * Reports the core type as the string form of webViewType's ordinal (the requested type, not
     * getCoreType()), opt as "1" or "0", and dur as elapsedRealtime milliseconds.
     */
    private void reportSyncCookieDuration(boolean isSyncCookieOPT, long duration) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("web_view_core_type", String.valueOf(webViewType.ordinal()));
        data.put("opt", isSyncCookieOPT ? "1" : "0");
        data.put("dur", duration);
        VBWebViewReporter.reportData("web_view_sync_cookie", data);
    }

    /**
     * 设置是否能访问本地文件，用于控制是否允许通过 file url 加载的 Javascript 可以访问本地其他的资源
     * @param value
     */
    public void setAllowFileAccessFromFileURLs(boolean value) {
        // Sets file-URL access and universal access together to the same value, and does nothing
        // when settings are null; loadUrlOfflineFirst calls it with true for file-scheme results.
        IWebSetting webSetting = mWebView.getSettings();
        if (webSetting != null) {
            webSetting.setAllowFileAccessFromFileURLs(value);
            webSetting.setAllowUniversalAccessFromFileURLs(value);
        }
    }

    /**
     * Times creation or acquisition with elapsedRealtime, then logs and reports the cost; both
     * paths request the core by webViewType's ordinal.
     */
    private CustomWebView createWebView(Context context) {
        mInitStartTime = SystemClock.elapsedRealtime();
        CustomWebView webView;
        if (isWebReuse) {
            // reuse方式，获取 CustomWebView
            webView = WebViewCoreReuseManager.getInstance().acquireWebViewInternal(context, webViewType.ordinal());
        } else {
            // 直接新建 CustomWebView
            webView = new CustomWebView(context, webViewType.ordinal());
        }
        mInitFinishTime = SystemClock.elapsedRealtime();
        long cost = mInitFinishTime - mInitStartTime;
        VBWebViewLog.i("WebViewCoreReuseManager", " isWebReuse=" + isWebReuse);
        VBWebViewLog.i("WebViewCoreReuseManager"," cast=" + cost);
        reportCoreInit(cost);
        return webView;
    }

    /**
     * Unlike the cookie report, the core type is put here as an int, and reuse as 1 or 0.
     */
    private void reportCoreInit(long cost) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("isWebCache", isWebReuse ? 1 : 0);
        data.put("web_view_core_created_cost", cost);
        data.put("web_view_core_type", webViewType.ordinal());
        VBWebViewReporter.reportData("web_view_core_init", data);
    }

    /**
     * 设置 WebView 的默认设置
     * @param context
     * @param isCache true - 使用 LOAD_DEFAULT 策略；false - 使用 LOAD_NO_CACHE
     */
    private void configWebSetting(Context context, boolean isCache, String userAgent) {
        // The null guards make this a no-op when no view or settings exist, so none of the
        // settings below are applied.
        if (mWebView == null) {
            return;
        }

        IWebSetting mSettings = mWebView.getSettings();
        if (mSettings == null) {
            return;
        }
        if (isCache) {
            mSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            mSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }

        // Both branches ask for NARROW_COLUMNS, each using the layout enum of its core's own
        // settings class.
        if (mWebView.getCoreType() == 1) {
            mSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        } else {
            mSettings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        }

        // 设置支持SD卡读取本地文件（放开file协议），支持file协议通过file加载H5中的js、img、css等静态资源
        mSettings.setAllowFileAccess(true);
        mSettings.setDatabaseEnabled(true);

        mSettings.setBuiltInZoomControls(true);
        mSettings.setSupportZoom(true);
        // 这里用默认的100%
        mSettings.setTextZoom(100);

        mSettings.setDisplayZoomControls(false);
        mSettings.setJavaScriptEnabled(VBWebJsConfigManager.isJavaScriptSettingEnabled());

        // 使WebView使用广阔的view窗口
        mSettings.setUseWideViewPort(true);
        mSettings.setAppCacheEnabled(true);

        mSettings.setSupportMultipleWindows(false);

        mSettings.setDomStorageEnabled(true); // 打开h5的localStorage需要它
        mSettings.setGeolocationEnabled(true);
        // The app cache size is uncapped with Long.MAX_VALUE; the cache, database and geolocation
        // paths are app-private directories from getDir with mode 0 (MODE_PRIVATE).
        mSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        mSettings.setAppCachePath(context.getDir("appcache", 0).getPath());
        mSettings.setDatabasePath(context.getDir("databases", 0).getPath());
        mSettings.setGeolocationDatabasePath(context.getDir("geolocation", 0).getPath());
        mSettings.setLoadWithOverviewMode(true);

        // File-URL access starts from the environment's flag; setAllowFileAccessFromFileURLs may
        // later turn it on for offline file loads.
        mSettings.setAllowFileAccessFromFileURLs(VBWebViewEnvWrapper.isAllowFileAccessFromFileURLs());
        mSettings.setAllowUniversalAccessFromFileURLs(VBWebViewEnvWrapper.isAllowFileAccessFromFileURLs());
        // https 页面不加载 http 的混合资源
        mSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // There are three cases. A non-blank value other than "default" replaces the UA, and
        // "default" keeps the WebView's own UA unchanged. Null or blank gets the default UA plus a
        // space and "identifier/version": default UA "X", identifier "P" and version "2.1" give "X
        // P/2.1".
        if (isValidUserAgent(userAgent)) {
            // 如果有自定义的userAgent则采用它
            if (!userAgent.equals("default")) {
                mSettings.setUserAgentString(userAgent);
            }
        } else {
            // WebView默认UA 后追加产品标识和版本号
            mSettings.setUserAgentString(mSettings.getUserAgentString() + UA_SEPERATOR + getProductUserAgentString());
        }

        // Plugin, form-data, password and render-priority settings are applied only when the core
        // type is 0.
        if (mWebView.getCoreType() == 0) {
            mSettings.setPluginState(android.webkit.WebSettings.PluginState.ON);
            mSettings.setSaveFormData(false);
            mSettings.setSavePassword(false);
            mSettings.setRenderPriority(android.webkit.WebSettings.RenderPriority.HIGH);
        }
    }

    /**
     * Builds "identifier/version", for example "P/2.1", which configWebSetting and
     * checkAndGetUserAgent append after a space.
     */
    @NonNull
    private String getProductUserAgentString() {
        return getProductIdentifierForUA() + "/" + VBWebViewEnvWrapper.appVersionName();
    }

    /**
     * The Builder's setter ignores empty input, so through it the default identifier is kept.
     */
    @NonNull
    private String getProductIdentifierForUA() {
        return mProductIdentifierForUA;
    }

    /**
     * 设置 Javascript 开关
     *
     * @param enable 是否开启 Javascript
     */
    private void setJavaScriptEnabled(boolean enable) {
        // Skipped silently when the view or its settings are null.
        if (mWebView != null && mWebView.getSettings() != null) {
            mWebView.getSettings().setJavaScriptEnabled(enable);
        }
    }

    /**
     * 根据 URL 启用或者禁用 JavaScript
     */
    public void enableJavaScriptByUrl(@NonNull String url) {
        // The lookup result is applied through the null-guarded setJavaScriptEnabled; any
        // exception is logged and leaves the current JavaScript setting as it was.
        try {
            boolean enableJavaScript = VBWebJsConfigManager.isJavaScriptAllowed(url);
            VBWebViewLog.d(TAG, "enableJavaScriptByUrl enableJavaScript: " + enableJavaScript + " url: " + url);
            setJavaScriptEnabled(enableJavaScript);
        } catch (Exception e) {
            VBWebViewLog.e(TAG, "enableJavaScriptByUrl error: " + e);
        }
    }

    /**
     * All three overloads remove the interface named searchBoxJavaBridge_, from the wrapper, a
     * system WebView and an smtt WebView respectively; null is ignored and exceptions are logged.
     */
    public static void removeJavascriptInterface(CustomWebView webView) {
        if (webView != null) {
            try {
                webView.removeJavascriptInterface("searchBoxJavaBridge_");
            } catch (Exception e) {
                VBWebViewLog.e(TAG, "removeJavascriptInterface", e);
            }
        }
    }

    @SuppressLint("NewApi")
    public static void removeJavascriptInterface(android.webkit.WebView webView) {
        if (webView != null) {
            try {
                webView.removeJavascriptInterface("searchBoxJavaBridge_");
            } catch (Exception e) {
                VBWebViewLog.e(TAG, "removeJavascriptInterface", e);
            }
        }
    }

    @SuppressLint("NewApi")
    public static void removeJavascriptInterface(WebView webView) {
        if (webView != null) {
            try {
                webView.removeJavascriptInterface("searchBoxJavaBridge_");
            } catch (Exception e) {
                VBWebViewLog.e(TAG, "removeJavascriptInterface", e);
            }
        }
    }

    /**
     * Stored only: the wrappers installed in initWebView forward to whatever is set here at
     * download time, and null stops forwarding.
     */
    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    /**
     * Both clients are handed to CustomWebView one after the other, so callers supply one for each
     * core type.
     */
    public void setWebViewClient(WebViewClient webViewClient, com.tencent.smtt.sdk.WebViewClient x5WebviewClient) {
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebViewClient(x5WebviewClient);
    }

    /**
     * Same pattern as setWebViewClient: both chrome clients are passed on in turn.
     */
    public void setWebChromeClient(WebChromeClient webChromeClient,
            com.tencent.smtt.sdk.WebChromeClient x5WebChromeClient) {
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.setWebChromeClient(x5WebChromeClient);
    }

    public void setJSRunInvisible(boolean isJSRunInvisible) {
        if (mWebView != null) {
            mWebView.setJSRunInvisible(isJSRunInvisible);
        }
    }

    /**
     * Returns the view's actual core type, not webViewType.
     */
    public int getWebViewType() {
        return mWebView.getCoreType();
    }

    public CustomWebView getCustomWebView() {
        return mWebView;
    }

    /**
     * The first argument becomes the base URL; the HTML is loaded as text/html in UTF-8 with no
     * history URL.
     */
    public void loadDataWithBaseURL(String url, String htmlData) {
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(url, htmlData, "text/html", "UTF-8", null);
        }
    }

    /**
     * Shorthand for loadUrl(url, true), so network URLs are decorated.
     */
    public void loadUrl(String url) {
        loadUrl(url, true);
    }

    /**
     * 加载url
     *
     * @param url     加载的url
     * @param encrypt 是否对网络url进行装饰处理
     */
    @Override
    public void loadUrl(String url, boolean encrypt) {

        // A URL that fails WebUtils.checkUrlValid loads about:blank instead of being dropped.
        if (!WebUtils.checkUrlValid(url)) {
            loadUrlImpl("about:blank");
            return;
        }
        // Only network URLs are decorated, and only when encrypt is true; other schemes pass
        // through unchanged.
        if (URLUtil.isNetworkUrl(url) && encrypt) {
            url = VBWebViewEnvWrapper.decorateUrl(url);
        }

        loadUrlImpl(url);
    }

    /**
     * Like the lifecycle and history wrappers below, exceptions from the view are logged and
     * swallowed, so callers see no error.
     */
    @Override
    public void stopLoading() {
        try {
            mWebView.stopLoading();
        } catch (Exception e) {
            VBWebViewLog.e(TAG, "", e);
        }
    }

    public void clearHistory() {
        try {
            mWebView.clearHistory();
        } catch (Exception e) {
            VBWebViewLog.e(TAG, "", e);
        }
    }

    public void setNeedOverScroll(boolean needOverScroll) {
        mNeedOverScroll = needOverScroll;
    }

    public void clearCache(boolean includeDiskFiles) {
        try {
            mWebView.clearCache(includeDiskFiles);
        } catch (Exception e) {
            VBWebViewLog.e(TAG, "", e);
        }
    }

    /**
     * Clears children only when the inner view is a ViewGroup; the wrapper itself is untouched.
     */
    public void removeAllViews() {
        try {
            View webView = mWebView.getWebView();
            if (webView != null) {
                if (webView instanceof ViewGroup) {
                    ((ViewGroup) webView).removeAllViews();
                }
            }
        } catch (Exception e) {
            VBWebViewLog.e(TAG, "", e);
        }
    }

    public void freeMemory() {
        try {
            mWebView.freeMemory();
        } catch (Exception e) {
            VBWebViewLog.e(TAG, "", e);
        }
    }

    /**
     * With reuse, the reuse manager is updated before the view is destroyed;
     * WebUtils.destroyWebView runs in both cases.
     */
    public void destroy() {
        if (isWebReuse) {
            WebViewCoreReuseManager.getInstance().updateWebViewCore();
        }
        WebUtils.destroyWebView(mWebView);
    }

    public void onResume() {
        try {
            mWebView.onResume();
        } catch (Exception e) {
            VBWebViewLog.e(TAG, "", e);
        }
    }

    public void onPause() {
        try {
            mWebView.onPause();
        } catch (Exception e) {
            VBWebViewLog.e(TAG, "", e);
        }
    }

    public void reload() {
        try {
            mWebView.reload();
        } catch (Exception e) {
            VBWebViewLog.e(TAG, "", e);
        }
    }

    /**
     * Returns false when the view throws.
     */
    public boolean canGoBack() {

        try {
            return mWebView.canGoBack();
        } catch (Exception e) {
            VBWebViewLog.e(TAG, "", e);
        }
        return false;
    }

    public void goBack() {

        try {
            mWebView.goBack();
        } catch (Exception e) {
            VBWebViewLog.e(TAG, "", e);
        }
    }

    /**
     * Moves to the first history entry by stepping back by the current index: at index 3,
     * goBackOrForward(-3) lands on index 0, and at index 0 it steps by 0.
     */
    public void gotoTopPage() {
        try {

            if (mWebView.getCoreType() == 1) {
                WebView webView = ((WebView) mWebView.getWebView());
                if (webView != null) {
                    WebBackForwardList copyBackForwardList = webView.copyBackForwardList();
                    webView.goBackOrForward(-copyBackForwardList.getCurrentIndex());
                }
            } else {
                android.webkit.WebView webView = ((android.webkit.WebView) mWebView.getWebView());
                if (webView != null) {
                    android.webkit.WebBackForwardList copyBackForwardList = webView.copyBackForwardList();
                    webView.goBackOrForward(-copyBackForwardList.getCurrentIndex());
                }
            }
        } catch (Exception e) {
            VBWebViewLog.e(TAG, "", e);
        }
    }

    /**
     * Reads a copy of the back/forward list. When the view is null or there is no item at the
     * index, the returned info keeps its defaults. Unlike most wrappers here, exceptions are not
     * caught.
     */
    public WebPageInfo getPageInfoAtIndex(int index) {
        WebPageInfo webPageInfo = new WebPageInfo();
        WebBackForwardList webBackForwardList;
        if (mWebView.getCoreType() == 1) {
            WebView webView = ((CustomMttWebView) mWebView.getWebView());

            if (webView != null) {
                webBackForwardList = webView.copyBackForwardList();
                WebHistoryItem historyItem = webBackForwardList.getItemAtIndex(index);
                if (historyItem != null) {
                    webPageInfo.url = historyItem.getUrl();
                    webPageInfo.title = historyItem.getTitle();
                }
            }
        } else {
            android.webkit.WebView webView = ((CustomSysWebView) mWebView.getWebView());

            if (webView != null) {
                android.webkit.WebBackForwardList copyBackForwardList = webView.copyBackForwardList();
                android.webkit.WebHistoryItem itemAtIndex = copyBackForwardList.getItemAtIndex(index);
                if (itemAtIndex != null) {
                    webPageInfo.url = itemAtIndex.getUrl();
                    webPageInfo.title = itemAtIndex.getTitle();
                }
            }
        }

        return webPageInfo;
    }

    /**
     * Returns 0 when the view or its list is null.
     */
    public int getBackForwardListSize() {
        WebBackForwardList webBackForwardList;
        int historyItem = 0;
        if (mWebView.getCoreType() == 1) {
            WebView webView = ((CustomMttWebView) mWebView.getWebView());

            if (webView != null) {
                webBackForwardList = webView.copyBackForwardList();
                if (webBackForwardList != null) {
                    historyItem = webBackForwardList.getSize();
                }
            }
        } else {
            android.webkit.WebView webView = ((CustomSysWebView) mWebView.getWebView());
            if (webView != null) {
                android.webkit.WebBackForwardList backForwardList = webView.copyBackForwardList();
                if (backForwardList != null) {
                    historyItem = backForwardList.getSize();
                }
            }
        }

        return historyItem;
    }

    /**
     * Positive steps go forward and negative steps go back, passed straight to the core view.
     */
    public void goBackOrForward(int steps) {
        try {
            if (mWebView.getCoreType() == 1) {
                WebView webView = ((WebView) mWebView.getWebView());
                if (webView != null) {
                    webView.goBackOrForward(steps);
                }
            } else {
                android.webkit.WebView webView = ((android.webkit.WebView) mWebView.getWebView());
                if (webView != null) {
                    webView.goBackOrForward(steps);
                }
            }
        } catch (Exception e) {
            VBWebViewLog.e(TAG, "", e);
        }
    }

    public void clearView() {
        try {
            mWebView.clearView();
        } catch (Exception e) {
            VBWebViewLog.e(TAG, "", e);
        }
    }

    /**
     * Returns "" when the title is empty or appears inside the current URL, as decided by
     * isTitleInvalid; if an exception is caught, whatever title was read before it is returned.
     */
    public String getTitle() {
        String title = "";
        try {
            title = mWebView.getTitle();
            if (isTitleInvalid(title, getUrl())) {
                return "";
            }
        } catch (Exception e) {
            VBWebViewLog.e(TAG, "", e);
        }
        return title;
    }

    /**
     * Returns "" only when the view throws; a null from the view is passed through.
     */
    public String getUrl() {
        String url = "";
        try {
            url = mWebView.getUrl();
        } catch (Exception e) {
            VBWebViewLog.e(TAG, "", e);
        }
        return url;
    }

    /**
     * True unless the core type is 1 and the smtt view exposes an X5 extension, so a type-1 view
     * without the extension counts as the system core.
     */
    public boolean isSysCore() {

        boolean isSysCore = true;
        if (mWebView.getCoreType() == 1) {
            WebView webView = (WebView) mWebView.getWebView();

            if (webView != null && webView.getX5WebViewExtension() != null) {
                isSysCore = false;
            }
        }
        return isSysCore;
    }

    /**
     * Catches Throwable, so null settings also yield "".
     */
    public String getUserAgent() {
        String userAgent = "";
        try {
            userAgent = mWebView.getSettings().getUserAgentString();
        } catch (Throwable e) {
            VBWebViewLog.e(TAG, "", e);
        }
        return userAgent;
    }

    /**
     * 设置userAgent时，暂支持gdttangram，如需支持更多，分别查看 {@link #checkAndGetUserAgent(String, String)}
     * 和 {@link #isValidUserAgent(String)} 判断。
     *
     * @param userAgentAdd 由事件传入 添加 UserAgent
     */
    public void setUserAgent(String userAgentAdd) {
        // A null or empty result from checkAndGetUserAgent, as for "default", leaves the UA
        // unchanged.
        try {
            String currentUserAgent = mWebView.getSettings().getUserAgentString();
            String userAgentExpect = checkAndGetUserAgent(userAgentAdd, currentUserAgent);
            if (!TextUtils.isEmpty(userAgentExpect)) {
                mWebView.getSettings().setUserAgentString(userAgentExpect);
            }
        } catch (Throwable e) {
            VBWebViewLog.e(TAG, "", e);
        }
    }

    /**
     * 根据需要拼接UA字符串。
     *
     * @param userAgentAdd     通过事件传入。请求中 businessData 中定义
     * @param currentUserAgent 当前UA
     * @return 返回期望UA。
     */
    @VisibleForTesting
    @Nullable
    public String checkAndGetUserAgent(String userAgentAdd, String currentUserAgent) {

        // With the marker, the current UA gets " identifier/version" only if the identifier isn't
        // already in it, and then userAgentAdd is appended with no separator. "default" gives
        // null, any other non-blank value replaces the UA, and null or blank gives the current UA
        // plus " identifier/version". For example, "X", "P", "2.1" and "+GDTTangramMobSDK" give "X
        // P/2.1+GDTTangramMobSDK".
        String userAgentExpect = null;
        if (WebViewManager.isValidUserAgent(userAgentAdd)) {
            if (userAgentAdd.contains(GDT_UA_FLAG)) {
                // 广告产品，保留UA
                // 检查是否添加VB UA，有才需要拼接VB.
                if (!currentUserAgent.contains(getProductIdentifierForUA())) {
                    currentUserAgent = currentUserAgent + UA_SEPERATOR + getProductUserAgentString();
                }
                userAgentExpect = currentUserAgent + userAgentAdd;
            } else if (userAgentAdd.equals("default")) {
                userAgentExpect = null;
            } else {
                userAgentExpect = userAgentAdd;
            }
        } else {
            // UA 拼接 当前宿主APP名和版本号, 如 qqlive/version
            userAgentExpect = currentUserAgent + UA_SEPERATOR + getProductUserAgentString();
        }
        return userAgentExpect;
    }

    /**
     * Autoplay is allowed by dropping the user-gesture requirement: true sets
     * MediaPlaybackRequiresUserGesture to false.
     */
    public void setNeedAutoPlay(boolean needAutoPlay) {
        if (mWebView.getSettings() != null) {
            mWebView.getSettings().setMediaPlaybackRequiresUserGesture(!needAutoPlay);
        }
    }

    /**
     * 设置WEBView的可见性
     */
    public void setVisibility(boolean isVisible) {

        try {
            // Hidden maps to GONE, not INVISIBLE, so the view takes no layout space.
            mWebView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            VBWebViewLog.e(TAG, "", e);
        }
    }

    /**
     * The colour is set first so that a background drawable exists, then that drawable's alpha (0
     * to 255) is set; exceptions are printed rather than logged.
     */
    public void setBgWithAlpha(int color, int alpha) {
        try {
            View view = mWebView.getWebView();
            if (view != null) {
                view.setBackgroundColor(color);
                if (view.getBackground() != null) {
                    view.getBackground().setAlpha(alpha);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setWebViewOverScrollCallback(IWebViewOverScrollCallback webViewOverScrollCallback) {
        mWebViewOverScrollCallback = webViewOverScrollCallback;
    }

    /**
     * Dispatches on the runtime class of the inner view; an inner view of neither custom class
     * ignores the callback.
     */
    public void setOnScrollChangedCallback(OnScrollChangedCallback onScrollChangedCallback) {
        if (mWebView.getWebView() instanceof CustomSysWebView) {
            ((CustomSysWebView) mWebView.getWebView()).setOnScrollChangedCallback(onScrollChangedCallback);
        } else if (mWebView.getWebView() instanceof CustomMttWebView) {
            ((CustomMttWebView) mWebView.getWebView()).setOnScrollChangedCallback(onScrollChangedCallback);
        }
    }

    /**
     * Same dispatch as setOnScrollChangedCallback; other inner view classes ignore the listener.
     */
    public void addOnTouchListener(View.OnTouchListener onTouchListener) {
        if (mWebView.getWebView() instanceof CustomSysWebView) {
            ((CustomSysWebView) mWebView.getWebView()).addOnTouchListener(onTouchListener);
        } else if (mWebView.getWebView() instanceof CustomMttWebView) {
            ((CustomMttWebView) mWebView.getWebView()).addOnTouchListener(onTouchListener);
        }
    }

    /**
     * Core type 1 reads getWebScrollY from the smtt view, while other cores use getScrollY; the
     * result is 0 when the inner view is null.
     */
    @Override
    public int getWebScrollY() {
        if (mWebView.getCoreType() == 1) {
            CustomMttWebView webView = (CustomMttWebView) mWebView.getWebView();
            if (webView != null) {
                return webView.getWebScrollY();
            }
        } else {
            CustomSysWebView webView = (CustomSysWebView) mWebView.getWebView();
            if (webView != null) {
                return webView.getScrollY();
            }
        }
        return 0;
    }

    /**
     * Static: forwards to the smtt WebView's setDataDirectorySuffix and needs no manager instance.
     */
    public static void setDataDirectorySuffix(String suffix) {
        WebView.setDataDirectorySuffix(suffix);
    }

    public void setPageNeedOverScroll(boolean pageNeedOverScroll) {
        this.mIsPageNeedOverScroll = pageNeedOverScroll;
    }

    /**
     * Like getPageInfoAtIndex but for the current item, and it also fills index with the current
     * position; the defaults remain when there is no current item.
     */
    public WebPageInfo getCurrentPageInfo() {
        WebPageInfo webPageInfo = new WebPageInfo();
        WebBackForwardList webBackForwardList;
        if (mWebView.getCoreType() == 1) {
            WebView webView = (CustomMttWebView) mWebView.getWebView();
            if (webView != null) {
                webBackForwardList = webView.copyBackForwardList();
                WebHistoryItem historyItem = webBackForwardList.getCurrentItem();
                if (historyItem != null) {
                    webPageInfo.url = historyItem.getUrl();
                    webPageInfo.title = historyItem.getTitle();
                    webPageInfo.index = webBackForwardList.getCurrentIndex();
                }
            }
        } else {
            android.webkit.WebView webView = (CustomSysWebView) mWebView.getWebView();
            if (webView != null) {
                android.webkit.WebBackForwardList webBackForwardList1 = webView.copyBackForwardList();
                android.webkit.WebHistoryItem historyItem = webBackForwardList1.getCurrentItem();
                if (historyItem != null) {
                    webPageInfo.url = historyItem.getUrl();
                    webPageInfo.title = historyItem.getTitle();
                    webPageInfo.index = webBackForwardList1.getCurrentIndex();
                }
            }
        }

        return webPageInfo;
    }

    public void setFocusable(boolean focusable) {
        // On core type 1 the first child of the smtt view also gets the flag; a failure there is
        // logged, and the parent keeps the flag it was given.
        if (mWebView.getCoreType() == 1) {
            WebView webView = ((WebView) mWebView.getWebView());
            if (webView != null) {
                webView.setFocusable(focusable);
                try {
                    // x5 内部单独处理了可聚焦
                    View child = webView.getChildAt(0);
                    if (child != null) {
                        child.setFocusable(focusable);
                    }
                } catch (Exception e) {
                    VBWebViewLog.e(TAG, "", e);
                }
            }
        } else {
            android.webkit.WebView webView = ((android.webkit.WebView) mWebView.getWebView());
            if (webView != null) {
                webView.setFocusable(focusable);
            }
        }
    }

    public void flingScroll(int vx, int vy) {
        try {
            if (mWebView.getCoreType() == 1) {
                WebView webView = ((WebView) mWebView.getWebView());
                if (webView != null) {
                    webView.flingScroll(vx, vy);
                }
            } else {
                android.webkit.WebView webView = ((android.webkit.WebView) mWebView.getWebView());
                if (webView != null) {
                    webView.flingScroll(vx, vy);
                }
            }
        } catch (Exception e) {
            VBWebViewLog.e(TAG, "", e);
        }
    }

    /**
     * Whitespace-only counts as invalid: "  " gives false, while " a " gives true.
     */
    private static boolean isValidUserAgent(String userAgent) {
        return userAgent != null && userAgent.trim().length() > 0;
    }

    /**
     * The UA is updated for the URL before either load path runs. The offline path is taken only
     * when the offline toggle is on and WebUtils.isRealResourcePath accepts the URL; exceptions
     * from the synchronous part are logged.
     */
    private void loadUrlImpl(String url) {
        // 追加UA
        VBWebViewEnvWrapper.appendUserAgent(url, getUserAgent(), mWebView.getSettings());
        try {
            if (WebViewOfflineToggle.INSTANCE.isToggleOn() && WebUtils.isRealResourcePath(url)) {
                loadUrlOfflineFirst(url);
            } else {
                WebUtils.loadUrl(mWebView, url);
            }
        } catch (Exception e) {
            VBWebViewLog.e(TAG, "", e);
        }
    }

    /**
     * 先检查离线资源，再加载检查后得到的url
     *
     * @param url 需要加载url
     */
    private void loadUrlOfflineFirst(String url) {
        // Stored before the asynchronous check, so the URL provider reports the requested URL, not
        // the result URL.
        mCurLoadUrl = url;
        long start = SystemClock.elapsedRealtime();
        // The callback loads resultUrl, which may differ from url; a file-scheme result first
        // turns on file-URL and universal access through setAllowFileAccessFromFileURLs.
        WebViewResourceManager.INSTANCE.asyncCheckOfflineUrl(url, new WebViewResourceManager.CheckUrlAction() {
            @Override
            public void onCompleted(@NonNull String resultUrl, boolean isFileScheme) {
                long cost = SystemClock.elapsedRealtime() - start;
                VBWebViewLog.i("WebViewOffline", "checkOfflineUrl onCompleted[cost:" + cost + "ms]" + " isFileScheme: "
                        + isFileScheme + " url: " + resultUrl);
                if (isFileScheme) {
                    setAllowFileAccessFromFileURLs(true);
                }
                WebUtils.loadUrl(mWebView, resultUrl);
            }
        });
    }

    /**
     * Forwards only top over-scrolls, meaning deltaY < 0 while scrollY <= 0, and only when both
     * over-scroll flags are true and a callback is set. For example, deltaY -12 at scrollY 0 is
     * forwarded, but deltaY 8, or any deltaY at scrollY 40, is not. The method always returns
     * false.
     */
    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        if (mNeedOverScroll && mIsPageNeedOverScroll
                && mWebViewOverScrollCallback != null) {
            boolean topOverScroll = deltaY < 0 && scrollY <= 0;
            if (topOverScroll) {
                mWebViewOverScrollCallback.onWebViewOverScrollBy(
                        deltaX,
                        deltaY,
                        scrollX,
                        scrollY,
                        scrollRangeX,
                        scrollRangeY,
                        maxOverScrollX,
                        maxOverScrollY,
                        isTouchEvent);
            }
        }
        return false;
    }

    /**
     * Set by initUrlProvider in the constructor, so it is non-null once a manager exists.
     */
    @NonNull
    public IWebViewUrlProvider getUrlProvider() {
        return this.mUrlProvider;
    }

    /**
     * set the {@link IVBWebJsEnableConfig} to identify whether the target URL enables JavaScript or not
     * @param ivbWebJsEnableConfig of {@link IVBWebJsEnableConfig}
     */
    public void setJsEnableConfig(IVBWebJsEnableConfig ivbWebJsEnableConfig) {
        // Null is ignored, keeping any config set earlier.
        if (ivbWebJsEnableConfig == null) {
            return;
        }
        VBWebJsConfigManager.setJsEnableConfig(ivbWebJsEnableConfig);
    }

    /**
     * 描述 WebView 配置信息的 builder 类
     */
    public static class Builder {
        /**
         * Fields are public, so callers can also set them directly; the manager's constructor
         * reads them once.
         */
        public Context context = null;
        /**
         * Defaults to WEB_VIEW_X5_CORE, unlike the manager field's initial system-core value.
         */
        public VBWebViewType webViewType = VBWebViewType.WEB_VIEW_X5_CORE;
        public boolean isUseCache = false;
        /**
         * Empty by default, which configWebSetting treats like null: the default UA plus the
         * product suffix.
         */
        public String userAgent = "";
        public boolean needOverScroll = false;
        public boolean showTrack = false;
        public IVBWebViewEnv webViewEnv = null;
        public boolean isWebReuse = false;
        public boolean isSyncCookieOPT = false;
        public String productIdentifierForUA = DEFAULT_PRODUCT_IDENTIFIER_UA;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder webViewType(VBWebViewType webViewType) {
            this.webViewType = webViewType;
            return this;
        }

        public Builder isUseCache(boolean isUseCache) {
            this.isUseCache = isUseCache;
            return this;
        }

        public Builder userAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Builder needOverScroll(boolean needOverScroll) {
            this.needOverScroll = needOverScroll;
            return this;
        }

        public Builder showTrack(boolean showTrack) {
            this.showTrack = showTrack;
            return this;
        }

        public Builder webViewEnv(IVBWebViewEnv webViewEnv) {
            this.webViewEnv = webViewEnv;
            return this;
        }

        public Builder isWebReuse(boolean isWebReuse) {
            this.isWebReuse = isWebReuse;
            return this;
        }

        public Builder isSyncCookieOPT(boolean isSyncCookieOPT) {
            this.isSyncCookieOPT = isSyncCookieOPT;
            return this;
        }

        /**
         * Null or empty input is ignored, keeping the default identifier.
         */
        public Builder setProductIdentifierForUA(String productIdentifier) {
            if (!TextUtils.isEmpty(productIdentifier)) {
                this.productIdentifierForUA = productIdentifier;
            }
            return this;
        }

        /**
         * Each call builds a new manager, so view creation, settings and the cookie sync all run
         * right away.
         */
        public WebViewManager build() {
            return new WebViewManager(this);
        }
    }
}
