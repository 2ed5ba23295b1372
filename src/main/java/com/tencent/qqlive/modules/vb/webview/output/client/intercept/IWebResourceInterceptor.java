/*
 * One interception strategy: returns a response for the URI and suffix, or null to pass.
 */
package com.tencent.qqlive.modules.vb.webview.output.client.intercept;

import android.net.Uri;
import android.webkit.WebResourceResponse;

public interface IWebResourceInterceptor {

    /**
     * 返回null 表示不拦截
     */
    WebResourceResponse intercept(Uri uri, String fileSuffix);

}
