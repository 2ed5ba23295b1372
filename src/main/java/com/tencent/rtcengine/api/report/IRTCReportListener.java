package com.tencent.rtcengine.api.report;

import java.util.Map;

/**
 * Engine Report Interface
 */
public interface IRTCReportListener {

    /**
     * report 事件
     */
    void reportEvent(String eventName, boolean isImmediate, String userId, Map<String, String> params);

}
