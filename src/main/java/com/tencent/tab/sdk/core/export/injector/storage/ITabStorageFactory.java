/*
 * Injected factory that makes an ITabStorage for an id; create may return null, so callers must
 * check the result.
 */
package com.tencent.tab.sdk.core.export.injector.storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 存储工厂注入接口
 */
public interface ITabStorageFactory {

    @Nullable
    ITabStorage create(@NonNull String filedId);
}
