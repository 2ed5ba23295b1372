/*
 * Completion callback for an upload started through AbsReportClient.doUpload.
 */
package com.tencent.wnsnetsdk.report.common.event;

/**
 * 上报结束的回调；tag 为 doUpload 时传入的标识
 */
public interface IReportUploadCallback {
    void onReportFinish(boolean success, Object tag);
}
