package com.tencent.bbg.roomlive.rewardlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.bbg.kt.setOnFilterClickListener
import com.tencent.bbg.room.databinding.FragmentRewardRankListLayoutBinding
import com.tencent.bbg.room.databinding.ItemRewardRankListBinding
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.roomlive.model.livestream.ShowGiftDialogAction
import com.tencent.bbg.roomlive.rewardlist.model.RequestRewardRankAction
import com.tencent.bbg.roomlive.rewardlist.model.RewardRankListState
import com.tencent.bbg.ui_component.recyclerview.CommonViewHolder
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.RewardRank

/**
 * 贡献榜：房间内送礼用户的排行，底部为自己的排名
 */
class RewardRankListFragment : ReportAndroidXFragment() {

    /**
     * 前几名使用置顶样式
     */
    val TOP_N = 3

    private val roomLiveViewModel: RoomLiveViewModel by createViewModelLazy(
        RoomLiveViewModel::class,
        ActivityViewModelStoreProducer(this),
        factoryProducer = ActivityDefaultViewModelFactoryProducer(this)
    )

    private val uid: Long by lazy(LoginVideoUserIdProvider)

    private lateinit var binding: FragmentRewardRankListLayoutBinding

    private val rankList = mutableListOf<RewardRank>()

    private val adapter = object : RecyclerView.Adapter<CommonViewHolder>() {
        private val layoutOf = RewardRankItemLayoutSelector
        private val onBind = RewardRankItemBinder(this@RewardRankListFragment)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(layoutOf(viewType), parent, false)
            return CommonViewHolder(view, viewType)
        }

        override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
            holder.bind(position, rankList[position], onBind)
        }

        override fun getItemCount(): Int = rankList.size
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentRewardRankListLayoutBinding.inflate(inflater, container, false)
        val root = binding.root
        AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycleView.layoutManager = LinearLayoutManager(context)
        binding.recycleView.adapter = adapter
        // 去送礼：打开房间的礼物面板
        binding.myRank.action.setOnFilterClickListener {
            roomLiveViewModel.dispatchAction(ShowGiftDialogAction(true))
        }
        roomLiveViewModel.getTargetState(RewardRankListStateSelector)
            .observe(viewLifecycleOwner) { updateList(it) }
        val roomId = arguments?.getLong(ARG_ROOM_ID, 0L) ?: 0L
        roomLiveViewModel.dispatchAction(RequestRewardRankAction(roomId))
    }

    private fun updateList(state: RewardRankListState) {
        val rsp = state.rewardRank
        rankList.clear()
        rsp?.reward_rank_list?.let { rankList.addAll(it) }
        adapter.notifyDataSetChanged()
        binding.emptyView.visibility = if (rankList.isEmpty()) View.VISIBLE else View.GONE
        binding.recycleView.visibility = if (rankList.isEmpty()) View.GONE else View.VISIBLE
        bindMyRank(rsp?.self_reward_rank, rsp?.is_in_rank == true, rsp?.rank_gap_point ?: 0)
    }

    private fun bindMyRank(self: RewardRank?, isInRank: Boolean, gapPoint: Int) {
        val myRank = binding.myRank
        myRank.nick.text = self?.nick_name ?: ""
        GlideUtil.loadCircleHeader(myRank.avatar, self?.avatar)
        // 未上榜时名次显示为 "-"
        myRank.rankNum.text = if (isInRank) (self?.ranking ?: 0).toString() else "-"
        myRank.rewardPoint.text = (self?.reward_point ?: 0).toString()
        myRank.rewardPointGap.text = gapPoint.toString()
    }

    fun bindTopItem(itemView: View, item: RewardRank, position: Int) {
        bindNormalItem(itemView, item)
        ItemRewardRankListBinding.bind(itemView).avatar.showStroke = true
    }

    fun bindNormalItem(itemView: View, item: RewardRank) {
        val itemBinding = ItemRewardRankListBinding.bind(itemView)
        itemBinding.avatar.showStroke = false
        GlideUtil.loadCircleHeader(itemBinding.avatar, item.avatar)
        itemBinding.nick.text = item.nick_name ?: ""
        itemBinding.rankNum.text = (item.ranking ?: 0).toString()
        itemBinding.rewardPoint.text = (item.reward_point ?: 0).toString()
        // 自己的条目高亮
        itemView.isSelected = item.uid == uid
    }

    companion object {
        private const val ARG_ROOM_ID = "room_id"

        @JvmStatic
        fun newInstance(roomId: Long): RewardRankListFragment {
            return RewardRankListFragment().apply {
                arguments = Bundle().apply { putLong(ARG_ROOM_ID, roomId) }
            }
        }
    }
}
