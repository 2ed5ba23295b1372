/*
 * Plain record with public fields; the constructor fills the first ten fields, and the rest are
 * set by assignment.
 */
package com.tencent.qqlive.route;

/**
 * What a finished JCE request reports: command, server address, sizes, NAC state and the times of
 * each step (milliseconds since the epoch).
 */
public class RequestTaskInfo {
    public int cmdId;
    public String serverIp;
    public long sendDataSize;
    public long recvDataSize;
    public int nacState;
    public long connStartTime;
    public long sendDataStartTime;
    public long recvDataStartTime;
    public long startTime;
    public long endTime;

    /**
     * The step timings for packaging, routing, request packing, unified request encoding and login
     * uin lookup come in start/end pairs, and getResponseTime stands alone. They stay 0 until
     * assigned. A step's duration is end minus start: for example, routeEndTime 1500 minus
     * routeStartTime 1200 gives 300 ms.
     */
    public long packageStartTime;
    public long packageEndTime;
    public long routeStartTime;
    public long routeEndTime;
    public long getResponseTime;
    public long packageRequestStartTime;
    public long packageRequestEndTime;
    public long encodeUnifiedRequestStartTime;
    public long encodeUnifiedRequestEndTime;
    public long getLoginQQUinStartTime;
    public long getLoginQQUinEndTime;

    /**
     * Takes the arguments in field order and applies no checks.
     */
    public RequestTaskInfo(int cmdId, String serverIp, long sendDataSize, long recvDataSize, int nacState,
                           long connStartTime, long sendDataStartTime, long recvDataStartTime, long startTime, long endTime) {
        this.cmdId = cmdId;
        this.serverIp = serverIp;
        this.sendDataSize = sendDataSize;
        this.recvDataSize = recvDataSize;
        this.nacState = nacState;
        this.connStartTime = connStartTime;
        this.sendDataStartTime = sendDataStartTime;
        this.recvDataStartTime = recvDataStartTime;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
