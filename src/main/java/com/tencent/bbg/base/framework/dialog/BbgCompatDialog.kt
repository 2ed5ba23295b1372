/*
 * Serves as the base dialog: it drops the title bar and routes cancel, dismiss and show listeners
 * through weak wrappers. Each setter keeps the caller's listener in a private field and registers
 * a WeakReference subclass with the platform dialog. The platform side then holds the listener
 * only weakly, while the dialog itself keeps it reachable. Passing null clears both the field and
 * the registration.
 */
package com.tencent.bbg.base.framework.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.DialogInterface.OnCancelListener
import android.content.DialogInterface.OnDismissListener
import android.content.DialogInterface.OnShowListener
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import java.lang.ref.WeakReference

/**
 * 基类 Dialog。
 *
 */
open class BbgCompatDialog
@JvmOverloads
constructor(
    context: Context,
    themeResId: Int = 0
) : AppCompatDialog(context, themeResId) {

    // These strong references keep the weakly wrapped listeners alive for as long as this dialog
    // is; without them, a listener referenced nowhere else could be collected before it fires.
    private var onCancelListener: OnCancelListener? = null
    private var onDismissListener: OnDismissListener? = null
    private var onShowListener: OnShowListener? = null

    init {
        // Runs in init because window features must be requested before any content is set, which
        // subclasses do in onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setOnCancelListener(listener: OnCancelListener?) {
        if (listener == null) {
            onCancelListener = null
            super.setOnCancelListener(null)
        } else {
            onCancelListener = listener
            super.setOnCancelListener(WeakCancelListener(listener))
        }
    }

    override fun setOnDismissListener(listener: OnDismissListener?) {
        if (listener == null) {
            onDismissListener = null
            super.setOnDismissListener(null)
        } else {
            onDismissListener = listener
            super.setOnDismissListener(WeakDismissListener(listener))
        }
    }

    override fun setOnShowListener(listener: OnShowListener?) {
        if (listener == null) {
            onShowListener = null
            super.setOnShowListener(null)
        } else {
            onShowListener = listener
            super.setOnShowListener(WeakShowListener(listener))
        }
    }

    /**
     * 弱引用 [OnCancelListener]。
     *
     */
    class WeakCancelListener(referent: OnCancelListener) :
        WeakReference<OnCancelListener>(referent), OnCancelListener {

        /**
         * get() yields null once the listener has been collected, and the event is then silently
         * skipped; the show and dismiss wrappers below behave the same way.
         */
        override fun onCancel(dialog: DialogInterface?) {
            get()?.onCancel(dialog)
        }

    }

    /**
     * 弱引用 [OnShowListener]。
     *
     */
    class WeakShowListener(referent: OnShowListener) :
        WeakReference<OnShowListener>(referent), OnShowListener {

        override fun onShow(dialog: DialogInterface?) {
            get()?.onShow(dialog)
        }

    }

    /**
     * 弱引用 [OnDismissListener]。
     *
     */
    class WeakDismissListener(referent: OnDismissListener) :
        WeakReference<OnDismissListener>(referent), OnDismissListener {

        override fun onDismiss(dialog: DialogInterface?) {
            get()?.onDismiss(dialog)
        }

    }

}
