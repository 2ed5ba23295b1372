/*
 * Contract for the live-room service: init hands over the adapter, then checkLiveWordCompliance
 * yields an Observable carrying the server's verdict on a list of words.
 */
package com.tencent.ilivesdk.livebroadcastserviceinterface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.ilivesdk.livebroadcastserviceinterface.bean.LiveWordComplianceResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * 直播间
 */

public interface LiveBroadcastServiceInterface extends ServiceBaseInterface {
    /**
     * 适配层
     */
    void init(LiveBroadcastServiceAdapter adapter);

    Observable<LiveWordComplianceResponse> checkLiveWordCompliance(final List<String> words);
}
