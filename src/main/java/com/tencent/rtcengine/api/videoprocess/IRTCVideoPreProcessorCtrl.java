package com.tencent.rtcengine.api.videoprocess;

/**
 * 负责 SDK 内部视频前处理器的采集数据获取与控制
 */
public interface IRTCVideoPreProcessorCtrl extends IVideoPreProcessorCtrl{
}
