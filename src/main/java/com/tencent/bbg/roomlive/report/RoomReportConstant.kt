/*
 * Holds the fixed strings attached to room report events: module names, match-card types, and
 * button IDs, each button ID paired with a Chinese display name. Every value is a compile-time
 * constant, so editing one changes the reported string wherever it is used. Several values
 * coincide: ModuleName.GUEST_INFO and ROOM_GUEST_INFO are both "room_guest_info". Renaming one
 * without the other splits data that previously matched.
 */
package com.tencent.bbg.roomlive.report

/**
 * 房间业务打点数据常量
 */
object RoomReportConstant {
    /**
     * ROOM_COVER is the only upper-case value here, and ROOM_INFO is the same string as the
     * top-level ROOM_INFO_DETAILS_MODULE.
     */
    object ModuleName {
        const val SEAT_INVITE = "seat_operation"
        const val SHARE = "share"
        const val ONLINE_PLAYER_LIST = "online_player_list"

        const val GAME_LIST = "game_list"
        const val MODE_LIST = "mode_list"
        const val MAP_LIST = "map_list"

        // 房间封面模块
        const val ROOM_COVER = "ROOM_COVER"
        const val GUEST_INFO = "room_guest_info"
        const val HOST_INFO = "room_host_info"
        const val ROOM_INFO = "room_info"
    }

    /**
     * The three card types echo the GAME_LIST, MODE_LIST and MAP_LIST module names only in
     * wording; nothing in this object links them.
     */
    object MatchInfoCardType {
        const val MAP = "map"
        const val MODE = "mode"
        const val GAME = "game"
    }

    /**
     * IDs pair with ButtonName entries by property name, not by order: here START_GAME comes
     * before SELECT_GAME, while ButtonName lists them the other way round. CLOSE reports the
     * string "cancel", not "close".
     */
    object ButtonId {
        const val SHARE = "share"
        const val ONLINE_AUDIENCE = "online_audience"
        const val MUTE = "mute"
        const val CLOSE = "cancel"
        const val COMPLETE = "complete"
        const val SHOW_MORE = "showmore"
        const val START_GAME = "start_game"
        const val SELECT_GAME = "select_game"
        const val SELECT_MODE = "select_mode"
        const val SELECT_MAP = "select_map"
    }

    object ButtonName {
        const val SHARE = "分享"
        const val ONLINE_AUDIENCE = "在线观众"
        const val MUTE = "静音"
        const val CLOSE = "取消"
        const val COMPLETE = "完成"
        const val SHOW_MORE = "更多"
        const val SELECT_GAME = "游戏选择"
        const val START_GAME = "游戏开始"
        const val SELECT_MODE = "模式选择"
        const val SELECT_MAP = "地图选择"
    }

    const val ROOM_GUEST_INFO = "room_guest_info"
    const val ROOM_HOST_INFO = "room_host_info"

    // 开麦开关
    const val ROOM_USER_INFO_MIC_ON_BUTTON_ID = "turnon_microphone"
    const val ROOM_USER_INFO_MIC_ON_BUTTON_NAME = "开麦"

    // 关麦开关
    const val ROOM_USER_INFO_MIC_OFF_BUTTON_ID = "turnoff_microphone"
    const val ROOM_USER_INFO_MIC_OFF_BUTTON_NAME = "闭麦"

    // 踢出房间
    const val ROOM_USER_INFO_KICK_OUT_BUTTON_ID = "kickout_room"
    const val ROOM_USER_INFO_KICK_OUT_BUTTON_NAME = "踢出房间"

    // 踢下座位
    const val ROOM_USER_INFO_KICK_OFF_BUTTON_ID = "kickoff_seat"
    const val ROOM_USER_INFO_KICK_OFF_BUTTON_NAME = "踢下座位"

    //锁定下麦
    const val ROOM_USER_INFO_TAKE_SEAT_BUTTON_ID = "lock_guest_seat"
    const val ROOM_USER_INFO_TAKE_SEAT_BUTTON_NAME = "下座锁位"

    //离开座位
    const val ROOM_USER_INFO_LEAVE_SEAT_BUTTON_ID = "leave_seat"
    const val ROOM_USER_INFO_LEAVE_SEAT_BUTTON_NAME = "离开座位"

    // 关注
    const val ROOM_USER_INFO_FOLLOW_BUTTON_ID = "follow"
    const val ROOM_USER_INFO_FOLLOW_BUTTON_NAME = "关注"

    // 房间邀请
    const val ROOM_INVITE_BUTTON_ID = "invite"
    const val ROOM_INVITE_BUTTON_NAME = "邀请"

    // 锁定座位
    const val ROOM_SEAT_LOCK_BUTTON_ID = "lock_seat"
    const val ROOM_SEAT_LOCK_BUTTON_NAME = "锁定座位"

    // 解锁座位
    const val ROOM_SEAT_UNLOCK_BUTTON_ID = "unlock_seat"
    const val ROOM_SEAT_UNLOCK_BUTTON_NAME = "解锁座位"

    // 弹幕发送按钮事件
    const val DANMU_SEND_ID = "send"
    const val DANMU_SEND_NAME = "发送"

    // 弹幕热评点击事件
    const val DANMU_HOT_COMMENTS_ID = "hot_comments"
    const val DANMU_HOT_COMMENTS_NAME = "热评"

    // 游戏和房间信息公用模块
    const val ROOM_INFO_DETAILS_MODULE = "room_info"

    // 房间开播事件
    const val LIVE_STREAM_SWITCH_ID = "live_stream"
    const val LIVE_STREAM_SWITCH_NAME = "直播"

    // 全员禁麦
    const val MUTE_ALL_SWITCH_ID = "mute_all"
    const val MUTE_ALL_SWITCH_NAME = "全员禁麦"

    //修改房间名称
    const val CHANGE_ROOM_NAME_COMPLETE_ID = "complete"
    /**
     * The ID "complete" is the same string as ButtonId.COMPLETE, so the two cannot be told apart
     * by ID alone. This name is the English word "name" rather than a Chinese label.
     */
    const val CHANGE_ROOM_NAME_COMPLETE_NAME = "name"
    const val ROOM_COVER_ENTRANCE_ID = "room_cover_entrance"
    const val ROOM_COVER_ENTRANCE_NAME = "房间封面"
    const val ROOM_NAME_ENTRANCE_ID = "room_name_entrance"
    const val ROOM_NAME_ENTRANCE_NAME = "房间名称"

    /**
     * Unlike the button entries above, these two values have no paired display name.
     */
    const val GAME_END = "end"
    const val MATCHING_FINISH = "matching_finish"
}
