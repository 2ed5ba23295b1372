/*
 * Declares how a caller supplies the protobuf MediaInfo message included in heartbeat reports.
 */
package com.tencent.ilivesdk.basemediaservice.proxy;

import com.tencent.protobuf.mediaHb4opensdk.MediaHb4Opensdk;

public interface HearMediaInfoInterface {
    /**
     * 获取心跳上报的媒体信息
     */
    MediaHb4Opensdk.MediaInfo getHeartBeatMediaInfo();
}
