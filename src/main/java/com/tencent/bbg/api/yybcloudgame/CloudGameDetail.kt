/*
 * Serializable description of a game launch. The constructor's parameters are copied into
 * properties with other names, for example handlerCenterId into entranceId and gameModeId into
 * modelId. Only extraData can change afterwards.
 */
package com.tencent.bbg.api.yybcloudgame

import java.io.Serializable

/**
 * The game to start on a cloud device: the game, its entrance and package, the launch extra and
 * the map, mode and round it is played in.
 */
class CloudGameDetail(
    gameid: String = "",
    handlerCenterId: Int = 0,
    packageName: String = "",
    ext: String = "",
    val gameName: String = "",
    gameMapId: String = "",
    gameMapName: String = "",
    gameModeId: Int = Int.MIN_VALUE,
    gameModeName: String = "",
    val roundId: String = ""
) : Serializable {
    val gameId: String = gameid
    val entranceId: Int = handlerCenterId
    val pkgName: String = packageName
    var extraData: String = ext
    val mapId: String = gameMapId
    val mapName: String = gameMapName
    /**
     * Int.MIN_VALUE when no mode was given, while the string fields default to empty.
     */
    val modelId: Int = gameModeId
    val modelName: String = gameModeName

    /**
     * Form for callers with only the game, entrance, package and extra. campId becomes gameId, and
     * the other fields keep their defaults.
     */
    constructor(campId: String, entranceId: Int, pkgName: String, extra: String) :
        this(gameid = campId, handlerCenterId = entranceId, packageName = pkgName, ext = extra)
}
