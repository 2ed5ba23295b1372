/*
 * Fetches one CGI URL through the ICGILoader held by the WebViewManager registered under
 * "WebView", and passes the JSON reply on to an IConcurrentCallback as text.
 */
package com.tencent.okweb.webview.preloadcgi;

import com.tencent.okweb.framework.core.manager.OkWebManager;
import com.tencent.okweb.utils.OkWebLog;
import com.tencent.okweb.webview.manager.WebViewManager;

import org.json.JSONObject;

/**
 * CGI请求。
 */
public class CGIRequest {

    /**
     * 获取数据。
     *
     * @param requestURL 请求的URL
     * @param callback   请求的回调。
     */
    public void requestData(String requestURL, final IConcurrentCallback callback) {
        // The cast expects that name to map to a WebViewManager whose init has already stored the
        // loader.
        WebViewManager instance = (WebViewManager) OkWebManager.getInstance().getWebInstanceManager("WebView");
        ICGILoader loader = instance.getCGILoader();
        if(loader == null){
            OkWebLog.e("CGIDataManager", "requestData error, loader is null");
            if(callback != null) {
                // -1 marks the missing loader.
                callback.onError(-1);
            }
            return;
        }
        loader.getPageData(requestURL, null, new ICGILoader.OnCgiResponse() {
            @Override
            public void onReceive(JSONObject ret) {
                // A null JSON reply reaches neither callback method, so the caller hears nothing.
                if (ret != null && callback != null) {
                    callback.onReceive(ret.toString());
                }
            }
            @Override
            public void onError(int code) {
                if (callback != null) {
                    callback.onError(code);
                }
            }
        });
    }
}
