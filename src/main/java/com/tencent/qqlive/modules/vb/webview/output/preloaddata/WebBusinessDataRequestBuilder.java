/*
 * Collects the protocol, URL and preload flag, then builds a WebBusinessDataRequest from them.
 * builde passes the URL as both load URL and request key, so the two always match for requests
 * made here; unset fields stay null or false.
 */
package com.tencent.qqlive.modules.vb.webview.output.preloaddata;

public class WebBusinessDataRequestBuilder {

    private WebBusinessDataRequestProtocol protocol;
    private String mLoadUrl;
    // 数据请求key
    private String mRequestKey;

    // 是否为预加载数据
    private boolean mIsPreloadData;

    public WebBusinessDataRequestBuilder webTmplDataRequestProtocol(WebBusinessDataRequestProtocol protocol) {
        this.protocol = protocol;
        return this;
    }

    public WebBusinessDataRequestBuilder completeUrl(String mLoadUrl) {
        this.mLoadUrl = mLoadUrl;
        return this;
    }

    public WebBusinessDataRequest builde() {
        WebBusinessDataRequest request = new WebBusinessDataRequest(protocol, mLoadUrl, mLoadUrl);
        request.setPreloadData(mIsPreloadData);
        return request;
    }

    public WebBusinessDataRequestBuilder isPreload(boolean isPreload) {
        mIsPreloadData = isPreload;
        return this;
    }

}
