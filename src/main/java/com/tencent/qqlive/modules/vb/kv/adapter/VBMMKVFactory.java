/*
 * Builds named VBMMKV stores from the process name, thread proxy and exception callback held by
 * VBKVInitTask, and caches them so repeat requests for a name get the same instance.
 */
package com.tencent.qqlive.modules.vb.kv.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.HashMap;

/**
 * VBMMKV工厂类，单例模式
 */
public class VBMMKVFactory {

    private static HashMap<String, VBMMKV> sHashMap = new HashMap<>(4);

    /**
     * Class-level synchronization stops two threads from each building a store for a new name; an
     * invalid name throws before anything is cached.
     */
    public synchronized static VBMMKV create(String name) {

        if (!PathChecker.isValidFileName(name)) {
            throw new RuntimeException("the file Name is not valid, it can not contains the chars of \\/:*?\"<>|.");
        }

        VBMMKV umm = sHashMap.get(name);
        if (umm == null) {
            umm = new VBMMKV(name, VBKVInitTask.getProcessName(), VBKVInitTask.getThreadProxy(), VBKVInitTask.getIExceptionCallback());
            sHashMap.put(name, umm);
        }
        return umm;
    }

    /**
     * Ashmem stores are built fresh on each call and never cached; one that reports itself invalid
     * is dropped and null is returned.
     */
    @Nullable
    public static VBAshmemMMKV createAshmemMMKV(Context context, String name) {
        VBAshmemMMKV umm = new VBAshmemMMKV(context, name, VBKVInitTask.getProcessName(),
                VBKVInitTask.getThreadProxy(), VBKVInitTask.getIExceptionCallback());
        if (!umm.isValid()) {
            return null;
        }
        return umm;
    }

    /**
     * Returns only a store already built by create, otherwise null; it never opens one.
     */
    @Nullable
    public synchronized static VBMMKV getActiveKV(String name) {
        return sHashMap.get(name);
    }
}
