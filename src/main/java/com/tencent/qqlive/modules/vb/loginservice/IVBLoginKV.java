/*
 * Key-value store hook: strings are read with a default, objects are read back by class, and
 * per-key listeners report whether register or unregister succeeded.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import androidx.annotation.NonNull;

public interface IVBLoginKV {
    void putString(@NonNull String key, String value);

    String getString(@NonNull String key, String defaultValue);

    void putObject(@NonNull String key, Object object);

    <T> T getObject(@NonNull String key, Class<T> cls);

    boolean registerListener(@NonNull String key, IVBLoginKVListener listener);

    boolean unregisterListener(@NonNull String key, IVBLoginKVListener listener);
}
