/*
 * Background job that reports the first-frame render delay from a single perf sample. It builds a
 * parameter map, adds record fields when the engine has a game record, wraps everything as a
 * common report for event 71 and passes it to the global data reporter.
 */
package com.tencent.assistant.cloudgame.gamematrix;

import com.tencent.assistant.cloudgame.api.CGManager;
import com.tencent.assistant.cloudgame.api.engine.ICGEngine;
import com.tencent.assistant.cloudgame.api.log.LogUtils;
import com.tencent.assistant.cloudgame.api.statics.report.CloudGameReportCommonInfo;
import com.tencent.assistant.cloudgame.gamematrix.report.ReportInfoHelper;
import com.tencent.gamematrix.gmcg.api.model.GmCgPlayPerfInfo;

import java.util.HashMap;
import java.util.Map;

public final class FirstFrameReportTask implements Runnable {
    public final PlayPerfListener listener;
    public final GmCgPlayPerfInfo info;

    public FirstFrameReportTask(PlayPerfListener listener, GmCgPlayPerfInfo info) {
        this.listener = listener;
        this.info = info;
    }

    @Override
    public final void run() {
        // Engine is read from the listener when the task runs, not when it is created.
        ICGEngine engine = listener.engine;
        long pVideoFirstFrameRenderDelay = this.info.pVideoFirstFrameRenderDelay;
        Map<String, Object> params = new HashMap<>();
        params.put("report_element", "gamedemo");
        params.put("uni_firstframe_renderdelay", pVideoFirstFrameRenderDelay);
        // Record fields are added only when both engine and record exist; otherwise the report
        // carries just the element tag and the delay.
        if (!(engine == null || engine.getCCGameRecord() == null)) {
            ReportInfoHelper.putRecordFields(params, engine.getCCGameRecord());
        }
        CloudGameReportCommonInfo commonInfo = ReportInfoHelper
                .buildReportInfo(71, params);
        LogUtils
                .d("CloudGameTechReport", "reportFirstFrameRender map:" + commonInfo.toString());
        // Delivery goes through the data reporter registered on CGManager.
        CGManager.getInstance().getDataReporter().onReportData(commonInfo);
    }
}
