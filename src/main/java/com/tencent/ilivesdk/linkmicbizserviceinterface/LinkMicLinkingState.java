/*
 * Two values: UNLINKING has ordinal 0 and LINGKING has ordinal 1.
 */
package com.tencent.ilivesdk.linkmicbizserviceinterface;

/**
 * Whether the room is linked now (more than one user on the link) or not.
 */
public enum LinkMicLinkingState {
    UNLINKING,
    LINGKING
}
