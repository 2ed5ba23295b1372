/*
 * Puts launching suspend blocks and registering lifecycle observers behind one interface.
 */
package com.tencent.bbg.redux

import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.CoroutineScope

interface ILifecycleScope {
    fun launch(block: suspend CoroutineScope.() -> Unit)
    fun addLifecycleObserver(observer: LifecycleObserver)
}
