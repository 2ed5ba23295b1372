/*
 * Receives the SDK's play-performance callbacks and fans them out to the engine's perf observable,
 * the global performance callback, and the tech reporter. Every observable forward is skipped when
 * the engine has no observable set. Perf updates also trigger a one-time first-frame report on the
 * reporter's executor and, while the engine is not released, are collected for later reporting.
 */
package com.tencent.assistant.cloudgame.gamematrix;

import com.tencent.assistant.cloudgame.api.CGManager;
import com.tencent.assistant.cloudgame.api.log.LogUtils;
import com.tencent.assistant.cloudgame.gamematrix.report.TechReporter;
import com.tencent.gamematrix.gmcg.api.GmCgPlayPerfListener;
import com.tencent.gamematrix.gmcg.api.model.GmCgGameStreamQualityCfg;
import com.tencent.gamematrix.gmcg.api.model.GmCgPlayPerfInfo;

public final class PlayPerfListener implements GmCgPlayPerfListener {
    public final WetestGameEngine engine;

    public PlayPerfListener(WetestGameEngine wetestGameEngine) {
        this.engine = wetestGameEngine;
    }

    @Override
    public final void onGmCgPlayPerfStreamQualityAdjust(boolean success,
            GmCgGameStreamQualityCfg gmCgGameStreamQualityCfg) {
        LogUtils.d("CloudGame.WetestGameEngine", "onGmCgPlayPerfStreamQualityAdjust");
        // The observable may be absent; quality config is converted to the framework's own type
        // before forwarding.
        if (WetestGameEngine.getPerfObservable(this.engine) != null) {
            WetestGameEngine.getPerfObservable(this.engine)
                    .onGmCgPlayPerfStreamQualityAdjust(success, WetestGameEngine.toCustomQualityCfg(gmCgGameStreamQualityCfg));
        }
    }

    @Override
    public final void onGmCgPlayPerfStreamShutterLatency(int shutterDiff, long netRtt, int shutter) {
        // Net delay is dispatched through the engine even when no observable is registered.
        WetestGameEngine.dispatchNetDelay(this.engine, netRtt, shutter);
        if (WetestGameEngine.getPerfObservable(this.engine) != null) {
            WetestGameEngine.getPerfObservable(this.engine)
                    .onGmCgPlayPerfStreamShutterLatency(shutterDiff, netRtt, shutter);
        }
    }

    @Override
    public final void onGmCgPlayPerfStreamStutterHappen() {
        if (WetestGameEngine.getPerfObservable(this.engine) != null) {
            WetestGameEngine.getPerfObservable(this.engine).onGmCgPlayPerfStreamStutterHappen();
        }
    }

    @Override
    public final void onGmCgPlayPerfUpdate(GmCgPlayPerfInfo gmCgPlayPerfInfo) {
        // SDK perf info is converted through the engine before being handed to the observable.
        if (WetestGameEngine.getPerfObservable(this.engine) != null) {
            WetestGameEngine.getPerfObservable(this.engine)
                    .onGmCgPlayPerfUpdate(WetestGameEngine.toCustomPerfInfo(this.engine, gmCgPlayPerfInfo));
        }
        if (CGManager.getInstance().getPerformanceCallback() != null) {
            // Only the video RTT reaches the global performance callback.
            CGManager.getInstance().getPerformanceCallback().onRtt(gmCgPlayPerfInfo.pVideoRtt);
        }
        // The first-frame render delay is reported only once, on the first perf update
        if (!WetestGameEngine.isStreamQualityReady(this.engine)) {
            // Marked before submitting, so the next updates see the flag and never queue a second
            // report; the report then runs off the callback thread.
            WetestGameEngine.markStreamQualityReady(this.engine);
            TechReporter.getInstance()
                    .reportExecutor
                    .submit(new FirstFrameReportTask(this, gmCgPlayPerfInfo));
        }
        // Perf samples stop being collected once the engine's released flag is set.
        if (!WetestGameEngine.getReleasedFlag(this.engine).get()) {
            TechReporter.getInstance().addPerfInfo(gmCgPlayPerfInfo);
        }
    }
}
