/*
 * Marker service interface that adds no methods to ServiceBaseInterface.
 */
package com.tencent.ilivesdk.roomsatequeryserviceinterface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface RoomSateQueryServiceInterface extends ServiceBaseInterface {
}
