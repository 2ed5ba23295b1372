/*
 * Maintains the socket.io signalling link for a WebRTC session. connect() builds a websocket-only
 * socket, registers the listeners and then connects. The send methods serialize their arguments
 * into JSON text and emit them under fixed event names. Inbound events are parsed from JSON text
 * and forwarded to the SignalEvent notifier, while socket.io errors go to the WebRTCEvents
 * observer. Every sender shares mSocket and drops its message with a warning while the socket is
 * absent or not connected, so callers should wait for onConnected(true). close() detaches the
 * listeners and clears both callbacks before closing the socket.
 */
package com.tencent.gamematrix.gmcg.webrtc;

import com.tencent.gamematrix.gmcg.base.log.CGLog;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.ArrayList;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * socket.io 客户端，负责与后台server维持信令交互
 */
public class SIOClient implements ConnectionClient {
    private final static String TAG = "SIOClient";

    /**
     * These strings are the event names put on the wire by emit() and matched by on()/off();
     * changing one changes which event is sent or received.
     */
    private final static String EVENT_OPEN = "userConfig";          // 发送用户配置
    private final static String EVENT_START_BOARD = "start-board";
    private final static String EVENT_CLIENT_CONFIG = "clientConfig";        // 后台返回客户端配置信息
    private final static String EVENT_CLIENT_COUNT = "clientCount";        // 后台返回当前游戏终端数量
    private final static String EVENT_CLIENT_KICK = "kick";        // 踢出用户
    private final static String EVENT_WEBRTC_OFFER = "webrtc-offer";     // WebRTC offer 从客户端发给后台
    private final static String EVENT_WEBRTC_ANSWER = "webrtc-answer";    // WebRTC answer 从后台返回给客户端
    private final static String EVENT_WEBRTC_ICE = "webrtc-ice";       // WebRTC ice candidate 相互转发
    private final static String EVENT_CHANNEL_DATA = "channel-data";   // 文本数据
    private final static String EVENT_CHANNEL_ACK = "channel-ack";    // 文本数据回应
    private final static String EVENT_SESSION_ID = "session_id";             // 后台通知游戏会话id
    private final static String EVENT_SIOCONN_CLOSE = "sioconn_close";        // 后台通知连接断开

    /**
     * Set in the constructor and cleared in cancelSocketEvents; every listener checks it for null,
     * so inbound events arriving after close() are dropped.
     */
    private ConnectionClient.SignalEvent mNotifier;
    /**
     * Receives socket.io "error" events; cleared together with mNotifier on close().
     */
    private WebRTCEvents mWebrtcEventObserver;
    /**
     * Stays null until connect() parses the URL; the send methods treat null the same as "not
     * connected".
     */
    private Socket mSocket;

    public SIOClient(ConnectionClient.SignalEvent notifier, WebRTCEvents observer) {
        mNotifier = notifier;
        mWebrtcEventObserver = observer;
    }

    @Override
    public void connect(String url) {
        try {
            IO.Options options = new IO.Options();
            // Limiting transports to websocket skips the HTTP long-polling stage that socket.io
            // otherwise uses first.
            options.transports = new String[]{"websocket"};

            OkHttpClient okHttpClient = new OkHttpClient.Builder().build();

            // One OkHttpClient serves both HTTP calls and websocket creation, so both share its
            // connection pool and settings.
            options.callFactory = okHttpClient;
            options.webSocketFactory = okHttpClient;

            mSocket = IO.socket(url, options);
            // Listeners are attached before connect() so the connect event and any early server
            // events are not missed.
            initSocketEvents();
            mSocket.connect();
        } catch (URISyntaxException e) {
            // On a malformed URL only a stack trace is printed; mSocket keeps its previous value
            // (null on a first call), so later sends are dropped as disconnected.
            e.printStackTrace();
        }
    }

    @Override
    public void close() {
        // Calling close() before connect(), or after a failed URL parse, does nothing.
        if(mSocket != null) {
            // Listeners are detached before close(), so the disconnect caused by closing is not
            // reported through onConnected(false).
            cancelSocketEvents();
            mSocket.close();
        }
    }

