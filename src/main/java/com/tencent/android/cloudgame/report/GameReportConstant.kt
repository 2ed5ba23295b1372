/*
 * Holds the string keys and event ids for in-game action reports. Each control has an _ID value
 * paired with a _NAME label, and @JvmField lets Java read these as static fields.
 */
package com.tencent.android.cloudgame.report

object GameReportConstant {
    // 云设备id
    const val CLOUD_DEVICE_ID = "cloud_device_id"
    /**
     * Same string as CGTDReportConstant.ROUND_ID, so changing only one of them makes the two keys
     * differ.
     */
    const val ROUND_ID = "round_id"

    // 事件 id 的定义
    @JvmField
    public val MASK_LOADING = "loading"

    @JvmField
    val CLOUDGAME_LOAD_PROCESS = "cloudgame_load_process"

    @JvmField
    val GAME_EXIT_GAME_ID = "exit_game"

    @JvmField
    val GAME_EXIT_GAME_NAME = "退出游戏"

    @JvmField
    val GAME_MUTE_ALL_SWITCH_ID = "mute_all"

    @JvmField
    val GAME_MUTE_ALL_SWITCH_NAME = "全员禁麦"

    @JvmField
    val GAME_MICROPHONE_ID = "microphone"

    @JvmField
    val GAME_MICROPHONE_NAME = "麦克风"

    @JvmField
    val GAME_SPINNER_BUTTON_ID = "definition"

    @JvmField
    val GAME_SPINNER_BUTTON_NAME = "清晰度"

    @JvmField
    val GAME_SPINNER_BUTTON_LIST_ID = "definition_list"

    @JvmField
    val GAME_SPINNER_BUTTON_LIST_NAME = "清晰度选择结果"

    @JvmField
    val GAME_NET_DELAY_ID = "network_latency"

    @JvmField
    val GAME_NET_DELAY_NAME = "网络延迟"
}
