/*
 * Static helpers that TechReporter uses to shape a heartbeat. One copies game record fields into
 * the extension map, and the other wraps that map in a CloudGameReportCommonInfo.
 */
package com.tencent.assistant.cloudgame.gamematrix.report;

import com.tencent.assistant.cloudgame.api.bean.CGRecord;
import com.tencent.assistant.cloudgame.api.statics.report.CloudGameReportCommonInfo;

import java.util.Map;

/**
 * 上报公共参数与扩展字段拼装。
 */
public final class ReportInfoHelper {

    /**
     * 构建 CloudGameReportCommonInfo 并填入业务扩展字段。
     *
     * @param opEventCode 上报事件码
     * @param extendField 业务扩展字段 map
     */
    public static CloudGameReportCommonInfo buildReportInfo(int opEventCode, Map<String, Object> extendField) {
        // Scene 10246 is passed to build and then set again through setSourceScene. Source model
        // type -1 and app and search ids of 0 are fixed for every report.
        CloudGameReportCommonInfo reportInfo =
                CloudGameReportCommonInfo.build(opEventCode, 10246, 99);
        reportInfo.setSourceScene(10246);
        reportInfo.setSourceModelType(-1);
        reportInfo.setExtendField(extendField);
        reportInfo.setAppId(0);
        reportInfo.setSearchId(0);
        return reportInfo;
    }

    /**
     * 向 extendField 填入 appid / demo_id / cloudgame_vender 字段，record 为空时不做处理。
     */
    public static void putRecordFields(Map<String, Object> extendField, CGRecord record) {
        if (record == null) {
            return;
        }
        extendField.put("uni_related_appid", record.getAppid());
        extendField.put("uni_demo_id", record.getChannelId());
        // A record without a platform gets an empty vendor string instead of a null value.
        extendField.put("uni_cloudgame_vender", record.getPlatform() != null ? record.getPlatform().getPlatFormString() : "");
    }
}
