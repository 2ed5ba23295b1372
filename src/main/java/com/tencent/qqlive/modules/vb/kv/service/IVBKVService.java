/*
 * Typed put and get pairs for strings, numbers, booleans, bytes, string sets and JSON objects,
 * plus removal, whole-store and locking operations. Each put comes in a plain form and a form with
 * a boolean commit flag; the single byte value has only the flagged form. Typed getters take a
 * default value, while getBytes and getObjSync take none. The service is registered as a singleton
 * for all processes.
 */
package com.tencent.qqlive.modules.vb.kv.service;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qqlive.modules.vb.kv.export.OnGetValueListener;
import com.tencent.qqlive.modules.vb.kv.export.OnPutValueListener;
import com.tencent.qqlive.modules.vb.kv.export.OnValueChangeListener;
import com.tencent.raft.raftannotation.RService;

import java.util.Set;

/**
 * The key-value service: typed values and objects (as JSON) under string keys in one named store,
 * with listeners on keys.
 */
@RService(process = "ALL", scope = "Singleton")
public interface IVBKVService {
    /**
     * A listener watches the key it was constructed with, held in its public key field.
     */
    boolean registerListener(OnValueChangeListener listener);

    boolean unRegisterListener(OnValueChangeListener listener);

    String getName();

    boolean containsKey(String key);

    void put(@NonNull String key, String value);

    void put(@NonNull String key, int value);

    void put(@NonNull String key, long value);

    void put(@NonNull String key, float value);

    void put(@NonNull String key, double value);

    void put(@NonNull String key, boolean value);

    void put(@NonNull String key, byte[] value);

    void put(@NonNull String key, String value, boolean commit);

    void put(@NonNull String key, int value, boolean commit);

    void put(@NonNull String key, long value, boolean commit);

    void put(@NonNull String key, float value, boolean commit);

    void put(@NonNull String key, double value, boolean commit);

    void put(@NonNull String key, boolean value, boolean commit);

    void put(@NonNull String key, byte value, boolean commit);

    void put(@NonNull String key, byte[] value, boolean commit);

    String getString(String key, String defaultValue);

    int getInteger(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    float getFloat(String key, float defaultValue);

    double getDouble(String key, double defaultValue);

    boolean getBool(String key, boolean defaultValue);

    byte[] getBytes(String key);

    /**
     * Objects are stored as JSON, so getObjSync needs the class to rebuild them.
     */
    void putObjSync(@NonNull String key, Object value);

    void putObjSync(@NonNull String key, Object value, boolean commit);

    <T> T getObjSync(String key, Class<T> clz);

    /**
     * The async forms report through OnPutValueListener and OnGetValueListener instead of
     * returning a value.
     */
    void putObjAsync(@NonNull String key, Object value, OnPutValueListener listener);

    void putObjAsync(@NonNull String key, Object value, OnPutValueListener listener, boolean commit);

    <T> void getObjAsync(String key, Class<T> clz, OnGetValueListener<T> listener);

    /**
     * The set may be null, as the annotation allows.
     */
    void putStringSet(@NonNull String key, @Nullable Set<String> value);

    void putStringSet(@NonNull String key, @Nullable Set<String> value, boolean commit);

    Set<String> getStringSet(String key, @Nullable Set<String> defaultValue);

    void remove(String key);

    void commit();

    void apply();

    String[] allKeys();

    long count();

    /**
     * The source of the import is an Android SharedPreferences instance.
     */
    void importFromSharedPreferences(SharedPreferences sharedPreferences);

    void clear();

    void trim();

    /**
     * lock and unlock are paired calls; tryLock reports its outcome as a boolean.
     */
    void lock();

    void unlock();

    boolean tryLock();
}
