/*
 * Base for room management panels: it supplies a RoomManageTitle whose back view pops this
 * fragment, and it lays out the layer root as a bottom sheet in portrait or as a fixed-width side
 * panel in landscape. onCreateView first lets the superclass build the view, then wires the back
 * click and reports the created view to AndroidXFragmentCollector. isPortrait reads the
 * orientation from the app context each time it is accessed.
 */
package com.tencent.bbg.roomlive.manage

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.tencent.bbg.App
import com.tencent.bbg.base.framework.fragment.BaseLayerFragment
import com.tencent.bbg.base.framework.ui.title.ICommonTitle
import com.tencent.bbg.kt.getDp
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.manage.view.RoomManageTitle
import com.tencent.bbg.utils.common.DisplayUtils
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector

abstract class BaseManageFragment<VB : ViewBinding> : BaseLayerFragment<VB>() {

    override fun onCreateTitleView(): ICommonTitle? {
        return RoomManageTitle(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // This is wired only after super.onCreateView has run; when mTitleView is null, no back
        // handler is set.
        mTitleView?.backView?.setOnClickListener {
            popFragment()
            EventCollector.getInstance().onViewClicked(it)
        }
        AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, rootView)
        return rootView
    }

    fun popFragment() {
        // The pop runs synchronously, so the panel is gone before the click is reported on the
        // next line of the listener.
        parentFragmentManager.popBackStackImmediate()
    }

    override fun setRootParams() {
        // Nothing is changed while layerBinding is null.
        val bind = layerBinding ?: return
        // The cast assumes the root's parent is a FrameLayout; any other parent type throws
        // ClassCastException.
        val p = bind.root.layoutParams as FrameLayout.LayoutParams
        val portrait = isPortrait
        if (portrait) {
            // Portrait gives a full-width sheet pinned to the bottom whose height follows its
            // content.
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT
            p.width = ViewGroup.LayoutParams.MATCH_PARENT
            p.gravity = Gravity.BOTTOM
            bind.root.setBackgroundResource(R.drawable.bg_room_manager_panel_portrait)

            bind.contentContainer.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            bind.stateViewContainer.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            bind.aboveContainer.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            // Landscape gives a full-height panel, 375 dp wide, anchored to the end edge, with its
            // inner containers matched to that width.
            p.height = ViewGroup.LayoutParams.MATCH_PARENT
            p.width = 375.getDp()
            p.gravity = Gravity.END
            bind.root.setBackgroundResource(R.color.white)

            val w = 375.getDp()

            bind.contentContainer.layoutParams.width = w
            bind.stateViewContainer.layoutParams.width = w
            bind.aboveContainer.layoutParams.width = w
        }

        // Consume clicks on the panel itself
        bind.root.setOnClickListener { EventCollector.getInstance().onViewClicked(it) }
    }


    /**
     * The value is recomputed on every read, so it reflects the current orientation rather than
     * the one at creation.
     */
    val isPortrait: Boolean
        get() {
            return DisplayUtils.isScreenOrientationPortrait(App.context)
        }
}
