/*
 * Keeps the video state message slot registered while returning null on every call, so any code
 * that looks up this type must handle an absent service.
 */
package com.tencent.ilive.minisdk.builder.avplayer;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds no service: the room asks for VideoStateMsgServiceInterface only under a null check (AudRoomSession)
 * and no code reads the video state messages it would receive, so a lookup answers null.
 */
public class VideoStateMessageServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceAccessor) {
        return null;
    }
}
