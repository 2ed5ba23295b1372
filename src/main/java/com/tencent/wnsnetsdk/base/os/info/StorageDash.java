/*
 * Reports whether external storage is currently mounted read-write, using Environment's state
 * string.
 */
package com.tencent.wnsnetsdk.base.os.info;

import android.os.Environment;

public final class StorageDash {
    private StorageDash() {
    }

    public static boolean hasExternal() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
