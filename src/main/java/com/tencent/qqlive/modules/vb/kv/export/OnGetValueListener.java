/*
 * A generic callback that receives the value read, typed as the caller requested.
 */
package com.tencent.qqlive.modules.vb.kv.export;

/**
 * Receives an object read in the background.
 */
public interface OnGetValueListener<T> {
    void onGetValue(T value);
}
