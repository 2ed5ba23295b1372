/*
 * Subclasses are stateless classes, not objects, so compare them with is, not equality.
 */
package com.tencent.bbg.api.yybcloudgame

/**
 * Stream definition a player picks: automatic, or a fixed level from MSD up to HD.
 */
sealed class Definition {
    class Auto : Definition()
    class MSD : Definition()
    class SD : Definition()
    class HD : Definition()
}
