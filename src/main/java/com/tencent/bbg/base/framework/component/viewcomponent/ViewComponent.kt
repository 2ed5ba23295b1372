/*
 * Declares the contract for a self-contained UI piece that receives host lifecycle callbacks:
 * attach, create, view creation, start, resume, pause, stop and destruction, plus saved-state
 * output and a show/hide pair with matching notifications.
 */
package com.tencent.bbg.base.framework.component.viewcomponent

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.tencent.bbg.liveflow.LiveFlowBus

interface ViewComponent {
    /**
     * Hands over the context, lifecycle owner and event bus the component works with; onDetach is
     * its counterpart.
     */
    fun onAttach(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        liveFlowBus: LiveFlowBus
    )

    fun onDetach()

    fun onCreate(savedInstanceState: Bundle?)

    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):View?

    fun onViewCreated(view: View, savedInstanceState: Bundle?)

    fun onStart()

    fun onResume()

    fun onPause()

    fun onStop()

    fun onDestroyView(container: ViewGroup?)

    fun onDestroy()

    fun onSaveInstanceState(outState: Bundle)

    val isHidden: Boolean

    fun show()

    fun hide()

    fun onShow()

    fun onHide()

}
