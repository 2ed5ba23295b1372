/*
 * Lets internal code turn custom video capture on or off.
 */
package com.tencent.rtcengine.core.trtc.room;

/**
 * Internal room control
 */
public interface IRTCInnerRoomCtrl {

    void enableCustomVideoCapture(boolean enable);

}
