package com.tencent.gamematrix.gmcg.api.model;

/**
 * Result of a network detection before a device is allocated; the PC allocator sends none.
 */
public class GmCgNetDetectionInfo {
}
