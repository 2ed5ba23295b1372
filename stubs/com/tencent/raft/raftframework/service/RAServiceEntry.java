/*
 * Stand-in for the RAFT component framework (service registry), an outside SDK that no registry serves.
 * Written from its callers: services are resolved through com.tencent.raft.transform.RaftServiceEntryMap
 * and its RAServiceEntry classes, or through the generated com.tencent.raft.generate.interface<hash> entries,
 * keeping one instance for the "Singleton" scope and making a new one for "Prototype".
 */
package com.tencent.raft.raftframework.service;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** An entry names a service key, the processes and the scope of its implementations, and registers them by name. */
public abstract class RAServiceEntry {
    private final Map<String, Class<?>> implementations = new LinkedHashMap<>();

    public abstract String getKey();

    public abstract String[] getProcess();

    public abstract String getScope();

    protected void register(String name, Class<?> implementation) {
        implementations.put(name == null ? "" : name, implementation);
    }

    public Class<?> getImplementation(String name) {
        return implementations.get(name);
    }

    public List<String> getNames() {
        return new ArrayList<>(implementations.keySet());
    }
}
