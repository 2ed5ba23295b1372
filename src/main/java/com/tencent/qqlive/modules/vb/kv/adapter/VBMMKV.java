/*
 * Wraps one named MMKV store opened in multi-process mode and adds change notification around its
 * writes. Each typed put encodes the value and then tells every registered OnValueChangeListener
 * with a matching key whether the write succeeded. Only after a successful write does it
 * optionally ask the cross-process broadcaster to announce the store name, key and a value-type
 * tag. Objects are stored as Gson JSON strings, and the async variants run the sync ones on the
 * injected thread proxy. Reads, removal, clearing, trimming and locking pass straight through to
 * MMKV and notify no listener.
 */
package com.tencent.qqlive.modules.vb.kv.adapter;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.tencent.qqlive.modules.vb.kv.export.OnGetValueListener;
import com.tencent.qqlive.modules.vb.kv.export.OnPutValueListener;
import com.tencent.qqlive.modules.vb.kv.export.OnValueChangeListener;

import java.util.Set;

/**
 * The listener list lives in Observable; notifyObserver below is the one place this class walks
 * it.
 */
public class VBMMKV extends Observable<OnValueChangeListener> {
    /**
     * Opened in init, which both constructors call; every read and write below goes through it.
     */
    public MMKV mmkv;
    public String mName;
    /**
     * Used only by putObjAsync and getObjAsync to move work off the caller's thread.
     */
    public IThreadProxy mThreadProxy;

    // 进程名
    public String mCurrentProcessName;

    // 跨进程广播实现接口
    public IVBKVCrossProcessBroadcast mCrossProcessBroadcastImpl;

    //异常回调接口
    public IExceptionCallback mExceptionCallbackImpl;

    /**
     * Uses the default VBKVCrossProcessBroadcastImpl as the broadcaster.
     */
    public VBMMKV(String name, String currentProcessName, IThreadProxy threadProxy, IExceptionCallback exceptionCallback) {
        this(name, currentProcessName, threadProxy, new VBKVCrossProcessBroadcastImpl(), exceptionCallback);
    }

    public VBMMKV(String name, String currentProcessName, IThreadProxy threadProxy, IVBKVCrossProcessBroadcast crossProcessBroadcast, IExceptionCallback exceptionCallback) {
        init(name, currentProcessName, threadProxy, crossProcessBroadcast, exceptionCallback);
    }

    /**
     * Calling this again rebinds the wrapper to another store; registered listeners are kept
     * because they are held by Observable, not by these fields.
     */
    public void init(String name, String currentProcessName, IThreadProxy threadProxy, IVBKVCrossProcessBroadcast crossProcessBroadcast, IExceptionCallback exceptionCallback) {
        mName = name;
        mCurrentProcessName = currentProcessName;
        // Multi-process mode lets other processes open the same named file, which is why
        // successful writes can be announced with mName.
        mmkv = MMKV.mmkvWithID(name, MMKV.MULTI_PROCESS_MODE);
        mThreadProxy = threadProxy;
        mCrossProcessBroadcastImpl = crossProcessBroadcast;
        mExceptionCallbackImpl = exceptionCallback;
    }

    /**
     * Rejects null listeners and listeners without a key, because notifyObserver calls equals on
     * each listener's key; otherwise returns whatever registerObserver reports.
     */
    public boolean register(OnValueChangeListener observer) {
        if (observer == null || TextUtils.isEmpty(observer.key)) {
            return false;
        }
        return registerObserver(observer);
    }

    public boolean unRegister(OnValueChangeListener observer) {
        return unregisterObserver(observer);
    }

    public String getName() {
        return mName;
    }

    public boolean containsKey(String key) {
        return mmkv.containsKey(key);
    }

    public void put(@NonNull String key, String value) {
        put(key, value, false);
    }

