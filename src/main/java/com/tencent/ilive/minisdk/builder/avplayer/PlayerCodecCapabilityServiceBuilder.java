/*
 * Returns a new codec capability service on each build; the accessor is ignored, so the service
 * receives nothing from the factory at construction.
 */
package com.tencent.ilive.minisdk.builder.avplayer;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.ilivesdk.playercodeccapabilityservice.PlayerCodecCapabilityService;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the player's codec capability service (PlayerCodecCapabilityService).
 */
public class PlayerCodecCapabilityServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceAccessor) {
        return new PlayerCodecCapabilityService();
    }
}
