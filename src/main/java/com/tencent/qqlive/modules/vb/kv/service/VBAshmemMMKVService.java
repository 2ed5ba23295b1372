/*
 * Builds a key-value store on anonymous shared memory instead of the parent's plain store, using
 * the global context and default ashmem name when built without arguments.
 */
package com.tencent.qqlive.modules.vb.kv.service;

import android.content.Context;

import com.tencent.qqlive.modules.vb.kv.adapter.VBMMKVFactory;
import com.tencent.raft.raftannotation.RServiceImpl;

@RServiceImpl(bindInterface = IVBAshmemMMKVService.class)
public class VBAshmemMMKVService extends VBMMKVService implements IVBAshmemMMKVService{
    public VBAshmemMMKVService() {
        this(VBKVServiceInitTask.getContext(), VBKVServiceInitTask.getDefaultAshmemName());
    }

    public VBAshmemMMKVService(Context context, String name) {
        super(name);
        doInit(context, name);
    }

    private void doInit(Context context, String name) {
        mVBMMKV = VBMMKVFactory.createAshmemMMKV(context, name);
    }

    public boolean isValid() {
        return mVBMMKV != null;
    }

    /**
     * Empty so the parent constructor's init call creates no plain store before doInit runs.
     */
    @Override
    public void init(String name) {

    }
}