    /**
     * Unlike the other two-argument puts, which pass false, this overload broadcasts to other
     * processes on every successful write.
     */
    public void put(@NonNull String key, int value) {
        boolean isSuccess = false;
        try {
            isSuccess = mmkv.encode(key, value);
        } catch (Exception e) {
            mExceptionCallbackImpl.exception(e);
        }
        // Listeners are told about failures as well as successes, and before any broadcast; an
        // encode that throws leaves isSuccess false, so it is reported as a failure.
        notifyObserver(key, value, mCurrentProcessName, isSuccess);
        if (!isSuccess) {
            return;
        }
        mCrossProcessBroadcastImpl.sendBasicValueChangeBroadcast(mName, key, "value_type_int");
    }

    public void put(@NonNull String key, long value) {
        put(key, value, false);
    }

    public void put(@NonNull String key, float value) {
        put(key, value, false);
    }

    public void put(@NonNull String key, double value) {
        put(key, value, false);
    }

    public void put(@NonNull String key, boolean value) {
        put(key, value, false);
    }

    public void put(@NonNull String key, byte[] value) {
        put(key, value, false);
    }

    /**
     * Pattern shared by every typed put below: encode, notify local listeners with the raw value
     * and outcome, then broadcast only if the write succeeded and notifyCrossProcess is true. Only
     * the encode overload and the type tag differ between them.
     */
    public void put(@NonNull String key, String value, boolean notifyCrossProcess) {
        boolean isSuccess = false;
        try {
            isSuccess = mmkv.encode(key, value);
        } catch (Exception e) {
            mExceptionCallbackImpl.exception(e);
        }
        notifyObserver(key, value, mCurrentProcessName, isSuccess);
        if (!isSuccess) {
            return;
        }
        if (!notifyCrossProcess) {
            return;
        }
        mCrossProcessBroadcastImpl.sendBasicValueChangeBroadcast(mName, key, "value_type_string");
    }

    public void put(@NonNull String key, int value, boolean notifyCrossProcess) {
        boolean isSuccess = false;
        try {
            isSuccess = mmkv.encode(key, value);
        } catch (Exception e) {
            mExceptionCallbackImpl.exception(e);
        }
        notifyObserver(key, value, mCurrentProcessName, isSuccess);
        if (!isSuccess) {
            return;
        }
        if (!notifyCrossProcess) {
            return;
        }
        mCrossProcessBroadcastImpl.sendBasicValueChangeBroadcast(mName, key, "value_type_int");
    }

    public void put(@NonNull String key, long value, boolean notifyCrossProcess) {
        boolean isSuccess = false;
        try {
            isSuccess = mmkv.encode(key, value);
        } catch (Exception e) {
            mExceptionCallbackImpl.exception(e);
        }
        notifyObserver(key, value, mCurrentProcessName, isSuccess);
        if (!isSuccess) {
            return;
        }
        if (!notifyCrossProcess) {
            return;
        }
        mCrossProcessBroadcastImpl.sendBasicValueChangeBroadcast(mName, key, "value_type_long");
    }

    public void put(@NonNull String key, float value, boolean notifyCrossProcess) {
        boolean isSuccess = false;
        try {
            isSuccess = mmkv.encode(key, value);
        } catch (Exception e) {
            mExceptionCallbackImpl.exception(e);
        }
        notifyObserver(key, value, mCurrentProcessName, isSuccess);
        if (!isSuccess) {
            return;
        }
        if (!notifyCrossProcess) {
            return;
        }
        mCrossProcessBroadcastImpl.sendBasicValueChangeBroadcast(mName, key, "value_type_float");
    }

    public void put(@NonNull String key, double value, boolean notifyCrossProcess) {
        boolean isSuccess = false;
        try {
            isSuccess = mmkv.encode(key, value);
        } catch (Exception e) {
            mExceptionCallbackImpl.exception(e);
        }
        notifyObserver(key, value, mCurrentProcessName, isSuccess);
        if (!isSuccess) {
            return;
        }
        if (!notifyCrossProcess) {
            return;
        }
        mCrossProcessBroadcastImpl.sendBasicValueChangeBroadcast(mName, key, "value_type_double");
    }

