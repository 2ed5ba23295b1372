/*
 * Share dialog lifecycle callbacks; only onCreate receives the Dialog instance, while onShow and
 * onDismiss take no arguments.
 */
package com.tencent.qqlive.modules.vb.shareui.export;

import android.app.Dialog;

public interface IVBShareUIDialogLifecycleListener {

    /**
     * Dialog创建时回调
     *
     * @param dialog dialog实例
     */
    void onCreate(Dialog dialog);

    /**
     * Dialog显示的时候
     */
    void onShow();

    /**
     * Dialog消失的时候
     */
    void onDismiss();
}
