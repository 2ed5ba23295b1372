/*
 * Room mode value for pushing a stream.
 */
package com.tencent.ilivesdk.roomservice_interface.model;

public class LiveRoomMode {
    public static final int TYPE_PUSH_STREAM = 1;
}
