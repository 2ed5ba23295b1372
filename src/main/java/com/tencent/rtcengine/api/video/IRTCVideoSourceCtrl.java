package com.tencent.rtcengine.api.video;

/**
 * Customized video data source controller
 */
public interface IRTCVideoSourceCtrl extends IVideoSourceCtrl {
}
