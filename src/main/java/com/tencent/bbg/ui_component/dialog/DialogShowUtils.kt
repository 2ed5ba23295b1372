/*
 * Wraps show, dismiss and cancel so that they do not crash. A null dialog, a finishing activity, a
 * repeated call or a Throwable from the dialog each produce a warning or error log and a false
 * return. show checks only a context that is directly an Activity. dismiss and cancel first pass
 * isDialogAvailable, which can also unwrap one ContextThemeWrapper layer. Each method returns true
 * only when it actually invoked the dialog method.
 */
package com.tencent.bbg.ui_component.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.ContextThemeWrapper

import com.tencent.bbg.logger.Logger

object DialogShowUtils {

    private const val TAG = "DialogShowUtils"

    fun show(dialog: Dialog?): Boolean {
        if (dialog == null) {
            Logger.w(TAG, "[show] dialog is null.")
            return false
        }

        // A context that is not itself an Activity skips this finishing check, so show still
        // proceeds for wrapped contexts.
        if (dialog.context is Activity) {
            val activity = dialog.context as Activity
            if (activity.isFinishing) {
                Logger.w(TAG, "[show] current activity is finish state, not show dialog.")
                return false
            }
        }

        // Any Throwable from isShowing or show() is logged and turned into a false return.
        try {
            if (!dialog.isShowing) {
                dialog.show()
                return true
            } else {
                Logger.w(TAG, "[show] current dialog is showing, not repeat show.")
            }
        } catch (e: Throwable) {
            Logger.e(TAG, e)
        }
        return false
    }

    fun dismiss(dialog: Dialog?): Boolean {
        if (!isDialogAvailable(dialog, "dismiss")) {
            return false
        }

        try {
            // isDialogAvailable has already rejected null and non-showing dialogs, so this
            // re-check only matters if the showing state changes in between.
            if (dialog != null && !dialog.isShowing) {
                Logger.w(TAG, "[dismiss] current dialog is not showing, not repeat dismiss.")
            } else {
                dialog?.dismiss()
                return true
            }
        } catch (e: Throwable) {
            Logger.e(TAG, e)
        }
        return false
    }

    fun cancel(dialog: Dialog?): Boolean {
        if (!isDialogAvailable(dialog, "cancel")) {
            return false
        }

        try {
            if (dialog != null && !dialog.isShowing) {
                Logger.w(TAG, "[cancel] current dialog is not showing, not repeat cancel.")
            } else {
                dialog?.cancel()
                return true
            }
        } catch (e: Throwable) {
            Logger.e(TAG, e)
        }
        return false
    }

    /**
     * Checks in order: null, not showing, no Activity resolvable, Activity finishing. The first
     * failure logs a message prefixed with tips and returns false.
     */
    private fun isDialogAvailable(dialog: Dialog?, tips: String): Boolean {
        if (dialog == null) {
            Logger.w(TAG, "$tips dialog is null.")
            return false
        }
        if (!dialog.isShowing) {
            Logger.w(TAG, "$tips dialog is not showing.")
            return false
        }
        val activityFrom = getActivityFrom(dialog.context)
        if (activityFrom == null) {
            Logger.w(TAG, "$tips dialog not attach to context.")
            return false
        }
        if (activityFrom.isFinishing) {
            Logger.w(TAG, "$tips current activity is finish state, not available dialog.")
            return false
        }
        return true
    }

    /**
     * The Activity check must come first because Activity is itself a ContextThemeWrapper.
     * Skipping it would return the Activity's base context, which is not an Activity, giving null.
     * Only one wrapper level is unwrapped. Any other context yields null.
     */
    private fun getActivityFrom(contextX: Context): Activity? {
        if (contextX is Activity) {
            return contextX
        }
        val context = contextX
        if (context is ContextThemeWrapper) {
            return context.baseContext as? Activity
        }
        return context as? Activity
    }
}
