/*
 * Builds the multi link mic service and installs an adapter whose only override supplies push
 * receivers. The adapter is also constructed with the accessor itself. Each receiver is requested
 * from the room push service found through that accessor.
 */
package com.tencent.ilive.minisdk.builder.multilinkmic;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.ilivesdk.multilinkmicservice.MultiLinkMicService;
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiLinkMicServiceAdapter;
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiLinkMicServiceInterface;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

public class MultiLinkMicServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceAccessor) {
        MultiLinkMicServiceInterface mlmsi = new MultiLinkMicService();
        // Unlike most builders here, the adapter is installed through setAdapter, and its base
        // class receives the accessor at construction.
        mlmsi.setAdapter(new MultiLinkMicServiceAdapter(serviceAccessor) {
            @Override
            public PushReceiver createPushReceiver() {
                // The room push service is looked up on each call, so the receiver comes from
                // whichever instance the accessor currently holds.
                return serviceAccessor.getService(RoomPushServiceInterface.class).createRoomPushReceiver();
            }
        });
        return mlmsi;
    }
}
