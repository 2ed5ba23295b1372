/*
 * Stand-in for the RAFT component framework (service registry), an outside SDK that no registry serves.
 * Written from its callers: services are resolved through com.tencent.raft.transform.RaftServiceEntryMap
 * and its RAServiceEntry classes, or through the generated com.tencent.raft.generate.interface<hash> entries,
 * keeping one instance for the "Singleton" scope and making a new one for "Prototype".
 */
package com.tencent.raft.raftframework.service.api;

public class ServiceWrapper {
    private final Object service;
    private final String scope;

    public ServiceWrapper(Object service, String scope) {
        this.service = service;
        this.scope = scope;
    }

    public Object getService() {
        return service;
    }

    public String getScope() {
        return scope;
    }
}
