/*
 * A probe brackets its run with onStart and onFinish, collecting string pairs through putData that
 * getRecordData then returns.
 */
package com.tencent.netprobersdk.common;

import com.tencent.ovbu.netprobeservice.export.ProbeRetCode;

import java.util.Map;

/**
 * 记录单次探测的数据，结束时上报
 */
public interface IProbeRecorder {
    void onStart();

    void onFinish(ProbeRetCode probeRetCode);

    void putData(String k, String v);

    Map<String, String> getRecordData();
}
