/*
 * Declares the event names for the update-check and gray-distribution flows, and two reporting
 * methods that each take a free-form parameter map.
 */
package com.tencent.qqlive.modules.vb.appupgrade.export;

import java.util.Map;

/**
 * 升级组件-灰度分发事件上报代理
 */
public interface IVBAppUpgradeReporter {

    /* 视频包检查升级流程事件 --开始*/
    String EVENT_UPDATE_BEGIN = "update_check_begin";
    /**
     * These values are plain strings that callers send as event names, so changing one changes
     * what every caller reports for that event.
     */
    String EVENT_UPDATE_PROTOCOL = "update_check_protocol";
    String EVENT_APK_SUPPORT_BIT = "update_apk_support_bit";
    String EVENT_MACHINE_REQUEST_BIT = "update_machine_request_bit";
    String EVENT_UPDATE_TIME = "update_check_time";
    String EVENT_UPDAT_TIME_GRAY = "update_check_time_gray";
    String EVENT_UPDATE_RESULT = "update_check_result";
    /* 视频包检查升级流程事件 --结束*/

    /* 视频包检查灰度流程事件 --开始*/
    String EVENT_UPDATE_GRAY_BEGIN = "update_gray_begin";
    /**
     * The gray flow reports its begin and result events through the same string-constant scheme as
     * the update-check events above.
     */
    String EVENT_UPDATE_GRAY_RESULT = "update_gray_result";
    /* 视频包检查灰度流程事件 --结束*/

    /**
     * 视频包灰度流程，检查流程，分增量包和全量包版本流程；下载流程
     */
    void report(Map<String, Object> params);

    /**
     * 视频包灰度流程，检查流程，分增量包和全量包版本流程；下载流程
     */
    void reportGray(Map<String, Object> params);
}
