/*
 * LinkMicState.state holds one of these as an ordinal: UNOPEN 0, OPENING 1, OPEN 2.
 */
package com.tencent.ilivesdk.linkmicbizserviceinterface;

/**
 * Whether the anchor has link mic switched on: off, being switched on, or on.
 */
public enum LinkMicOpenState {
    UNOPEN,
    OPENING,
    OPEN
}
