/*
 * Holds the string keys that name each live-room dialog, plus the column count and item spacing
 * for the online audience list layout.
 */
package com.tencent.bbg.roomlive.model

object LiveRoomDialogConstant {
    const val DEFAULT_SCREEN_PAGE_LIMIT = 2

    // 在线观众列表：2列布局，item间距3.5
    const val DEFAULT_SPAN_COUNT = 2
    const val DEFAULT_ITEM_PADDING = 3.5f

    // 房间弹窗
    const val LIVE_ROOM_DIALOG_GAME_LIST = "LIVE_ROOM_DIALOG_GAME_LIST"
    const val LIVE_ROOM_DIALOG_MANAGE_PANEL = "LIVE_ROOM_DIALOG_MANAGE_PANEL"
    const val LIVE_ROOM_DIALOG_GAME_MAP = "LIVE_ROOM_DIALOG_GAME_MAP"// 游戏地图弹窗
    const val LIVE_ROOM_DIALOG_GAME_MODE = "LIVE_ROOM_DIALOG_GAME_MODE"// 游戏模式弹窗
    const val LIVE_ROOM_DIALOG_COVER_SETTING = "LIVE_ROOM_DIALOG_COVER_SETTING"
    const val LIVE_ROOM_DIALOG_SETTING = "LIVE_ROOM_DIALOG_SETTING"
    const val LIVE_ROOM_USER_INFO = "LIVE_ROOM_USER_INFO"
    const val ONLINE_AUDIENCE_LIST = "ONLINE_AUDIENCE_LIST"
    const val LIVE_ROOM_DIALOG_INPUT = "LIVE_ROOM_DIALOG_INPUT"
    const val WEB_DIALOG = "WEB_DIALOG"
    const val GAME_AUTH = "GAME_AUTH"
    const val INVITE_PLAYER = "INVITE_PLAYER"
}
