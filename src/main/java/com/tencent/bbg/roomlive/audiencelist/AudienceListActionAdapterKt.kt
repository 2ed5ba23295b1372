/*
 * Seat limit: at this many players and owners, invites become disabled.
 */
package com.tencent.bbg.roomlive.audiencelist

internal const val FULL_COUNT = 8
