package com.tencent.gamematrix.gmcg.api;

/**
 * Told when an allocator's play authorization is refreshed.
 */
public interface GmCgAuthRefreshListener {
}
