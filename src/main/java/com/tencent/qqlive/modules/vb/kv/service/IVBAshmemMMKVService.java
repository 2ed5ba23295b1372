/*
 * Adds only isValid to the IVBKVService operations, and is registered as a singleton for all
 * processes.
 */
package com.tencent.qqlive.modules.vb.kv.service;

import com.tencent.raft.raftannotation.RService;

/**
 * The key-value service over a shared-memory store, read and written by every process.
 */
@RService(process = "ALL", scope = "Singleton")
public interface IVBAshmemMMKVService extends IVBKVService {
    boolean isValid();
}
