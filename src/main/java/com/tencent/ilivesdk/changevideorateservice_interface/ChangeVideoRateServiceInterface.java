/*
 * Contract of the video-rate service. The host sets an adapter and a push listener, drives the
 * lifecycle, starts and stops network detection over an int array of profiles, and queries quality
 * and a suggested bitrate.
 */
package com.tencent.ilivesdk.changevideorateservice_interface;

import android.content.Context;
import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.ilivesdk.changevideorateservice_interface.model.AudNetworkDetectListener;
import com.tencent.ilivesdk.changevideorateservice_interface.model.VideoRateServiceListener;

public interface ChangeVideoRateServiceInterface extends ServiceBaseInterface {
    void setAdapter(ChangeVideoRateServiceAdapter adapter);
    void setVideoRateServiceListener(VideoRateServiceListener listener);
    void onCreate(Context context);
    void onDestroy();
    void clearEventOutput();
    void doAudNetWorkDetection(int[] iLiveProfiles, AudNetworkDetectListener listener);
    void stopAudNetWordDetection();
    int getAudNetworkQuality();
    int getAudSuggestBitrate(int[] iLiveProfiles);
}
