package com.tencent.bbg.redux

import com.tencent.bbg.logger.Logger

/**
 * Logs only the state's hash, not its contents, then pushes the same state to every registered
 * delegate.
 */
fun <S: State> notifySubscribers(store: Store<S, *>, state: S) {
    Logger.i("Store", "updateState state=[hash=${state.hashCode()}]")
    store.subscriberFilterMap.forEach { entity ->
        // Each delegate applies its own filter before notifying its subscriber.
        entity.value.newState(state)
    }
}
