/*
 * Wires a new RoomService to the rest of the SDK. Build creates it, passes init an anonymous
 * RoomServiceAdapter that keeps only the accessor, and then returns it. The adapter resolves
 * services lazily, so init can run before the status, logger, channel or push service are
 * registered. The room status reaches the room service wrapped in UuidRoomStatus, which forwards
 * every call to the shared RoomStatusInterface and keeps the uuid in that status's common info, so
 * every wrapper over the same status sees one uuid.
 */
package com.tencent.ilive.minisdk.builder.room;

import android.content.Context;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.generalinfo.InfoConfiguration;
import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.ilivesdk.playercodeccapabilityservice_interface.PlayerCodecCapabilityServiceInterface;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceInterface;
import com.tencent.ilivesdk.roomservice.RoomService;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceAdapter;
import com.tencent.ilivesdk.roomservice_interface.RoomUuidStatusInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the room service of a room session (RoomServiceInterface); every getter of its adapter looks its
 * service up when called.
 */
public class RoomServiceBuilder implements BaseServiceBuilder {
    /** Key of the room service's uuid in the room status's common info. */
    private static final String KEY_UUID = "roomServiceUuid";

    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceAccessor) {
        RoomService roomService = new RoomService();
        // init is called before the return, so whoever receives the room service from the factory
        // gets it already bound to this adapter.
        roomService.init(new RoomServiceAdapter() {
            @Override
            public RoomUuidStatusInterface getRoomStatusInterface() {
                // Each call builds a new wrapper, which costs nothing in consistency because the
                // wrapper holds no state of its own beyond the status it forwards to; a missing
                // status service gives null rather than a wrapper around null.
                RoomStatusInterface status = serviceAccessor.getService(RoomStatusInterface.class);
                return status == null ? null : new UuidRoomStatus(status);
            }

            @Override
            public DataReportInterface getDataReporter() {
                return serviceAccessor.getService(DataReportInterface.class);
            }

            @Override
            public InfoConfiguration getAppInfo() {
                AppGeneralInfoService info = serviceAccessor.getService(AppGeneralInfoService.class);
                // The app info service is handed over only when it also implements
                // InfoConfiguration; any other implementation and a missing service both yield
                // null, since instanceof is false for null.
                return info instanceof InfoConfiguration ? (InfoConfiguration) info : null;
            }

            @Override
            public LogInterface getLogger() {
                return serviceAccessor.getService(LogInterface.class);
            }

            @Override
            public ChannelInterface getChannel() {
                return serviceAccessor.getService(ChannelInterface.class);
            }

            // Null while the room has no push service.
            @Override
            public PushReceiver createPushReceiver() {
                // createRoomPushReceiver is called again on every call, so no receiver is cached
                // by this adapter.
                RoomPushServiceInterface push = serviceAccessor.getService(RoomPushServiceInterface.class);
                return push == null ? null : push.createRoomPushReceiver();
            }

            @Override
            public LiveProxyInterface getHostProxyInterface() {
                return serviceAccessor.getService(LiveProxyInterface.class);
            }

            @Override
            public PlayerCodecCapabilityServiceInterface getPlayerCodecCapabilityServiceInterface() {
                return serviceAccessor.getService(PlayerCodecCapabilityServiceInterface.class);
            }
        });
        return roomService;
    }

    /**
     * The room status with the room service's uuid, kept in its common info so that the room's other services
     * read the same one.
     */
    private static final class UuidRoomStatus implements RoomUuidStatusInterface {
        /**
         * The wrapper's only state is the room status that every call goes to; the uuid itself is
         * never held here.
         */
        private final RoomStatusInterface status;

        UuidRoomStatus(RoomStatusInterface status) {
            this.status = status;
        }

        @Override
        public String getUuid() {
            // Reads back what setUuid stored: after setUuid("r1") on one wrapper, getUuid on
            // another wrapper over the same status returns "r1", as long as the status's common
            // info returns what was put under "roomServiceUuid"; before any set, the answer is
            // whatever getRoomCommonInfo gives for an absent key.
            return status.getRoomCommonInfo(KEY_UUID);
        }

        @Override
        public void setUuid(String uuid) {
            status.putRoomCommonInfo(KEY_UUID, uuid);
        }

        /**
         * From here on every method is plain forwarding, so apart from the uuid pair the wrapper
         * behaves exactly as the wrapped status does.
         */
        @Override
        public void refreshStatus(long timestamp, LiveRoomType liveRoomType) {
            status.refreshStatus(timestamp, liveRoomType);
        }

        @Override
        public LiveRoomType getLiveRoomType() {
            return status.getLiveRoomType();
        }

        @Override
        public String getRoomSessionId() {
            return status.getRoomSessionId();
        }

        @Override
        public int getLiveEntityType() {
            return status.getLiveEntityType();
        }

        @Override
        public String getRoomCommonInfo(String key) {
            return status.getRoomCommonInfo(key);
        }

        @Override
        public void putRoomCommonInfo(String key, String value) {
            status.putRoomCommonInfo(key, value);
        }

        @Override
        public AnchorLiveMode getAnchorLiveMode() {
            return status.getAnchorLiveMode();
        }

        @Override
        public void setAnchorLiveMode(AnchorLiveMode mode) {
            status.setAnchorLiveMode(mode);
        }

        @Override
        public LiveLinkStatus getLiveLinkStatus() {
            return status.getLiveLinkStatus();
        }

        @Override
        public void setLiveLinkStatus(LiveLinkStatus status) {
            // The parameter shadows the field of the same name, so the field is reached through
            // this.status; without this the call would be made on the argument instead of the room
            // status.
            this.status.setLiveLinkStatus(status);
        }

        @Override
        public void setFloatWindowMode(boolean isFloatWindowMode) {
            status.setFloatWindowMode(isFloatWindowMode);
        }

        @Override
        public void onCreate(Context context) {
            status.onCreate(context);
        }

        @Override
        public void onDestroy() {
            status.onDestroy();
        }

        @Override
        public void clearEventOutput() {
            status.clearEventOutput();
        }
    }
}
