package com.tencent.rtcengine.core.trtc.room;

import com.tencent.rtcengine.api.room.IRTCRoomListener;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;

import java.util.ArrayList;

/**
 * The TRTC listener inner callback
 */
public interface IRTCInnerRoomListener extends IRTCRoomListener {

    /**
     * Local and remote network quality callback
     */
    void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality);

    /**
     * The statistics data callback
     */
    void onStatistics(TRTCStatistics statistics);

    /**
     * User voice volume callback
     */
    void onRemoteUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume);

}
