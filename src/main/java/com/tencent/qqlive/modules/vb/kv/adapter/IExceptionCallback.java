/*
 * A single hook to which the key-value store passes each exception it catches.
 */
package com.tencent.qqlive.modules.vb.kv.adapter;

/**
 * Told of exceptions the store catches.
 */
public interface IExceptionCallback {
    void exception(Exception exception);
}
