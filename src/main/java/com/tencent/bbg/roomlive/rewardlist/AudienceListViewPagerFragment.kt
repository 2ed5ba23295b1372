/*
 * Shows two swipeable tabs for one room, a reward ranking and an online audience list, inside a
 * bottom sheet. The companion packs the room id and starting tab into a bundle. onViewCreated
 * sizes the pager, attaches the adapter and tab titles, jumps to the starting tab and wires the
 * rules button. Opening and closing the rules panel also switches whether the parent bottom sheet
 * closes on an outside touch.
 */
package com.tencent.bbg.roomlive.rewardlist

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.bbg.kt.fadeIn
import com.tencent.bbg.kt.fadeOut
import com.tencent.bbg.kt.setOnFilterClickListener
import com.tencent.bbg.kt.translateIn
import com.tencent.bbg.kt.translateOut
import com.tencent.bbg.room.R
import com.tencent.bbg.room.databinding.AudienceListViewPagerLayoutBinding
import com.tencent.bbg.roomlive.audiencelist.AudienceListFragment
import com.tencent.bbg.ui_component.bottomsheet.CustomBottomSheetFragment
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.JvmStatic

class AudienceListViewPagerFragment : ReportAndroidXFragment() {
    private lateinit var binding: AudienceListViewPagerLayoutBinding

    /**
     * Built on first access in onViewCreated, after arguments are set. Both pages get the same
     * room id, or 0 when arguments or the key are missing. Index 0 is the ranking page, which
     * matches tabList and the position-0 check for the rules button.
     */
    private val fragmentList by lazy {
        arrayListOf<Fragment>(
            RewardRankListFragment.newInstance(
                arguments?.getLong(ARG_ROOM_ID, 0L) ?: 0L
            ),
            AudienceListFragment.newInstance(
                arguments?.getLong(ARG_ROOM_ID, 0L) ?: 0L
            )
        )
    }

    /**
     * Tab titles by pager position; this list must keep the same length and order as fragmentList.
     */
    private val tabList by lazy {
        arrayListOf("贡献榜", "在线观众")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = AudienceListViewPagerLayoutBinding.inflate(inflater)
        val root = binding.root
        // Registers the inflated root with the report collector before it is returned.
        AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, root)
        return root
    }

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager fills the sheet's maximum height minus the tab strip. For example, a 1200px
        // maximum and a 120px tab bar give a 1080px pager.
        binding.viewPager.layoutParams.height =
            CustomBottomSheetFragment.containerMaxHeight  - tabBarHeight
        binding.viewPager.adapter = AudienceListViewPagerAdapter(this, fragmentList)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabList[position]
        }.attach()
        // The ranking-rules button is only available on the first tab
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.questionMark.fadeIn()
                    binding.questionMark.isEnabled = true
                } else {
                    binding.questionMark.fadeOut(finalVisibility = View.INVISIBLE)
                    binding.questionMark.isEnabled = false
                }
            }
        })

        // getInt gives 0 when the key is missing. Because the callback is registered above,
        // starting on index 1 hides the rules button at once.
        binding.viewPager.setCurrentItem(arguments?.getInt(ARG_TAB_INDEX) ?: 0, false)

        // Slides the rules panel up over translateAnimDur and stops outside touches from closing
        // the sheet while the panel is open.
        binding.questionMark.setOnFilterClickListener {
            binding.rankingRulesPanel.translateIn(Gravity.BOTTOM, translateAnimDur)
            setCanceledOnTouchOutside(false)
            EventCollector.getInstance().onViewClicked(it)
        }

        // Undoes the question-mark action: the panel slides out and outside touches can close the
        // sheet again.
        binding.backBtn.setOnFilterClickListener {
            binding.rankingRulesPanel.translateOut(Gravity.BOTTOM, translateAnimDur)
            setCanceledOnTouchOutside(true)
            EventCollector.getInstance().onViewClicked(it)
        }
    }

    /**
     * Tab height plus its top margin, in pixels; read lazily because resources need an attached
     * context.
     */
    private val tabBarHeight by lazy {
        resources.getDimensionPixelSize(R.dimen.reward_list_tab_height) + resources.getDimensionPixelSize(
            R.dimen.reward_list_tab_top_margin
        )
    }

    private val translateAnimDur = 300L

    /**
     * Does nothing when the parent fragment is not a CustomBottomSheetFragment.
     */
    private fun setCanceledOnTouchOutside(cancel: Boolean) {
        (parentFragment as? CustomBottomSheetFragment<*>)?.canceledOnTouchOutside = cancel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val ARG_ROOM_ID = "room_id"
        private const val ARG_TAB_INDEX = "tab_index"

        @JvmStatic
        fun newInstance(bundle: Bundle) =
            AudienceListViewPagerFragment().apply { arguments = bundle }

        /**
         * Builds the bundle that newInstance expects; the keys are private, so callers must use
         * this.
         */
        @JvmStatic
        fun buildBundle(
            roomId: Long,
            tabIndex: Int
        ): Bundle = Bundle().apply {
            putLong(ARG_ROOM_ID, roomId)
            putInt(ARG_TAB_INDEX, tabIndex)
        }
    }
}
