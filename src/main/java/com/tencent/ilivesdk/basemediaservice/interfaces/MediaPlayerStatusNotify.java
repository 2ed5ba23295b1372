package com.tencent.ilivesdk.basemediaservice.interfaces;

public abstract class MediaPlayerStatusNotify {
    public abstract void onPlayFailed(int type, String errCode, String errString, String errInfo, boolean isThief);
}
