/*
 * Exposes one named key-value store through IVBKVService by forwarding every call to the VBMMKV
 * held in mVBMMKV. The constructors resolve the name, defaulting to the package-based preferences
 * name, and call init, which builds the store through the factory. Subclasses may override init
 * and assign mVBMMKV themselves. The service keeps no state of its own beyond that reference, so
 * reads, writes, commit and apply behaviour all come from VBMMKV.
 */
package com.tencent.qqlive.modules.vb.kv.service;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qqlive.modules.vb.kv.adapter.VBMMKV;
import com.tencent.qqlive.modules.vb.kv.adapter.VBMMKVFactory;
import com.tencent.qqlive.modules.vb.kv.export.OnGetValueListener;
import com.tencent.qqlive.modules.vb.kv.export.OnPutValueListener;
import com.tencent.qqlive.modules.vb.kv.export.OnValueChangeListener;
import com.tencent.raft.raftannotation.RServiceImpl;

import java.util.Set;

/**
 * kv 服务，目前只有MMKV服务实现，对应普通的kv服务，普通kv是VBMMKV
 */
@RServiceImpl(bindInterface = IVBKVService.class)
public class VBMMKVService implements IVBKVService {
    /**
     * Set by init or by a subclass; every method dereferences it without a null check, so it must
     * be assigned before any call.
     */
    public VBMMKV mVBMMKV;

    public VBMMKVService() {
        this(VBKVServiceInitTask.getDefaultKVFileName());
    }

    /**
     * init is called from the constructor, so an overriding subclass's init runs before that
     * subclass's own field initializers and constructor body.
     */
    public VBMMKVService(String name) {
        init(name);
    }

    public void init(String name) {
        //创建IVBMMKV对象
        mVBMMKV = VBMMKVFactory.create(name);
    }

    /**
     * Only listener registration is synchronized, on this service instance; the other methods add
     * no locking of their own.
     */
    @Override
    public synchronized boolean registerListener(OnValueChangeListener listener) {
        return mVBMMKV.register(listener);
    }

    @Override
    public synchronized boolean unRegisterListener(OnValueChangeListener listener) {
        return mVBMMKV.unRegister(listener);
    }

    @Override
    public String getName() {
        return mVBMMKV.getName();
    }

    @Override
    public boolean containsKey(String key) {
        return mVBMMKV.containsKey(key);
    }

    /**
     * Overloads without a commit flag call VBMMKV's two-argument put, which leaves the persistence
     * choice to VBMMKV.
     */
    @Override
    public void put(@NonNull String key, String value) {
        mVBMMKV.put(key, value);
    }

    @Override
    public void put(@NonNull String key, int value) {
        mVBMMKV.put(key, value);
    }

    @Override
    public void put(@NonNull String key, long value) {
        mVBMMKV.put(key, value);
    }

    @Override
    public void put(@NonNull String key, float value) {
        mVBMMKV.put(key, value);
    }

    @Override
    public void put(@NonNull String key, double value) {
        mVBMMKV.put(key, value);
    }

    @Override
    public void put(@NonNull String key, boolean value) {
        mVBMMKV.put(key, value);
    }

    @Override
    public void put(@NonNull String key, byte[] value) {
        mVBMMKV.put(key, value);
    }

    /**
     * The commit flag is passed through unchanged, and VBMMKV decides how the write is persisted.
     */
    @Override
    public void put(@NonNull String key, String value, boolean commit) {
        mVBMMKV.put(key, value, commit);
    }

    @Override
    public void put(@NonNull String key, int value, boolean commit) {
        mVBMMKV.put(key, value, commit);
    }

    @Override
    public void put(@NonNull String key, long value, boolean commit) {
        mVBMMKV.put(key, value, commit);
    }

    @Override
    public void put(@NonNull String key, float value, boolean commit) {
        mVBMMKV.put(key, value, commit);
    }

    @Override
    public void put(@NonNull String key, double value, boolean commit) {
        mVBMMKV.put(key, value, commit);
    }

    @Override
    public void put(@NonNull String key, boolean value, boolean commit) {
        mVBMMKV.put(key, value, commit);
    }

