/*
 * getPageData takes a URL and parameters and answers through OnCgiResponse, with a JSONObject on
 * success or an int code on error.
 */
package com.tencent.okweb.webview.preloadcgi;

import org.json.JSONObject;

import java.util.Map;

/**
 * Fetches a page's CGI data while the page itself loads.
 */
public interface ICGILoader {

    void getPageData(String url, Map<String, String> params, OnCgiResponse response);

    interface OnCgiResponse {
        void onReceive(JSONObject ret);

        void onError(int code);
    }
}
