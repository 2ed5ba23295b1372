package com.tencent.qqlive.modules.vb.webview.output;

/**
 * WebView需要使用的Toast
 *
 */

public interface IWebViewToast {
    /**
     * 显示Toast提示
     *
     * @param res Toast内容
     */
    void showToast(String res);
}
