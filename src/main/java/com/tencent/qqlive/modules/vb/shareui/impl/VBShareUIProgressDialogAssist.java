/*
 * Keeps at most one global share progress dialog and the weak cancel listener tied to it.
 * showLoading and dismissLoading post their work through VBShareUIHandlerAssist, so both static
 * fields are read and written only inside those posted runnables and the dialog's own callbacks. A
 * new showLoading first dismisses the previous dialog and reports it as cancelled to the previous
 * listener, and only then stores the new listener and shows a new dialog. The dismiss listener
 * clears the stored dialog only when it is the one being dismissed.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import java.lang.ref.WeakReference;

/**
 * 分享module全局的进度条Dialog辅助类
 */
public class VBShareUIProgressDialogAssist {

    /**
     * Held weakly so a stored listener does not keep its owner alive; getCancelListener returns
     * null once it is collected.
     */
    private static WeakReference<IVBShareUIProgressDialogCancelListener> sCancelListenerWeakReference;
    /**
     * The single dialog currently managed; null when none is showing or after dismissal.
     */
    private static Dialog sProgressDialog;

    /**
     * 显示进度条Dialog
     * @param weakReference  弱引用Activity
     * @param cancelListener 取消监听
     */
    public static void showLoading(final WeakReference<Activity> weakReference,
                                   WeakReference<IVBShareUIProgressDialogCancelListener> cancelListener) {
        final WeakReference<IVBShareUIProgressDialogCancelListener> listenerWeakReference = cancelListener;
        // All dialog work runs in the posted runnable, so the fields below are changed only there
        // and in the dialog callbacks.
        VBShareUIHandlerAssist.post(new Runnable() {
                    @Override
                    public void run() {
                        if (sProgressDialog != null) {
                            //在另一个showLoading前，先消失之前的dialog
                            doCancelCallback(sProgressDialog);
                            // Runs before the listener field is replaced, so the cancel callback
                            // goes to the listener that belonged to the old dialog.
                            sProgressDialog.dismiss();
                        }
                        // The new listener is stored even when no dialog is then created because
                        // the Activity reference is null, gone or finishing.
                        sCancelListenerWeakReference = listenerWeakReference;
                        VBShareUILog.i("VBShareUI_ProgressDialog", "showLoading");
                        if (weakReference == null) {
                            VBShareUILog.i("VBShareUI_ProgressDialog", "activityWeakReference is null");
                            return;
                        }
                        final Activity activity = weakReference.get();
                        if (activity != null && !activity.isFinishing()) {
                            sProgressDialog = new VBShareUIProgressDialog(activity, "");
                            // Cancelable, so a back press or an explicit cancel fires the cancel
                            // listener below; the dialog class still swallows the back key unless
                            // it is told otherwise.
                            sProgressDialog.setCancelable(true);
                            sProgressDialog.setOnCancelListener(
                                    new DialogInterface.OnCancelListener() {
                                        @Override
                                        public void onCancel(final DialogInterface dialog) {
                                            // Reads the static field at cancel time rather than
                                            // the callback's argument; the listener receives
                                            // whichever dialog is stored then.
                                            doCancelCallback(sProgressDialog);
                                        }
                                    });

                            sProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    // The dismiss listener may run after a newer dialog has been
                                    // stored; only the dialog that was dismissed is cleared.
                                    if (sProgressDialog == dialog) {
                                        sProgressDialog = null;
                                    }
                                }
                            });

                            sProgressDialog.show();
                        }
                    }
                });

    }

    /**
     * Looks up the listener when it is called, so nothing happens if none was given or it has been
     * collected.
     */
    private static void doCancelCallback(final DialogInterface dialogInterface) {
        IVBShareUIProgressDialogCancelListener cancelListener = getCancelListener();
        if (cancelListener != null) {
            cancelListener.onDialogCancel(dialogInterface);
        }
    }

    private static IVBShareUIProgressDialogCancelListener getCancelListener() {
        return sCancelListenerWeakReference != null ? sCancelListenerWeakReference.get() : null;
    }


    /**
     * 关闭进度条Dialog
     */
    public static void dismissLoading() {
        // Posted like showLoading, so a dismiss queued after a show runs after that show's
        // runnable.
        VBShareUIHandlerAssist.post(new Runnable() {
            @Override
            public void run() {
                VBShareUILog.i("VBShareUI_ProgressDialog", "dismiss");
                if (sProgressDialog != null) {
                    VBShareUILog.i("VBShareUI_ProgressDialog", "doDismiss");
                    sProgressDialog.dismiss();
                    // The dismiss listener may already have cleared the field; setting it again
                    // covers a dialog whose dismiss returned early.
                    sProgressDialog = null;
                }
            }
        });
    }


}
