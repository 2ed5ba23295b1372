/*
 * Asks the channel server whether the anchor still needs an initial selection, and reports a
 * boolean to the listener passed in by the caller. setAdapter must be called before getInitStatus,
 * because the request and all logging go through the adapter. The only state kept is the adapter:
 * each call sends a fresh request and answers its own listener. The lifecycle methods do nothing.
 */
package com.tencent.ilivesdk.anchortagservice;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.ilivesdk.anchortagserviceinterface.AnchorTagListener;
import com.tencent.ilivesdk.anchortagserviceinterface.AnchorTagServiceAdapter;
import com.tencent.ilivesdk.anchortagserviceinterface.AnchorTagServiceInterface;
import com.tencent.trpcprotocol.ilive.ilivePlayChannelSvr.ilivePlayChannelSvr.GetChannelListReq;
import com.tencent.trpcprotocol.ilive.ilivePlayChannelSvr.ilivePlayChannelSvr.GetChannelListRsp;

public class AnchorTagService implements AnchorTagServiceInterface {
    private static final String TAG = "AnchorTagService";

    private AnchorTagServiceAdapter mAnchorTagServiceAdapter;

    public void setAdapter(AnchorTagServiceAdapter adapter) {
        mAnchorTagServiceAdapter = adapter;
    }

    @Override
    public void onCreate(Context context) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void clearEventOutput() {

    }

    @Override
    public void getInitStatus(AnchorTagListener listener) {
        GetChannelListReq getChannelListReq = GetChannelListReq.newBuilder().setNoCache(0).build();
        mAnchorTagServiceAdapter.getChannelInterface().sendWithTRpc("ilive-ilive_play_channel_svr-IlivePlayChannelSvr-GetChannelList",
                getChannelListReq.toByteArray(), new ChannelCallback() {
                    @Override
                    public void onRecv(byte[] resultBody) {
                        try {
                            GetChannelListRsp getChannelListRsp = GetChannelListRsp.parseFrom(resultBody);
                            int initSelect = getChannelListRsp.getInitSelect();
                            // Only initSelect equal to 1 reports true; 0 or any other value
                            // reports false.
                            if (initSelect == 1) {
                                mAnchorTagServiceAdapter.getLogger().i(TAG, "need init");
                                listener.onGetInitStatus(true);
                            } else {
                                mAnchorTagServiceAdapter.getLogger().i(TAG, "not need init");
                                listener.onGetInitStatus(false);
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                            // A reply that cannot be parsed still reaches the listener, as code -1
                            // with the message "exception".
                            listener.onError(-1,"exception");
                        }
                    }

                    @Override
                    public void onError(boolean isTimeout, int errorCode, String errorMsg) {
                        mAnchorTagServiceAdapter.getLogger().i(TAG, "onError isTimeout = " + isTimeout + " code = " + errorCode + " msg = " + errorMsg);
                        // The channel's error code and message are passed through unchanged; the
                        // timeout flag is only logged.
                        listener.onError(errorCode,errorMsg);
                    }
                });

    }
}
