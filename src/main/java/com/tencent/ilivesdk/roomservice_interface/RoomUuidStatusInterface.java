/*
 * Room status extended with a uuid that names one life of the room service.
 */
package com.tencent.ilivesdk.roomservice_interface;

import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;

/**
 * The room status as the room service uses it: with the uuid of the room service's life, made once when it
 * starts and cleared when it ends.
 */
public interface RoomUuidStatusInterface extends RoomStatusInterface {
    String getUuid();

    void setUuid(String uuid);
}
