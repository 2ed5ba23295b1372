/*
 * Holds one WebView and connects it to a container view, a JS sender and a helper proxy. The
 * expected order is bindWebParent to set the container (optionally replacing its content with a
 * refresh layout from the proxy), bindWebInstance to take the WebView from a WebViewStrategy,
 * setting to apply controller config, then addWebView to attach the view, taking one from the pool
 * if none is bound. isAttached records a successful addWebView and blocks later rebinding until a
 * destroy method resets it. onDestroy destroys the WebView and drops the proxy, while
 * onDestroyWithoutWeb resets its page state and only detaches it.
 */
package com.tencent.okweb.webview.adapter;

import android.content.MutableContextWrapper;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.tencent.okweb.framework.binding.IBinding;
import com.tencent.okweb.framework.binding.IBindingProxy;
import com.tencent.okweb.framework.calljs.IJsSender;
import com.tencent.okweb.framework.config.WebConfig;
import com.tencent.okweb.framework.core.manager.OkWebManager;
import com.tencent.okweb.framework.core.ui.WebUiController;
import com.tencent.okweb.framework.jsmodule.IJsModuleProvider;
import com.tencent.okweb.framework.loadstrategy.IStrategy;
import com.tencent.okweb.framework.widget.IWebRefreshParent;
import com.tencent.okweb.utils.OkWebLog;
import com.tencent.okweb.utils.OkWebNetUtil;
import com.tencent.okweb.utils.OkWebUtil;
import com.tencent.okweb.webview.BaseWebView;
import com.tencent.okweb.webview.binding.DefaultWebViewHelper;
import com.tencent.okweb.webview.binding.IWebViewBindingProxy;
import com.tencent.okweb.webview.js.WebJsSender;
import com.tencent.okweb.webview.manager.WebViewManager;
import com.tencent.okweb.webview.strategy.WebViewStrategy;

/**
 * 功能说明 : WebView的Client
 */

public class WebViewBinding implements IBinding {

    private static final String TAG = "WebClient|WebViewBinding";

    /**
     * Set only by addWebView after attaching; while true, bindWebInstance ignores every new
     * strategy.
     */
    private boolean isAttached = false;

    private BaseWebView mWebView;
    private WebJsSender mWebJsSender;
    private ViewGroup mContainer;
    /**
     * Supplies the refresh layout and extra WebView setup; starts as DefaultWebViewHelper and is
     * replaced through bindProxy.
     */
    private IWebViewBindingProxy mHelperProxy;

    /**
     * Listener waiting for the next addWebView; it is cleared there whether or not it was applied,
     * and by both destroy methods.
     */
    private IWebRefreshParent.RefreshListener mTempRefreshListener;

    public WebViewBinding() {
        // The field is still null at this point, so every new binding starts with
        // DefaultWebViewHelper.
        if (mHelperProxy == null) {
            mHelperProxy = new DefaultWebViewHelper();
        }
    }

    @Override
    public IJsSender getJsSender() {
        return mWebJsSender;
    }

    @Override
    public void bindWebParent(@NonNull ViewGroup webParent, boolean resetParent) {
        mContainer = webParent;

        // With resetParent, the container is emptied and, if the proxy's layout is a View,
        // mContainer becomes that layout so addWebView later places the WebView inside it as
        // content; otherwise the emptied parent stays the container.
        if (resetParent) {
            mContainer.removeAllViews();
            IWebRefreshParent refreshWebParent = mHelperProxy.createRefreshLayout();
            if (refreshWebParent instanceof View) {
                refreshWebParent.setInterceptHorizonScroll(true);
                mContainer.addView((View) refreshWebParent);
                mContainer = (ViewGroup) refreshWebParent;
            }
        }
    }

