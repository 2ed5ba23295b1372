/*
 * Marker interface that adds nothing beyond the inherited generic video source factory.
 */
package com.tencent.rtcengine.api.video;

public interface IRTMPVideoSourceFactory extends IVideoSourceFactory
{
}
