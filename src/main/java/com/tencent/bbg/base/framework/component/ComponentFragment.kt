/*
 * Hosts a single root ViewComponent, built once by the subclass, and forwards each fragment
 * lifecycle callback to it after calling super. The component's event bus comes from a ViewModel
 * scoped to the host activity, so fragments of the same activity share one bus. onAttach first
 * creates the lazy bus and root component, and it also watches the bus for a Finish event that
 * closes the activity.
 */
package com.tencent.bbg.base.framework.component

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.tencent.bbg.base.framework.component.event.ActivityEvent
import com.tencent.bbg.base.framework.component.viewcomponent.ViewComponent
import com.tencent.bbg.liveflow.LiveFlowBus
import com.tencent.bbg.liveflow.observeUnconfined
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment
import kotlinx.coroutines.flow.filterIsInstance

abstract class ComponentFragment: ReportAndroidXFragment() {

    /**
     * Scoped to the activity rather than the fragment; requireActivity throws if this is first
     * read before onAttach.
     */
    private val sharedComponentViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SharedComponentViewModel::class.java)
    }

    private val liveFlowBus: LiveFlowBus by lazy {
        sharedComponentViewModel.liveFlowBus
    }

    /**
     * createRootComponent runs once, on first access in onAttach; every later callback reuses the
     * same instance.
     */
    private val rootComponent: ViewComponent by lazy {
        createRootComponent()
    }

    private var containerView: ViewGroup? = null
    private var rootView: View? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Finish the host activity once a Finish event is dispatched on the bus.
        liveFlowBus
            .stateFlowOf(false, ActivityEvent::class.java)
            .filterIsInstance<ActivityEvent.Finish>()
            .observeUnconfined(
                lifecycleScope,
            ) {
                // activity is null once the fragment is detached, so a late Finish event does
                // nothing.
                activity?.finish()
            }
        rootComponent.onAttach(context, this, liveFlowBus)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootComponent.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The result of super is ignored; the returned view comes from the root component.
        super.onCreateView(inflater, container, savedInstanceState)
        // Kept so that onDestroyView can hand the component the same container it was created in.
        containerView = container
        return rootComponent
            .onCreateView(inflater, container, savedInstanceState)
            .also { view ->
                rootView = view
                AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, view)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootComponent.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        rootComponent.onStart()
    }

    override fun onResume() {
        super.onResume()
        rootComponent.onResume()
    }

    override fun onPause() {
        super.onPause()
        rootComponent.onPause()
    }

    override fun onStop() {
        super.onStop()
        rootComponent.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The component is torn down first, then both references are dropped so they are not held
        // after the view is gone.
        rootComponent.onDestroyView(containerView)
        containerView = null
        rootView = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        rootComponent.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        rootComponent.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        rootComponent.onDetach()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Fragment show and hide transactions arrive here rather than through onPause or onResume,
        // so they are forwarded separately.
        if (hidden) rootComponent.hide() else rootComponent.show()
    }

    abstract fun createRootComponent(): ViewComponent

    companion object {
        private const val TAG = "ComponentFragment"
    }

}
