/*
 * Holds preloaded CGI data for one page. If the page calls getPreloadedData before the data
 * arrives, it gets an empty string and the state becomes missed. When setPreLoadedData later
 * stores non-empty data, it pushes that data to the page through ConcurrentGetDataCallback. If the
 * data comes first, nothing is pushed and the page's next read is a hit.
 */
package com.tencent.okweb.webview.preloadcgi;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.tencent.okweb.utils.OkWebLog;
import com.tencent.okweb.webview.BaseWebView;

import java.lang.ref.WeakReference;

/**
 * 将cgi数据并发预加载的处理类。
 */
public class ConcurrentData implements IConcurrentData {

    /** 内容为空，即没有收到回调结果 */
    private static final int TYPE_NULL = 0;
    /** 已经收到了回调 */
    private static final int TYPE_GET_DATA = 1;
    /** 主动调取拿到的数据还是空的，数据缺失。 */
    private static final int TYPE_MISS_DATA = 2;
    /**
     * Static, so every instance shares this one lock.
     */
    private static final Object mLock = new Object();

    private String mReportKey;
    /** 异步请求的CGI返回数据。  */
    private volatile String nowData = "";

    /** 页面的URL */
    private String mPageUrl;
    /** 该数据是标记JS主动调，还是异步回调。主要要以此来判定是否走异步回调 */
    private int dataType = TYPE_NULL;
    /** 弱引用的Webview，在异步下给webview回调使用。 */
    private WeakReference<BaseWebView> offlineWebViewWeakReference;

    /**
     * 初始化获取异步CGIData的类。
     *
     * @param pageUrl     当前页面的URL(host加path)
     * @param reporterKey 标记CGI上报的key。
     */
    public ConcurrentData(String pageUrl, String reporterKey) {
        mPageUrl = pageUrl;
        mReportKey = reporterKey;
    }


    /**
     * 获取异步的CGI数据。
     *
     * @return 结果数据。
     */
    @JavascriptInterface
    @Override
    public String getPreloadedData() {
        synchronized (mLock) {
            // Both null and empty count as a miss, and the state records only the latest read.
            if (TextUtils.isEmpty(nowData)) {
                dataType = TYPE_MISS_DATA;
                OkWebLog.i("CGIDataManager", "data miss");
            } else {
                dataType = TYPE_GET_DATA;
                OkWebLog.i("CGIDataManager", "data hit");
            }
            return nowData;
        }
    }

    @Override
    public void setPreLoadedData(BaseWebView offlineWebView, String data) {
        synchronized (mLock) {
            nowData = data;

            // Empty or null data is stored, but it triggers no push and leaves the web view
            // reference unchanged.
            if (TextUtils.isEmpty(nowData)) {
                return;
            }
            // Held weakly, so this object does not keep the view alive while waiting for a push.
            offlineWebViewWeakReference = new WeakReference<>(offlineWebView);
            OkWebLog.i("CGIDataManager", "setPreLoadedData:" + dataType);
            switch (dataType) {
                case TYPE_NULL:
                    break;
                // The push runs directly on the calling thread while the lock is still held.
                case TYPE_MISS_DATA:
                    // 进行JS回调
                    callbackRunnable.run();
                    break;
                case TYPE_GET_DATA:
                    //已经回调过了
                    break;
            }
        } // synchronized
    }

    /**
     * JS主动获取时数据缺失，数据到达后走该逻辑，用来向JS通知回调。
     */
    private Runnable callbackRunnable = new Runnable() {
        @Override
        public void run() {

            if (offlineWebViewWeakReference == null) {
                return;
            }
            final BaseWebView offlineWebView = offlineWebViewWeakReference.get();
            if (offlineWebView == null) {
                return;
            }

            if (!TextUtils.isEmpty(nowData)) {
                // The data is inserted unquoted, so it must be valid JavaScript, such as the JSON
                // text that CGIRequest produces.
                offlineWebView.loadUrl("javascript:ConcurrentGetDataCallback(" + nowData + ")");
            }
        }
    };
}
