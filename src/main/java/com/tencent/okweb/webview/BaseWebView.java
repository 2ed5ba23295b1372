/*
 * Base class for X5 web views that installs a BaseWebViewClient and a WebChromeClientProxy during
 * construction and ignores load requests once destroy has started. Each constructor calls init.
 * init wraps chrome callbacks in the proxy, creates the page client, strips system-injected JS
 * interfaces, registers the __webview_preload bridge so page script can report frame-load state,
 * and attaches an offline package. offlineLoadUrl sends loads through that offline package unless
 * offline loading is disabled, and URL loads pass through the loadUrlSetting hook. destroy
 * detaches, disables and releases everything in a fixed order.
 */
package com.tencent.okweb.webview;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.tencent.falco.utils.DeviceInfoUtil;
import com.tencent.okweb.debug.DebugSetting;
import com.tencent.okweb.filechoose.FileChooser;
import com.tencent.okweb.framework.core.manager.OkWebManager;
import com.tencent.okweb.framework.jsmodule.IJsModuleProvider;
import com.tencent.okweb.offline.IOfflinePackage;
import com.tencent.okweb.utils.OkWebLog;
import com.tencent.okweb.webview.js.IJsBridgeListener;
import com.tencent.okweb.webview.listeners.ChromeClientListener;
import com.tencent.okweb.webview.listeners.IReceivedError;
import com.tencent.okweb.webview.listeners.OnPageLoadingListener;
import com.tencent.qqlive.module.videoreport.inject.webview.dtwebview.DtX5WebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Map;

public abstract class BaseWebView extends DtX5WebView {

    private final static String TAG = "Ok_WebView_inner";

    /**
     * Public page client; destroy sets it to null.
     */
    public BaseWebViewClient mOkWebViewClient;

    /**
     * Set first thing in destroy and never cleared; every load entry point checks it.
     */
    private boolean mIsDestroying = false;


    /**
     * When true, canGoBack reports false regardless of history.
     */
    private boolean mIsForbidGoBack = false;


    private IOfflinePackage mOfflinePackage;

    private IJsBridgeListener jsBridgeListener;

    private WebChromeClientProxy mWebChromeClientProxy;

    /**
     *  frame是否加载完成
     * */
    private volatile boolean isFrameLoadFinish = false;

    /**
     * Called from init while the superclass constructor is still running, so a subclass
     * implementation sees its own fields at default values. Returning null selects
     * DefaultWebClient.
     */
    public abstract BaseWebViewClient createOkWebClient();

    public BaseWebView(Context context) {
        super(context);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With no proxy yet, this creates the WebChromeClientProxy and registers it with the
        // engine, then hands the null client to it.
        setWebChromeClient(null);
        mOkWebViewClient = createOkWebClient();
        if (mOkWebViewClient == null) {
            mOkWebViewClient = new DefaultWebClient(this);
        }
        setWebViewClient(mOkWebViewClient);

        // Removes interfaces the system may inject, before any page can run.
        safeCheck();

        MemoryLeakHelper.disableAccessibility(getContext());
        // From API 17 only @JavascriptInterface-annotated methods are exposed, so the bridge is
        // registered only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            addJavascriptInterface(new PreloadJavascriptInterface(),"__webview_preload");
        }

