/*
 * Has two values: THUMB_PLAYER, or UNKNOWN_PLAYER when neither kind is known.
 */
package com.tencent.ilivesdk.avplayerbuilderservice_interface;

/** The kind of player a stream url needs. */
public enum AVPlayerType {
    THUMB_PLAYER,
    UNKNOWN_PLAYER
}
