/*
 * Declares two integer getters supplying the JCE request timeout and image download timeout
 * values.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

public interface IVBShareUITimeoutValueListener {
    int getJCETimeoutValue();
    int getImageDownloadTimeoutValue();
}