        // If this comes back null, offlineLoadUrl tries to create it again.
        mOfflinePackage = OkWebManager.getInstance().getOfflinePackageManager().createOfflinePackage(this);
        mOkWebViewClient.setOfflinePackage(mOfflinePackage);
    }

    final public void addIReceivedErrorListener(IReceivedError iReceivedError){
        if(mOkWebViewClient != null){
            mOkWebViewClient.addIReceivedErrorListener(iReceivedError);
        }
    }

    final public void addOnPageLoadingListener(OnPageLoadingListener onPageLoadingListener){
        if(mOkWebViewClient!=null){
            mOkWebViewClient.addOnPageLoadingListener(onPageLoadingListener);
        }
    }

    final public void addChromeClientListener(ChromeClientListener listener){
        if(mWebChromeClientProxy != null){
            mWebChromeClientProxy.addChromeClientListener(listener);
        }
    }

    final public void setJsModuleProvider(IJsModuleProvider provider){
        if(mOkWebViewClient!=null){
            mOkWebViewClient.setJsModuleProvider(provider);
        }
    }

    final public void setForbidGoBack(boolean forbidGoBack) {
        mIsForbidGoBack = forbidGoBack;
    }

    final public boolean isDestroying() {
        return mIsDestroying;
    }

    final public boolean checkJsFrameLoadFinish(){
        return isFrameLoadFinish;
    }


    /**
     * Exposed to page script as __webview_preload. The private constructor means instances are
     * created only by this view.
     */
    public class PreloadJavascriptInterface {
        private PreloadJavascriptInterface() {
        }

        @JavascriptInterface
        public void setFrameLoadState(boolean state) {
            OkWebLog.i("LOAD_TAG", "setFrameLoadState: call from js");
            isFrameLoadFinish = state;
        }
    }

    /**
     * 设置回调
     */
    public void setJsBridgeListener(IJsBridgeListener jsBridgeListener) {
        this.jsBridgeListener = jsBridgeListener;
    }

    /**
     * 获取回调
     */
    public IJsBridgeListener getJsBridgeListener() {
        return jsBridgeListener;
    }


    public void offlineLoadUrl(final String url){
        // Empty URLs and calls made after destroy has begun are only logged.
        if(TextUtils.isEmpty(url) || mIsDestroying){
            OkWebLog.w(TAG, "ignore load url after destroy");
        }else{
            mOkWebViewClient.resetNeedClearHistory();
            // Recreates the offline package lazily if init got null, unless the debug switch
            // disables offline loading.
            if(!DebugSetting.sDisableOffline && mOfflinePackage == null){
                mOfflinePackage = OkWebManager.getInstance().getOfflinePackageManager().createOfflinePackage(this);
            }
            // The package is reset and then handles the load. With offline loading disabled or no
            // package, the URL goes straight to loadUrl.
            if(!DebugSetting.sDisableOffline && mOfflinePackage != null){
                //检查离线包
                OkWebLog.i(TAG,"load url with check offline package");
                mOfflinePackage.reset();
                mOfflinePackage.loadUrl(url);
            }else{
                this.loadUrl(url);
            }
        }
    }

    @Override
    public void loadUrl(String url, Map<String, String> extraHeaders) {
        if (TextUtils.isEmpty(url) || mIsDestroying) {
            OkWebLog.w(TAG, "ignore load url after destroy");
        } else {
            // loadUrlSetting rewrites the URL here, in the other loadUrl and in postUrl, but not
            // for the loadData methods.
            url = loadUrlSetting(url);
            super.loadUrl(url,extraHeaders);
        }
    }

    @Override
    public void loadUrl(String url) {
        if (TextUtils.isEmpty(url) || mIsDestroying) {
            OkWebLog.w(TAG, "ignore load url after destroy");
        } else {
            url = loadUrlSetting(url);
            super.loadUrl(url);
        }
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        if (mIsDestroying) {
            OkWebLog.w(TAG, "ignore load url after destroy");
        } else {
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        if (mIsDestroying) {
            OkWebLog.w(TAG, "ignore load url after destroy");
        } else {
            super.loadData(data, mimeType, encoding);
        }
    }

    @Override
    public void postUrl(String url, byte[] postData) {
        if (TextUtils.isEmpty(url) || mIsDestroying) {
            OkWebLog.w(TAG, "ignore load url after destroy");
        } else {
            url = loadUrlSetting(url);
            super.postUrl(url, postData);
        }
    }

    @Override
    public final boolean canGoBack() {
        // Final, so subclasses cannot bypass the forbid flag.
        return !mIsForbidGoBack && super.canGoBack();
    }

    /**
     * Identity hook that subclasses can override to rewrite each URL before it reaches the engine.
     */
    public String loadUrlSetting(String url){
        return url;
    }

    @Override
    public void setLayerType(int layerType, Paint paint) {
        // super.setLayerType runs only when no X5 core extension is present. With X5 the request
        // is dropped, and in debug mode a toast names the engine in use.
        if (getX5WebViewExtension() == null) {
            super.setLayerType(layerType, paint);
            if (DebugSetting.sDebugMode) {
                Toast.makeText(getContext(), "使用系统Webview", Toast.LENGTH_SHORT).show();
            }
        }else{
            if (DebugSetting.sDebugMode) {
                Toast.makeText(getContext(), "使用X5 Webview", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void destroy() {
        // Set before any teardown, so loads triggered during or after it are ignored.
        mIsDestroying = true;

        Context context = this.getContext();
        ViewGroup parent = (ViewGroup) this.getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        removeAllViews();
        // Drops the preload bridge and the "Concurrent" interface and turns JavaScript off, so no
        // script reaches Java during teardown.
        removeJavascriptInterface("__webview_preload");
        removeJavascriptInterface("Concurrent");
        WebSettings settings = getSettings();
        if (settings != null) {
            settings.setJavaScriptEnabled(false);
        }

        if (mOkWebViewClient != null) {
            // Releases the client's view and listener references. Nulling the field turns the
            // delegating add and set methods into no-ops.
            mOkWebViewClient.clear();
            mOkWebViewClient = null;
        }

        if (mOfflinePackage != null) {
            mOfflinePackage.destroy();
        }

        this.setWebViewClient(null);
        // Rebinding a MutableContextWrapper to the application context lets the view stop holding
        // the Activity it was created with.
        if (this.getContext() instanceof MutableContextWrapper) {
            ((MutableContextWrapper) this.getContext()).setBaseContext(context.getApplicationContext());
        }
        try {
            // Adds accessibility and display-manager cleanup for Samsung devices on API 21 and up.
            // Any exception here or from super.destroy is only logged.
            if (DeviceInfoUtil.getDeviceName().equalsIgnoreCase("samsung") && Build.VERSION.SDK_INT >= 21) {
                MemoryLeakHelper.clearAccessibilityForSamsung(context.getApplicationContext());
                MemoryLeakHelper.clearDisplayManagerForSamsung(context.getApplicationContext());
            }
            super.destroy();
        } catch (Exception e) {
            OkWebLog.printStackTrace(e);
        }
    }

    @Override
    final public void setWebViewClient(WebViewClient webViewClient) {
        // null passes through and removes the client.
        if (webViewClient == null) {
            super.setWebViewClient(null);
        } else {
            //不是BaseWebViewClient时替换为默认实现
            if (!(webViewClient instanceof BaseWebViewClient)) {
                webViewClient = new DefaultWebClient(this);
            }
            // mOkWebViewClient is not updated here, so it keeps pointing at the client created in
            // init even after a replacement.
            super.setWebViewClient(webViewClient);
        }
    }

    @Override
    final public void setWebChromeClient(WebChromeClient webChromeClient) {
        // The proxy is registered with the engine only once; later calls only change the client it
        // forwards to.
        if (mWebChromeClientProxy == null) {
            mWebChromeClientProxy = new WebChromeClientProxy();
            super.setWebChromeClient(mWebChromeClientProxy);
        }
        mWebChromeClientProxy.setWebChromeClient(webChromeClient);
    }

    public void setFileChooser(FileChooser fileChooser) {
        if (mWebChromeClientProxy != null) {
            mWebChromeClientProxy.setFileChooser(fileChooser);
        }
    }

    private void safeCheck() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // 移除系统注入的JS接口
            this.removeJavascriptInterface("searchBoxJavaBridge_");
            this.removeJavascriptInterface("accessibility");
            this.removeJavascriptInterface("accessibilityTraversal");
        }
    }
}
