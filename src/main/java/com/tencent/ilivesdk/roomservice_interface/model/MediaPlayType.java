/*
 * Choice between URL play and play by stream id.
 */
package com.tencent.ilivesdk.roomservice_interface.model;

/**
 * How a room's media is played: from the room's stream URLs, or by stream id out of the room's
 * camera list.
 */
public enum MediaPlayType {
    MEDIA_TYPE_URL,
    MEDIA_TYPE_ID
}
