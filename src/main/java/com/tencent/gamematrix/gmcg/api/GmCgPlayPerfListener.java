/*
 * Session performance callbacks: a GmCgPlayPerfInfo sample, a stutter event, a quality step up or
 * down with the new level, and a shutter reading with the network round-trip time.
 */
package com.tencent.gamematrix.gmcg.api;

import com.tencent.gamematrix.gmcg.api.model.GmCgGameStreamQualityCfg;
import com.tencent.gamematrix.gmcg.api.model.GmCgPlayPerfInfo;

/**
 * Performance callbacks of a play session, on the main thread.
 */
public interface GmCgPlayPerfListener {
    void onGmCgPlayPerfUpdate(GmCgPlayPerfInfo perfInfo);

    void onGmCgPlayPerfStreamStutterHappen();

    void onGmCgPlayPerfStreamQualityAdjust(boolean up, GmCgGameStreamQualityCfg nowStreamConfig);

    void onGmCgPlayPerfStreamShutterLatency(int shutterDiff, long netRtt, int shutter);
}
