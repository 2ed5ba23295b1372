/*
 * Static pass-through to the IVBPBKV installed by setKVImpl, which VBPBInitTask.init requires to
 * be non-null; a call made before that dereferences a null field and throws NullPointerException.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import androidx.annotation.NonNull;

import com.tencent.qqlive.modules.vb.kv.export.OnValueChangeListener;

/**
 * 存储
 */

public class VBPBKV {

    private static IVBPBKV sKVImpl;

    /**
     * Replaces the implementation for all later calls.
     */
    public static void setKVImpl(IVBPBKV impl) {
        sKVImpl = impl;
    }

    public static <T> T getObjSync(String key, Class<T> clz) {
        return sKVImpl.getObjSync(key, clz);
    }

    public static void registerValueChangeListener(OnValueChangeListener valueChangeListener) {
        sKVImpl.registerValueChangeListener(valueChangeListener);
    }


    public static void put(String key, byte[] values, boolean async) {
        sKVImpl.put(key, values, async);
    }

    public static void put(@NonNull String key, String value) {
        sKVImpl.put(key, value);
    }

    public static String getString(String key, String defaultValue) {
        return sKVImpl.getString(key, defaultValue);
    }
}
