package com.tencent.ilivesdk.avplayerservice_interface;

public class PlayerParams {
    public CharSequence url;
    public int videoType;
    public int streamType;
    public Object url_high;
    public Object url_low;
    public Object codecType;
}
