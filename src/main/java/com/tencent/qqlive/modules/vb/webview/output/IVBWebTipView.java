package com.tencent.qqlive.modules.vb.webview.output;

import android.view.View;

/**
 * Shows the error, no-network and loading states of a page, and hooks the retry click.
 */
public interface IVBWebTipView {
    /**
     * 显示错误页面
     * @param url
     */
    void showErrorView(String url);

    /**
     * 显示网络不可用页面
     * @param url
     */
    void showNetworkErrorView(String url);

    /**
     * 显示/隐藏页面 loading
     * @param visible
     */
    void showLoadingView(boolean visible);

    /**
     * 设置重试按钮的点击事件
     * @param onClickListener
     */
    void addOnRetryClickListener(View.OnClickListener onClickListener);
}
