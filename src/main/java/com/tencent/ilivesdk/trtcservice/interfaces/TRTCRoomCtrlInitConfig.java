/*
 * Anchor and landscape flags passed to initRoomCtrl. The only constructor sets both, so the field
 * defaults are always replaced.
 */
package com.tencent.ilivesdk.trtcservice.interfaces;

public class TRTCRoomCtrlInitConfig {
    public boolean isAnchor = true;
    public boolean isLandscape = false;

    public TRTCRoomCtrlInitConfig(boolean isAnchor,
                                  boolean isLandscape) {
        this.isAnchor = isAnchor;
        this.isLandscape = isLandscape;

    }
}