    @Override
    public void bindWebInstance(@NonNull IStrategy strategy, boolean isTransparent) {
        if (!(strategy instanceof WebViewStrategy)) {
            OkWebLog.e(TAG, "bindWebInstance: has attach WebView, return");
            return;
        }

        if (isAttached) {
            OkWebLog.i(TAG, "bindWebInstance: has attach WebView, return");
            return;
        }

        BaseWebView webView = ((WebViewStrategy) strategy).getWebView();

        // Binding the same WebView again changes nothing; a null WebView is not matched here and
        // clears mWebView below.
        if (webView != null && mWebView == webView) {
            OkWebLog.i(TAG, "bindWebInstance: has bind WebView, return");
            return;
        }

        // Switching to a different WebView first fully destroys the old one; this also drops
        // mContainer, so it must be bound again afterwards. The bound helper proxy is kept.
        if (mWebView != null) {
            IWebViewBindingProxy helperProxy = mHelperProxy;
            onDestroy();
            mHelperProxy = helperProxy;
        }

        isAttached = false;

        mWebView = webView;
        mWebJsSender = new WebJsSender(mWebView);


        if (mWebView != null && isTransparent) {
            mWebView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void bindProxy(IBindingProxy proxy) {
        if (proxy instanceof IWebViewBindingProxy) {
            if (mHelperProxy != proxy) {
                mHelperProxy = (IWebViewBindingProxy) proxy;
            }
        }
    }

    @Override
    public void setting(WebUiController controller) {
        if (mWebView == null || controller == null) {
            OkWebLog.w(TAG, "setting: return");
            return;
        }

        WebConfig config = controller.getConfig();

        // The layer type is set only when no X5 extension is present: hardware when the config
        // asks for it, software otherwise, including when the config is null.
        if (mWebView.getX5WebViewExtension() == null) {
            if (config != null && config.getNeedHardwareAcceleration()) {
                if (mWebView.getLayerType() != View.LAYER_TYPE_HARDWARE) {
                    mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                }
            } else {
                if (mWebView.getLayerType() != View.LAYER_TYPE_SOFTWARE) {
                    mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
            }
        }

        // A null config forbids going back.
        mWebView.setForbidGoBack(config == null || config.getForbidGoBack());

        mWebView.addIReceivedErrorListener(controller.getReceiveErrorListener());
        mWebView.addOnPageLoadingListener(controller.getLoadingPageListener());
        mWebView.addChromeClientListener(controller.getChromeClientListener());

        // The proxy is null after onDestroy, so this step is then skipped.
        if (mHelperProxy != null) {
            mHelperProxy.initWebViewExtra(mWebView);
        }

    }

    public void onPause() {
        if (mWebView == null) {
            return;
        }
        mWebView.onPause();
    }

    public void onResume() {
        if (mWebView == null) {
            return;
        }
        mWebView.onResume();
    }

    /**
     * Full teardown: after it the proxy is null too, so bindWebParent with resetParent needs a
     * proxy bound again through bindProxy first.
     */
    public void onDestroy() {
        if (mWebJsSender != null) {
            mWebJsSender.destroy();
        }
        mWebJsSender = null;

        if (mContainer instanceof IWebRefreshParent) {
            ((IWebRefreshParent) mContainer).stopRefresh();
        }

        mTempRefreshListener = null;

        OkWebUtil.destroyWebView(mWebView);

        isAttached = false;
        mWebView = null;
        mHelperProxy = null;
        mContainer = null;
    }

    public void onDestroyWithoutWeb() {
        if (mWebJsSender != null) {
            mWebJsSender.destroy();
        }
        mWebJsSender = null;

        if (mContainer instanceof IWebRefreshParent) {
            ((IWebRefreshParent) mContainer).stopRefresh();
        }

        mTempRefreshListener = null;

        // Returns the view to a blank state for reuse: stops loading, clears the in-memory cache
        // but not disk files, walks back through history, loads about:blank, drops the chrome
        // client and clears history.
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.clearCache(false);
            while (mWebView.canGoBack()) {
                mWebView.goBack();
            }

            mWebView.loadUrl("about:blank");
            
            mWebView.setWebChromeClient(null);

            mWebView.clearHistory();
        }

        // Only detaches the view from its parent; unlike onDestroy, the helper proxy is kept.
        OkWebUtil.removeWebView(mWebView);

        isAttached = false;
        mWebView = null;
        mContainer = null;
    }

    public boolean canProcessBackPress() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }

        return false;
    }

    public void addWebView() {
        if (mContainer == null) {
            OkWebLog.i(TAG, "addWebView: web container is null");
            return;
        }

        if (mWebView == null) {
            OkWebLog.i(TAG, "addWebView: WebView is null, create it");
            // With no bound WebView, one is taken from the pool of the "WebView" instance manager.
            mWebView = ((WebViewManager) OkWebManager.getInstance().getWebInstanceManager("WebView"))
                    .getWebViewPool().createWebView();
        }

        // Detaches it from any previous parent first, since adding a view that still has a parent
        // throws.
        OkWebUtil.removeWebView(mWebView);

        // Points the WebView's mutable context at the container's context, so the view works
        // against the current screen's context.
        if (mWebView != null && mWebView.getContext() instanceof MutableContextWrapper) {
            ((MutableContextWrapper) mWebView.getContext()).setBaseContext(mContainer.getContext());
        }

        if (mWebView != null) {
            mWebView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));

            // Pull-refresh stays disabled unless a pending temporary listener exists, in which
            // case it is enabled and that listener installed.
            if (mContainer instanceof IWebRefreshParent) {
                ((IWebRefreshParent) mContainer).setEnableRefresh(false);
                ((IWebRefreshParent) mContainer).addContentView(mWebView);
                if (mTempRefreshListener != null) {
                    ((IWebRefreshParent) mContainer).setEnableRefresh(true);
                    ((IWebRefreshParent) mContainer).setRefreshListener(mTempRefreshListener);
                }
            } else {
                mContainer.addView(mWebView);
            }

            // A temporary listener is applied at most once.
            mTempRefreshListener = null;

            isAttached = true;
        }
    }

    public BaseWebView getWebView() {
        return mWebView;
    }

    public View getRefreshParent() {
        if (mWebView == null) {
            return null;
        }

        // Assumes any parent of the WebView is a ViewGroup.
        ViewGroup group = (ViewGroup) mWebView.getParent();
        
        if (!(group instanceof IWebRefreshParent)) {
            return null;
        }
        
        return group;
    }

    public void setJSModuleProvider(IJsModuleProvider provider) {
        if (mWebView != null) {
            mWebView.setJsModuleProvider(provider);
        }
    }

    /**
     * Does nothing without network; a non-null url is loaded through offlineLoadUrl, and null
     * reloads the current page.
     */
    public void refresh(String url) {
        if (OkWebNetUtil.isNetworkAvailable(OkWebManager.getInstance().getApplication()
                .getApplicationContext())) {
            if (mWebView != null) {
                if (url != null) {
                    mWebView.offlineLoadUrl(url);
                } else {
                    mWebView.reload();
                }
            }
        }
    }

    public void registerTempRefreshListener(IWebRefreshParent.RefreshListener refreshListener) {
        mTempRefreshListener = refreshListener;
    }

    /**
     * True when the WebView is attached to any parent view, not only to a refresh layout.
     */
    public boolean isHasParent() {
        return mWebView != null && mWebView.getParent() != null;
    }

}
