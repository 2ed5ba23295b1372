/*
 * Keeps each cancel, dismiss and show listener in a strong field on the dialog and hands
 * BottomSheetDialog only a wrapper that reaches the listener through a WeakReference. While the
 * dialog is reachable, its own field keeps the listener alive, so the wrapper forwards every
 * callback. Once the dialog is gone, nothing the superclass keeps holds the listener strongly.
 * Passing null clears both the field and the superclass listener. Setting a new listener replaces
 * the previous strong reference.
 */
package com.tencent.bbg.ui_component.dialog

import android.content.Context
import android.content.DialogInterface

import com.google.android.material.bottomsheet.BottomSheetDialog

import java.lang.ref.WeakReference

class BbgCompatBottomSheetDialog @JvmOverloads constructor(
    context: Context, themeResId: Int = 0
) : BottomSheetDialog(context, themeResId) {

    // Strong references are held here while the framework only sees weak wrappers.
    private var onCancelListener: DialogInterface.OnCancelListener? = null
    private var onDismissListener: DialogInterface.OnDismissListener? = null
    private var onShowListener: DialogInterface.OnShowListener? = null

    /**
     * The field must be assigned before the wrapper is registered: without it the wrapper's
     * referent could be collected and cancel callbacks would silently stop.
     */
    override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        if (listener == null) {
            this.onCancelListener = null
            super.setOnCancelListener(null)
        } else {
            this.onCancelListener = listener
            super.setOnCancelListener(WeakCancelListener(listener))
        }
    }

    /**
     * Same strong-field-plus-weak-wrapper pairing as setOnCancelListener, for dismiss callbacks.
     */
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        if (listener == null) {
            this.onDismissListener = null
            super.setOnDismissListener(null)
        } else {
            this.onDismissListener = listener
            super.setOnDismissListener(WeakDismissListener(listener))
        }
    }

    /**
     * Same pairing for show callbacks.
     */
    override fun setOnShowListener(listener: DialogInterface.OnShowListener?) {
        if (listener == null) {
            this.onShowListener = null
            super.setOnShowListener(null)
        } else {
            this.onShowListener = listener
            super.setOnShowListener(WeakShowListener(listener))
        }
    }

    /**
     * Acts as both the weak reference and the listener; if the referent has been collected, the
     * cancel callback is dropped without error.
     */
    class WeakCancelListener(referent: DialogInterface.OnCancelListener) :
        WeakReference<DialogInterface.OnCancelListener>(referent), DialogInterface.OnCancelListener {

        override fun onCancel(dialog: DialogInterface?) {
            get()?.onCancel(dialog)
        }
    }

    class WeakDismissListener(referent: DialogInterface.OnDismissListener) :
        WeakReference<DialogInterface.OnDismissListener>(referent), DialogInterface.OnDismissListener {

        override fun onDismiss(dialog: DialogInterface?) {
            get()?.onDismiss(dialog)
        }
    }

    class WeakShowListener(referent: DialogInterface.OnShowListener) :
        WeakReference<DialogInterface.OnShowListener>(referent), DialogInterface.OnShowListener {

        override fun onShow(dialog: DialogInterface?) {
            get()?.onShow(dialog)
        }
    }
}
