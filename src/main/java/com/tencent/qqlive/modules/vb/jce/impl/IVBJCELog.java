/*
 * Debug, info and error lines under a tag, with one error form that also takes a throwable.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

/**
 * Log sink of the JCE module.
 */
public interface IVBJCELog {
    void d(String tag, String msg);

    void i(String tag, String msg);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable throwable);
}
