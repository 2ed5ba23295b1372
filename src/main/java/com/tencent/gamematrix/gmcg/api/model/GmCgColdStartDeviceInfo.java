package com.tencent.gamematrix.gmcg.api.model;

/**
 * A device that is still cold-starting when the allocator reports it.
 */
public class GmCgColdStartDeviceInfo {
}
