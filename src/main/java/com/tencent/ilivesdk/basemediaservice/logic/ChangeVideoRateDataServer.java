/*
 * Sends a ChangeAnchorGearReq carrying the anchor, room, old and new levels to the media data
 * server. It uses MediaDataServer's command with its own sub-command and reports the outcome to an
 * optional listener. The method is static and keeps no state, so each call is independent.
 */
package com.tencent.ilivesdk.basemediaservice.logic;

import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.ilivesdk.basemediaservice.interfaces.BaseMediaServiceAdapter;
import com.tencent.trpcprotocol.ilive.iliveMediaDataSvr.IliveMediaDataSvr;

/**
 * Asks the media data server to move the anchor's stream to another gear (video rate level).
 */
public class ChangeVideoRateDataServer {
    /**
     * Sent under MediaDataServer.CMD, so both requests go to the same server and differ only in
     * this sub-command.
     */
    static final String SUB_CMD_CHANGE_ANCHOR_GEAR = "ChangeAnchorGear";

    public interface ChangeAnchorGearListener {
        /**
         * errCode 0 is success.
         */
        void onCompleted(int errCode, String errMsg);
    }

    public static void changeAnchorGear(BaseMediaServiceAdapter adapter, long anchorId, long roomId, int oldLevel,
            int newLevel, final ChangeAnchorGearListener listener) {
        IliveMediaDataSvr.ChangeAnchorGearReq req = IliveMediaDataSvr.ChangeAnchorGearReq.newBuilder()
                .setAnchorId(anchorId)
                .setRoomId(roomId)
                .setOldLevel(oldLevel)
                .setNewLevel(newLevel)
                .build();
        // The adapter's channel is used without a null check, so it must be set before this call.
        adapter.getChannel().sendWithTRpc(MediaDataServer.CMD, SUB_CMD_CHANGE_ANCHOR_GEAR, req.toByteArray(),
                new ChannelCallback() {
                    @Override
                    public void onRecv(byte[] data) {
                        // With no listener the reply is not parsed at all.
                        if (listener == null) {
                            return;
                        }
                        try {
                            IliveMediaDataSvr.ChangeAnchorGearRsp rsp = IliveMediaDataSvr.ChangeAnchorGearRsp.parseFrom(data);
                            // The server's retCode goes through unchanged, so 0 is success and any
                            // other value is the server's own code.
                            listener.onCompleted(rsp.getRetCode(), rsp.getErrMsg());
                        } catch (Exception e) {
                            // A reply that cannot be parsed is reported as -1 "parse error".
                            listener.onCompleted(-1, "parse error");
                        }
                    }

                    @Override
                    public void onError(boolean isTimeout, int code, String msg) {
                        if (listener != null) {
                            // Transport errors pass through their code and message, and the
                            // timeout flag is dropped.
                            listener.onCompleted(code, msg);
                        }
                    }
                });
    }
}
