/*
 * Implements the live-room service, whose one real operation is a word-compliance check. init
 * stores the adapter, and checkLiveWordCompliance returns a cold Observable. When subscribed, it
 * sends the words over the adapter's channel as a protobuf tRPC request and turns the reply into a
 * LiveWordComplianceResponse. The lifecycle callbacks do nothing.
 */
package com.tencent.ilivesdk.livebroadcastservice;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.utils.CollectionsUtil;
import com.tencent.ilivesdk.livebroadcastserviceinterface.LiveBroadcastServiceAdapter;
import com.tencent.ilivesdk.livebroadcastserviceinterface.LiveBroadcastServiceInterface;
import com.tencent.ilivesdk.livebroadcastserviceinterface.bean.LiveWordComplianceResponse;
import com.tencent.trpcprotocol.ilive.live_broadcast_svr.live_broadcast_svr.liveBroadcastSvr;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.List;

/**
 * 直播间业务相关
 */
public class LiveBroadcastService implements LiveBroadcastServiceInterface {
    private static final String TAG = "LiveBroadcastService";
    /**
     * tRPC service name passed to sendWithTRpc; the method name is given separately at the call
     * site.
     */
    private static final String LIVE_BROADCAST_CMD = "ilive-live_broadcast_svr-LiveBroadcastSvr";
    /**
     * Read only at subscribe time, so init must run before the returned Observable is subscribed,
     * not necessarily before it is created.
     */
    private LiveBroadcastServiceAdapter mAdapter;

    @Override
    public void onCreate(Context context) {

    }

    @Override
    public void init(LiveBroadcastServiceAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void clearEventOutput() {

    }

    @Override
    public Observable<LiveWordComplianceResponse> checkLiveWordCompliance(final List<String> words) {
        return Observable.create(new ObservableOnSubscribe<LiveWordComplianceResponse>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<LiveWordComplianceResponse> emitter) throws Exception {
                // A missing adapter or channel, or a word list that CollectionsUtil.isEmpty
                // reports as empty, fails the stream at once without sending anything.
                if (mAdapter == null || mAdapter.getChannel() == null || CollectionsUtil.isEmpty(words)) {
                    emitter.onError(new Throwable("parameter error!"));
                    return;
                }
                liveBroadcastSvr.LiveWordSecurityCheckReq.Builder builder = liveBroadcastSvr.LiveWordSecurityCheckReq.newBuilder();
                builder.addAllWords(words);
                mAdapter.getChannel().sendWithTRpc(LIVE_BROADCAST_CMD, "LiveWordSecurityCheck", builder.build().toByteArray(), new ChannelCallback() {
                    @Override
                    public void onRecv(byte[] data) {
                        try {
                            LiveWordComplianceResponse response = new LiveWordComplianceResponse();
                            liveBroadcastSvr.LiveWordSecurityCheckRsp rsp = liveBroadcastSvr.LiveWordSecurityCheckRsp.parseFrom(data);
                            // Only code 0 counts as compliant; any other code leaves hasCompliance
                            // false and carries the server's message instead of the default one.
                            response.hasCompliance = rsp.getCode() == 0;
                            response.msg = rsp.getMsg();
                            LiveLogger.i(TAG, "response code " + rsp.getCode() + " msg " + rsp.getMsg());
                            // Exactly one item is emitted per subscription, followed by
                            // completion.
                            emitter.onNext(response);
                            emitter.onComplete();
                        } catch (InvalidProtocolBufferException e) {
                            // If the subscriber is already disposed, tryOnError drops the error
                            // instead of routing it to RxJava's global error handler.
                            emitter.tryOnError(new Throwable(e));
                        }
                    }

                    @Override
                    public void onError(boolean isTimeout, int code, String msg) {
                        LiveLogger.e(TAG, "isTimeout " + isTimeout + " code " + code + " msg " + msg);
                        // Timeouts and other channel errors both surface as a Throwable holding
                        // only the message; the timeout flag and the code are only logged.
                        emitter.tryOnError(new Throwable(msg));
                    }
                });
            }
        });
    }
}
