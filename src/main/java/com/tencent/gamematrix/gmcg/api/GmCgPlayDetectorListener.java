package com.tencent.gamematrix.gmcg.api;

/**
 * Receives network detection results of an allocator.
 */
public interface GmCgPlayDetectorListener {
}
