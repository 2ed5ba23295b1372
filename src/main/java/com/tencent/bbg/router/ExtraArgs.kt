/*
 * Groups, by feature, the string keys under which extra arguments are passed when a page is
 * opened, so the sending and receiving sides share one spelling.
 */
package com.tencent.bbg.router

/**
 * Description：扩展参数
 */
object ExtraArgs {
    object Room {
        /**
         * Snake_case keys for opening a room from within the app.
         */
        const val ARG_ANCHOR_UID = "anchor_uid"
        const val ARG_ROOM_ID = "room_id"
        const val ARG_UNI_ROOM_ID = "uni_room_id"
        const val ARG_AUTO_JOIN_SEAT = "auto_join_seat"

        /**
         * 大厅卡片点击时相应的动画参数名
         */
        const val ARG_RIPPLE_ANIMATION = "extra-arg-ripple-animation"
        const val ARG_SCHEDULE_ANIMATION = "extra-arg-schedule-animation"
    }

    /**
     * Covers the same room fields as Room but with different key strings, so a value stored under
     * one set's key is not found under the other's.
     */
    object RoomExternal {
        const val ARG_ANCHOR_UID = "roomOwnerId"
        const val ARG_ROOM_ID = "roomId"
        const val ARG_UNI_ROOM_ID = "uniRoomId"
    }

    object Home {
        const val WEB_URL = "WEB_URL"
        const val WEB_TITLE = "WEB_TITLE"
    }

    object Live {
        const val ARG_LIVE_STREAM_INFO = "extra-arg-live-stream-info"
    }

    object UserCenter {
        const val ARG_USER_ID = "user_id"
        const val ARG_FANS_NUM = "fans_num"
        const val ARG_FOLLOW_NUM = "follow_num"
        const val ARG_USER_ACCOUNT_INFO = "user_account"
    }

    object Game {
        const val ARG_GAME_MODE = "game_mode"
        const val ARG_GAME_ID = "game_id"
    }

    object Web {
        const val ARG_POST_DATA = "post_data"
        const val ARG_WEB_URL = "url"
    }
}
