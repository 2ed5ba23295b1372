package com.tencent.rtcengine.api.speedtest;

/**
 * Output of the speed test. When success is false, errMsg explains why.
 */
public class RTCSpeedTestResult {
    //Whether the test was successful
    public boolean success;
    //Error information
    public String errMsg;
    //Server query IP
    public String ip;
    //Network quality
    public int quality;
    //Uplink packet loss rate
    public float upLostRate;
    //Downlink packet loss rate
    public float downLostRate;
    //Loop delay
    public int rtt;
    //Available uplink bandwidth
    public int availableUpBandwidth;
    //Available downlink bandwidth
    public int availableDownBandwidth;


    @Override
    public String toString() {
        // This string is only for logging. Null fields appear as the text "null".
        return "success:" + success + ",errMsg:" + errMsg + ",ip:" + ip + ",quality:" + quality
                + ",upLostRate:" + upLostRate + ",downLostRate:" + downLostRate + ",rtt:" + rtt
                + ",availableUpBandwidth:" + availableUpBandwidth + ",availableDownBandwidth:" + availableDownBandwidth;
    }
}
