/*
 * Adds two page-side hooks to the binding proxy. One supplies the container that holds the web
 * view; the other receives the web view so the page can set it up further.
 */
package com.tencent.okweb.webview.binding;

import com.tencent.okweb.framework.binding.IBindingProxy;
import com.tencent.okweb.framework.widget.IWebRefreshParent;
import com.tencent.okweb.webview.BaseWebView;

/**
 * The page's hooks into a web view binding.
 */
public interface IWebViewBindingProxy extends IBindingProxy {

    /**
     * The refresh container to hold the web view, or null for none.
     */
    IWebRefreshParent createRefreshLayout();

    void initWebViewExtra(BaseWebView webView);
}
