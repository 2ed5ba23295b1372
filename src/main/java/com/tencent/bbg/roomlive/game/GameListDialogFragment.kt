/*
 * Shows the live room's game picker. On creation it requests the game list, watches the resulting
 * list state and preselects a game. The bottom button then dispatches the chosen game as a room
 * update, followed by a system danmu message. Row clicks go from the nested adapter's listener
 * into currentGameInfo and the title text, and the bottom-button path later reads that field.
 * Report parameters tag the dialog and its bottom bar, and link both to the room live fragment
 * when that fragment is found.
 */
package com.tencent.bbg.roomlive.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.MainThread
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.tencent.bbg.kt.setOnFilterClickListener
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.report.ReportElement
import com.tencent.bbg.report.ReportHelper
import com.tencent.bbg.report.ReportModule
import com.tencent.bbg.room.R
import com.tencent.bbg.room.databinding.FragmentRoomLiveGameListItemBinding
import com.tencent.bbg.roomlive.game.adapter.BaseGameListAdapter
import com.tencent.bbg.roomlive.model.livestream.RoomDanMuAction
import com.tencent.bbg.roomlive.model.livestream.game.RequestGameInfoListAction
import com.tencent.bbg.roomlive.model.livestream.game.UpdateGameInfoAction
import com.tencent.bbg.roomlive.model.request.GameListRequest
import com.tencent.bbg.roomlive.report.RoomReportElement
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi

@ExperimentalCoroutinesApi
@ObsoleteCoroutinesApi
class GameListDialogFragment : BaseGameListDialogFragment() {
    /**
     * Set only by the row click listener below, so it stays null until the user taps a row;
     * dispatchUpdateGameInfo reads whatever it holds at that moment.
     */
    private var currentGameInfo: GameInfo? = null
    override fun getCurFragmentTag(): String = "LIVE_ROOM_DIALOG_GAME_LIST"
    /**
     * Lazy because it needs binding's recycler view; createGameListAdapter hands out this same
     * instance, and the list observer in initModels pushes data into it.
     */
    private val gameListAdapter: GameListAdapter by lazy {
        GameListAdapter(binding.roomLiveGameListRecycle).apply {
            setClickListener(object : BaseGameListAdapter.GameItemClickListener<GameInfo> {
                override fun onItemClick(itemInfo: GameInfo?, position: Int) {
                    currentGameInfo = itemInfo
                    // The title echoes the tapped game's name, with an empty string substituted
                    // when the item or its name is null.
                    binding.roomLiveGameListTitle.setText(
                        ResourceHelper.getString(
                            com.tencent.bbg.room.R.string.room_live_game_list_select,
                            itemInfo?.name ?: ""
                        )
                    )
                }

            })
        }
    }

    /**
     * The order matters: the list request is dispatched first, then the observer on the list state
     * is registered, then report tagging runs on the already inflated views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initModels()
        initReport()
    }

    override fun createGameListAdapter(): RecyclerView.Adapter<out BaseGameListAdapter.BaseGameListViewHolder> {
        return gameListAdapter
    }

    /**
     * The update and danmu are sent only when the base class reports updating as enabled;
     * otherwise the tap does nothing here.
     */
    override fun onBottomClick() {
        if (isEnableUpdateGameInfo()) {
            dispatchUpdateGameInfo()
        }
    }

    private fun initData() {
        roomLiveViewModel.dispatchAction(RequestGameInfoListAction(GameListRequest.GameListReqData()))
    }

    private fun initModels() {
        // Observed with the view lifecycle, so the callback stops when the dialog's view is
        // destroyed; each new list state rebuilds the adapter contents.
        roomLiveViewModel.getTargetState { it.updateGameData.gameInfoListState }
            .observe(viewLifecycleOwner) { gameInfoListState ->
                Logger.i(TAG, " gameInfoListState list ${gameInfoListState.gameInfoList}  ")
                val gameInfoList = gameInfoListState.gameInfoList
                // A null or empty list is ignored, leaving whatever the adapter already shows.
                if (gameInfoList.isNullOrEmpty()) {
                    return@observe
                }
                // Prefer the pending game, then the room's current game, then the first one in the list
                var defaultSelectedGameInfo: GameInfo? = null
                val curState = roomLiveViewModel.getStore().curState
                val roomAllInfo = curState.liveStreamUpdateState.roomAllInfo
                // Example: a pending update game X and a room game Y selects X; no pending game
                // but room game Y selects Y; neither selects the list's first entry.
                if (curState.updateGameData.updateGameInfoState.updateGameInfo != null) {
                    defaultSelectedGameInfo = curState.updateGameData.updateGameInfoState.updateGameInfo
                } else if (roomAllInfo?.game_info != null) {
                    defaultSelectedGameInfo = roomAllInfo.game_info
                } else {
                    defaultSelectedGameInfo = gameInfoList[0]
                }
                (gameListAdapter).updateList(defaultSelectedGameInfo!!, gameInfoList)
            }
    }

