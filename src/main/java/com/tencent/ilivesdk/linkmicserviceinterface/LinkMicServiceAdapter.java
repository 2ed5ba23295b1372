/*
 * Declares what a link-mic service is handed through setAdapter: a logger, the communication
 * service, the audio/video service, the global app info, and a check for whether the current room
 * is the anchor's.
 */
package com.tencent.ilivesdk.linkmicserviceinterface;

import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.ilivesdk.linkmicavservice_interface.LinkMicAvServiceInterface;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicBizServiceInterface;

public interface LinkMicServiceAdapter {
    //日志服务
    LogInterface getLogger();

    //通信服务
    LinkMicBizServiceInterface getBizService();

    //音视频服务
    LinkMicAvServiceInterface getAVService();

    //全局信息服务
    AppGeneralInfoService getAppInfo();

    //检查是否是主播房间
    boolean isAnchorRoom();
}
