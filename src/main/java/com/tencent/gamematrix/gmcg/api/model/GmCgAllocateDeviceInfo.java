/*
 * Plain holder of three public, mutable fields, each null until assigned.
 */
package com.tencent.gamematrix.gmcg.api.model;

/**
 * What an allocator update carries: the device, the queue state or a cold-starting device.
 */
public class GmCgAllocateDeviceInfo {
    public GmCgDeviceInfo mCgDeviceInfo;
    public GmCgPlayQueueInfo mCgPlayQueueInfo;
    public GmCgColdStartDeviceInfo mCgColdStartDeviceInfo;
}
