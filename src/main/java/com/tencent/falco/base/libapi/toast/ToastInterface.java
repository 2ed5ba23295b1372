package com.tencent.falco.base.libapi.toast;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface ToastInterface extends ServiceBaseInterface {
    void showToast(String p0, int p1);
    void showToast(String p0);
}
