/*
 * A headless fragment that opens the floating window permission screen as soon as it is attached
 * and then reports the outcome. The companion requestPermission adds a new instance, together with
 * its callback, under TAG. onActivityCreated asks FloatingPermissionHelper to launch the settings
 * page with REQUEST_CODE. When a result for that code comes back, the fragment waits
 * CALLBACK_DELAY_MS and checks the permission again, ignoring resultCode. It then calls the
 * callback and removes itself.
 */
package com.tencent.bbg.minilive.floatwindow.permission

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.tencent.bbg.logger.Logger
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FloatingPermissionFragment : ReportAndroidXFragment() {

    /**
     * Stays null until set. The callback lives only in this instance's field, and the safe call at
     * invocation skips it when it is null.
     */
    private var onPermissionResultListener: ((Boolean) -> Unit)? = null

    fun setOnFloatWindowPermissionListener(callback: (Boolean) -> Unit) {
        onPermissionResultListener = callback
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Logger.i(TAG, "onActivityCreated：requestPermission")
        // Runs every time onActivityCreated fires, so a fragment recreated by the system opens the
        // request screen again.
        FloatingPermissionHelper.requestPermission(this, FloatingPermissionHelper.REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.d(TAG, "onActivityResult: requestCode=$requestCode")
        if (requestCode == FloatingPermissionHelper.REQUEST_CODE) {
            lifecycleScope.launch {
                // The answer comes from hasPermission after this pause, not from resultCode.
                // Cancelling, for example, still gives true if the user had already granted the
                // permission.
                delay(CALLBACK_DELAY_MS)
                // If the fragment is detached during the delay, the coroutine stops without
                // calling the listener or removing the fragment.
                val activity = activity ?: return@launch
                val hasPermission = FloatingPermissionHelper.hasPermission(activity)
                Logger.i(TAG, "onRequestPermission: result=$hasPermission")
                onPermissionResultListener?.invoke(hasPermission)
                // commitAllowingStateLoss keeps the removal from throwing when the activity has
                // already saved its state.
                activity.supportFragmentManager.beginTransaction()
                    .remove(this@FloatingPermissionFragment).commitAllowingStateLoss()
            }
        }
    }

    companion object {
        private const val CALLBACK_DELAY_MS = 500L
        private const val TAG = "FloatingPermissionFragment"

        fun requestPermission(activity: FragmentActivity, callback: (Boolean) -> Unit) {
            // The transaction runs in the activity's lifecycleScope on the main thread, and it is
            // cancelled if the activity is destroyed first.
            activity.lifecycleScope.launch {
                val fragment = FloatingPermissionFragment()
                fragment.setOnFloatWindowPermissionListener(callback)
                activity.supportFragmentManager.beginTransaction()
                    .add(fragment, TAG)
                    .commitAllowingStateLoss()
            }
        }
    }
}
