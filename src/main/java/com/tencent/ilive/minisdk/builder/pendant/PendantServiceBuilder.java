/*
 * Builds the pendant service and initialises it with an adapter that gives access to the channel,
 * logger, data reporter, room push receivers and the current room id. Every adapter method
 * resolves its dependency from the accessor when called. Values such as the room id therefore
 * reflect the room service's state at call time rather than at build time.
 */
package com.tencent.ilive.minisdk.builder.pendant;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.ilivesdk.pendantservice.PendantService;
import com.tencent.ilivesdk.pendantservice_interface.PendantServiceAdapter;
import com.tencent.ilivesdk.pendantservice_interface.PendantServiceInterface;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.model.LiveInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveRoomInfo;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

public class PendantServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceManager) {
        PendantServiceInterface psi = new PendantService();
        psi.init(new PendantServiceAdapter() {
            @Override
            public ChannelInterface getChannel() {
                return serviceManager.getService(ChannelInterface.class);
            }

            @Override
            public LogInterface getLogger() {
                return serviceManager.getService(LogInterface.class);
            }

            @Override
            public DataReportInterface getDataReporter() {
                return serviceManager.getService(DataReportInterface.class);
            }

            @Override
            public PushReceiver createPushReceiver() {
                // Receivers come from the room push service, so that service must be registered
                // with the same accessor the pendant service was built from.
                return serviceManager.getService(RoomPushServiceInterface.class).createRoomPushReceiver();
            }

            @Override
            public long getRoomId() {
                // The live info is re-read on each call. The room id sits two levels deep, and
                // both the live info and its room info are null-checked before it is read.
                LiveInfo liveInfo = serviceManager.getService(RoomServiceInterface.class).getLiveInfo();
                if (liveInfo != null) {
                    LiveRoomInfo roomInfo = liveInfo.roomInfo;
                    if (roomInfo != null) {
                        return roomInfo.roomId;
                    }
                }
                // Zero is returned when either level is missing, so callers get 0 instead of an
                // exception. For example, if liveInfo is present but roomInfo is null, the inner
                // check fails and execution falls through to here.
                return 0;
            }
        });
        return psi;
    }
}
