/*
 * Exposes an action flow as a Flow of E1 by collecting the source through a
 * StoreSpecialMapCollector that gets the downstream collector and the store.
 */
package com.tencent.bbg.redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoreSpecialMapFlow<out E: Action, E1>(private val flow: Flow<E>,
                                             private val store: Store<*, *>): Flow<E1> {

    override suspend fun collect(collector: FlowCollector<E1>) {
        flow.collect(StoreSpecialMapCollector(collector, store))
    }
}
