/*
 * Adds observe helpers to data-binding BaseObservable objects. Each helper runs action once right
 * away, then again on the main thread whenever the property with the given id changes. The
 * lifecycle variant runs the change-triggered action only while the owner is at least STARTED, and
 * it removes its callback on ON_DESTROY. The plain variant never removes its callback.
 */
package com.tencent.bbg.kt

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun BaseObservable.observe(id: Int, action: () -> Unit) {
    action()
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (propertyId == id) {
                // Each change launches a new coroutine on Dispatchers.Main, so action runs later
                // on the main thread even when the change is notified from another thread.
                CoroutineScope(Dispatchers.Main).launch {
                    action()
                }
            }
        }
    })
}

fun BaseObservable.observe(owner: LifecycleOwner, id: Int, action: () -> Unit) {
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (propertyId == id) {
                CoroutineScope(Dispatchers.Main).launch {
                    // State is checked when the coroutine runs, not when the change arrives, so
                    // changes made while the owner is stopped are dropped rather than replayed
                    // when it restarts.
                    if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        action()
                    }
                }
            }
        }
    }

    owner.lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            this@observe.removeOnPropertyChangedCallback(callback)
            owner.lifecycle.removeObserver(this)
        }
    })

    // This first call runs whatever the owner's current state is, before the callback is
    // registered.
    action()
    addOnPropertyChangedCallback(callback)
}
