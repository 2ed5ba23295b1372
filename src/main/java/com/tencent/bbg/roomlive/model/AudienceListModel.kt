/*
 * Wraps the viewer records from the room-viewer protocol in a simpler Viewer with defaults for
 * missing fields. Each Viewer maps the wire viewer type onto its own ViewerKind enum by numeric
 * value. isGamePlayer treats the room owner and players as game players.
 */
package com.tencent.bbg.roomlive.model

import com.tencent.bbg.logger.Logger
import com.tencent.trpcprotocol.bbg.room_viewer.room_viewer.ViewerInfo
import com.tencent.trpcprotocol.bbg.room_viewer.room_viewer.ViewerType

private const val TAG = "AudienceListModel"

class AudienceListModel {
    companion object {
        const val INVALID_USER_ID: Long = -1
    }

    var viewerList: MutableList<Viewer> = mutableListOf()

    class Viewer(viewInfo: ViewerInfo) {
        // A null vuid becomes INVALID_USER_ID (-1), so callers can test one value instead of
        // handling null.
        val userId = viewInfo.vuid ?: INVALID_USER_ID
        val userNickName = viewInfo.user_nick ?: ""
        val userHeadIconUrl = viewInfo.user_head ?: ""
        // Null when the wire type matches no ViewerKind; isGamePlayer then returns false.
        val viewerKind = ViewerKind.from(viewInfo)
        
        fun isGamePlayer(): Boolean {
            return viewerKind == ViewerKind.ROOM_OWNER || viewerKind == ViewerKind.PLAYER
        }

        enum class ViewerKind(val value: Int) {
            ROOM_OWNER(ViewerType.ROOM_OWNER.value),
            PLAYER(ViewerType.PLAYER.value),
            VISITER_CAN_UP(ViewerType.VISITER_CAN_UP.value), // 可以上mic
            VISITER_CANNOT_UP(ViewerType.VISITER_NOCAN_UP.value), // 不可以上mic
            ;

            companion object {
                fun from(viewInfo: ViewerInfo): ViewerKind? {
                    // Matches on the numeric protocol value. An unrecognised value logs an error
                    // and yields null rather than throwing.
                    val kind = values().firstOrNull {
                        it.value == viewInfo.viewer_type.value
                    }
                    if (kind == null) {
                        Logger.e(TAG, "not support type: ${viewInfo.viewer_type}")
                    }
                    return kind
                }
            }
        }
    }
}
