/*
 * Lists the two WebView cores: the system core and X5.
 */
package com.tencent.qqlive.modules.vb.webview.output;

public enum VBWebViewType {
    WEB_VIEW_SYSTEM_CORE, // 系统内核
    WEB_VIEW_X5_CORE, // X5内核
}
