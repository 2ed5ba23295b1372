/*
 * Key-value store used by the PB service. It offers a nullable typed object read, byte and string
 * writes (the byte write takes an immediate-sync flag), a string read with a default, and value
 * change listeners.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qqlive.modules.vb.kv.export.OnValueChangeListener;

public interface IVBPBKV {
    @Nullable
    <T> T getObjSync(@Nullable String key, @Nullable Class<T> clazz);

    void registerValueChangeListener(@NonNull OnValueChangeListener listener);

    void put(@NonNull String key, byte[] value, boolean syncImmediately);

    void put(@NonNull String key, String value);

    String getString(String key, String defaultValue);
}
