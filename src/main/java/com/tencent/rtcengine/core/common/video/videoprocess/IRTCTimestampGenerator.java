/*
 * Source of millisecond timestamps that can replace surface-texture timestamps.
 */
package com.tencent.rtcengine.core.common.video.videoprocess;

public interface IRTCTimestampGenerator {

    public long currentTimeMillis();
}
