package com.tencent.bbg.roomlive.livestream

import android.view.View
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.tencent.bbg.api.cloudgame.GameState
import com.tencent.bbg.api.cloudgame.IGameStateService
import com.tencent.bbg.base.framework.fragment.BaseFragment
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.room.R
import com.tencent.bbg.room.databinding.FragmentRoomLiveStreamLayoutBinding
import com.tencent.bbg.roomlive.game.manager.RoomGameSateMonitor
import com.tencent.bbg.roomlive.manage.RoomInfoManager
import com.tencent.bbg.roomlive.model.RoomSeatModel
import com.tencent.bbg.roomlive.model.livestream.RoomDanMuAction
import com.tencent.bbg.roomlive.model.livestream.RoomDanMuActionType
import com.tencent.bbg.roomlive.player.SeatMode
import com.tencent.bbg.roomlive.rankinglist.RankingListBottomSheetFragment
import com.tencent.bbg.roomlive.video.RoomLiveVideoFragment
import com.tencent.bbg.ui_component.bottomsheet.CustomBottomSheetFragment
import com.tencent.bbg.utils.common.DensityUtils
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.utils.Utils
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameMapInfo
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameMode
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameModeInfo
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomStatus
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.GameRankListInfo
import com.tencent.trpcprotocol.bbg.room.room.PositionStatus
import com.tencent.trpcprotocol.bbg.room.room.RoomInfo
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi

@ExperimentalCoroutinesApi
@ObsoleteCoroutinesApi
class RoomLiveStreamFragment : BaseFragment() {
    private lateinit var binding: FragmentRoomLiveStreamLayoutBinding

    private fun updateSeatPanel(
        seatList: List<RoomSeatModel>,
        gameMode: GameMode
    ) {
        Logger.i(
            TAG,
            "updateSeatList= $seatList"
        )

        binding.roomLiveStreamSeatPanel.bindData(seatList, SeatMode.getSeatMode(gameMode))

    }

    /**
     * An empty list counts as full, because all() returns true when there are no elements.
     */
    private fun isRoomSeatFull(seatList: List<RoomSeatModel>) =
        seatList.all { it.status == PositionStatus.POSITION_STATUS_PLAYER }

    @MainThread
    private fun updateRoomInfo(roomInfo: RoomInfo) {
        Logger.i(
            TAG,
            "updateRoomInfo  roomInfo $roomInfo"
        )

        // An offline room ends the update here, so the title and id are not refreshed for a
        // disbanded room.
        if (showRoomDisbandedIfNeed(roomInfo)) {
            return
        }

        updateTitle(roomInfo)
        updateRoomId(roomInfo)
    }

    /**
     * Returns true only for ROOM_STATUS_OFFLINE. The owner and other users see different disbanded
     * screens, and in both cases the view model is told the room is gone.
     */
    private fun showRoomDisbandedIfNeed(roomInfo: RoomInfo): Boolean {
        if (roomInfo.status != RoomStatus.ROOM_STATUS_OFFLINE) {
            return false
        }
        if (roomLiveViewModel.isSelf(roomInfo.owner.uid)) {
            showAnchorRoomDisbanded()
        } else {
            showRoomDisbanded()
        }
        roomLiveViewModel.onRoomDisbanded()
        return true
    }

    private fun updateGameInfo(roomInfo: RoomInfo, gameInfo: GameInfo) {
        val gameMode = roomInfo.game_info.game_mode
        val mapId = roomInfo.game_info.map_id

        updateGameName(gameInfo.name)
        updateGameIcon(gameInfo.icon)

        // game_modes is keyed by the room's game_mode value. If no entry matches, the mode, seat
        // mode and map views are left as they were, while the name, icon and background are still
        // refreshed.
        val modeInfo = gameInfo.game_modes[gameMode]
        if (modeInfo != null) {
            updateGameMode(modeInfo)
            updateSeatMode(GameMode.fromValue(roomInfo.game_info.game_mode))

            // The map is looked up only inside the matched mode, so a map id from another mode is
            // ignored.
            val mapInfo = modeInfo.game_maps[mapId]
            if (mapInfo != null) {
                updateGameMap(mapInfo)
            }
        }
        updateGameBg(gameInfo.room.bg_pic)
    }

