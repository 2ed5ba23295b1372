/*
 * Shows a bottom sheet of ranking lists, one ViewPager tab per sub-list of the first ranking entry
 * passed in, with a slide-in rules panel. Arguments travel in a Bundle. onCreate reads them into
 * the title, the tab list and the starting tab, which onViewCreated needs before it builds the
 * adapter, tabs and listeners. fetchData then starts one IO coroutine per tab and one for the
 * rules. Each result is handed to a task run on the main dispatcher, keyed by tab index.
 */
package com.tencent.bbg.roomlive.rankinglist

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.bbg.kt.setOnFilterClickListener
import com.tencent.bbg.kt.translateIn
import com.tencent.bbg.kt.translateOut
import com.tencent.bbg.room.databinding.RankingListBottomSheetLayoutBinding
import com.tencent.bbg.room.databinding.RankingListTabItemLayoutBinding
import com.tencent.bbg.ui_component.bottomsheet.CustomBottomSheetFragment
import com.tencent.bbg.utils.common.topx
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.RankListInfo
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.RankListType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RankingListBottomSheetFragment() : ReportAndroidXFragment() {
  // The sheet's arguments go into a Bundle, which the fragment manager keeps when it rebuilds the
  // page with the no-argument constructor.
  constructor(gameId: String, rankingList: List<RankListInfo>, initListId: String? = null) : this() {
    // The list is copied into an ArrayList so bundleOf can store it as a Serializable; a null
    // initListId is stored as null.
    arguments = bundleOf("gameId" to gameId, "rankingList" to ArrayList(rankingList), "initListId" to initListId)
  }

  /**
   * Read from the arguments on every access; a missing id becomes an empty string, and
   * requireArguments throws if no arguments were set.
   */
  private val gameId: String get() = requireArguments().getString("gameId") ?: ""
  private val initListId: String? get() = requireArguments().getString("initListId")

  companion object {

    const val RULES_ANIM_DURATION = 100L
  }

  /**
   * Passed to translateIn and translateOut for the rules panel.
   */
  private val translateAnimDuration = 300L
  lateinit var binding: RankingListBottomSheetLayoutBinding
  /**
   * Set only when rankingList is non-empty; onViewCreated returns before reading it otherwise,
   * which avoids an UninitializedPropertyAccessException.
   */
  private lateinit var title: String

  // 每周榜的榜单信息
  private var weeklyRankingList: List<RankListInfo> = emptyList()
  /**
   * Stays 0 when initListId is null or matches no sub-list.
   */
  private var initTabPosition = 0
  /**
   * Assigned only in onViewCreated, and only when there are tabs to show.
   */
  lateinit var viewPagerAdapter: ViewPagerAdapter

  private fun mock() {
    val list = mutableListOf<RankListInfo>()
    list.add(
      RankListInfo(
        RankListType.RANK_LIST_TYPE_TEAM,
        "粤港澳大湾区",
        "",
        "lachi_last_7days?game_id=bbgc15hb4ahee6xzfk&map_id=1&",
        ArrayList()
      )
    )
    list.add(
      RankListInfo(
        RankListType.RANK_LIST_TYPE_TEAM,
        "冰雪大世界",
        "",
        "lachi_last_7days?game_id=bbgc15hb4ahee6xzfk&map_id=2&",
        ArrayList()
      )
    )
    list.add(
      RankListInfo(
        RankListType.RANK_LIST_TYPE_TEAM,
        "张家界森林公园",
        "",
        "lachi_last_7days?game_id=bbgc15hb4ahee6xzfk&map_id=3&",
        ArrayList()
      )
    )
    list.add(
      RankListInfo(
        RankListType.RANK_LIST_TYPE_TEAM,
        "北京冬奥会",
        "",
        "lachi_last_7days?game_id=bbgc15hb4ahee6xzfk&map_id=4&",
        ArrayList()
      )
    )
    list.add(
      RankListInfo(
        RankListType.RANK_LIST_TYPE_TEAM,
        "长三角风光",
        "",
        "lachi_last_7days?game_id=bbgc15hb4ahee6xzfk&map_id=5&",
        ArrayList()
      )
    )
    list.add(
      RankListInfo(
        RankListType.RANK_LIST_TYPE_TEAM,
        "西北戈壁",
        "",
        "lachi_last_7days?game_id=bbgc15hb4ahee6xzfk&map_id=6&",
        ArrayList()
      )
    )
    list.add(
      RankListInfo(
        RankListType.RANK_LIST_TYPE_TEAM,
        "四川盆地",
        "",
        "lachi_last_7days?game_id=bbgc15hb4ahee6xzfk&map_id=7&",
        ArrayList()
      )
    )
    list.add(
      RankListInfo(
        RankListType.RANK_LIST_TYPE_TEAM,
        "内蒙大草原",
        "",
        "lachi_last_7days?game_id=bbgc15hb4ahee6xzfk&map_id=8&",
        ArrayList()
      )
    )
    weeklyRankingList = list
  }

  /**
   * Only the first entry of rankingList is used: its name becomes the title and its sub-lists
   * become the tabs. With an empty rankingList, weeklyRankingList stays empty and onViewCreated
   * skips the page. Runs in onCreate, once the arguments are set.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Unchecked cast of the ArrayList stored by the secondary constructor.
    val rankingList = requireArguments().getSerializable("rankingList") as List<RankListInfo>
    if (rankingList.isNotEmpty()) {
      title = rankingList[0].name
      weeklyRankingList = rankingList[0].sub_rank_list_info
      if (initListId != null) {
        // The first matching id wins because of the break. For example, ids [a, b, c] with
        // initListId b give initTabPosition 1.
        for ((i, rankingListInfo) in weeklyRankingList.withIndex()) {
          if (initListId == rankingListInfo.rank_list_id) {
            initTabPosition = i
            break
          }
        }
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = RankingListBottomSheetLayoutBinding.inflate(inflater)
    val root = binding.root
    // Tells the report collector that this fragment's view exists before the view is returned.
    AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, root)
    return root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    if (weeklyRankingList.isEmpty()) {
      // 如果榜单信息列表是空的，则无需进入到排行榜页面
      return
    }
    binding.title.text = title
    // The third argument is true only when the caller named a starting list.
    viewPagerAdapter = ViewPagerAdapter(this, weeklyRankingList, initListId != null, initTabPosition)
    binding.viewPager.adapter = viewPagerAdapter

    // 绑定viewPager和tabLayout进行联动
    TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
      val tabBinding =
        RankingListTabItemLayoutBinding.inflate(
          LayoutInflater.from(context),
          binding.tabLayout,
          false
        )
      tabBinding.tabText.text = weeklyRankingList[position].name
      // Only the last tab gets 16.topx() of right padding. With 8 sub-lists, that is position 7.
      if (position == weeklyRankingList.size - 1) {
        tab.view.setPadding(
          0,
          0,
          16.topx(),
          0
        )
      }
      // The inflated layout replaces the tab's default content.
      tab.customView = tabBinding.root
    }.attach()

    // 设置初始tab
    binding.viewPager.setCurrentItem(initTabPosition, false)

    // 设置各处监听器
    binding.questionMark.setOnFilterClickListener {
      binding.rankingRulesPanel.translateIn(Gravity.BOTTOM, translateAnimDuration)
      // While the rules panel is open, touching outside does not dismiss the parent sheet; the
      // back button restores that.
      setCanceledOnTouchOutside(false)
      EventCollector.getInstance().onViewClicked(it)
    }
    binding.backBtn.setOnFilterClickListener {
      binding.rankingRulesPanel.translateOut(Gravity.BOTTOM, translateAnimDuration)
      setCanceledOnTouchOutside(true)
      EventCollector.getInstance().onViewClicked(it)
    }

    // 拉取数据
    fetchData()
  }

  private fun fetchData() {
    // 每个榜单分别拉取排行榜数据
    for (i in 0 until weeklyRankingList.size) {
      // The coroutines run in parallel under lifecycleScope and are cancelled with the fragment.
      // Results may arrive in any order, so the captured index i tells the task which page to
      // fill.
      lifecycleScope.launch(Dispatchers.IO) {
        val req = GetRankingListRequest(
          gameId,
          weeklyRankingList[i].rank_list_id
        )
        val result = req.loadDataSuspend()
        // A failed request or null data leaves that tab without an update and shows no error.
        if (!result.isSuccess()) {
          return@launch
        }
        val response = result.asSuccess().data ?: return@launch
        withContext(
          Dispatchers.Main,
          ShowRankingPageTask(this@RankingListBottomSheetFragment, i, response)
        )
      }
    }

    // 数据-获取排行榜规则
    lifecycleScope.launch(Dispatchers.IO) {
      val req = GetRankingListRuleRequest(gameId)
      val result = req.loadDataSuspend()
      if (!result.isSuccess()) {
        return@launch
      }
      // Any missing level yields a null rule, which is still passed on to ShowRankingRulesTask.
      val rule = result.asSuccess().data?.rule?.rule
      withContext(
        Dispatchers.Main,
        ShowRankingRulesTask(this@RankingListBottomSheetFragment, rule)
      )
    }
  }

  /**
   * as? yields null when the parent is not a CustomBottomSheetFragment, so the setting is then
   * skipped.
   */
  private fun setCanceledOnTouchOutside(isCancel: Boolean) {
    (parentFragment as? CustomBottomSheetFragment<*>)?.canceledOnTouchOutside = isCancel
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