    @Override
    public void sendUserConfig(UserConfig userConfig) {
        // The same connected-socket guard is repeated in each sender; nothing is queued for later.
        if (mSocket == null || !mSocket.connected()) {
            CGLog.w("socket.io is NOT connected");
            return;
        }

        try {
            JSONObject objectTmp = new JSONObject();

            // With a null config a placeholder object holding only the emitData key is sent
            // instead of the user fields.
            if (userConfig == null) {
                objectTmp.put("emitData", "ArrayBuffer");
            } else {
                objectTmp.put("cg_userid", userConfig.getCg_userid());
                objectTmp.put("cg_usertoken", userConfig.getCg_usertoken());
                objectTmp.put("cg_roomid", userConfig.getCg_roomid());
                objectTmp.put("cg_gameid", userConfig.getCg_gameid());
            }

            // The payload is emitted as JSON text rather than as a JSONObject.
            mSocket.emit(EVENT_OPEN, objectTmp.toString());
            // 日志中不输出用户token
            if (userConfig != null) {
                // Masking mutates the same object, so it must stay after emit(); moving it earlier
                // would send the mask instead of the real token.
                objectTmp.put("cg_usertoken", "******");
            }
            CGLog.i("send user config: " + objectTmp.toString(2));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendOffer(String sdp) {
        if (mSocket == null || !mSocket.connected()) {
            CGLog.w("socket.io is NOT connected");
            return;
        }

        try {
            JSONObject objectTmp = new JSONObject();
            // Example payload: {"type":"offer","sdp":"<sdp text>"}.
            objectTmp.put("type", "offer");
            objectTmp.put("sdp", sdp);
            mSocket.emit(EVENT_WEBRTC_OFFER, objectTmp.toString());
            CGLog.i("send offer: " + objectTmp.toString(2));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendIceCandidate(String candidate, String sdpMid, int sdpMLineIndex) {
        if (mSocket == null || !mSocket.connected()) {
            CGLog.w("socket.io is NOT connected");
            return;
        }

        try {
            JSONObject objectTmp = new JSONObject();
            objectTmp.put("candidate", candidate);
            objectTmp.put("sdpMid", sdpMid);
            // The index is stored as a JSON number, e.g.
            // {"candidate":"...","sdpMid":"0","sdpMLineIndex":0}.
            objectTmp.put("sdpMLineIndex", sdpMLineIndex);
            mSocket.emit(EVENT_WEBRTC_ICE, objectTmp.toString());
            CGLog.i("send ice candidate: " +  objectTmp.toString(2));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendStartBoard(String sessionId, String deviceId, String key, String identity) {
        if (mSocket == null || !mSocket.connected()) {
            CGLog.w("socket.io is NOT connected");
            return;
        }

        try {
            JSONObject objectTmp = new JSONObject();
            // Keys are snake_case, and null arguments are removed by JSONObject.put, so those keys
            // are omitted from the payload.
            objectTmp.put("session_id", sessionId);
            objectTmp.put("device_id", deviceId);
            objectTmp.put("key", key);
            objectTmp.put("identity", identity);
            mSocket.emit(EVENT_START_BOARD, objectTmp.toString());
            CGLog.i("send start board: " + objectTmp.toString(2));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 让指定用户退出房间
     * @param userIdStr 用户ID
     */
    @Override
    public void sendKickUser(String[] userIdStr) {
        // Each id becomes one string element; for example, {"a","b"} is emitted as the text
        // ["a","b"], and an empty array as [].
        JSONArray array = new JSONArray();
        for (String str : userIdStr) {
            array.put(str);
        }

        if (mSocket == null || !mSocket.connected()) {
            CGLog.w("socket.io is NOT connected");
            return;
        }

        mSocket.emit(EVENT_CLIENT_KICK, array.toString());
    }

    @Override
    public void sendKickMyself() {
        if (mSocket == null || !mSocket.connected()) {
            CGLog.w("socket.io is NOT connected");
            return;
        }

        // The kick event is emitted with no payload, which sets it apart from sendKickUser, which
        // always sends an id list.
        mSocket.emit(EVENT_CLIENT_KICK);
    }

    @Override
    public void sendPerfData(ArrayList<String> stringArrayList, int fps, int bitrate, int delay) {

    }

    @Override
    public void sendSdkInfo(JSONObject extra) {

    }

    /**
     * 发送文本数据到后台
     * @param data 文本数据，运行时没有做任何意义上的校验
     */
    @Override
    public void sendChannelData(String data) {
        // The data is passed through as a raw string with no JSON wrapping, unlike the other
        // senders.
        CGLog.i("Sending channel data" + data );
        if (mSocket == null || !mSocket.connected()) {
            CGLog.w("socket.io is NOT connected");
            return;
        }
        mSocket.emit(EVENT_CHANNEL_DATA, data);
    }

    /**
     * 发送文本数据回应到后台
     * @param ack 文本数据回应，运行时没有做任何意义上的校验
     */
    @Override
    public void sendChannelAck(String ack) {
        CGLog.i("Sending channel ack" + ack );
        if (mSocket == null || !mSocket.connected()) {
            CGLog.w("socket.io is NOT connected");
            return;
        }
        mSocket.emit(EVENT_CHANNEL_ACK, ack);
    }

    /**
     * Listeners are kept in fields because off() needs the same instance that was passed to on()
     * to remove it.
     */
    private Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            CGLog.i("socket.io is connected");

            if (mNotifier != null) {
                // Once connected, the send methods' guards pass.
                mNotifier.onConnected(true);
            }
        }
    };

    private Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            CGLog.i("socket.io is disconnected");

            if (mNotifier != null) {
                mNotifier.onConnected(false);
            }
        }
    };

    private Emitter.Listener onClientConfig = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            // Each inbound handler reads args[0], so it relies on the server sending at least one
            // argument.
            CGLog.i("receive client config: " + args[0]);

            if (mNotifier != null) {
                try {
                    // toString() followed by re-parsing accepts the payload whether it arrives as
                    // a String or as a JSONObject; on a parse failure only a warning is logged and
                    // the notifier is not called.
                    JSONObject jsonObject = new JSONObject(args[0].toString());
                    mNotifier.onClientConfigReceived(jsonObject);
                } catch (JSONException e) {
                    CGLog.w(e.toString());
                }
            }
        }
    };

    private Emitter.Listener onClientCount = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            CGLog.i("receive client count: " + args[0]);

            if (mNotifier == null || mNotifier == null) {
                return;
            }

            try {
                JSONObject jsonObject = new JSONObject(args[0].toString());
                // getInt needs a numeric "count", e.g. {"count":3} yields 3; a missing key throws
                // JSONException, which is logged.
                mNotifier.onClientCountReceived(jsonObject.getInt("count"));
            } catch (JSONException e) {
                CGLog.w(e.toString());
            }
        }
    };

