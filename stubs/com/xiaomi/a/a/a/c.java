/*
 * Stand-in for the Xiaomi push SDK's logger (not served by any registry), written from
 * com.xiaomi.b.c.g: messages and errors go to the Android log.
 */
package com.xiaomi.a.a.a;

import android.util.Log;

public class c {
    private static final String TAG = "XMPush";

    public static void c(String message) {
        Log.w(TAG, message);
    }

    public static void a(Throwable throwable) {
        Log.e(TAG, "", throwable);
    }
}
