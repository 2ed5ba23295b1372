/*
 * Stand-in for the RAFT component framework (service registry), an outside SDK that no registry serves.
 * Written from its callers: services are resolved through com.tencent.raft.transform.RaftServiceEntryMap
 * and its RAServiceEntry classes, or through the generated com.tencent.raft.generate.interface<hash> entries,
 * keeping one instance for the "Singleton" scope and making a new one for "Prototype".
 */
package com.tencent.raft.raftannotation.utils;

import java.util.Collection;

public final class Utils {
    private Utils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
