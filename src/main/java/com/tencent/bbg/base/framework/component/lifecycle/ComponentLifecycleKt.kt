/*
 * Records the lifecycle callbacks a host has gone through and applies that history to a
 * ViewComponent. updateComponentLifecycle keeps the list trimmed to the steps still in force.
 * moveToComponentLifecycle replays the list head to tail, so a component catches up to the host's
 * current stage. removeFromComponentLifecycle walks the list backwards to undo those steps. All
 * three work on the same caller-owned LinkedList and are marked for the main thread.
 */
@file:JvmName("ComponentLifecycleKt")

package com.tencent.bbg.base.framework.component.lifecycle

import androidx.annotation.MainThread
import com.tencent.bbg.base.framework.component.viewcomponent.ViewComponent
import java.util.LinkedList

/**
 * Keeps the recorded history for replay. Entries are removed from the tail while the tail's state
 * is greater than the incoming one. For example, OnAttach (0x11) followed by OnDetach (0x10)
 * removes OnAttach and leaves the list empty.
 */
@MainThread
fun updateComponentLifecycle(
    lifecycleList: LinkedList<ComponentLifecycle>,
    lifecycle: ComponentLifecycle
) {
    // A missing tail reads as Int.MIN_VALUE, so an empty list stops the loop. Example: for [...
    // OnStart 0x41, OnResume 0x51], an incoming OnPause 0x50 pops only OnResume and then appends
    // OnPause. A later OnStop 0x40 pops OnPause and OnStart, and stops at OnViewCreated 0x32.
    while ((lifecycleList.peekLast()?.state ?: Int.MIN_VALUE) > lifecycle.state) {
        lifecycleList.pollLast()
    }
    // OnDetach 0x10 is the lowest code, so it is the only event that is never stored.
    if (lifecycle.state > State.OnDetach) {
        lifecycleList.offer(lifecycle)
    }
}

@MainThread
fun moveToComponentLifecycle(
    lifecycleList: LinkedList<ComponentLifecycle>,
    viewComponent: ViewComponent
) {
    // Calls the matching callback for each entry in recorded order, passing the arguments that
    // were saved when the event happened.
    lifecycleList.forEach { lifecycle ->
        when (lifecycle) {
            is ComponentLifecycle.OnAttach -> {
                viewComponent.onAttach(
                    lifecycle.context,
                    lifecycle.lifecycleOwner,
                    lifecycle.liveFlowBus,
                )
            }

            is ComponentLifecycle.OnCreate -> {
                viewComponent.onCreate(lifecycle.savedInstanceState)
            }

            is ComponentLifecycle.OnCreateView -> {
                viewComponent.onCreateView(
                    lifecycle.inflater,
                    lifecycle.container,
                    lifecycle.savedInstanceState
                )
            }

            is ComponentLifecycle.OnViewCreated -> {
                viewComponent.onViewCreated(lifecycle.view, lifecycle.savedInstanceState)
            }

            is ComponentLifecycle.OnStart -> {
                viewComponent.onStart()
            }

            is ComponentLifecycle.OnResume -> {
                viewComponent.onResume()
            }

            is ComponentLifecycle.OnPause -> {
                viewComponent.onPause()
            }

            is ComponentLifecycle.OnStop -> {
                viewComponent.onStop()
            }

            is ComponentLifecycle.OnDestroyView -> {
                viewComponent.onDestroyView(lifecycle.container)
            }

            is ComponentLifecycle.OnDestroy -> {
                viewComponent.onDestroy()
            }

            is ComponentLifecycle.OnDetach -> {
                viewComponent.onDetach()
            }
        }
    }
}

@MainThread
fun removeFromComponentLifecycle(
    lifecycleList: LinkedList<ComponentLifecycle>,
    viewComponent: ViewComponent
) {
    // reversed() returns a copy, so this walk leaves lifecycleList unchanged. Opening entries get
    // their closing callback, and all other entries get nothing. Example: [OnAttach, OnCreate,
    // OnStart, OnPause] calls onStop, then onDestroy, then onDetach.
    lifecycleList.reversed().forEach { lifecycle ->
        when (lifecycle) {
            is ComponentLifecycle.OnAttach -> {
                viewComponent.onDetach()
            }

            is ComponentLifecycle.OnCreate -> {
                viewComponent.onDestroy()
            }

            is ComponentLifecycle.OnCreateView -> {
                viewComponent.onDestroyView(lifecycle.container)
            }

            is ComponentLifecycle.OnViewCreated -> {
            }

            is ComponentLifecycle.OnStart -> {
                viewComponent.onStop()
            }

            is ComponentLifecycle.OnResume -> {
                viewComponent.onPause()
            }

            is ComponentLifecycle.OnPause -> {
            }

            is ComponentLifecycle.OnStop -> {
            }

            is ComponentLifecycle.OnDestroyView -> {
            }

            is ComponentLifecycle.OnDestroy -> {
            }

            is ComponentLifecycle.OnDetach -> {
            }
        }
    }
}
