/*
 * Receives the finished probe's original request with its result, so one callback can serve
 * several requests.
 */
package com.tencent.netprobersdk;

import com.tencent.netprobersdk.common.ProbeRequest;

public interface IProbeCallback {
    void onProbeFinish(ProbeRequest request, IProbeResult result);
}
