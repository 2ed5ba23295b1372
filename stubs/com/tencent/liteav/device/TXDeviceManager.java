/*
 * Stand-in for the LiteAV SDK's device manager, not served by any registry: it keeps the audio
 * route and the system volume type it is given.
 */
package com.tencent.liteav.device;

public class TXDeviceManager {
    public enum TXSystemVolumeType {
        TXSystemVolumeTypeAuto, TXSystemVolumeTypeMedia, TXSystemVolumeTypeVOIP
    }

    public enum TXAudioRoute {
        TXAudioRouteSpeakerphone, TXAudioRouteEarpiece
    }

    private TXAudioRoute audioRoute = TXAudioRoute.TXAudioRouteSpeakerphone;
    private TXSystemVolumeType systemVolumeType = TXSystemVolumeType.TXSystemVolumeTypeAuto;

    public int setAudioRoute(TXAudioRoute route) {
        audioRoute = route;
        return 0;
    }

    public int setSystemVolumeType(TXSystemVolumeType type) {
        systemVolumeType = type;
        return 0;
    }

    public TXAudioRoute getAudioRoute() {
        return audioRoute;
    }

    public TXSystemVolumeType getSystemVolumeType() {
        return systemVolumeType;
    }
}
