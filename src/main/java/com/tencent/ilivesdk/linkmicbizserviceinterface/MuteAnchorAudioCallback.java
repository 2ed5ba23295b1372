/*
 * The result of muteAnchorAudio: success, or an error code and message.
 */
package com.tencent.ilivesdk.linkmicbizserviceinterface;

public interface MuteAnchorAudioCallback {
    void onMuteSuccess();
    void onMuteError(int code, String msg);
}
