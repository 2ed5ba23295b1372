/*
 * Five-level log sink for the QUIC module; error lines take a message, a throwable, or both.
 */
package com.tencent.qqlive.modules.vb.tquic.impl;

public interface IVBTQUICLog {
    void v(String tag, String msg);

    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);

    void e(String tag, Throwable t);

    void e(String tag, String msg, Throwable t);
}
