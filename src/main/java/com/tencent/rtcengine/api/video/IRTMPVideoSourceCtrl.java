/*
 * Marker interface that adds nothing beyond the inherited video source controller.
 */
package com.tencent.rtcengine.api.video;

public interface IRTMPVideoSourceCtrl extends IVideoSourceCtrl
{
}
