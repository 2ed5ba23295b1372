package com.tencent.ilivesdk.avplayerservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface AVPlayerServiceInterface extends ServiceBaseInterface {
    void stopPlay();
    void resetPlayer();
    void setParams(PlayerParams p0);
    void setPlayerSurface();
    void preparePlay();
    void setPlayerVisibility(boolean p0);
    void setPortraitVideoFillMode(int p0);
}
