/*
 * Logging sink with debug, info and error levels; errors may carry a throwable.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

public interface IVBPBLog {
    void d(String tag, String message);

    void i(String tag, String message);

    void e(String tag, String message);

    void e(String tag, String message, Throwable throwable);
}
