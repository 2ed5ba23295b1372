/*
 * Hosts a BaseFragment inside a dialog whose window fills the screen from the bottom edge. The
 * companion factory sets the hosted fragment and the fragment manager, and both lateinit fields
 * are read by show() and onCreateView. show() gives up when the manager's state is already saved
 * or destroyed. onCreateView inflates the container, applies the key listener, the outside-touch
 * setting and the bar setup to the dialog, and then places the hosted fragment through the child
 * fragment manager. Key events that reach the dialog are passed to the hosted fragment's
 * onKeyDown.
 */
package com.tencent.bbg.base.framework.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.tencent.base.framework.R
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.utils.common.ImmersionBar
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector

class DialogFragmentContain : DialogFragment(), DialogInterface.OnKeyListener {
    /**
     * Returned from getTheme, which DialogFragment reads when it builds the dialog, so a change
     * only takes effect if made before the dialog is created.
     */
    var dialogTheme = R.style.CommonDialog

    /**
     * Applied once in onCreateView, so later changes are not picked up by a dialog that already
     * exists.
     */
    var canceledOnTouchOutside = false

    private lateinit var currentFragmentManager: FragmentManager

    private lateinit var containFragment: BaseFragment

    companion object {
        private const val TAG = "DialogFragmentContain"

        /**
         * The two lateinit fields are set only here, so an instance must come from this factory
         * before show() or onCreateView can run.
         */
        fun instance(fragmentManager: FragmentManager, fragment: BaseFragment): DialogFragmentContain {
            return DialogFragmentContain().apply {
                this.containFragment = fragment
                this.currentFragmentManager = fragmentManager
            }
        }
    }

    fun show() {
        // Committing after onSaveInstanceState throws IllegalStateException, so the request is
        // logged and dropped instead.
        if (currentFragmentManager.isStateSaved || currentFragmentManager.isDestroyed) {
            Logger.e(TAG, "try showing dialog after state saved or destroyed!")
            return
        }
        // Any other failure from the show transaction is printed rather than passed to the caller.
        try {
            show(currentFragmentManager, "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Bottom gravity with zero offsets, no decor padding and MATCH_PARENT in both directions
        // makes the window cover the whole screen, with no inset.
        dialog.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.attributes.x = 0
            it.attributes.y = 0
            it.decorView.setPadding(0, 0, 0, 0)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return dialog
    }

    override fun getTheme(): Int {
        return dialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.contain_layout, container, false)

        // The dialog already exists by the time onCreateView runs, so the listener and settings
        // can be applied here.
        dialog?.setOnKeyListener(this)

        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)

        dialog?.window?.let {
            ImmersionBar.initBar(it, false)
        }

        addContainFragment()

        AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, view)

        return view
    }


    /**
     * replace swaps out whatever is already in containView rather than stacking a second copy.
     * commitAllowingStateLoss avoids the state-saved exception, but the change can be lost if
     * state was already saved.
     */
    private fun addContainFragment() {
        try {
            childFragmentManager
                .beginTransaction()
                .replace(R.id.containView, containFragment).commitAllowingStateLoss()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        // When no fragment is set this returns false and the dialog handles the key itself.
        // Otherwise the fragment's onKeyDown result decides whether the key is consumed.
        return ::containFragment.isInitialized && containFragment.onKeyDown(keyCode, event)
    }
}
