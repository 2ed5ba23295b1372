/*
 * Maps each SDK command onto a tRPC path and hands the raw request bytes to the PB service, which
 * is looked up through RAFT at send time. All public send forms funnel into the private send. That
 * method builds the path, wraps the bytes, registers a listener in pending and sends. The listener
 * removes itself on success or failure and posts the callback to the UI thread.
 */
package com.tencent.ilive.minisdk.builder.channel;

import android.content.Context;

import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.qqlive.modules.vb.pb.export.IVBPBListener;
import com.tencent.qqlive.modules.vb.pb.service.IVBPBService;
import com.tencent.raft.raftframework.RAFT;

import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okio.ByteString;

/**
 * The live SDK's request channel on the app's own network: each command goes out through the app's PB service
 * (IVBPBService) as a tRPC call to the app's server, the request bytes as the SDK made them. A tRPC command
 * "a-b-c-Method" (or "a-b-c" with sub-command "Method") is the call "/a.b.c/Method"; the older numeric command
 * cmd/subCmd is the call "/ilive.cmd&lt;cmd&gt;/&lt;subCmd&gt;". Answers come back on the main thread.
 */
public class PBChannelService implements ChannelInterface {
    private static final String TAG = "PBChannelService";
    /** The PB service holds its listeners weakly: each one is kept here until its answer has come. */
    private final Set<IVBPBListener<ChannelRawReq, ChannelRawRsp>> pending =
            Collections.newSetFromMap(new ConcurrentHashMap<IVBPBListener<ChannelRawReq, ChannelRawRsp>, Boolean>());

    @Override
    public void sendWithTRpc(String cmd, byte[] data, ChannelCallback callback) {
        // Splits at the last dash, so "a-b-c-Method" gives "a-b-c" and "Method". A dash at index
        // 0, or no dash at all (-1), sends the whole string with an empty sub-command.
        int split = cmd.lastIndexOf('-');
        if (split <= 0) {
            sendWithTRpc(cmd, "", data, callback);
        } else {
            sendWithTRpc(cmd.substring(0, split), cmd.substring(split + 1), data, callback);
        }
    }

    @Override
    public void sendWithTRpc(String cmd, String subCmd, byte[] data, ChannelCallback callback) {
        // Dashes become dots in the callee, so "a-b-c" with "Method" becomes callee "a.b.c" and
        // path "/a.b.c/Method". An empty subCmd leaves a trailing slash.
        send(cmd.replace('-', '.'), subCmd, data, callback);
    }

    @Override
    public void send(int cmd, int subCmd, byte[] data, ChannelCallback callback) {
        // Numeric commands map to the callee "ilive.cmd" plus cmd, with subCmd as the method; for
        // example, 3 and 7 give "/ilive.cmd3/7".
        send("ilive.cmd" + cmd, String.valueOf(subCmd), data, callback);
    }

    private void send(String callee, String method, byte[] data, final ChannelCallback callback) {
        final String func = "/" + callee + "/" + method;
        // A null payload is sent as an empty message instead of failing.
        ChannelRawReq request = new ChannelRawReq(data == null ? ByteString.EMPTY : ByteString.of(data));
        IVBPBListener<ChannelRawReq, ChannelRawRsp> listener = new IVBPBListener<ChannelRawReq, ChannelRawRsp>() {
            @Override
            public void onSuccess(int requestId, ChannelRawReq req, ChannelRawRsp response) {
                // Removing the listener from pending first ends the strong reference that kept it
                // alive during the call.
                pending.remove(this);
                // A null response is delivered as an empty array; the bytes are copied out before
                // the UI task is posted.
                final byte[] bytes = response == null ? new byte[0] : response.unknownFields().toByteArray();
                ThreadCenter.postUITask(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onRecv(bytes);
                        }
                    }
                });
            }

            @Override
            public void onFailure(int requestId, final int errorCode, ChannelRawReq req, ChannelRawRsp response,
                                  final Throwable throwable) {
                pending.remove(this);
                LiveLogger.e(TAG, func + " failed, code " + errorCode + ": " + throwable);
                ThreadCenter.postUITask(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            // Only a SocketTimeoutException counts as a timeout. A null throwable
                            // gives an empty message, while String.valueOf turns a null message
                            // into the text "null".
                            callback.onError(throwable instanceof SocketTimeoutException, errorCode,
                                    throwable == null ? "" : String.valueOf(throwable.getMessage()));
                        }
                    }
                });
            }
        };
        // The listener is added before sending so it stays reachable even if the answer arrives
        // before send returns.
        pending.add(listener);
        RAFT.get(IVBPBService.class).send(request, callee, func, listener, null);
    }

    /**
     * The lifecycle hooks do nothing; the only state is the pending set of listeners.
     */
    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void clearEventOutput() {
    }

    @Override
    public void onDestroy() {
    }
}
