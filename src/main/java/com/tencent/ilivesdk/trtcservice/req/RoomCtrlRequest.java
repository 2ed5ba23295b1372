/*
 * Sends the start-live request for a room through MediaDataServer and reports how it went.
 * requestStartLive logs and reports a start event, then builds extra key-value pairs from the
 * adapter's live room info in getBackPrvtKv. It sends them with the request info and the player's
 * orientation. The anonymous callback forwards success to the caller's callback; on failure it
 * notifies the player callback with a fallback message. Both outcomes send a quality report
 * through the adapter's data reporter, so the adapter given to the constructor must be non-null
 * for a request to run.
 */
package com.tencent.ilivesdk.trtcservice.req;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.ilivesdk.basemediaservice.interfaces.IPlayerStatusNotify;
import com.tencent.ilivesdk.basemediaservice.interfaces.model.BaseMediaRequestInfo;
import com.tencent.ilivesdk.basemediaservice.logic.MediaDataServer;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCLiveRoomInfo;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomServiceAdapter;

import java.util.HashMap;
import java.util.Map;

public class RoomCtrlRequest {

    private static final String TAG = "BaseMediaServiceAdapter";

    /**
     * Supplies the logger, the data reporter and the live room info used by every method here.
     */
    private TRTCRoomServiceAdapter mAdapter;

    public RoomCtrlRequest(TRTCRoomServiceAdapter adapter) {
        mAdapter = adapter;
    }

    /**
     * Each report creates a fresh quality task and sends it at once, so one start attempt yields
     * one start report plus one success or failure report.
     */
    private void reportVideoStart() {
        mAdapter.getDataReporter().newQualityTask().setActType("videoStart")
                .send();
    }

    /**
     * The error code travels in the zt_int1 field so failed starts can be grouped by code.
     */
    private void reportVideoError(int error) {
        mAdapter.getDataReporter().newQualityTask().setActType("videoStartSucFailed")
                .addKeyValue("zt_int1", error)
                .send();
    }

    private void reportVideoSuccess() {
        mAdapter.getDataReporter().newQualityTask().setActType("videoStartSuc")
                .send();
    }

    /**
     * A null requestInfo only logs and returns, so no report is sent and requestCallback is never
     * called. Otherwise the start report always goes out before the network request.
     */
    public void requestStartLive(final Context context, final BaseMediaRequestInfo requestInfo, final IPlayerStatusNotify playerCallback, final int startLiveReportType, final MediaDataServer.RequestCallback requestCallback) {
        if (requestInfo == null) {
            mAdapter.getLogger().e(TAG, "requestStartLive erro mMediaRequestInfo is NULL");
            return;
        }

        reportVideoStart();
        LiveLogger.onlineLogImmediately().i("请求业务开播协议", TAG, "room id = " + requestInfo.roomId);
        // The map is rebuilt on every call, so a room title or start type changed since the last
        // request is picked up.
        Map<String, String> backPrvtKv = getBackPrvtKv();
        MediaDataServer.requestStartOrCloseLiveForOpenSdk(context, mAdapter,
                19, requestInfo, playerCallback.isLandscape(), startLiveReportType, backPrvtKv, new MediaDataServer.RequestCallback() {
                    @Override
                    public void onSuccess() {
                        // requestCallback is optional; the success report and log are sent whether
                        // or not it is present.
                        if (requestCallback != null) {
                            requestCallback.onSuccess();
                        }

                        reportVideoSuccess();
                        LiveLogger.onlineLogImmediately().i("请求业务开播协议成功", TAG, "room id = " + requestInfo.roomId);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (playerCallback != null) {
                            // A null or empty message is replaced with a fixed fallback text so
                            // the player always has something to show; the replaced errMsg is also
                            // what gets logged below.
                            if (TextUtils.isEmpty(errMsg)) {
                                errMsg = "请求开播协议失败，请退出重试";
                            }
                            // Both failure hooks are called in this order, onPlayFailed first and
                            // then onPlayStartFailed, with the same code and message.
                            playerCallback.onPlayFailed(errCode, "", errMsg, "video break, errorCode=" + errCode, false);
                            playerCallback.onPlayStartFailed(errCode, errMsg);
                        }

                        // The failure report is sent even when playerCallback is null.
                        reportVideoError(errCode);
                        LiveLogger.onlineLogImmediately().i("请求业务开播协议失败", TAG, "errCode = " + errCode + ", errMsg = " + errMsg);
                    }
                });
    }

    private static final String LIVE_ROOM_TITLE = "title";

    private static final String LIVE_START_TYPE = "livestart_type";

    /**
     * Never returns null: with no adapter or no room info the map is empty. Otherwise it holds two
     * entries, the title (empty string when roomName is null or empty) and the start type as
     * decimal text, e.g. startLiveType 2 becomes "2".
     */
    private Map<String, String> getBackPrvtKv() {
        Map<String, String> map = new HashMap<>();
        if (mAdapter == null || mAdapter.getLiveRoomInfo() == null) {
            return map;
        }

        TRTCLiveRoomInfo liveRoomInfo = mAdapter.getLiveRoomInfo();
        map.put(LIVE_ROOM_TITLE, TextUtils.isEmpty(liveRoomInfo.roomName) ? "" : liveRoomInfo.roomName);
        map.put(LIVE_START_TYPE, String.valueOf(liveRoomInfo.startLiveType));

        return map;
    }
}
