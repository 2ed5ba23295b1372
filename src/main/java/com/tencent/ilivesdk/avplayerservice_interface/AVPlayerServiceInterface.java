package com.tencent.ilivesdk.avplayerservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface AVPlayerServiceInterface extends ServiceBaseInterface {
    void stopPlay();
    void resetPlayer();
    void setParams(PlayerParams params);
    void setPlayerSurface();
    void preparePlay();
    void startPlay();
    void setPlayerStatusListener(PlayerStatusListener listener);
    void setPlayerVisibility(boolean visible);
    void setPortraitVideoFillMode(int fillMode);
}
