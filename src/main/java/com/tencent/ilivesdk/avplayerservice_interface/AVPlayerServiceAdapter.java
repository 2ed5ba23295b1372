/*
 * Everything a player reaches outside itself comes through this adapter: logging, the channel and
 * push receiver, HTTP, network state, reporting, config, room status and SEI services, plus the
 * room id, room type, anchor uin and user identifiers.
 */
package com.tencent.ilivesdk.avplayerservice_interface;

import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.datareport.MonitorReportInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;
import com.tencent.falco.base.libapi.http.HttpInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.falco.base.libapi.network.NetworkStateInterface;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.falco.base.libapi.toast.ToastInterface;
import com.tencent.ilivesdk.avplayerservice_interface.push.VideoStateMsgServiceInterface;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceInterface;
import com.tencent.ilivesdk.qualityreportservice_interface.QualityReportServiceInterface;

/** What a player needs from the room and the SDK: services, the room's ids and the anchor's. */
public interface AVPlayerServiceAdapter {
    MediaPlayerInterface getMediaPlayerInterface();
    boolean isHoldPlayerLog();
    LogInterface getLogger();
    /**
     * This is a create call rather than a getter, so each call may return a new push receiver
     * instead of a shared one.
     */
    PushReceiver createPushReceiver();
    ChannelInterface getChannel();
    AppGeneralInfoService getAppInfo();
    LoginServiceInterface getAccount();
    ToastInterface getToast();
    long getAnchorUin();
    long getRoomId();
    int getRoomType();
    NetworkStateInterface getNetWorkState();
    HttpInterface getHttp();
    String getNickName();
    String getQIMEI();
    String getProgramId();
    LiveProxyInterface getHostProxyService();
    DataReportInterface getDataReportService();
    QualityReportServiceInterface getQualityReportService();
    /**
     * AVPlayerSwitch reads its url postfix from this config service and writes its log line
     * through getLogger; it checks both for null.
     */
    LiveConfigServiceInterface getConfigService();
    MonitorReportInterface getMonitorReportService();
    RoomStatusInterface getRoomStatusService();
    VideoStateMsgServiceInterface getRoomVideoStateService();
    /**
     * The SEI service that receives the stream's SEI data; PlayerSeiService passes the data on to
     * its listeners.
     */
    PlayerSeiServiceInterface getSeiService();
    /**
     * A flag the player reads to decide whether to use a player pool.
     */
    boolean supportPlayerPool();
}
