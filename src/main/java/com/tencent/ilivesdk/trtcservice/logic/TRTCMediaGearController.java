/*
 * Keeps the anchor's current picture-quality gear level and changes it through
 * ChangeVideoRateDataServer. The stored level changes only when the server callback reports
 * errCode 0, and the result is then passed on to an optional listener.
 */
package com.tencent.ilivesdk.trtcservice.logic;

import com.tencent.ilivesdk.basemediaservice.interfaces.BaseMediaServiceAdapter;
import com.tencent.ilivesdk.basemediaservice.logic.ChangeVideoRateDataServer;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCGearParam;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface;

/**
 * @function: 主播端画面质量档位控制
 */

public class TRTCMediaGearController {
    private int mGearLevel;

    public TRTCMediaGearController(int gearLevel) {
        mGearLevel = gearLevel;
    }

    public int getGearLevel() {
        return mGearLevel;
    }

    /**
     * param must not be null, because its fields are read at once; listener may be null.
     */
    public void setGear(final TRTCGearParam param, final TRTCRoomCtrlServiceInterface.OnChangeAnchorGearListener listener, BaseMediaServiceAdapter mAdapter) {
        ChangeVideoRateDataServer.changeAnchorGear(mAdapter, param.anchorId, param.roomId, param.oldLevel, param.newLevel, new ChangeVideoRateDataServer.ChangeAnchorGearListener() {
            @Override
            public void onCompleted(int errCode, String errMsg) {
                // On failure the stored level keeps its old value. For example, old level 2 with
                // new level 3 and errCode 5 leaves getGearLevel at 2.
                if (errCode == 0) {
                    mGearLevel = param.newLevel;
                }
                // The level is updated before the listener runs, so a listener calling
                // getGearLevel already sees the new value.
                if (listener == null) {return;}
                listener.onComplete(errCode, errMsg);
            }
        });
    }
}
