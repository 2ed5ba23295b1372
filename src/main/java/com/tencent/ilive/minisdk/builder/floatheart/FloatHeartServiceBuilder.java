/*
 * Creates the float heart service and gives it an adapter through which it reaches the logger,
 * channel, room, common config and data report services, all fetched from the accessor on each
 * call. Room facts (anchor uid, room id, program id) are derived from the room service's current
 * live info via the adapter's own getRoomService, so they follow whatever room is loaded when
 * asked. Missing pieces of live info map to 0 or an empty string instead of null.
 */
package com.tencent.ilive.minisdk.builder.floatheart;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.ilivesdk.floatheartservice.FloatHeartService;
import com.tencent.ilivesdk.floatheartservice_interface.FloatHeartServiceAdapter;
import com.tencent.ilivesdk.floatheartservice_interface.FloatHeartServiceInterface;
import com.tencent.ilivesdk.globalcommonconfigserviceinterface.GlobalCommonConfigServiceInterface;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceInterface;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.model.LiveInfo;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

import org.json.JSONObject;

/**
 * Builds the float heart service of a room: the room and its anchor come from the room service, pushes from the
 * room push service, the heart icon urls from the live config ("float_heart_url_config").
 */
public class FloatHeartServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceAccessor) {
        FloatHeartServiceInterface service = new FloatHeartService();
        service.init(new FloatHeartServiceAdapter() {
            @Override
            public LogInterface getLogger() {
                return serviceAccessor.getService(LogInterface.class);
            }

            @Override
            public PushReceiver createPushReceiver() {
                return serviceAccessor.getService(RoomPushServiceInterface.class).createRoomPushReceiver();
            }

            @Override
            public JSONObject getFloatHeartURLConfig() {
                LiveConfigServiceInterface liveConfig = serviceAccessor.getService(LiveConfigServiceInterface.class);
                // A missing live config service gives null; otherwise getJson's result for that
                // key is returned unchanged.
                return liveConfig == null ? null : liveConfig.getJson("float_heart_url_config");
            }

            @Override
            public long getAnchorUid() {
                // Goes through getRoomService, which does no null check, so the room service must
                // be registered before any of the room getters runs.
                LiveInfo liveInfo = getRoomService().getLiveInfo();
                // Example: live info present but anchorInfo null gives uid 0 rather than an
                // exception.
                return liveInfo == null || liveInfo.anchorInfo == null ? 0 : liveInfo.anchorInfo.uid;
            }

            @Override
            public long getRoomId() {
                LiveInfo liveInfo = getRoomService().getLiveInfo();
                // Room id is 0 whenever live info or its room info is missing.
                return liveInfo == null || liveInfo.roomInfo == null ? 0 : liveInfo.roomInfo.roomId;
            }

            @Override
            public String getProgramId() {
                LiveInfo liveInfo = getRoomService().getLiveInfo();
                // All three null cases, including a null program id, collapse to an empty string,
                // so callers never see null here.
                return liveInfo == null || liveInfo.roomInfo == null || liveInfo.roomInfo.programId == null
                        ? "" : liveInfo.roomInfo.programId;
            }

            @Override
            public ChannelInterface getChannel() {
                return serviceAccessor.getService(ChannelInterface.class);
            }

            @Override
            public RoomServiceInterface getRoomService() {
                // Shared by the three room getters above, so changing how the room service is
                // found changes all of them.
                return serviceAccessor.getService(RoomServiceInterface.class);
            }

            @Override
            public GlobalCommonConfigServiceInterface getCommonConfigService() {
                return serviceAccessor.getService(GlobalCommonConfigServiceInterface.class);
            }

            @Override
            public DataReportInterface getDataReport() {
                return serviceAccessor.getService(DataReportInterface.class);
            }
        });
        return service;
    }
}
