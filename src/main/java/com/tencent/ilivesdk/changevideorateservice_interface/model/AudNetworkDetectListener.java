/*
 * Receives doAudNetWorkDetection results: an int array, two ints and an Object.
 */
package com.tencent.ilivesdk.changevideorateservice_interface.model;

public interface AudNetworkDetectListener {
    void onCallback(int[] p0, int p1, int p2, Object p3);
}
