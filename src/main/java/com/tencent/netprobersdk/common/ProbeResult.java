/*
 * Minimal probe result that carries only a return code, used where no probe task runs, such as
 * when a request is rejected before any task is created.
 */
package com.tencent.netprobersdk.common;

import com.tencent.netprobersdk.IProbeResult;
import com.tencent.ovbu.netprobeservice.export.ProbeRetCode;

import java.util.HashMap;
import java.util.Map;

/**
 * 探测结果
 */
public class ProbeResult implements IProbeResult {
    private ProbeRetCode retCode;

    @Override
    public ProbeRetCode getRetCode() {
        return this.retCode;
    }

    @Override
    public Map<String, String> getRecordData() {
        // Always a new empty map, because no recorder backs this result.
        Map<String, String> reportData = new HashMap<>();
        return reportData;
    }

    public ProbeResult(ProbeRetCode retCode) {
        this.retCode = retCode;
    }

    @Override
    public String toString() {
        return this.retCode + "";
    }
}
