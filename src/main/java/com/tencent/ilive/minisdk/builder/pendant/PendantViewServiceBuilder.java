/*
 * Builds the pendant view service and initialises it with the widest adapter among these builders.
 * It supplies channel, logger, data reporter, push receivers, room and anchor ids, login, web and
 * the pendant service itself. Every method is a lookup on the accessor made at call time, so this
 * service reaches the pendant service through the accessor instead of holding it. The room id
 * handling matches the pendant service builder's.
 */
package com.tencent.ilive.minisdk.builder.pendant;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.falco.base.libapi.web.WebInterface;
import com.tencent.ilivesdk.pendantservice.PendantViewService;
import com.tencent.ilivesdk.pendantservice_interface.PendantServiceInterface;
import com.tencent.ilivesdk.pendantserviceinterface.PendantViewServiceAdapter;
import com.tencent.ilivesdk.pendantserviceinterface.PendantViewServiceInterface;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.model.LiveInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveRoomInfo;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

public class PendantViewServiceBuilder implements BaseServiceBuilder{

    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceManager) {
        PendantViewServiceInterface pvsi = new PendantViewService();
        // The adapter's methods share only the captured accessor, so any service they return must
        // have been registered with that accessor.
        pvsi.init(new PendantViewServiceAdapter() {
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
                return serviceManager.getService(RoomPushServiceInterface.class).createRoomPushReceiver();
            }

            @Override
            public long getRoomId() {
                // The room id is read from live info on each call. Both the live info and its
                // nested room info are null-checked, and a missing level makes the method return 0
                // below.
                LiveInfo liveInfo = serviceManager.getService(RoomServiceInterface.class).getLiveInfo();
                if (liveInfo != null) {
                    LiveRoomInfo roomInfo = liveInfo.roomInfo;
                    if (roomInfo != null) {
                        return roomInfo.roomId;
                    }
                }
                return 0;
            }

            @Override
            public LoginServiceInterface getLoginServiceInterface() {
                return serviceManager.getService(LoginServiceInterface.class);
            }

            @Override
            public WebInterface getWebInterface() {
                return serviceManager.getService(WebInterface.class);
            }

            @Override
            public PendantServiceInterface getPendantServiceInterface() {
                // Looked up on each call, so the view service gets whichever pendant service
                // instance the accessor holds at that time, including one built by the pendant
                // service builder.
                return serviceManager.getService(PendantServiceInterface.class);
            }

            @Override
            public long getAnchorId() {
                // Unlike getRoomId, the anchor id is returned straight from the room service, with
                // no intermediate objects to check and no fallback value.
                return serviceManager.getService(RoomServiceInterface.class).getAnchorUid();
            }
        });
        return pvsi;
    }
}
