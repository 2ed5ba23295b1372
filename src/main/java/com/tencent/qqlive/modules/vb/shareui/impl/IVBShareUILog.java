/*
 * Share panel log sink; the first argument names the module, and errors may carry a throwable.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

/**
 * Log sink of the share panel module, set through VBShareUIInitConfig.
 */
public interface IVBShareUILog {
    void i(String module, String msg);

    void e(String module, String msg);

    void e(String module, String msg, Throwable e);
}
