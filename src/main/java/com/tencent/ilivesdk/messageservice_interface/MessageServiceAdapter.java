/*
 * Each getter hands over one dependency, so the message service reaches the channel, reports,
 * filters and config only through this interface. The implementer decides which instances are
 * shared.
 */
package com.tencent.ilivesdk.messageservice_interface;

import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;
import com.tencent.falco.base.libapi.http.HttpInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.ilivesdk.globalcommonconfigserviceinterface.GlobalCommonConfigServiceInterface;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceInterface;
import com.tencent.ilivesdk.messagefilterserviceinterface.MessageFilterServiceInterface;
import com.tencent.ilivesdk.qualityreportservice_interface.QualityReportServiceInterface;

/**
 * What the message service takes from its room: the channel and push receivers, the user and the
 * anchor, the room's program, filters, config and reports.
 */
public interface MessageServiceAdapter {
    ChannelInterface getChannel();

    /**
     * BarrageReportHelper takes this report interface and skips every report when it is null.
     */
    DataReportInterface getDataReport();

    HttpInterface getHttp();

    LogInterface getLogger();

    PushReceiver createPushReceiver();

    long getAccountUin();

    long getAnchorUin();

    LiveProxyInterface getHostProxyInterface();

    MessageFilterServiceInterface getMessageFilterService();

    /**
     * May be null: MessageQualityReportHelper accepts a null service and then reports nothing.
     */
    QualityReportServiceInterface getQualityReportService();

    AppGeneralInfoService getAppGeneralInfoService();

    GlobalCommonConfigServiceInterface getGlobalCommonConfigService();

    boolean isAnchorRoom();

    LiveConfigServiceInterface getLiveConfigService();

    String getProgramId();
}
