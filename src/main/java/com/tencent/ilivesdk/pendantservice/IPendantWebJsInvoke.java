/*
 * Declares what a pendant web page can ask its host to do: show, hide or resize the web container,
 * open or close a custom pendant view, and show the pendant web with a size, visibility and URL.
 */
package com.tencent.ilivesdk.pendantservice;

import java.util.Map;

public interface IPendantWebJsInvoke {
    void hideWebContainerView(boolean closeWeb);
    void updateWebContainerLayout(int width, int height);
    void showWebContainerView(int viewid);
    boolean isCustomShowPendantWebView();
    void openCustomShowPendantWebView(Map<String, String> map);
    void closeCustomShowPendantWebView();
    void showPendantWeb(int width, int height, int visible, String url);
}
