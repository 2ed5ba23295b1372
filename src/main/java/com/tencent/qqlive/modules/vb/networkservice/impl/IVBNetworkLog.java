/*
 * Logging sink with debug, info and error levels; errors may carry a throwable.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

public interface IVBNetworkLog {
    void d(String tag, String msg);

    void i(String tag, String msg);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable tr);
}