    public void put(@NonNull String key, boolean value, boolean notifyCrossProcess) {
        boolean isSuccess = false;
        try {
            isSuccess = mmkv.encode(key, value);
        } catch (Exception e) {
            mExceptionCallbackImpl.exception(e);
        }
        notifyObserver(key, value, mCurrentProcessName, isSuccess);
        if (!isSuccess) {
            return;
        }
        if (!notifyCrossProcess) {
            return;
        }
        mCrossProcessBroadcastImpl.sendBasicValueChangeBroadcast(mName, key, "value_type_boolean");
    }

    public void put(@NonNull String key, byte[] value, boolean notifyCrossProcess) {
        boolean isSuccess = false;
        try {
            isSuccess = mmkv.encode(key, value);
        } catch (Exception e) {
            mExceptionCallbackImpl.exception(e);
        }
        notifyObserver(key, value, mCurrentProcessName, isSuccess);
        if (!isSuccess) {
            return;
        }
        if (!notifyCrossProcess) {
            return;
        }
        mCrossProcessBroadcastImpl.sendBasicValueChangeBroadcast(mName, key, "value_type_bytes");
    }

    public String getString(String key, String defaultValue) {
        return mmkv.getString(key, defaultValue);
    }

    public int getInteger(String key, int defaultValue) {
        return mmkv.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return mmkv.getLong(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return mmkv.getFloat(key, defaultValue);
    }

    /**
     * SharedPreferences has no double getter, so this uses MMKV's own decodeDouble.
     */
    public double getDouble(String key, double defaultValue) {
        return mmkv.decodeDouble(key, defaultValue);
    }

    public boolean getBool(String key, boolean defaultValue) {
        return mmkv.getBoolean(key, defaultValue);
    }

    /**
     * Unlike the other getters, this one takes no default value.
     */
    public byte[] getBytes(String key) {
        return mmkv.decodeBytes(key);
    }

    public void putObjSync(@NonNull String key, Object obj) {
        putObjSync(key, obj, false);
    }

    public void putObjSync(@NonNull String key, Object obj, boolean notifyCrossProcess) {
        boolean isSuccess = false;
        // A null object is stored as a null string; for example, putObjSync("k", null, true)
        // encodes null, notifies listeners with null, and on success broadcasts a null class.
        String objJson = obj != null? new Gson().toJson(obj) : null;
        try {
            isSuccess = mmkv.encode(key, objJson);
        } catch (Exception e) {
            mExceptionCallbackImpl.exception(e);
        }
        // Listeners receive the original object, not its JSON string.
        notifyObserver(key, obj, mCurrentProcessName, isSuccess);
        if (!isSuccess) {
            return;
        }
        if (!notifyCrossProcess) {
            return;
        }
        // The broadcast carries the object's runtime class instead of a type tag, or null when
        // there was no object.
        if (obj == null) {
            mCrossProcessBroadcastImpl.sendObjectValueChangeBroadcast(mName, key, null);
        } else {
            mCrossProcessBroadcastImpl.sendObjectValueChangeBroadcast(mName, key, obj.getClass());
        }
    }

    /**
     * Reads the JSON with a null default, so a missing key hands Gson a null string, which Gson's
     * fromJson turns into null. Malformed JSON or a type mismatch is logged with the raw string,
     * reported if a callback is set, and also yields null.
     */
    public <T> T getObjSync(String key, Class<T> objClass) {
        String objJson = mmkv.getString(key, null);
        Gson gson = new Gson();
        T obj = null;
        try {
            obj = gson.fromJson(objJson, objClass);
        } catch (Exception e) {
            SimpleLog.i("VBMMKV", "getObjSync() error, json str:" + objJson);
            if (mExceptionCallbackImpl != null) {
                mExceptionCallbackImpl.exception(e);
            }
        }
        return obj;
    }

    public void putObjAsync(@NonNull final String key, final Object obj, final OnPutValueListener putValueListener) {
        putObjAsync(key, obj, putValueListener, false);
    }

    /**
     * On the proxy's thread, the listener runs after the write and receives the key and the
     * original object; it is not told whether the write succeeded.
     */
    public void putObjAsync(@NonNull final String key, final Object obj, final OnPutValueListener putValueListener, final boolean notifyCrossProcess) {
        mThreadProxy.execute(new Runnable() {
            @Override
            public void run() {
                putObjSync(key, obj, notifyCrossProcess);
                if (putValueListener != null) {
                    putValueListener.onPutValue(key, obj);
                }
            }
        });
    }

    /**
     * The listener runs on the proxy's thread; a null result means the key was missing or its JSON
     * could not be read as objClass.
     */
    public <T> void getObjAsync(@NonNull final String key, final Class<T> objClass, final OnGetValueListener<T> getValueListener) {
        mThreadProxy.execute(new Runnable() {
            @Override
            public void run() {
                T obj = getObjSync(key, objClass);
                if (getValueListener != null) {
                    getValueListener.onGetValue(obj);
                }
            }
        });
    }

    public void putStringSet(@NonNull String key, @Nullable Set<String> value) {
        putStringSet(key, value, false);
    }

    public void putStringSet(@NonNull String key, @Nullable Set<String> value, boolean notifyCrossProcess) {
        // A null set is reported to listeners as a failed update and the store is left untouched,
        // so any earlier value for the key stays.
        if (value == null) {
            this.notifyObserver(key, null, mCurrentProcessName, false);
            return;
        }
        boolean isSuccess = false;
        try {
            isSuccess = mmkv.encode(key, value);
        } catch (Exception e) {
            mExceptionCallbackImpl.exception(e);
        }
        notifyObserver(key, value, mCurrentProcessName, isSuccess);
        if (!isSuccess) {
            return;
        }
        if (!notifyCrossProcess) {
            return;
        }
        mCrossProcessBroadcastImpl.sendBasicValueChangeBroadcast(mName, key, "value_type_string_set");
    }

    public Set<String> getStringSet(String key, @Nullable Set<String> defaultValue) {
        return mmkv.getStringSet(key, defaultValue);
    }

    /**
     * Removal is not reported to listeners or other processes, and the same holds for clear below.
     */
    public void remove(String key) {
        mmkv.remove(key);
    }

    public void commit() {
        mmkv.commit();
    }

    public void apply() {
        mmkv.apply();
    }

    public String[] allKeys() {
        return mmkv.allKeys();
    }

    public long count() {
        return mmkv.count();
    }

    public void importFromSharedPreferences(SharedPreferences preferences) {
        mmkv.importFromSharedPreferences(preferences);
    }

    /**
     * Exceptions from trimming go to the exception callback instead of the caller.
     */
    public void trim() {
        try {
            mmkv.trim();
        } catch (Exception e) {
            mExceptionCallbackImpl.exception(e);
        }
    }

    public void clear() {
        mmkv.clear();
    }

    /**
     * Public, so callers outside this class can report a change under another caller process name.
     * Matching is exact string equality, and each listener on the key is called in turn. The value
     * and caller name are written onto the listener object before its callback runs, so the
     * callback reads them from its own fields.
     */
    public void notifyObserver(String key, Object updateValue, String callerProcessName, boolean isUpdateSuccess) {
        for (OnValueChangeListener observer : getObservers()) {
            if (observer.key.equals(key)) {
                observer.updateValue = updateValue;
                observer.mCallerProcessName = callerProcessName;
                if (isUpdateSuccess) {
                    observer.onValueUpdateSuccess();
                } else {
                    observer.onValueUpdateFail();
                }
            }
        }
    }

    /**
     * MMKV's inter-process lock on this store; each lock needs a matching unlock, while tryLock
     * returns at once with whether it got the lock.
     */
    public void lock() {
        mmkv.lock();
    }

    public void unlock() {
        mmkv.unlock();
    }

    public boolean tryLock() {
        return mmkv.tryLock();
    }
}
