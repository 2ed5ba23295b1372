package com.tencent.ilivesdk.linkmicbizserviceinterface;

public interface MuteAnchorAudioCallback {
    void onMuteSuccess();
    void onMuteError(int p0, String p1);
}
