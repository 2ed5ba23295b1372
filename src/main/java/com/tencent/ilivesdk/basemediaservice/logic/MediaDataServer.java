/*
 * Builds a StartOrCloseLiveReq from the request info, the orientation, the report type, the
 * adapter's content type and optional key-value pairs. It sends the request over the adapter's
 * channel and turns the reply into onSuccess or onFail. Failures are also logged with the op so a
 * start can be told apart from a close. The methods are static and keep no state.
 */
package com.tencent.ilivesdk.basemediaservice.logic;

import android.content.Context;

import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.ilivesdk.basemediaservice.interfaces.BaseMediaServiceAdapter;
import com.tencent.ilivesdk.basemediaservice.interfaces.model.BaseMediaRequestInfo;
import com.tencent.trpcprotocol.ilive.iliveMediaDataSvr.IliveMediaDataSvr;

import java.util.Map;

/**
 * The anchor's start-live and close-live requests to the media data server.
 */
public class MediaDataServer {
    private static final String TAG = "MediaDataServer";
    /**
     * Shared with ChangeVideoRateDataServer, which sends under the same command.
     */
    static final String CMD = "ilive-ilive_media_data_svr-ilive_media_data_svr";
    static final String SUB_CMD_START_OR_CLOSE_LIVE = "StartOrCloseLive";

    public interface RequestCallback {
        void onSuccess();

        void onFail(int errCode, String errMsg);
    }

    /**
     * Same request without a callback: the reply is still parsed and logged on failure, but no
     * result is delivered.
     */
    public static void requestStartOrCloseLiveForOpenSdk(Context context, BaseMediaServiceAdapter adapter, int op,
            BaseMediaRequestInfo requestInfo, boolean isLandscape, int startLiveReportType, Map<String, String> backPrvtKv) {
        requestStartOrCloseLiveForOpenSdk(context, adapter, op, requestInfo, isLandscape, startLiveReportType,
                backPrvtKv, null);
    }

    /**
     * op is 19 to start the live and 20 to close it. A reply code other than 0 is a failure.
     */
    public static void requestStartOrCloseLiveForOpenSdk(Context context, BaseMediaServiceAdapter adapter, final int op,
            BaseMediaRequestInfo requestInfo, boolean isLandscape, int startLiveReportType,
            Map<String, String> backPrvtKv, final RequestCallback callback) {
        IliveMediaDataSvr.StartOrCloseLiveReq.Builder builder = IliveMediaDataSvr.StartOrCloseLiveReq.newBuilder()
                .setOp(op)
                .setRoomId(requestInfo.roomId)
                .setAnchorUin(requestInfo.anchorUin)
                .setRoomType(requestInfo.mRoomType)
                .setSdkType(requestInfo.mSdkType)
                .setIsLandscape(isLandscape)
                .setReportType(startLiveReportType)
                .setContentType(adapter.getContentType());
        // A null map adds no pairs. A null value is sent as an empty string so the builder always
        // gets a value.
        if (backPrvtKv != null) {
            for (Map.Entry<String, String> entry : backPrvtKv.entrySet()) {
                builder.addBackPrvtKv(IliveMediaDataSvr.KeyValue.newBuilder()
                        .setKey(entry.getKey())
                        .setValue(entry.getValue() == null ? "" : entry.getValue()));
            }
        }
        // The channel is used without a null check, so the adapter must already hold one.
        adapter.getChannel().sendWithTRpc(CMD, SUB_CMD_START_OR_CLOSE_LIVE, builder.build().toByteArray(),
                new ChannelCallback() {
                    @Override
                    public void onRecv(byte[] data) {
                        try {
                            // Parsing runs before the callback check, so a bad reply is logged
                            // even when no callback is given.
                            IliveMediaDataSvr.StartOrCloseLiveRsp rsp = IliveMediaDataSvr.StartOrCloseLiveRsp.parseFrom(data);
                            if (callback == null) {
                                return;
                            }
                            if (rsp.getRetCode() == 0) {
                                callback.onSuccess();
                            } else {
                                callback.onFail(rsp.getRetCode(), rsp.getErrMsg());
                            }
                        } catch (Exception e) {
                            // The op is in the log line because one callback shape serves both
                            // start and close.
                            LiveLogger.e(TAG, "op %d, parse reply failed: %s", op, e);
                            if (callback != null) {
                                callback.onFail(-1, "parse error");
                            }
                        }
                    }

                    @Override
                    public void onError(boolean isTimeout, int code, String msg) {
                        // The timeout flag reaches only the log; the callback gets just the code
                        // and message.
                        LiveLogger.e(TAG, "op %d failed, timeout %b, code %d, %s", op, isTimeout, code, msg);
                        if (callback != null) {
                            callback.onFail(code, msg);
                        }
                    }
                });
    }
}
