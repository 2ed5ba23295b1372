/*
 * Stand-in for the RAFT component framework (service registry), an outside SDK that no registry serves.
 * Written from its callers: services are resolved through com.tencent.raft.transform.RaftServiceEntryMap
 * and its RAServiceEntry classes, or through the generated com.tencent.raft.generate.interface<hash> entries,
 * keeping one instance for the "Singleton" scope and making a new one for "Prototype".
 */
package com.tencent.raft.raftframework;

import android.content.Context;

import java.util.Map;

public final class RAFT {
    private RAFT() {
    }

    public static void init(Context context) {
        RAApplicationContext.getGlobalContext().init(context);
    }

    public static boolean isInit() {
        return RAApplicationContext.getGlobalContext().getContext() != null;
    }

    public static Context getContext() {
        return RAApplicationContext.getGlobalContext().getContext();
    }

    public static <T> T get(Class<T> service) {
        return RAApplicationContext.getGlobalContext().getService(service);
    }

    public static <T> T get(Class<T> service, String name) {
        return RAApplicationContext.getGlobalContext().getService(service, name);
    }

    public static <T> Map<String, T> getAll(Class<T> service) {
        return RAApplicationContext.getGlobalContext().getAllServices(service);
    }
}
