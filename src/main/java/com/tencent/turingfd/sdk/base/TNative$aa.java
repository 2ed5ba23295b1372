/*
 * Declares a nested ServiceConnection and nine static entry points whose bodies are supplied by
 * native code. Each entry point takes a SparseArray together with inputs such as a Context, string
 * maps, a byte array or an int flag, and returns a SparseArray. The only Java logic in the file is
 * the empty disconnect callback.
 */
package com.tencent.turingfd.sdk.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.SparseArray;

import java.util.Map;

public class TNative$aa {

    // onServiceConnected 由 native 层实现
    public static class bb implements ServiceConnection {
        @Override public native void onServiceConnected(ComponentName componentName, IBinder iBinder);
        /**
         * Does nothing, so a dropped binder leaves no Java-side state to reset and the native
         * connect callback gets no matching teardown.
         */
        @Override public void onServiceDisconnected(ComponentName componentName) {}
    }

    // 以下方法均由 native 层实现
    public static native SparseArray<Object> a74(SparseArray<Object> data, Context ctx, Map<String, String> map, Map<Integer, String> map2, int flags);
    public static native SparseArray<Object> b74(SparseArray<Object> data, byte[] input, Map<String, String> map, int flags);
    public static native SparseArray<Object> c74(SparseArray<Object> data, Context ctx);
    public static native SparseArray<Object> d74(SparseArray<Object> data, Context ctx, int flags);
    public static native SparseArray<Object> e74(SparseArray<Object> data, Context ctx, Map<String, String> map, int flags);
    public static native SparseArray<Object> f74(SparseArray<Object> data, byte[] input, int flags);
    public static native SparseArray<Object> g74(SparseArray<Object> data, Context ctx, Map<String, String> map, int flags);
    public static native SparseArray<Object> h74(SparseArray<Object> data, Context ctx, Map<String, String> map, int flags);
    public static native SparseArray<Object> i74(SparseArray<Object> data, Context ctx, Map<String, String> map);
}
