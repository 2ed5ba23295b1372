/*
 * Gives NetworkMonitor the upstream packet-loss rate, read from the RTC engine's quality
 * statistics. It returns 0 when the engine is missing, not successfully initialised, or has no
 * statistics.
 */
package com.tencent.ilivesdk.trtcservice.logic;

import android.content.Context;

import com.tencent.ilivesdk.basemediaservice.interfaces.BaseMediaServiceAdapter;
import com.tencent.ilivesdk.basemediaservice.push.NetworkMonitor;
import com.tencent.rtcengine.api.IEngine;
import com.tencent.rtcengine.api.IRTCEngine;
import com.tencent.rtcengine.api.room.data.RTCQualityStatistics;

/**
 * @function: 网络状态监控模块
 */

public class TRTCNetworkMonitor extends NetworkMonitor {
    // 实时音视频高网络标志阈值
    public static final int NET_SIGN_THRESHOLD = 25;

    private IRTCEngine irtcEngine;

    public TRTCNetworkMonitor(Context context, BaseMediaServiceAdapter adapter, IRTCEngine rtcEngine) {
        super(context, adapter);
        irtcEngine = rtcEngine;
    }

    /**
     * 获取推流丢包率
     */
    @Override
    public long getSendLossRate() {
        IEngine engine = irtcEngine;
        // The init check comes before getRoomCtrl, so statistics are never queried on an engine
        // that failed to start.
        if (engine == null || !engine.isEngineInitSuccess()) {
            return 0;
        }
        RTCQualityStatistics qualityStatistics = irtcEngine.getRoomCtrl().getQualityStatistics();
        if (qualityStatistics != null) {
            // Passes on the upload loss value from the network statistics without change.
            return qualityStatistics.networkStatistics.upLoss;
        }
        return 0;
    }
}
