/*
 * Both forms take a ProbeRequest, and the async form hands that request back through
 * IProbeCallback.
 */
package com.tencent.netprobersdk;

import com.tencent.netprobersdk.common.ProbeRequest;

/**
 * 探测入口：同步探测直接返回结果，异步探测通过回调返回。
 */
public interface INetProber {
    IProbeResult synProbe(ProbeRequest request);

    void asynProbe(ProbeRequest request, IProbeCallback callback);
}
