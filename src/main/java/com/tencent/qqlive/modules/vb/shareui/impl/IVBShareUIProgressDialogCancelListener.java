/*
 * Declares a single callback that receives the dialog interface when a progress dialog is
 * cancelled.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import android.content.DialogInterface;

public interface IVBShareUIProgressDialogCancelListener {
    void onDialogCancel(DialogInterface dialog);
}
