/*
 * Forwards apply, start and shut requests to StartLiveDataServer over the adapter's channel, and
 * passes each outcome on to the caller's callback when one is given. A successful apply stores the
 * returned room. A later successful start writes the server's watch key into that same stored
 * object, so getLiveApplyRoomInfo reflects both steps. setAdapter must run before any request,
 * because every request reads its channel from the adapter.
 */
package com.tencent.ilivesdk.startliveservice;

import android.content.Context;

import com.tencent.ilivesdk.startliveserviceinterface.ShutLiveCallback;
import com.tencent.ilivesdk.startliveserviceinterface.StartLiveApplyCallback;
import com.tencent.ilivesdk.startliveserviceinterface.StartLiveCallback;
import com.tencent.ilivesdk.startliveserviceinterface.StartLiveServiceAdapter;
import com.tencent.ilivesdk.startliveserviceinterface.StartLiveServiceInterface;
import com.tencent.ilivesdk.startliveserviceinterface.model.LiveApplyInfo;
import com.tencent.ilivesdk.startliveserviceinterface.model.LiveApplyRoomInfo;
import com.tencent.ilivesdk.startliveserviceinterface.model.StartLiveInfo;

/**
 * Start-live service over StartLiveDataServer: keeps the room of the last successful apply, which
 * the room services read when the anchor enters it.
 */
public class StartLiveService implements StartLiveServiceInterface {
    private static final String TAG = "StartLiveService";

    private StartLiveServiceAdapter mAdapter;
    /**
     * Null until the first successful apply, and replaced whole by each later one. A failed apply
     * leaves the previous room in place.
     */
    private LiveApplyRoomInfo mApplyRoomInfo;

    @Override
    public void setAdapter(StartLiveServiceAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void clearEventOutput() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void applyLive(LiveApplyInfo applyInfo, final StartLiveApplyCallback callback) {
        // The apply is wrapped so the room can be stored before the caller hears of it; failures
        // are logged and then relayed unchanged.
        StartLiveDataServer.requestLivePrepare(mAdapter.getChannel(), applyInfo, new StartLiveApplyCallback() {
            @Override
            public void onSuccess(LiveApplyRoomInfo liveRoomInfo) {
                // Stored before the caller is notified, so the caller's onSuccess can already read
                // the room through getLiveApplyRoomInfo.
                mApplyRoomInfo = liveRoomInfo;
                if (callback != null) {
                    callback.onSuccess(liveRoomInfo);
                }
            }

            @Override
            public void onFail(int failCode, String errMsg) {
                mAdapter.getLogger().e(TAG, "applyLive fail " + failCode + " " + errMsg);
                if (callback != null) {
                    callback.onFail(failCode, errMsg);
                }
            }
        });
    }

    @Override
    public void startLive(StartLiveInfo startLiveInfo, final StartLiveCallback callback) {
        // The server answers a start with a watch key, which the public StartLiveCallback has no
        // place for, so an inner callback type receives it here.
        StartLiveDataServer.requestStartLive(mAdapter.getChannel(), startLiveInfo, new InnerStartLiveCallback() {
            @Override
            public void onSuccess(String watchKey) {
                // If no apply has succeeded yet, there is no room to carry the watch key and it is
                // dropped, while the caller's callback still reports success.
                if (mApplyRoomInfo != null) {
                    mApplyRoomInfo.watchKey = watchKey;
                }
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                mAdapter.getLogger().e(TAG, "startLive fail " + errCode + " " + errMsg);
                if (callback != null) {
                    callback.onFail(errCode, errMsg);
                }
            }
        });
    }

    @Override
    public void shutLive(String programId, ShutLiveCallback callback) {
        // A null program id is sent as an empty string. The callback is handed on to
        // StartLiveDataServer as it is, without the null check the other two requests make here.
        StartLiveDataServer.shutLive(mAdapter.getChannel(), programId == null ? "" : programId, callback);
    }

    @Override
    public LiveApplyRoomInfo getLiveApplyRoomInfo() {
        return mApplyRoomInfo;
    }
}
