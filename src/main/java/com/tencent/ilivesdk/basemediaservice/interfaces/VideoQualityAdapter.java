/*
 * Base for a component that both supplies a VideoQualityStats snapshot and accepts one to report;
 * subclasses implement both.
 */
package com.tencent.ilivesdk.basemediaservice.interfaces;

import com.tencent.ilivesdk.basemediaservice.interfaces.model.VideoQualityStats;

public abstract class VideoQualityAdapter {
    public abstract VideoQualityStats getVideoQualityStats();
    public abstract void reportVideoQualityStats(VideoQualityStats videoQualityStats);
}
