/*
 * Preloads CGI data for a page in parallel with its load. interceptURL moves the work to the logic
 * thread, and doIntercept accepts only http(s) URLs carrying _cgipreload=1 and derives a .cgi data
 * URL. requestData registers a ConcurrentData object as the page's ConcurrentData JavaScript
 * interface on the UI thread. It then fetches the data through CGIRequest and hands the answer to
 * that object on the UI thread.
 */
package com.tencent.okweb.webview.preloadcgi;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.okweb.debug.DebugSetting;
import com.tencent.okweb.thread.OkWebThread;
import com.tencent.okweb.utils.OkWebLog;
import com.tencent.okweb.webview.BaseWebView;

/**
 * 此类是用来拦截webview的url地址，当地址类型符合相关条件时，走预加载cgi请求的流程
 */
public class CGIDataManager {

    public static final String REPORT_KEY = "_cgi_r_key";
    public static final String TAG = "CGIDataManager";

    /**
     * 如需加载cgi数据，必须在原来的URL后加上_cgipreload=1。
     *
     * @param offlineWebView 拦截反现的webview。
     * @param url            拦截现场的URL。
     */
    public void interceptURL(final BaseWebView offlineWebView, final String url) {
        // A null view or URL is ignored and nothing is posted.
        if (offlineWebView != null && url != null) {
            OkWebThread.postLogicTask(new Runnable() {
                @Override
                public void run() {
                    doIntercept(offlineWebView, url);
                }
            });
        }
    }

    /**
     * 将URL走CGI拦截请求流程。
     *
     * @param offlineWebView 当前的webview
     * @param originalURL    请求的URL，注意，不是CGIURL
     */
    private void doIntercept(BaseWebView offlineWebView, String originalURL) {
        try {
            //1. 拼接CGI的URL地址。
            Uri uri = Uri.parse(originalURL);
            if (!isConcurrentURL(uri)) {
                return;
            }
            String cgiDataUrl = getRequestDataUrl(uri);
            //2. 执行请求命令，执行完成后在UI线程回调到WebView中。
            requestData(offlineWebView, cgiDataUrl, uri);
        } catch (Exception e) {
            // Any parse or request failure is printed, and the page simply gets no preloaded data.
            e.printStackTrace();
        }
    }


    /**
     * 是否是需要并发请求的URL。
     */
    private static boolean isConcurrentURL(Uri uri) {
        if (!isHttpURL(uri)) {
            return false;
        }
        // Only the exact value 1 qualifies; _cgipreload=true or a missing parameter gives false.
        String concurrentStr = uri.getQueryParameter("_cgipreload");
        // 在url的字串中查找是否有"_cgipreload=1"
        return "1".equals(concurrentStr);
    }

    /**
     * 是否是Http协议的URL
     */
    private static boolean isHttpURL(Uri uri) {
        return uri != null && ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()));
    }

    /**
     * 获取请求拜访的cgi地址：原地址的path加上".cgi"后缀
     */
    private String getRequestDataUrl(Uri uri) {
        // A non-hierarchical URI yields an empty string, which requestData treats as nothing to
        // fetch.
        if (!uri.isHierarchical()) {
            return "";
        }
        // In debug mode the host comes from DebugSetting.sDevAuthority instead of the page URL.
        String authority = DebugSetting.sDebugMode ? DebugSetting.sDevAuthority: uri.getAuthority();

        Uri.Builder builder = new Uri.Builder().scheme("https").encodedAuthority(authority);

        String path = uri.getPath() + ".cgi";
        builder.encodedPath(path);
        //添加原来地址的query内容
        builder.encodedQuery(uri.getQuery());
        return builder.build().toString();
    }

    /**
     * 发起请求。
     *
     * @param offlineWebView 需要回调的webView。
     * @param requestURL     请求的URL
     * @param originalURI    请求的原始URL
     */
    private void requestData(final BaseWebView offlineWebView, final String requestURL, final Uri originalURI) {
        if (TextUtils.isEmpty(requestURL)) {
            return;
        }
        // 源url中的host和path == cgi url 中的host和path
        String url = originalURI.getAuthority() + originalURI.getPath();
        // Null when the page URL has no _cgi_r_key parameter.
        String reportKey = originalURI.getQueryParameter(REPORT_KEY);
        //将并发请求的处理添加到webview的JS端中
        final IConcurrentData concurrentData = new ConcurrentData(url, reportKey);
        OkWebThread.postUITask(new Runnable() {
            @Override
            public void run() {
                // The page sees this object as ConcurrentData and reads the data through its
                // getPreloadedData method.
                offlineWebView.addJavascriptInterface(concurrentData, "ConcurrentData");
            }
        });
        //请求H5需要的CGI数据
        CGIRequest cgiRequest = new CGIRequest();
        // Uptime start mark; both callbacks log the elapsed milliseconds from it.
        final long s = SystemClock.uptimeMillis();
        cgiRequest.requestData(requestURL, new IConcurrentCallback() {

            @Override
            public void onReceive(final String value) {
                OkWebThread.postUITask(new Runnable() {
                    @Override
                    public void run() {
                        //将数据设置到JS的调用中
                        concurrentData.setPreLoadedData(offlineWebView, value);
                    }
                });
                OkWebLog.i(TAG, "onReceive: cost time is " + (SystemClock.uptimeMillis() - s) + ", value is " + value);
            }

            @Override
            public void onError(int errorCode) {
                // Errors are only logged. setPreLoadedData never runs, so the page keeps reading
                // an empty string.
                OkWebLog.i(TAG, "onError: " + errorCode + ", cost time: " + (SystemClock.uptimeMillis() - s));
            }
        });
    }

}
