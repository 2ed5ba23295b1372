/*
 * Route paths for the app's pages, written as "group/name" strings. Each nested object holds a
 * private GROUP prefix and puts it into its constants at compile time, so changing a group string
 * changes every path in that object.
 */
package com.tencent.bbg.router

/**
 * Description：页面
 */
object Pages {
    object Login {
        private const val GROUP = "login"
        /**
         * With GROUP "login" this resolves to "login/detail"; the other paths are built the same
         * way.
         */
        const val DETAIL = "$GROUP/detail"
        const val COMPLETION_ACCOUNT_INFO = "$GROUP/completionAccountInfo"
        const val PLAYTEST = "$GROUP/playTest"
    }

    object Room {
        private const val GROUP = "room"
        const val CREATE = "$GROUP/create"
        const val LIVE = "$GROUP/live"
    }

    object Live {
        /**
         * Unlike the other groups, this prefix starts with a slash, so ANCHOR_ROOM resolves to
         * "/live/anchor/room".
         */
        private const val GROUP = "/live"
        const val ANCHOR_ROOM = "$GROUP/anchor/room"
    }

    object Home {
        private const val GROUP = "home"
        const val MAIN = "$GROUP/main"
    }

    object Settings {
        private const val GROUP = "settings"
        const val SETTINGS = "$GROUP/settings"
        const val REPORT_LOG = "$GROUP/report_log"
        const val ABOUT_US = "$GROUP/about_us"
        const val PRIVACY_SETTINGS = "$GROUP/privacy_settings"

        /**
         * Sits beside FLUTTER_NOTIFICATION_SETTINGS and SYSTEM_NOTIFICATION_SETTINGS as a separate
         * route string.
         */
        const val NOTIFICATION_SETTINGS = "$GROUP/notification_settings"

        //通知设置
        const val FLUTTER_NOTIFICATION_SETTINGS = "$GROUP/flutter_notification_settings"

        //本地系统通知设置
        const val SYSTEM_NOTIFICATION_SETTINGS = "$GROUP/system_notification_settings"
    }

    object UserCenter {
        private const val GROUP = "usercenter"
        const val WALLET = "$GROUP/wallet"
        const val FANS_LIST = "$GROUP/fanslist"
        const val FOLLOW_LIST = "${GROUP}followlist"
        const val ACCOUNT_DETAIL = "$GROUP/account_detail"
        const val EDIT_USER_PROFILE = "$GROUP/edituserprofile"
        const val USER_PROFILE = "$GROUP/userprofile"
        const val GIFT_DETAIL = "$GROUP/gift_detail"
        const val ACCUSE_USER = "$GROUP/accuse_user"
        const val BLACK_LIST = "$GROUP/blacklist"
        const val BIND_PHONE = "$GROUP/bind_phone"
    }

    object Web {
        private const val GROUP = "web"
        const val COMMON = "$GROUP/common"
    }

    object Game {
        private const val GROUP = "game"
        const val MATCHPLAYER = "$GROUP/matchplayer"
        const val SHOWGAME = "$GROUP/showgame"
        /**
         * Not built from GROUP, so its value is just "start_time".
         */
        const val STARTTIME = "start_time"
    }

    object Debug {
        private const val GROUP = "debug"
        const val PUSH = "$GROUP/push"
        const val FLOATING = "$GROUP/floating"
        const val SHARE = "$GROUP/share"
    }
}
