/*
 * Every reward rank row uses the same layout, whatever view type is passed.
 */
package com.tencent.bbg.roomlive.rewardlist

import com.tencent.bbg.room.R

object RewardRankItemLayoutSelector : (Int) -> Int {
    override operator fun invoke(type: Int): Int = R.layout.item_reward_rank_list
}
