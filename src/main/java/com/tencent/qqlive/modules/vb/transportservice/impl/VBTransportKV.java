/*
 * Static facade that forwards listener registration and boolean or string writes to the
 * IVBTransportKV set by VBTransportInitTask.init; any call before setKVImpl dereferences a null
 * implementation and throws NullPointerException.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import androidx.annotation.NonNull;

import com.tencent.qqlive.modules.vb.kv.export.OnValueChangeListener;

public class VBTransportKV {
    private static IVBTransportKV sKVImpl;

    public static void setKVImpl(IVBTransportKV KVImpl) {
        VBTransportKV.sKVImpl = KVImpl;
    }

    public static boolean registerListener(OnValueChangeListener onValueChangeListener) {
        return sKVImpl.registerListener(onValueChangeListener);
    }

    public static void put(@NonNull String key, boolean value, boolean useAsyncWriteMode) {
        sKVImpl.put(key, value, useAsyncWriteMode);
    }


    public static void put(String key, String value, boolean useAsyncWriteMode) {
        sKVImpl.put(key, value, useAsyncWriteMode);
    }
}
