/*
 * Binds one reward rank row by handing its view to the owning fragment, which draws it either as a
 * highlighted top entry or as a normal entry.
 */
package com.tencent.bbg.roomlive.rewardlist

import android.view.View
import com.tencent.bbg.ui_component.recyclerview.CommonViewHolder
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.RewardRank

class RewardRankItemBinder(
    private val fragment: RewardRankListFragment
) : Function5<View, CommonViewHolder, Int, Int, RewardRank, Unit> {
    override operator fun invoke(
        view: View, holder: CommonViewHolder, position: Int, type: Int, item: RewardRank
    ) {
        val itemView = holder.itemView
        // Both checks must pass: a null ranking counts as 0 and falls to normal, and so does a top
        // ranking shown below row TOP_N.
        if (position < fragment.TOP_N && (item.ranking ?: 0) in 1..fragment.TOP_N) {
            fragment.bindTopItem(itemView, item, position)
        } else {
            fragment.bindNormalItem(itemView, item)
        }
    }
}
