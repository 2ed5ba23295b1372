/*
 * Tracks, in one static flag, whether the native parser library has been loaded. It loads the
 * library either by name or by absolute path, and a null or empty argument returns the current
 * flag without trying.
 */
package com.tencent.mkvmusicparser.core;

import android.annotation.SuppressLint;
import android.util.Log;

public class MKVMusicManager {
    private static final String TAG = "MKVMusicManager";

    private static boolean mIsSoLoaded = false;

    public static boolean isLibraryLoaded() {
        return mIsSoLoaded;
    }

    public static boolean systemLoadLibrary(String libraryName) {
        if (libraryName != null && libraryName.length() != 0) {
            try {
                // The flag is set before loading and reset in the catch block, so the return value
                // reports whether this load attempt succeeded. Any Throwable, including a link
                // error, is caught and logged.
                mIsSoLoaded = true;
                System.loadLibrary(libraryName);
            } catch (Throwable e) {
                mIsSoLoaded = false;
                Log.e(TAG, "systemLoadLibrary error: " + libraryName + ". msg: " + e.getMessage());
            }
        }
        return mIsSoLoaded;
    }

    @SuppressLint({"UnsafeDynamicallyLoadedCode"})
    public static boolean systemLoad(String libraryPath) {
        if (libraryPath != null && libraryPath.length() != 0) {
            try {
                mIsSoLoaded = true;
                System.load(libraryPath);
            } catch (Throwable e) {
                mIsSoLoaded = false;
                Log.e(TAG, "systemLoad error: " + libraryPath + ". msg: " + e.getMessage());
            }
        }

        return mIsSoLoaded;
    }
}
