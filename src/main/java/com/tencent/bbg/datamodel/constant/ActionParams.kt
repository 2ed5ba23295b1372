/*
 * Two string constants whose values equal their own names.
 */
package com.tencent.bbg.datamodel.constant

const val ROOM_ID = "ROOM_ID"

const val GAME_ID = "GAME_ID"