    private fun updateSeatMode(gameMode: GameMode) {
        binding.roomLiveStreamSeatPanel.updateSeatMode(SeatMode.getSeatMode(gameMode))
    }

    private fun checkGameStatus(roomInfo: RoomInfo) {
        Logger.i(TAG, "checkGameStatus")
        if (isNeedToStartGame(roomInfo)) {
            Logger.i(
                TAG,
                "checkGameStatus startGame roundId:${roomInfo?.game_info?.round_id}"
            )
            roomLiveStartGameViewModel.checkThirdGameAuth()
        }
    }

    private fun updateGameState(roomInfo: RoomInfo) {
        // Once the room is back to NORMAL, force the local game state to STOP once and report it
        // to the game state service. The inequality check avoids posting STOP again on every room
        // update.
        if (roomInfo.status == RoomStatus.ROOM_STATUS_NORMAL && roomLiveStartGameViewModel.gameStateLiveData.value != GameState.STOP) {
            roomLiveStartGameViewModel.gameStateLiveData.postValue(GameState.STOP)
            RAFT.get(IGameStateService::class.java)
                .updateCurGameState("test", GameState.STOP)
        }

        roomLiveStartGameViewModel.roomGameStateLiveData.postValue(
            RoomGameSateMonitor.transformRoomGameState(
                roomInfo.status
            )
        )

        // This must run before setCurrentRoomState below, because checkGameOverState compares the
        // incoming status with the previously stored state.
        checkGameOverState(roomInfo)

        roomLiveViewModel.setCurrentRoomState(roomInfo.status)
    }

    private fun checkGameOverState(roomInfo: RoomInfo) {
        // Runs only on the transition out of ROOM_STATUS_IN_GAME: the stored state must still be
        // IN_GAME and the new status must differ. The stored state is updated first, so a repeated
        // call with the same info does nothing.
        if (roomInfo.status != RoomStatus.ROOM_STATUS_IN_GAME &&
            roomLiveViewModel.currentRoomState == RoomStatus.ROOM_STATUS_IN_GAME
        ) {
            roomLiveViewModel.setCurrentRoomState(roomInfo.status)
            //房间游戏结束，后面也没有下一把游戏开始
            if (roomLiveViewModel.isAudience()
                || (RoomInfoManager.currentGameRoundId != null &&
                        RoomInfoManager.currentGameRoundId == roomInfo.game_info.round_id &&
                        roomLiveStartGameViewModel.canSendGameOverDanmu.getAndSet(false))
            ) {
                val action = RoomDanMuAction(
                    RoomDanMuActionType.SYSTEM_MSG,
                    ResourceHelper.getString(R.string.game_over)
                )
                roomLiveViewModel.dispatchAction(action)
            }
            // The video child is looked up by tag; when it is absent or of another type, the
            // game-over signal is skipped.
            val fragment: Fragment? =
                childFragmentManager.findFragmentByTag("roomLiveVideoFragment")
            if (fragment is RoomLiveVideoFragment) {
                fragment.setGameOver()
            }
            // If the newbie guide is pending and about to show its mode step, switch back to the
            // default mode so the guide does not start over an ended game.
            if (roomLiveViewModel.store.curState.newbieGuideState.needShowNewbieGuide
                && roomLiveViewModel.isAboutToShowModeGuide()
            ) {
                roomLiveViewModel.switchToDefaultMode()
            }
        }
    }

    /**
     * A start is needed only when the room is in game, the local state is not yet START_GAME, and
     * the round id differs from the one already recorded. Only players and the room owner start;
     * audiences never do.
     */
    private fun isNeedToStartGame(roomInfo: RoomInfo): Boolean {
        if (roomInfo.status == RoomStatus.ROOM_STATUS_IN_GAME && roomLiveStartGameViewModel.gameStateLiveData.value != GameState.START_GAME) {
            if (RoomInfoManager.currentGameRoundId != roomInfo?.game_info?.round_id) {
                return roomLiveViewModel.isPlayer()
                        || roomLiveViewModel.isRoomOwner()
            }
        }
        return false
    }

