/*
 * Set via setVideoRateServiceListener to be handed VideoRatePushData objects.
 */
package com.tencent.ilivesdk.changevideorateservice_interface.model;

public interface VideoRateServiceListener {
    void onGetVideoRatePush(VideoRatePushData pushData);
}
