/*
 * Supplies the live-room service with a logger, global app info and the channel;
 * LiveBroadcastService sends its tRPC requests over that channel.
 */
package com.tencent.ilivesdk.livebroadcastserviceinterface;

import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.log.LogInterface;

/**
 * 被继承以获取一些需要的信息
 */
public interface LiveBroadcastServiceAdapter {
    LogInterface getLogger();
    /**
     * 获取通道
     */
    ChannelInterface getChannel();
    /**
     * 获取全局信息服务
     */
    AppGeneralInfoService getAppInfo();
}
