/*
 * Flow wrapper whose collect subscribes to the upstream flow through a PagerTabClickCollector.
 * Downstream operators therefore see only clicks whose index equals the fragment's pagerIndex when
 * each click arrives.
 */
package com.tencent.bbg.fragment

import com.tencent.bbg.event.TabClickEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps a tab-click flow so each collector receives only clicks for the given fragment's pager
 * index.
 */
class PagerTabClickFilter(
    val flow: Flow<TabClickEvent>,
    val fragment: MainDiscoveryFragment
) : Flow<TabClickEvent> {
    /**
     * Filtering happens per collection, so every new collector gets its own filtering wrapper.
     */
    override suspend fun collect(collector: FlowCollector<TabClickEvent>) {
        flow.collect(
            PagerTabClickCollector(
                collector,
                fragment
            )
        )
    }

}
