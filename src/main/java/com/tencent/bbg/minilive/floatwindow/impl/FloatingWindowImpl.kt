/*
 * Manages one floating layout, attached to one activity at a time, plus a list of components that
 * are told when the layout is created, shown, hidden and destroyed. tryAdd builds a
 * FloatingLayoutHolder and watches the activity's lifecycle. tryShow and tryHide flip the shared
 * isShowing flag. Removal runs on tryRemove or on the activity's ON_DESTROY. Public calls return
 * at once and do their work in launched coroutines.
 */
package com.tencent.bbg.minilive.floatwindow.impl

import androidx.activity.ComponentActivity
import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.tencent.bbg.api.minilive.floatingwindow.FloatingComponent
import com.tencent.bbg.api.minilive.floatingwindow.FloatingLayout
import com.tencent.bbg.api.minilive.floatingwindow.FloatingWindow
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.minilive.floatwindow.FloatingLayoutWrapper
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FloatingWindowImpl(private val type: String) : FloatingWindow, LifecycleEventObserver {

    companion object {
        private const val TAG = "FloatingWindowImpl"
    }

    /**
     * Components are called in the order they were added; copy-on-write lets forEach loops run
     * while other coroutines add or remove entries.
     */
    private val floatingComponents = CopyOnWriteArrayList<FloatingComponent>()
    /**
     * Holds the current activity and its wrapper; null means nothing is added, so show and hide
     * return false and getFloatingLayout returns null.
     */
    private val floatingLayoutHolder = AtomicReference<FloatingLayoutHolder?>(null)
    /**
     * Unlike the activity's lifecycleScope, this scope is never cancelled here, so removal work
     * launched on it still runs after the activity is destroyed.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * Makes show and hide do nothing when repeated, and tells removal whether components need
     * onHide before onDestroy.
     */
    private var isShowing = false

    /**
     * Returns true once the coroutine is launched, even if the block later finds a holder and adds
     * nothing.
     */
    override fun tryAdd(activity: ComponentActivity, isAppOverlay: Boolean): Boolean {
        activity.lifecycleScope.launch {
            // Only one activity at a time: a second tryAdd before removal just logs and adds
            // nothing.
            floatingLayoutHolder.get()?.let {
                Logger.e(TAG, "FloatingWindow already added to ${it.componentActivity}")
                return@launch
            }
            val floatingHolder = FloatingLayoutHolder(
                componentActivity = activity,
                floatingWrapper = FloatingLayoutWrapper(
                    context = activity,
                    isAppOverlay = isAppOverlay,
                    type = type
                )
            ).apply {
                // Registering here lets the activity's ON_DESTROY reach onStateChanged and tear
                // everything down.
                activity.lifecycle.addObserver(this@FloatingWindowImpl)
            }
            val wrapper = floatingHolder.floatingWrapper
            // Swaps in the new holder in one step; any holder found here is dismissed.
            val oldFloatingHolder = floatingLayoutHolder.getAndSet(floatingHolder)
            oldFloatingHolder?.floatingWrapper?.dismiss()
            // Components get onCreate with the layout before the wrapper is added to the activity.
            floatingComponents.forEach { it.onCreate(activity, wrapper.floatingLayout) }
            wrapper.add(activity)
        }
        return true
    }

    override fun tryShow(): Boolean {
        // Returns false only when no holder exists; otherwise true, before the show has run.
        val floatingWrapper = floatingLayoutHolder.get() ?: return false
        floatingWrapper.componentActivity.lifecycleScope.launch {
            if (isShowing) {
                Logger.i(TAG, "FloatingWindow already show in ${floatingWrapper.componentActivity}")
                return@launch
            }
            val wrapper = floatingWrapper.floatingWrapper
            // Components hear onShow before the wrapper is shown, and the flag is set last.
            floatingComponents.forEach { it.onShow(wrapper.floatingLayout) }
            wrapper.show()
            isShowing = true
        }
        return true
    }

    override fun tryHide(): Boolean {
        val floatingWrapper = floatingLayoutHolder.get() ?: return false
        floatingWrapper.componentActivity.lifecycleScope.launch {
            if (!isShowing) {
                Logger.i(TAG, "FloatingWindow already hide in ${floatingWrapper.componentActivity}")
                return@launch
            }
            val wrapper = floatingWrapper.floatingWrapper
            floatingComponents.forEach { it.onHide(wrapper.floatingLayout) }
            wrapper.hide()
            isShowing = false
        }
        return true
    }

    override fun tryRemove(): Boolean {
        // Runs on mainScope, so it is not dropped if the activity's scope has been cancelled.
        mainScope.launch {
            remove()
        }
        return true
    }

    @MainThread
    private fun remove() {
        // Clearing the holder first makes a second call return at once, as when tryRemove follows
        // ON_DESTROY.
        val floatingWrapper = floatingLayoutHolder.getAndSet(null) ?: return
        floatingWrapper.componentActivity.lifecycle.removeObserver(this)
        val wrapper = floatingWrapper.floatingWrapper
        wrapper.dismiss()
        // If the window was showing, each component gets onHide then onDestroy; if it was hidden,
        // only onDestroy.
        floatingComponents.forEach {
            if (isShowing) {
                it.onHide(wrapper.floatingLayout)
            }
            it.onDestroy(wrapper.floatingLayout)
        }
        isShowing = false
    }

    override fun addFloatingComponent(component: FloatingComponent?) {
        if (component == null) return
        // Duplicates are ignored; a component added before tryAdd is only stored, and tryAdd later
        // calls its onCreate.
        component.lifecycleScope.launch {
            if (!floatingComponents.contains(component)) {
                floatingComponents.add(component)
                val floatingWrapper = floatingLayoutHolder.get() ?: return@launch
                val floatingLayout = floatingWrapper.floatingWrapper.floatingLayout
                component.onCreate(floatingWrapper.componentActivity, floatingLayout)
                if (isShowing) {
                    component.onShow(floatingLayout)
                }
            }
        }
    }

    override fun removeFloatingComponent(component: FloatingComponent?) {
        if (component == null) return
        // Callbacks run only if the component was in the list and a holder exists.
        mainScope.launch {
            if (floatingComponents.remove(component)) {
                val floatingWrapper = floatingLayoutHolder.get() ?: return@launch
                val floatingLayout = floatingWrapper.floatingWrapper.floatingLayout
                if (isShowing) {
                    component.onHide(floatingLayout)
                }
                component.onDestroy(floatingLayout)
            }
        }
    }

    override fun getFloatingLayout(): FloatingLayout? {
        return floatingLayoutHolder.get()?.floatingWrapper?.floatingLayout
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.removeObserver(this)
            // Calls remove directly on the lifecycle callback thread instead of going through
            // mainScope.
            remove()
        }
    }
}
