package com.tencent.ilivesdk.supervisionservice;

public interface OnAdminStatusChangedListener {
    void onChanged(boolean p0, String p1);
}
