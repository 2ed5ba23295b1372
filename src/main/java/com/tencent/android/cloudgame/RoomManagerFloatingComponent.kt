/*
 * Shows a floating button that opens RoomManageFragmentDialog when clicked. onCreate keeps the
 * activity and container, wires the click and sets reporting tags. An observer on the dialog's
 * lifecycle tells the layout the dialog is gone and brings the floating button back when the
 * dialog is destroyed. onDestroy drops the click listener and the layout reference, and the
 * component's lifecycle is the one of lifecycleOwner.
 */
package com.tencent.android.cloudgame

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.tencent.bbg.api.minilive.floatingwindow.AbsFloatingComponent
import com.tencent.bbg.api.minilive.floatingwindow.FloatingLayout
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.report.ReportElement
import com.tencent.bbg.report.ReportHelper
import com.tencent.bbg.report.ReportModule
import com.tencent.qqlive.module.videoreport.collect.EventCollector

class RoomManagerFloatingComponent(
    private val lifecycleOwner: LifecycleOwner,
    contentFragment: Fragment? = null,
    themeId: Int = 0
) : AbsFloatingComponent() {
    /**
     * lazy creates a single dialog per component, and later clicks reuse it.
     */
    val dialogFragment by lazy {
        RoomManageFragmentDialog.newInstance(contentFragment, themeId)
    }

    private var activity: FragmentActivity? = null
    private var floatingLayout: FloatingLayout? = null

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        // After onDestroy below has cleared floatingLayout, these calls do nothing.
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            floatingLayout?.onDialogHide()
            floatingLayout?.showFloatingButton()
        }
    }

    override fun onCreate(context: Context, container: FloatingLayout) {
        super.onCreate(context, container)
        // If the context is not a FragmentActivity, activity stays null and clicks never show the
        // dialog.
        activity = context as? FragmentActivity

        container.setOnClickListener {
            // The isAdded check stops the same fragment instance from being shown twice.
            if (dialogFragment.isAdded) {
                Logger.e(
                    TAG,
                    "${dialogFragment.toString()} had already added."
                )
            } else {
                activity?.supportFragmentManager?.let { fragmentManager ->
                    runCatching {
                        // Removing the observer and then adding it again leaves exactly one
                        // registration on the dialog's lifecycle before each show.
                        dialogFragment.lifecycle.removeObserver(lifecycleObserver)
                        dialogFragment.lifecycle.addObserver(lifecycleObserver)

                        dialogFragment.show(
                            fragmentManager,
                            "RoomManageFragmentDialog"
                        )
                        // This is only reached if show did not throw. A failure skips it and is
                        // logged instead.
                        container.onDialogShow()
                    }.onFailure {
                        Logger.e(TAG, it)
                    }
                }
            }
            // The click is reported whether or not the dialog opened.
            EventCollector.getInstance().onViewClicked(it)
        }
        // The layout is stored before setReport, which reads floatingLayout and would otherwise
        // skip its tags.
        floatingLayout = container
        setReport()
    }

    /**
     * Makes the activity's decor view the logical reporting parent of the layout, then tags the
     * layout as the assistive-touch module and float-ball element. Each step is skipped if its
     * view is missing.
     */
    private fun setReport() {
        activity?.window?.decorView?.also { activityDecorView ->
            floatingLayout?.also {
                ReportHelper.setLogicParent(it, activityDecorView)
            }
        }
        floatingLayout?.also {
            ReportHelper.setModParams(it, ReportModule.AssistiveTouch())
        }
        floatingLayout?.also {
            ReportHelper.setElementIdWithParams(it, ReportElement.FloatBall())
        }
    }

    override fun onDestroy(container: FloatingLayout) {
        super.onDestroy(container)
        // Removing the listener stops clicks on the container from opening the dialog after
        // destruction.
        floatingLayout?.setOnClickListener(null)
        floatingLayout = null
    }

    override fun getLifecycle(): Lifecycle = lifecycleOwner.lifecycle

    companion object {
        private const val TAG = "RoomManagerFloatingComponent"
    }
}
