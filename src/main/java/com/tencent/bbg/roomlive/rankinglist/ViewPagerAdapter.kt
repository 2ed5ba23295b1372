/*
 * Supplies ViewPager2 with one RankingListFragment per RankListInfo, keyed by page position. A
 * list response can arrive before or after its page's fragment exists. setData caches it and
 * forwards it to an existing fragment, while createFragment hands the cached response to a newly
 * built fragment.
 */
package com.tencent.bbg.roomlive.rankinglist

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.GetRankListRsp
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.RankListInfo

class ViewPagerAdapter(
    fragment: Fragment,
    private val rankLists: List<RankListInfo>,
    private val scrollToMyPosition: Boolean,
    private val needScrollTabId: Int?
) : FragmentStateAdapter(fragment) {
    /**
     * Both lists are indexed by page position and sized to rankLists, so an index outside that
     * range throws.
     */
    private val fragments = MutableList<RankingListFragment?>(rankLists.size){null}
    private val rankingLists = MutableList<GetRankListRsp?>(rankLists.size){null}
    override fun getItemCount(): Int = rankLists.size

    override fun createFragment(position: Int): Fragment {
        // Only the page whose position equals needScrollTabId, and only when scrollToMyPosition is
        // true, is asked to scroll to the viewer's rank.
        if (scrollToMyPosition && needScrollTabId!=null && needScrollTabId == position) {
            fragments[position] = RankingListFragment(rankLists[position].rank_list_id,rankingLists[position],true)
        }else{
            fragments[position] = RankingListFragment(rankLists[position].rank_list_id,rankingLists[position],false)
        }
        return fragments[position]!!
    }

    fun setData(index: Int, rankingListData: GetRankListRsp?) {
        rankingLists[index] = rankingListData
        // The safe call skips forwarding until the fragment has been created; the cached value
        // then reaches it through createFragment.
        fragments[index]?.setData(rankingListData)
    }
}
