/*
 * Minimal string and boolean key-value storage for the network service; every read takes a default
 * value.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

public interface IVBNetworkKV {
    void putString(String key, String value);

    String getString(String key, String defaultValue);

    void putBoolean(String key, boolean value);

    boolean getBoolean(String key, boolean defaultValue);
}