    private fun updateRoomId(roomInfo: RoomInfo) {
        roomInfo.room_id?.let {
            binding.roomLiveStreamRoomId.text = ResourceHelper.getString(
                R.string.room_live_room_id, it
            )
        }
    }

    @MainThread
    private fun updateTitle(roomInfo: RoomInfo) {
        Logger.i(
            TAG,
            " updateTitle roomInfo$roomInfo "
        )
        // A null or empty name keeps the previous title instead of blanking it.
        if (!roomInfo.name.isNullOrEmpty()) {
            binding.roomLiveStreamTitle.text = roomInfo.name
        }
    }

    @MainThread
    private fun updateGameName(gameName: String?) {
        Logger.i(
            TAG,
            " updateGameName  gameName$gameName "
        )
        // A null name clears the label to an empty string.
        binding.roomLiveStreamCategory.text = gameName ?: ""
    }

    @MainThread
    private fun updateGameIcon(gameIcon: String?) {
        // A null icon is passed as an empty string, so the placeholder drawable is what gets
        // shown.
        GlideUtil.loadImage(
            binding.roomLiveStreamCategoryIcon,
            gameIcon ?: "",
            RoundedCorners(10),
            R.drawable.img_profile
        )
    }

    @MainThread
    private fun updateGameBg(gameBg: String?) {
        GlideUtil.loadImage(
            binding.roomLiveStreamGameBg,
            gameBg ?: "",
            CenterCrop(),
            R.drawable.live_room_default_bg
        )
    }

    private fun updateViewerCount(viewCount: Int) {
        binding.roomLiveStreamRoomPeople.text = viewCount.toString()
    }

    private fun updateGameMode(gameMode: GameModeInfo?) {
        binding.roomLiveStreamTeamModel.text = gameMode?.name ?: ""
        binding.roomLiveStreamTeamModelLyt.text = gameMode?.name ?: ""
    }

    private fun updateGameMap(gameMap: GameMapInfo?) {
        binding.roomLiveStreamGameMap.text = gameMap?.name ?: ""
        binding.roomLiveStreamGameMapLyt.text = gameMap?.name ?: ""
    }

    @MainThread
    private fun updateGameRank(rankInfo: GameRankListInfo?) {
        // The rank row is shown only when both the name and the icon are present; otherwise the
        // text and icon are hidden together.
        if (rankInfo == null || Utils.isEmpty(rankInfo.name) || Utils.isEmpty(rankInfo.icon)) {
            binding.roomLiveStreamRank.visibility = View.GONE
            binding.roomLiveStreamRankIcon.visibility = View.GONE
        } else {
            binding.roomLiveStreamRank.visibility = View.VISIBLE
            binding.roomLiveStreamRankIcon.visibility = View.VISIBLE
            binding.roomLiveStreamRank.text = rankInfo.name
            GlideUtil.loadImage(
                binding.roomLiveStreamRankIcon,
                rankInfo.icon,
                R.drawable.icon_game_rank
            )
        }

        Logger.i(
            TAG,
            " updateRankInfo rankName = ${rankInfo?.name} "
        )
    }

    private fun showGameRankListFragment(rank_list_id: String? = null) {
        val roomAllInfo = roomLiveViewModel.store.curState.liveStreamUpdateState.roomAllInfo
        val gameId = roomAllInfo?.game_info?.gameid
        val ranks = roomAllInfo?.game_rank_list_info?.rank_list_info
        // Without an explicit id, fall back to the current map's ranking
        val finalRankListId =
            rank_list_id
                ?: "map_team_min_duration_last_7days?game_id=$gameId&map_id=${
            (roomLiveViewModel.store.curState.updateGameData.updateGameInfoState.gameMapInfo?.id
                ?: roomAllInfo?.room?.game_info?.map_id)
        }&"

        // The sheet opens only when both the game id and the rank list are known; otherwise
        // nothing happens.
        if (gameId != null && ranks != null) {
            CustomBottomSheetFragment.Builder()
                .setSlideBarVisible(View.GONE)
                .setMaxHeight(DensityUtils.dp2px(requireContext(), 700f))
                .setFragment(RankingListBottomSheetFragment(gameId, ranks, finalRankListId))
                .create()
                .show(childFragmentManager, "RankingListBottomSheetFragment")
        }
    }

}
