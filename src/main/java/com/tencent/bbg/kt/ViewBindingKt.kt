/*
 * Extension helpers that feed values from a Flow, a LiveViewModel state or a LiveData into a
 * setter callback, discarding what the setter returns. Flow-based variants go through
 * observeInMainImmediate with the caller's scope.
 */
package com.tencent.bbg.kt

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.tencent.bbg.liveflow.LiveViewModel
import com.tencent.bbg.liveflow.observeInMainImmediate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

fun <T, R> Flow<T>.bind(lifecycleScope: CoroutineScope, setter: (T) -> R) {
    observeInMainImmediate(this, lifecycleScope) {
        setter.invoke(it)
    }
}

fun <T, R, S> LiveViewModel<S>.bindState(lifecycleScope: CoroutineScope, setter: (T) -> R, getter: (S) -> T) {
    // The getter projects each state to one value; distinctUntilChanged skips repeats equal to the
    // previous projection, and flowOn moves this mapping onto Dispatchers.Unconfined.
    observeInMainImmediate(getStateFlow(false).map { getter.invoke(it) }.distinctUntilChanged().flowOn(Dispatchers.Unconfined), lifecycleScope) {
        setter.invoke(it)
    }
}

fun <T, R, S> LiveViewModel<S>.bindStateSticky(lifecycleScope: CoroutineScope, setter: (T) -> R, getter: (S) -> T) {
    // Identical to bindState except getStateFlow receives true.
    observeInMainImmediate(getStateFlow(true).map { getter.invoke(it) }.distinctUntilChanged().flowOn(Dispatchers.Unconfined), lifecycleScope) {
        setter.invoke(it)
    }
}

fun <T, R> LiveData<T>.bind(owner: LifecycleOwner?, setter: (T) -> R) {
    // A null owner falls back to observeForever, which is not tied to any lifecycle.
    if (owner == null) observeForever {
        setter.invoke(it)
    } else observe(owner, {
        setter.invoke(it)
    })
}
