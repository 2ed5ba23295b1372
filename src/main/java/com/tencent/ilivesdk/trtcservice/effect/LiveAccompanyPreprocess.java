package com.tencent.ilivesdk.trtcservice.effect;

import android.content.Context;

public class LiveAccompanyPreprocess {
    public LiveAccompanyPreprocess(Context p0) {}
    public void setAccompanyMirror(boolean p0) {}
    public void resetRenderService(boolean p0) {}
}
