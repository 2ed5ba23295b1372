/*
 * Marks the room component hider service, which adds nothing to the base service lifecycle.
 */
package com.tencent.ilivesdk.roomcomponenthiderservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface RoomComponentHiderServiceInterface extends ServiceBaseInterface {
}