    /**
     * A single byte can be stored only through this commit-flag overload.
     */
    @Override
    public void put(@NonNull String key, byte value, boolean commit) {
        mVBMMKV.put(key, value, commit);
    }

    @Override
    public void put(@NonNull String key, byte[] value, boolean commit) {
        mVBMMKV.put(key, value, commit);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return mVBMMKV.getString(key, defaultValue);
    }

    @Override
    public int getInteger(String key, int defaultValue) {
        return mVBMMKV.getInteger(key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return mVBMMKV.getLong(key, defaultValue);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return mVBMMKV.getFloat(key, defaultValue);
    }

    @Override
    public double getDouble(String key, double defaultValue) {
        return mVBMMKV.getDouble(key, defaultValue);
    }

    @Override
    public boolean getBool(String key, boolean defaultValue) {
        return mVBMMKV.getBool(key, defaultValue);
    }

    /**
     * Unlike the other getters this one takes no default, so the result for a missing key is
     * whatever VBMMKV returns.
     */
    @Override
    public byte[] getBytes(String key) {
        return mVBMMKV.getBytes(key);
    }

    /**
     * Stores an arbitrary object synchronously, and VBMMKV handles its encoding.
     */
    @Override
    public void putObjSync(@NonNull String key, Object value) {
        mVBMMKV.putObjSync(key, value);
    }

    @Override
    public void putObjSync(@NonNull String key, Object value, boolean commit) {
        mVBMMKV.putObjSync(key, value, commit);
    }

    /**
     * The class argument tells VBMMKV which type to rebuild and fixes the generic return type.
     */
    @Override
    public <T> T getObjSync(String key, Class<T> clz) {
        return mVBMMKV.getObjSync(key, clz);
    }

    /**
     * The outcome arrives through the listener rather than as a return value.
     */
    @Override
    public void putObjAsync(@NonNull String key, Object value, OnPutValueListener listener) {
        mVBMMKV.putObjAsync(key, value, listener);
    }

    @Override
    public void putObjAsync(@NonNull String key, Object value, OnPutValueListener listener, boolean commit) {
        mVBMMKV.putObjAsync(key, value, listener, commit);
    }

    /**
     * The value is delivered to the listener instead of returned, and T ties the class and the
     * listener type together.
     */
    @Override
    public <T> void getObjAsync(String key, Class<T> clz, OnGetValueListener<T> listener) {
        mVBMMKV.getObjAsync(key, clz, listener);
    }

    @Override
    public void putStringSet(@NonNull String key, @Nullable Set<String> value) {
        mVBMMKV.putStringSet(key, value);
    }

    @Override
    public void putStringSet(@NonNull String key, @Nullable Set<String> value, boolean commit) {
        mVBMMKV.putStringSet(key, value, commit);
    }

    /**
     * defaultValue may be null and is handed to VBMMKV along with the key.
     */
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defaultValue) {
        return mVBMMKV.getStringSet(key, defaultValue);
    }

    @Override
    public void remove(String key) {
        mVBMMKV.remove(key);
    }

    /**
     * Both commit and apply only forward, so their flushing behaviour belongs to VBMMKV.
     */
    @Override
    public void commit() {
        mVBMMKV.commit();
    }

    @Override
    public void apply() {
        mVBMMKV.apply();
    }

    @Override
    public String[] allKeys() {
        return mVBMMKV.allKeys();
    }

    @Override
    public long count() {
        return mVBMMKV.count();
    }

    /**
     * Copies entries from the given SharedPreferences into this store through VBMMKV.
     */
    @Override
    public void importFromSharedPreferences(SharedPreferences sharedPreferences) {
        mVBMMKV.importFromSharedPreferences(sharedPreferences);
    }

    @Override
    public void clear() {
        mVBMMKV.clear();
    }

    @Override
    public void trim() {
        mVBMMKV.trim();
    }

    /**
     * lock, unlock and tryLock forward to VBMMKV, and tryLock returns its boolean result directly.
     */
    @Override
    public void lock() {
        mVBMMKV.lock();
    }

    @Override
    public void unlock() {
        mVBMMKV.unlock();
    }

    @Override
    public boolean tryLock() {
        return mVBMMKV.tryLock();
    }
}
