/*
 * Reads room, game, viewer, role and seat data out of a RoomLiveStreamStates snapshot without
 * changing it. Each getter follows a nullable chain and returns null or a fixed default when a
 * link is missing. Game data is taken from the updated game state first and from the room's
 * all-info second. The mode and map lookups rely on getGameInfo-style fallbacks, and
 * createPageReportParams combines several getters into one report map.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.base.framework.pb.toBoolean
import com.tencent.bbg.roomlive.model.RoomSeatModel
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameMapInfo
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameMode
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameModeInfo
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.LiveInfo
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomType
import com.tencent.trpcprotocol.bbg.room.room.RoomInfo
import com.tencent.trpcprotocol.bbg.room.room.User

object RoomLiveStoreDataHelper {
    /** 获取房间id **/
    fun getRoomId(state: RoomLiveStreamStates): Long? {
        return state.liveStreamUpdateState.roomAllInfo?.room?.room_id
    }

    /** 获取唯一房间id **/
    fun getUniRoomId(curState: RoomLiveStreamStates): String? {
        return curState.liveStreamUpdateState.roomAllInfo?.room?.uni_room_id
    }

    /** 获取局id **/
    fun getRoundId(state: RoomLiveStreamStates): String? {
        // The round id comes from the real-time push room info, not from roomAllInfo, so it stays
        // null until a push arrives.
        return state.realTimeUpdateState.roomInfo?.game_info?.round_id
    }

    /** 当前游戏模式 **/
    fun getGameMode(state: RoomLiveStreamStates): Int {
        // When no mode info can be resolved, this returns the integer value of GAME_MODE_NONE
        // instead of null.
        return getGameModeInfo(state)?.mode ?: GameMode.GAME_MODE_NONE.value
    }

    /** 获取当前游戏模式信息 **/
    fun getGameModeInfo(state: RoomLiveStreamStates): GameModeInfo? {
        // Updated game info takes priority over the room's game info; if neither exists the result
        // is null.
        val gameInfo = state.updateGameData.updateGameInfoState.updateGameInfo
            ?: state.liveStreamUpdateState.roomAllInfo?.game_info ?: return null
        val gameModeList = gameInfo.game_modes.values.toList()
        // Returning early on an empty mode list keeps the gameModeList[0] fallback below from
        // throwing.
        if (gameModeList.isEmpty()) return null
        // An explicitly updated gameModeInfo wins. Otherwise the room's mode is matched, then the
        // is_default entry, then the first entry. Example: with modes A(mode=1) and B(mode=2,
        // default) and a room mode of 3, B is chosen.
        val gameMode = state.updateGameData.updateGameInfoState.gameModeInfo ?: run {
            val roomGameMode = state.liveStreamUpdateState.roomAllInfo?.room?.game_info?.game_mode
            val gameModeInfo =
                gameModeList.find { it.mode == roomGameMode } ?: gameModeList.find {
                    it.is_default == true
                } ?: gameModeList[0]
            gameModeInfo
        }
        return gameMode
    }

    /** 获取当前地图信息 **/
    fun getGameMapInfo(state: RoomLiveStreamStates): GameMapInfo? {
        val gameInfo = state.updateGameData.updateGameInfoState.updateGameInfo
            ?: state.liveStreamUpdateState.roomAllInfo?.game_info ?: return null

        val gameInfoModeList = gameInfo.game_modes.values.toList()
        if (gameInfoModeList.isEmpty()) return null

        // Unlike getGameModeInfo, this step never consults the room's game_mode. It takes the
        // updated mode, then the is_default mode, then the first mode.
        val gameModeInfo =
            state.updateGameData.updateGameInfoState.gameModeInfo
                ?: gameInfoModeList.find { it.is_default == true }
                ?: gameInfoModeList[0]

        val gameMap = gameModeInfo.game_maps
        // An empty map collection returns null, so gameMapList[0] below is only reached with at
        // least one map.
        if (gameMap.isEmpty()) return null

        val gameMapList = gameModeInfo.game_maps.values.toList()
        val roomGameId = state.liveStreamUpdateState.roomAllInfo?.room?.game_info?.game_id
        // The map whose id equals the room's game_info.game_id is used, otherwise the first map.
        val roomGameMap = gameMapList.firstOrNull { it.id == roomGameId } ?: gameMapList[0]
        // An updated gameMapInfo overrides roomGameMap, but only once the mode and map lists have
        // passed the empty checks above.
        return state.updateGameData.updateGameInfoState.gameMapInfo ?: roomGameMap
    }

    /** 获取房间直播信息 **/
    fun getLiveInfo(state: RoomLiveStreamStates): LiveInfo? {
        return state.liveStreamUpdateState.roomAllInfo?.room?.live_info
    }

    /** 获取房主昵称 **/
    fun getNickName(state: RoomLiveStreamStates): String? {
        return state.liveStreamUpdateState.roomAllInfo?.room?.owner?.nick
    }

    /** 获取房间名称 **/
    fun getRoomName(state: RoomLiveStreamStates): String? {
        return state.liveStreamUpdateState.roomAllInfo?.room?.name
    }

    /**
     *  获取房间在线人数
     *  实时获取
     *  liveStreamUpdateState -> roomAllInfo
     *  优先从实时信息获取，如果获取不到再从房间信息获取
     */
    fun getRoomViewerCount(state: RoomLiveStreamStates): Int? {
        // The real-time push count is preferred, and roomAllInfo's count is used only when the
        // push value is null.
        return state.realTimeUpdateState.roomInfo?.viewer_count
            ?: state.liveStreamUpdateState.roomAllInfo?.room?.viewer_count
    }

    /** 是否是房主**/
    fun isRoomOwner(state: RoomLiveStreamStates): Boolean =
        state.roomRoleStates.roomRoleType == RoomRoleType.ROOM_OWNER

    /** 是否是玩家**/
    fun isPlayer(state: RoomLiveStreamStates): Boolean =
        state.roomRoleStates.roomRoleType == RoomRoleType.PLAYER

    /** 是否是观众**/
    fun isAudience(state: RoomLiveStreamStates): Boolean =
        state.roomRoleStates.roomRoleType == RoomRoleType.AUDIENCE

    /** 获取角色**/
    fun getRoomRoleType(state: RoomLiveStreamStates) = state.roomRoleStates.roomRoleType

    /** 获取游戏Info**/
    fun getGameInfo(state: RoomLiveStreamStates): GameInfo? {
        val updateGameInfo = state.updateGameData.updateGameInfoState.updateGameInfo
        return updateGameInfo ?: state.liveStreamUpdateState.roomAllInfo?.game_info
    }

    /** 获取当前房间信息**/
    fun getRoomInfo(state: RoomLiveStreamStates): RoomInfo? {
        return state.liveStreamUpdateState.roomAllInfo?.room
    }

    /** 从live推送中获取当前房间信息**/
    fun getLiveUpdateRoomInfo(state: RoomLiveStreamStates): RoomInfo? {
        return state.realTimeUpdateState.roomInfo
    }

    /**
     * 构建页面上报参数
     */
    fun createPageReportParams(state: RoomLiveStreamStates): HashMap<String, Any?> {
        // Values may be null, for example game_id when no game info exists. map_id is null when no
        // modes or maps are present.
        return hashMapOf<String, Any?>().apply {
            this["bbg_roomid"] = getRoomId(state = state)
            this["game_id"] = getGameInfo(state = state)?.gameid
            this["round_id"] = getRoundId(state = state)
            this["mode_id"] = getGameMode(state = state)
            this["map_id"] = getGameMapInfo(state = state)?.id
            this["host_uid"] = getRoomInfo(state = state)?.owner?.uid
            // The owner flag is stored as the string "1" or "0", not as a Boolean.
            this["is_host"] = if (isRoomOwner(state = state)) "1" else "0"
            val room = getRoomInfo(state = state)
            // Both flags are checked first, then is_public alone. Example: is_public true and
            // is_live false gives "public". A null room or null is_public gives null.
            this["bbg_room_type"] =
                if (room?.is_public?.toBoolean() == true && room?.is_live?.toBoolean() == true)
                    "public_live"
                else if (room?.is_public?.toBoolean() == false && room?.is_live?.toBoolean() == true)
                    "private_live"
                else if (room?.is_public?.toBoolean() == true)
                    "public"
                else if (room?.is_public?.toBoolean() == false)
                    "private"
                else null
        }
    }

    /** 获取椅子信息**/
    fun getRoomSeatList(curState: RoomLiveStreamStates): List<RoomSeatModel>? {
        return curState.updateRoomSeatState.roomSeatModelList
    }

    /** 从椅子信息中获取到User**/
    fun getUserInfo(curState: RoomLiveStreamStates, uid: Long?): User? {
        getRoomSeatList(curState)?.forEach {
            // With a null uid, the first seat whose user uid is null matches, and that seat's
            // user, which may itself be null, is returned.
            if (it.position?.player?.user?.uid == uid) {
                return it.position?.player?.user
            }
        }
        // A null seat list or no matching uid both give null.
        return null
    }

    /** 是否是云演唱会 **/
    fun isCloudDance(curState: RoomLiveStreamStates): Boolean {
        // A null room info compares unequal, so this returns false.
        return getRoomInfo(state = curState)?.type == RoomType.ROOM_TYPE_CLOUD_DANCE
    }
}
