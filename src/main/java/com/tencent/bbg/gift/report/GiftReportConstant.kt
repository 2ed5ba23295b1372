/*
 * Key names for report events and their parameters, grouped as combo-send logging fields,
 * send-gift and show-gift result fields, balance change, and gift entry status fields.
 */
package com.tencent.bbg.gift.report

/**
 * Each value is the literal key string itself, so changing a value changes the key while renaming
 * the constant does not.
 */
object GiftReportConstant {
    // 日志相关上报（后台打点）
    const val COMBO_SEQ = "combo_seq"
    const val GIFT_ID = "gift_id"

    const val ANCHOR_LIVE_ID = "anchor_live_id" // 主播的直播id
    const val GIFT_NAME = "gift_name" // 礼物名字
    const val GAME_ID = "game_id"
    const val BBG_UID = "bbgtd_account_vuid"
    const val ANCHOR_BBG_ID = "host_uid" // 主播的bbg主播id
    const val BBG_ROOM_ID = "bbg_roomid"
    const val LIVE_ROOM_ID = "live_room_id"
    const val LIVE_UID = "live_uid" // bbg直播id
    const val IS_HOST = "is_host"
    const val MODE_ID = "mode_id"

    /**
     * Key matching the adultType field of GiftEntryStatus.
     */
    const val ADULT_TYPE = "adult_type"

    // 给礼物结果相关参数
    const val EVENT_SEND_GIFT_RESULT = "event_send_gift_result"
    const val GIFT_COMBO_COUNT = "gift_combo_count"
    const val GIFT_NUM = "gift_num"

    const val EVENT_SHOW_GIFT_RESULT = "event_show_gift_result"
    /**
     * Result, error message and error code keys are grouped after the show-gift result event.
     */
    const val RESULT = "result"
    const val ERROR_MSG = "error_msg"
    const val ERROR_CODE = "error_code"

    // 余额变化相关参数
    const val BALANCE_CHANGE = "balance_change"

    // 礼物入口状态上报事件ID
    const val EVENT_GIFT_ENTRY_STATUS = "event_gift_entry_status"

    // 礼物入口状态上报字段定义
    const val IS_SHOW_GIFT_ENTRY = "is_show_gift_entry " // 当前房间是否展示礼物入口

    const val IS_GIFT_INFO_LIST_EMPTY = "is_gift_info_list_empty"      // （判空使用）当前下发的礼物数据面板数组是否为空或null(true/false）

    const val HAVE_GIFT_ENTRY = "have_gift_entry"             // 下发的礼物数据面板是否存在礼物活动入口（true/false）
}
