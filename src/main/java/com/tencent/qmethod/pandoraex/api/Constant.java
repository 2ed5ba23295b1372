/*
 * Holds the string keys, default values and numeric limits shared across the library's modules. It
 * has only static constants and a two-value enum of default configurations, so there is no state
 * or call order to respect.
 */
package com.tencent.qmethod.pandoraex.api;

/**
 * 存放公用变量 方便各个模块引用
 */
public class Constant {

    // 默认模块名
    public static final String DEFAULT_MODEL_NAME = "default_module";

    /**
     * Key for the strategy version value.
     */
    public static final String KEY_STRATEGY_VERSION = "version";
    public static final String KEY_COUNT = "key_count";
    // 模块名
    public static final String KEY_MODULE = "key_module";
    // 是否为系统api调用
    public static final String KEY_IS_SYSTEM_API_CALL = "key_is_system_api_call";

    public static final String KEY_LAST_CACHE_TIME = "_last_cache_time";
    /**
     * Default MAC text in colon-separated hexadecimal form, with six groups that match
     * REAL_MAC_BYTE_LEN.
     */
    public static final String DEFAULT_MAC_ADDRESS = "02:00:00:00:00:00";
    /**
     * These four values equal the simple class names of java.lang.Boolean, String, Integer and
     * Long.
     */
    public static final String KEY_BOOLEAN = "Boolean";
    public static final String KEY_STRING = "String";
    public static final String KEY_INT = "Integer";
    public static final String KEY_LONG = "Long";
    public static final String KEY_INDEX = "index";
    // 调用栈字符串
    public static final String KEY_STACK_STRING = "key_stack_string";
    public static final String KEY_IDENTIFICATION = "identification";
    public static final String KEY_FIRSTINSTALLTIME = "firstinstalltime";
    /**
     * Unlike most neighbouring keys, this text begins with an underscore, as KEY_LAST_CACHE_TIME
     * does.
     */
    public static final String KEY_NETWORKSTATE = "_network_state";
    public static final String KEY_PRIVACYPOLICY = "privacypolicy_state";
    public static final String KEY_SCANRESULTSFLAG = "scanResultFlag";
    // 是否在前台
    public static final String KEY_IS_FOREGROUND = "is_foreground";
    // 录制周期
    public static final int RECORD_PERIOD = 0;
    // 上报周期：5分钟
    public static final int REPORT_PERIOD = 5 * 60 * 1000;
    // 使用stack的长度
    public static final int STACK_DEPTH = 25;

    public static final String KEY_CONTACT_QUERY = "query";
    // 调用栈起始index
    public static final int STACK_INDEX_FROM = 4;
    // android_id的设置项名
    public static final String SETTING_ANDROID_ID = "android_id";
    // 基础字符串：false
    public static final String FALSE_VALUE_STRING = "0";
    // 基础字符串：true
    public static final String TRUE_VALUE_STRING = "1";
    // 16进制转化为10进制
    public static final int RADIX_HEX = 16;
    // 真实MAC截取位数：6位
    public static final int REAL_MAC_BYTE_LEN = 6;

    /**
     * Log prefix text; it ends in a colon so that the API detail can follow it.
     */
    public static final String CALL_SYSTEM_LOG_KEY = "call system api:";

    // 两类默认配置
    public static enum DefaultConfig {
        /**
         * The second choice is distinguished from the first only by its name's high-frequency
         * suffix.
         */
        DEFAULT_CONFIG,
        DEFAULT_CONFIG_WITH_HIGH_FREQ,
    }
}
