/*
 * Declares a single hook that runs a given Runnable on whatever thread the implementation chooses.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

/**
 * 说明：callback执行线程接口类<br/>
 */
public interface IVBShareUIExecutors {
    void execute(Runnable runnable);
}
