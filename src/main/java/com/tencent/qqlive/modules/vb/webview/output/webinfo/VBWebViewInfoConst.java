package com.tencent.qqlive.modules.vb.webview.output.webinfo;

/**
 * 上报使用的字段
 */
public class VBWebViewInfoConst {

    //单独处理一下上报使用的字段
    /** 初始化的时间 必接的时间 */									public static final String INIT_TIME = "initTime";
    /** 请求的时间 必接的时间 */									public static final String REQUEST_TIME = "requestTime";
    /** TTFB 首包时间 */												public static final String TTFB_TIME = "TTFB";
    /** 离线资源包 */													public static final String OFFLINE_RES = "offlineRes";
    /** 标示traceId 对url做MD5处理 */	 public static final String TRACE_ID = "traceId";
    /** 初始话的消耗时间 */                                            public static final String INIT_CONSUME_TIME = "initConsumeTime";

}
