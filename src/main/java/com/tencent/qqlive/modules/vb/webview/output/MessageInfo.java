/*
 * Holds integer codes for web view events in two groups. The MSG_ codes run from 10 to 17 and
 * cover URL, title, HTTP error and renderer-crash events. The PAGE_ codes run from 1 to 6 and
 * cover page load states. The two ranges do not overlap, so one int can carry either kind.
 */
package com.tencent.qqlive.modules.vb.webview.output;

public class MessageInfo {
    /**
     * H5启动了指定URL
     */
    public static final int MSG_START_SPECIAL_URL = 10;
    /**
     * 回调，收到标题
     */
    public static final int MSG_RECEIVE_TITLE = 11;
    /**
     * URL准备加载的时候会立即触发该消息.
     */
    public static final int MSG_OVERRIDE_URL = 12;
    /**
     * HttpError信息
     */
    public static final int MSG_RECEIVE_HTTP_ERROR = 16;
    /**
     * WebView渲染进程crash
     */
    public static final int MSG_RENDER_PROCESS_GONE = 17;

    /**
     * 网页加载完成
     */
    public static final int PAGE_FINISHED = 1;
    /**
     * 加载页面开始（收到loading）
     */
    public static final int PAGE_STARTED = 2;
    /**
     * 加载错误
     */
    public static final int PAGE_RECEIVE_ERROR = 3;
    /**
     * 跳转到外部应用
     */
    public static final int PAGE_OVER_RIDE_LOADING = 4;
    /**
     * 页面加载进度
     */
    public static final int PAGE_LOAD_PROGRESS = 5;
    /**
     * 重新获取数据
     */
    public static final int PAGE_RETRY_GET_DATA = 6;
}
