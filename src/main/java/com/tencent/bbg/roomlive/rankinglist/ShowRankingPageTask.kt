/*
 * Coroutine task that passes one ranking response to the bottom sheet's pager adapter for the page
 * at targetPage.
 */
package com.tencent.bbg.roomlive.rankinglist

import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.GetRankListRsp
import kotlinx.coroutines.CoroutineScope

class ShowRankingPageTask(
    private val fragment: RankingListBottomSheetFragment,
    private val targetPage: Int,
    private val rsp: GetRankListRsp
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewPagerAdapter.setData(targetPage, rsp)
    }
}
