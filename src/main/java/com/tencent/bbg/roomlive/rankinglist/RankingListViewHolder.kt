/*
 * Binds one ranking entry, a RankItem with up to two users, into a recycled list row. bindTopItem
 * handles positions 0 to 2 with medal icons and coloured avatar frames. bindNormalItem writes the
 * rank as text and clears the avatar backgrounds. Both then call bindItemCommonPart, which fills
 * in the avatars, names and time. For the viewer's own row it also sets a highlight and compares
 * the current rank with a rank stored in KV under the list id.
 */
package com.tencent.bbg.roomlive.rankinglist

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tencent.bbg.kt.setOnFilterClickListener
import com.tencent.bbg.raft.kv.KV
import com.tencent.bbg.room.R
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.RankItem
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.User

class RankingListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val rankingNumber: TextView = itemView.findViewById(R.id.ranking_number)
    private val userAvatar1: ImageView = itemView.findViewById(R.id.user_avatar1)
    private val userAvatar2: ImageView = itemView.findViewById(R.id.user_avatar2)
    private val userName1: TextView = itemView.findViewById(R.id.user_name1)
    private val userName2: TextView = itemView.findViewById(R.id.user_name2)
    private val timeCost: TextView = itemView.findViewById(R.id.time_cost)
    private val rankingRaise:View = itemView.findViewById(R.id.ranking_raise)
    private val rankinRaiseNum:TextView = itemView.findViewById(R.id.ranking_raise_num)

    fun bindTopItem(
        position: Int,
        rankItem: RankItem,
        isMyRank: Boolean,
        rankingListId: String,
        onAvatarClick: (uid: Long) -> Unit
    ) {
        // Clears any leftover number text so that only the medal drawable shows in this slot.
        rankingNumber.text = ""
        // Positions 0, 1 and 2 each pick a medal icon and a matching avatar frame. Any other
        // position reuses the first-place frame and leaves the number background untouched.
        val avatarBackground = when (position) {
            0 -> {
                rankingNumber.setBackgroundResource(R.drawable.ranking_list_num1_icon)
                R.drawable.ranking_list_avatar_bg_num1
            }
            1 -> {
                rankingNumber.setBackgroundResource(R.drawable.ranking_list_num2_icon)
                R.drawable.ranking_list_avatar_bg_num2
            }
            2 -> {
                rankingNumber.setBackgroundResource(R.drawable.ranking_list_num3_icon)
                R.drawable.ranking_list_avatar_bg_num3
            }
            else -> R.drawable.ranking_list_avatar_bg_num1
        }
        userAvatar1.setBackgroundResource(avatarBackground)
        userAvatar2.setBackgroundResource(avatarBackground)
        bindItemCommonPart(rankItem.users, rankItem, isMyRank, rankingListId, onAvatarClick)
    }

    fun bindNormalItem(
        rankItem: RankItem,
        isMyRank: Boolean,
        rankingListId: String,
        onAvatarClick: (uid: Long) -> Unit
    ) {
        // Ranks above 50 collapse to "50+", ranks 1 to 50 print as is, and 0 or negative shows
        // "-". For example, rank 73 gives "50+" and rank 0 gives "-".
        rankingNumber.text = if (rankItem.rank > 50) {
            "50+"
        } else {
            if (rankItem.rank in 1..50) rankItem.rank.toString() else "-"
        }
        // Removes a medal frame that a top-item bind may have left on this recycled holder.
        userAvatar1.setBackgroundColor(Color.TRANSPARENT)
        userAvatar2.setBackgroundColor(Color.TRANSPARENT)
        bindItemCommonPart(rankItem.users, rankItem, isMyRank, rankingListId, onAvatarClick)
    }

    private fun bindItemCommonPart(
        users: List<User>?,
        rankItem: RankItem,
        isMyRank: Boolean,
        rankingListId: String,
        onAvatarClick: (uid: Long) -> Unit
    ) {
        // With no users, nothing below runs, so this holder keeps the highlight, avatars, names
        // and time from its previous bind.
        if (users.isNullOrEmpty()) {
            return
        }
        // 与本地记录的该榜单排名比较，当前排名数值更大时显示差值
        if(isMyRank){
            // A stored value below 1 is treated as having no earlier rank, so the raise badge is
            // hidden.
            val myRank = KV.getInteger(rankingListId)
            if(myRank < 1){
                rankingRaise.visibility = View.GONE
            }else{
                // For example, a stored 5 and a current 8 show "3". An equal or smaller current
                // rank hides the badge.
                if(rankItem.rank>myRank){
                    rankinRaiseNum.text = (rankItem.rank-myRank).toString()
                    rankingRaise.visibility = View.VISIBLE
                }else{
                    rankingRaise.visibility = View.GONE
                }
            }
            itemView.setBackgroundResource(R.color.rank_item_highlight_color)
        } else {
            // Clears the own-rank highlight that a recycled holder may still carry.
            itemView.background = null
            rankingRaise.visibility = View.GONE
        }

        // getOrNull leaves user2 null when the item has only one user, so the second slot falls
        // back to the default avatar and "-".
        val user1 = users.getOrNull(0)
        val user2 = users.getOrNull(1)


        GlideUtil.loadCircleHeader(userAvatar1, user1?.avator, R.drawable.icon_default_avatar)
        userAvatar1.setOnFilterClickListener {
            // The click is ignored when the slot has no user or no uid. Otherwise the uid is
            // widened to Long for the callback.
            user1?.uid?.let { uid -> onAvatarClick(uid.toLong()) }
        }

        GlideUtil.loadCircleHeader(userAvatar2, user2?.avator, R.drawable.icon_default_avatar)
        userAvatar2.setOnFilterClickListener {
            user2?.uid?.let { uid -> onAvatarClick(uid.toLong()) }
        }

        userName1.text = user1?.nick
        userName2.text = user2?.nick ?: "-"

        // value is truncated to Int before RankingListAdapter.formatTime turns it into display
        // text.
        timeCost.text = RankingListAdapter.formatTime(rankItem.value.toInt())
    }
}
