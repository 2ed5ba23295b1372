/*
 * The listener EffectSdkInitInterface.asyncInitSdk reports loading to; progress arrives as an int.
 */
package com.tencent.falco.base.libapi.effect.loader;

/**
 * Progress of loading the effect engine's resources: start, progress, end, then success or fail.
 */
public interface IResLoadListener {
    void onStart();

    void onEnd();

    void onProgress(int progress);

    void onSuccess();

    void onFail();
}
