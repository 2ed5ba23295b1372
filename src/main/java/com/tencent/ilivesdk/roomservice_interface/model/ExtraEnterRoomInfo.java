/*
 * Extra enter-room data; it holds only the float heart config.
 */
package com.tencent.ilivesdk.roomservice_interface.model;

import com.tencent.falco.base.libapi.floatheart.FloatHeartConfig;

public class ExtraEnterRoomInfo {
    public FloatHeartConfig floatHeartConfig;
}
