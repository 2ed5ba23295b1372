/*
 * MMKV store kept in an anonymous shared memory region opened in multi-process mode, paired with a
 * cross-process broadcast implementation that does nothing. The constructor passes its arguments
 * to VBMMKV's constructor and then sets the inherited fields itself in doInit; the overridden init
 * is empty. isValid reports whether the shared-memory instance was obtained.
 */
package com.tencent.qqlive.modules.vb.kv.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

/***
 * 基于匿名共享内存(Ashmem)的MMKV实现，不发送跨进程广播
 */
public class VBAshmemMMKV extends VBMMKV{

    public VBAshmemMMKV(Context context, String storeName, String currentProcessName, IThreadProxy threadProxy, IExceptionCallback exceptionCallback) {
        super(storeName, currentProcessName, threadProxy, new EmptyCrossProcessBroadcastImpl(), exceptionCallback);
        doInit(context, storeName, currentProcessName, threadProxy, exceptionCallback);
    }

    private void doInit(Context context, String storeName, String currentProcessName, IThreadProxy threadProxy, IExceptionCallback exceptionCallback) {
        super.mName = storeName;
        super.mCurrentProcessName = currentProcessName;
        // Opens a region of one memory page in multi-process mode with a null crypt key, so the
        // data is not encrypted.
        super.mmkv = MMKV.mmkvWithAshmemID(context, storeName, MMKV.pageSize(), MMKV.MULTI_PROCESS_MODE, null);
        super.mThreadProxy = threadProxy;
        super.mCrossProcessBroadcastImpl = new EmptyCrossProcessBroadcastImpl();
        super.mExceptionCallbackImpl = exceptionCallback;
    }

    /**
     * False when doInit left mmkv null.
     */
    public boolean isValid() {
        return this.mmkv != null;
    }

    @Override
    public void init(String storeName, String currentProcessName, IThreadProxy threadProxy, IVBKVCrossProcessBroadcast crossProcessBroadcast, IExceptionCallback exceptionCallback) {
        //初始化在doInit中完成
    }

    /**
     * Both methods are empty, so changes made through this store never produce a broadcast.
     */
    public static class EmptyCrossProcessBroadcastImpl implements IVBKVCrossProcessBroadcast{

        @Override
        public void sendBasicValueChangeBroadcast(@NonNull String fileName, @NonNull String key, @VBValueType String valueType) {
        }

        @Override
        public <T> void sendObjectValueChangeBroadcast(@NonNull String fileName, @NonNull String key, Class<T> classType) {
        }
    }
}
