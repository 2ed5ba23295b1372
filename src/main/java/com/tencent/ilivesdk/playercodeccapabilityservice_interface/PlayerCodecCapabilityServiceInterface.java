/*
 * Provides the H.265 decode check and a call to report that capability, on top of the base
 * lifecycle.
 */
package com.tencent.ilivesdk.playercodeccapabilityservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface PlayerCodecCapabilityServiceInterface extends ServiceBaseInterface {
    boolean isSupportH265();
    void sendCapabilityRequest();
}
