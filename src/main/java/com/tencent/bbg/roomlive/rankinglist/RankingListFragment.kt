/*
 * Shows one ranking list in a RecyclerView and keeps a separate pinned copy of the current user's
 * row, which is visible only while that user's row in the list is below the visible area. The
 * response comes from the arguments or from setData. onViewCreated builds the adapter from it and
 * also binds the pinned row. The scroll listener then decides on each scroll whether the pinned
 * row shows. When the view is destroyed, the user's server rank is written to KV under the list
 * id.
 */
package com.tencent.bbg.roomlive.rankinglist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.login.LoginAccountWrapper
import com.tencent.bbg.kt.showOrGone
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.raft.kv.KV
import com.tencent.bbg.room.R
import com.tencent.bbg.room.databinding.RankingListLayoutBinding
import com.tencent.bbg.roomlive.player.LiveRoomUserInfoFragment
import com.tencent.bbg.roomlive.rewardlist.RankListItemDecoration
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.GetRankListRsp
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.RankItem
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.User

class RankingListFragment() : ReportAndroidXFragment() {
    // The page's arguments go into a Bundle, which the fragment manager keeps when it rebuilds the
    // page with the no-argument constructor; setData updates the list kept there.
    constructor(rankingListId: String, rankingListData: GetRankListRsp?, scrollToMyPosition: Boolean) : this() {
        arguments = bundleOf("rankingListId" to rankingListId, "rankingListData" to rankingListData, "scrollToMyPosition" to scrollToMyPosition)
    }

    /**
     * A missing id reads as an empty string.
     */
    private val rankingListId: String get() = requireArguments().getString("rankingListId") ?: ""
    private var rankingListData: GetRankListRsp?
        get() = requireArguments().getSerializable("rankingListData") as GetRankListRsp?
        set(value) = requireArguments().putSerializable("rankingListData", value)
    private val scrollToMyPosition: Boolean get() = requireArguments().getBoolean("scrollToMyPosition")

