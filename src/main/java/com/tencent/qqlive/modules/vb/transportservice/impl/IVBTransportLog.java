/*
 * A logging sink with debug, info and error levels; the error level has a second overload that
 * also takes a Throwable.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

public interface IVBTransportLog {
    void d(String tag, String msg);

    void i(String tag, String msg);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable throwable);
}
