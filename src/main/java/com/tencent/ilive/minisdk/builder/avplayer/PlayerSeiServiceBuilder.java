/*
 * Hands the factory a new PlayerSeiService on each build call; no other service is looked up or
 * passed in, and the accessor goes unused.
 */
package com.tencent.ilive.minisdk.builder.avplayer;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.ilivesdk.avplayerservice.PlayerSeiService;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the SEI service of a room's player.
 */
public class PlayerSeiServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceAccessor) {
        return new PlayerSeiService();
    }
}
