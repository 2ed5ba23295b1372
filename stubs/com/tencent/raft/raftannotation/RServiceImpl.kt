/*
 * Stand-in for the RAFT component framework (service registry), an outside SDK that no registry serves.
 * Written from its callers: services are resolved through com.tencent.raft.transform.RaftServiceEntryMap
 * and its RAServiceEntry classes, or through the generated com.tencent.raft.generate.interface<hash> entries,
 * keeping one instance for the "Singleton" scope and making a new one for "Prototype".
 */
package com.tencent.raft.raftannotation

import kotlin.reflect.KClass

/** Marks an implementation of the service interfaces it binds, under an optional key. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class RServiceImpl(val bindInterface: KClass<*>, val key: String = "")