    private val TAG = "RankingListFragment"
    private lateinit var binding: RankingListLayoutBinding
    /**
     * One instance is shared by the adapter and the pinned row, so both open the same profile
     * page.
     */
    private val userInfoFragment: LiveRoomUserInfoFragment by lazy { LiveRoomUserInfoFragment() }
    private val accountInfo: LoginAccountWrapper by lazy { RAFT.get(ILoginService::class.java).getLoginAccountWrapper() }
    private var rankingListAdapter: RankingListAdapter? = null
    /**
     * Index of the user's row in the adapter list. It stays -1 until a non-null response has been
     * processed, and while it is -1 the sticky logic does nothing.
     */
    private var myRankPosition = -1
    /**
     * Top of the pinned row within its parent, taken on each scroll state change. 0 means it has
     * not been read yet.
     */
    private var myRankItemTop = 0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RankingListLayoutBinding.inflate(inflater)
        val root = binding.root
        AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.recycleView) {
            layoutManager = LinearLayoutManager(this@RankingListFragment.context)
            rankingListAdapter = RankingListAdapter(
                rankingListId,
                getRankingListWithMe(rankingListData),
                activity?.supportFragmentManager,
                userInfoFragment
            )
            adapter = rankingListAdapter
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            itemAnimator?.changeDuration = 0L
            val itemDecoration = RankListItemDecoration(
                ResourceHelper.getDimensionPixelSize(R.dimen.d60),
            )
            addItemDecoration(itemDecoration)
            addOnScrollListener(onScrollListener)
            setHasFixedSize(true)
        }
        // Scrolling runs before updateView, so the sticky state is judged from the scrolled
        // position once the list scrolls.
        scrollToMyPositionIfNeeded()
        updateView()
    }

    private fun getRankingListWithMe(rankListRsp: GetRankListRsp?): MutableList<RankItem>? {
        // A null response gives a null list and leaves myRankPosition unchanged.
        val rankList = rankListRsp?.rank_item_list ?: return null
        val newList = rankList.toMutableList()
        //无论是否加入rankList，都设置myRank
        val myRank = rankListRsp.current_user_item ?: buildMyRankItem()
        // The match uses RankItem equality, so the server's item must equal a list entry field for
        // field. Otherwise it is appended: with 20 entries, it goes to index 20 and myRankPosition
        // becomes 20.
        if (newList.contains(myRank)) {
            myRankPosition = newList.indexOf(myRank)
        } else {
            newList.add(myRank)
            myRankPosition = newList.size - 1
        }
        return newList
    }

    /**
     * Stands in when the server sends no current_user_item. It needs requireContext, so it only
     * works while the fragment is attached.
     */
    private fun buildMyRankItem(): RankItem {
        return RankItem(
            arrayListOf(
                User(accountInfo.videoUserId, accountInfo.nickName, accountInfo.headImageUrl),
                User(0L, "-", GlideUtil.buildResToUrl(requireContext(),R.drawable.ranking_list_unknown_avatar))
            ),
            RankItem.DEFAULT_VALUE,
            0
        )
    }

    fun setData(rankingListData: GetRankListRsp?) {
        this.rankingListData = rankingListData
        // Before the view exists the adapter is null, so only the stored data is updated;
        // onViewCreated later builds from it.
        rankingListAdapter?.run {
            // This resolves to the adapter's setData, which takes the rebuilt list that includes
            // the user's row.
            setData(getRankingListWithMe(rankingListData))
            scrollToMyPositionIfNeeded()
            updateView()
        }
    }

    private fun scrollToMyPositionIfNeeded() {
        if (scrollToMyPosition) {
            // Rank is 1-based. Rank 5 in a 50-item list scrolls to position 4. A rank of 0, a
            // missing rank, or one larger than the list size causes no scroll.
            val myRank = rankingListData?.current_user_item?.rank ?: 0
            val rankList = rankingListData?.rank_item_list?.size ?: 0
            if (myRank in 1..rankList) {
                binding.recycleView.scrollToPosition(myRank - 1)
            }
        }
    }

    private fun updateView() {
        // The pinned row is always rebound, using the placeholder item when the server gives none.
        setupMyRanking(rankingListData?.current_user_item ?: buildMyRankItem())
        val rankCount = rankingListData?.rank_item_list?.size ?: 0
        // A null or empty list shows the empty view. The pinned row is then not forced visible and
        // keeps whatever visibility it last had.
        binding.emptyView.isVisible = rankCount <= 0
        if (rankCount > 0) {
            showOrHideMyRank(true)
        }
    }

    private fun setupMyRanking(myRanking: RankItem) {
        binding.myRanking.root.setBackgroundColor(0xffeff3f6.toInt())
        // A new holder wraps the same pinned view on each call, and a click opens the profile
        // through the shared user info fragment.
        RankingListViewHolder(binding.myRanking.root).bindNormalItem(
            myRanking,
            true,
            rankingListId
        ) { userId ->
            RankingListAdapter.gotoUserProfilePage(
                activity?.supportFragmentManager,
                userInfoFragment,
                userId
            )
        }
    }


    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Read here and not in onScrolled, so the value is taken only when the scroll state
            // changes.
            myRankItemTop = binding.myRanking.root.top
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            updateStickyRankItem(recyclerView)
            // Each fading edge shows only while more content lies in that direction.
            binding.topFadingEdge.showOrGone(recyclerView.canScrollVertically(-1))
            binding.bottomFadingEdge.showOrGone(recyclerView.canScrollVertically(1))
        }

    }

    /**
     * Compares the user's row index with the last visible index. Suppose myRankPosition is 20. If
     * the last visible index is 15, the pinned row shows. If it is 25, the pinned row hides.
     */
    private fun updateStickyRankItem(recyclerView: RecyclerView) {
        if (myRankPosition == -1) {
            Logger.i(TAG, "myRankPosition==-1")
            return
        }
        with(recyclerView.layoutManager) {
            if (this is LinearLayoutManager) {
                val lastVisiblePosition = this.findLastVisibleItemPosition()
                Logger.d(TAG, "lastVisiblePosition=$lastVisiblePosition, myRankPosition=$myRankPosition")
                showOrHideMyRank(myRankPosition > lastVisiblePosition)

                if (myRankPosition > lastVisiblePosition) {
                    showOrHideMyRank(true)
                    Logger.d(TAG, "sticky show:$myRankPosition > $lastVisiblePosition")
                } else if (myRankPosition < lastVisiblePosition) {
                    showOrHideMyRank(false)
                    Logger.d(TAG, "sticky gone:$myRankPosition < $lastVisiblePosition")
                } else {
                    // The user's row is the last visible one. If it is fully visible, the pinned
                    // row hides. If not, the row's top is compared with the pinned row's top.
                    val completeLastVisiblePosition =
                        this.findLastCompletelyVisibleItemPosition()
                    if (completeLastVisiblePosition >= myRankPosition) {
                        showOrHideMyRank(false)
                    } else {
                        val myRankItem = this.findViewByPosition(myRankPosition)
                        // If no top was recorded before the first state change, the RecyclerView's
                        // height is used instead.
                        if (myRankItemTop == 0) {
                            myRankItemTop = recyclerView.measuredHeight
                        }
                        Logger.d(TAG, "view=${myRankItem?.top}, myRankItemTop=$myRankItemTop")
                        // The pinned row hides once the list row's top is at or above the pinned
                        // row's top. It stays shown if the view can't be found.
                        showOrHideMyRank(!(myRankItem != null && myRankItem.top <= myRankItemTop))
                    }
                }
            }
        }
    }

    private fun showOrHideMyRank(show: Boolean) {
        binding.myRanking.root.showOrGone(show)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The server rank is stored under the list id only once the page is left, so its rows
        // compare with the rank of the last visit.
        rankingListData?.current_user_item?.rank?.let {
            KV.put(rankingListId, it.toInt())
        }
    }
}
