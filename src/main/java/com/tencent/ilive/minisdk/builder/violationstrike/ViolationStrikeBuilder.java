/*
 * Creates a ViolationStrikeService, calls init with an adapter over the accessor, and returns it.
 * The log and the push receiver are looked up only when the service asks for them.
 */
package com.tencent.ilive.minisdk.builder.violationstrike;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceInterface;
import com.tencent.ilivesdk.violationstrikeservice.ViolationStrikeService;
import com.tencent.ilivesdk.violationstrikeservice_interface.ViolationStrikeServiceAdapter;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the room's violation strike service (ViolationStrikeService): punish pushes come through the
 * room's push receiver.
 */
public class ViolationStrikeBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceAccessor) {
        ViolationStrikeService service = new ViolationStrikeService();
        service.init(new ViolationStrikeServiceAdapter() {
            @Override
            public LogInterface getLog() {
                return serviceAccessor.getService(LogInterface.class);
            }

            @Override
            public PushReceiver createPushReceiver() {
                // Each call asks the room push service for a receiver; the lookup is used without
                // a null check, so the room push service has to be registered before this is
                // called.
                return serviceAccessor.getService(RoomPushServiceInterface.class).createRoomPushReceiver();
            }
        });
        return service;
    }
}
