/*
 * Gives LiveData views of a store's state, building each at most once per key and then reusing it.
 * Whole-state and filtered views sit in separate caches, and clean empties both before cleaning
 * the store, so any LiveData requested afterwards is built fresh.
 */
package com.tencent.bbg.redux

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class StoreLiveDataDelegate<S: State, A: Action, SR: Store<S, A>>(
    val store: SR) {

    private val targetLiveDataCache = hashMapOf<String, LiveData<*>>()

    private val stateLiveDataCache = hashMapOf<String, LiveData<S>>()

    @get:MainThread
    val state: LiveData<S>
        get() {
            val key = store.curState::class.java.name
            // The key is the current state's runtime class, so a state of another subclass gets
            // its own LiveData.
            if (stateLiveDataCache[key] == null) {
                val liveData = LiveStateAdapter.liveData(store) { it }
                stateLiveDataCache[key] = liveData
            }
            return stateLiveDataCache[key] ?: MutableLiveData()
        }

    @MainThread
    fun <F> getTargetState(filter: (S) -> F): LiveData<F> {
        // A null filter result gives an empty, uncached MutableLiveData that never updates.
        val targetState = filter.invoke(store.curState) ?: return MutableLiveData()
        // Cached per filter class, so different filters with same-typed values stay separate.
        val key = filter::class.java.name + "#" + targetState::class.java.name
        if (targetLiveDataCache[key] == null) {
            val liveData = LiveStateAdapter.liveData(store, filter)
            targetLiveDataCache[key] = liveData
        }
        @Suppress("UNCHECKED_CAST")
        return targetLiveDataCache[key] as LiveData<F>
    }

    fun clean() {
        targetLiveDataCache.clear()
        stateLiveDataCache.clear()
        store.clean()
    }
}
