/*
 * Defines the outgoing side of signalling: callers connect to a URL, then send the user config,
 * the SDP offer and ICE candidates, plus kick, performance, SDK-info and channel messages. The
 * nested SignalEvent interface carries what comes back, such as the SDP answer, remote candidates,
 * the session id, client count, close codes and errors, and channel data with its acks.
 */
package com.tencent.gamematrix.gmcg.webrtc;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Signalling connection of a WebRTC play session.
 */
public interface ConnectionClient {

    void connect(String url);

    void close();

    void sendUserConfig(UserConfig userConfig);

    void sendOffer(String sdp);

    /**
     * sdpMid and sdpMLineIndex are the standard WebRTC fields that tie a candidate to one media
     * section of the offer.
     */
    void sendIceCandidate(String candidate, String sdpMid, int sdpMLineIndex);

    void sendStartBoard(String sessionId, String deviceId, String key, String identity);

    void sendKickUser(String[] userIds);

    /**
     * Unlike sendKickUser, this takes no ids, so the current user is the one removed.
     */
    void sendKickMyself();

    void sendPerfData(ArrayList<String> perfData, int fps, int bitrate, int delay);

    void sendSdkInfo(JSONObject extra);

    void sendChannelData(String data);

    void sendChannelAck(String ack);

    /**
     * What the signalling server sends back.
     */
    interface SignalEvent {
        /**
         * One callback covers both directions: true when the connection is up, false when it is
         * lost or fails.
         */
        void onConnected(boolean connected);

        void onClientConfigReceived(JSONObject config);

        void onClientCountReceived(int count);

        void onAnswerReceived(JSONObject answer);

        void onIceCandidateReceived(JSONObject candidate);

        void onSessionIdReceived(String sessionId);

        void onSessionConnClose(int exitCode);

        void onSessionError(int code);

        void onChannelData(String data);

        void onChannelAck(String ack);
    }
}
