/*
 * Lifecycle observer whose onDestroy is invoked when the observed lifecycle reaches ON_DESTROY.
 */
package com.tencent.qqlive.modules.vb.push.impl.internal.dispatcher

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

interface PushLifecycleObserver : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy()
}
