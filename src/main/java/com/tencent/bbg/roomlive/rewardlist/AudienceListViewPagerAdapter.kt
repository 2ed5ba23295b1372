/*
 * Adapter that serves a fixed list of already created fragments to a ViewPager2, one page per list
 * entry, in list order.
 */
package com.tencent.bbg.roomlive.rewardlist

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class AudienceListViewPagerAdapter(
    fragment: Fragment,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
