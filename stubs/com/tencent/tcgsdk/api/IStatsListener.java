// Stand-in for the Tencent Cloud Gaming streaming SDK (com.tencent.tcgsdk), not served by any registry.
package com.tencent.tcgsdk.api;

public interface IStatsListener {
    void onStats(PerfValue perfValue, String type, String id, String json);
}
