package com.tencent.qqlive.modules.vb.webview.output;

/**
 * Operations on the current WebView: read its scroll position, load a URL, stop loading.
 */
public interface IVBWebManagerFeature {

    /**
     * 获取当前WebView的scrollY
     * @return 当前WebView的scrollY
     */
    int getWebScrollY();

    /**
     * 加载url
     * @param url
     * @param ignorePtag true:不在url中追加应用的Ptag和ExtendPtag false:否则追加
     */
    void loadUrl(String url, boolean ignorePtag);

    /**
     * 停止页面加载
     */
    void stopLoading();
}
