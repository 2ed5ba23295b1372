package com.tencent.falco.base.libapi.wns;

import android.content.Context;
import androidx.annotation.NonNull;
import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;

public interface WnsInterface extends ServiceBaseInterface {
    void setAdapter(@NonNull WnsInterface.Adapter adapter);
    void init(Context context, int httpAppId, boolean isDebug, String cgiUrl);
    void send(String cmd, byte[] buffer, int timeout, WnsSendCallback callback);
    void onCreate(Context context);
    void onDestroy();
    boolean isGlobalInitialized();
    StatInfo getStatInfo();
    void resetStatInfo();
    void clearEventOutput();
    public static class Adapter {
        public AppGeneralInfoService getAppGeneralInfoService() { return null; }
        public boolean wnsSubthreadEnable() { return false; }
    }
    public static class StatInfo {
        public StatInfo(int p0) {}
        public void resetLastContinuousSvrFailCount() {}
        public void increaseLastContinuousSvrFailCount() {}
    }
}
