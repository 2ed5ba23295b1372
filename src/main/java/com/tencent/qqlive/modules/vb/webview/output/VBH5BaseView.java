/*
 * Hosts an H5 page inside a layout that holds a web view container, a tip view for loading and
 * error states, and a full-screen video container, with the web view built by WebViewManager on
 * either the system core or the X5 core. initView builds the web view first and then the client
 * manager, whose clients post numbered messages to H5UIHandler on the main looper. The handler
 * sends each message back to a handle*Msg method, which updates the tip view, the shared error
 * fields and the loading listener. loadUrl rewrites the URL in setUrl before loading it, and
 * onDestroy tears everything down once.
 */
package com.tencent.qqlive.modules.vb.webview.output;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.tencent.qqlive.module.jsapi.api.BaseJsApi;
import com.tencent.qqlive.module.jsapi.api.H5Message;
import com.tencent.qqlive.module.jsapi.api.IJsCallJavaFactory;
import com.tencent.qqlive.module.jsapi.utils.JSApiUtils;
import com.tencent.qqlive.module.jsapi.websetting.IWebSetting;
import com.tencent.qqlive.module.jsapi.webview.CustomWebView;
import com.tencent.qqlive.module.jsapi.webview.OnScrollChangedCallback;
import com.tencent.qqlive.modules.vb.webview.R;
import com.tencent.qqlive.modules.vb.webview.offline.export.IRegistration;
import com.tencent.qqlive.modules.vb.webview.offline.export.IWebViewOfflineLoadListener;
import com.tencent.qqlive.modules.vb.webview.offline.export.IWebViewOfflineService;
import com.tencent.qqlive.modules.vb.webview.output.client.MttWebChromeClient;
import com.tencent.qqlive.modules.vb.webview.output.client.MttWebViewClient;
import com.tencent.qqlive.modules.vb.webview.output.client.SysWebChromeClient;
import com.tencent.qqlive.modules.vb.webview.output.client.SysWebViewClient;
import com.tencent.qqlive.modules.vb.webview.output.clientcallback.IVBWebChromeClientCallback;
import com.tencent.qqlive.modules.vb.webview.output.clientcallback.IVBWebFileUploadInterface;
import com.tencent.qqlive.modules.vb.webview.output.clientcallback.IVBWebInterceptRequestCallback;
import com.tencent.qqlive.modules.vb.webview.output.clientcallback.IVBWebViewClientCallback;
import com.tencent.qqlive.modules.vb.webview.output.listenner.IVBHtml5LoadingListener;
import com.tencent.qqlive.modules.vb.webview.output.listenner.IVBScrollYChangedListener;
import com.tencent.qqlive.modules.vb.webview.output.webinfo.IRecoderDataProvider;
import com.tencent.qqlive.modules.vb.webview.output.webinfo.IWebInfoRecorder;
import com.tencent.qqlive.modules.vb.webview.output.webinfo.WebInfoRecorderImpl;
import com.tencent.qqlive.modules.vb.webview.output.webtemplate.ITemplateDataFiller;
import com.tencent.qqlive.modules.vb.webview.output.webtemplate.WebBusinessDataManager;
import com.tencent.raft.raftframework.RAFT;
import com.tencent.smtt.sdk.TbsDownloader;
import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 具体使用哪个webview由WebViewManager.Builder决定
 * 基本对外的接口是一致的。 只是圈出必须调用的接口。
 * 其他可以调用自己基类的方法
 * 
 */
