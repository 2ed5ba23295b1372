/*
 * Declares a short toast shown from a string resource id.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import androidx.annotation.StringRes;

public interface IVBShareUIToast {
    /**
     * 短时间的toast
     *
     * @param resId 字符串资源id
     */
    void showToastShort(@StringRes int resId);
}
