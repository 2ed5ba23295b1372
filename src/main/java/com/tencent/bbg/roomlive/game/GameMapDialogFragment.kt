/*
 * Shows a dialog listing the game maps of one game mode, lets the host pick a map, and sends that
 * choice to the room store. When the view is created, initData reads the store state to find the
 * game and its mode. It then builds the ordered map list and gives it to the adapter along with
 * the map to highlight. Tapping an item records it in currentGameMapInfo and retitles the dialog.
 * The bottom button then dispatches an UpdateGameInfoAction plus a danmu message. initReport tags
 * the dialog and bottom bar for reporting under the host room fragment.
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
import com.tencent.bbg.room.databinding.FragmentRoomLiveGameMapListItemBinding
import com.tencent.bbg.roomlive.game.adapter.BaseGameListAdapter
import com.tencent.bbg.roomlive.model.livestream.RoomDanMuAction
import com.tencent.bbg.roomlive.model.livestream.game.UpdateGameInfoAction
import com.tencent.bbg.roomlive.report.RoomReportElement
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameMapInfo
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi

/**
 * Map-picker variant of the game list dialog: the base class gets its adapter through
 * createGameListAdapter and forwards bottom-button taps to onBottomClick.
 */
@ExperimentalCoroutinesApi
@ObsoleteCoroutinesApi
class GameMapDialogFragment : BaseGameListDialogFragment() {


    companion object{
        /**
         * Used only by the log line in initReport.
         */
        private const val TAG = "GameMapDialogFragment"
    }

    // 游戏地图列表更新用的adapter
    private val gameModeListAdapter by lazy {
        // Lazy, so binding is read on first access; that first access comes from
        // createGameListAdapter or initData.
        val adapter = GameMapListAdapter(binding.roomLiveGameListRecycle)
        // 设置点击事件
        adapter.setClickListener(object : BaseGameListAdapter.GameItemClickListener<GameMapInfo>{
            override fun onItemClick(itemInfo: GameMapInfo?, position: Int) {
                // The item may be null; the title then shows the format string with an empty name.
                currentGameMapInfo = itemInfo
                // 修改标题
                binding.roomLiveGameListTitle.text = ResourceHelper.getString(
                    R.string.room_live_game_map_select, itemInfo?.name.orEmpty())
            }
        })
        adapter
    }

