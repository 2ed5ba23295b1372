/*
 * One callback reports success; the other reports failure with a message string.
 */
package com.tencent.qqlive.modules.vb.logupload;

/**
 * Told how a log upload ended.
 */
public interface ILogUploadCallBack {
    void success();

    void failed(String msg);
}
