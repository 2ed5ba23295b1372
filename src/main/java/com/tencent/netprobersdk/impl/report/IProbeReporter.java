/*
 * ProbeReporter supplies the default implementation, which only logs.
 */
package com.tencent.netprobersdk.impl.report;

import java.util.Map;

public interface IProbeReporter {
    void reportAction(String action, Map<String, String> data);
}
