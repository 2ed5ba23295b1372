/*
 * Request for a stream-status query: the push stream plus room, user, app and program identifiers.
 */
package com.tencent.ilivesdk.startliveserviceinterface.model;

public class StreamStatusReqInfo {
    public PushStreamInfo pushStreamInfo;
    public long roomId;
    public long uid;
    public String appVersion;
    public String appId;
    public String programId;
}
