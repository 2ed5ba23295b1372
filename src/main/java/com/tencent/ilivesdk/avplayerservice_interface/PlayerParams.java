package com.tencent.ilivesdk.avplayerservice_interface;

public class PlayerParams {
    public CharSequence url;
    public int videoType;
    public int streamType;
    public Object url_high;
    public Object url_low;
    public Object codecType;
    /**
     * The stream and camera to play when the room plays streams by id.
     */
    public String streamId;
    public String cameraId;
}
