/*
 * No-op binding proxy: it supplies no refresh layout (returns null) and adds nothing to a web view
 * during setup.
 */
package com.tencent.okweb.webview.binding;

import com.tencent.okweb.framework.widget.IWebRefreshParent;
import com.tencent.okweb.webview.BaseWebView;

/**
 * @description:default webview helper for create webview extra
 **/

public class DefaultWebViewHelper implements IWebViewBindingProxy{
    @Override
    public IWebRefreshParent createRefreshLayout() {
        return null;
    }

    @Override
    public void initWebViewExtra(BaseWebView webView) {

    }
}
