package com.tencent.rtcengine.api.speedtest;

/**
 * Input for the network speed test. The bandwidth fields are in Mbps.
 */
public class RTCSpeedTestParams {
    //sdk appid
    public int sdkAppId;
    //a user id is up to 32 bytes
    public String userId;
    //User userSig verified for authentication
    public String userSig;
    //The expected uplink bandwidth Mbps
    public int expectedUpBandwidth;
    //The expected downlink bandwidth Mbps
    public int expectedDownBandwidth;
}
