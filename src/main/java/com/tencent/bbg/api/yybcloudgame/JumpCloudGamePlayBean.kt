/*
 * Packs everything the cloud game page needs into one Serializable object. Constructor arguments
 * are copied into the fields that the pages read, some of them under new names.
 */
package com.tencent.bbg.api.yybcloudgame

import java.io.Serializable

/**
 * What the live room hands to the cloud game page (route game/showgame) and on to the game-over
 * page: the game, the room, the loading picture, the round and the page's report parameters.
 */
class JumpCloudGamePlayBean(
    gameData: CloudGameDetail,
    val roomId: Long,
    images: String? = null,
    currentGameRoundId: String? = null,
    reportParams: Map<String, Any?> = emptyMap(),
    val isRoomOwner: Boolean = false,
    videoRoomId: Long? = null
) : Serializable {
    val cloudGameDetail: CloudGameDetail = gameData
    val loadingBg: String? = images
    val gameRoundId: String? = currentGameRoundId
    /**
     * The page's report parameters that have a value.
     */
    val pageReportParams: HashMap<String, Any> = HashMap<String, Any>().apply {
        // The map is typed HashMap<String, Any>, so null values are skipped; for example {a=1,
        // b=null} becomes {a=1}.
        reportParams.forEach { (key, value) -> if (value != null) put(key, value) }
    }
    val liveRoomId: Long? = videoRoomId
}
