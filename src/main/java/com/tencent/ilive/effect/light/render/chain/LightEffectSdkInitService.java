/*
 * Prepares the effect SDK. Resources are fetched through a reused ResLoader, and every loader
 * callback is reposted to the UI thread for the caller's listener. On download success, the native
 * libraries are loaded from the resource directory and the model path is registered. Native
 * loading is guarded by a process-wide flag, so the libraries load at most once.
 */
package com.tencent.ilive.effect.light.render.chain;

import android.annotation.SuppressLint;
import android.content.Context;

import com.tencent.falco.base.libapi.downloader.DownLoaderInterface;
import com.tencent.falco.base.libapi.effect.EffectSdkInitInterface;
import com.tencent.falco.base.libapi.effect.loader.IResLoadListener;
import com.tencent.falco.base.libapi.effect.loader.ResLoadListener;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.ilive.effect.light.render.config.LightLiveConfig;
import com.tencent.ilive.effect.light.render.light.LightSDKUtils;
import com.tencent.ilive.effect.light.render.model.SoAndModel;
import com.tencent.ilive.effect.light.render.utils.LightLog;
import com.tencent.tav.decoder.logger.Logger;

import java.io.File;

public class LightEffectSdkInitService implements EffectSdkInitInterface {
    private static final String TAG = "LightEffectSdkInitService";
    /**
     * Static, so it is shared by every instance; set only after both libraries have loaded.
     */
    private static boolean mSoLoaded = false;
    private static final String LIC = "com_tencent_2118.lic";
    /**
     * Created on the first asyncInitSdk call with that call's context and reused afterwards.
     */
    private ResLoader resLoader;


    /**
     * Returns immediately, and the outcome reaches the listener on the UI thread. After a
     * successful download the listener gets onSuccess only if syncInitSDK also succeeds, and
     * onFail otherwise.
     */
    @Override
    public void asyncInitSdk(final Context context, DownLoaderInterface downLoaderInterface, final IResLoadListener listener) {
        if (resLoader == null) {

            resLoader = new ResLoader(context);
        }
        resLoader.loadRes(downLoaderInterface, new ResLoadListener() {
            @Override
            public void onStart() {
                ThreadCenter.postUITask(new Runnable() {
                    @Override
                    public void run() {
                        LightLog.d(TAG, "onStart");
                        listener.onStart();
                    }
                });
            }

            @Override
            public void onEnd() {
                ThreadCenter.postUITask(new Runnable() {
                    @Override
                    public void run() {
                        LightLog.d(TAG, "onEnd");
                        listener.onEnd();
                    }
                });
            }

            @Override
            public void onProgress(final int progress) {
                ThreadCenter.postUITask(new Runnable() {
                    @Override
                    public void run() {
                        listener.onProgress(progress);
                    }
                });
            }

            @Override
            public void onSuccess() {
                ThreadCenter.postUITask(new Runnable() {
                    @Override
                    public void run() {
                        LightLog.d(TAG, "start init beauty filter: " + resLoader.getResDir());
                        // The downloaded resource directory serves as both the model path and the
                        // library path, and an empty lut path is passed.
                        String res = resLoader.getResDir();
                        boolean isSuccess = syncInitSDK(context, "", res, res);
                        LightLog.d(TAG, "end init beauty filter");
                        if (isSuccess) {
                            listener.onSuccess();
                        } else {
                            listener.onFail();
                        }
                    }
                });
            }

            @Override
            public void onFail() {
                ThreadCenter.postUITask(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFail();
                    }
                });
            }
        });
    }

    /**
     * Returns false only when a library cannot be found or loaded; lutPath is not used here.
     */
    @Override
    public boolean syncInitSDK(Context context, String lutPath, String modelPath, String soPath) {
        LightLiveConfig.init(context);
        if (!loadSo(soPath)) {
            return false;
        }
        SoAndModel soAndModel = new SoAndModel();
        soAndModel.setModelPath(modelPath);
        LightSDKUtils.setAssetDir(soAndModel);
        return true;
    }

    //加载so
    @SuppressLint("UnsafeDynamicallyLoadedCode")
    public static boolean loadSo(String path) {
        LightLog.i(TAG, "loadSo soPath: " + path);
        if (!mSoLoaded) {
            // Loaded in this array order. If any file is missing or fails to load, the method
            // returns false without setting the flag, so the next call tries both again.
            String[] fileNames = new String[]{"libv8jni.so", "liblight-sdk.so"};
            for (String fileName : fileNames) {
                File soFile = new File(path, fileName);
                if (!soFile.exists() || !soFile.isFile()) {
                    Logger.e(TAG, "file not exist:" + soFile.getAbsolutePath());
                    return false;
                }
                try {
                    System.load(soFile.getAbsolutePath());
                } catch (Throwable throwable) {
                    LightLog.e(TAG, "load failed path : " + soFile.getAbsolutePath() + "\n length : " + soFile.length() + "\n errMsg : " + throwable.getMessage());
                    return false;
                }
            }
            mSoLoaded = true;
        }
        return true;
    }

    /**
     * Returns the fixed licence file name constant.
     */
    @Override
    public String getAEKitLicence() {
        return LIC;
    }
}
