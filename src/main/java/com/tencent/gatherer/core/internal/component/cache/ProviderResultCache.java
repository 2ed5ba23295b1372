/*
 * Keyed by InfoID numbers. ProviderDynamicProxy reads only the memory side, and it saves with
 * writeToFile false, which keeps the value out of the file.
 */
package com.tencent.gatherer.core.internal.component.cache;

import com.tencent.gatherer.core.internal.IBase;

/**
 * Provider results by info id, in memory and optionally in a file.
 */
public interface ProviderResultCache extends IBase {

    Object getFromMemory(int key);

    Object getFromFile(int key);

    void save(int key, Object val, boolean writeToFile);
}
