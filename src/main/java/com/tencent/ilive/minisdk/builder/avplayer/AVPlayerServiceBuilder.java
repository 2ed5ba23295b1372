/*
 * Delegates to a new PlayerServiceBuilder on each call and passes the same accessor, so this
 * builder adds no wiring of its own and returns exactly what that builder returns.
 */
package com.tencent.ilive.minisdk.builder.avplayer;

import com.tencent.bbg.minilive.playerservice.PlayerServiceBuilder;
import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the room's player through the app's own player builder (PlayerServiceBuilder), which the app also
 * registers over this default when it inits the SDK.
 */
public class AVPlayerServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceAccessor) {
        return new PlayerServiceBuilder().build(serviceAccessor);
    }
}
