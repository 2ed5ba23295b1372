/*
 * Adds main-thread LiveData helpers: lambda-based observing, observers and mediator sources that
 * skip null values, and fold, which combines one round of values from a list of sources into a
 * single accumulated value.
 */
package com.tencent.bbg.kt

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

@MainThread
fun <T> LiveData<T>.observeNotNull(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner) {
        if (it != null) observer(it)
    }
}

@MainThread
fun <T> LiveData<T>.observe(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, Observer { observer(it) })
}

@MainThread
fun <T, S> MediatorLiveData<T>.addSourceNotNull(source: LiveData<S>, onChanged: (S) -> Unit) {
    addSource(source) {
        if (it != null) onChanged(it)
    }
}

@MainThread
fun <T, R> fold(
        sources: List<LiveData<T>>,
        initial: R,
        operation: (R, T) -> R): LiveData<R> {
    val data = MediatorLiveData<R>()
    val list = mutableListOf<T>()
    sources.forEach { source ->
        data.addSourceNotNull(source) {
            // Each non-null emission fills one slot, so a source that emits twice counts twice,
            // and an empty sources list never produces a value.
            list.add(it)
            if (list.size == sources.size) {
                var accumulator = initial
                list.forEach { item ->
                    accumulator = operation(accumulator, item)
                }
                data.value = accumulator
                // Clearing the list starts a new round, so the next result needs another
                // sources.size non-null emissions.
                list.clear()
            }
        }
    }
    return data
}
