/*
 * Sends a single sub-status request, keyed by the device id, through the adapter's channel. When
 * the reply arrives, the server's sub-status is stored in the room status under KEY_SUB_STATUS.
 * Nothing is retried: errors and replies that cannot be parsed are only logged.
 */
package com.tencent.ilivesdk.roomservice;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceAdapter;
import com.tencent.trpcprotocol.ilive.ilive_sub_status_svr.ilive_sub_status_svr.iliveSubStatusSvr;

/**
 * Asks the server for the user's sub-status (linked mic, watching together ...) when the room service starts
 * and keeps it in the room's common facts under "iliveSubStatus".
 */
public class RoomSubStatusController {
    private static final String TAG = "RoomSubStatusController";
    private static final String CMD_GET_STATUS = "ilive-ilive_sub_status_svr-IliveSubStatusSvr-GetStatus";
    public static final String KEY_SUB_STATUS = "iliveSubStatus";

    public void start(final RoomServiceAdapter adapter) {
        // With no adapter, channel or app info, start returns without sending anything and nothing
        // is stored.
        if (adapter == null || adapter.getChannel() == null || adapter.getAppInfo() == null) {
            return;
        }
        String deviceId = adapter.getAppInfo().getDeviceID();
        // A null device id is sent as an empty pid, because protobuf builder setters reject null
        // strings.
        iliveSubStatusSvr.GetStatusReq req = iliveSubStatusSvr.GetStatusReq.newBuilder()
                .setPid(deviceId == null ? "" : deviceId)
                .build();
        adapter.getChannel().sendWithTRpc(CMD_GET_STATUS, req.toByteArray(), new ChannelCallback() {
            @Override
            public void onRecv(byte[] data) {
                try {
                    iliveSubStatusSvr.GetStatusRsp rsp = iliveSubStatusSvr.GetStatusRsp.parseFrom(data);
                    // The room status interface is looked up when the reply arrives; if it is
                    // missing then, the result is dropped.
                    if (adapter.getRoomStatusInterface() != null) {
                        adapter.getRoomStatusInterface().putRoomCommonInfo(KEY_SUB_STATUS, rsp.getIliveSubStatus());
                    }
                } catch (InvalidProtocolBufferException e) {
                    LiveLogger.printException(TAG, e);
                }
            }

            @Override
            public void onError(boolean isTimeout, int code, String msg) {
                LiveLogger.e(TAG, "get sub status error isTimeout=" + isTimeout + " code=" + code + " msg=" + msg);
            }
        });
    }
}
