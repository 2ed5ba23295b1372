/*
 * Builds the anchor rank service and connects it to the rest of the SDK through an adapter over
 * the ServiceAccessor. Most getters return a registered service as is, while two compute a value
 * from other services: a push receiver made by the room push service, and the anchor's explicit id
 * read from the room's live info.
 */
package com.tencent.ilive.minisdk.builder.anchorrank;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.http.HttpInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.ilivesdk.anchorrankservice.AnchorRankService;
import com.tencent.ilivesdk.anchorrankservice_interface.AnchorRankServiceAdapter;
import com.tencent.ilivesdk.anchorrankservice_interface.AnchorRankServiceInterface;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

public class AnchorRankServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceManager) {
        AnchorRankServiceInterface impl = new AnchorRankService();
        impl.setAdapter(new AnchorRankServiceAdapter() {
            @Override
            public LogInterface getLogger() {
                return serviceManager.getService(LogInterface.class);
            }

            @Override
            public ChannelInterface getChannel() {
                return serviceManager.getService(ChannelInterface.class);
            }

            @Override
            public DataReportInterface getDataReport() {
                return serviceManager.getService(DataReportInterface.class);
            }

            @Override
            public PushReceiver createPushReceiver() {
                // Requires the room push service to be registered, since its lookup result is used
                // without a null check; each call asks that service to create a receiver.
                return serviceManager.getService(RoomPushServiceInterface.class).createRoomPushReceiver();
            }

            @Override
            public HttpInterface getHttpInterface() {
                return serviceManager.getService(HttpInterface.class);
            }

            @Override
            public long getAnchorExId() {
                // Read anew on every call from the room service's current live info, so it follows
                // the room held at that moment; the room service, its live info and anchorInfo
                // must all be non-null.
                return serviceManager.getService(RoomServiceInterface.class).getLiveInfo().anchorInfo.explicitId;
            }

        });
        return impl;
    }
}
