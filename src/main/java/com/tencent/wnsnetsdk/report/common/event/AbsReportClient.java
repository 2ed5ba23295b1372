/*
 * Base for upload channels; subclasses implement doUpload, and the protected fields give them a
 * place to keep the callback and tag until the result arrives.
 */
package com.tencent.wnsnetsdk.report.common.event;

/**
 * 上报通道：把一批记录发出去，结果经 IReportUploadCallback 回给调用方
 */
public abstract class AbsReportClient {
    protected IReportUploadCallback mUploadCallback;
    protected Object tag;

    public abstract boolean doUpload(byte[] data, int data_len, boolean zip, boolean encrypt, Object tag,
                                     IReportUploadCallback callback, int user);
}
