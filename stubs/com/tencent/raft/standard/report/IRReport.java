/*
 * Stand-in for the RAFT standard report interface (com.tencent.raft.standard), an outside SDK that no
 * registry serves. Written from its callers in ResHub: one event with its parameters.
 */
package com.tencent.raft.standard.report;

import java.util.Map;

public interface IRReport {
    boolean report(String eventName, String appKey, Map<String, String> params);
}
