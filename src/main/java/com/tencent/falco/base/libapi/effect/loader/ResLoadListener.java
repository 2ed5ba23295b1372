package com.tencent.falco.base.libapi.effect.loader;

public abstract class ResLoadListener {
    public abstract void onSuccess();
    public abstract void onFail();
    public abstract void onStart();
    public abstract void onEnd();
    public abstract void onProgress(int progress);
}
