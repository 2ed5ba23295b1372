/*
 * Static pass-through to the host's key-value store, which VBJCEInitTask.init sets.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

public class VBJCEKV {

    private static IVBJCEKV sKVImpl;

    public static void setKVImpl(IVBJCEKV kvImpl) {
        sKVImpl = kvImpl;
    }

    public static <T> T getObjSync(String key, Class<T> cls) {
        return sKVImpl.getObjSync(key, cls);
    }
}
