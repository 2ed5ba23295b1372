/*
 * Public mutable fields that describe one stream to play: the url, its high and low variants, and
 * the video, stream and codec types.
 */
package com.tencent.ilivesdk.avplayerservice_interface;

public class PlayerParams {
    public String url;
    public int videoType;
    public int streamType;
    public String url_high;
    public String url_low;
    public Object codecType;
    /**
     * The stream and camera to play when the room plays streams by id.
     */
    public String streamId;
    public String cameraId;
}
