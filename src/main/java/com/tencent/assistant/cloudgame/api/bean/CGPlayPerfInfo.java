/*
 * Holds one round-trip time value, rtt, through a plain getter and setter.
 */
package com.tencent.assistant.cloudgame.api.bean;

public class CGPlayPerfInfo {

    /**
     * 云端到云端上报网络耗时
     */
    private long rtt;


    public long getRtt() {
        return rtt;
    }

    public void setRtt(long rtt) {
        this.rtt = rtt;
    }
}
