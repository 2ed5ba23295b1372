package com.tencent.ilivesdk.linkmicbizserviceinterface;

public class LinkMicConfig {
    public Object media_type;
    public Object mix_type;
    public Object play_type;
    public Object model_type;
}
