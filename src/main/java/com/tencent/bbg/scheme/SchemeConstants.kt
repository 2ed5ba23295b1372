/*
 * Deep-link constants shared by parser and dispatcher: the allowed host, path values compared
 * after the leading slash is dropped, and query parameter names.
 */
package com.tencent.bbg.scheme

object SchemeConstants {

    /**
     * invoke path, 即：host 后面的 path
     */
    object Path {
        const val PATH_WEB = "web/common"
        const val PATH_SYSTEM_NOTIFICATION = "settings/system_notification_settings"
        const val PATH_ROOM = "room/live"
    }

    /**
     * host
     */
    object Host {
        const val HOST = "com.tencent.bbg"
    }

    object Parameter {
        const val WEB_URL = "url"
        const val ROOM_ID = "roomId"
        const val ROOM_OWNER_ID = "roomOwnerId"
    }
}
