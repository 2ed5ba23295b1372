/*
 * Stand-in for the RAFT component framework (service registry), an outside SDK that no registry serves.
 * Written from its callers: services are resolved through com.tencent.raft.transform.RaftServiceEntryMap
 * and its RAServiceEntry classes, or through the generated com.tencent.raft.generate.interface<hash> entries,
 * keeping one instance for the "Singleton" scope and making a new one for "Prototype".
 */
package com.tencent.raft.raftframework.service.api;

public interface IServiceEntry {
    String getKey();

    int getPriority();

    ServiceWrapper createService();
}
