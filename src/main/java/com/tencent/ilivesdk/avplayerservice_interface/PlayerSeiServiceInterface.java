/*
 * A listener registry; PlayerSeiService implements it, ignores null and duplicate listeners, and
 * clears them all on destroy.
 */
package com.tencent.ilivesdk.avplayerservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

/**
 * SEI data carried in the played stream, handed to the listeners as it arrives.
 */
public interface PlayerSeiServiceInterface extends ServiceBaseInterface {

    void addSeiInfoListener(PlayerSeiInfoListener listener);

    void removeSeiInfoListener(PlayerSeiInfoListener listener);

    interface PlayerSeiInfoListener {
        /**
         * Gets the raw SEI bytes without parsing them.
         */
        void onReceivePlayerSei(byte[] sei);
    }
}
