/*
 * Connects the video rate service to the room push, app info and log services through an adapter
 * whose methods query the accessor each time they run, not when the service is built.
 */
package com.tencent.ilive.minisdk.builder.changevideorate;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.ilivesdk.changevideorateservice.ChangeVideoRateService;
import com.tencent.ilivesdk.changevideorateservice_interface.ChangeVideoRateServiceAdapter;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the audience's video rate service, which hears the anchor's gear changes through a room
 * push receiver.
 */
public class ChangeVideoRateServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceAccessor) {
        ChangeVideoRateService service = new ChangeVideoRateService();
        service.setAdapter(new ChangeVideoRateServiceAdapter() {
            @Override
            public PushReceiver getPushReceiver() {
                // Creates a new push receiver from the room push service on every call. There is
                // no null check, so a null lookup here throws a NullPointerException.
                return serviceAccessor.getService(RoomPushServiceInterface.class).createRoomPushReceiver();
            }

            @Override
            public String getAppId() {
                AppGeneralInfoService appInfo = serviceAccessor.getService(AppGeneralInfoService.class);
                // Falls back to an empty app id when the general info lookup yields null, instead
                // of throwing as the push receiver getter above does.
                return appInfo == null ? "" : appInfo.getAppId();
            }

            @Override
            public LogInterface getLogger() {
                return serviceAccessor.getService(LogInterface.class);
            }
        });
        return service;
    }
}
