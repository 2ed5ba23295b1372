/*
 * Share module log sink with info, error, and error-with-throwable levels, each keyed by a tag.
 */
package com.tencent.qqlive.modules.vb.share.impl;

/**
 * Log sink of the share module, set through VBShareInitConfig.
 */
public interface IVBShareLog {
    void i(String tag, String msg);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable throwable);
}
