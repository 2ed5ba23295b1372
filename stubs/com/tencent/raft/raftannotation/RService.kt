/*
 * Stand-in for the RAFT component framework (service registry), an outside SDK that no registry serves.
 * Written from its callers: services are resolved through com.tencent.raft.transform.RaftServiceEntryMap
 * and its RAServiceEntry classes, or through the generated com.tencent.raft.generate.interface<hash> entries,
 * keeping one instance for the "Singleton" scope and making a new one for "Prototype".
 */
package com.tencent.raft.raftannotation

/** Marks a service interface: the processes it lives in and its scope ("Singleton" or "Prototype"). */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class RService(val process: String = "", val scope: String = "Singleton")
