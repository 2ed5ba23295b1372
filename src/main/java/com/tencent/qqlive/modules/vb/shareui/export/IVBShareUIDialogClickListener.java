/*
 * Icon click listener that also receives the dialog's cancel click.
 */
package com.tencent.qqlive.modules.vb.shareui.export;

public interface IVBShareUIDialogClickListener extends IVBShareUIIconClickListener {

    void onCancelClick();
}
