/*
 * A minimal string key-value contract; the implementation decides what a missing key returns.
 */
package com.tencent.gatherer.core.internal.component.db;

/**
 * A string key-value store.
 */
public interface Storage {

    void saveString(String key, String val);

    String getString(String key);
}
