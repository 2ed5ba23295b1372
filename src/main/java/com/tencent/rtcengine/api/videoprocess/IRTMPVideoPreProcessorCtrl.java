package com.tencent.rtcengine.api.videoprocess;

/**
 * 负责 RTMP 前处理数据的获取与控制
 */
public interface IRTMPVideoPreProcessorCtrl extends IVideoPreProcessorCtrl {
}