    private fun initReport() {
        ReportHelper.setModParams(binding.root, ReportModule.HalfPop("game_list"))
        ReportHelper.setModParams(bottomBinding.root, ReportModule.HalfPop("game_list"))
        ReportHelper.setElementIdWithParams(
            bottomBinding.roomLiveGameBottomFinish,
            ReportElement.Button(
                "complete",
                "完成"
            )
        )
        // The room live fragment's view becomes the logical report parent of both the dialog body
        // and its bottom bar.
        val roomLiveFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.fragment_room_live_layout)
        // When it is absent, the module and button parameters above are still set; only the parent
        // linking is skipped.
        if (roomLiveFragment == null) {
            Logger.i(TAG, "can't get roomLiveFragment")
            return
        }
        // requireView throws if the found fragment currently has no view.
        ReportHelper.setLogicParent(binding.root, roomLiveFragment.requireView())
        ReportHelper.setLogicParent(bottomBinding.root, roomLiveFragment.requireView())
    }

    override fun dispatchUpdateGameInfo() {
        // The mode comes from the clicked game's mode list, which is null when no row was clicked,
        // and the map is then derived from that mode.
        val curGameMode = getDefaultGameMode(currentGameInfo?.game_modes)
        val curGameMap = getDefaultGameMap(curGameMode)
        val updateGameAction = UpdateGameInfoAction(currentGameInfo, curGameMode, curGameMap)
        Logger.i(TAG, " dispatchUpdateGameInfo $updateGameAction ")
        roomLiveViewModel.dispatchAction(updateGameAction)
        // The system danmu is dispatched after the update action and uses an empty name when no
        // game is held.
        val systemDanMuAction =
            RoomDanMuAction(danMuMsg = ResourceHelper.getString(com.tencent.bbg.room.R.string.home_owner_change_game, currentGameInfo?.name ?: ""))
        roomLiveViewModel.dispatchAction(systemDanMuAction)
    }

    class GameListAdapter(private val recyclerView: RecyclerView) : BaseGameListAdapter<GameInfo>(recyclerView) {
        override fun findDefaultSelectItem(defaultItem: GameInfo, list: List<GameInfo>?): Int {
            // indexOfFirst returns -1 rather than null when nothing matches. Example: a list with
            // gameids 1 and 2 and a default of 2 gives 1, while a default of 3 gives -1; the super
            // fallback runs only when the list itself is null.
            val position = list?.indexOfFirst { it.gameid == defaultItem.gameid }
            return position ?: super.findDefaultSelectItem(defaultItem, list)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameListViewHolder {
            val binding = FragmentRoomLiveGameListItemBinding.inflate(LayoutInflater.from(parent.context))
            val viewHolder = GameListViewHolder(binding)
            return viewHolder
        }

        /**
         * Base binding runs first, then the layout update; image, text and report parameters are
         * bound only for this adapter's own holder type.
         */
        override fun updateHolderInfo(holder: BaseGameListViewHolder, position: Int) {
            super.updateHolderInfo(holder, position)
            holder.updateLayout()
            val gameInfo: GameInfo? = getItemData(position)
            if (holder is GameListViewHolder) {
                holder.loadGameImg(gameInfo)
                holder.updateGameInfo(gameInfo)
                setGameReportParams(gameInfo, holder.itemView, position)
            }
        }

        private fun setGameReportParams(data: GameInfo?, itemView: View, position: Int) {
            ReportHelper.setElementIdWithParams(itemView, RoomReportElement.MatchInfoCard(data?.gameid, "game", position))
            // Using the position as the reuse identifier keeps report data tied to the row slot
            // when holders are recycled.
            ReportHelper.setElementReuseIdentifier(itemView, position.toString())
        }

        class GameListViewHolder(val binding: FragmentRoomLiveGameListItemBinding) :
            BaseGameListViewHolder(binding.root) {

            override fun setOnClickListener(clickListener: View.OnClickListener?) {
                // Clicks go through the filtering click wrapper; the adapter's listener runs
                // first, then the click is reported to EventCollector.
                binding.gameListItemLyt.setOnFilterClickListener {
                    clickListener?.onClick(it)
                    EventCollector.getInstance().onViewClicked(it)
                }
            }

            @MainThread
            fun loadGameImg(gameInfo: GameInfo?) {
                // Loads the game picture with FitCenter and the default cover drawable. When the
                // callback delivers a non-null result, it is passed on to paint the row's
                // background view; a null result leaves that background unchanged.
                GlideUtil.loadOriginImage(binding.gameListItemImg, gameInfo?.game_pic, FitCenter(),
                    R.drawable.default_share_cover
                ) {
                    it?.let {
                        setPosterCover(it, binding.gameListItemBg)
                    }
                }
            }

            @MainThread
            fun updateGameInfo(gameInfo: GameInfo?) {
                binding.gameListItemName.apply {
                    text = gameInfo?.name ?: ""
                }
                binding.gameListItemDes.apply {
                    text = gameInfo?.desc ?: ""
                }
            }

            @MainThread
            override fun setSelect() {
                binding.gameListItemLyt.setBackground(
                    ResourceHelper.getDrawable(
                        R.drawable.bg_room_live_game_list_item_select
                    )
                )
            }

            @MainThread
            override fun setUnSelect() {
                binding.gameListItemLyt.setBackground(
                    ResourceHelper.getDrawable(
                        R.drawable.bg_room_live_game_list_item_un_select
                    )
                )
            }

            /**
             * Returns the row's root item layout, the same view whose background setSelect and
             * setUnSelect swap.
             */
            override val layout: ViewGroup
                get() = binding.gameListItemLyt
        }
    }

    companion object {
        private const val TAG = "GameListDialogFragment"
    }

}
