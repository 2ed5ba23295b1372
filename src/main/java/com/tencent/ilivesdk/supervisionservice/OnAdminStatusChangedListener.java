package com.tencent.ilivesdk.supervisionservice;

public interface OnAdminStatusChangedListener {
    void onChanged(boolean isAdmin, String msg);
}
