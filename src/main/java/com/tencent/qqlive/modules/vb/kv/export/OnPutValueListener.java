/*
 * A callback that receives the key and the object that was written.
 */
package com.tencent.qqlive.modules.vb.kv.export;

/**
 * Told when an object written in the background has been stored.
 */
public interface OnPutValueListener {
    void onPutValue(String key, Object value);
}
