/*
 * Summary answer: liveTimeSecond is the live's length, in seconds.
 */
package com.tencent.ilivesdk.liveoverservice_interface.model;

public class LiveOverRsp {
    public int liveTimeSecond;
}
