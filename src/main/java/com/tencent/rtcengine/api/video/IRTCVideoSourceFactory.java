/*
 * Marker interface that adds nothing beyond the inherited video source factory.
 */
package com.tencent.rtcengine.api.video;

public interface IRTCVideoSourceFactory extends IVideoSourceFactory {

}
