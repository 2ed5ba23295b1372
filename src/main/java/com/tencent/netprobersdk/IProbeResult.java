/*
 * A result pairs the probe's outcome code with key-value data.
 */
package com.tencent.netprobersdk;

import com.tencent.ovbu.netprobeservice.export.ProbeRetCode;

import java.util.Map;

public interface IProbeResult {
    ProbeRetCode getRetCode();

    /**
     * 探测过程中记录的上报数据
     */
    Map<String, String> getRecordData();
}
