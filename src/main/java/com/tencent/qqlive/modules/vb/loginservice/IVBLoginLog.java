/*
 * Logging hook with info, debug and error levels, each taking a tag and a message.
 */
package com.tencent.qqlive.modules.vb.loginservice;

public interface IVBLoginLog {
    void i(String tag, String msg);
    void d(String tag, String msg);
    void e(String tag, String msg);
}
