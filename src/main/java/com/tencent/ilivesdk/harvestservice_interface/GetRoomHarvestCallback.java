/*
 * Callback pair that delivers either room harvest data or an error code with a message.
 */
package com.tencent.ilivesdk.harvestservice_interface;

public interface GetRoomHarvestCallback {
    void onGetRoomHarvest(RoomHarvestInfo roomHarvestInfo);

    void onError(int code, String msg);
}
