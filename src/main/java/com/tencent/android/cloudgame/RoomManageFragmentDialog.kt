/*
 * Shows a dialog that hosts a stack of child fragments in one container. Back pops that stack, and
 * the dialog closes itself once the stack is empty. newInstance keeps the first fragment and theme
 * in fields, and onCreateDialog sizes the window by screen orientation. onViewCreated pushes that
 * fragment, or a default panel, through addToMini. onKey and the back-stack listener together
 * decide whether back pops a fragment or ends the dialog.
 */
package com.tencent.android.cloudgame

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.tencent.bbg.App
import com.tencent.bbg.base.framework.dialog.ImmersiveDialog
import com.tencent.bbg.room.R
import com.tencent.bbg.utils.common.DisplayUtils
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector

class RoomManageFragmentDialog : DialogFragment(), DialogInterface.OnKeyListener {
    companion object {
        const val TAG = "RoomManageFragmentDialog"
        /**
         * These values live only in fields, not in the arguments Bundle, so a fragment re-created
         * from saved state starts with null and 0.
         */
        fun newInstance(firstFragment: Fragment? = null, themeId: Int = 0): RoomManageFragmentDialog {
            val dialog = RoomManageFragmentDialog()
            dialog.firstFragment = firstFragment
            dialog.themeId = themeId
            dialog.arguments = Bundle()
            return dialog
        }

        /**
         * Each call replaces the container's content and pushes a back-stack entry named after the
         * fragment's class; commitAllowingStateLoss lets this run even after state was saved.
         */
        fun addToMini(fragmentManager: FragmentManager, fragment: Fragment) {
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.fragmentContain, fragment)
            fragmentTransaction.addToBackStack(fragment.javaClass.simpleName)
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    private var firstFragment: Fragment? = null
    private var themeId = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = ImmersiveDialog(requireContext(), theme).also {
        it.window?.let { win ->
            val lp = win.attributes
            win.setGravity(Gravity.BOTTOM) // 底部
            lp.x = 0 // 新位置X坐标
            lp.y = 0 // 新位置Y坐标
            win.decorView.setPadding(0, 0, 0, 0)
            // In portrait the dialog is full width, wraps its height and dims lightly; in
            // landscape it fills the screen with no dim.
            if (isPortrait()) {
                win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                win.setDimAmount(0.2f)
            } else {
                win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                win.setDimAmount(0f)
            }
        }
    }

    override fun getTheme(): Int{
        // A nonzero themeId from newInstance wins; 0 means choose the animation theme by
        // orientation.
        if (themeId != 0) return themeId
        return if (isPortrait()) {
            R.style.Bbg_Theme_Dialog_TranslateFromBottom
        } else {
            R.style.Bbg_Theme_Dialog_TranslateFromRight
        }
    }

    private fun isPortrait(): Boolean {
        return DisplayUtils.isScreenOrientationPortrait(App.context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate = inflater.inflate(R.layout.room_manage_contain, container, false)
        dialog?.setOnKeyListener(this)
        // A tap that reaches the root view dismisses the dialog.
        inflate.setOnClickListener {
            dialog?.dismiss()
            EventCollector.getInstance().onViewClicked(it)
        }
        // Once the last child entry is popped, the dialog has nothing to show, so it closes.
        childFragmentManager.addOnBackStackChangedListener {
            if (childFragmentManager.backStackEntryCount == 0) {
                dialog?.dismiss()
            }
        }
        AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, inflate)
        return inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val firstFragment = firstFragment
        if (firstFragment != null) {
            addToMini(childFragmentManager, firstFragment)
        }
        // The default panel is added only on a fresh start, because after re-creation the child
        // manager restores its own back stack.
        if (firstFragment == null && savedInstanceState == null) {
            addToMini(childFragmentManager, RoomManagePanelFragment());
        }
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // On key-down this only reports whether a pop is possible, which keeps the dialog from
            // acting on it; on key-up it pops. With one entry both return false, so the dialog's
            // own back handling dismisses it.
            if (event?.action == KeyEvent.ACTION_UP) popFragment() else canPopFragment()
        } else {
            false
        }
    }

    private fun canPopFragment(): Boolean {
        // The bottom entry is never popped here, so back with one entry falls through to the
        // dialog.
        return childFragmentManager.backStackEntryCount > 1
    }

    private fun popFragment(): Boolean {
        if (canPopFragment()) {
            childFragmentManager.popBackStack()
            return true
        }
        return false
    }
}
