/*
 * Reads typed setting values through the shared SettingManager, turning missing, unparsable or
 * out-of-range values into caller-given defaults or bounds. Numeric queries parse the stored
 * string and then pass the number through a limit step. String queries substitute the default for
 * empty results. The constants are setting key strings.
 */
package com.tencent.wnsnetsdk.common.setting;

import android.text.TextUtils;

public class SettingQuerier {

    /**
     * Key strings. A query matches one exactly against a name in the stored data object, so a
     * changed spelling reads as missing.
     */
    public static final String K_apn_cache_num = "apn_cache_num";

    //community report param
    public static final String K_report_timer_interval = "report_timer_interval";
    public static final String K_report_insert_new_record_num_limit = "report_insert_new_record_num_limit";
    public static final String K_report_clear_db_num = "report_clear_db_num";
    public static final String K_report_new_record_num = "report_new_record_num";

    //默认评测命令字
    public static final String K_wns_default_judge_command_id = "unknown.commandid";
    public static final String K_ipc_async_timeout = "ipc_request_timeout";

    /** 
     * 连接层上报参数
     */
    public static final String K_report_all_events = "report_all_events";
    public static final String K_report_interval_forbid_limit = "report_interval_forbid_limit";
    public static final String K_report_max_report_count = "report_max_report_count";

    //analysis report param
    public static final String K_report_wns_fail_prefix = "report_fail_";
    public static final String K_report_wns_nonet_prefix = "report_nonet_";
    public static final String K_report_wns_succ_prefix = "report_succ_";
    public static final String K_report_wns_first_req_tail = "_first";
    public static final String K_report_real_timer_interval = "report_real_timer_interval";


    public static final String K_handshake_ignore_redirect = "handshake_ignore_redirect";

    public static final String K_linktrack_wns_busi_command_denominator = "linktrack_wns_busi_command_denominator"; 
    public static final String K_linktrack_wns_filter_command_denominator = "linktrack_wns_filter_command_denominator";
    public static final String K_linktrack_wns_hit_frequency_limit = "linktrack_wns_hit_frequency_limit"; //命令字命中频率限制

    /** 以下为调度层配置 */
    public static final String K_ipc_transfer_request_timeout_ext = "ipc_transfer_request_timeout_ext"; //应用层传给调度层的超时上加的等待时间
    public static final String K_app_receive_pack_size = "app_receive_pack_size"; //接收包大小
    public static final String K_sche_recentip_expire_time = "sche_recentip_expire_time"; //调度层recentip过期时间
    public static final String K_sche_info_expire_time = "sche_info_expire_time"; //调度层历史数据过期时间
    public static final String K_http_platform_update_interval_nonet = "http_platform_update_interval_nonet";
    public static final String K_http_platform_update_interval_fail = "http_platform_update_interval_fail";
    public static final String K_http_platform_update_interval_succ = "http_platform_update_interval_succ";
    public static final String K_http_platform_start_update_on = "http_platform_start_update_on";
    public static final String K_domain_fail_use_recent_ip = "domain_fail_use_recent_ip"; //域名解析失败 recentip开启

    /** 读取整型配置，超出[min, max]时按defaultValue或边界值处理 */
    public static int queryInt(final String key, final int min, final int max, final int defaultValue) {
        int value = defaultValue;
        final String sValue;
        try {
            sValue = SettingManager.getInstance().querySetting(key);
            value = Integer.parseInt(sValue);
        } catch (Throwable e) {
        }
        return SettingQuerier.LimitValue(value, min, max, defaultValue);
    }

    /**
     * Same parse-then-limit path as queryInt, using Long.parseLong and the long limit helpers.
     */
    public static long queryLong(final String key, final long min, final long max, final long defaultValue) {
        long value = defaultValue;
        final String sValue;
        try {
            sValue = SettingManager.getInstance().querySetting(key);
            value = Long.parseLong(sValue);
        } catch (Throwable e) {
        }
        return SettingQuerier.LimitLongValue(value, min, max, defaultValue);
    }

    public static final String queryString(String key, String defaultValue, boolean forceDefaultValue) {
        // forceDefaultValue skips the settings lookup entirely and returns defaultValue even when
        // it is null or empty.
        if (forceDefaultValue) {
            return defaultValue;
        }
        String sValue = "";
        try {
            sValue = queryString(key, defaultValue);
        } catch (Throwable e) {
            sValue = defaultValue;
        }
        return SettingQuerier.LimitStr(sValue, defaultValue);
    }

    public static final String queryString(String key, String defaultValue) {
        String sValue = "";
        try {
            // querySetting returns an empty string for a missing key or a missing data object,
            // which LimitStr below turns into defaultValue.
            sValue = SettingManager.getInstance().querySetting(key);
        } catch (Throwable e) {
            sValue = defaultValue;
        }
        return LimitStr(sValue, defaultValue);
    }

    private static long LimitLongValue(long value, long min, long max, long defaultValue) {
        if ((value < min || value > max) && defaultValue >= min && defaultValue <= max) {
            value = defaultValue;
        }
        return SettingQuerier.LimitLongValue(value, min, max);
    }

    /**
     * Clamps by raising to min and then lowering to max. If min exceeds max, the result is always
     * max.
     */
    private static long LimitLongValue(long value, long min, long max) {
        value = Math.max(value, min);
        value = Math.min(value, max);
        return value;
    }

    /**
     * An out-of-range value falls back to defaultValue only when the default itself lies in [min,
     * max], and the result is then clamped. Example with min 0, max 1000 and default 200: 5000
     * gives 200. With default -1 instead, 5000 clamps to 1000 and -7 clamps to 0.
     */
    private static int LimitValue(int value, int min, int max, int defaultValue) {
        if ((value < min || value > max) && defaultValue >= min && defaultValue <= max) {
            value = defaultValue;
        }
        return LimitValue(value, min, max);
    }

    /**
     * Int version of the clamp: with min 10 and max 20, 5 becomes 10, 25 becomes 20, and 15 is
     * unchanged.
     */
    private static int LimitValue(int value, int min, int max) {
        value = Math.max(value, min);

        value = Math.min(value, max);

        return value;
    }

    /**
     * A null or empty value gives defaultValue, which may itself be null.
     */
    private static String LimitStr(String value, String defaultValue) {
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }
}
