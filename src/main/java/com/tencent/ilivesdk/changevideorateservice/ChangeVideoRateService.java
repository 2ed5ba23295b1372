/*
 * Listens for gear-change pushes and runs bandwidth probes for the video-rate service. onCreate
 * registers a parser for push command 175, and each decoded message is copied into a
 * VideoRatePushData and handed to the listener. The detection methods pass straight through to the
 * static NetworkManager, so probe results and the stop flag are shared by every instance.
 * setAdapter, and setVideoRateServiceListener when pushes are expected, must run before onCreate,
 * since both fields are used there without null checks.
 */
package com.tencent.ilivesdk.changevideorateservice;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.falco.base.libapi.channel.PushParseCallback;
import com.tencent.falco.base.libapi.channel.helper.MsgExtInfo;
import com.tencent.ilivesdk.changevideorateservice.aud.download.NetworkManager;
import com.tencent.ilivesdk.changevideorateservice_interface.ChangeVideoRateServiceAdapter;
import com.tencent.ilivesdk.changevideorateservice_interface.ChangeVideoRateServiceInterface;
import com.tencent.ilivesdk.changevideorateservice_interface.model.AudNetworkDetectListener;
import com.tencent.ilivesdk.changevideorateservice_interface.model.VideoRatePushData;
import com.tencent.ilivesdk.changevideorateservice_interface.model.VideoRateServiceListener;
import com.tencent.trpcprotocol.ilive.iliveStreamControl.IliveStreamControl;

public class ChangeVideoRateService implements ChangeVideoRateServiceInterface {
    private static final String TAG = "ChangeVideoRateService";
    private VideoRateServiceListener mListener;
    private ChangeVideoRateServiceAdapter mAdapter;

    @Override
    public void setAdapter(ChangeVideoRateServiceAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void setVideoRateServiceListener(VideoRateServiceListener listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(Context context) {
        // 175 is the push command id of gear change notifications
        mAdapter.getPushReceiver().init(175, new PushParseCallback<IliveStreamControl.NotifyGearChange>() {
            @Override
            public void onRecv(int actionCode, IliveStreamControl.NotifyGearChange notifyGearChange, MsgExtInfo msgExtInfo) {
                // A null message is dropped without calling the listener.
                if (notifyGearChange == null) {
                    return;
                }
                VideoRatePushData videoRatePushData = new VideoRatePushData();
                videoRatePushData.anchorId = notifyGearChange.getAnchorId();
                videoRatePushData.roomId = notifyGearChange.getRoomId();
                videoRatePushData.rawLevel = notifyGearChange.getRawLevel();
                mListener.onGetVideoRatePush(videoRatePushData);
            }

            @Override
            public IliveStreamControl.NotifyGearChange parse(byte[] bytes) throws Exception {
                return IliveStreamControl.NotifyGearChange.parseFrom(bytes);
            }
        });
    }


    @Override
    public void onDestroy() {

    }

    @Override
    public void clearEventOutput() {

    }


    @Override
    public void doAudNetWorkDetection(int[] iLiveProfiles, AudNetworkDetectListener listener) {
        // The app id is forwarded only when an adapter exists and its id is non-empty; otherwise
        // the id from an earlier call stays in NetworkManager's static field, which starts empty.
        if (mAdapter != null && !TextUtils.isEmpty(mAdapter.getAppId())) {
            mAdapter.getLogger().i(TAG, "mAdapter.getAppId() " + mAdapter.getAppId());
            NetworkManager.setAppID(mAdapter.getAppId());
        }
        // Returns at once, because the probe runs on a pool thread and reports through the
        // listener later.
        NetworkManager.doNetWorkDetection(iLiveProfiles, listener);
    }

    @Override
    public void stopAudNetWordDetection() {
        // This only raises a flag, so a running probe still stores its bandwidth and level but
        // skips the callback.
        NetworkManager.stopNetWorkDetection();
    }

    @Override
    public int getAudNetworkQuality() {
        // Reads the last stored level, which is UNKNOWN (0) until a probe has finished.
        return NetworkManager.getNetworkQuality();
    }

    @Override
    public int getAudSuggestBitrate(int[] iLiveProfiles) {
        return NetworkManager.getSuggestBitrate(iLiveProfiles);
    }


}
