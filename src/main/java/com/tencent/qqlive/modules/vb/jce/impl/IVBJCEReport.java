/*
 * A single sink that takes one VBJCEReportInfo per call.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

import com.tencent.qqlive.modules.vb.jce.export.VBJCEReportInfo;

/**
 * Receives the result report of each JCE request.
 */
public interface IVBJCEReport {
    void report(VBJCEReportInfo reportInfo);
}
