/*
 * Binds a game's ranking list to a RecyclerView, using a top-three layout for leading entries and
 * a normal layout for the rest, and flags rows that contain the logged-in user. getItemViewType
 * and onBindViewHolder apply the same top-three test, so the inflated layout matches the bind
 * method chosen. Click callbacks passed to the holder open a bottom-sheet profile panel through
 * gotoUserProfilePage, reusing one userInfoFragment.
 */
package com.tencent.bbg.roomlive.rankinglist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.bbg.AppContext
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.login.LoginAccountWrapper
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.player.LiveRoomUserInfoFragment
import com.tencent.bbg.ui_component.bottomsheet.CustomBottomSheetFragment
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.RankItem

class RankingListAdapter(
    private val rankingListId: String,
    private var rankingList: List<RankItem>?,
    private val fragmentManager: FragmentManager?,
    private val userInfoFragment: LiveRoomUserInfoFragment
) : RecyclerView.Adapter<RankingListViewHolder>() {
    /**
     * Looked up on first bind, not at construction, and then kept for the adapter's lifetime.
     */
    private val accountInfo: LoginAccountWrapper by lazy { RAFT.get(ILoginService::class.java).getLoginAccountWrapper() }
    /**
     * Replaces the whole list and redraws every row; a null list shows zero rows.
     */
    fun setData(rankingList: List<RankItem>?) {
        this.rankingList = rankingList
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return rankingList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // A missing item or a null rank falls back to the normal layout.
        val rank = rankingList?.getOrNull(position)?.rank ?: return VIEW_TYPE_NORMAL
        // An item needs both a top-three position and a rank from 1 to 3; position 0 with rank 1
        // is top-three, while position 4 with rank 2 or position 1 with rank 5 is normal.
        return if (position < TOP_3 && rank in 1..TOP_3) {
            VIEW_TYPE_TOP3
        } else {
            VIEW_TYPE_NORMAL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingListViewHolder {
        return RankingListViewHolder(
            LayoutInflater.from(parent.context).inflate(
                if (viewType == VIEW_TYPE_TOP3) R.layout.ranking_list_item_top3_layout else R.layout.ranking_list_item_layout,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RankingListViewHolder, position: Int) {
        val rankingInfo = rankingList?.get(position)
        if (rankingInfo != null) {
            // A row counts as the user's own when any of its users has the logged-in video user
            // id.
            var isMyUid = false
            for (user in rankingInfo.users.orEmpty()) {
                if (user.uid == accountInfo.videoUserId) {
                    isMyUid = true
                    break
                }
            }
            // Must stay the same test as getItemViewType, or a top-three bind would land on a
            // holder inflated with the normal layout.
            if (position < TOP_3 && rankingInfo.rank in 1..TOP_3) {
                holder.bindTopItem(position, rankingInfo, isMyUid, rankingListId) {
                    gotoUserProfilePage(fragmentManager, userInfoFragment, it)
                }
                // The early return keeps the report to one call per bind.
                EventCollector.getInstance().onRecyclerBindViewHolder(holder, position, getItemId(position))
                return
            } else {
                holder.bindNormalItem(rankingInfo, isMyUid, rankingListId) {
                    gotoUserProfilePage(fragmentManager, userInfoFragment, it)
                }
            }
        }
        // Also reached when the item is null, so every bound row is reported once.
        EventCollector.getInstance().onRecyclerBindViewHolder(holder, position, getItemId(position));
    }

    companion object {
        const val TOP_3 = 3
        const val TOP_N = 50
        const val VIEW_TYPE_TOP3 = 1
        const val VIEW_TYPE_NORMAL = 2
        /**
         * For example, 125 seconds gives 2, the minute label, 5 and the second label; 45 gives 45
         * and the second label; zero or a negative value gives the play-to-rank prompt.
         */
        fun formatTime(time: Int): String {
            return if (time > 0) {
                val minute = time / 60
                val second = time % 60
                val minuteLabel = AppContext.getApplication().getString(R.string.ranking_list_minute_label)
                val secondLabel = AppContext.getApplication().getString(R.string.ranking_list_second_label)
                if (minute > 0) {
                    "${minute}${minuteLabel}${second}${secondLabel}"
                } else {
                    "${second}${secondLabel}"
                }
            } else {
                ResourceHelper.getString(R.string.ranking_list_play_game_get_ranking)
            }
        }

        /**
         * Does nothing when fragmentManager is null; otherwise it sets the panel data on the
         * shared fragment before showing it, so the panel opens on the clicked uid.
         */
        fun gotoUserProfilePage(fragmentManager: FragmentManager?, userInfoFragment: LiveRoomUserInfoFragment, uid: Long) {
            fragmentManager?.let {
                userInfoFragment.setPanelData(uid, LiveRoomUserInfoFragment.UserInfoPanelType.Default)
                CustomBottomSheetFragment.Builder<LiveRoomUserInfoFragment>().setFragment(userInfoFragment).create().show(it, "LiveRoomUserInfoFragment")
            }
        }
    }
}
