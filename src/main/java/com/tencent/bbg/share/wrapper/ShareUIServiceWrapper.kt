/*
 * Wraps the share-UI service obtained lazily from RAFT so that it tracks one current share dialog
 * and one pending share-result listener. showDialog rebuilds the caller's params with a lifecycle
 * listener that forwards to the caller's own listener. It also stores a fresh holder as the
 * current one, dismisses the dialog it replaces and asks the service to dismiss before showing. On
 * dismissal, the holder releases the service's dialog only if it is still current, so a late
 * dismiss of an old dialog cannot release a newer one. Icon clicks pass results through a wrapper
 * that clears the stored listener before forwarding.
 */
package com.tencent.bbg.share.wrapper

import android.app.Activity
import android.app.Dialog

import com.tencent.qqlive.modules.vb.share.export.VBShareContent
import com.tencent.qqlive.modules.vb.share.export.VBShareError
import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIDialogLifecycleListener
import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIResultListener
import com.tencent.qqlive.modules.vb.shareui.export.VBShareUIContent
import com.tencent.qqlive.modules.vb.shareui.impl.VBShareUIParams
import com.tencent.qqlive.modules.vb.shareui.impl.VBShareUIStyleConfig
import com.tencent.qqlive.modules.vb.shareui.service.IVBShareUIService
import com.tencent.raft.raftframework.RAFT

import java.util.concurrent.atomic.AtomicReference

/**
 * Wraps the [IVBShareUIService] obtained from RAFT and keeps track of the dialog it shows.
 */
class ShareUIServiceWrapper : IVBShareUIService {

    /**
     * Resolved on first use, so RAFT is not queried until a method needs the service.
     */
    private val vbShareService: IVBShareUIService by lazy { RAFT.get(IVBShareUIService::class.java) }

    /**
     * Holder of the dialog shown most recently; swapped and cleared atomically so stale lifecycle
     * callbacks can tell they are no longer current.
     */
    private val dialogHolderReference: AtomicReference<ShareDialogHolder?> = AtomicReference(null)

    private val resultListenerReference: AtomicReference<IVBShareUIResultListener?> = AtomicReference(null)

    override fun showDialog(params: VBShareUIParams): Dialog {
        // Created before the dialog exists; its dialog field is filled in only once the service
        // reports the dialog as showing.
        val dialogParams = ShareDialogHolder(params = params)
        // Copies the caller's listeners, config and context unchanged, replacing only the
        // lifecycle listener; the caller's own lifecycle listener is still reached through the
        // holder's params.
        val newParams = VBShareUIParams.Builder()
            .setShareIconReportDataBindListener(params.iconReportDataBindListener)
            .setCancelReportDataBindListener(params.cancelReportDataBindListener)
            .setDialogClickListener(params.dialogClickListener)
            .setDialogLifeCycleListener(DialogLifecycleListenerWrapper(dialogHolder = dialogParams))
            .setDialogConfig(params.dialogConfig)
            .setDataListener(params.dataListener)
            .setResultListener(params.resultListener)
            .setContext(params.context)
            .build()
        // Dismiss the previously shown dialog
        dialogHolderReference.getAndSet(dialogParams)?.dialog?.takeIf { it.isShowing }?.dismiss()
        // Always dismiss before showing a new dialog
        vbShareService.run {
            // Inside run these calls resolve to the service, not to this wrapper's overrides.
            dismissDialog()
            val dialog = showDialog(newParams)
            // A dialog that is not showing is never stored; its holder is dropped, and the service
            // releases, only while it is still current.
            if (dialog.isShowing) {
                dialogParams.dialog = dialog
            } else {
                // The dialog is not showing, so drop the reference to it
                if (dialogHolderReference.compareAndSet(dialogParams, null)) {
                    releaseDialog()
                }
            }
            return dialog
        }
    }

    override fun dismissDialog() {
        // Unlike releaseDialog, the holder stays current here, so its own onDismiss callback is
        // what clears it.
        dialogHolderReference.get()?.dialog?.takeIf { it.isShowing }?.dismiss()
        vbShareService.dismissDialog()
    }

    override fun releaseDialog() {
        // Clearing first makes any later onDismiss of this holder fail its compareAndSet, so the
        // service is released once here.
        dialogHolderReference.getAndSet(null)?.dialog?.takeIf { it.isShowing }?.dismiss()
        vbShareService.releaseDialog()
    }

    override fun getDialogStyleConfig(): VBShareUIStyleConfig? {
        return vbShareService.dialogStyleConfig
    }

    override fun handleShareIconClick(
        activity: Activity,
        iconType: Int,
        shareUIContent: VBShareUIContent,
        resultListener: IVBShareUIResultListener?
    ) {
        // Overwritten on each click; the previous click's wrapper keeps its own listener and still
        // forwards to it.
        resultListenerReference.set(resultListener)
        vbShareService.handleShareIconClick(activity, iconType, shareUIContent, ShareResultListenerWrapper(resultListener))
    }


    /**
     * AtomicReference compares by reference, so two holders with equal fields still count as
     * different.
     */
    data class ShareDialogHolder(val params: VBShareUIParams, var dialog: Dialog? = null)

    inner class ShareResultListenerWrapper(private val resultListener: IVBShareUIResultListener?) :
        IVBShareUIResultListener {
        override fun onSuccess(shareType: Int, data: VBShareContent?) {
            // Clears only if no newer click replaced it: after click A then click B, A's result
            // leaves B's listener stored.
            resultListenerReference.compareAndSet(resultListener, null)
            resultListener?.onSuccess(shareType, data)
        }

        override fun onFailed(shareType: Int, error: VBShareError?, data: VBShareContent?) {
            resultListenerReference.compareAndSet(resultListener, null)
            resultListener?.onFailed(shareType, error, data)
        }

        override fun onCanceled(shareType: Int, data: VBShareContent?) {
            resultListenerReference.compareAndSet(resultListener, null)
            resultListener?.onCanceled(shareType, data)
        }

    }

    inner class DialogLifecycleListenerWrapper(private val dialogHolder: ShareDialogHolder) :
        IVBShareUIDialogLifecycleListener {

        override fun onCreate(dialog: Dialog?) {
            dialogHolder.params.lifeCycleListener?.onCreate(dialog)
        }

        override fun onShow() {
            dialogHolder.params.lifeCycleListener?.onShow()
        }

        override fun onDismiss() {
            // The service is released only while this holder is still current, which guards
            // against a stale dialog's dismissal.
            if (dialogHolderReference.compareAndSet(dialogHolder, null)) {
                // Release the dialog only if it is still the current one
                vbShareService.releaseDialog()
            }
            dialogHolder.params.lifeCycleListener?.onDismiss()
        }
    }
}