public abstract class VBH5BaseView extends RelativeLayout implements IWebViewOverScrollCallback,
        SoftKeyboardStateHelper.SoftKeyboardStateListener, IVBH5MessageObserver, IWebViewOfflineLoadListener {
    private static final String TAG = "H5BaseView";
    /**
     * Query parameter name that handlePTag replaces, or appends, with the last recorded ptag
     * value.
     */
    private static final String sActionFiledPtag = "ptag";
    /**
     * Passed to TbsDownloader.setRetryIntervalInSeconds, so the unit is seconds.
     */
    private static final long X5_TRY_INTER_TIME = 1800L;
    /**
     * Null until initView runs; most public methods check for null first. isRelease reports true
     * only in that state, because teardown leaves the reference set.
     */
    public WebViewManager mWebViewManager;
    private WebViewClientManager mWebViewClientManager;
    private WebViewHitTestResultHelper mWebViewHitTestResultHelper;
    public FrameLayout webViewContainer;
    private WebTipsContentView tipsContentView;
    /**
     * When false, showWaitingProgress hides the tip view whatever it is asked.
     */
    private boolean mIsNeedShowWaitingView = true;
    private boolean isUseCache = true;
    /**
     * Set by handleReceiveErrorMsg, or by handlePageStartedMsg when there is no network. Cleared
     * by loadUrl and by a successful retry in handleGetDataMsg. handlePageFinishMsg and
     * handleLoadProgressMsg read it to choose between the error view and hiding the loading view.
     */
    private boolean isRequestError = false;
    /**
     * arg1 of the last received error, formatted into the no-network text. handlePageStartedMsg
     * resets it to 0, so a value reaches handlePageFinishMsg only if the error arrived after the
     * page started.
     */
    private int errCode = 0;
    /**
     * Passed to the WebViewManager builder, so a web view rebuilt later keeps the last value given
     * to setUserAgent.
     */
    private String userAgent;// 上一次设置的UA
    private SoftKeyboardStateHelper mSoftKeyboardStateHelper = null;
    // 加载过程的监听
    private IVBHtml5LoadingListener mHtml5LoadingListener;
    /**
     * Bound to the main looper, so every handle*Msg method runs on the UI thread whichever thread
     * posts the message.
     */
    public H5UIHandler mUiHandler = new H5UIHandler(this, Looper.getMainLooper());
    // 被override时所加载的url
    public String mLoadUrl;
    /**
     * A non-null value marks initView as done, so a second call is ignored. The syscore switch in
     * handleUrlParams reuses it to rebuild the web view.
     */
    private VBWebViewInitConfig mWebViewInitConfig = null;

    /**
     * Static and shared by every instance. setUseSystemWebView sets it, and the next initWebView
     * reads it and clears it, so it affects only one web view creation.
     */
    private static boolean sUseSystemWebView = false;
    /**
     * Swallows the next received error once. loadUrl and reload clear it.
     */
    private boolean ignoreError;
    /**
     * Example: a deltaY of -30 becomes -15 before it is passed to overScrollBy.
     */
    private static final float OVER_SCROLL_RATIO = 0.5F; //加载H5阻力系数
    private boolean mIsTouchMoving; //WebView是否touch滑动状态
    /**
     * This layout's own vertical offset from overscroll, not the web view's scroll. It is negative
     * while the page is pulled down past its top.
     */
    private int mScrollY;
    private IWebInfoRecorder mWebInfoRecorder = new WebInfoRecorderImpl();
    private VBWebViewType coreType;

    /**
     * Taken from config.jsApi and may be null, so every call on it is guarded.
     */
    public BaseJsApi webAppInterface;

    /**
     * Set by destroyWebview before teardown starts, so a repeated destroy returns at once.
     */
    public boolean hasDestroy = false;
    /**
     * True for file: URLs. Such pages skip the network-availability checks in handlePageStartedMsg
     * and handleGetDataMsg.
     */
    public boolean isLocalPage;

    /**
     * In density-independent units; initView converts it to pixels as mMaxYOverScrollDistance.
     */
    private static final int MAX_Y_OVERSCROLL_DISTANCE = 200;
    private int mMaxYOverScrollDistance;
    private IVBScrollYChangedListener mOnScrollYChangedListener;
    /**
     * Cleared in onDestroy, and again before the syscore rebuild, because initWebView registers a
     * new listener each time it runs.
     */
    private IRegistration mOfflineLoadListenerRegistration;

    /**
     * This constructor and the next two do not initialise anything. initView must be called with a
     * config before any method that needs mWebViewManager.
     */
    public VBH5BaseView(Context context) {
        super(context);
    }

    public VBH5BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VBH5BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The only constructor that runs initView itself.
     */
    public VBH5BaseView(Context context, VBWebViewInitConfig config) {
        super(context);
        initView(context, config);
    }

    /**
     * Order matters: the inflate must come before the findViewById lookups in initTipsContentView
     * and initWebView, and initWebView must run before initWebClient, which needs the created web
     * view and its URL provider.
     */
    public void initView(Context context, VBWebViewInitConfig webViewInitConfig) {
        // Recorded before the duplicate check, so an ignored second call still counts as an init
        // start.
        mWebInfoRecorder.onInit();
        if (mWebViewInitConfig != null) {
            VBWebViewLog.d(TAG, "webView has init. current init ignore");
            return;
        }
        mWebViewInitConfig = webViewInitConfig;
        // OVER_SCROLL_ALWAYS lets this layout's own overScrollBy produce the pull-down offset that
        // onOverScrolled applies.
        setOverScrollMode(OVER_SCROLL_ALWAYS);
        // Attached to this layout, so the ids looked up later must exist in the layout returned by
        // getLayoutId.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        initTipsContentView();
        // Must run before initWebClient, which reads the root name from JSApiUtils as the injected
        // name. An invalid name is logged and the previous global name stays.
        setJsApiRootName(webViewInitConfig.jsApiRootName);
        initWebView(webViewInitConfig);
        initWebClient(webViewInitConfig);
        // Created once; clearSoftKeyboardStateHelper nulls it so that a later initView could make
        // a new one.
        if (mSoftKeyboardStateHelper == null) {
            mSoftKeyboardStateHelper = new SoftKeyboardStateHelper(this);
            mSoftKeyboardStateHelper.addSoftKeyboardStateListener(this, this);
        }
        mWebViewHitTestResultHelper = new WebViewHitTestResultHelper();
        mWebViewHitTestResultHelper.attachWebView(mWebViewManager);

        // Converts dp to pixels. Example: at density 3.0 the limit is 3.0 * 200 = 600 px.
        mMaxYOverScrollDistance = (int) (context.getResources().getDisplayMetrics().density * MAX_Y_OVERSCROLL_DISTANCE);
        VBWebViewLog.i(TAG, "coreType=" + (getWebViewCoreType() == VBWebViewType.WEB_VIEW_X5_CORE ? "X5" : "SYS"));
        // Paired with unRegister in onDestroy.
        VBH5MessageHelper.register(this);
        mWebInfoRecorder.onInitFinish();
    }

    /**
     * JSApiUtils holds the root name as a global setting, so this changes it for every web view,
     * not just this one.
     */
    private void setJsApiRootName(String jsApiRootName) {
        if (!WebUtils.isJsApiRootNameValid(jsApiRootName)) {
            VBWebViewLog.e(TAG, "setJsApiRootName error: input[" + jsApiRootName + "] is invalid!!");
            return;
        }
        JSApiUtils.setJsApiRootName(jsApiRootName);
    }

    /**
     * A subclass may return another layout, but it must still contain FrameLayouts
     * webview_content_layout and video_view_full and a WebTipsContentView tip_content_view,
     * because those are cast on lookup.
     */
    public int getLayoutId() {
        return R.layout.webview_content_layout;
    }

    /**
     * 定义webview类型
     */
    public VBWebViewType getDefaultWebViewCoreType() {
        return VBWebViewType.WEB_VIEW_SYSTEM_CORE;
    }

    private void initWebView(final VBWebViewInitConfig webViewInitConfig) {
        // Also run again by the syscore switch after clearWebViewManager has removed the old web
        // view.
        coreType = getDefaultWebViewCoreType();
        // Consumed here, so later instances fall back to getDefaultWebViewCoreType.
        if (sUseSystemWebView) {
            coreType = VBWebViewType.WEB_VIEW_SYSTEM_CORE;
            sUseSystemWebView = false;
        }
        isUseCache = webViewInitConfig.isUseCache;
        webViewContainer = (FrameLayout) findViewById(R.id.webview_content_layout);
        initWebViewContainer();
        // Takes userAgent from the field, not from the config, so a value from setUserAgent
        // survives a rebuild.
        mWebViewManager = new WebViewManager.Builder(getContext())
                .webViewType(coreType)
                .isUseCache(isUseCache)
                .userAgent(userAgent)
                .needOverScroll(webViewInitConfig.isNeedOverScroll)
                .showTrack(webViewInitConfig.showTrackThumb)
                .webViewEnv(webViewInitConfig.webViewEnv)
                .isWebReuse(webViewInitConfig.isWebReuse)
                .isSyncCookieOPT(webViewInitConfig.isSyncCookieOPT)
                .setProductIdentifierForUA(webViewInitConfig.productIdentifierForUA)
                .build();
        // Routes the web view's overscroll deltas to onWebViewOverScrollBy.
        mWebViewManager.setWebViewOverScrollCallback(this);
        // js调用开关配置
        mWebViewManager.setJsEnableConfig(webViewInitConfig.webJsEnableConfig);
        // Each call adds a new WebView to the container. The syscore switch in handleUrlParams
        // destroys and removes the previous child before calling this again.
        webViewContainer.addView(mWebViewManager.getCustomWebView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // 设置离线监听回调
        mOfflineLoadListenerRegistration = RAFT.get(IWebViewOfflineService.class).addOfflineLoadListener(this);
        // With false, both branches of showWaitingProgress hide the tip view, so the page starts
        // with no loading overlay.
        showWaitingProgress(false);
        /// 如果没有升级成功, 起码30min后再尝试一次
        TbsDownloader.setRetryIntervalInSeconds(getContext(), X5_TRY_INTER_TIME);
    }

    /**
     * Builds the clients that post load events to mUiHandler. A null jsCallJavaFactory falls back
     * to the shared default, and the file-upload interface stays null until
     * setWebFileUploadInterface supplies one.
     */
    private void initWebClient(final VBWebViewInitConfig config) {
        webAppInterface = config.jsApi;
        IJsCallJavaFactory jsCallJavaFactory = config.jsCallJavaFactory;
        if (jsCallJavaFactory == null) {
            jsCallJavaFactory = JSApiUtils.sDefaultJsCallJavaFactory;
        }
        FrameLayout videoViewFull = (FrameLayout) findViewById(R.id.video_view_full);
        mWebViewClientManager = new WebViewClientManager.Builder(config.activity)
                .setInjectedName(JSApiUtils.getJsApiRootName())
                .setJsApi(webAppInterface)
                .setHandler(mUiHandler)
                .setFileUploadInterface(null)
                .setJsCallJavaFactory(jsCallJavaFactory)
                .setVideoViewFullContainer(videoViewFull)
                .setWebView(mWebViewManager.getCustomWebView().getWebView())
                .setGeolocationPermissionsConfig(config.geolocationPermissionsConfig)
                .setUrlProvider(mWebViewManager.getUrlProvider())
                .build();
        // Both the system and X5 client variants are handed over, because the manager may hold
        // either core.
        mWebViewManager.setWebViewClient(getSysWebViewClient(), getMttWebViewClient());
        mWebViewManager.setWebChromeClient(getSysWebChromeClient(),
                getMttWebChromeClient());
    }

    /**
     * Adds whatever createTipView returns; the base class returns null.
     */
    private void initTipsContentView() {
        tipsContentView = (WebTipsContentView) findViewById(R.id.tip_content_view);
        tipsContentView.addWebTipView(createTipView());
    }

    /**
     * A colour result of -1 leaves the container background as it is.
     */
    private void initWebViewContainer() {
        int cbgColor = UiUtils.getColor(getContext(),
                R.color.skin_cbg);
        if (cbgColor != -1) {
            webViewContainer.setBackgroundColor(cbgColor);
        }
    }

    /**
     * 创建 loading view
     * @return
     */
    public <T extends View & IVBWebTipView> T createTipView() {
        return null;
    }

    /**
     * 忽略错误页面的加载(业务学习之后需要关闭掉)
     */
    public void setIgnoreReceivedError(boolean ignoreReceivedError) {
        this.ignoreError = ignoreReceivedError;
    }

    /**
     * 这里设置所有的背景，有2个地方的背景
     *
     * @param res
     */
    public void setWebViewBackgroundColor(int res) {
        webViewContainer.setBackgroundColor(res);
        mWebViewManager.getCustomWebView().getWebView().setBackgroundColor(res);
    }

    /**
     * The tip background is always made transparent first. Cases: show=true with the flag on makes
     * it visible with the loading view; show=false, or the flag off, hides it. A missing tip view,
     * as after destroy, makes this do nothing.
     */
    public void showWaitingProgress(final boolean show) {
        if (tipsContentView != null) {
            setTipsViewTransParent();
            if (mIsNeedShowWaitingView) {
                if (show) {
                    tipsContentView.setVisibility(View.VISIBLE);
                    tipsContentView.showLoadingView(show);
                } else {
                    tipsContentView.setVisibility(View.GONE);
                }

            } else {
                tipsContentView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Gives the tip view an opaque background so it covers the web view, then stops loading and
     * clears the page behind it.
     */
    public void showErrorInfo(String str) {
        if (tipsContentView != null) {
            int cbgColor = UiUtils.getColor(getContext(),
                    R.color.skin_cbg);
            if (cbgColor != -1) {
                tipsContentView.setBackgroundColor(cbgColor);
            }
            tipsContentView.setVisibility(View.VISIBLE);
            tipsContentView.showErrorView(str);

        }
        if (mWebViewManager != null) {
            mWebViewManager.stopLoading();
            mWebViewManager.clearView();
        }
    }

    /**
     * Same steps as showErrorInfo, but shows the network-error variant of the tip view.
     */
    public void showNetworkErrorInfo(String str) {
        if (tipsContentView != null) {
            int cbgColor = UiUtils.getColor(getContext(),
                    R.color.skin_cbg);
            if (cbgColor != -1) {
                tipsContentView.setBackgroundColor(cbgColor);
            }
            tipsContentView.setVisibility(View.VISIBLE);
            tipsContentView.showNetworkErrorView(str);
        }
        if (mWebViewManager != null) {
            mWebViewManager.stopLoading();
            mWebViewManager.clearView();
        }
    }

    /**
     * 获取WebView类型
     */
    public VBWebViewType getWebViewCoreType() {
        VBWebViewType coreType = VBWebViewType.WEB_VIEW_SYSTEM_CORE;
        if (mWebViewManager == null) {
            return coreType;
        }
        int webViewType = mWebViewManager.getWebViewType();
        if (webViewType == 0) {
            coreType = VBWebViewType.WEB_VIEW_SYSTEM_CORE;
        } else {
            coreType = VBWebViewType.WEB_VIEW_X5_CORE;
        }
        return coreType;
    }

    /**
     * Null before initView, as with the getters that follow.
     */
    public CustomWebView getWebView() {
        if (mWebViewManager != null) {
            return mWebViewManager.getCustomWebView();
        }
        return null;
    }

    public IWebSetting getWebViewSetting() {
        CustomWebView customWebView = getWebView();
        if (customWebView != null) {
            return customWebView.getSettings();
        }
        return null;
    }

    /**
     * Returns an empty string rather than null before initView.
     */
    public String getWebViewTitle() {
        if (mWebViewManager == null) {
            return "";
        }
        return mWebViewManager.getTitle();
    }

    public IVBWebManagerFeature getWebViewManager() {
        return mWebViewManager;
    }

    /**
     * EMPTY_ENTITY stands in for null before initView, so callers need no null check.
     */
    public WebPageInfo getCurrentPageInfo() {
        if (mWebViewManager != null) {
            return mWebViewManager.getCurrentPageInfo();
        }
        return WebPageInfo.EMPTY_ENTITY;
    }

    public WebPageInfo getPageInfoAtIndex(int index) {
        if (mWebViewManager != null) {
            return mWebViewManager.getPageInfoAtIndex(index);
        }
        return WebPageInfo.EMPTY_ENTITY;
    }

    public int getBackForwardListSize() {
        if (mWebViewManager != null) {
            return mWebViewManager.getBackForwardListSize();
        }
        return 0;
    }

    public SysWebChromeClient getSysWebChromeClient() {
        if (mWebViewClientManager != null) {
            return mWebViewClientManager.getSysWebChromeClient();
        }
        return null;
    }

    public MttWebChromeClient getMttWebChromeClient() {
        if (mWebViewClientManager != null) {
            return mWebViewClientManager.getMttWebChromeClient();
        }
        return null;
    }

    public SysWebViewClient getSysWebViewClient() {
        if (mWebViewClientManager != null) {
            return mWebViewClientManager.getSysWebViewClient();
        }
        return null;
    }

    public MttWebViewClient getMttWebViewClient() {
        if (mWebViewClientManager != null) {
            return mWebViewClientManager.getMttWebViewClient();
        }
        return null;
    }

    /**
     * Asynchronous: message 6 is routed by H5UIHandler to handleGetDataMsg on the main looper.
     */
    public void refresh() {
        mUiHandler.sendEmptyMessage(6);
    }

    /**
     * Loads mLoadUrl as stored, without the setUrl rewrite or the flag resets that loadUrl
     * performs.
     */
    public void load() {
        innerLoadUrl(mLoadUrl);
    }

    public void loadDataWithBaseURL(String baseUrl, String content) {
        if (mWebViewManager != null) {
            mWebViewManager.loadDataWithBaseURL(baseUrl, content);
        }
    }

    /**
     * 加载请求的url,表示加载外链
     *
     * @param url
     */
    public void loadUrl(String url) {
        collectWebViewInfoOnLoad(url);
        setUrl(url);
        isRequestError = false;
        ignoreError = false;
        enableJavaScriptByUrl(url);
        load();
        VBUrlLoadResultTracker.onLoadUrl(mLoadUrl);
    }

    /**
     * A null or empty URL skips the JavaScript switch.
     */
    private void enableJavaScriptByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        mWebViewManager.enableJavaScriptByUrl(url);
    }

    /**
     * Publish parameters are refreshed on every load, so a change in the environment shows up from
     * the next load on.
     */
    public void collectWebViewInfoOnLoad(String url) {
        mWebInfoRecorder.onLoadUrl(url);
        if (mWebViewInitConfig != null) {
            IVBWebViewEnv envInfo = mWebViewInitConfig.webViewEnv;
            if (envInfo != null) {
                mWebInfoRecorder.updatepublishParms(envInfo.getH5PublishParams());
            }

        }
    }

    public boolean isRelease() {
        return mWebViewManager == null;
    }

    /**
     * Clears ignoreError but leaves isRequestError set, so an earlier error still decides what the
     * next page-finish shows.
     */
    public void reload() {
        ignoreError = false;
        mWebViewManager.reload();
    }

    public void clearSoftKeyboardStateHelper() {
        if (mSoftKeyboardStateHelper != null) {
            mSoftKeyboardStateHelper.removeSoftKeyboardStateListener();
            mSoftKeyboardStateHelper.release();
        }
        mSoftKeyboardStateHelper = null;
    }

    public void setJSRunInvisible(boolean invisible) {
        if (mWebViewManager != null) {
            mWebViewManager.setJSRunInvisible(invisible);
        }
    }

    /**
     * When the page is pushed and no user is logged in, session cookies are dropped before the web
     * view resumes.
     */
    public void onResume(boolean isPagePush) {
        if (isPagePush) {
            if (!VBWebViewEnvWrapper.isLogined()) {
                clearCookie();
            }
        }
        if (mWebViewManager != null) {
            mWebViewManager.onResume();
        }
        // 如果发生了activity 切换。就不应该调用onResume.
        if(isPagePush && webAppInterface != null) {
            // As in onPause, this call is skipped when the config supplied no JS API.
            // State 2 is reported as resumed and 1 as paused.
            webAppInterface.notifyActivityState(2);
        }
    }

    /**
     * Unlike onResume, the activity state is reported on every pause, not only on a page switch.
     */
    public void onPause() {
        if (mWebViewManager != null) {
            mWebViewManager.onPause();
        }
        if (webAppInterface != null) {
            webAppInterface.notifyActivityState(1);
        }
    }

    /**
     * Reports 2 when visible and 1 when hidden.
     */
    public void notifyH5Visible(boolean visible) {
        if (webAppInterface != null) {
            webAppInterface.notifyPageState(visible ? 2 : 1);
        }
    }

    public void clearHistory() {
        if (mWebViewManager != null) {
            mWebViewManager.clearHistory();
        }
    }

    public void setNeedOverScroll(boolean needOverScroll) {
        if (mWebViewManager != null) {
            mWebViewManager.setNeedOverScroll(needOverScroll);
        }
    }

    /**
     * The tip view is released first and hasDestroy is set before the web view teardown. The two
     * callback resets are safe afterwards because they check mWebViewClientManager for null.
     */
    private void destroyWebview() {
        if (hasDestroy) {
            return;
        }
        if (tipsContentView != null) {
            tipsContentView.setOnClickListener(null);
            tipsContentView = null;
        }
        hasDestroy = true;
        clearWebViewManager();
        if (webAppInterface != null) {
            webAppInterface.onDestroy();
        }
        //清空回调接口
        setWebChromeClientCallback(null);
        setWebViewClientCallback(null);

        if (mWebViewClientManager != null) {
            mWebViewClientManager.resetWebChromeClient();
        }
        // Gives the template filler a chance to release per-web-view state while the view can
        // still be fetched.
        ITemplateDataFiller templateDataFiller = WebBusinessDataManager.getInstance().getTemplateDataFiller();
        if(templateDataFiller != null) {
            templateDataFiller.onDestroy(getWebView());
        }
    }

    /**
     * Loading about:blank and stopping drops the current page before the views are removed. The
     * disk cache and databases are cleared only when this page disabled caching and the
     * environment allows it. The manager reference is kept, and the syscore switch replaces it
     * through initWebView.
     */
    private void clearWebViewManager() {
        if (mWebViewManager != null) {
            innerLoadUrl("about:blank");
            mWebViewManager.stopLoading();
            // 如果是禁用缓存的页面，则将原生接口中的缓存全部清空
            if (!isUseCache && !VBWebViewEnvWrapper.forbidClearCache()) {
                mWebViewManager.clearCache(true);
                mWebViewManager.clearHistory();

                clearWebViewCache();
            }
            // removeAllViews is wrapped so that an exception here does not stop the manager from
            // being destroyed.
            try {
                if (webViewContainer != null) {
                    webViewContainer.removeAllViews();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mWebViewManager.removeAllViews();
            mWebViewManager.freeMemory();
            mWebViewManager.destroy();
            mWebViewManager.setWebViewOverScrollCallback(null);
        }
    }

    /**
     * Order: tear down the web view, drop queued handler messages so no handle*Msg runs on the
     * dead view, then detach the helpers, unregister the observer, clear the tracker and remove
     * the offline listener.
     */
    public void onDestroy() {
        VBWebViewLog.i(TAG,"onDestroy");
        destroyWebview();
        if(mUiHandler != null) {
            mUiHandler.removeCallbacksAndMessages(null);
        }
        if(mWebViewHitTestResultHelper != null) {
            mWebViewHitTestResultHelper.detachWebView();
        }
        if (mSoftKeyboardStateHelper != null) {
            mSoftKeyboardStateHelper.removeSoftKeyboardStateListener();
        }
        VBH5MessageHelper.unRegister(this);
        VBUrlLoadResultTracker.clear();
        if(mOfflineLoadListenerRegistration != null) {
            mOfflineLoadListenerRegistration.clear();
        }
    }

    public void clearCache(boolean cleanDiskFiles) {
        if (mWebViewManager != null) {
            mWebViewManager.clearCache(cleanDiskFiles);
        }
    }

    public void hideCustomView() {
        if (mWebViewClientManager != null) {
            mWebViewClientManager.hideCustomView();
        }
    }

    public void goBackOrForward(int steps) {
        if (mWebViewManager != null) {
            mWebViewManager.goBackOrForward(steps);
        }
    }

    /**
     * Blanks the page by loading about:blank. The manager's clearView used by the error paths is
     * not called.
     */
    public void clearView() {
        if (mWebViewManager != null) {
            innerLoadUrl("about:blank");
        }
    }

    public String getUrl() {
        if (mWebViewManager != null) {
            return mWebViewManager.getUrl();
        }
        return null;
    }

    /**
     * A null URL is ignored and mLoadUrl keeps its old value. isLocalPage is taken from the URL as
     * given, before the ptag rewrite. On a debug server an http, https or file URL without a
     * sandbox parameter gains one; for example, a query x=1 becomes x=1&sandbox=1.
     */
    public void setUrl(String url) {
        if(url != null) {
            isLocalPage = url.startsWith("file:");
            String realUrl = handlePTag(url);
            // Runs before mLoadUrl is assigned, so a syscore rebuild finishes before the caller
            // loads the URL into the new web view.
            handleUrlParams(realUrl);
            if(realUrl.startsWith("file:") || realUrl.startsWith("http:") || realUrl.startsWith("https:")) {
                //对于debug的toc环境，要加上沙盒参数，避免污染正式环境
                if (VBWebViewEnvWrapper.isDebugServer() && !realUrl.contains("sandbox=")) {
                    Uri uri = Uri.parse(realUrl);
                    Uri.Builder builder = uri.buildUpon();
                    builder.appendQueryParameter("sandbox", "1");
                    realUrl = builder.build().toString();
                }
            }
            mLoadUrl = realUrl;
        }
    }

    /**
     * Applies only when a last ptag exists, the URL is valid, the switch is on and the URL is not
     * blacklisted. Example: with last ptag "abc", ptag=old becomes ptag=abc, and a URL with no
     * ptag gets ptag=abc appended. Otherwise the URL is returned unchanged.
     */
    private String handlePTag(String url) {
        final String pTag = VBWebViewEnvWrapper.getLastPtag();
        if (!TextUtils.isEmpty(pTag) && UriUtils.urlValid(url)) {
            if(VBWebViewEnvWrapper.getPtagSwitch() && !VBWebViewEnvWrapper.getPtagBlackList().contains(url)) {
                final Uri uri = Uri.parse(url);
                final Uri newUri = UriUtils.containParam(uri, sActionFiledPtag) ?
                        UriUtils.replaceParam(uri, sActionFiledPtag, pTag) :
                        UriUtils.addParam(uri, sActionFiledPtag, pTag);
                url = newUri.toString();
            }
        }
        return url;
    }

    public WebTipsContentView getTipsContentView() {
        return tipsContentView;
    }

    /**
     * 处理override html的消息，这里只是通知上层，真正的加载由上层来决定
     */
    public void handleOverrideUrlMsg(Message msg) {
        if (mHtml5LoadingListener != null) {
            mHtml5LoadingListener.onOverrideUrl(msg);
        } else {
            String url = getUrlFromMsg(msg);
            innerLoadUrl(url);
        }
    }

    public boolean canGoBack() {
        return mWebViewManager.canGoBack();
    }

    public void goBack() {
        mWebViewManager.goBack();
    }
    /**
     * 返回最初页面
     */
    public void gotoTopPage() {
        if (mWebViewManager != null && mWebViewManager.canGoBack()) {
            mWebViewManager.gotoTopPage();
        }
    }

    /**
     * Has no effect on an existing web view. It is read by the next initWebView and by the cache
     * cleanup in clearWebViewManager.
     */
    public void setIsUserCache(boolean isUsed) {
        isUseCache = isUsed;
    }


    public void setNeedAutoPlay(boolean needAutoPlay) {
        if (mWebViewManager != null) {
            mWebViewManager.setNeedAutoPlay(needAutoPlay);
        }
    }

    public void setBgWithAlpha(int argb, int alpha) {
        if (mWebViewManager != null) {
            mWebViewManager.setBgWithAlpha(argb, alpha);
        }
    }

    /**
     * 让给定的url直接采用系统webview加载,如果url host在list里
     *
     * @param useSystemWebView
     * @param url
     */
    public static void setUseSystemWebView(boolean useSystemWebView, String url) {
        try {
            final String list = VBWebViewEnvWrapper.getSystemWebHostMapJson();
            if (TextUtils.isEmpty(list)) {
                return;
            }

            final JSONArray jsonArray = new JSONArray(list);
            for (int i = 0; i < jsonArray.length(); ++i) {
                final String ret = jsonArray.getString(i);
                if (!TextUtils.isEmpty(ret) && url.contains(ret)) {
                    sUseSystemWebView = useSystemWebView;
                    return;
                }
            }
        } catch (Exception e) {
            VBWebViewLog.e(TAG, "", e);
        }
    }

    /**
     * Stored as well as applied, so initWebView can pass it to a rebuilt web view.
     */
    public void setUserAgent(String ua) {
        userAgent = ua;
        if (mWebViewManager != null) {
            mWebViewManager.setUserAgent(ua);
        }
    }

    public void setIsOutWeb(boolean isOutWeb) {
        if (mWebViewClientManager != null) {
            mWebViewClientManager.setIsOutWeb(isOutWeb);
        }
    }

    /**
     * 设置全局的dataSuffix
     *
     * @param suffix
     */
    public static void setDataDirectorySuffix(String suffix) {
        WebViewManager.setDataDirectorySuffix(suffix);
    }

    /**
     * Requires initView to have run; unlike most setters here it does not check for null.
     */
    public void setDownloadListener(DownloadListener downloadListener) {
        mWebViewManager.setDownloadListener(downloadListener);
    }

    /**
     * 设置跟html 页面加载相关的listener
     *
     * @param listener
     */
    public void setHtmlLoadingListener(IVBHtml5LoadingListener listener) {
        mHtml5LoadingListener = listener;
    }

    public void setScrollYChangedListener(IVBScrollYChangedListener listener) {
        mOnScrollYChangedListener = listener;
    }

    /**
     * 添加view的onTouchListener事件
     */
    public void addWebViewOnTouchListener(OnTouchListener onTouchListener) {
        if (mWebViewManager != null) {
            mWebViewManager.addOnTouchListener(onTouchListener);
        }
    }

    public void setWebViewOnScrollChangedCallback(OnScrollChangedCallback webViewOnScrollChangedCallback) {
        if (mWebViewManager != null) {
            mWebViewManager.setOnScrollChangedCallback(webViewOnScrollChangedCallback);
        }
    }

    public void setInterceptListener(IVBWebInterceptRequestCallback interceptCallback) {
        if (mWebViewClientManager != null) {
            mWebViewClientManager.setInterceptListener(interceptCallback);
        }
    }

    public void setWebChromeClientCallback(IVBWebChromeClientCallback webChromeClientCallback) {
        if (mWebViewClientManager != null) {
            mWebViewClientManager.setWebChromeClientCallback(webChromeClientCallback);
        }
    }

    public void setWebViewClientCallback(IVBWebViewClientCallback webViewClientCallback) {
        if (mWebViewClientManager != null) {
            mWebViewClientManager.setWebViewClientCallback(webViewClientCallback);
        }
    }

    public void setWebFileUploadInterface(IVBWebFileUploadInterface webFileUploadInterface) {
        if (mWebViewClientManager != null) {
            mWebViewClientManager.setWebFileUploadInterface(webFileUploadInterface);
        }
    }

    /**
     * The raw load path: no rewrite, no flag reset and no tracking. It also carries about:blank
     * and the JavaScript event scripts built by publishMessageToH5.
     */
    public void innerLoadUrl(String url) {
        mWebViewManager.loadUrl(url);
    }

    /**
     * Deletes the two WebView database files from the app's data directory.
     */
    private void clearWebViewCache() {
        getContext().deleteDatabase("webview.db");
        getContext().deleteDatabase("webviewCache.db");
    }

    /**
     * Removes only session cookies; persistent cookies stay. sync() pushes the change through
     * CookieSyncManager, and any exception is logged rather than thrown.
     */
    private void clearCookie() {
        if (mWebViewManager.getCustomWebView() != null) {
            // removesession cookie
            try {
                CookieSyncManager cookieSyncMgr = CookieSyncManager.createInstance(mWebViewManager.getCustomWebView().getContext().getApplicationContext());
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                cookieManager.removeSessionCookie();
                cookieSyncMgr.sync();
            } catch (Exception e) {
                VBWebViewLog.e(TAG, e.toString());
            }
        }
    }

    public void setIsNeedShowLoadingView(boolean isNeed) {
        mIsNeedShowWaitingView = isNeed;
    }

    /**
     * 根据页面和系统状态通知H5当前页面以及软键盘状态
     */
    @Override
    public void onSoftKeyboardOpened(final float originX, final float originY, final float width, final float height) {
        publishSoftKeyboardHeight(originX, originY, width, height);
    }

    @Override
    public void onSoftKeyboardClosed(final float originX, final float originY,
                                     final float width, final float height) {
        publishSoftKeyboardHeight(originX, originY, width, height);
    }

    @Override
    public void onSoftKeyboardChanged(final float originX, final float originY,
                                      final float width, final float height) {
        publishSoftKeyboardHeight(originX, originY, width, height);
    }


    /**
     * Builds {originX, originY, width, height} as a JSON string and sends it as an event. If a put
     * fails, the partial object is still sent.
     */
    public void publishSoftKeyboardHeight(final float originX, final float originY,
                                          final float width, final float height) {
        JSONObject detail = new JSONObject();
        try {
            detail.put("originX", originX);
            detail.put("originY", originY);
            detail.put("width", width);
            detail.put("height", height);
        } catch (Exception e) {
            VBWebViewLog.e(TAG, e.toString());
        }
        publishMessageToH5(new H5Message("event",
                "onKeyboardChange", detail.toString()));
    }

    /**
     * Handles message 6, posted by refresh(). The loading view is shown first. With a local page
     * or an active network, an empty mLoadUrl shows the invalid-parameter error; otherwise the
     * current page is stopped and reloaded, the error flag is cleared and the listener is told of
     * the retry. Without network, the no-network error is shown using the last errCode.
     */
    public void handleGetDataMsg(Message msg) {
        showWaitingProgress(true);
        if (isLocalPage || VBWebViewEnvWrapper.isNetworkActive(getContext())) {
            if (TextUtils.isEmpty(mLoadUrl)) {
                String str = getContext().getString(R.string.invalid_webview_parameter);
                showNetworkErrorInfo(str);
                return;
            }
            if (mWebViewManager != null) {
                mWebViewManager.stopLoading();
                mWebViewManager.reload();
                isRequestError = false;
            }
            if (mHtml5LoadingListener != null) {
                mHtml5LoadingListener.onPageRetry(msg);
            }
        } else {
            String str = getContext().getString(R.string.error_info_network_no, errCode);
            showNetworkErrorInfo(str);
            String realUrl = getUrlFromMsg(msg);
            String errString = getMessageInfo("<handleGetDataMsg>", realUrl);
            errString += getMessageInfo();
            VBWebViewLog.e(TAG, errString);
        }

    }

    /**
     * Handles message 3. When ignoreError is set it is consumed, loading stops and the overlay
     * hides. Otherwise the error and its arg1 are recorded and the page is cleared; the error view
     * itself appears later, in handlePageFinishMsg, because isRequestError is now true.
     */
    public void handleReceiveErrorMsg(Message msg) {
        if (ignoreError) {
            ignoreError = false;
            if (mWebViewManager != null) {
                mWebViewManager.stopLoading();
            }
            showWaitingProgress(false);
        } else {
            isRequestError = true;
            errCode = msg.arg1;
            if (mWebViewManager != null) {
                mWebViewManager.stopLoading();
                mWebViewManager.clearView();
            }
            if (mHtml5LoadingListener != null) {
                mHtml5LoadingListener.onReceiveError(msg);
            }
            String realUrl = getUrlFromMsg(msg);
            VBUrlLoadResultTracker.onLoadUrlFailure(mLoadUrl, errCode, realUrl);
            String errString = getMessageInfo("<handleReceiveErrorMsg>", realUrl);
            VBWebViewLog.e(TAG, errString);
        }
    }

    /**
     * Handles message 16. It only reports and logs; isRequestError is not set, so the page stays
     * shown.
     */
    public void handleHttpError(Message msg) {
        if (mHtml5LoadingListener != null) {
            mHtml5LoadingListener.onReceivedHttpError(msg);
        }
        int errorCode = msg.arg1;
        String realUrl = getUrlFromMsg(msg);
        VBUrlLoadResultTracker.onLoadUrlFailure(mLoadUrl, errorCode, realUrl);
        String errString = getMessageInfo("<handleHttpError>", realUrl, errorCode);
        VBWebViewLog.e(TAG, errString);
    }

    /**
     * Handles message 17; empty here, so a subclass must override it to react.
     */
    public void handleRenderProcessGone(Message msg) {

    }

    /**
     * Handles message 11. Messages whose obj is not a String, and titles that WebViewManager
     * judges invalid for the current URL, never reach the listener.
     */
    public void handleReceiveTitleMsg(Message msg) {
        if (null == msg || !(msg.obj instanceof String)) {
            return;
        }
        String title = (String) msg.obj;
        if(WebViewManager.isTitleInvalid(title, getUrl())) {
            return ;
        }
        if (mHtml5LoadingListener != null) {
            mHtml5LoadingListener.onReceiveTitle(msg);
        }
    }

    /**
     * Handles message 1. A recorded error keeps the overlay visible and switches it to the
     * network-error text with errCode; otherwise loading hides. The listener and the template
     * filler both receive the same error flag.
     */
    public void handlePageFinishMsg(Message msg) {
        String realUrl = getUrlFromMsg(msg);
        VBWebViewLog.d(TAG, "handlePageFinishMsg url: " + mLoadUrl
                + "\n\tisRequestError: " + isRequestError
                +"\n\tgetUrl: " + getUrl());
        if (isRequestError) {
            showWaitingProgress(true);
            String str = getContext().getString(R.string.error_info_network_no, errCode);
            showNetworkErrorInfo(str);
            String errString = getMessageInfo("<handlePageFinishMsg>", realUrl);
            VBWebViewLog.e(TAG, errString);
        } else {
            showWaitingProgress(false);
        }
        if (mHtml5LoadingListener != null) {
            mHtml5LoadingListener.onPageFinished(msg,isRequestError);
        }

        ITemplateDataFiller templateDataFiller = WebBusinessDataManager.getInstance().getTemplateDataFiller();
        if (templateDataFiller != null && mWebViewManager != null) {
            templateDataFiller.onPageFinish(getWebView(), isRequestError, mWebViewManager.getUrlProvider().getCurLoadUrl());
        }
    }

    /**
     * Handles message 2. Without network and outside a local page, the load is marked failed and
     * tracked with the network-invalid code, even though no error message has arrived.
     */
    public void handlePageStartedMsg(Message msg) {
        VBWebViewLog.d(TAG, "handlePageStartedMsg url: " + mLoadUrl + "\n\tgetUrl: " + getUrl());
        String realUrl = getUrlFromMsg(msg);
        if (isLocalPage || VBWebViewEnvWrapper.isNetworkActive(getContext())) {
            showWaitingProgress(true);
        } else {
            isRequestError = true;
            showWaitingProgress(true);
            String str = getContext().getString(R.string.error_info_network_no, errCode);
            showNetworkErrorInfo(str);
            VBUrlLoadResultTracker.onLoadUrlFailure(mLoadUrl, WebViewCommonConstants.ERROR_CODE_NETWORK_INVALID, realUrl);
            String errString = getMessageInfo("<handlePageStartedMsg>", realUrl);
            errString += getMessageInfo();
            VBWebViewLog.e(TAG, errString);
        }
        //重置错误码
        errCode = 0;
        if (mHtml5LoadingListener != null) {
            mHtml5LoadingListener.onPageStarted(msg);
        }
        mWebInfoRecorder.onPageStarted(realUrl);
    }

    /**
     * Example output: "<handleHttpError> realUrl:u errCode:404".
     */
    private String getMessageInfo(String label, String realUrl) {
        return getMessageInfo(label, realUrl, errCode);
    }

    private String getMessageInfo(String label, String realUrl, int errCode) {
        String errString = label;
        errString += " realUrl:";
        errString += realUrl;
        errString += " errCode:";
        errString += errCode;
        return errString;
    }

    /**
     * Appended to the no-network logs to show why the network branch was taken.
     */
    private String getMessageInfo() {
        String errString = " isLocalPage:";
        errString += isLocalPage;
        errString += " isNetworkActive:";
        errString += VBWebViewEnvWrapper.isNetworkActive(getContext());
        return errString;
    }

    // 网页加载进度
    public void handleLoadProgressMsg(Message msg) {
        int progress = msg.arg1;
        VBWebViewLog.d(TAG, "handleLoadProgressMsg url: " + mLoadUrl + "\n\tisRequestError: " + isRequestError
                + " progress: " + progress + "\n\tgetUrl: " + getUrl());
        if (!isRequestError && progress >= 40) {
            showWaitingProgress(false);
        }
        //页面加载成功
        if (!isRequestError && progress == 100) {
            VBUrlLoadResultTracker.onLoadUrlSuccess(mLoadUrl);
        }

        if (mHtml5LoadingListener != null) {
            mHtml5LoadingListener.onPageLoadProgress(msg);
        }
    }

    // 网页加载特殊协议
    public void handleStartSpecialUrlMsg(Message msg) {
        showWaitingProgress(false);
        if (mHtml5LoadingListener != null) {
            mHtml5LoadingListener.onStartSpecialUrl(msg);
        }
    }

    /**
     * A null obj gives an empty string; anything else uses its toString().
     */
    public String getUrlFromMsg(Message msg) {
        Object obj = msg.obj;
        return obj == null ? "" : obj.toString();
    }

    /**
     * Final, so subclasses cannot bypass the recorder or the template filler when the offline
     * service redirects to a file URL.
     */
    @Override
    public final void onLoadFileUrl(@NonNull String url) {
        mWebInfoRecorder.onLoadFileUrl(url);
        ITemplateDataFiller templateDataFiller = WebBusinessDataManager.getInstance().getTemplateDataFiller();
        if (templateDataFiller != null) {
            templateDataFiller.onRedirectOfflineUrl(getWebView(), url);
        }
    }

    /**
     * The filler receives the offline URL before the origin URL, the reverse of this method's
     * parameter order.
     */
    @Override
    public final void onLoadOfflineResource(@NonNull String originUrl, @NonNull String offlineUrl) {
        mWebInfoRecorder.onLoadOfflineResource(originUrl, offlineUrl);
        ITemplateDataFiller templateDataFiller = WebBusinessDataManager.getInstance().getTemplateDataFiller();
        if (templateDataFiller != null) {
            templateDataFiller.onInterceptRequest(getWebView(), offlineUrl, originUrl);
        }
    }

    /**
     * Reacts to two action parameters. A syscore flag rebuilds the web view only when the current
     * manager type is 1, which getWebViewCoreType reports as X5. The old offline registration is
     * cleared because initWebView registers again. A faceverify flag applies the face-verify
     * settings to the web view that is current at that point.
     */
    private void handleUrlParams(String realUrl) {
        HashMap<String, String> params = UriUtils.getActionParams(realUrl);
        if (params == null) {
            return;
        }

        if (WebViewCommonConstants.IS_SYSTEM_CORE_FLAG.equals(params.get("syscore"))) {
            //当前的mWebViewManager是mtt的时候才需要进行页面的切换
            if (null != mWebViewManager && mWebViewManager.getWebViewType() == 1) {
                VBWebViewType coreType = VBWebViewType.WEB_VIEW_SYSTEM_CORE;
                VBWebViewEnvWrapper.setSwitchUtilWebCore(coreType);
                if (null != mWebViewInitConfig) {
                    this.coreType = coreType;
                }
                if (mOfflineLoadListenerRegistration != null) {
                    mOfflineLoadListenerRegistration.clear();
                }
                clearWebViewManager();
                initWebView(mWebViewInitConfig);
                initWebClient(mWebViewInitConfig);
            }
        }

        if (WebViewCommonConstants.IS_FACE_VERIFY_FLAG.equals(params.get("faceverify"))) {
            setFaceVerifyWebViewSetting();
        }
    }

    /**
     * 人脸识别web页面webView setting 设置
     */
    private void setFaceVerifyWebViewSetting() {
        if (mWebViewManager != null && mWebViewManager.getWebViewType() == 1) {
            WBH5FaceVerifySDK.getInstance().setWebViewSettingsMtt((WebView) getWebView().getWebView(), getContext());
        } else {
            WBH5FaceVerifySDK.getInstance().setWebViewSettings((android.webkit.WebView)getWebView().getWebView(), getContext());
        }
    }

    public void injectExtraJsApi(BaseJsApi baseJsApi) {
        if (mWebViewClientManager != null) {
            mWebViewClientManager.injectExtraJsApi(baseJsApi);
        }
    }

    public IRecoderDataProvider getRecoderDataProvider() {
        return mWebInfoRecorder.getRecoderDataProvider();
    }

    public void setIsLocalPackage(boolean isLocalPackage) {
        if (mWebViewClientManager != null) {
            mWebViewClientManager.setIsLocalPackage(isLocalPackage);
        }
    }

    /**
     * Never intercepts by itself; it records whether the gesture is a move. If the page was pulled
     * down (mScrollY < 0) when the finger lifts or the gesture is cancelled, the layout snaps back
     * to 0.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        mIsTouchMoving = ev.getAction() == MotionEvent.ACTION_MOVE;
        if (mScrollY < 0 && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL)) {
            scrollTo(0, 0);
            this.mScrollY = 0;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Rewrite 解决Y轴OverScroll无效问题，同时增加到达Scroll Border实时效果
     */
    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        if (!mIsTouchMoving) {
            return;
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        mScrollY = scrollY;
        scrollTo(scrollX, scrollY);
        if (mOnScrollYChangedListener != null) {
            mOnScrollYChangedListener.onScrollYChanged(mScrollY);
        }
    }

    /**
     * Halves deltaY, falling back to the raw delta when halving truncates to 0: -1 gives (int)-0.5
     * = 0, so -1 is used and slow drags still move. Passes this layout's own mScrollY and the
     * pixel limit from initView instead of the web view's values.
     */
    @Override
    public void onWebViewOverScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        if (!mIsTouchMoving) { //TouchMoved状态以外，不激活overScroll
            return;
        }
        final int adjustedY = (int) (deltaY * OVER_SCROLL_RATIO);
        overScrollBy(deltaX, adjustedY != 0 ? adjustedY : deltaY, scrollX, mScrollY, scrollRangeX, scrollRangeY, maxOverScrollX, mMaxYOverScrollDistance, isTouchEvent);
    }

    public void setPageNeedOverScroll(boolean needOverScroll) {
        if(mWebViewManager != null) {
            mWebViewManager.setPageNeedOverScroll(needOverScroll);
        }
    }
    /**
     * 重新绑定新的上下文activity
     * @param activity
     */
    public void rebindAttachedContext(Activity activity) {
        if (mWebViewClientManager != null) {
            mWebViewClientManager.rebindAttachedContext(activity);
        }
    }

    /**
     * Called by showWaitingProgress each time, which undoes the opaque background that the error
     * views set.
     */
    public void setTipsViewTransParent() {
        if (tipsContentView != null) {
            tipsContentView.setBackgroundResource(R.color.transparent);
        }
    }

    /**
     * A null message is ignored. The message is turned into a script by JSApiUtils and run by
     * loading it as a URL, so it goes to the current page.
     */
    @Override
    public void publishMessageToH5(H5Message h5Message) {
        if (h5Message == null) {
            return;
        }
        String script = JSApiUtils.getJsEventHandleString(h5Message.toString());
        innerLoadUrl(script);
    }

    /**
     * Applies the flag at all three levels: this layout, the container and the web view.
     */
    public void setWebViewFocusable(boolean focusable) {
        setFocusable(focusable);
        if (webViewContainer != null) {
            webViewContainer.setFocusable(focusable);
        }
        if (mWebViewManager != null) {
            mWebViewManager.setFocusable(focusable);
        }
    }

    public void setAllowFileAccessFromFileURLs(boolean enable) {
        if (mWebViewManager != null) {
            mWebViewManager.setAllowFileAccessFromFileURLs(enable);
        }
    }

    public void flingScroll(int vx, int vy) {
        if (mWebViewManager != null) {
            mWebViewManager.flingScroll(vx, vy);
        }
    }

    /**
     * Holds the view weakly, so a queued message does not keep a discarded view alive. Codes with
     * no entry in the table are dropped.
     */
    public static class H5UIHandler extends Handler {
        /**
         * Static and shared by every handler instance; filled once when the class loads and never
         * changed afterwards.
         */
        private static Map<Integer, HandleMessage> sHandleMessages = new HashMap<>();

        static {
            sHandleMessages.put(6, new HandleMessage() {
                @Override
                public void handleMessage(VBH5BaseView handler, Message msg) {
                    handler.handleGetDataMsg(msg);
                }
            });

            sHandleMessages.put(11, new HandleMessage() {
                @Override
                public void handleMessage(VBH5BaseView handler, Message msg) {
                    handler.handleReceiveTitleMsg(msg);
                }
            });

            sHandleMessages.put(1, new HandleMessage() {
                @Override
                public void handleMessage(VBH5BaseView handler, Message msg) {
                    handler.handlePageFinishMsg(msg);
                }
            });

            sHandleMessages.put(3, new HandleMessage() {
                @Override
                public void handleMessage(VBH5BaseView handler, Message msg) {
                    handler.handleReceiveErrorMsg(msg);
                }
            });

            sHandleMessages.put(2, new HandleMessage() {
                @Override
                public void handleMessage(VBH5BaseView handler, Message msg) {
                    handler.handlePageStartedMsg(msg);
                }
            });

            sHandleMessages.put(5, new HandleMessage() {
                @Override
                public void handleMessage(VBH5BaseView handler, Message msg) {
                    handler.handleLoadProgressMsg(msg);
                }
            });

            sHandleMessages.put(10, new HandleMessage() {
                @Override
                public void handleMessage(VBH5BaseView handler, Message msg) {
                    handler.handleStartSpecialUrlMsg(msg);
                }
            });

            sHandleMessages.put(12, new HandleMessage() {
                @Override
                public void handleMessage(VBH5BaseView handler, Message msg) {
                    handler.handleOverrideUrlMsg(msg);
                }
            });

            sHandleMessages.put(16, new HandleMessage() {
                @Override
                public void handleMessage(VBH5BaseView handler, Message msg) {
                    handler.handleHttpError(msg);
                }
            });

            sHandleMessages.put(17, new HandleMessage() {
                @Override
                public void handleMessage(VBH5BaseView handler, Message msg) {
                    handler.handleRenderProcessGone(msg);
                }
            });
        }

        private WeakReference<VBH5BaseView> mViewReference;

        public H5UIHandler(VBH5BaseView manager, Looper looper) {
            super(looper);
            mViewReference = new WeakReference<>(manager);
        }

        /**
         * A view that has been garbage-collected makes queued messages no-ops.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            VBH5BaseView view = mViewReference.get();
            if (view == null) {
                return;
            }
            HandleMessage handleMessage = sHandleMessages.get(msg.what);
            if (handleMessage == null) {
                return;
            }
            handleMessage.handleMessage(view, msg);
        }

        public interface HandleMessage {
            void handleMessage(VBH5BaseView handler, Message msg);
        }
    }
}
