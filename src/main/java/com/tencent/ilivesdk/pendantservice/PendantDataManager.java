package com.tencent.ilivesdk.pendantservice;

public class PendantDataManager {
    public void synUpdateWebPendantData() {}
    public void onDestroy() {}
    public interface PendantWebShowNotify {
    }
}
