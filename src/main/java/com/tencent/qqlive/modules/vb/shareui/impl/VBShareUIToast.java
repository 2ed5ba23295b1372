/*
 * Static forwarder for short toasts. It passes a string resource id to the installed
 * implementation and does nothing when none is set.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import androidx.annotation.StringRes;

public class VBShareUIToast {

    private static IVBShareUIToast sToastImpl;

    public static void setToastImpl(IVBShareUIToast toastImpl) {
        sToastImpl = toastImpl;
    }

    public static void showToastShort(@StringRes int resId) {
        if (sToastImpl == null) {
            return;
        }
        sToastImpl.showToastShort(resId);
    }
}
