/*
 * Builds key/value maps for WebView analytics events and passes them to an IVBWebViewReporter
 * implementation, which RAFT.get looks up on every report. EventParams is a chainable wrapper
 * around a HashMap. All the load-url helpers start from a map that already holds "load_url", then
 * add "load_result", "error_code", "failing_url" or "key_state". Callers either build a map with a
 * create method and pass it to reportLoadUrl or reportLoadUrlResult, or call
 * reportNotInJsEnabledHostWhiteList, which builds the map and sends it in one step. Every build
 * makes a fresh map, so events share no state. The class has only static members and cannot be
 * instantiated.
 */
package com.tencent.qqlive.modules.vb.webview.output;

import androidx.annotation.VisibleForTesting;

import com.tencent.raft.raftframework.RAFT;

import java.util.HashMap;

/**
 * WebView打点
 */
public final class VBWebViewReporter {
    /**
     * WebView内核初始化
     */
    public static final String REPORT_KEY_WEB_VIEW_CORE_INIT = "web_view_core_init";
    /**
     * Event names passed as eventName to reportData; the shown helpers use these three and send
     * the first one, the load event, through reportLoadUrl.
     */
    public static final String REPORT_KEY_WEB_VIEW_LOAD =  "web_view_load";
    public static final String REPORT_KEY_WEB_VIEW_LOAD_RESULT =  "web_view_load_result";
    public static final String REPORT_KEY_WEB_VIEW_LOAD_KEY_STATE =  "web_view_load_key_state";
    public static final String REPORT_KEY_SYNC_COOKIE_EVENT = "web_view_sync_cookie";

    /**
     * Values stored under load_result: success is 1 and failure is -1, as set by the load-url
     * helpers.
     */
    public static final int VALUE_SUCCESS = 1;
    public static final int VALUE_FAILURE = -1;
    public static final int VALUE_DEFAULT = 0;

    /**
     * Value that reportNotInJsEnabledHostWhiteList stores under key_state.
     */
    @VisibleForTesting
    public static final int VALUE_KEY_STATE_NOT_IN_JS_ENABLED_WHITE_LIST = -1;

    /**
     * 打点数据封装，存储map
     */
    public static class EventParams {
        /**
         * Each instance gets its own map; put writes straight into it, so a repeated key keeps
         * only the last value.
         */
        private final HashMap<String, Object> map = new HashMap<>();
        /**
         * Returns this so several puts can be chained before getMap.
         */
        public EventParams put(String key, Object value) {
            map.put(key, value);
            return this;
        }

        /**
         * Returns the live map rather than a copy, so later puts still show up in it.
         */
        public HashMap<String, Object> getMap() {
            return map;
        }
    }

    private VBWebViewReporter() {
    }

    /**
     * Common start for every load event: a new params object that holds the URL under load_url.
     */
    private static EventParams createParamsWithLoadUrl(final String urlStr) {
        return createEventParams().put("load_url", urlStr);
    }

    /**
     * 提供上报接口，eventName为业务定义常量
     */
    public static void reportData(String eventName, final HashMap<String, Object> map) {
        // The reporter implementation is looked up through RAFT on each call, and the map is
        // handed over as given.
        RAFT.get(IVBWebViewReporter.class).reportData(eventName, map);
    }

    public static void reportData(String eventName, final EventParams params) {
        RAFT.get(IVBWebViewReporter.class).reportData(eventName, params.getMap());
    }

    /**
     * 创建准备打点的数据
     */
    public static EventParams createEventParams() {
        return new EventParams();
    }

    /**
     * 上报加载网页
     */
    public static void reportLoadUrl(final HashMap<String, Object> map) {
        VBWebViewReporter.reportData(REPORT_KEY_WEB_VIEW_LOAD, map);
    }

    /**
     * 上报加载网页结果
     */
    public static void reportLoadUrlResult(final HashMap<String, Object> map) {
        VBWebViewReporter.reportData(REPORT_KEY_WEB_VIEW_LOAD_RESULT, map);
    }

    /**
     * 创建加载网页相关的打点数据
     */
    public static HashMap<String, Object> createLoadUrlEventParams(final String urlStr) {
       return createParamsWithLoadUrl(urlStr).getMap();
    }

    /**
     * 创建加载网页成功的打点数据
     */
    public static HashMap<String, Object> createLoadUrlSuccessEventParams(final String urlStr) {
        // The result map has two entries: load_url and load_result = 1.
        return createParamsWithLoadUrl(urlStr).put("load_result", VALUE_SUCCESS).getMap();
    }

    /**
     * 创建加载网页失败的打点数据
     */
    public static HashMap<String, Object> createLoadUrlFailureEventParams(final String urlStr, final int errorCode, final String failingUrl) {
        // The result map has four entries: load_url, load_result = -1, error_code and failing_url.
        return createParamsWithLoadUrl(urlStr)
                .put("load_result", VALUE_FAILURE)
                .put("error_code", errorCode)
                .put("failing_url", failingUrl).getMap();
    }

    /**
     * Sends load_url and key_state = -1 under the web_view_load_key_state event.
     */
    public static void reportNotInJsEnabledHostWhiteList(final String urlStr) {
        VBWebViewReporter.reportData(REPORT_KEY_WEB_VIEW_LOAD_KEY_STATE,
                createParamsWithLoadUrl(urlStr).put("key_state", VALUE_KEY_STATE_NOT_IN_JS_ENABLED_WHITE_LIST));
    }
}
