/*
 * Key names for stored values; each string equals its constant name.
 */
package com.tencent.bbg.datamodel.constant

object KvConstant {
    const val GAME_RECORD = "GAME_RECORD"
    const val GAME_PING = "GAME_PING"

    /**
     * 弹幕是否显示
     */
    const val SHOW_DANMU = "SHOW_DANMU"
}
