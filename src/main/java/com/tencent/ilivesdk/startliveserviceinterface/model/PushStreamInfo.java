/*
 * Push address of a stream: RTMP url, server address, stream key and expiry timestamp.
 */
package com.tencent.ilivesdk.startliveserviceinterface.model;

public class PushStreamInfo {
    public String rtmpUrl;
    public String serverAddress;
    public String streamKey;
    public long expireTs;
}
