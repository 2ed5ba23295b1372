/*
 * Listener that receives the extra enter-room data, such as the float heart config, each time it
 * arrives.
 */
package com.tencent.ilivesdk.roomservice_interface;

import com.tencent.ilivesdk.roomservice_interface.model.ExtraEnterRoomInfo;

/**
 * Told each time the extra info fetched after entering a room arrives.
 */
public interface ExtraEnterRoomInfoListener {
    void onInfoUpdate(ExtraEnterRoomInfo data);
}
