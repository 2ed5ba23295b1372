/*
 * Passes every page call that ExternalJSModule routes to transferWebViewAction on to a host
 * LiveEventInterface. Each call is paired with an ExternalResult, which the host fills and runs to
 * answer the page's callback.
 */
package com.tencent.ilivesdk.webcomponent.js;

import com.tencent.falco.base.libapi.hostproxy.LiveEventInterface;
import com.tencent.okweb.framework.core.client.BaseWebClient;
import com.tencent.okweb.framework.jsmodule.ExternalJSModule;

import java.util.Map;

public class ExternalJavascriptInterface extends ExternalJSModule {

    /**
     * Its own reference to the web client, used to fetch the JS sender for each ExternalResult.
     */
    private BaseWebClient mWebClient;
    private LiveEventInterface mSdkEventInterface;

    public ExternalJavascriptInterface(BaseWebClient webClient) {
        super(webClient);
        mWebClient = webClient;
    }

    @Override
    public void transferWebViewAction(String methodName, Map<String, String> params) {
        // Calls with null or empty params are dropped, and so are all calls made before
        // setSdkEventInterface supplies a handler.
        if (params != null && !params.isEmpty()) {
            ExternalResult externalResult = new ExternalResult(params.get("callback"), mWebClient.getJsSender());
            if (mSdkEventInterface != null) {
                mSdkEventInterface.onTransferWebViewAction(methodName, externalResult, params);
            }
        }
    }

    public void setSdkEventInterface(LiveEventInterface sdkEventInterface){
        mSdkEventInterface = sdkEventInterface;
    }
}
