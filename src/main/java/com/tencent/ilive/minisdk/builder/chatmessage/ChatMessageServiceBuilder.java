/*
 * Connects the room's message service to about a dozen SDK services through one adapter passed to
 * init. The plain getters return the accessor's current lookup. The id getters instead read login
 * and room state when called, and fall back to 0 or an empty string when a service or a nested
 * field is null, instead of dereferencing it.
 */
package com.tencent.ilive.minisdk.builder.chatmessage;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;
import com.tencent.falco.base.libapi.http.HttpInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.ilivesdk.globalcommonconfigserviceinterface.GlobalCommonConfigServiceInterface;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceInterface;
import com.tencent.ilivesdk.messagefilterserviceinterface.MessageFilterServiceInterface;
import com.tencent.ilivesdk.messageservice.MessageService;
import com.tencent.ilivesdk.messageservice_interface.MessageServiceAdapter;
import com.tencent.ilivesdk.qualityreportservice_interface.QualityReportServiceInterface;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.model.LiveInfo;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the chat message service of a room (MessageService): the room, its anchor and program come from the room
 * service, the user from the login service, pushes from the room push service; every getter of its adapter looks
 * its service up when called.
 */
public class ChatMessageServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceAccessor) {
        MessageService messageService = new MessageService();
        // init receives the adapter at build time, but nothing in it is resolved until the message
        // service calls a getter.
        messageService.init(new MessageServiceAdapter() {
            @Override
            public ChannelInterface getChannel() {
                // Each getter repeats its lookup on every call, so the next call picks up whatever
                // the accessor returns at that time.
                return serviceAccessor.getService(ChannelInterface.class);
            }

            @Override
            public DataReportInterface getDataReport() {
                return serviceAccessor.getService(DataReportInterface.class);
            }

            @Override
            public HttpInterface getHttp() {
                return serviceAccessor.getService(HttpInterface.class);
            }

            @Override
            public LogInterface getLogger() {
                return serviceAccessor.getService(LogInterface.class);
            }

            @Override
            public PushReceiver createPushReceiver() {
                // Unlike the id getters, this one has no null check, so a null room push lookup
                // throws a NullPointerException. Each call makes a new receiver.
                return serviceAccessor.getService(RoomPushServiceInterface.class).createRoomPushReceiver();
            }

            @Override
            public long getAccountUin() {
                LoginServiceInterface login = serviceAccessor.getService(LoginServiceInterface.class);
                // A null login service or null login info gives 0; otherwise the result is the uid
                // from the second getLoginInfo call.
                return login == null || login.getLoginInfo() == null ? 0 : login.getLoginInfo().uid;
            }

            @Override
            public long getAnchorUin() {
                // Shares getLiveInfo with getProgramId, so both read the room service's current
                // live info. The result is 0 when the room service, its live info or its anchor
                // info is null.
                LiveInfo liveInfo = getLiveInfo();
                return liveInfo == null || liveInfo.anchorInfo == null ? 0 : liveInfo.anchorInfo.uid;
            }

            @Override
            public LiveProxyInterface getHostProxyInterface() {
                return serviceAccessor.getService(LiveProxyInterface.class);
            }

            @Override
            public MessageFilterServiceInterface getMessageFilterService() {
                return serviceAccessor.getService(MessageFilterServiceInterface.class);
            }

            @Override
            public QualityReportServiceInterface getQualityReportService() {
                return serviceAccessor.getService(QualityReportServiceInterface.class);
            }

            @Override
            public AppGeneralInfoService getAppGeneralInfoService() {
                return serviceAccessor.getService(AppGeneralInfoService.class);
            }

            @Override
            public GlobalCommonConfigServiceInterface getGlobalCommonConfigService() {
                return serviceAccessor.getService(GlobalCommonConfigServiceInterface.class);
            }

            // A missing app info service counts as not an anchor room.
            @Override
            public boolean isAnchorRoom() {
                AppGeneralInfoService info = serviceAccessor.getService(AppGeneralInfoService.class);
                return info != null && info.isAnchorRoom();
            }

            @Override
            public LiveConfigServiceInterface getLiveConfigService() {
                return serviceAccessor.getService(LiveConfigServiceInterface.class);
            }

            @Override
            public String getProgramId() {
                LiveInfo liveInfo = getLiveInfo();
                // Any null link among room service, live info, room info or programId yields an
                // empty string, so this getter never returns null.
                return liveInfo == null || liveInfo.roomInfo == null || liveInfo.roomInfo.programId == null
                        ? "" : liveInfo.roomInfo.programId;
            }

            // A private helper on the anonymous adapter, used by the overridden getters; it
            // returns null instead of throwing when the room service lookup yields null.
            private LiveInfo getLiveInfo() {
                RoomServiceInterface room = serviceAccessor.getService(RoomServiceInterface.class);
                return room == null ? null : room.getLiveInfo();
            }
        });
        return messageService;
    }
}
