/*
 * A single hook through which the store loads its native library by name.
 */
package com.tencent.qqlive.modules.vb.kv.adapter;

/**
 * Loads the store's native library.
 */
public interface ILibLoader {
    void loadLibrary(String libName);
}
