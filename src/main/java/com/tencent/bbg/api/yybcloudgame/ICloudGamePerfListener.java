/*
 * Callback that receives each CustomGmCgPlayPerfInfo sample; the implementer decides how to show
 * or report it.
 */
package com.tencent.bbg.api.yybcloudgame;

import com.tencent.assistant.cloudgame.api.bean.CustomGmCgPlayPerfInfo;

/**
 * Performance samples of the running game.
 */
public interface ICloudGamePerfListener {
    void onCloudGamePerfUpdate(CustomGmCgPlayPerfInfo perfInfo);
}
