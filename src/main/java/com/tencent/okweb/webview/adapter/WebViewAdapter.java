/*
 * Connects the framework's page lifecycle to a single WebViewBinding that this adapter creates
 * lazily and owns. Activity pause, resume and destroy are forwarded to that binding, and back
 * presses, page refreshes, pull-refresh control and JS module binding are delegated to it.
 * createBinding must run before onActivityCreate, because onActivityCreate only logs and returns
 * when no binding exists. Both destroy paths drop the binding, so the delegating methods do
 * nothing until createBinding is called again.
 */
package com.tencent.okweb.webview.adapter;

import android.app.Activity;
import android.view.View;

import com.tencent.okweb.framework.binding.IBinding;
import com.tencent.okweb.framework.core.adapter.BaseWebAdapter;
import com.tencent.okweb.framework.jsmodule.IJsModuleProvider;
import com.tencent.okweb.framework.widget.IWebInstance;
import com.tencent.okweb.framework.widget.IWebRefreshParent;
import com.tencent.okweb.utils.OkWebLog;

public class WebViewAdapter extends BaseWebAdapter {

    private static final String TAG = "WebViewAdapter";

    private WebViewBinding mWebViewBinding;

    private WebViewInstance mWebInstance;

    /**
     * 业务传递进来，需要我们进行保存，每次获取就把这个return出去．不支持多次new
     */
    @Override
    public IBinding createBinding(String fragmentId) {
        // Repeated calls return the same binding whatever fragmentId is passed; the id is not
        // used.
        if (mWebViewBinding == null) {
            mWebViewBinding = new WebViewBinding();
        }
        return mWebViewBinding;
    }

    @Override
    public void onActivityCreate(Activity activity) {
        super.onActivityCreate(activity);

        if (mWebViewBinding == null) {
            OkWebLog.e(TAG, "onActivityCreate: wtf, WebView Binding is null, return");
            return;
        }
        
        // addWebView needs the container set earlier through bindWebParent, otherwise it only
        // logs.
        mWebViewBinding.addWebView();
    }

    @Override
    public void onActivityPause() {
        super.onActivityPause();

        if (mWebViewBinding != null) {
            mWebViewBinding.onPause();
        }
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();

        if (mWebViewBinding != null) {
            mWebViewBinding.onResume();
        }
    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();

        if (mWebViewBinding != null) {
            mWebViewBinding.onDestroy();
            mWebViewBinding = null;
        }
        
        this.mActivity = null;
    }

    @Override
    public void onDestroyWithoutWeb() {
        super.onDestroyWithoutWeb();
        if (mWebViewBinding != null) {
            // Unlike onActivityDestroy, the WebView is reset and detached rather than destroyed,
            // and mActivity is left set.
            mWebViewBinding.onDestroyWithoutWeb();
            mWebViewBinding = null;
        }
    }

    @Override
    public int getWebType() {
        return 0;
    }

    @Override
    public boolean onBackPressed() {
        // canProcessBackPress already navigates back in the page history when it can, so true
        // means the press was consumed here.
        if (mWebViewBinding != null && mWebViewBinding.canProcessBackPress()) {
            return true;
        }
        return false;
    }

    @Override
    public void refreshPage(String url) {
        if (mWebViewBinding != null) {
            mWebViewBinding.refresh(url);
        }
    }

    @Override
    public void closePullRefresh() {
        if (mWebViewBinding == null) {
            return;
        }
        // getRefreshParent returns the WebView's parent only when it implements IWebRefreshParent,
        // so the cast below cannot fail.
        View parent = mWebViewBinding.getRefreshParent();
        if (parent == null) {
            return;
        }
        
        ((IWebRefreshParent) parent).setEnableRefresh(false);
    }

    @Override
    public IWebInstance getWebInstance() {
        // The wrapper is built from the WebView present at the first call and then reused; it is
        // not rebuilt if the binding later holds another WebView.
        if (mWebInstance == null && mWebViewBinding != null) {
            mWebInstance = new WebViewInstance(mWebViewBinding.getWebView());
        }
        return mWebInstance;
    }

    @Override
    public View getRefreshWebParent() {
        return mWebViewBinding != null ? mWebViewBinding.getRefreshParent() : null;
    }

    @Override
    public void bindJSModuleProvider(IJsModuleProvider provider) {
        if (mWebViewBinding != null) {
            mWebViewBinding.setJSModuleProvider(provider);
        }
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public void registerTempRefreshListener(IWebRefreshParent.RefreshListener refreshListener) {
        if (mWebViewBinding == null) {
            return;
        }

        // Stored only while the WebView has no parent; addWebView applies it the next time it
        // attaches the WebView, and it is ignored if the view is already attached.
        if (!mWebViewBinding.isHasParent()) {
            mWebViewBinding.registerTempRefreshListener(refreshListener);
        }
    }

}
