/*
 * Groups child ViewComponents under one component whose view is a ViewGroup. The child list is
 * built lazily from createInitialComponents. Every lifecycle callback runs the group's own base
 * handling first, then forwards the same call to each child in list order. onCreateView is final:
 * it gets the ViewGroup from onCreateGroupView and attaches each child's returned view to it.
 * Children added or removed later go through the main-thread scope and are matched to the group's
 * recorded lifecycle and hidden state.
 */
package com.tencent.bbg.base.framework.component.viewcomponent

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.tencent.bbg.liveflow.LiveFlowBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * desc   : 基于 [ViewGroup] 实现的 Component
 */
abstract class AbsGroupComponent : AbsViewComponent() {

    companion object {
        private const val TAG = "AbsGroupComponent"
    }

    /**
     * SupervisorJob keeps one failed add or remove from cancelling later ones; Main.immediate runs
     * the block at once when already on the main thread and posts it otherwise.
     */
    private val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private var groupView: ViewGroup? = null

    /**
     * Filled on first access, from onAttach or an add or remove, so createInitialComponents runs
     * exactly once.
     */
    private val childComponents: MutableList<ViewComponent> by lazy {
        mutableListOf<ViewComponent>().also {
            it.addAll(createInitialComponents())
        }
    }

    override fun onAttach(context: Context, lifecycleOwner: LifecycleOwner, liveFlowBus: LiveFlowBus) {
        super.onAttach(context, lifecycleOwner, liveFlowBus)
        childComponents.forEach {
            it.onAttach(context, lifecycleOwner, liveFlowBus)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childComponents.forEach {
            it.onCreate(savedInstanceState)
        }
    }

    // final to group view
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        groupView = onCreateGroupView(inflater, container, savedInstanceState)
        childComponents.forEach { component ->
            val view = component.onCreateView(inflater, groupView, savedInstanceState)
            // A child's view is added only if it is non-null, not the group itself and has no
            // parent. A merge child returns the group and is skipped, as is a view inflated with
            // attachToRoot into the group, which already has it as parent.
            if (view != null && view !== groupView && view.parent == null) {
                groupView?.addView(view)
            }
        }
        return groupView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childComponents.forEach {
            it.onViewCreated(view, savedInstanceState)
        }
    }

    override fun onStart() {
        super.onStart()
        childComponents.forEach {
            it.onStart()
        }
    }

    override fun onResume() {
        super.onResume()
        childComponents.forEach {
            it.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        childComponents.forEach {
            it.onPause()
        }
    }

    override fun onStop() {
        super.onStop()
        childComponents.forEach {
            it.onStop()
        }
    }

    override fun onDestroyView(container: ViewGroup?) {
        super.onDestroyView(container)
        childComponents.forEach {
            // Children get the group view as their container, not the container this group
            // received.
            it.onDestroyView(groupView)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        childComponents.forEach {
            it.onSaveInstanceState(outState)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        childComponents.forEach {
            it.onDestroy()
        }
    }

    override fun onDetach() {
        super.onDetach()
        childComponents.forEach {
            it.onDetach()
        }
    }

    /**
     * Children are shown through show(), which does nothing for a child that is already visible.
     */
    override fun onShow() {
        childComponents.forEach {
            it.show()
        }
    }

    override fun onHide() {
        childComponents.forEach {
            it.hide()
        }
    }

    open fun createInitialComponents(): List<ViewComponent> {
        return emptyList()
    }

    abstract fun onCreateGroupView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewGroup

    /**
     * 添加子 component
     */
    open fun addComponent(viewComponent: ViewComponent) {
        mainScope.launch {
            childComponents.add(viewComponent)
            moveToComponentLifecycle(viewComponent)
            // A child added while the group is hidden is hidden at once, so it does not appear
            // inside a hidden group.
            if (isHidden) {
                viewComponent.hide()
            }
        }
    }

    /**
     * 移除子 component
     */
    open fun removeComponent(viewComponent: ViewComponent) {
        mainScope.launch {
            // The lifecycle helper runs only when the child was actually in the list; remove drops
            // only its first occurrence.
            if (childComponents.remove(viewComponent)) {
                removeFromComponentLifecycle(viewComponent)
            }
        }
    }
}
