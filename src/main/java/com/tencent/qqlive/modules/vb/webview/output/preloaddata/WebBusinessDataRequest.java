/*
 * Describes one business-data request: the protocol to send, the page URL and a request key, plus
 * whether it is a preload. The dispatcher keys its waiter and cache maps by getCompleteUrl. The
 * preload flag is set after construction and decides whether the result gets cached.
 */
package com.tencent.qqlive.modules.vb.webview.output.preloaddata;

public class WebBusinessDataRequest {

    private WebBusinessDataRequestProtocol mWebBusinessDataRequestProtocol;

    private String mLoadUrl;

    // 数据请求key
    private String mRequestKey;

    // 是否为预加载数据
    private boolean mIsPreloadData;

    public WebBusinessDataRequest(WebBusinessDataRequestProtocol webBusinessDataRequestProtocol, String loadUrl,
                                  String requestKey) {
        mWebBusinessDataRequestProtocol = webBusinessDataRequestProtocol;
        mLoadUrl = loadUrl;
        this.mRequestKey = requestKey;
    }


    public WebBusinessDataRequestProtocol getWebBusinessDataRequestProtocol() {
        return mWebBusinessDataRequestProtocol;
    }

    public String getCompleteUrl() {
        return mLoadUrl;
    }


    public String getRequestKey() {
        return mRequestKey;
    }

    public boolean isPreloadData() {
        return mIsPreloadData;
    }

    public void setPreloadData(boolean isPreloadData) {
        this.mIsPreloadData = isPreloadData;
    }

}
