/*
 * Static forwarder to the key-value store installed by setKVImpl(). What the defaults return is up
 * to that store, and any call before it is set throws a NullPointerException.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

public class VBNetworkKV {

    private static IVBNetworkKV sKVImpl;

    public static void setKVImpl(IVBNetworkKV kvImpl) {
        sKVImpl = kvImpl;
    }

    public static void putString(String key, String value) {
        sKVImpl.putString(key, value);
    }

    public static String getString(String key, String defValue) {
        return sKVImpl.getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sKVImpl.putBoolean(key, value);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sKVImpl.getBoolean(key, defValue);
    }
}
