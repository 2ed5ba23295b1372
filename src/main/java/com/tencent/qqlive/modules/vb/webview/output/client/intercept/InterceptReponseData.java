/*
 * Pairs a WebResourceResponse with the ClientInterceptType of the interceptor that produced it.
 * SimpleWebResourceInterceptor.intercept builds one for the first non-null answer, so callers can
 * tell parallel-load hits from offline-package hits.
 */
package com.tencent.qqlive.modules.vb.webview.output.client.intercept;

import android.webkit.WebResourceResponse;

public class InterceptReponseData {
    private ClientInterceptType mClientInterceptType;
    /**
     * Never null when built by SimpleWebResourceInterceptor, though the setter accepts any value.
     */
    private WebResourceResponse mResourceResponse;

    public InterceptReponseData(ClientInterceptType clientInterceptType, WebResourceResponse resourceResponse) {
        mClientInterceptType = clientInterceptType;
        mResourceResponse = resourceResponse;
    }

    public ClientInterceptType getClientInterceptType() {
        return mClientInterceptType;
    }

    public void setClientInterceptType(ClientInterceptType clientInterceptType) {
        mClientInterceptType = clientInterceptType;
    }

    public WebResourceResponse getResourceResponse() {
        return mResourceResponse;
    }

    public void setResourceResponse(WebResourceResponse resourceResponse) {
        mResourceResponse = resourceResponse;
    }
}