    private Emitter.Listener onWebRTCAnswer = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            CGLog.i("receive webrtc answer: " + args[0]);

            if (mNotifier != null) {
                try {
                    JSONObject jsonObject = new JSONObject(args[0].toString());
                    mNotifier.onAnswerReceived(jsonObject);
                } catch (JSONException e) {
                    CGLog.w(e.toString());
                }
            }
        }
    };

    private Emitter.Listener onWebRTCIceCandidate = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            CGLog.i("receive webrtc ice candidate: " + args[0]);

            if (mNotifier != null) {
                try {
                    JSONObject jsonObject = new JSONObject(args[0].toString());
                    mNotifier.onIceCandidateReceived(jsonObject);
                } catch (JSONException e) {
                    CGLog.w(e.toString());
                }
            }
        }
    };

    private Emitter.Listener onSessionId = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            CGLog.i("receive session id: " + args[0]);

            if (mNotifier != null) {
                try {
                    JSONObject jsonObject = new JSONObject(args[0].toString());
                    // The value is read from the "session_id" key, the same string as the event
                    // name; for example, {"session_id":"abc"} yields "abc".
                    mNotifier.onSessionIdReceived(jsonObject.getString(EVENT_SESSION_ID));
                } catch (JSONException e) {
                    CGLog.w(e.toString());
                }
            }
        }
    };

    private Emitter.Listener onSessionConnClose = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            CGLog.i("receive sioconn close: " + args[0]);

            if (mNotifier != null) {
                try {
                    JSONObject jsonObject = new JSONObject(args[0].toString());
                    // Expects {"exitCode":n} and forwards n; a missing or non-numeric value is
                    // logged and not forwarded.
                    mNotifier.onSessionConnClose(jsonObject.getInt("exitCode"));
                } catch (JSONException e) {
                    CGLog.w(e.toString());
                }
            }
        }
    };

    private Emitter.Listener onSessionError = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            CGLog.i("receive session error: " + args[0]);

            if (mNotifier != null) {
                try {
                    JSONObject jsonObject = new JSONObject(args[0].toString());
                    // Expects {"code":n} and forwards n to onSessionError.
                    mNotifier.onSessionError(jsonObject.getInt("code"));
                } catch (JSONException e) {
                    CGLog.w(e.toString());
                }
            }
        }
    };

    private Emitter.Listener onChannelData = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            CGLog.i("receive channel data: " + args[0]);

            if (mNotifier != null) {
                // The raw text is forwarded without any JSON parsing.
                mNotifier.onChannelData(args[0].toString());
            }
        }
    };

    private Emitter.Listener onChannelAck = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            CGLog.i("receive channel ack: " + args[0]);

            if (mNotifier != null) {
                // As with channel data, the ack text is forwarded unparsed.
                mNotifier.onChannelAck(args[0].toString());
            }
        }
    };

    /**
     * Must mirror initSocketEvents pair by pair; any event left out here would keep calling its
     * listener after close().
     */
    private void cancelSocketEvents() {
        mSocket.off(Socket.EVENT_CONNECT, onConnect);
        mSocket.off(Socket.EVENT_DISCONNECT, onDisconnect);
        mSocket.off(EVENT_CLIENT_CONFIG, onClientConfig);
        mSocket.off(EVENT_CLIENT_COUNT, onClientCount);
        mSocket.off(EVENT_WEBRTC_ANSWER, onWebRTCAnswer);
        mSocket.off(EVENT_WEBRTC_ICE, onWebRTCIceCandidate);
        mSocket.off(EVENT_SESSION_ID, onSessionId);
        mSocket.off(EVENT_SIOCONN_CLOSE, onSessionConnClose);
        mSocket.off(EVENT_CHANNEL_DATA, onChannelData);
        mSocket.off(EVENT_CHANNEL_ACK, onChannelAck);

        // Clearing the callbacks turns any listener that still fires later into a no-op.
        mNotifier = null;
        mWebrtcEventObserver = null;
    }

    /**
     * Each event maps to exactly one listener field; adding an event means adding the matching
     * off() in cancelSocketEvents.
     */
    private void initSocketEvents() {
        mSocket.on(Socket.EVENT_CONNECT, onConnect);
        mSocket.on(Socket.EVENT_DISCONNECT, onDisconnect);
        mSocket.on(EVENT_CLIENT_CONFIG, onClientConfig);
        mSocket.on(EVENT_CLIENT_COUNT, onClientCount);
        mSocket.on(EVENT_WEBRTC_ANSWER, onWebRTCAnswer);
        mSocket.on(EVENT_WEBRTC_ICE, onWebRTCIceCandidate);
        mSocket.on(EVENT_SESSION_ID, onSessionId);
        mSocket.on(EVENT_SIOCONN_CLOSE, onSessionConnClose);
        mSocket.on(EVENT_CHANNEL_DATA, onChannelData);
        mSocket.on(EVENT_CHANNEL_ACK, onChannelAck);

        mSocket.on("error", args -> {
            if (null != mWebrtcEventObserver) {
                // args[0] is handed to the observer as is, whatever object socket.io reports for
                // the error.
                mWebrtcEventObserver.onEventSocketIoError(args[0]);
            }

            CGLog.i("socket io error: " + args[0]);
        });
    }

}
