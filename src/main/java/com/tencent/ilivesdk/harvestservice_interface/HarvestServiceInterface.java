/*
 * Service contract that takes an adapter through init, fetches one room's harvest on request, and
 * registers a callback for pushed harvest updates. Both paths report through
 * GetRoomHarvestCallback.
 */
package com.tencent.ilivesdk.harvestservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface HarvestServiceInterface extends ServiceBaseInterface {
    void init(HarvestServiceAdapter adapter);

    void getRoomHarvest(String roomId, GetRoomHarvestCallback getRoomHarvestCallback);

    void listenRoomHarvestPush(GetRoomHarvestCallback getRoomHarvestCallback);
}
