/*
 * Base component that is its own LifecycleOwner and ViewModelStoreOwner. Each callback first
 * records a ComponentLifecycle event in lifecycleList through the shared lifecycle helpers, then
 * drives the matching Lifecycle.Event on the registry where one exists. onAttach stores the
 * context, owner and bus that the require methods and the view-model factory rely on. onDestroy
 * clears the view models after ON_DESTROY. hide and show track isHidden and call onHide or onShow
 * only on a real change of state.
 */
package com.tencent.bbg.base.framework.component.viewcomponent

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.tencent.bbg.base.framework.component.ComponentViewModel
import com.tencent.bbg.base.framework.component.lifecycle.ComponentLifecycle
import com.tencent.bbg.base.framework.component.lifecycle.moveToComponentLifecycle
import com.tencent.bbg.base.framework.component.lifecycle.removeFromComponentLifecycle
import com.tencent.bbg.base.framework.component.lifecycle.updateComponentLifecycle
import com.tencent.bbg.liveflow.LiveFlowBus
import java.util.LinkedList

/**
 * desc   : ViewComponent 基类
 */
abstract class AbsViewComponent : ViewComponent, LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {

    companion object {
        private const val TAG = "AbsViewComponent"
    }

    /**
     * Written only by hide and show.
     */
    final override var isHidden: Boolean = false
        private set

    /**
     * 父容器，对应 [onCreateView] 里的 container 参数
     * 在 [onDestroyView] 回调前有效
     */
    private var containerView: ViewGroup? = null

    var context: Context? = null
        private set
    private var lifecycleOwner: LifecycleOwner? = null
    var liveFlowBus: LiveFlowBus? = null
        private set
    var arguments: Bundle? = null

    private val lifecycleRegistry = LifecycleRegistry(this)
    /**
     * Recorded component lifecycle events, passed to the helpers whenever an event arrives and
     * whenever a child is added or removed.
     */
    private val lifecycleList = LinkedList<ComponentLifecycle>()

    private val _viewModelStore by lazy { ViewModelStore() }
    private val _defaultViewModelProviderFactory by lazy {
        object : ViewModelProvider.Factory {
            /**
             * ComponentViewModel subclasses are built through a public constructor taking the
             * LiveFlowBus, and requireLiveFlowBus throws IllegalStateException before onAttach;
             * any other model uses its no-argument constructor. Only InstantiationException and
             * IllegalAccessException are wrapped in RuntimeException, and other reflection
             * failures propagate as they are.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return try {
                    if (ComponentViewModel::class.java.isAssignableFrom(modelClass)) {
                        modelClass.getConstructor(LiveFlowBus::class.java).newInstance(requireLiveFlowBus())
                    } else {
                        modelClass.newInstance()
                    }
                } catch (e: InstantiationException) {
                    throw RuntimeException("Cannot create an instance of $modelClass", e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException("Cannot create an instance of $modelClass", e)
                }
            }
        }
    }

    override fun onAttach(context: Context, lifecycleOwner: LifecycleOwner, liveFlowBus: LiveFlowBus) {
        this.context = context
        this.lifecycleOwner = lifecycleOwner
        this.liveFlowBus = liveFlowBus
        onComponentLifecycleChanged(ComponentLifecycle.OnAttach(context, lifecycleOwner, liveFlowBus))
    }

    /**
     * The component event is recorded before the registry moves, and every callback below keeps
     * that same order.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        onComponentLifecycleChanged(ComponentLifecycle.OnCreate(savedInstanceState))
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        onComponentLifecycleChanged(ComponentLifecycle.OnCreateView(inflater, container, savedInstanceState))
        containerView = container
        // Returns no view, leaving that to subclasses; containerView keeps the container until
        // onDestroyView.
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onComponentLifecycleChanged(ComponentLifecycle.OnViewCreated(view, savedInstanceState))
    }

    override fun onStart() {
        onComponentLifecycleChanged(ComponentLifecycle.OnStart())
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        onComponentLifecycleChanged(ComponentLifecycle.OnResume())
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        onComponentLifecycleChanged(ComponentLifecycle.OnPause())
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    override fun onStop() {
        onComponentLifecycleChanged(ComponentLifecycle.OnStop())
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    /**
     * Empty here; a group still forwards the call to its children after calling this.
     */
    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onDestroyView(container: ViewGroup?) {
        onComponentLifecycleChanged(ComponentLifecycle.OnDestroyView(container))
        containerView = null
    }

    override fun onDestroy() {
        onComponentLifecycleChanged(ComponentLifecycle.OnDestroy())
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        // Cleared after ON_DESTROY is dispatched, so lifecycle observers can still reach their
        // view models while being told of destruction.
        viewModelStore.clear()
    }

    override fun onDetach() {
        onComponentLifecycleChanged(ComponentLifecycle.OnDetach())
    }

    /**
     * Repeat calls do nothing, so onHide runs once per change from visible to hidden; show mirrors
     * this for onShow.
     */
    final override fun hide() {
        if (!isHidden) {
            isHidden = true
            onHide()
        }
    }

    final override fun show() {
        if (isHidden) {
            isHidden = false
            onShow()
        }
    }

    override fun getViewModelStore(): ViewModelStore {
        return _viewModelStore
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return _defaultViewModelProviderFactory
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    override fun onShow() {
        // do nothing yet
    }

    override fun onHide() {
        // do nothing yet
    }

    /**
     * Every lifecycle callback passes through here, including attach, view creation, destroy-view
     * and detach, which have no registry event.
     */
    private fun onComponentLifecycleChanged(lifecycle: ComponentLifecycle) {
        updateComponentLifecycle(lifecycleList, lifecycle)
    }

    fun moveToComponentLifecycle(viewComponent: ViewComponent) {
        moveToComponentLifecycle(lifecycleList, viewComponent)
    }

    fun removeFromComponentLifecycle(viewComponent: ViewComponent) {
        removeFromComponentLifecycle(lifecycleList, viewComponent)
    }

    /**
     * Throws IllegalStateException before onAttach; onDetach does not reset context, so it stays
     * set afterwards.
     */
    fun requireContext(): Context {
        return context ?: throw IllegalStateException("ViewComponent \" + this + \" not attached to a context.")
    }

    fun requireLiveFlowBus(): LiveFlowBus {
        return liveFlowBus ?: throw IllegalStateException("ViewComponent \" + this + \" not attached to a context.")
    }

}
