/*
 * Joins the public screen capture callbacks into an internal listener type and adds no methods.
 */
package com.tencent.rtcengine.core.trtc.video.videosource.screen;

import com.tencent.rtcengine.api.video.videosource.IRTCScreenCaptureEventListener;

public interface IRTCInnerScreenCaptureEventListener extends IRTCScreenCaptureEventListener {
}
