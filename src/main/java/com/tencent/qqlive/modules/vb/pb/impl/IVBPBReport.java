/*
 * A single method takes the VBPBReportInfo to report.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import com.tencent.qqlive.modules.vb.pb.export.VBPBReportInfo;

/**
 * PB 请求结束后的上报
 */
public interface IVBPBReport {
    void report(VBPBReportInfo reportInfo);
}
