/*
 * Constants shared by collection reporting: charset, reporting credentials, platform name,
 * sampling rate and delay.
 */
package com.tencent.qmethod.pandoraex.core.collector;

/**
 * 采集上报信息相关常量
 */
public class CollectorReportConst {
    public static final String CHARSET_UTF8 = "UTF-8";

    public static final String ATTA_ID = "YOUR_ATTA_ID";
    public static final String ATTA_TOKEN = "YOUR_ATTA_TOKEN";

    public static final String DEFAULT_PLATFORM_NAME = "Android";

    //默认采样率
    public static final int DEFAULT_REPORT_SAMPLING_RATE = 100;

    /**
     * 15 * 1000 = 15000.
     */
    public static final int DEFAULT_REPORT_DELAY_TIME = 15 * 1000;
}
