/*
 * Each build call returns a fresh RoomStatusService and leaves the accessor unread, so this
 * service is created with no dependency on other services.
 */
package com.tencent.ilive.minisdk.builder.room;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.roomstatus.RoomStatusService;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the room status service of a room engine.
 */
public class RoomStatusServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceAccessor) {
        return new RoomStatusService();
    }
}
