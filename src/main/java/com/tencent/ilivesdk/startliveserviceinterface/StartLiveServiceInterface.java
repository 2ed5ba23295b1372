/*
 * setAdapter has to come first. Calling applyLive before startLive matters in StartLiveService,
 * because only a room stored by a successful apply can take the watch key that a successful start
 * returns. getLiveApplyRoomInfo then returns that stored room.
 */
package com.tencent.ilivesdk.startliveserviceinterface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.ilivesdk.startliveserviceinterface.model.LiveApplyInfo;
import com.tencent.ilivesdk.startliveserviceinterface.model.LiveApplyRoomInfo;
import com.tencent.ilivesdk.startliveserviceinterface.model.StartLiveInfo;

/**
 * Starting a live as anchor: apply for a room (the server's prepare), start the live in it, or shut
 * a previous live by its program id.
 */
public interface StartLiveServiceInterface extends ServiceBaseInterface {
    void setAdapter(StartLiveServiceAdapter adapter);

    void applyLive(LiveApplyInfo applyInfo, StartLiveApplyCallback callback);

    void startLive(StartLiveInfo startLiveInfo, StartLiveCallback callback);

    /**
     * StartLiveService sends a null program id as an empty string.
     */
    void shutLive(String programId, ShutLiveCallback callback);

    /** The room of the last successful apply. */
    LiveApplyRoomInfo getLiveApplyRoomInfo();
}
