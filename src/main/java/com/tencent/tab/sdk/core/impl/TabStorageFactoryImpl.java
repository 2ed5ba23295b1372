/*
 * Creates key-value storage objects by file ID, returning null when no usable ID is given.
 */
package com.tencent.tab.sdk.core.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.injector.storage.ITabStorage;
import com.tencent.tab.sdk.core.export.injector.storage.ITabStorageFactory;

/**
 * ITabStorage工厂具体实现类
 */
public final class TabStorageFactoryImpl implements ITabStorageFactory {

    @Nullable
    @Override
    public ITabStorage create(@NonNull String filedId) {
        // TextUtils.isEmpty covers both null and "", so either one gives null. Any other ID yields
        // a new TabStorageImpl on each call.
        if (TextUtils.isEmpty(filedId)) {
            return null;
        }
        return new TabStorageImpl(filedId);
    }

}
