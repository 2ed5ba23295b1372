/*
 * A single info-level log method that takes a tag and a message.
 */
package com.tencent.qqlive.modules.vb.kv.adapter;

/**
 * Where the store's log lines go.
 */
public interface ILog {
    void i(String tag, String message);
}
