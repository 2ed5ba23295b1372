/*
 * Collector wrapper created by PagerTabClickFilter. pagerIndex is read again at each emit, so a
 * fragment whose index changes filters later clicks by the new value.
 */
package com.tencent.bbg.fragment

import com.tencent.bbg.event.TabClickEvent
import kotlinx.coroutines.flow.FlowCollector

// Forwards only tab clicks that target this fragment's pager index.
class PagerTabClickCollector(
    val collector: FlowCollector<TabClickEvent>,
    val fragment: MainDiscoveryFragment,
) : FlowCollector<TabClickEvent> {
    /**
     * Events whose index differs from this fragment's pager index are dropped silently, so other
     * tabs' clicks never reach the collector.
     */
    override suspend fun emit(value: TabClickEvent) {
        if (value.index == fragment.pagerIndex) {
            collector.emit(value)
        }
    }

}
