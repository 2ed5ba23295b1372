package com.tencent.ilivesdk.supervisionservice;

public interface SetAdminCallback {
}
