/*
 * Shows a dialog listing the modes of the room's current game so the owner can pick one and
 * confirm it. When the view is created, initData reads the game info from the store, preferring a
 * pending update over the room's saved info. It orders the modes by modeid_sort_list, picks the
 * initial selection and hands both to the adapter. Item clicks store the choice in
 * currentGameModeInfo and retitle the dialog. The bottom button dispatches an update action and a
 * danmu notice built from that choice, and initReport tags the views for reporting.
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
import com.tencent.bbg.room.databinding.FragmentRoomLiveGameModeListItemBinding
import com.tencent.bbg.roomlive.game.adapter.BaseGameListAdapter
import com.tencent.bbg.roomlive.model.livestream.RoomDanMuAction
import com.tencent.bbg.roomlive.model.livestream.game.UpdateGameInfoAction
import com.tencent.bbg.roomlive.report.RoomReportElement
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameModeInfo

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi

@ExperimentalCoroutinesApi
@ObsoleteCoroutinesApi
class GameModeDialogFragment : BaseGameListDialogFragment() {

    /**
     * Written by initData and by item clicks, and read when dispatching; stays null if initData
     * returns early.
     */
    private var currentGameModeInfo: GameModeInfo? = null

    /**
     * Built on first access, which needs the binding's recycler view to exist;
     * createGameListAdapter and initData both use this single instance.
     */
    private val gameModeListAdapter: GameModeListAdapter by lazy {
        GameModeListAdapter(binding.roomLiveGameListRecycle).apply {
            setClickListener(object : BaseGameListAdapter.GameItemClickListener<GameModeInfo> {
                override fun onItemClick(itemInfo: GameModeInfo?, position: Int) {
                    currentGameModeInfo = itemInfo
                    // A null item still formats the title, with an empty name.
                    binding.roomLiveGameListTitle.text = ResourceHelper.getString(
                        R.string.room_live_game_mode_select,
                        itemInfo?.name ?: ""
                    )
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initReport()
    }

    override fun createGameListAdapter(): RecyclerView.Adapter<out BaseGameListAdapter.BaseGameListViewHolder> {
        return gameModeListAdapter
    }

    override fun onBottomClick() {
        // The base class decides whether the current selection may be submitted; otherwise the
        // click does nothing.
        if (isEnableUpdateGameInfo()) {
            dispatchUpdateGameInfo()
        }
    }

    override fun dispatchUpdateGameInfo() {
        // Flag is raised on the view model before any action is dispatched.
        roomLiveViewModel.gameModeChanging = true
        // Same fallback as initData, so the action carries the game info the listed modes came
        // from.
        val savedGameInfo =
            roomLiveViewModel.getStore().curState.updateGameData.updateGameInfoState.updateGameInfo
                ?: roomLiveViewModel.getStore().curState.liveStreamUpdateState.roomAllInfo?.game_info
        // Null only when no mode could be listed; the tip then shows an empty mode name.
        val gameInfo = currentGameModeInfo
        val gameMap = getDefaultGameMap(gameInfo)
        val action = UpdateGameInfoAction(
            savedGameInfo,
            gameInfo,
            gameMap
        )
        // The update action is dispatched before the danmu tip below.
        roomLiveViewModel.dispatchAction(action)

        val tips = ResourceHelper.getString(
            R.string.home_owner_change_game_mode,
            gameInfo?.name ?: ""
        )
        val action1 = RoomDanMuAction(danMuMsg = tips)
        roomLiveViewModel.dispatchAction(action1)
    }

    private fun initData() {
        // With no pending or saved game info the list stays empty and no mode is selected.
        val savedGameInfo = roomLiveViewModel.getStore().curState.run {
            updateGameData.updateGameInfoState.updateGameInfo
                ?: liveStreamUpdateState.roomAllInfo?.game_info
        } ?: return
        // Both the mode map and the sort order must be non-empty, which also guarantees list[0]
        // below exists.
        if (savedGameInfo.game_modes.isNullOrEmpty() ||
            savedGameInfo.modeid_sort_list.isNullOrEmpty()
        ) {
            return
        }
        // Order follows modeid_sort_list; sort ids [3, 1] give [game_modes[3], game_modes[1]].
        // Each listed id must be a key of game_modes, or the !! throws.
        val list = savedGameInfo.modeid_sort_list.map { savedGameInfo.game_modes[it]!! }
        // Selected mode: pending update, then the room's current mode, then the default mode, then the first one
        val savedMode = roomLiveViewModel.getStore().curState.let {
            // A pending mode wins outright; otherwise the room's game_mode is matched against each
            // entry's mode, e.g. game_mode 2 selects the entry whose mode is 2.
            it.updateGameData.updateGameInfoState.gameModeInfo
                ?: list.firstOrNull { mode ->
                    mode.mode == it.liveStreamUpdateState.roomAllInfo?.room?.game_info?.game_mode
                }
                ?: list.firstOrNull {
                    it.is_default == true
                } ?: list[0]
        }
        currentGameModeInfo = savedMode
        // The adapter locates this selection in the list through findDefaultSelectItem.
        gameModeListAdapter.updateList(savedMode, list)
    }

    private fun initReport() {
        // The dialog body and the bottom bar both report under the same module id.
        ReportHelper.setModParams(binding.root, ReportModule.HalfPop(MOD_ID_MODE_LIST))
        ReportHelper.setModParams(bottomBinding.root, ReportModule.HalfPop(MOD_ID_MODE_LIST))

        ReportHelper.setElementIdWithParams(
            bottomBinding.roomLiveGameBottomFinish,
            ReportElement.Button(BTN_ID_COMPLETE, "完成")
        )

        // The host is found by its container id; if it is absent, the logical-parent links are
        // skipped, but the module and button params above are already set.
        val roomLiveFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.fragment_room_live_layout)
        if (roomLiveFragment == null) {
            Logger.i(TAG, "can't get roomLiveFragment")
            return
        }
        ReportHelper.setLogicParent(
            binding.root,
            roomLiveFragment.requireView()
        )
        ReportHelper.setLogicParent(
            bottomBinding.root,
            roomLiveFragment.requireView()
        )
    }

    override fun getCurFragmentTag(): String {
        return FRAGMENT_TAG
    }

    class GameModeListAdapter(private val recyclerView: RecyclerView) :
        BaseGameListAdapter<GameModeInfo>(recyclerView) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseGameListViewHolder {
            // Inflated without a parent, so the row's root layout params come from the item layout
            // alone.
            val binding =
                FragmentRoomLiveGameModeListItemBinding.inflate(LayoutInflater.from(parent.context))
            return GameModeListViewHolder(binding)
        }

        /**
         * Fills a row with the mode's image, name and description and tags it for reporting; rows
         * of other holder types get only the base update.
         */
        override fun updateHolderInfo(holder: BaseGameListViewHolder, position: Int) {
            super.updateHolderInfo(holder, position)
            holder.updateLayout()
            if (holder is GameModeListViewHolder) {
                val itemData = getItemData(position)
                holder.loadGameImg(itemData)
                holder.updateModeName(itemData?.name)
                holder.updateModeDes(itemData?.desc)
                setModeReportParams(itemData, holder.itemView, position)
            }
        }

        private fun setModeReportParams(
            data: GameModeInfo?,
            itemView: View,
            position: Int
        ) {
            // A null mode id is passed as null; the card is marked as "mode" with its adapter
            // position.
            ReportHelper.setElementIdWithParams(
                itemView,
                RoomReportElement.MatchInfoCard(
                    data?.mode?.toString(),
                    "mode",
                    position
                )
            )
            // Position is the reuse key, so a rebound row reports as the item now at that
            // position.
            ReportHelper.setElementReuseIdentifier(itemView, position.toString())
        }

        /**
         * Matches by name, not mode id; returns -1 when no name matches, and defers to the base
         * only when the list is null.
         */
        override fun findDefaultSelectItem(defaultItem: GameModeInfo, list: List<GameModeInfo>?): Int {
            return list?.indexOfFirst { it.name == defaultItem.name }
                ?: super.findDefaultSelectItem(defaultItem, list)
        }

        class GameModeListViewHolder(val binding: FragmentRoomLiveGameModeListItemBinding) :
            BaseGameListViewHolder(binding.root) {
            /**
             * The inner layout the base holder works on, rather than the row's root.
             */
            override val layout: ViewGroup
                get() = binding.gameListModeItemLyt

            override fun setOnClickListener(clickListener: View.OnClickListener?) {
                super.setOnClickListener(clickListener)
                // The listener is set through the base and also on the inner layout via
                // setOnFilterClickListener.
                binding.gameListModeItemLyt.setOnFilterClickListener(onClickListener = clickListener)
            }

            @MainThread
            fun loadGameImg(gameInfo: GameModeInfo?) {
                // Falls back to default_share_cover when the URL is null or fails; a null result
                // in callBask leaves the background unchanged, otherwise setPosterCover fills
                // gameListModeItemBg.
                GlideUtil.loadOriginImage(
                    imageView = binding.gameListModeItemImg,
                    url = gameInfo?.pic,
                    transition = FitCenter(),
                    resourceId = R.drawable.default_share_cover,
                    callBask = {
                        it ?: return@loadOriginImage
                        setPosterCover(
                            it,
                            binding.gameListModeItemBg
                        )
                    }
                )
            }

            fun updateModeName(modeName: String?) {
                binding.gameListModeItemName.text = modeName ?: ""
            }

            fun updateModeDes(modeDes: String?) {
                binding.gameListModeItemDes.text = modeDes ?: ""
            }

            /**
             * The base selection state is applied first, then the inner layout gets the selected
             * background.
             */
            override fun setSelect() {
                super.setSelect()
                binding.gameListModeItemLyt.background = ResourceHelper.getDrawable(
                    R.drawable.bg_room_live_game_mode_list_item_select
                )
            }

            /**
             * Mirrors setSelect with the unselected background.
             */
            override fun setUnSelect() {
                super.setUnSelect()
                binding.gameListModeItemLyt.background = ResourceHelper.getDrawable(
                    R.drawable.bg_room_live_game_mode_list_item_un_select
                )
            }
        }
    }

    companion object {
        private const val TAG = "GameModeDialogFragment"
        private const val MOD_ID_MODE_LIST = "mode_list"
        private const val BTN_ID_COMPLETE = "complete"
        /**
         * Returned by getCurFragmentTag.
         */
        private const val FRAGMENT_TAG = "LIVE_ROOM_DIALOG_GAME_MODE"
    }
}
