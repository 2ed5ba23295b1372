package com.tencent.assistant.cloudgame.api.statics;

import com.tencent.assistant.cloudgame.api.statics.report.CloudGameReportCommonInfo;

/**
 * Receives report events either as a full common-info object or as an event id with variable
 * extension fields.
 */
public interface ICloudGameDataReporter {
    /**
     * 适用使用STCommonInfo上报逻辑
     *
     * @param stCommonInfo stCommonInfo
     */
    void onReportData(CloudGameReportCommonInfo stCommonInfo);

    /**
     * 显示产品要求必填字段
     *
     * @param eventId    eventId
     * @param extendInfo 格式：
     *                   1.只传value(按顺序) / 需要配合 count 进行计数 : array[index:int]: (key) = array[index:int]
     *                   2.只传key-value(按顺序) : array[index:int]: (key, value)= array[index:int].split("-")
     *                   3.空/不上传 : null/[]
     */
    void onReportData(String eventId, String... extendInfo);
}
