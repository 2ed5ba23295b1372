/*
 * Two ways in: asyncInitSdk works with the given downloader and tells the listener how loading
 * goes. syncInitSDK instead takes local LUT, model and native-library paths and returns a boolean
 * result at once. getAEKitLicence returns the licence string.
 */
package com.tencent.falco.base.libapi.effect;

import android.content.Context;

import com.tencent.falco.base.libapi.downloader.DownLoaderInterface;
import com.tencent.falco.base.libapi.effect.loader.IResLoadListener;

/**
 * Loads the effect engine (its libraries, models and licence) before beauty or filters can render.
 */
public interface EffectSdkInitInterface {
    void asyncInitSdk(Context context, DownLoaderInterface downLoaderInterface, IResLoadListener listener);

    boolean syncInitSDK(Context context, String lutPath, String modelPath, String soPath);

    String getAEKitLicence();
}