    // 游戏地图发生了改变用户新选中的地图
    private var currentGameMapInfo: GameMapInfo? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData fills the list and initReport tags views. Both run after the base view setup,
        // whose binding and bottomBinding they use.
        initData()
        initReport()
    }

    override fun createGameListAdapter(): RecyclerView.Adapter<out BaseGameListAdapter.BaseGameListViewHolder> {
        // The RecyclerView and initData share this one lazy instance.
        return gameModeListAdapter
    }

    override fun onBottomClick() {
        // When the base class's isEnableUpdateGameInfo returns false, the tap does nothing here.
        if(isEnableUpdateGameInfo()) {
            dispatchUpdateGameInfo()
        }
    }

    override fun getCurFragmentTag(): String = "LIVE_ROOM_DIALOG_GAME_MAP"

    override fun dispatchUpdateGameInfo() {
        // The game and mode come first from the pending update state and otherwise from the room's
        // live info. A mode picked earlier in the update flow therefore travels with the new map.
        val updateGameInfoState = roomLiveViewModel.getStore().curState.updateGameData.updateGameInfoState
        val gameInfo = updateGameInfoState.updateGameInfo ?:
        roomLiveViewModel.getStore().curState.liveStreamUpdateState.roomAllInfo?.game_info
        // With no pending mode, the base class's getDefaultGameMode chooses one from the game's
        // game_modes, which may be null.
        val gameModeInfo = updateGameInfoState.gameModeInfo ?: getDefaultGameMode(gameInfo?.game_modes)
        // Holds the preselected map until the user taps another item.
        val mapInfo = currentGameMapInfo
        // mapInfo is null until the user has tapped an item.
        val dispatchAction = UpdateGameInfoAction(gameInfo, gameModeInfo, mapInfo)
        roomLiveViewModel.dispatchAction(dispatchAction)
        // 发出一条弹幕消息
        roomLiveViewModel.dispatchAction(RoomDanMuAction(
            danMuMsg = ResourceHelper.getString(R.string.home_owner_change_game_map, currentGameMapInfo?.name.orEmpty())))
    }

    /**
     * step1. 从当前状态中获取当前的game_info信息
     * step2. 获取游戏场模式信息
     * step3. 获取当前选中的游戏模式地图信息，列表中选中游戏地图的模式，和默认的游戏地图模式
     */
    private fun initData() {
        // Every early return below leaves the adapter without data, so the list stays empty.
        val roomLiveState = roomLiveViewModel.getStore().curState
        // 获取游戏模式信息
        val gameInfo = roomLiveState.updateGameData.updateGameInfoState.updateGameInfo ?:
        roomLiveState.liveStreamUpdateState.roomAllInfo?.game_info
        gameInfo?.let {
            // 1. 游戏模式信息
            val modeList = it.game_modes.values.toList()
            if (modeList.isNullOrEmpty()) {
                // 游戏模式为空直接返回
                return
            }
            // 2. 选中的游戏模式信息：房间当前模式，其次默认模式，最后取第一个
            val modeState = roomLiveViewModel.getStore().curState
            // The room's current mode id from the realtime state, used as a key into the live
            // info's game_modes.
            val gameModeId = modeState.realTimeUpdateState.roomInfo?.game_info?.game_mode
            // Mode fallback order: the mode picked in the update flow, then the mode the room is
            // in now, then the first mode flagged is_default, then the first mode in the list.
            // modeList is known to be non-empty here, so modeList[0] cannot throw.
            val gameModeInfo = modeState.updateGameData.updateGameInfoState.gameModeInfo
                ?: modeState.liveStreamUpdateState.roomAllInfo?.game_info?.game_modes?.get(gameModeId)
                ?: modeList.firstOrNull { mode -> mode.is_default == true }
                ?: modeList[0]
            gameModeInfo.let { mode ->
                // 3. 设置地图列表
                if (mode.game_maps.isNullOrEmpty()) {
                    return
                }
                if (mode.mapid_sort_list.isNullOrEmpty()) {
                    return
                }
                val gameMapList = ArrayList<GameMapInfo>()
                // mapid_sort_list fixes the display order. Each id is expected to be a key of
                // game_maps; a missing id makes the !! throw a NullPointerException.
                for (id in mode.mapid_sort_list) {
                    gameMapList.add(mode.game_maps[id]!!)
                }
                var selectGameMapInfo: GameMapInfo? = null
                // 4. 获取地图列表id信息
                val gameId = roomLiveState.liveStreamUpdateState.roomAllInfo?.room?.game_info?.game_id
                val gameMapId = roomLiveState.realTimeUpdateState.roomInfo?.game_info?.map_id
                // 5. 获得当前需要选中的地图
                selectGameMapInfo = mode.game_maps[gameMapId] ?:
                        gameMapList.firstOrNull { either -> either.id == gameId }
                            ?: gameMapList[0]
                // 6. 更新地图列表
                gameModeListAdapter.updateList(selectGameMapInfo, gameMapList)
            }
        }
    }

    /**
     * 上报
     */
    private fun initReport() {
        // The dialog body and the bottom bar share the "map_list" module so their events group
        // together.
        ReportHelper.setModParams(binding.root, ReportModule.HalfPop("map_list"))
        ReportHelper.setModParams(bottomBinding.root, ReportModule.HalfPop("map_list"))
        ReportHelper.setElementIdWithParams(bottomBinding.roomLiveGameBottomFinish, ReportElement.Button("complete","完成"))
        // The room fragment becomes the logical report parent. If it is not found, only a log line
        // is written and no parent is set.
        val fragment = requireActivity().supportFragmentManager.findFragmentById(R.id.fragment_room_live_layout)
        if (fragment == null) {
            Logger.i(TAG, "can't get roomLiveFragment")
        } else {
            // requireView throws if the found fragment currently has no view.
            ReportHelper.setLogicParent(binding.root, fragment.requireView())
            ReportHelper.setLogicParent(bottomBinding.root, fragment.requireView())
        }
    }

    /**
     * Binds GameMapInfo items into map cards; selection handling lives in BaseGameListAdapter.
     */
    class GameMapListAdapter(private val recyclerView: RecyclerView) : BaseGameListAdapter<GameMapInfo>(recyclerView) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseGameListViewHolder {
            // Inflated without a parent; each holder owns exactly one item binding.
            val binding = FragmentRoomLiveGameMapListItemBinding.inflate(
                LayoutInflater.from(parent.context))
            return GameMapListViewHolder(binding)
        }

        override fun updateHolderInfo(holder: BaseGameListViewHolder, position: Int) {
            super.updateHolderInfo(holder, position)
            // The base layout update runs before the image, name and report data are filled in.
            holder.updateLayout()
            if (holder is GameMapListViewHolder) {
                val data = getItemData(position)
                holder.loadGameImg(data)
                holder.updateMapName(data?.name.orEmpty())
                setMapReportParams(data, holder.itemView, position)
            }
        }

        private fun setMapReportParams(data: GameMapInfo?, itemView: View, position: Int) {
            // Each card reports the map id, the type "map" and its position.
            ReportHelper.setElementIdWithParams(itemView, RoomReportElement.MatchInfoCard(data?.id, "map", position))
            // 使用 position 作为唯一标识
            ReportHelper.setElementReuseIdentifier(itemView, position.toString())
        }

        // 按地图名称查找默认选中项
        override fun findDefaultSelectItem(defaultItem: GameMapInfo, list: List<GameMapInfo>?): Int {
            // A null list is handed to the base implementation. Otherwise items match by name, the
            // first match wins, and -1 comes back when no name matches.
            if (list == null)  return super.findDefaultSelectItem(defaultItem, list)
            return list.indexOfFirst { gameMapInfo -> gameMapInfo.name == defaultItem.name }
        }

        class GameMapListViewHolder(val binding: FragmentRoomLiveGameMapListItemBinding)
            : BaseGameListViewHolder(binding.root) {


            /**
             * Points the base holder's layout handling at the inner item layout rather than the
             * root.
             */
            override val layout: ViewGroup
                get() = binding.gameListMapItemLyt

            override fun setOnClickListener(clickListener: View.OnClickListener?) {
                super.setOnClickListener(clickListener)
                // The listener is set through the base and also on the inner layout through
                // setOnFilterClickListener.
                binding.gameListMapItemLyt.setOnFilterClickListener(onClickListener = clickListener)
            }

            @MainThread
            fun loadGameImg(gameMapInfo: GameMapInfo?) {
                // Loads the map picture scaled with FitCenter, with default_share_cover as the
                // fallback drawable. When a non-null bitmap arrives, setPosterCover uses it to
                // fill the card background view.
                GlideUtil.loadOriginImage(binding.gameListMapItemImg, gameMapInfo?.pic, FitCenter(),
                     R.drawable.default_share_cover) { resource ->
                    resource?.also {
                        setPosterCover(it, binding.gameListMapItemBg)
                    }
                }
            }

            @MainThread
            fun updateMapName(mapName : String) {
                binding.gameListMapItemName.text = mapName
            }

            override fun setSelect() {
                super.setSelect()
                // After the base selection logic, the inner layout gets the selected background
                // drawable.
                binding.gameListMapItemLyt.background =
                    ResourceHelper.getDrawable(R.drawable.bg_room_live_game_mode_list_item_select)
            }

            override fun setUnSelect() {
                super.setUnSelect()
                // Restores the unselected background after the base logic, mirroring setSelect.
                binding.gameListMapItemLyt.background =
                    ResourceHelper.getDrawable(R.drawable.bg_room_live_game_mode_list_item_un_select)
            }
        }
    }
}
