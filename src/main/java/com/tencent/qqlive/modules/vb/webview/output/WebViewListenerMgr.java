package com.tencent.qqlive.modules.vb.webview.output;

import com.tencent.qqlive.modules.vb.loginservice.ListenerMgr;

/**
 * The weak-reference listener list of the web view module, the same list as the login service's.
 */
public class WebViewListenerMgr<T> extends ListenerMgr<T> {
}
