/*
 * Base fragment for the game-list dialog: it shows a two-column grid of games whose adapter comes
 * from a subclass, with a separately inflated bottom bar placed under it. onCreateView inflates
 * both bindings, then onViewCreated attaches the bar and sets up the list and the finish click.
 * That click runs the subclass's onBottomClick and then dismisses the dialog under the subclass's
 * tag. Two view models are shared with the hosting activity, and two helpers pick the default game
 * mode and map.
 */
package com.tencent.bbg.roomlive.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.tencent.bbg.kt.setOnFilterClickListener
import com.tencent.bbg.room.databinding.FragmentRoomLiveGameBottomBinding
import com.tencent.bbg.room.databinding.FragmentRoomLiveGameListBinding
import com.tencent.bbg.roomlive.game.adapter.BaseGameListAdapter
import com.tencent.bbg.roomlive.model.RoomLiveStartGameModel
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.roomlive.model.livestream.game.adapter.GameListItemDecoration
import com.tencent.bbg.roomlive.util.LiveRoomDialogManager
import com.tencent.bbg.utils.common.topx
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameMapInfo
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameModeInfo
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi

@ExperimentalCoroutinesApi
@ObsoleteCoroutinesApi
abstract class BaseGameListDialogFragment : ReportAndroidXFragment() {
    /**
     * Both view models are scoped to the activity, so other fragments of the same activity see the
     * same instances.
     */
    val roomLiveViewModel by activityViewModels<RoomLiveViewModel>()
    val roomLiveStartGameModel by activityViewModels<RoomLiveStartGameModel>()
    lateinit var binding: FragmentRoomLiveGameListBinding
    lateinit var bottomBinding: FragmentRoomLiveGameBottomBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both layouts are inflated without a parent; the bottom root is attached into the list
        // layout later, in addBottomLayout.
        bottomBinding = FragmentRoomLiveGameBottomBinding.inflate(inflater)
        binding = FragmentRoomLiveGameListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This needs both bindings from onCreateView, so it must not run earlier.
        addBottomLayout()
        initView()
    }

    private fun initView() {
        binding.roomLiveGameListRecycle.run {
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager =
                androidx.recyclerview.widget.GridLayoutManager(
                    this@BaseGameListDialogFragment.context,
                    2,
                    androidx.recyclerview.widget.GridLayoutManager.VERTICAL,
                    false
                )
            setHasFixedSize(true)
            isLongClickable = false
            // This keeps two off-screen item views bound, so they can come back without rebinding.
            setItemViewCacheSize(2)
            addItemDecoration(
                GameListItemDecoration(
                    3.5f.topx()
                )
            )
            // With no item animator, item updates redraw in place without animation.
            itemAnimator = null
            adapter = createGameListAdapter()
        }
        // onBottomClick runs before the dismiss, so the subclass acts while the fragment is still
        // attached.
        bottomBinding.roomLiveGameBottomFinish.setOnFilterClickListener {
            onBottomClick()
            LiveRoomDialogManager.dismissFragment(activity, getCurFragmentTag())
        }
    }

    private fun addBottomLayout() {
        // The bar is added only when an activity is present; with none, the list shows with no
        // bottom bar.
        activity?.run {
            val lp = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            binding.roomLiveGameBottomFinish.addView(bottomBinding.root, lp)
        }
    }

    /**
     * This delegates to the shared start-game model.
     */
    fun isEnableUpdateGameInfo(): Boolean {
        return roomLiveStartGameModel.isEnableUpdateGameInfo()
    }

    // Prefers the mode flagged as default, otherwise falls back to the first entry.
    fun getDefaultGameMode(gameModeMaps: Map<Int, GameModeInfo>?): GameModeInfo? {
        // Returns null when the map itself is null or has no entries.
        return gameModeMaps?.let {
            // is_default is compared to true, so null counts as not default. For example, {1:
            // A(false), 2: B(true)} gives B; if none is flagged, the first entry in the map's
            // iteration order wins.
            gameModeMaps.filterValues { it.is_default == true }.values
                .takeIf { it.isNotEmpty() }?.run { this.first() }
                ?: gameModeMaps.entries.firstOrNull()?.value
        }
    }

    // Prefers the map flagged as default, otherwise falls back to the first entry.
    fun getDefaultGameMap(gameModeInfo: GameModeInfo?): GameMapInfo? {
        // Null when the mode or its game_maps is null, or when game_maps is empty, the same as
        // in getDefaultGameMode.
        return gameModeInfo?.game_maps?.let { map ->
            map.filterValues { it.is_default == true }.values
                .takeIf { it.isNotEmpty() }?.run { this.first() }
                ?: map.entries.firstOrNull()?.value
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Subclasses supply the adapter, and any adapter whose holders extend BaseGameListViewHolder
     * fits.
     */
    abstract fun createGameListAdapter(): RecyclerView.Adapter<out BaseGameListAdapter.BaseGameListViewHolder>

    abstract fun onBottomClick()

    abstract fun dispatchUpdateGameInfo()

    /**
     * This tag must match the one the dialog was shown under, or the dismiss above will not find
     * it.
     */
    abstract fun getCurFragmentTag(): String
}
