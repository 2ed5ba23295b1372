/*
 * Serves requests from offline packages only while the offline toggle is on. Otherwise it returns
 * null, so the next interceptor or the network handles the request.
 */
package com.tencent.qqlive.modules.vb.webview.output.client.intercept;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import com.tencent.qqlive.modules.vb.webview.offline.export.WebViewOfflineToggle;
import com.tencent.qqlive.modules.vb.webview.offline.impl.internal.WebViewResourceManager;

/**
 * 离线包拦截逻辑
 */

public class OfflineInterceptor implements IWebResourceInterceptor{

    @Override
    public WebResourceResponse intercept(Uri uri, String fileSuffix) {
        if (WebViewOfflineToggle.INSTANCE.isToggleOn()){
            return WebViewResourceManager.INSTANCE.shouldInterceptRequest(uri,fileSuffix);
        }
        return null;
    }

}
