/*
 * Stores boolean and string values under a non-null key, with a flag that selects asynchronous
 * writes, and registers a value-change listener, returning a boolean.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import androidx.annotation.NonNull;

import com.tencent.qqlive.modules.vb.kv.export.OnValueChangeListener;

public interface IVBTransportKV {
    boolean registerListener(OnValueChangeListener onValueChangeListener);

    void put(@NonNull String key, boolean value, boolean useAsyncWriteMode);

    void put(@NonNull String key, String value, boolean useAsyncWriteMode);
}
