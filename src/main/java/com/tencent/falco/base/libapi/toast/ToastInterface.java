/*
 * Toast contract with overloads for a text with a type, a long-duration flag, both, or a string
 * resource id.
 */
package com.tencent.falco.base.libapi.toast;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface ToastInterface extends ServiceBaseInterface {
    void showToast(String msg, int type);
    void showToast(String msg, int type, boolean isLongDuration);
    void showToast(String msg, boolean isLongDuration);
    void showToast(String msg);
    void showToast(int msgResId);
}
